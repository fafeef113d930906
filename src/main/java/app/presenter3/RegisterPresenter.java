/*
 * Presenter for the registration screen that checks a phone value, sends verification codes and
 * submits registrations through the HttpClient. register and sendCode validate input in a fixed
 * order, show the loading view, and dismiss it after either outcome. On network failure they offer
 * a confirm dialog that retries with the same arguments. fetchCode works differently: it shows no
 * loading view and ignores network failures. It reports both success and error codes to the view
 * through onVerifyResult, with the server message.
 */
package app.presenter3;

import android.app.Activity;

import app.display.StringUtils;

import api.ApiService;

import dialog.AlertDialogHelper;
import app.mvp.RegisterView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;

import http.HttpClient;
import http.RequestCallback;

public class RegisterPresenter extends BasePresenter<RegisterView> {
    public Activity activity;
    public HttpClient client;

    public RegisterPresenter(Activity activity) {
        this.activity = activity;
        client = HttpClient.getInstance();
    }

    /**
     * The argument named code goes to checkPhone with no validation first, so an empty value is
     * sent as is.
     */
    public void fetchCode(String code) {
        client.execute(client.create(ApiService.class).checkPhone(code),
                new RequestCallback<BaseResponse>() {
                    @Override
                    public void onFailure(String msg) {
                    }

                    @Override
                    public void onSuccess(BaseResponse d) {
                        // Both branches forward the server message; only the boolean differs, true
                        // for code 0 and false for anything else.
                        if (d.getCode() == 0) {
                            view.onVerifyResult(true, d.getMsg());
                        } else {
                            view.onVerifyResult(false, d.getMsg());
                        }
                    }
                });
    }

    /**
     * Checks run in this order: phone empty, phone format, password empty, code empty. The first
     * failing check shows its toast and returns. For example, an empty phone with an empty
     * password reports only the phone.
     */
    public void register(String phone, String password, String code) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        if (StringUtils.isEmpty(password)) {
            ToastUtils.showShort("请输入密码");
            return;
        }
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        // The loading view is shown only after every check passes, so a rejected input never
        // leaves it open.
        view.showLoadView();
        client.execute(client.create(ApiService.class).register(phone, password, code),
                new RequestCallback<BaseResponse>() {
                    @Override
                    public void onFailure(String msg) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity)
                                .confirm(null, "网络不太好， 请重试", () -> {
                                    retry(phone, password, code);
                                })
                                .show();
                    }

                    @Override
                    public void onSuccess(BaseResponse d) {
                        if (d.getCode() == 0) {
                            // Success hands the phone and password back to the view; the
                            // verification code is not passed on.
                            view.onRegisterSuccess(phone, password);
                        } else {
                            ToastUtils.showShort(d.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    private void retry(String phone, String password, String code) {
                        register(phone, password, code);
                    }
                });
    }

    /**
     * Uses the same validation and request as PhoneVerifyPresenter.sendCode; only the success
     * callback differs.
     */
    public void sendCode(String phone) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        if (!StringUtils.isPhoneNumber(phone)) {
            ToastUtils.showShort("手机号码格式不正确");
            return;
        }
        view.showLoadView();
        client.execute(client.create(ApiService.class).sendVerificationCode(phone), new RequestCallback<BaseResponse>() {
            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> {
                            retry(phone);
                        })
                        .show();
            }

            @Override
            public void onSuccess(BaseResponse d) {
                if(d.getCode() == 0){
                    // Success calls onCodeSent, whereas PhoneVerifyPresenter.sendCode calls
                    // hideLoading for the same request.
                    view.onCodeSent();
                }else{
                    ToastUtils.showShort(d.getMsg());
                }
                view.dismissLoadView();
            }

            private void retry(String phone) {
                sendCode(phone);
            }
        });
    }
}
