/*
 * Sends three kinds of write requests for a LoadingView: a broadcast message, a homework edit and
 * a homework delete, each through the shared HttpClient instance. Every method shows the loading
 * view, sends its request, reacts to the response and dismisses the loading view. A transport
 * error instead closes the view and opens a retry dialog that resends the same arguments. The
 * success callbacks differ: the broadcast always toasts the server message, while edit and delete
 * call showLoading or hideLoading on code 0 and toast only on other codes.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;

import api.ApiService;

import app.contract.LoadingView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * 消息广播 作业删除  作业编辑
 */
public class OperationPresenter extends BasePresenter<LoadingView> {
    public Activity activity;
    public HttpClient apiManager;

    public OperationPresenter(Activity activity) {
        this.activity = activity;
        apiManager = HttpClient.getInstance();
    }

    /**
     * params goes to sendCastMessage as given; this method does not inspect or change it.
     */
    public void submitRequest(Object params) {
        view.showLoadView();
        apiManager.execute(apiManager.create(ApiService.class).sendCastMessage(params), new RequestCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                // Toasts the message whatever the response code is, so success and failure
                // messages both reach the user; the view gets no other signal.
                ToastUtils.showShort(res.getMsg());
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(params);
                }).show();
            }
            private void retry(Object params) {
                submitRequest(params);
            }
        });

    }

    /**
     * Sends the edit through editHomework; on code 0 the view's showLoading call is the only
     * completion signal, followed by dismissLoadView.
     */
    public void submitReport(String id, String content, String to_users, String file_ids) {
        view.showLoadView();
        apiManager.execute(apiManager.create(ApiService.class).editHomework(id, content, to_users, file_ids), new RequestCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse res) {
                if (res.getCode() == 0) {
                    view.showLoading();
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    // A retry resends all four values exactly as first passed, including file_ids.
                    retry(id,content,to_users,file_ids);
                }).show();
            }

            private void retry(String id, String content, String to_users, String file_ids) {
                submitReport( id,content,to_users,file_ids);
            }
        });
    }

    /**
     * Sends id and content to deleteHomework; code 0 leads to hideLoading then dismissLoadView,
     * and any other code to a toast then dismissLoadView.
     */
    public void updateStatus(String id, String content) {
        view.showLoadView();
        apiManager.execute(apiManager.create(ApiService.class).deleteHomework(id, content), new RequestCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse res) {
                if (res.getCode() == 0) {
                    view.hideLoading();
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(id,content);
                }).show();
            }

            private void retry(String id, String content) {
                updateStatus(id,content);
            }
        });
    }
}
