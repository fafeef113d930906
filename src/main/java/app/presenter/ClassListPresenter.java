/*
 * Loads the class list and the subjects of one class for a ClassListView through the shared
 * HttpClient. Both methods follow one pattern: show the loading view, call the API, and pass the
 * data on when the response code is 0 or toast the server message otherwise. They then dismiss the
 * loading view. On a transport error the loading view is closed first, and a retry dialog re-runs
 * the same method with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.cls.ClassBean;

import api.ApiService;

import app.contract.ClassListView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * 班级列表
 */
public class ClassListPresenter extends BasePresenter<ClassListView> {


    /**
     * Instance from HttpClient.getInstance(); final, so it stays fixed for the presenter's life.
     */
    public final HttpClient apiManager;
    public final Activity activity;

    public ClassListPresenter(Activity activity) {
        apiManager = HttpClient.getInstance();
        this.activity = activity;
    }

    public void loadClasses() {
        view.showLoadView();

        apiManager.execute(apiManager.create(ApiService.class).getClassIndex(), new RequestCallback<ClassBean>() {
            @Override
            public void onSuccess(ClassBean res) {
                // Only code 0 counts as success; on other codes showClasses is not called and the
                // previous list stays as it was.
                if (res.getCode() == 0) {
                    view.showClasses(res.getData());

                } else {
                    ToastUtils.showShort(res.getMsg());
                }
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
                loadClasses();
            }


        });
    }

    /**
     * Only class_id goes to the server; subject_id and stage_id pass through unchanged to
     * showSubjects with the result. For example, loadSubjects("3","7","2") queries class 3 and
     * hands "7" and "2" back with its data.
     */
    public void loadSubjects(final String class_id, final String subject_id, final String stage_id) {
        view.showLoadView();
        apiManager.execute(apiManager.create(ApiService.class).getHomeSubjects(class_id), new RequestCallback<SubjectBean>() {
            @Override
            public void onSuccess(SubjectBean res) {
                if (res.getCode() == 0) {
                    view.showSubjects(res.getData(), class_id, subject_id, stage_id);
                } else {
                    ToastUtils.showShort(res.getMsg());
                }

                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> {
                    // The lambda captures the final parameters, so a retry asks for the same class
                    // and echoes the same ids.
                    retry(class_id, subject_id, stage_id);
                }).show();
            }

            private void retry(String class_id, String subject_id, String stage_id) {
                loadSubjects(class_id, subject_id, stage_id);
            }

        });
    }
}
