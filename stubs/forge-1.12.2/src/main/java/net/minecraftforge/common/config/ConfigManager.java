// Stand-in for Forge 14.23 (not Forge): config values stored by name, copied into the static fields of a mod's @Config classes on sync.
package net.minecraftforge.common.config;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ConfigManager {
    private static final Map<String, Set<Class<?>>> CLASSES = new HashMap<>();
    private static final Map<String, Map<String, String>> VALUES = new HashMap<>();

    /** The loader's part: a @Config class it found. */
    public static void register(Class<?> configClass) {
        CLASSES.computeIfAbsent(configClass.getAnnotation(Config.class).modid(), modid -> new LinkedHashSet<>()).add(configClass);
    }

    /** The config file's or the config screen's part: a value by its field name. */
    public static void store(String modid, String name, String value) {
        VALUES.computeIfAbsent(modid, id -> new HashMap<>()).put(name, value);
    }

    public static void sync(String modid, Config.Type type) {
        Map<String, String> values = VALUES.getOrDefault(modid, Collections.emptyMap());
        for (Class<?> configClass : CLASSES.getOrDefault(modid, Collections.emptySet())) {
            for (Field field : configClass.getFields()) {
                String value = values.get(field.getName());
                if (value == null || !Modifier.isStatic(field.getModifiers())) continue;
                try {
                    // Only int and String fields are filled here; the real manager also fills
                    // booleans, doubles, arrays and nested classes.
                    field.set(null, field.getType() == int.class ? Integer.valueOf(value) : value);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
