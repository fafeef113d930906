/*
 * View callbacks, on top of LoadView, that show and hide a loading state.
 */
package app.contract;

import com.velriria.aiteacher.base.LoadView;

public interface LoadingView extends LoadView {

    /**
     * 显示loading状态
     */
    void showLoading();

    /**
     * 关闭loading状态
     */
    void hideLoading();

}
