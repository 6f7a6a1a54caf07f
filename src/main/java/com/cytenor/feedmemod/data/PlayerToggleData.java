/*
 * Keeps one shared in-memory on/off flag per player UUID; players never set count as enabled, and
 * toggle flips the current effective value.
 */
package com.cytenor.feedmemod.data;

import java.util.HashMap;
import java.util.UUID;

public class PlayerToggleData {
    private static final PlayerToggleData INSTANCE = new PlayerToggleData();
    private final HashMap<UUID, Boolean> toggleMap = new HashMap<>();

    private PlayerToggleData() {}

    public static PlayerToggleData get() {
        return INSTANCE;
    }

    public boolean isEnabled(UUID uuid) {
        return toggleMap.getOrDefault(uuid, true); // default: enabled
    }

    public void setEnabled(UUID uuid, boolean enabled) {
        toggleMap.put(uuid, enabled);
    }

    /**
     * An unset player reads as true, so the first toggle stores false for them.
     */
    public void toggle(UUID uuid) {
        setEnabled(uuid, !isEnabled(uuid));
    }
}
