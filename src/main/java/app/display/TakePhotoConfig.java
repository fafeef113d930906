/*
 * Holds option values for a TakePhoto instance in public mutable fields that callers read or
 * change directly. The constructor sets the defaults: orientation correction, album, camera,
 * gallery, rotation and default save on; compression, crop, debug and log off; one pick and a max
 * size of 102400.
 */
package app.display;

public class TakePhotoConfig {
    public boolean correctOrientation;
    public boolean enableAlbum;
    public boolean enableCamera;
    public boolean enableGallery;
    public int maxFileSize;
    public boolean enableCompress;
    public org.devio.takephoto.model.CropOptions.Builder compressConfig;
    public boolean enableRotate;
    public boolean enableCrop;
    public org.devio.takephoto.model.TakePhotoOptions.Builder cropConfig;
    public boolean enableDebug;
    public boolean enableLog;
    public boolean enableDefaultSave;
    public int maxPickCount;
    public org.devio.takephoto.app.TakePhoto takePhoto;

    /**
     * Same as calling the constructor.
     */
    public static TakePhotoConfig create(org.devio.takephoto.app.TakePhoto takePhoto) {
        return new TakePhotoConfig(takePhoto);
    }

    public TakePhotoConfig(org.devio.takephoto.app.TakePhoto taKePhoto) {
        this.correctOrientation = true;
        this.enableAlbum = true;
        this.enableCamera = true;
        this.enableGallery = true;
        this.maxFileSize = 100 * 1024;
        this.enableCompress = false;
        this.enableRotate = true;
        this.enableCrop = false;
        this.enableDebug = false;
        this.enableLog = false;
        this.enableDefaultSave = true;
        this.maxPickCount = 1;
        this.takePhoto = taKePhoto;
        // compressConfig holds a CropOptions.Builder and cropConfig a TakePhotoOptions.Builder,
        // both newly created.
        compressConfig = new org.devio.takephoto.model.CropOptions.Builder();
        cropConfig = new org.devio.takephoto.model.TakePhotoOptions.Builder();
    }

    public boolean isCorrectOrientation() {
        return correctOrientation;
    }


}
