/*
 * View callbacks for a knowledge question screen: edition and grade entries, plain-string names
 * and the question set entries each arrive as a separate list, one method per list.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.KnowledgeQuesBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import java.util.List;

public interface KnowledgeQuesView extends LoadView {
    /**
     * 显示学段列表
     *
     * @param list
     */
    void showQuesEditions(List<SetEditionGradeBean.DataBean> list);

    /**
     * 显示通过年级和科目获取的数据
     *
     * @param list
     */
    void showQuesNames(List<String> list);

    /**
     * 显示知识点习题集
     *
     * @param list
     */
    void showKnowledgeQuestions(List<KnowledgeQuesBean.DataBean> list);
}
