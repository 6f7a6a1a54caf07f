// Stand-in for Minecraft's dedicated server: loads a mod, ticks its players and reads console lines.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.eventhandler.EventBus;

public class MinecraftServer implements ICommandSender {
	public final Map<String, CommandBase> commands = new HashMap<>();
	public final World world = new WorldServer();
	private final PlayerList players = new PlayerList();

	public static void main(String[] args) throws Exception {
		new MinecraftServer().start(Class.forName(args[0]), new File("config"), System.in);
	}

	public void start(Class<?> modClass, File configDir, InputStream input) throws Exception {
		// A new bus for each start drops earlier listeners, unlike Forge, whose EVENT_BUS is one
		// final field for the whole game.
		MinecraftForge.EVENT_BUS = new EventBus();
		Object mod = modClass.newInstance();
		String configFile = modClass.getAnnotation(Mod.class).modid() + ".cfg";
		EventBus.call(mod, Mod.EventHandler.class, new FMLPreInitializationEvent(new File(configDir, configFile)));
		EventBus.call(mod, Mod.EventHandler.class, new FMLServerStartingEvent(this));
		BufferedReader console = new BufferedReader(new InputStreamReader(input));
		for (String line; (line = console.readLine()) != null && !line.equals("stop");) {
			try {
				execute(line.split(" "), line.substring(line.indexOf('/') + 1));
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
			}
		}
	}

	private void execute(String[] words, String command) {
		EntityPlayerMP player = words.length > 1 ? players.func_152612_a(words[1]) : null;
		switch (words[0]) {
			case "join":
				players.add(new EntityPlayerMP(world, words[1]));
				break;
			case "food":
				player.func_71024_bL().foodLevel = Integer.parseInt(words[2]);
				break;
			case "hurt":
				player.func_70606_j(player.func_110143_aJ() - Float.parseFloat(words[2]));
				break;
			case "tick":
				for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
					world.time++;
					for (EntityPlayerMP each : players) {
						MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(each));
					}
				}
				for (EntityPlayerMP each : players) {
					System.out.printf("%s food %d saturation %.1f health %.1f%n", each.func_70005_c_(),
							each.func_71024_bL().func_75116_a(), each.func_71024_bL().func_75115_e(), each.func_110143_aJ());
				}
				break;
			case "help":
				commands.values().forEach(each -> System.out.println(each.func_71518_a(this)));
				break;
			case "tab":
				command(player, command, true);
				break;
			default:
				command(words[0].startsWith("/") ? this : players.func_152612_a(words[0]), command, false);
		}
	}

	private void command(ICommandSender sender, String text, boolean tab) {
		String[] words = text.split(" ", tab ? -1 : 0);
		CommandBase command = commands.get(words[0]);
		String[] args = Arrays.copyOfRange(words, 1, words.length);
		if (command == null) {
			System.out.println("Unknown command");
		} else if (tab) {
			System.out.println(command.func_184883_a(this, sender, args, null));
		} else if (sender == this || command.func_82362_a() == 0) {
			command.func_184881_a(this, sender, args);
		} else {
			sender.func_145747_a(new TextComponentString("You do not have permission to use this command."));
		}
	}

	public String func_70005_c_() {
		return "Server";
	}

	public PlayerList func_184103_al() {
		return players;
	}

	public String[] func_71213_z() {
		return players.stream().map(EntityPlayerMP::func_70005_c_).toArray(String[]::new);
	}

	public static class PlayerList extends ArrayList<EntityPlayerMP> {
		public EntityPlayerMP func_152612_a(String name) {
			return stream().filter(player -> player.func_70005_c_().equalsIgnoreCase(name)).findFirst().orElse(null);
		}

		public PlayerList func_181057_v() {
			return this;
		}
	}
}
