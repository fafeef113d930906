/*
 * View callbacks for class groups: one gets the whole ClassGroupBean, and one marks the no-class
 * case.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

public interface ClassGroupView extends LoadView {

    /**
     * 展示班级分组
     * @param data
     */
    void showClassGroup(ClassGroupBean data);

    /**
     * 无班级
     */
    void showClassGroupEmpty();
}
