// Stand-in for uCrop as bundled with PictureSelector 2.7.x (com.yalantis.ucrop, not served): one image of a multi-crop.
package com.yalantis.ucrop.model;

import java.io.Serializable;

public class CutInfo implements Serializable {
    private String path;
    private String mimeType;
    private String androidQToPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    /** A local copy of a content:// image (Android 10 and later), or null. */
    public String getAndroidQToPath() {
        return androidQToPath;
    }
}
