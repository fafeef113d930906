/*
 * Single view callback, on top of LoadView, that receives a list of video detail entries.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.VideoDetailBean;

import java.util.List;

public interface VideoDetailView extends LoadView {

    /**
     * 显示视频数据
     */
    void showVideoDetails(List<VideoDetailBean.DataBean> data);
}
