/*
 * Queries the server for an app update for a package name and version code. checkUpdate is the
 * visible form with loading, error toasts and a retry dialog; reportUpdate sends the same request
 * silently and reacts only to a code 0 response, by calling showUpdateInfo.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.UpdateBean;

import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper;

import api.ApiService;

import app.contract.UpdateView;

public class UpdatePresenter extends BasePresenter<UpdateView> {
    /**
     * Final here, unlike the other presenters, so the client and activity cannot be replaced after
     * construction.
     */
    public final HttpClient client;
    public final Activity activity;

    public UpdatePresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    public void checkUpdate(String packageName, int version_code) {
        view.showLoadView();
        // The last two fixed arguments are identical in reportUpdate, so both methods send the
        // same query.
        client.request(client.create(ApiService.class).checkUpdates(packageName, version_code, "teacher", "tongyi"),
            new RequestCallback<UpdateBean>() {
                private void retry(String packageName, int version_code) {
                    UpdatePresenter.this.checkUpdate(packageName, version_code);
                }

                @Override
                public void onSuccess(UpdateBean data) {
                    if (data.getCode() == 0) {
                        view.showUpdateInfo(data.getData());
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试",
                            () -> retry(packageName, version_code)).show();
                }
            });
    }

    /**
     * 不显示加载和错误提示的检查
     */
    public void reportUpdate(String packageName, int version_code) {
        // Because loading is never shown here, neither callback calls dismissLoadView; adding
        // showLoadView would need matching dismiss calls in both callbacks.
        client.request(client.create(ApiService.class).checkUpdates(packageName, version_code, "teacher", "tongyi"),
                new RequestCallback<UpdateBean>() {
                    @Override
                    public void onSuccess(UpdateBean data) {
                        // A nonzero code is ignored without a toast, and the empty onError below
                        // drops network failures with no retry.
                        if (data.getCode() == 0) {
                            view.showUpdateInfo(data.getData());
                        }
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
    }
}
