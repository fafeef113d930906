package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.ErrorBean;

import java.util.List;

/**
 * Class error book tiles. The presenter's showErrorData hands over to the screen's showErrorList.
 */
public interface ErrorListView extends LoadView {

    void showErrorList(List<ErrorBean.DataBean> data);

    default void showErrorData(List<ErrorBean.DataBean> data) {
        showErrorList(data);
    }
}
