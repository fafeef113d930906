// Stand-in for CameraX (androidx.camera:camera-core, not served at a version whose androidx needs fit this build):
// androidx.camera.core.impl.ReadableConfig with only the members the app uses.
package androidx.camera.core.impl;

/**
 * A Config that reads its options from the Config it wraps.
 */
public interface ReadableConfig extends Config {

    Config getConfig();

    @Override
    default <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing) {
        return getConfig().retrieveOption(id, valueIfMissing);
    }
}
