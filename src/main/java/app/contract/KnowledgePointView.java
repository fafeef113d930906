/*
 * Single view callback that receives a knowledge point data bean together with an isEmpty flag.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.error.KnowledgePointBean;

public interface KnowledgePointView extends LoadView {

    /**
     * 展示考点详情
     * @param data
     */
    void showKnowledgePoint(KnowledgePointBean.DataBean data, boolean isEmpty);

}
