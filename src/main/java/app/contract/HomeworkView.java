/*
 * View callbacks for homework: a whole ClassGroupBean arrives for the type groups, and a
 * HomeworkBean arrives with an isRefresh flag.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.HomeworkBean;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

public interface HomeworkView extends LoadView {
    /**
     * 获取作业类型数据
     */
    void showHomeworkGroup(ClassGroupBean data);

    /**
     * 作业
     * @param data
     */
    void showHomework(HomeworkBean data, boolean isRefresh);
}
