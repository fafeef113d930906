/*
 * Single view callback, on top of LoadView, that receives one homework-correction data bean.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.HomeCorrectionBean;

public interface HomeCorrectionView extends LoadView {

    /**
     * 展示作业批改数据
     * @param data
     */
    void showCorrection(HomeCorrectionBean.DataBean data);
}
