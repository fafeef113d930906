/*
 * Loads a class's error details into a ClassErrorView through the shared HttpClient. It shows the
 * loader and calls getClassErrorDetail. On code 0 it hands the data to the view; otherwise it
 * toasts the server message. On a network failure it offers a dialog whose confirm reruns the same
 * request.
 */
package app.presenter2;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.error.ClassErrorBean;

import api.ApiService;

import contracts.ClassErrorView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class ClassListPresenter extends BasePresenter<ClassErrorView> {

    public final Activity activity;
    public final HttpClient dataManager;

    public ClassListPresenter(Activity activity) {
        this.activity = activity;
        this.dataManager = HttpClient.getInstance();
    }

    public void loadClassList(final String classId, final String userId, final String subjectId) {
        // view comes from BasePresenter and is used at once, so it must be attached before this
        // call.
        view.showLoadView();
        dataManager.execute(dataManager.create(ApiService.class).getClassErrorDetail(classId, userId, subjectId), new RequestCallback<ClassErrorBean>() {
            @Override
            public void onSuccess(ClassErrorBean classErrorBean) {
                if (classErrorBean.getCode() == 0) {
                    view.showClassErrorData(classErrorBean.getData());
                } else {
                    ToastUtils.showShort(classErrorBean.getMsg());
                }
                // Runs after either branch, so the loader also closes when the server returns a
                // nonzero code.
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String errorMsg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(classId, userId, subjectId))
                        .show();
            }

            // Each retry is a fresh request with the captured ids, showing the loader again;
            // nothing limits how often the user can retry.
            private void retry(final String classId, final String userId, final String subjectId) {
                loadClassList(classId, userId, subjectId);
            }
        });
    }
}
