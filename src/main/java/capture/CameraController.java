/*
 * Wraps one shared back camera for a capture screen: openCamera starts a preview on a
 * SurfaceTexture, and the flash, torch, zoom, focus, photo and recording calls act on that open
 * camera. When it is closed, they either do nothing or open it first. Flash mode and torch state
 * live in fields, and applyParameters pushes them to the driver on every open and every change, so
 * they carry over a reopen. Recording needs setCameraType(1) and an open camera. startRecord
 * unlocks the camera for MediaRecorder, and stopRecord locks it again.
 */
package capture;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * The back camera of utils.takephoto.CameraActivity (android.hardware.Camera): preview on a
 * SurfaceTexture, photos, video recording, flash (0 auto, 1 on, 2 off), torch, zoom and focus.
 */
public class CameraController {
    /**
     * Shared instance, created on the first getInstance call; later calls reuse it whatever
     * context they pass.
     */
    private static CameraController instance;

    private final Context context;
    private Camera camera;
    private MediaRecorder recorder;
    private int cameraType;
    /**
     * 0 auto, 1 on, 2 off; starts at 0 (auto).
     */
    private int flashMode;
    /**
     * Torch switch; when true it overrides flashMode in applyParameters.
     */
    private boolean lightOn;

    private CameraController(Context context) {
        // Keeps the application context, so the shared instance does not hold the activity that
        // first asked for it.
        this.context = context.getApplicationContext();
    }

    public static synchronized CameraController getInstance(Context context) {
        if (instance == null) {
            instance = new CameraController(context);
        }
        return instance;
    }

    /** 0 takes photos, 1 records video. */
    public void setCameraType(int cameraType) {
        this.cameraType = cameraType;
    }

    public boolean isFlashSupported() {
        return context.getPackageManager().hasSystemFeature("android.hardware.camera.flash");
    }

    public boolean isLightSupported() {
        return isFlashSupported();
    }

    public int getFlashMode() {
        return flashMode;
    }

    public void openCamera(Context context, SurfaceTexture texture, int width, int height) {
        // Releases any camera still held first, since Camera.open fails while this process already
        // has the camera open.
        closeCamera();
        try {
            camera = Camera.open();
            // Camera.open returns null when there is no back camera; camera then stays null, so
            // the other calls stay no-ops.
            if (camera == null) return;
            applyParameters();
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (IOException | RuntimeException e) {
            // Any failure releases the camera, leaving the controller closed rather than half
            // open.
            closeCamera();
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    public void restartPreview() {
        if (camera != null) camera.startPreview();
    }

    /** Switches the torch on or off; opens the camera on texture first when it is closed. */
    public void changeLight(Context context, SurfaceTexture texture, int width, int height) {
        // Toggled before the open-or-apply step, so the new state reaches the driver either way;
        // openCamera applies it through applyParameters.
        lightOn = !lightOn;
        if (camera == null) {
            openCamera(context, texture, width, height);
        } else {
            applyParameters();
        }
    }

    /** Steps the flash mode auto, on, off, auto, ... */
    public void changeFlashMode(SurfaceTexture texture, int width, int height) {
        // Cycles 0, 1, 2, 0: from 2 (off), (2 + 1) % 3 = 0 (auto).
        flashMode = (flashMode + 1) % 3;
        if (camera == null) {
            openCamera(context, texture, width, height);
        } else {
            applyParameters();
        }
    }

    private void applyParameters() {
        try {
            Camera.Parameters p = camera.getParameters();
            List<String> modes = p.getSupportedFlashModes();
            // The torch wins over flashMode. A mode the device does not list is not set, and the
            // old mode stays.
            String mode = lightOn ? Camera.Parameters.FLASH_MODE_TORCH : flashMode == 0 ? Camera.Parameters.FLASH_MODE_AUTO
                    : flashMode == 1 ? Camera.Parameters.FLASH_MODE_ON : Camera.Parameters.FLASH_MODE_OFF;
            if (modes != null && modes.contains(mode)) p.setFlashMode(mode);
            camera.setParameters(p);
        } catch (RuntimeException ignored) {
            // parameters the device refuses are left as they were
        }
    }

    public void handleZoom(boolean zoomIn) {
        if (camera == null) return;
        Camera.Parameters p = camera.getParameters();
        if (!p.isZoomSupported()) return;
        // Moves one step and clamps to 0..getMaxZoom; for example, at a max of 30, zooming in
        // stays at 30.
        int zoom = Math.max(0, Math.min(p.getMaxZoom(), p.getZoom() + (zoomIn ? 1 : -1)));
        p.setZoom(zoom);
        camera.setParameters(p);
    }

    /** Focuses on the area around (x, y), given in pixels of the preview view. */
    public void handleFocus(float x, float y) {
        if (camera == null) return;
        try {
            Camera.Parameters p = camera.getParameters();
            if (p.getMaxNumFocusAreas() > 0) {
                int w = Math.max(1, context.getResources().getDisplayMetrics().widthPixels);
                int h = Math.max(1, context.getResources().getDisplayMetrics().heightPixels);
                // Maps display pixels to the driver's -1000..1000 focus grid: on a 1080 px wide
                // display, x = 540 gives cx = 0 and x = 0 gives -1000.
                int cx = (int) (x / w * 2000 - 1000), cy = (int) (y / h * 2000 - 1000);
                // A 200 by 200 box around the point, cut at the grid edges: cx = -1000 gives left
                // -1000 and right -900.
                Rect area = new Rect(Math.max(-1000, cx - 100), Math.max(-1000, cy - 100), Math.min(1000, cx + 100), Math.min(1000, cy + 100));
                p.setFocusAreas(Collections.singletonList(new Camera.Area(area, 1000)));
                camera.setParameters(p);
            }
            // Autofocus runs even when focus areas are unsupported, and then uses the device's own
            // focus point.
            camera.autoFocus(null);
        } catch (RuntimeException ignored) {
            // a focus the device refuses leaves the preview as it is
        }
    }

    public void takePhoto(Camera.PictureCallback callback) {
        if (camera != null) camera.takePicture(null, null, callback);
    }

    /** The clockwise rotation (degrees) that turns a picture of the back camera upright. */
    public int getCameraAngle() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, info);
        return info.orientation;
    }

    public void startRecord(String path) {
        // Needs an open camera in video mode (cameraType 1).
        if (camera == null || cameraType != 1) return;
        try {
            // MediaRecorder can use the camera only after unlock; stopRecord locks it again.
            camera.unlock();
            recorder = new MediaRecorder();
            recorder.setCamera(camera);
            recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
            recorder.setProfile(CamcorderProfile.get(CamcorderProfile.QUALITY_480P));
            recorder.setOrientationHint(getCameraAngle());
            recorder.setOutputFile(path);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            // A failure goes through stopRecord, which releases a partly set up recorder and
            // relocks the camera.
            stopRecord();
        }
    }

    public void stopRecord() {
        if (recorder == null) return;
        try {
            recorder.stop();
        } catch (RuntimeException ignored) {
            // stopped before any frame arrived: the file is unusable and the caller discards it
        }
        // Release and relock run even when stop throws, so the camera can serve the preview again.
        recorder.release();
        recorder = null;
        if (camera != null) camera.lock();
    }
}
