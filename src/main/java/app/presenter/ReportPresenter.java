/*
 * Both requests go through the shared HttpClient, show the loading view and dismiss it before the
 * result is handled. Code 0 hands the response to the view and any other code shows the server
 * message. A network error offers a retry with the same arguments. The order of the two steps is
 * not enforced here: submitReport sends whatever imageUrl it is given.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.UpdateFileBean;

import java.io.File;

import api.ApiService;

import app.contract.UpdateFileAttachView;
import app.display.AppDirs;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * Complaint form: the evidence picture is uploaded first (showAttachment), then the complaint is
 * sent with the picture's URL (attachPresenter).
 */
public class ReportPresenter extends BasePresenter<UpdateFileAttachView> {
    public Activity activity;
    public HttpClient client;

    public ReportPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    public void uploadEvidence(File file) {
        view.showLoadView();
        // The file is wrapped by AppDirs.createFilePart into the upload part, so the file is read
        // only when the request is sent.
        client.request(client.create(ApiService.class).uploadImage(AppDirs.createFilePart(file)), new RequestCallback<UpdateFileBean>() {
            @Override
            public void onSuccess(UpdateFileBean data) {
                view.dismissLoadView();
                if (data.getCode() == 0) {
                    view.showAttachment(data);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> uploadEvidence(file)).show();
            }
        });
    }

    /**
     * typeId and userId go to the server unchecked, and imageUrl may be any string the caller
     * holds.
     */
    public void submitReport(String userId, String content, String imageUrl, String typeId) {
        view.showLoadView();
        client.request(client.create(ApiService.class).submitComplaint(userId, content, imageUrl, typeId), new RequestCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                view.dismissLoadView();
                if (data.getCode() == 0) {
                    // On success the whole response, not a field of it, goes to attachPresenter.
                    view.attachPresenter(data);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> submitReport(userId, content, imageUrl, typeId)).show();
            }
        });
    }
}
