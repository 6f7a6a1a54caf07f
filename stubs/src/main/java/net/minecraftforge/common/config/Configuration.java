// Stand-in for Forge's config file: [category] lines, each setting as name=value under its # comment.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration {
	private final File file;
	private final Map<String, Map<String, Property>> categories = new LinkedHashMap<>();
	private boolean changed;

	public Configuration(File file) {
		this.file = file;
	}

	public void load() throws IOException {
		String category = "";
		for (String line : file.exists() ? Files.readAllLines(file.toPath()) : new ArrayList<String>()) {
			String[] setting = line.split("=", 2);
			if (line.startsWith("[")) {
				category = line.replaceAll("[\\[\\]]", "").trim();
			} else if (setting.length == 2 && !line.trim().startsWith("#")) {
				setting(category, setting[0].trim()).value = setting[1].trim();
			}
		}
	}

	private Property setting(String category, String key) {
		return categories.computeIfAbsent(category, name -> new LinkedHashMap<>()).computeIfAbsent(key,
				name -> new Property());
	}

	private Property get(String category, String key, Object defaultValue, String comment, String pattern) {
		Property property = setting(category, key);
		property.comment = comment;
		if (property.value == null || !property.value.matches(pattern)) {
			property.value = String.valueOf(defaultValue);
			changed = true;
		}
		return property;
	}

	public boolean getBoolean(String name, String category, boolean defaultValue, String comment) {
		return Boolean.parseBoolean(get(category, name, defaultValue, comment, "(?i)true|false").value);
	}

	/**
	 * Forge appends a range and default note to this comment, while the stub stores it unchanged.
	 */
	public int getInt(String name, String category, int defaultValue, int min, int max, String comment) {
		int value = Integer.parseInt(get(category, name, defaultValue, comment, "-?\\d{1,9}").value);
		return Math.max(min, Math.min(max, value));
	}

	public Property get(String category, String key, double defaultValue, String comment) {
		return get(category, key, defaultValue, comment, "-?\\d+(\\.\\d+)?");
	}

	public boolean hasChanged() {
		return changed;
	}

	/**
	 * Writes [category] headers and bare name=value lines, whereas Forge nests each category in
	 * braces and prefixes each name with its type letter.
	 */
	public void save() {
		StringBuilder text = new StringBuilder();
		categories.forEach((category, settings) -> {
			text.append('[').append(category).append("]\n");
			settings.forEach((key, property) -> text.append(property.comment == null ? "" : "# " + property.comment + "\n")
					.append(key).append('=').append(property.value).append('\n'));
		});
		try {
			file.getParentFile().mkdirs();
			Files.write(file.toPath(), text.toString().getBytes());
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
