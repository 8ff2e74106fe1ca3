/*
 * Stops damage to living entities that stand inside any saved zone of their own world. Both
 * handlers floor the entity's position through GeometryHelper, load that world's
 * WorldSavedDataZones, and stop at the first zone whose area contains the position. The attack
 * handler only cancels, while the hurt handler also sets the amount to zero.
 */
package ralderia.safezone.common.event;

import java.util.List;

import ralderia.safezone.server.worlddata.WorldSavedDataZones;
import ralderia.safezone.server.zone.Zone;
import ralderia.safezone.utility.geometry.GeometryHelper;
import ralderia.safezone.utility.geometry.Position;

import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class DamageEventHandler {

	@SubscribeEvent
	public static void onLivingAttack(LivingAttackEvent event) {
		Position position = GeometryHelper.getEntityFlooredPosition(event.getEntityLiving());
		WorldSavedDataZones data = WorldSavedDataZones.get(event.getEntityLiving().field_70170_p);
		// getZones copies the stored zones on every event, so each check costs time linear in the
		// number of zones.
		List<Zone> zones = data.getZones();
		for(Zone zone : zones) {
			if(zone.getArea().contains(position)) {
				event.setCanceled(true);
				break;
			}
		}
	}

	@SubscribeEvent
	public static void onLivingHurt(LivingHurtEvent event) {
		Position position = GeometryHelper.getEntityFlooredPosition(event.getEntityLiving());
		WorldSavedDataZones data = WorldSavedDataZones.get(event.getEntityLiving().field_70170_p);
		List<Zone> zones = data.getZones();
		for(Zone zone : zones) {
			if(zone.getArea().contains(position)) {
				// The amount is zeroed before cancelling so that any listener still handed the
				// cancelled event reads 0 damage.
				event.setAmount(0F);
				event.setCanceled(true);
				break;
			}
		}
	}
}
