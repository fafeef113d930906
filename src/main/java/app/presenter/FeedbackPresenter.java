/*
 * Sends user feedback and uploads files for an UpdateFileView. submitFeedback checks its two
 * strings locally before posting them. checkUpdate and uploadFile both send one file, as a
 * multipart part built by AppDirs.createFilePart, to the same uploadImage endpoint; they differ
 * only in which view method gets the successful response and whether a version code is carried
 * along. Every request shows the loading view first, dismisses it in both callbacks and offers a
 * retry dialog on network error.
 */
package app.presenter;

import android.app.Activity;

import app.display.AppDirs;
import api.ApiService;
import app.contract.UpdateFileView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.UpdateFileBean;

import java.io.File;

import dialog.AlertDialogHelper.DialogBuilder;

import http.HttpClient;
import http.RequestCallback;

public class FeedbackPresenter extends BasePresenter<UpdateFileView> {
    /**
     * Both fields are public and non-final, so callers can replace the dialog context or client
     * after construction.
     */
    public Activity activity;
    public HttpClient requestManager;

    public FeedbackPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpClient.getInstance();
    }

    /**
     * Both arguments are checked with StringUtils.isEmpty before any request. If a check fails, a toast is
     * shown and the method returns, so the loading view never appears and nothing is sent.
     */
    public void submitFeedback(String content, String imageUrl) {
        if (StringUtils.isEmpty(content)) {
            ToastUtils.showShort("请选择反馈类型");
            return;
        }
        if (StringUtils.isEmpty(imageUrl)) {
            ToastUtils.showShort("请输入反馈内容");
            return;
        }
        view.showLoadView();
        requestManager.execute(requestManager.create(ApiService.class).submitFeedback(content, imageUrl), new RequestCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse baseEntity) {
                if (baseEntity.getCode() == 0) {
                    // On success the view is only told that the call finished; the response body
                    // is not passed on.
                    view.onFileUpdated();
                } else {
                    ToastUtils.showShort(baseEntity.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // Retrying calls submitFeedback again, so both empty checks run once more before
                // the request is resent.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(content, imageUrl)).show();
            }

            private void retry(String content, String imageUrl) {
                submitFeedback(content, imageUrl);
            }
        });
    }

    public void checkUpdate(File file, int versionCode) {
        view.showLoadView();
        // The file part is built before execute, so createFilePart runs again on each retry.
        requestManager.execute(requestManager.create(ApiService.class).uploadImage(AppDirs.createFilePart(file)), new RequestCallback<UpdateFileBean>() {


            @Override
            public void onSuccess(UpdateFileBean baseResponse) {
                if (baseResponse.getCode() == 0) {
                    // versionCode is never sent to the server; it is only handed to the view
                    // together with the whole response.
                    view.showFileUpdateProgress(baseResponse, versionCode);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(file)).show();

            }

            // Retrying goes through checkUpdate with the same file and version code
            private void retry(File file) {
                checkUpdate(file, versionCode);
            }
        });
    }

    public void uploadFile(File file) {
        view.showLoadView();
        // Same endpoint and handling as checkUpdate except for the view method called on success;
        // declaring onError first has no effect.
        requestManager.execute(requestManager.create(ApiService.class).uploadImage(AppDirs.createFilePart(file)), new RequestCallback<UpdateFileBean>() {
            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(file)).show();

            }

            @Override
            public void onSuccess(UpdateFileBean baseResponse) {
                if (baseResponse.getCode() == 0) {
                    // The whole UpdateFileBean, not just its data, goes to the view.
                    view.showFileUpdate(baseResponse);
                } else {
                    ToastUtils.showShort(baseResponse.getMsg());
                }
                view.dismissLoadView();

            }

            private void retry(File file) {
                uploadFile(file);
            }
        });
    }
}
