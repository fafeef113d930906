/*
 * View callbacks for a knowledge point screen. Videos and the improve-section knowledge entries
 * arrive as lists. The knowledge data itself and the play data for a review each arrive as a
 * single data bean. Every kind of data comes through its own method.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.increase.ImproveBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgePlayBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeVideoBean;

import java.util.List;

public interface KnowledgeView extends LoadView {
    /**
     * 显示知识点对应的视频
     * @param data
     */
    void showKnowledgeVideos(List<KnowledgeVideoBean.DataBean> data);

    /**
     * 显示知识点数据
     */
    void showKnowledge(KnowledgeBean.DataBean data);

    /**
     * 显示提高知识点
     * @param data
     */
    void showImproveKnowledges(List<ImproveBean.DataBean.KnowledgesBean> data);

    /**
     * 播放讲评
     * @param data
     */
    void showKnowledgePlay(KnowledgePlayBean.DataBean data);
}
