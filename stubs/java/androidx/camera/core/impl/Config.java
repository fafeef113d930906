// Stand-in for CameraX (androidx.camera:camera-core, not served at a version whose androidx needs fit this build):
// androidx.camera.core.impl.Config with only the members the app uses.
package androidx.camera.core.impl;

/**
 * Options of a camera use case, each under an Option key.
 */
public interface Config {

    /** The value stored under id, or valueIfMissing when none is. */
    <ValueT> ValueT retrieveOption(Option<ValueT> id, ValueT valueIfMissing);

    /** The key of one option, named by its id (the class of its value is not kept). Keys with the same id are equal. */
    final class Option<T> {
        private final String id;

        private Option(String id) {
            this.id = id;
        }

        public static <T> Option<T> create(String id, Class<?> valueClass) {
            return new Option<>(id);
        }

        public String getId() {
            return id;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Option && id.equals(((Option<?>) o).id);
        }

        @Override
        public int hashCode() {
            return id.hashCode();
        }
    }
}
