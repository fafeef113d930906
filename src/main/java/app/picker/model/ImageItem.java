/*
 * Plain serializable holder with getters and setters only; nothing is checked or derived, and the
 * fields change only when a setter is called.
 */
package app.picker.model;

import java.io.Serializable;

/**
 * One image of the device gallery as the photo picker lists it.
 */
public class ImageItem implements Serializable {

    private int imageId;
    private String filePath;
    private String absolutePath;
    private long size;
    /**
     * Selection flag for the picker list; it is false until setChoose(true) is called.
     */
    private boolean choose;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAbsolutePath() {
        return absolutePath;
    }

    public void setAbsolutePath(String absolutePath) {
        this.absolutePath = absolutePath;
    }

    public long getSize() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
