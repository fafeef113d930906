// Stand-in for TakePhoto (com.jph.takephoto:takephoto_library, not served by the registry): one picked image, its
// original and (when compressed) compressed path.
package org.devio.takephoto.model;

import android.net.Uri;

public class TImage {
    public enum FromType {
        CAMERA, OTHER
    }

    private final String originalPath;
    private String compressPath;
    private boolean compressed;

    public static TImage of(String path, FromType fromType) {
        return new TImage(path);
    }

    public static TImage of(Uri uri, FromType fromType) {
        return new TImage(uri.getPath());
    }

    private TImage(String path) {
        this.originalPath = path;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }
}
