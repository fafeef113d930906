package app.contract;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.HomeExportBean;

/**
 * Summary of a homework. The presenter reports through showExportResult/showExportError, which
 * hand over to the screen's showSummary/onError.
 */
public interface HomeExportView extends LoadView {

    void showSummary(HomeExportBean.DataBean data);

    void onError(String msg);

    default void showExportResult(HomeExportBean.DataBean data) {
        showSummary(data);
    }

    default void showExportError(String msg) {
        onError(msg);
    }
}
