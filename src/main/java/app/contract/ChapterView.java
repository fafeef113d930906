/*
 * View callbacks, on top of LoadView, that receive two lists: edition and grade entries, and
 * chapter entries to display.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import java.util.List;

public interface ChapterView extends LoadView {

    /**
     * 获取对应年级节列表
     */
    void showEditionGrades(List<SetEditionGradeBean.DataBean> list);

    /**
     * 获取考点列表
     */
    void showChapters(List<ChapterBean.DataBean> list);

}
