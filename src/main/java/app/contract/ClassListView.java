package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.cls.ClassBean;

import java.util.List;

/**
 * Classes and a class's subjects. The presenter reports the classes through showClasses; the class
 * tab takes them as showClassList and the me tab as onClassesLoaded, so each screen overrides the
 * one it needs.
 */
public interface ClassListView extends LoadView {

    default void showClasses(List<ClassBean.DataBean> list) {
        showClassList(list);
        onClassesLoaded(list);
    }

    default void showClassList(List<ClassBean.DataBean> list) {
    }

    default void onClassesLoaded(List<ClassBean.DataBean> list) {
    }

    void showSubjects(List<SubjectBean.DataBean> data, String plateId, String className, String classId);
}
