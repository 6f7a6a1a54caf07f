// Stand-in for Minecraft's command base class.
package net.minecraft.command;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase {
	public abstract String func_71517_b();

	public abstract String func_71518_a(ICommandSender sender);

	/**
	 * Declares no CommandException, which Minecraft's execute method does throw.
	 */
	public abstract void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args);

	public abstract List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args,
			BlockPos targetPos);

	public abstract int func_82362_a();

	public static List<String> func_71530_a(String[] args, String... words) {
		return func_175762_a(args, Arrays.asList(words));
	}

	public static List<String> func_175762_a(String[] args, Collection<String> words) {
		String typed = args[args.length - 1].toLowerCase();
		return words.stream().filter(word -> word.toLowerCase().startsWith(typed)).collect(Collectors.toList());
	}
}
