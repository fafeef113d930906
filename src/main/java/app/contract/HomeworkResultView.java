/*
 * Single view callback, on top of LoadView, that receives one homework result data bean.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.HomeworkResultBean;

public interface HomeworkResultView extends LoadView {

    /**
     * 展示作业结果数据
     * @param data
     */
    void showHomeworkResult(HomeworkResultBean.DataBean data);
}
