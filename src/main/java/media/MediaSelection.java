/*
 * Holds the list of picked media items in one process-wide instance. getInstance creates it
 * lazily, with double-checked locking. setSelectedMedia stores the given list itself, so the
 * caller's later changes to that list show through, and clear() empties that same list.
 */
package media;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public class MediaSelection {

    public static MediaSelection instance;
    /**
     * Starts as an empty list and stays non-null unless null is passed to setSelectedMedia.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public static MediaSelection getInstance() {
        if (instance == null) {
            synchronized (MediaSelection.class) {
                if (instance == null) {
                    instance = new MediaSelection();
                }
            }
        }
        return instance;
    }

    public void clear() {
        selectedMedia.clear();
    }

    public List<LocalMedia> getSelectedMedia() {
        return selectedMedia;
    }

    public void setSelectedMedia(List<LocalMedia> dataList) {
        selectedMedia = dataList;
    }
}
