package com.cytenor.feedmemod;

import com.cytenor.feedmemod.data.PlayerToggleData;

import java.util.HashMap;
import java.util.UUID;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.FoodStats;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.WorldServer;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class PlayerHungerHandler {
	private static final HashMap<UUID, Long> lastFeedTime = new HashMap<UUID, Long>();
	private static final HashMap<UUID, Long> lastHealTime = new HashMap<UUID, Long>();

	// Toggle auto-feed for a player by UUID
	public static void togglePlayer(UUID uuid) {
		PlayerToggleData.get().toggle(uuid);
	}

	// Check if auto-feed is enabled for a player by UUID
	public static boolean isAutoFeedEnabledFor(UUID uuid) {
		return PlayerToggleData.get().isEnabled(uuid);
	}

	// Enable or disable auto-feed for a player by UUID
	public static void setAutoFeed(UUID uuid, boolean enabled) {
		PlayerToggleData.get().setEnabled(uuid, enabled);
	}

	// Overloads for EntityPlayer
	public static void togglePlayer(EntityPlayer player) {
		togglePlayer(player.func_110124_au());
	}

	public static boolean isAutoFeedEnabledFor(EntityPlayer player) {
		return isAutoFeedEnabledFor(player.func_110124_au());
	}

	public static void setAutoFeed(EntityPlayer player, boolean enabled) {
		setAutoFeed(player.func_110124_au(), enabled);
	}

	// Overload for EntityPlayerMP
	public static void setAutoFeed(EntityPlayerMP player, boolean enabled) {
		setAutoFeed(player.func_110124_au(), enabled);
	}

	@SubscribeEvent
	public void onLivingUpdate(LivingEvent.LivingUpdateEvent event) {
		if (!(event.getEntityLiving() instanceof EntityPlayer))
			return;

		EntityPlayer player = (EntityPlayer) event.getEntityLiving();

		// Only run on server side
		if (player.field_70170_p.field_72995_K)
			return;

		// Check if auto-feed is disabled in config
		if (!ConfigHandler.enableAutoFeed)
			return;

		if (!isAutoFeedEnabledFor(player))
			return;

		FoodStats foodStats = player.func_71024_bL();
		int currentHunger = foodStats.func_75116_a();

		// Check if player's hunger is below threshold
		if (currentHunger < ConfigHandler.hungerThreshold) {
			UUID playerUUID = player.func_110124_au();
			long currentTime = player.field_70170_p.func_82737_E();

			// Cooldown: only allow feeding if enough ticks have passed
			long lastTime = lastFeedTime.getOrDefault(playerUUID, 0L);
			long cooldown = ConfigHandler.cooldownTicks;
			// Health regeneration logic
			if (ConfigHandler.enableHealthRegen) {
				float currentHealth = player.func_110143_aJ();
				float maxHealth = player.func_110138_aP();
				long lastHeal = lastHealTime.getOrDefault(playerUUID, 0L);
				long healCooldown = 30; // ticks

				if (currentHealth < maxHealth && (currentTime - lastHeal >= healCooldown)) {
					player.func_70606_j(Math.min(currentHealth + ConfigHandler.healAmount, maxHealth));
					lastHealTime.put(playerUUID, currentTime);
				}
			}
			if (lastTime != 0 && currentTime - lastTime < cooldown) {
				Feedmemod.LOGGER.debug("Cooldown active for player: {} | Time left: {} ticks",
						player.func_70005_c_(), cooldown - (currentTime - lastTime));
				return;
			}

			// Feed the player fully (through addStats: the setters are client-only)
			foodStats.func_75122_a(20, 0.0F);

			if (ConfigHandler.enableSaturation) {
				// Add saturation, capped at the configured Saturation Amount (addStats(1, m) adds 2 * m)
				float saturation = foodStats.func_75115_e();
				foodStats.func_75122_a(1, (Math.min(saturation + 1.0F, ConfigHandler.saturationAmount) - saturation) / 2.0F);
			} else {
				// Set saturation to 0.0F (no saturation-driven regeneration)
				foodStats.func_75122_a(1, -foodStats.func_75115_e() / 2.0F);
			}

			// Update last feed time
			lastFeedTime.put(playerUUID, currentTime);

			// Add feeding visual effects
			// Spawn cloud particles around the player, sent to the players nearby
			for (int i = 0; i < 10; i++) {
				double offsetX = (player.func_70681_au().nextDouble() - 0.5) * 0.5;
				double offsetY = player.func_70681_au().nextDouble() * 0.5 + 1.0;
				double offsetZ = (player.func_70681_au().nextDouble() - 0.5) * 0.5;

				((WorldServer) player.field_70170_p).func_175739_a(EnumParticleTypes.CLOUD,
						player.field_70165_t + offsetX, player.field_70163_u + offsetY, player.field_70161_v + offsetZ, 1, 0, 0, 0, 0);
			}

			// Play feedback sound
			player.field_70170_p.func_184148_a(null, player.field_70165_t, player.field_70163_u, player.field_70161_v,
					SoundEvents.field_187739_dZ, SoundCategory.PLAYERS, 1.0F,
					1.0F);

			if (ConfigHandler.enableDebugLogs) {
				Feedmemod.LOGGER.info("Auto-fed player: {}", player.func_70005_c_());
			}
		}
	}
}
