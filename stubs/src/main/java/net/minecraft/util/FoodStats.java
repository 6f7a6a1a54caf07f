// Stand-in for Minecraft's food stats on a dedicated server: the client-only setters are not there.
package net.minecraft.util;

public class FoodStats {
	public int foodLevel = 20;
	private float saturation = 5.0F;

	public int func_75116_a() {
		return foodLevel;
	}

	public float func_75115_e() {
		return saturation;
	}

	public void func_75122_a(int food, float saturationModifier) {
		foodLevel = Math.min(foodLevel + food, 20);
		saturation = Math.min(saturation + food * saturationModifier * 2.0F, foodLevel);
	}
}
