package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.UpdateFileBean;

import java.util.List;

/**
 * Subjects arrive through showSubjects or showSubjectChoices; update success, empty state and file
 * update results each have their own callback.
 */
public interface SubjectView extends LoadView {
    /**
     * 加载更多科目
     */
    void showSubjects(List<SubjectBean.DataBean> data);

    /**
     * 展示文件更新结果
     *
     * @param updateFileBean
     */
    void showUpdatedFile(UpdateFileBean updateFileBean);

    /**
     * 显示科目列表
     *
     * @param data
     */
    void showSubjectChoices(List<SubjectBean.DataBean> data);

    /**
     * 显示修改成功
     */
    void showUpdateSuccess();

    /**
     * 显示空数据状态
     */
    void showSubjectEmpty();
}
