// Stand-in for CameraX (androidx.camera:camera-core, not served at a version whose androidx needs fit this build):
// androidx.camera.core.UseCase, only as the owner of EventCallback, the type the app stores in a config option.
package androidx.camera.core;

public abstract class UseCase {

    /** Told when a use case is attached to or detached from a camera; the app calls none of it. */
    public interface EventCallback {
    }
}
