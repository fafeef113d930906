/*
 * Single view callback that receives a list of pictures with an isRefresh flag alongside it.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.PictureBean;

import java.util.List;

public interface PictureView extends LoadView {

    /**
     * 展示相册
     * @param data
     * @param isRefresh
     */
    void showPictures(List<PictureBean.DataBean> data,boolean isRefresh);
}
