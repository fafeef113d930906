/*
 * Single no-argument view callback, on top of LoadView, for a confirm step.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;

public interface ConfirmView extends LoadView {

    /**
     * 请求确认
     */
    void onConfirm();

}
