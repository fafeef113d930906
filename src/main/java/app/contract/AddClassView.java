/*
 * View callbacks for joining a class: one receives the returned result data, one signals
 * completion.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.AddClassBean;

public interface AddClassView extends LoadView {
    /**
     * 显示加入班级结果
     */
    void showAddClassResult(AddClassBean.DataBean addClassBean);

    /**
     * 加入班级完成
     */
    void onAddClassFinished();
}
