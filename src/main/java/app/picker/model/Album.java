/*
 * Plain serializable holder with getters and setters only; no field is checked, derived or kept in
 * step with another.
 */
package app.picker.model;

import java.io.Serializable;
import java.util.List;

/**
 * One gallery bucket: its cover image and the images in it.
 */
public class Album implements Serializable {

    private int imageId;
    private String filePath;
    private String absolutePath;
    private String albumName;
    /**
     * Stays null until setList is called. Serializing an Album also serializes this list, which
     * works because ImageItem is Serializable too.
     */
    private List<ImageItem> list;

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

    public String getAlbumName() {
        return albumName;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public List<ImageItem> getList() {
        return list;
    }

    public void setList(List<ImageItem> list) {
        this.list = list;
    }
}
