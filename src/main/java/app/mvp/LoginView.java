/*
 * View callbacks that receive the login result and the app update information.
 */
package app.mvp;

import com.velriria.aiteacher.base.LoadView;
import com.velriria.aiteacher.bean.UpdateBean;
import com.velriria.aiteacher.bean.login.LoginBean;

public interface LoginView extends LoadView {

    void onLoginSuccess(LoginBean loginBean);

    void onUpdateInfo(UpdateBean.DataBean dataBean);

}
