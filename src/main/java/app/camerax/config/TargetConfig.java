package app.camerax.config;

import androidx.camera.core.impl.ReadableConfig;

/**
 * Config holding the name and class of a target.
 */
public interface TargetConfig<T> extends ReadableConfig {

    /**
     * Option: camerax.core.target.name <br>
     * Type: String
     */
    Option<String> TARGET_NAME =
            Option.create("camerax.core.target.name", String.class);

    /**
     * Option: camerax.core.target.class <br>
     * Type: Class
     */
    Option<Class<?>> TARGET_CLASS =
            Option.create("camerax.core.target.class", Class.class);

    /**
     * Implementations resolve the name; TargetNameHelper instead reads TARGET_NAME directly with a
     * caller-supplied fallback.
     */
    String resolveTargetName(String existingName);
}
