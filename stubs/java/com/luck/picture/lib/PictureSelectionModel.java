// Stand-in for PictureSelector 2.7.x (io.github.lucksiege:pictureselector, its picker UI and camera dependencies are
// not served): the picker options; forResult answers on the main thread with the queued files of the chosen kind (at
// most maxSelectNum of them) or cancels.
package com.luck.picture.lib;

import android.os.Handler;
import android.os.Looper;

import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelectionModel {
    private final PictureSelector selector;
    private final int chooseMode;
    private ImageEngine imageEngine;
    private int maxSelectNum = 9;
    private boolean camera = true, gif, compress, enableCrop, previewImage = true;

    PictureSelectionModel(PictureSelector selector, int chooseMode) {
        this.selector = selector;
        this.chooseMode = chooseMode;
    }

    public PictureSelectionModel imageEngine(ImageEngine engine) {
        imageEngine = engine;
        return this;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel isCamera(boolean isCamera) {
        camera = isCamera;
        return this;
    }

    public PictureSelectionModel isGif(boolean isGif) {
        gif = isGif;
        return this;
    }

    public PictureSelectionModel isCompress(boolean isCompress) {
        compress = isCompress;
        return this;
    }

    public PictureSelectionModel isEnableCrop(boolean enableCrop) {
        this.enableCrop = enableCrop;
        return this;
    }

    public PictureSelectionModel isPreviewImage(boolean isPreviewImage) {
        previewImage = isPreviewImage;
        return this;
    }

    /** Single mode returns the picked file at once; the stand-in always answers at once. */
    public PictureSelectionModel isSingleDirectReturn(boolean isSingleDirectReturn) {
        return this;
    }

    /** The zoom animation of the picker UI; the stand-in has no UI. */
    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        if (selector.activity == null || listener == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            List<LocalMedia> result = PictureSelector.takeNextResult();
            if (result != null && chooseMode != 0) {
                String kind = chooseMode == 1 ? "image/" : chooseMode == 2 ? "video/" : "audio/";
                result.removeIf(m -> m.getMimeType() != null && !m.getMimeType().startsWith(kind));
            }
            if (result == null || result.isEmpty()) {
                listener.onCancel();
            } else {
                listener.onResult(new ArrayList<>(result.subList(0, Math.min(result.size(), Math.max(1, maxSelectNum)))));
            }
        });
    }
}
