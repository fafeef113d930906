/*
 * Drives a ClassWeakView with two separate requests on the shared HttpClient: a paged, searchable
 * list of a class's weak knowledge points, and the subject list for a grade. Each request shows
 * the loading view and passes data on on response code 0. On any other code it toasts the server
 * message, and in both cases it dismisses the loader. On network failure it offers a dialog that
 * reissues the identical request.
 */
package app.presenter2;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.error.ClassWeakBean;

import api.ApiService;

import app.contract2.ClassWeakView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class SubjectPresenter extends BasePresenter<ClassWeakView> {
    public final Activity activity;
    public final HttpClient dataManager;

    public SubjectPresenter(Activity activity) {
        this.activity = activity;
        this.dataManager = HttpClient.getInstance();
    }

    /**
     * isRefresh is not sent to the server. It is carried through the callback into
     * showClassWeakData, so pageNum 1 with true and pageNum 2 with false reach the view
     * distinguishably.
     */
    public void loadClassWeak(final String classId, final String termName, final String subjectId, int pageNum, String search, int pageSize, final boolean isRefresh) {
        view.showLoadView();
        dataManager.execute(dataManager.create(ApiService.class)
                .getClassWeakKnowledge(classId, termName, subjectId, pageNum, search, pageSize), new RequestCallback<ClassWeakBean>() {
            @Override
            public void onSuccess(ClassWeakBean classWeakBean) {
                if (classWeakBean.getCode() == 0) {
                    view.showClassWeakData(classWeakBean.getData(), isRefresh);
                } else {
                    ToastUtils.showShort(classWeakBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String errorMsg) {
                view.dismissLoadView();
                // The lambda captures pageNum, search and pageSize as they were, so a retry asks
                // for the same page, not the next one.
                new AlertDialogHelper.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(classId, termName, subjectId, pageNum, search, pageSize, isRefresh))
                        .show();
            }

            private void retry(final String classId, final String termName, final String subjectId, int pageNum, String search, int pageSize, final boolean isRefresh) {
                loadClassWeak(classId, termName, subjectId, pageNum, search, pageSize, isRefresh);
            }
        });
    }

    public void loadSubjects(final String gradeName) {
        view.showLoadView();
        // Subjects are requested by grade name alone through getHomeSubjects, and showSubjectData
        // receives the data without a refresh flag.
        dataManager.execute(dataManager.create(ApiService.class).getHomeSubjects(gradeName), new RequestCallback<SubjectBean>() {
            @Override
            public void onSuccess(SubjectBean subjectBean) {
                if (subjectBean.getCode() == 0) {
                    view.showSubjectData(subjectBean.getData());
                } else {
                    ToastUtils.showShort(subjectBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String errorMsg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(gradeName))
                        .show();
            }

            private void retry(final String gradeName) {
                loadSubjects(gradeName);
            }
        });

    }
}
