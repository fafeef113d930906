/*
 * loadExamDetail fetches the exam and passes it to showExamInfo; updateExam sends the edited
 * values and passes the server's reply to onEditSuccess. Both show the loading view first and
 * dismiss it in every callback. A non-zero code shows the server message as a toast, and a network
 * error offers a retry with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.test.TestEditBackBean;
import com.velriria.aiteacher.bean.test.TestEditBean;

import api.ApiService;

import app.contract.EditTestView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * Loads the settings of one exam and saves the edited start time, durations and description.
 */
public class EditTestPresenter extends BasePresenter<EditTestView> {
    public Activity activity;
    public HttpClient client;

    public EditTestPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    public void loadExamDetail(int examId) {
        view.showLoadView();
        client.request(client.create(ApiService.class).getTestEdit(examId), new RequestCallback<TestEditBean>() {
            @Override
            public void onSuccess(TestEditBean data) {
                if (data.getCode() == 0) {
                    view.showExamInfo(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadExamDetail(examId)).show();
            }
        });
    }

    /**
     * startTime and desc go to the server unchecked, so their format is up to the caller and the
     * server.
     */
    public void updateExam(int examId, String startTime, int durationMinutes, int allowMinutes, String desc) {
        view.showLoadView();
        client.request(client.create(ApiService.class).saveTestEdit(examId, startTime, durationMinutes, allowMinutes, desc), new RequestCallback<TestEditBackBean>() {
            @Override
            public void onSuccess(TestEditBackBean data) {
                // Here the loading view is dismissed before the result is handled, unlike
                // loadExamDetail, which dismisses it after.
                view.dismissLoadView();
                if (data.getCode() == 0) {
                    view.onEditSuccess(data);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // A retry sends the same values again, so edits made on screen after the failure
                // are not included.
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> updateExam(examId, startTime, durationMinutes, allowMinutes, desc)).show();
            }
        });
    }
}
