/*
 * Presenter for phone verification. sendCode validates a phone number and requests a code;
 * verifyCode passes an entered code to ApiService.logout. Both show the loading view and run the
 * request, then dismiss the view in either callback. On network failure both offer a confirm
 * dialog that reruns the method with the same input. On code 0 the view gets hideLoading or
 * showNotice; any other code shows the server message as a toast.
 */
package app.presenter3;

import android.app.Activity;

import app.display.StringUtils;

import api.ApiService;

import dialog.AlertDialogHelper;
import app.mvp.HomeView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;

import http.HttpClient;
import http.RequestCallback;

public class PhoneVerifyPresenter extends BasePresenter<HomeView> {
    public Activity activity;
    public HttpClient client;

    public PhoneVerifyPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    public void sendCode(String phone) {
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }
        // The format check uses app.display.StringUtils, not the utilcode StringUtils that
        // LoginPresenter uses, so empty and format rules come from that class.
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
                    // On success the view gets hideLoading and then dismissLoadView, so both hooks
                    // fire in that order.
                    view.hideLoading();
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


    public void verifyCode(String code) {
        // Only emptiness is checked for the code; any non-empty value is sent as entered.
        if (StringUtils.isEmpty(code)) {
            ToastUtils.showShort("请输入验证码");
            return;
        }
        view.showLoadView();
        client.execute(client.create(ApiService.class).logout(code), new RequestCallback<BaseResponse>() {
            @Override
            public void onFailure(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> {
                            retry(code);
                        })
                        .show();
            }

            @Override
            public void onSuccess(BaseResponse d) {
                if(d.getCode() == 0){
                    // showNotice is the only success signal; dismissLoadView still follows it
                    // below.
                    view.showNotice();
                }else{
                    ToastUtils.showShort(d.getMsg());
                }
                view.dismissLoadView();
            }

            private void retry(String code) {
                verifyCode(code);
            }
        });
    }
}
