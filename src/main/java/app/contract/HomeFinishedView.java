/*
 * Single view callback that receives the whole HomeFinishedBean, not just its inner data bean.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.HomeFinishedBean;

public interface HomeFinishedView extends LoadView {

    /**
     * 获取完成数据
     * @param homeFinishedBeans
     */
    void showHomeFinished(HomeFinishedBean homeFinishedBeans);

}
