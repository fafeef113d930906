// Stand-in for PictureSelector 2.7.x (io.github.lucksiege:pictureselector, its picker UI and camera dependencies are
// not served): one picked file and its compressed/cut copies.
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path, compressPath, cutPath, mimeType;
    private boolean compressed, cut;

    public LocalMedia() {
    }

    /**
     * This stub drops duration and chooseModel; the library's LocalMedia stores both and returns
     * them from getDuration and getChooseModel.
     */
    public LocalMedia(String path, long duration, int chooseModel, String mimeType) {
        this.path = path;
        this.mimeType = mimeType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public void setCompressed(boolean compressed) {
        this.compressed = compressed;
    }

    public boolean isCut() {
        return cut;
    }

}
