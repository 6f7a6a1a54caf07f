/*
 * Implements the /autofeed command, which reads and changes the per-player auto-feed flag through
 * PlayerHungerHandler's static methods. The executing method tries the argument shapes in a fixed
 * order. Exactly three words starting with "set" target a named player, exactly two starting with
 * "global" act on every listed player, and anything else falls to the self branch, which requires
 * a player sender. The completion method offers words for those same shapes.
 */
package com.cytenor.feedmemod;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.command.CommandBase;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;

public class CommandAutoFeed extends CommandBase {
	@Override
	public String func_71517_b() {
		return "autofeed";
	}

	@Override
	public String func_71518_a(ICommandSender sender) {
		return "/autofeed [enable|disable|status|set <player> <enable|disable|status>|global <enable|disable>]";
	}

	@Override
	public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) {
		// The length check comes first, so "/autofeed set Steve" (two words) skips this branch,
		// reaches the self branch and hits the default case there.
		if (args.length == 3 && args[0].equalsIgnoreCase("set")) {
			String targetName = args[1];
			String action = args[2];
			EntityPlayerMP target = server.func_184103_al().func_152612_a(targetName);
			// A null result means no player matched the given name, so the branch stops before
			// touching any flag.
			if (target == null) {
				sender.func_145747_a(new TextComponentString("\u00a7cPlayer '" + targetName + "' not found."));
				return;
			}
			if (action.equalsIgnoreCase("status")) {
				boolean isEnabled = PlayerHungerHandler.isAutoFeedEnabledFor(target.func_110124_au());
				sender.func_145747_a(new TextComponentString(
						"\u00a7eAuto-feed is currently " + (isEnabled ? "enabled" : "disabled") + " for "
								+ target.func_70005_c_() + "."));
				return;
			}
			// An action other than status, enable or disable leaves both booleans false; otherwise
			// enable alone decides the new flag value.
			boolean enable = action.equalsIgnoreCase("enable");
			boolean disable = action.equalsIgnoreCase("disable");
			if (!enable && !disable) {
				sender.func_145747_a(new TextComponentString("\u00a7cInvalid action. Use 'enable', 'disable', or 'status'."));
				return;
			}
			PlayerHungerHandler.setAutoFeed(target, enable);
			sender.func_145747_a(new TextComponentString("\u00a7aAuto-feed for " + target.func_70005_c_() + " has been "
					+ (enable ? "enabled" : "disabled") + "."));
			return;
		}
		// Neither the "set" nor the "global" branch checks the sender type, so both also work from
		// a non-player sender.
		if (args.length == 2 && args[0].equalsIgnoreCase("global")) {
			boolean enable = args[1].equalsIgnoreCase("enable");
			boolean disable = args[1].equalsIgnoreCase("disable");
			if (!enable && !disable) {
				sender.func_145747_a(new TextComponentString("\u00a7cInvalid action. Use 'enable' or 'disable'."));
				return;
			}
			// Each listed player's own flag is written and no separate global value is stored, so
			// a player not in this list keeps their previous setting.
			for (EntityPlayerMP player : server.func_184103_al().func_181057_v()) {
				PlayerHungerHandler.setAutoFeed(player, enable);
			}
			sender.func_145747_a(
					new TextComponentString("\u00a7aAuto-feed has been " + (enable ? "enabled" : "disabled") + " for all players."));
			return;
		}
		// Self-toggle for the sending player
		if (!(sender instanceof EntityPlayer)) {
			sender.func_145747_a(new TextComponentString("Only players can use this command for self-toggle."));
			return;
		}
		EntityPlayer player = (EntityPlayer) sender;
		if (args.length == 0) {
			// Toggle current player
			PlayerHungerHandler.togglePlayer(player.func_110124_au());
			// The flag is read back after toggling, so the message reports the stored state rather
			// than a locally flipped value.
			boolean current = PlayerHungerHandler.isAutoFeedEnabledFor(player.func_110124_au());
			player.func_145747_a(
					new TextComponentString("Auto-feed is now " + (current ? "enabled" : "disabled") + " for you."));
		} else {
			// Only the first word is matched, lowercased; extra words such as in "enable now" are
			// ignored.
			String subcommand = args[0].toLowerCase();
			switch (subcommand) {
				case "enable":
					PlayerHungerHandler.setAutoFeed(player.func_110124_au(), true);
					player.func_145747_a(new TextComponentString("Auto-feed has been enabled for you."));
					break;
				case "disable":
					PlayerHungerHandler.setAutoFeed(player.func_110124_au(), false);
					player.func_145747_a(new TextComponentString("Auto-feed has been disabled for you."));
					break;
				case "status":
					boolean isEnabled = PlayerHungerHandler.isAutoFeedEnabledFor(player.func_110124_au());
					player.func_145747_a(
							new TextComponentString("Auto-feed is currently " + (isEnabled ? "enabled" : "disabled") + "."));
					break;
				default:
					player.func_145747_a(new TextComponentString(
							"Invalid subcommand. Use /autofeed [enable|disable|status|set <player> <enable|disable|status>|global <enable|disable>]"));
			}
		}
	}

	@Override
	public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
			@Nullable BlockPos targetPos) {
		// The suggestions depend on how many words have been typed. The first word gets the five
		// subcommands. The second gets the server-supplied array after "set", or enable/disable
		// after "global". The third after "set" gets the three actions, and any other shape yields
		// an empty list.
		if (args.length == 1) {
			return func_175762_a(args, Arrays.asList("enable", "disable", "status", "set", "global"));
		} else if (args.length == 2) {
			if (args[0].equalsIgnoreCase("set")) {
				return func_71530_a(args, server.func_71213_z());
			} else if (args[0].equalsIgnoreCase("global")) {
				return func_175762_a(args, Arrays.asList("enable", "disable"));
			}
		} else if (args.length == 3 && args[0].equalsIgnoreCase("set")) {
			return func_175762_a(args, Arrays.asList("enable", "disable", "status"));
		}
		return Collections.emptyList();
	}

	@Override
	public int func_82362_a() {
		return 0; // Allow all players to use this command
	}
}
