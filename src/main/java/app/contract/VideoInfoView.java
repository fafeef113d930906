/*
 * Single view callback that receives one videoInfo2Bean data bean with a video's details.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.videoInfo2Bean;

public interface VideoInfoView extends LoadView {

    /**
     * 显示视频详情
     *
     * @param data
     */
    void showVideoInfo(videoInfo2Bean.DataBean data);
}
