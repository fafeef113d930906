/*
 * Single view callback that receives the version update data bean.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.UpdateBean;

public interface UpdateView extends LoadView {

    /**
     * 版本更新
     * @param data
     *
     */
    void showUpdateInfo(UpdateBean.DataBean data);
}
