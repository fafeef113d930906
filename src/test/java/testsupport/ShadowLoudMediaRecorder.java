package testsupport;

import android.media.MediaRecorder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaRecorder;

/**
 * A microphone that hears someone speak: Robolectric's MediaRecorder reports a peak amplitude of 0 (silence); this
 * one reports 3000 while recording. Use with @Config(shadows = ShadowLoudMediaRecorder.class).
 */
@Implements(MediaRecorder.class)
public class ShadowLoudMediaRecorder extends ShadowMediaRecorder {
    @Implementation
    protected int getMaxAmplitude() {
        return getState() == STATE_RECORDING ? 3000 : 0;
    }
}
