/*
 * Single view callback that receives the error book submissions as an ArrayList of
 * SubmitErrorBean.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.error.SubmitErrorBean;

import java.util.ArrayList;

public interface SubmitErrorView extends LoadView {
    /**
     * 展示错题本提交
     *
     * @param data
     */
    void showSubmitErrors(ArrayList<SubmitErrorBean> data);
}
