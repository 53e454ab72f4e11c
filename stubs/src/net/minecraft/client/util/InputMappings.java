// Stand-in for Minecraft's InputMappings: keys held on a window by the host.
package net.minecraft.client.util;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class InputMappings {
    private static final Map<Long, Set<Integer>> HELD = new HashMap<>();

    public static boolean func_216506_a(long window, int key) {
        return HELD.getOrDefault(window, Set.of()).contains(key);
    }

    /** Host: holds a key down on the window until it is released. */
    public static void hold(long window, int key) {
        HELD.computeIfAbsent(window, w -> new HashSet<>()).add(key);
    }

    /** Host: lets a held key go. */
    public static void release(long window, int key) {
        HELD.getOrDefault(window, new HashSet<>()).remove(key);
    }
}
