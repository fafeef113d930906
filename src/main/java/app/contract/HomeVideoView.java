/*
 * Single view callback, on top of LoadView, that receives the list of home video entries.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.HomeVideoBean;

import java.util.List;

public interface HomeVideoView extends LoadView {

    /**
     * 获取视频数据
     * @param dataList
     */
    void showHomeVideos(List<HomeVideoBean.DataBean> dataList);

}
