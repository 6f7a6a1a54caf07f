// Stand-in for Forge's living entity events.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.player.EntityPlayer;

public class LivingEvent {
	/**
	 * Takes only players and extends nothing, unlike Forge's, which extends LivingEvent.
	 */
	public static class LivingUpdateEvent {
		private final EntityPlayer entity;

		public LivingUpdateEvent(EntityPlayer entity) {
			this.entity = entity;
		}

		public EntityPlayer getEntityLiving() {
			return entity;
		}
	}
}
