package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import java.util.List;

/**
 * isChangeTab tells whether the chapter list follows a tab switch; editions and chapter names have
 * their own callbacks.
 */
public interface ChapterListView extends LoadView {

    /**
     * 展示对应年级和科目的节数据
     *
     * @param data
     * @param isChangeTab 是否切换tab
     */
    void showChapterList(List<ChapterBean.DataBean> data, boolean isChangeTab);

    /**
     * 显示学段列表
     *
     * @param list
     */
    void showChapterEditions(List<SetEditionGradeBean.DataBean> list);

    /**
     * 显示章节列表
     *
     * @param list
     */
    void showChapterNames(List<String> list);
}
