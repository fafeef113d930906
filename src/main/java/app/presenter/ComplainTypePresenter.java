/*
 * Fetches the list of complaint types for a ComplaintTypeView in one request, with the loading
 * view shown while it runs. A response code of 0 passes the data to showComplaintTypes, and any
 * other code toasts the server message and leaves the view unchanged. A transport error closes the
 * loading view and offers a retry dialog that calls loadComplainTypes again.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.complainTypeBean;

import api.ApiService;

import app.contract.ComplaintTypeView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class ComplainTypePresenter extends BasePresenter<ComplaintTypeView> {
    public Activity activity;
    public HttpClient apiManager;

    public ComplainTypePresenter(Activity activity) {
        this.activity = activity;
        apiManager = HttpClient.getInstance();
    }

    public void loadComplainTypes() {
        view.showLoadView();
        apiManager.execute(apiManager.create(ApiService.class).getComplainTypes(), new RequestCallback<complainTypeBean>() {
            @Override
            public void onSuccess(complainTypeBean res) {
                if (res.getCode() == 0) {
                    view.showComplaintTypes(res.getData());
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                // Runs after either branch, so the indicator closes whether data was shown or a
                // toast was raised.
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry();
                }).show();


            }

            private void retry() {
                loadComplainTypes();
            }
        });
    }

}
