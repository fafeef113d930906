/*
 * One request fetches the score rows. Each row is tagged with the ids it was loaded for before the
 * list reaches showReportList. A non-zero code shows the server message, and a network error
 * offers a retry with the same exam and class.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.test.TestReportListBean;

import api.ApiService;

import app.contract.ReportTestView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * Scores of one class in one exam.
 */
public class ReportTestPresenter extends BasePresenter<ReportTestView> {
    public Activity activity;
    public HttpClient client;

    public ReportTestPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    /**
     * Each row keeps the exam and class it was loaded for (examId_self, classId_self), which the
     * student's report page needs.
     */
    public void loadReport(int examId, String classId) {
        view.showLoadView();
        client.request(client.create(ApiService.class).getExamTranscript(examId, classId), new RequestCallback<TestReportListBean>() {
            @Override
            public void onSuccess(TestReportListBean data) {
                if (data.getCode() == 0) {
                    // Tagging is skipped when data or its list is missing, but showReportList is
                    // still called with the data as it is.
                    if (data.getData() != null && data.getData().getList() != null) {
                        for (TestReportListBean.DataBean.ListBean item : data.getData().getList()) {
                            // examId is turned into a string (for example 7 gives "7"); classId is
                            // already a string and is stored unchanged.
                            item.setExamId_self(String.valueOf(examId));
                            item.setClassId_self(classId);
                        }
                    }
                    view.showReportList(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadReport(examId, classId)).show();
            }
        });
    }
}
