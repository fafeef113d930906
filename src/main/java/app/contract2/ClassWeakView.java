package app.contract2;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.error.ClassWeakBean;

import java.util.List;

/**
 * Weak knowledge points of a class and the subjects to filter them by. The presenter's
 * showClassWeakData/showSubjectData hand over to the screen's onKnowledgeLoaded/onSubjectsLoaded.
 */
public interface ClassWeakView extends LoadView {

    void onKnowledgeLoaded(List<ClassWeakBean.DataBean> data, boolean isRefresh);

    void onSubjectsLoaded(List<SubjectBean.DataBean> data);

    default void showClassWeakData(List<ClassWeakBean.DataBean> data, boolean isRefresh) {
        onKnowledgeLoaded(data, isRefresh);
    }

    default void showSubjectData(List<SubjectBean.DataBean> data) {
        onSubjectsLoaded(data);
    }
}
