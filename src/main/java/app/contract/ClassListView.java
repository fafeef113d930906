package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.cls.ClassBean;

import java.util.List;

/**
 * Classes and a class's subjects, as ClassListPresenter reports them to the class tab and the me tab.
 */
public interface ClassListView extends LoadView {

    void showClasses(List<ClassBean.DataBean> list);

    void showSubjects(List<SubjectBean.DataBean> data, String plateId, String className, String classId);
}
