// Stand-in for Minecraft's sound registry: a sound is its name.
package net.minecraft.init;

public class SoundEvents {
	public static final String field_187739_dZ = "entity.player.burp";
}
