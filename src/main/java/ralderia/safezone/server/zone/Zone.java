/*
 * Holds a named rectangular zone and converts it to and from an NBT compound. writeNBT stores the
 * name and the two corner positions of the zone's Rectangle as int arrays, and readNBT rebuilds a
 * Zone from the same three keys, so the key names in both methods must stay identical.
 * getInformation builds a one-line text from the name and the area's own information string.
 */
package ralderia.safezone.server.zone;

import ralderia.safezone.utility.geometry.Position;
import ralderia.safezone.utility.geometry.Rectangle;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.translation.I18n;

public class Zone
{
    String name;
    private Rectangle area;

    public Zone(String name, Rectangle area)
    {
        this.name = name;
        this.area = area;
    }

    /**
     * Wraps the two corner positions in a Rectangle and passes it to the main constructor.
     */
    public Zone(String name, Position position1, Position position2)
    {
        this(name, new Rectangle(position1, position2));
    }

    /*
        Returns: The name of the zone
     */
    public String getName()
    {
        return name;
    }

    /*
        Returns: The rectangular area that describes the zone
     */
    public Rectangle getArea()
    {
        return area;
    }

    /*
        Returns: Information string about the data that is stored in the zone
     */
    public String getInformation()
    {
        // The result is the text for "commands.zone", a space, the name in single quotes, a space,
        // then the area text, so a zone named spawn gives "<text> 'spawn' <area text>".
        String information = I18n.func_74838_a("commands.zone");
        information += " ";
        information += "'";
        information += getName();
        information += "'";
        information += " ";
        information += getArea().getInformation();

        return information;
    }

    // Returns null if any of the required tags is missing
    public static Zone readNBT(NBTTagCompound nbt)
    {
        Zone zone = null;

        // A compound produced by writeNBT always has all three keys.
        if(nbt.func_74764_b("Name") && nbt.func_74764_b("Position1") && nbt.func_74764_b("Position2"))
        {
            String name = nbt.func_74779_i("Name");
            Position position1 = new Position(nbt.func_74759_k("Position1"));
            Position position2 = new Position(nbt.func_74759_k("Position2"));

            zone = new Zone(name, position1, position2);
        }

        return zone;
    }

    public static NBTTagCompound writeNBT(Zone zone)
    {
        NBTTagCompound nbtZone = new NBTTagCompound();

        nbtZone.func_74778_a("Name", zone.getName());
        // The corners are written as arrays so that readNBT can rebuild each Position from the
        // stored array.
        nbtZone.func_74783_a("Position1", zone.getArea().getPosition1().toArray());
        nbtZone.func_74783_a("Position2", zone.getArea().getPosition2().toArray());

        return nbtZone;
    }
}
