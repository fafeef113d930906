package app.camerax.config;

/**
 * Helper class to resolve target name from {@link TargetConfig}.
 */
public final class TargetNameHelper<T> {

    public static <T> String retrieveTargetName(
            TargetConfig<T> config, String valueIfMissing) {
        // Returns valueIfMissing only when TARGET_NAME was never set in config.
        return config.retrieveOption(TargetConfig.TARGET_NAME, valueIfMissing);
    }

}
