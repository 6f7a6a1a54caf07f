// Stand-in for Minecraft's player: plain data for its name, food, health and position.
package net.minecraft.entity.player;

import java.util.Random;
import java.util.UUID;

import net.minecraft.command.ICommandSender;
import net.minecraft.util.FoodStats;
import net.minecraft.world.World;

public abstract class EntityPlayer implements ICommandSender {
	public final World field_70170_p;
	public double field_70165_t, field_70163_u = 64, field_70161_v;
	private final String name;
	private final FoodStats foodStats = new FoodStats();
	private final Random random = new Random();
	private float health = 20;

	protected EntityPlayer(World world, String name) {
		field_70170_p = world;
		this.name = name;
	}

	public String func_70005_c_() {
		return name;
	}

	/**
	 * The UUID comes from the bare name here, whereas Minecraft takes a player's UUID from its
	 * game profile.
	 */
	public UUID func_110124_au() {
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public FoodStats func_71024_bL() {
		return foodStats;
	}

	public float func_110143_aJ() {
		return health;
	}

	public float func_110138_aP() {
		return 20;
	}

	public void func_70606_j(float health) {
		this.health = Math.max(0, Math.min(health, func_110138_aP()));
	}

	public Random func_70681_au() {
		return random;
	}
}
