// Stand-in for Forge's LivingHurtEvent: posted before damage is dealt to a living entity; cancelable.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;

public class LivingHurtEvent extends LivingEvent {
	private float amount;

	public LivingHurtEvent(EntityLivingBase entity, float amount) {
		super(entity);
		this.amount = amount;
	}

	public float getAmount() {
		return amount;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}
}
