/*
 * Mod entry point: pre-initialization loads the configuration and registers the hunger handler on
 * the Forge event bus, and each server start registers a new /autofeed command instance.
 */
package com.cytenor.feedmemod;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(modid = Feedmemod.MODID, name = Feedmemod.NAME, version = Feedmemod.VERSION, acceptedMinecraftVersions = "[1.12.2]")
public class Feedmemod {
	public static final String MODID = "feedmemod";
	public static final String NAME = "Feed Me Mod";
	public static final String VERSION = "1.0";

	// Get a logger instance
	public static final Logger LOGGER = LogManager.getLogger(NAME);

	/**
	 * The configuration loads before the handler is registered, so the static settings are filled
	 * before any update event reaches it.
	 */
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		// Load configuration
		ConfigHandler.init(event);

		// Register event handler
		MinecraftForge.EVENT_BUS.register(new PlayerHungerHandler());
	}

	@Mod.EventHandler
	public void onServerStarting(FMLServerStartingEvent event) {
		event.registerServerCommand(new CommandAutoFeed());
	}
}
