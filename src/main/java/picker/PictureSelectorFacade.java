/*
 * Options go into this builder's own fields and reach PictureSelector only in forResult, so they
 * may be set in any order before that one call. Several setter names write the same field, so
 * mixing names means the last call wins. Unless set, up to nine items may be picked, the camera
 * entry and preview are on, and gif, compression, crop and direct return are off. chooseMode stays
 * 0 and engine stays null until openGallery or setImageEngine sets them.
 */
package picker;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;

import callback.SelectionCallback;

/**
 * One entry to PictureSelector for the screens: collects the options (under the names each screen uses) and opens
 * the picker in forResult. The album, gallery and zoom options belong to the picker's own screens and change nothing
 * here.
 */
public class PictureSelectorFacade {

    /**
     * The activity handed to PictureSelector.create when forResult opens the picker.
     */
    private final Activity activity;
    /**
     * Written by openGallery and its aliases setConfig and setMediaConfig, e.g. with
     * MediaConfig.ofImage().
     */
    private int chooseMode;
    private ImageEngine engine;
    /**
     * Upper limit on how many items the user may pick.
     */
    private int maxSelectNum = 9;
    /**
     * Each flag maps to one library option in forResult: isCamera, isGif, isCompress,
     * isEnableCrop, isPreviewImage and isSingleDirectReturn.
     */
    private boolean camera = true, gif, compress, crop, preview = true, directReturnSingle;

    private PictureSelectorFacade(Activity activity) {
        this.activity = activity;
    }

    /**
     * The only way to get an instance; every call starts again from the default values.
     */
    public static PictureSelectorFacade create(Activity activity) {
        return new PictureSelectorFacade(activity);
    }

    public PictureSelectorFacade openGallery(int chooseMode) {
        this.chooseMode = chooseMode;
        return this;
    }

    public PictureSelectorFacade setConfig(int chooseMode) {
        return openGallery(chooseMode);
    }

    public PictureSelectorFacade setMediaConfig(int chooseMode) {
        return openGallery(chooseMode);
    }

    public PictureSelectorFacade setImageEngine(ImageEngine engine) {
        this.engine = engine;
        return this;
    }

    public PictureSelectorFacade setEngine(ImageEngine engine) {
        return setImageEngine(engine);
    }

    public PictureSelectorFacade setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectorFacade isDisplayCamera(boolean camera) {
        this.camera = camera;
        return this;
    }

    public PictureSelectorFacade setShowCamera(boolean camera) {
        return isDisplayCamera(camera);
    }

    public PictureSelectorFacade setEnableCamera(boolean camera) {
        return isDisplayCamera(camera);
    }

    public PictureSelectorFacade isGif(boolean gif) {
        this.gif = gif;
        return this;
    }

    public PictureSelectorFacade setGifEnabled(boolean gif) {
        return isGif(gif);
    }

    public PictureSelectorFacade setCompressEnabled(boolean compress) {
        this.compress = compress;
        return this;
    }

    public PictureSelectorFacade setCropEnabled(boolean crop) {
        this.crop = crop;
        return this;
    }

    public PictureSelectorFacade setEnableCrop(boolean crop) {
        return setCropEnabled(crop);
    }

    public PictureSelectorFacade isPreviewImage(boolean preview) {
        this.preview = preview;
        return this;
    }

    public PictureSelectorFacade setPreviewEnabled(boolean preview) {
        return isPreviewImage(preview);
    }

    public PictureSelectorFacade setEnablePreview(boolean preview) {
        return isPreviewImage(preview);
    }

    public PictureSelectorFacade isDirectReturnSingle(boolean directReturnSingle) {
        this.directReturnSingle = directReturnSingle;
        return this;
    }

    /**
     * Returns this without storing the flag, so the value has no effect on the picker.
     */
    public PictureSelectorFacade isPreviewZoomEffect(boolean zoom) {
        return this;
    }

    /**
     * Ignored in the same way: nothing is stored.
     */
    public PictureSelectorFacade setEnableGallery(boolean gallery) {
        return this;
    }

    public PictureSelectorFacade setEnableAlbum(boolean album) {
        return this;
    }

    public void forResult(SelectionCallback<LocalMedia> callback) {
        // The fields are read only at this point, so a setter called after forResult does not
        // change a picker that is already open.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(chooseMode)
                .imageEngine(engine)
                .maxSelectNum(maxSelectNum)
                .isCamera(camera)
                .isGif(gif)
                .isCompress(compress)
                .isEnableCrop(crop)
                .isPreviewImage(preview)
                .isSingleDirectReturn(directReturnSingle);
        // The callback goes straight to the library; the facade neither filters nor changes the
        // picked items.
        model.forResult(callback);
    }
}
