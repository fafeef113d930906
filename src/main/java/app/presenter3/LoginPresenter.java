/*
 * Presenter for the login screen that checks for app updates and submits login credentials through
 * the HttpClient, reporting results to the attached view. Each request shows the view's loading
 * indicator first and dismisses it in both callbacks. A network failure opens a confirm dialog
 * whose action runs the same request again with the same arguments. A response with code 0 goes to
 * the view; any other code only shows the server message as a toast.
 */
package app.presenter3;

import android.app.Activity;

import api.ApiService;

import dialog.AlertDialogHelper;
import app.mvp.LoginView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.UpdateBean;
import com.velriria.aiteacher.bean.login.LoginBean;

import http.HttpClient;
import http.RequestCallback;

public class LoginPresenter extends BasePresenter<LoginView> {
    public HttpClient client;
    public Activity activity;

    public LoginPresenter(Activity activity) {
        this.activity = activity;
        client = HttpClient.getInstance();
    }

    /**
     * versionName and i are sent to checkUpdates together with two fixed string arguments, without
     * any validation.
     */
    public void checkUpdate(String versionName, int i) {
        view.showLoadView();
        client.execute(
                client.create(ApiService.class).checkUpdates(versionName, i, "teacher","tongyi"),
                new RequestCallback<UpdateBean>() {
                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity)
                                .confirm(null, "网络不太好， 请重试", () -> {
                                    // Retrying calls checkUpdate again, which shows the loading
                                    // view again, so each repeated failure opens a fresh dialog
                                    // with no cap on attempts.
                                    retry(versionName, i);
                                })
                                .show();
                    }

                    @Override
                    public void onSuccess(UpdateBean udata) {
                        if(udata.getCode() == 0){
                            view.onUpdateInfo(udata.getData());
                        }else{
                            ToastUtils.showShort(udata.getMsg());
                        }
                        // Dismissal runs after either branch, so the loading view closes whether
                        // or not the code was 0.
                        view.dismissLoadView();
                    }

                    private void retry(String versionName, int i) {
                        checkUpdate(versionName, i);
                    }
                }
        );
    }

    public void login(String name, String pass) {
        // An empty name or password stops here with a toast, before the loading view appears or
        // any request is sent; the name is checked first.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入用户名");
            return;
        }
        if (StringUtils.isEmpty(pass)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        view.showLoadView();
        client.execute(client.create(ApiService.class).login(name, pass), new RequestCallback<LoginBean>() {
            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> {
                            retry(name, pass);
                        })
                        .show();
            }

            @Override
            public void onSuccess(LoginBean d) {
                if(d.getCode() == 0){
                    view.onLoginSuccess(d);
                }else{
                    ToastUtils.showShort(d.getMsg());
                }
                view.dismissLoadView();
            }

            // Passes the captured name and pass back into login, so the empty-field checks run
            // again before the request is resent.
            private void retry(String phone, String password) {
                login(phone, password);
            }
        });
    }
}
