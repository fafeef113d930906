package contracts;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.error.ClassErrorBean;

/**
 * Wrong question counts of a class. The presenter's showClassErrorData hands over to the screen's
 * showErrorStats.
 */
public interface ClassErrorView extends LoadView {

    void showErrorStats(ClassErrorBean.DataBean data);

    default void showClassErrorData(ClassErrorBean.DataBean data) {
        showErrorStats(data);
    }
}
