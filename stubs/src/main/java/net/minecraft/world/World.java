// Stand-in for Minecraft's world: its tick count and isRemote; each particle and sound asked for prints a line.
package net.minecraft.world;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;

public class World {
	public boolean field_72995_K;
	public long time;

	public long func_82737_E() {
		return time;
	}

	public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double speedX, double speedY,
			double speedZ) {
		System.out.printf("particle %s at %.2f %.2f %.2f%n", type, x, y, z);
	}

	public void func_184148_a(EntityPlayer player, double x, double y, double z, String sound, SoundCategory category,
			float volume, float pitch) {
		System.out.printf("sound %s (%s) at %.2f %.2f %.2f%n", sound, category, x, y, z);
	}
}
