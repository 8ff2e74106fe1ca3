// Stand-in for Forge's LivingAttackEvent: posted when a living entity is attacked; cancelable.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingAttackEvent extends LivingEvent {
	private final float amount;

	public LivingAttackEvent(EntityLivingBase entity, float amount) {
		super(entity);
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}
}
