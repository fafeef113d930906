/*
 * Handles the phone verification flow for a RetryView: sending an SMS verification code, then
 * submitting mobile, code and password to the editPassword endpoint. Both methods check input
 * locally with the app's own StringUtils before showing the loading view, so input that fails a
 * check never reaches the server. Successful responses signal the view through showEmpty and
 * showRetry respectively.
 */
package app.presenter;

import android.app.Activity;

import api.ApiService;
import app.contract.RetryView;
import app.display.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;

import dialog.AlertDialogHelper.DialogBuilder;

import http.HttpClient;
import http.RequestCallback;

public class LoginPresenter extends BasePresenter<RetryView> {
    public Activity activity;
    public HttpClient requestManager;

    public LoginPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpClient.getInstance();
    }

    /**
     * Checks run in order: StringUtils.isEmpty, then StringUtils.isPhoneNumber. The first failure toasts and
     * returns before any loading view or request.
     */
    public void sendSmsCode(String mobile) {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(mobile)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        view.showLoadView();
        requestManager.execute(requestManager.create(ApiService.class).sendVerificationCode(mobile), new RequestCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseEntity) {
                if (baseEntity.getCode() == 0) {
                    // No response data is used; success only triggers showEmpty.
                    view.showEmpty();
                } else {
                    ToastUtils.showShort(baseEntity.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // Retry goes back through sendSmsCode, so the number is checked again and a new
                // code request is sent.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(mobile)).show();

            }

            private void retry(String mobile) {
                sendSmsCode(mobile);
            }
        });
    }

    /**
     * Checks run in order: mobile empty, mobile format, then code empty. password gets no local
     * check and is sent as given.
     */
    public void login(String mobile, String code, String password) {
        if (StringUtils.isEmpty(mobile)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(mobile)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        view.showLoadView();
        // The request built here is editPassword with all three values.
        requestManager.execute(requestManager.create(ApiService.class).editPassword(mobile, code, password), new RequestCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if (baseResponse.getCode() == 0) {
                    // showRetry is the success signal here, not an error path.
                    view.showRetry();
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // Retrying runs all three checks again on the captured values before resending.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(mobile, code, password)).show();

            }

            private void retry(String mobile, String code, String password) {
                login(mobile, code, password);
            }
        });
    }
}
