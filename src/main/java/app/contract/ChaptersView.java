/*
 * View callbacks, on top of LoadView, for a chapters screen, where each method receives one list
 * of data beans. Chapter page data comes through two near-identical methods, showChapterPage and
 * showChaptersPage, and both take ChaptersBean items. Folders, editions and chapter knowledge
 * entries each have their own callback. The share list also comes with an isRefresh flag.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ChaptersBean;
import com.velriria.aiteacher.bean.ChaptersKnowledgeBean;
import com.velriria.aiteacher.bean.FolderBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;
import com.velriria.aiteacher.bean.ShareListBean;

import java.util.List;

public interface ChaptersView extends LoadView {
    /**
     * 显示章节数据
     */
    void showChapterPage(List<ChaptersBean.DataBean> data);

    /**
     * 显示文件夹
     *
     * @param data
     */
    void showFolders(List<FolderBean.DataBean> data);

    /**
     * 显示分享列表
     *
     * @param data
     */
    void showShareList(List<ShareListBean.DataBean> data,boolean isRefresh);

    /**
     * 显示版本
     *
     * @param data
     */
    void showEditions(List<SetEditionGradeBean.DataBean> data);

    /**
     * 获取章节列表
     *
     * @param data
     */
    void showChaptersKnowledge(List<ChaptersKnowledgeBean.DataBean> data);

    /**
     * 获取章节首页数据
     * @param data
     */
    void showChaptersPage(List<ChaptersBean.DataBean> data);
}
