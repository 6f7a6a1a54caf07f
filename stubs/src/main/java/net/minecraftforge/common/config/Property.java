// Stand-in for Forge's config setting: its value as written and its comment.
package net.minecraftforge.common.config;

public class Property {
	String value;
	String comment;

	public double getDouble() {
		return Double.parseDouble(value);
	}
}
