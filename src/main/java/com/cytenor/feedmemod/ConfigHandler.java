/*
 * Loads the mod's settings from the suggested config file into public static fields that
 * PlayerHungerHandler reads on each living-update event, so init must run before those reads.
 */
package com.cytenor.feedmemod;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

public class ConfigHandler {
	/**
	 * Feeding triggers when hunger is strictly below this value, so the default 20 feeds after any
	 * loss, while 6 would wait until hunger is 5 or lower.
	 */
	public static int hungerThreshold;
	/**
	 * Each feed raises saturation by at most 1.0 and never above this value; unlike the int
	 * settings, it has no range limit.
	 */
	public static float saturationAmount;
	/**
	 * Feeds are spaced by this many world ticks; healing uses its own fixed 30-tick spacing and
	 * ignores this value.
	 */
	public static int cooldownTicks;
	public static boolean enableAutoFeed;
	public static boolean enableDebugLogs;
	public static boolean enableSaturation;
	public static boolean enableHealthRegen;
	public static float healAmount;

	private static Configuration config;

	public static void init(FMLPreInitializationEvent event) {
		config = new Configuration(event.getSuggestedConfigurationFile());
		try {
			config.load();

			enableAutoFeed = config.getBoolean("Enable Auto Feed", "general", true,
					"Set to false to completely disable the auto-feed feature");

			hungerThreshold = config.getInt("Hunger Threshold", "general", 20, 1, 20,
					"The hunger level (out of 20) below which auto-feed triggers");

			saturationAmount = (float) config.get("general", "Saturation Amount", 20.0,
					"Amount of saturation to restore when auto-feed triggers").getDouble();

			cooldownTicks = config.getInt("Cooldown Ticks", "general", 10, 1, 200,
					"Minimum number of ticks between each auto-feed (20 ticks = 1 second)");

			enableDebugLogs = config.getBoolean("Enable Debug Logs", "general", false,
					"Enable logging when player is auto-fed");

			enableSaturation = config.getBoolean("Enable Saturation", "general", true,
					"If false, auto-feed will NOT give saturation (avoids OP regen); if true, applies configured saturation");
			enableHealthRegen = config.getBoolean("Enable Health Regen", "general", true,
					"If true, auto-feed will also heal the player slightly");
			healAmount = (float) config.get("general", "Heal Amount", 1.0,
					"How much health to restore when auto-feed triggers (1.0 = half a heart)").getDouble();

		} catch (Exception e) {
			// If a call throws, the fields assigned after it keep Java's zero or false defaults.
			System.out.println("Error loading config: " + e);
		} finally {
			if (config.hasChanged()) {
				config.save();
			}
		}
	}
}
