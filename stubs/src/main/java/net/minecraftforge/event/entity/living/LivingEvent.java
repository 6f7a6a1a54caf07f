// Stand-in for Forge's living entity events.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.player.EntityPlayer;

public class LivingEvent {
	private final EntityPlayer entity;

	public LivingEvent(EntityPlayer entity) {
		this.entity = entity;
	}

	public EntityPlayer getEntityLiving() {
		return entity;
	}

	public static class LivingUpdateEvent extends LivingEvent {
		public LivingUpdateEvent(EntityPlayer entity) {
			super(entity);
		}
	}
}
