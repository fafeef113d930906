/*
 * Runs a full-screen capture screen that previews the camera on a TextureView, takes a photo when
 * the progress bar is tapped or records a video while it is held, and then lets the user retake or
 * confirm. The progress bar's touch listener drives capture: a photo goes through pictureCallback,
 * which saves it on an IO thread, while a recording runs a 100 ms timer that fills the bar until
 * stopRecorder ends it. State is carried in videoPath, photoSaved and photoPath. onResume, the
 * surface listener and the retake button read videoPath to choose between replaying the recorded
 * video and reopening the camera preview.
 */
package com.velriria.aiteacher.utils.takephoto;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import capture.CameraController;
import capture.VideoPlayer;

import com.velriria.aiteacher.R;
import com.velriria.aiteacher.utils.takephoto.camera.CameraProgressBar;
import com.velriria.aiteacher.utils.takephoto.camera.CameraView;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

import storage.FileUtils;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class CameraActivity extends AppCompatActivity implements View.OnClickListener {

    private TextureView textureView;
    private CameraView cameraView;
    private CameraProgressBar progressBar;
    private RelativeLayout controlLayout;
    private ImageView retakeButton;
    private ImageView confirmButton;
    private ImageView lightButton;
    private TextView flashModeText;
    private TextView hintText;

    /**
     * Shared instances obtained from the application in initData; onPause and the click handlers
     * rely on initData having run first.
     */
    private CameraController cameraController;
    private VideoPlayer videoRecorder;
    /**
     * Non-null means a recording exists and is being kept; it is set when recording starts and
     * cleared whenever a recording is discarded.
     */
    private String videoPath;
    private String photoPath;
    /**
     * Written on the IO thread in pictureCallback and read on the main thread by the retake
     * button.
     */
    private boolean photoSaved;
    private boolean recording;
    /**
     * Length of the last recording in milliseconds, derived from progress ticks in stopRecorder.
     */
    private int recordDuration;
    private Context context;
    /**
     * True only between onRecordStart and onRecordEnd, mirroring the camera type passed to
     * setCameraType (1 while recording, 0 otherwise).
     */
    private boolean useFlash;
    private Subscription timerSubscription;
    private Subscription saveSubscription;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        setContentView(R.layout.activity_camera);
        bindView();
        initData();
    }

    @Override
    protected void onDestroy() {
        cameraView.release();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Cancel the timer first so no further tick or onCompleted reaches stopRecorder; an active
        // recording is then stopped with save false, and the camera and player are released.
        if (timerSubscription != null) {
            timerSubscription.unsubscribe();
        }
        if (saveSubscription != null) {
            saveSubscription.unsubscribe();
        }
        if (recording) {
            stopRecorder(false);
        }
        cameraController.closeCamera();
        videoRecorder.stopVideo();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // If the texture already exists, act on it now; otherwise the listener makes the same
        // choice once the surface is ready.
        if (textureView.isAvailable()) {
            if (videoPath != null) {
                confirmButton.setVisibility(View.VISIBLE);
                showControls(false);
                videoRecorder.playVideo(new Surface(textureView.getSurfaceTexture()), videoPath);
            } else {
                confirmButton.setVisibility(View.GONE);
                showControls(true);
                cameraController.openCamera(this, textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
            }
        } else {
            textureView.setSurfaceTextureListener(surfaceListener);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Retake checks three cases in order: discard a recorded video and reopen the camera,
            // restart the preview after a saved photo, or close the screen when nothing was
            // captured.
            case R.id.retake: {
                hintText.setVisibility(View.VISIBLE);
                if (videoPath != null) {
                    // Deleting the file and clearing videoPath puts onResume and the surface
                    // listener back into preview mode.
                    FileUtils.deleteFile(new File(videoPath));
                    videoPath = null;
                    recordDuration = 0;
                    videoRecorder.stopVideo();
                    showControls(true);
                    confirmButton.setVisibility(View.GONE);
                    cameraController.openCamera(this, textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
                } else if (photoSaved) {
                    photoSaved = false;
                    confirmButton.setVisibility(View.GONE);
                    showControls(true);
                    cameraController.restartPreview();
                } else {
                    finish();
                }
            }
            break;
            case R.id.confirm: {
                // A video is returned with result code 88 under "video" and a photo with code 99
                // under "take_photo"; if both paths are set, the later setResult call in confirBit
                // is the one delivered.
                if (videoPath != null) {
                    Intent intent = new Intent(this, CameraActivity.class);
                    intent.putExtra("video",videoPath); //视频路径
                    setResult(88,intent);
                }

                if (photoPath != null) {
                    confirBit();
                }

                finish();
            }

            break;
            case R.id.controlLight: {
                cameraController.changeLight(this, textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
                break;
            }
            case R.id.flashModeText: {
                cameraController.changeFlashMode(textureView.getSurfaceTexture(), textureView.getWidth(), textureView.getHeight());
                // Refresh the label after the mode change so the text matches the controller's
                // current flash mode.
                updateFlashMode();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only sets the result; finishing is left to the confirm handler in onClick.
     */
    private void confirBit() {
        Intent intent = new Intent();
        intent.putExtra("take_photo",photoPath);
        setResult(99,intent);
    }


    /**
     * Must run after bindView because it reads the bound views.
     */
    public void initData() {
        cameraController = CameraController.getInstance(getApplication());
        videoRecorder = VideoPlayer.getInstance(getApplication());
        cameraController.setCameraType(useFlash ? 1 : 0);
        // The flash label and light button are each hidden when unsupported; the surrounding
        // control row is hidden only when both are unsupported.
        flashModeText.setVisibility(cameraController.isFlashSupported() ? View.VISIBLE : View.GONE);
        updateFlashMode();
        lightButton.setVisibility(cameraController.isLightSupported() ? View.VISIBLE : View.GONE);

        controlLayout.setVisibility(cameraController.isFlashSupported() || cameraController.isLightSupported() ? View.VISIBLE : View.GONE);

        // A maximum of 100 matches take(100) below, so a full bar is exactly 100 ticks.
        progressBar.setMaxProgress(100);
        progressBar.setOnProgressTouchListener(new CameraProgressBar.OnProgressTouchListener() {
            @Override
            public void onFocus(float downX, float downY) {
                if (textureView != null) {
                    // This only passes the touch point to cameraView; camera focusing happens
                    // through cameraView's own listener set below.
                    cameraView.setFoucsPoint(new PointF(downX, downY));
                }
            }

            @Override
            public void onZoom(boolean valAnim) {
                cameraController.handleZoom(valAnim);
            }

            @Override
            public void onTakePhoto(CameraProgressBar bar) {
                hintText.setVisibility(View.GONE);
                cameraController.takePhoto(pictureCallback);
            }

            @Override
            public void onRecordEnd(CameraProgressBar bar) {
                // Resets the camera type before stopping, and the timer is cancelled afterwards so
                // its onCompleted cannot run later.
                useFlash = false;
                cameraController.setCameraType(0);
                stopRecorder(true);
                if (timerSubscription != null) {
                    timerSubscription.unsubscribe();
                }
            }

            @Override
            public void onRecordStart(CameraProgressBar bar) {
                hintText.setVisibility(View.GONE);
                useFlash = true;
                cameraController.setCameraType(1);
                controlLayout.setVisibility(View.GONE);
                // videoPath is assigned before startRecord so stopRecorder can delete the file if
                // the clip is too short.
                videoPath = FileUtils.getVideoPath(context);
                cameraController.startRecord(videoPath);
                recording = true;
                // Ticks every 100 ms on the main thread and stops after 100 ticks, so a recording
                // is capped at 10 seconds; each tick adds 1 to the bar, so progress times 100
                // approximates elapsed milliseconds.
                timerSubscription = Observable
                        .interval(100, TimeUnit.MILLISECONDS, rx.android.schedulers.AndroidSchedulers.mainThread())
                        .take(100)
                        .subscribe(new Subscriber<Long>() {
                            @Override
                            public void onCompleted() {
                                stopRecorder(true);
                            }

                            @Override
                            public void onNext(Long aLong) {
                                progressBar.setProgress(progressBar.getProgress() + 1);
                            }

                            @Override
                            public void onError(Throwable e) {
                            }
                        });
            }

        });
        // Touches on the focus view are sent to the controller as focus and zoom requests.
        this.cameraView.setOnViewTouchListener(new CameraView.OnViewTouchListener() {
            @Override
            public void onFocus(float pressX, float pressY) {
                cameraController.handleFocus(pressX, pressY);
            }

            @Override
            public void onZoom(boolean valAnim) {
                cameraController.handleZoom(valAnim);
            }
        });
    }

    private void bindView() {
        this.textureView = (TextureView) findViewById(R.id.textureview);
        this.cameraView = (CameraView) findViewById(R.id.focusView);
        this.progressBar = (CameraProgressBar) findViewById(R.id.progressBar);
        this.controlLayout = (RelativeLayout) findViewById(R.id.controlLayout);
        this.retakeButton = (ImageView) findViewById(R.id.retake);
        this.confirmButton = (ImageView) findViewById(R.id.confirm);
        this.lightButton = (ImageView) findViewById(R.id.controlLight);
        this.flashModeText = (TextView) findViewById(R.id.flashModeText);
        // Shown again on retake and hidden as soon as a photo or recording starts.
        hintText = findViewById(R.id.pz_jj);
        this.retakeButton.setOnClickListener(this);
        this.confirmButton.setOnClickListener(this);
        this.lightButton.setOnClickListener(this);
        this.flashModeText.setOnClickListener(this);

    }

    // 0 = auto, 1 = on, 2 = off
    private void updateFlashMode() {
        // The selected state is true for auto and on and false for off; any other value leaves the
        // label as it was.
        switch (cameraController.getFlashMode()) {
            case 0:
                flashModeText.setSelected(true);
                flashModeText.setText("自动");
                break;
            case 1:
                flashModeText.setSelected(true);
                flashModeText.setText("开启");
                break;
            case 2:
                flashModeText.setSelected(false);
                flashModeText.setText("关闭");
                break;
            default:
                break;
        }
    }

    /**
     * Passing true restores the capture controls using the same support rule as initData; passing
     * false hides them while a capture is reviewed.
     */
    private void showControls(boolean visible) {
        if (visible) {
            progressBar.setVisibility(View.VISIBLE);
            controlLayout.setVisibility(cameraController.isFlashSupported()
                    || cameraController.isLightSupported() ?
                    View.VISIBLE : View.GONE);
        } else {
            progressBar.setVisibility(View.GONE);
            controlLayout.setVisibility(View.GONE);
        }
    }

    private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, Camera camera) {
            // Controls are hidden before saving, so no second capture can start during the write.
            showControls(false);
            // subscribeOn runs the save on an IO thread and observeOn delivers the single Boolean
            // on the main thread; onCompleted is never emitted.
            saveSubscription = Observable.create(new Observable.OnSubscribe<Boolean>() {
                @Override
                public void call(Subscriber<? super Boolean> subscriber) {
                    // Skips the save if the subscription was cancelled before work began, for
                    // example by onPause.
                    if (!subscriber.isUnsubscribed()) {
                        String path = FileUtils.getPhotoPath(context);
                        photoSaved = FileUtils.saveBitmap(path, data, cameraController.getCameraAngle());
                        if (photoSaved) {
                            // photoPath changes only on success, so a failed save keeps any
                            // earlier path.
                            photoPath = path;
                        }
                        subscriber.onNext(photoSaved);
                    }
                }
            }).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Subscriber<Boolean>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onNext(Boolean aBoolean) {
                    // On success the user can confirm; on failure the controls return so another
                    // photo can be taken.
                    if (aBoolean != null && aBoolean) {
                        confirmButton.setVisibility(View.VISIBLE);
                    } else {
                        showControls(true);
                    }
                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    };

    // Recordings shorter than one second are discarded
    private void stopRecorder(boolean save) {
        // Cleared first so onPause does not try to stop the same recording again.
        recording = false;
        cameraController.stopRecord();
        // For example, 7 ticks gives 700 ms, which is under 1000, so the file is deleted; 25 ticks
        // gives 2500 ms and the file is kept.
        recordDuration = progressBar.getProgress() * 100;
        // Reset before branching so the next recording starts from an empty bar.
        progressBar.reset();
        if (recordDuration < 1000) {
            if (videoPath != null) {
                FileUtils.deleteFile(new File(videoPath));
                videoPath = null;
                recordDuration = 0;
            }
            showControls(true);
        } else if (save) {
            if (textureView != null && textureView.isAvailable()) {
                showControls(false);
                progressBar.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                // 暂停相机预览
                cameraController.closeCamera();
                videoRecorder.playVideo(new Surface(textureView.getSurfaceTexture()), videoPath);

            }
        }
    }

    /**
     * Makes the same playback-or-preview choice as onResume, using the new texture and its
     * reported size.
     */
    private TextureView.SurfaceTextureListener surfaceListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            if (videoPath != null) {
                confirmButton.setVisibility(View.VISIBLE);
                showControls(false);
                videoRecorder.playVideo(new Surface(surfaceTexture), videoPath);
            } else {
                showControls(true);
                confirmButton.setVisibility(View.GONE);
                cameraController.openCamera(CameraActivity.this, surfaceTexture, width, height);
            }
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture after this callback.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
        }
    };

}
