/*
 * Single view callback, on top of LoadView, that receives the list of complaint types.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.complainTypeBean;

import java.util.List;

public interface ComplaintTypeView extends LoadView {

    /**
     * 显示投诉类型列表
     */
    void showComplaintTypes(List<complainTypeBean.DataBean> data);

}
