/*
 * Drives two join-code requests for an AddClassView. addClass fetches class details through
 * getClassInfo and hands them to showAddClassResult, while loadClassInfo calls joinClass and
 * signals onAddClassFinished. Each call shows the loading view and sends its request through the
 * shared HttpClient instance. A response code of 0 updates the view, and any other code toasts the
 * server message. A transport error dismisses the loading view and opens a retry dialog on the
 * stored activity, which re-runs the same method with the same join code.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.AddClassBean;

import api.ApiService;

import app.contract.AddClassView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class AddClassPresenter extends BasePresenter<AddClassView> {
    /**
     * Context used to build the retry dialog when a request fails.
     */
    public Activity activity;
    public HttpClient apiManager;

    public AddClassPresenter(Activity activity) {
        this.activity = activity;
        apiManager = HttpClient.getInstance();
    }

    public void addClass(String joinCode) {
        // The inherited view is dereferenced with no null check, so it must be set before either
        // method is called.
        view.showLoadView();
        // dismissLoadView runs only after the success branch, so the view update or toast happens
        // while the indicator is still up.
        apiManager.execute(apiManager.create(ApiService.class).getClassInfo(joinCode), new RequestCallback<AddClassBean>() {
            @Override
            public void onSuccess(AddClassBean res) {
                if (res.getCode() == 0) {
                    view.showAddClassResult(res.getData());
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // Retrying calls addClass again, which shows the loading view and sends a new
                // request with a fresh callback; nothing caps the number of retries.
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(joinCode);
                }).show();
            }

            // The private helper lets the lambda re-enter the outer method; its parameter shadows
            // the captured one but carries the same value.
            private void retry(String joinCode) {
                addClass(joinCode);
            }
        });

    }

    public void loadClassInfo(String joinCode) {
        view.showLoadView();
        // Same cycle as addClass, but a code of 0 only triggers onAddClassFinished; nothing in the
        // response beyond code and message is read.
        apiManager.execute(apiManager.create(ApiService.class).joinClass(joinCode), new RequestCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse res) {
                if (res.getCode() == 0) {
                    view.onAddClassFinished();
                } else {
                    ToastUtils.showShort(res.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    retry(joinCode);
                }).show();
            }

            private void retry(String joinCode) {
                loadClassInfo(joinCode);
            }
        });
    }
}
