/*
 * Holds three static, unsynchronized HashMaps shared across the process: two keyed by Long ids,
 * one by String.
 */
package app.display;

import java.util.HashMap;
import java.util.Map;

public class SharedMaps {
    public static Map<Long, Boolean> enabledById = new HashMap<>();
    public static Map<Long, Boolean> disabledById = new HashMap<>();
    public static Map<String, String> valuesByKey = new HashMap<>();
}
