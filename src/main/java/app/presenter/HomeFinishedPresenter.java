/*
 * Fetches the finished-homework export for one class and homework and passes it to a
 * HomeFinishedView, following the same sequence as the other presenters: show loading, send the
 * request, check the code, dismiss, and offer a retry on error.
 */
package app.presenter;

import android.app.Activity;

import api.ApiService;
import app.contract.HomeFinishedView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.HomeFinishedBean;

import dialog.AlertDialogHelper.DialogBuilder;

import http.HttpClient;
import http.RequestCallback;

public class HomeFinishedPresenter extends BasePresenter<HomeFinishedView> {
    public Activity activity;
    public HttpClient requestManager;

    public HomeFinishedPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpClient.getInstance();
    }

    public void loadHomeFinished(String classId, String homeworkId) {
        view.showLoadView();
        // classId comes before homeworkId in the service call, matching the method's own order.
        requestManager.execute(requestManager.create(ApiService.class).getHomeworkFinishedExport(classId, homeworkId), new RequestCallback<HomeFinishedBean>() {

            @Override
            public void onSuccess(HomeFinishedBean baseEntity) {
                if (baseEntity.getCode() == 0) {
                    // The full HomeFinishedBean is passed, so the view reads its data and any
                    // other fields itself.
                    view.showHomeFinished(baseEntity);
                } else {
                    ToastUtils.showShort(baseEntity.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // The retry keeps the same classId and homeworkId and re-runs loadHomeFinished
                // from the top, including showLoadView.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(classId, homeworkId)).show();
            }

            private void retry(String classId, String homeworkId) {
                loadHomeFinished(classId, homeworkId);
            }
        });
    }

}
