// Stand-in for Minecraft's world: its tick count and isRemote; each sound asked for prints a line.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.SoundCategory;

public class World {
	public boolean field_72995_K;
	public long time;

	public long func_82737_E() {
		return time;
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, String sound, SoundCategory category,
			float volume, float pitch) {
		System.out.printf("sound %s (%s) at %.2f %.2f %.2f%n", sound, category, x, y, z);
	}
}
