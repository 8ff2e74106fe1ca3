/*
 * Floors two of an entity's position fields into an integer Position.
 */
package ralderia.safezone.utility.geometry;

import net.minecraft.entity.Entity;

public class GeometryHelper
{
    public static Position getEntityFlooredPosition(Entity entity)
    {
        // Flooring rounds toward negative infinity, so -0.5 becomes -1 where a plain cast would
        // give 0.
        int positionX = (int)Math.floor(entity.field_70165_t);
        int positionZ = (int)Math.floor(entity.field_70161_v);

        return new Position(positionX, positionZ);
    }
}
