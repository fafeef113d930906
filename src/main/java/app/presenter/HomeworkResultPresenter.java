/*
 * Loads one user's answers to a homework in a class and shows them in a HomeworkResultView. The
 * loading view is shown, getHomeworkUserAnswer is sent through HttpClient, and on code 0 the
 * reply's data goes to showHomeworkResult. Any other code becomes a toast. A transport failure
 * dismisses the loading view and offers a dialog that calls loadHomeworkResult again with the same
 * three IDs.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.HomeworkResultBean;

import api.ApiService;

import app.contract.HomeworkResultView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class HomeworkResultPresenter extends BasePresenter<HomeworkResultView> {

    public HttpClient apiClient;
    public Activity activity;

    public HomeworkResultPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpClient.getInstance();
    }

    /**
     * get users' answer
     */
    public void loadHomeworkResult(String homeworkId, String userId, String classId) {
        // Shown before the request and dismissed in both callbacks, so each call opens and closes
        // the loading view once.
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).getHomeworkUserAnswer(homeworkId, userId, classId),
                new RequestCallback<HomeworkResultBean>() {
                    @Override
                    public void onSuccess(HomeworkResultBean result) {
                        // Only code 0 passes data to the view. The loading view is dismissed after
                        // the view call or the toast.
                        if (result.getCode() == 0)
                            view.showHomeworkResult(result.getData());
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        // Dismissed before the retry dialog appears, so a confirmed retry opens
                        // the loading view again from a closed state.
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(homeworkId, userId, classId)).show();
                    }

                    // Argument order matches loadHomeworkResult: homeworkId, then userId, then
                    // classId.
                    private void retry(String homeworkId, String userId, String classId) {
                        loadHomeworkResult(homeworkId, userId, classId);
                    }
                }
        );
    }
}
