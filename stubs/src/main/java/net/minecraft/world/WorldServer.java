// Stand-in for Minecraft's server world: each particle it sends to the players prints a line.
package net.minecraft.world;

import net.minecraft.util.EnumParticleTypes;

public class WorldServer extends World {
	public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double offsetX,
			double offsetY, double offsetZ, double speed, int... arguments) {
		for (int i = 0; i < count; i++) {
			System.out.printf("particle %s at %.2f %.2f %.2f%n", type, x, y, z);
		}
	}
}
