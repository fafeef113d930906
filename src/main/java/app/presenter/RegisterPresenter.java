/*
 * Handles the two phone steps for a RetryView: sending an SMS verification code, then binding the
 * phone with that code and a token. Each method first checks its inputs locally and shows a toast
 * on the first failing check, so no request is sent for bad input. Valid input shows the loader
 * and calls the API through the shared HttpClient. Code 0 calls a view method, showEmpty for a
 * sent code and showRetry for a completed bind, and any other code shows the server message as a
 * toast. A network failure dismisses the loader and opens a retry dialog.
 */
package app.presenter;

import android.app.Activity;

import app.display.StringUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;

import api.ApiService;

import app.contract.RetryView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class RegisterPresenter extends BasePresenter<RetryView> {
    /**
     * Shared client from HttpClient.getInstance(), used by both requests.
     */
    public HttpClient httpClient;
    /**
     * Context for the retry dialog opened on network failure.
     */
    public Activity activity;


    public RegisterPresenter(Activity activity) {
        this.activity = activity;
        httpClient = HttpClient.getInstance();
    }

    /**
     * The checks run in order: first StringUtils.isEmpty, then the phone format. If either fails, a toast is
     * shown and the method returns before the loader is shown, so no request is sent.
     */
    public void sendSmsCode(String phone) {

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }

        // This check runs only after the empty check has passed, so isPhoneNumber never sees an
        // empty value from this path.
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }

        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.sendVerificationCode(phone), new RequestCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

                // A nonzero code is a server-side refusal that still arrives in onSuccess. It
                // shows getMsg() instead of calling showEmpty.
                if (response.getCode() == 0){
                    view.showEmpty();//验证码发送成功
                }
                else {
                    ToastUtils.showShort(response.getMsg());
                }

                view.dismissLoadView();

            }

            @Override
            public void onFailure(final String msg) {

                // The loader is hidden before the dialog, because a retry calls showLoadView
                // again.
                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(phone)).show();

            }

            // Retry calls sendSmsCode itself, so the phone checks run again before the request is
            // resent.
            private void retry(String phone){
                sendSmsCode(phone);
            }
        });
    }

    /**
     * Uses the same phone checks as sendSmsCode, then a StringUtils.isEmpty check on the code. token is passed
     * through to bindPhone without any check.
     */
    public void register(String phone, String code, String token) {

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }

        // The code is checked only for emptiness here; its format is left to the server.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }

        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.bindPhone(phone, code, token), new RequestCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {

                // Only code 0 leads to showRetry, and any other code shows the server's message as
                // a toast.
                if (response.getCode() == 0){
                    view.showRetry();//注册成功
                }
                else {
                    ToastUtils.showShort(response.getMsg());
                }

                view.dismissLoadView();

            }

            @Override
            public void onFailure(final String msg) {

                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(phone, code, token)).show();

            }

            // Reruns register with the captured phone, code and token, so the same code is
            // submitted again along with the local checks.
            private void retry(String phone, String code, String token){
                register(phone, code, token);
            }
        });
    }
}
