// Stand-in for PictureSelector 2.7.x (io.github.lucksiege:pictureselector, its picker UI and camera dependencies are
// not served): there is no gallery UI; the picker answers with the files queued by setNextResult (a test or a run puts
// them there, standing in for the user's choice), or with onCancel() when nothing is queued. See
// PictureSelectionModel.forResult.
package com.luck.picture.lib;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {
    private static List<LocalMedia> nextResult;
    final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public static PictureSelector create(Fragment fragment) {
        return new PictureSelector(fragment.getActivity());
    }

    public PictureSelectionModel openGallery(int chooseMode) {
        return new PictureSelectionModel(this, chooseMode);
    }

    /** Queues what the next picker opened answers with (null: it is cancelled). */
    public static synchronized void setNextResult(List<LocalMedia> result) {
        nextResult = result == null ? null : new ArrayList<>(result);
    }

    static synchronized List<LocalMedia> takeNextResult() {
        List<LocalMedia> result = nextResult;
        nextResult = null;
        return result;
    }
}
