/*
 * Both calls feed the homework list screen: loadClassGroups fetches the classes available as
 * filters, and loadHomework fetches homework for given group and subject ids. Each shows loading,
 * sends one ApiService call, forwards the whole response bean to the view on code 0 or toasts its
 * message, hides loading, and offers a retry dialog on network failure.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.HomeworkBean;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper;

import api.ApiService;

import app.contract.HomeworkView;

/**
 * 作业列表
 */
public class HomeworkPresenter extends BasePresenter<HomeworkView> {
    public Activity activity;
    public HttpClient client;

    public HomeworkPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    /**
     * 作业列表班级获取
     */
    public void loadClassGroups() {
        view.showLoadView();
        client.request(client.create(ApiService.class).getHomeworkClassGroups(), new RequestCallback<ClassGroupBean>() {
            // Takes no arguments because loadClassGroups has none; a retry simply repeats the same
            // request.
            private void retry() {
                HomeworkPresenter.this.loadClassGroups();
            }

            @Override
            public void onSuccess(ClassGroupBean data) {
                if (data.getCode() == 0) {
                    // Passes the whole ClassGroupBean rather than getData(), so the view reads the
                    // payload itself.
                    view.showHomeworkGroup(data);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> retry()).show();
            }

        });
    }

    /**
     * 作业列表
     */
    public void loadHomework(final String group_ids, final String subject_ids, final boolean isCache) {
        view.showLoadView();
        // group_ids and subject_ids are passed to getHomeworkList as given, with no checks for
        // null or empty values.
        client.request(client.create(ApiService.class).getHomeworkList(group_ids, subject_ids),
            new RequestCallback<HomeworkBean>() {
                private void retry(String group_ids, String subject_ids, boolean isCache) {
                    HomeworkPresenter.this.loadHomework(group_ids, subject_ids, isCache);
                }

                @Override
                public void onSuccess(HomeworkBean data) {
                    if (data.getCode() == 0) {
                        // isCache is not sent to the server; it only rides along to showHomework
                        // and into retries.
                        view.showHomework(data, isCache);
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
                            () -> retry(group_ids, subject_ids, isCache))
                        .show();
                }
            });
    }
}
