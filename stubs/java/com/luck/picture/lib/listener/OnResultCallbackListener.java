// Stand-in for PictureSelector 2.7.x (io.github.lucksiege:pictureselector, its picker UI and camera dependencies are
// not served): the picker's answer.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {
    void onResult(List<T> result);

    void onCancel();
}
