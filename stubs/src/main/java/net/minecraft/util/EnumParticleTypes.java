// Stand-in for Minecraft's particle types.
package net.minecraft.util;

public enum EnumParticleTypes {
	CLOUD
}
