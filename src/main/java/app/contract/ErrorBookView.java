/*
 * View callbacks for an error book screen: the subjects to choose from arrive as a list, and one
 * error book entry arrives as a single data bean.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.error.ErrorBookBean;

import java.util.List;

public interface ErrorBookView extends LoadView {
    /**
     * 加载更多科目数据
     *
     * @param subjectList
     */
    void showErrorSubjects(List<SubjectBean.DataBean> subjectList);

    /**
     * 显示错题集
     *
     * @param data
     */
    void showErrorBookItem(ErrorBookBean.DataBean data);
}
