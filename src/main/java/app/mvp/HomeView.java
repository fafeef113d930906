/*
 * Home screen view callbacks for showing a notice and hiding loading.
 */
package app.mvp;

import com.velriria.aiteacher.base.LoadView;

public interface HomeView extends LoadView {

    void showNotice();

    void hideLoading();

}
