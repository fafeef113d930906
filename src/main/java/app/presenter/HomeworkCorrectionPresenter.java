/*
 * One request fetches the marking state. Code 0 sends the data to showCorrection, and any other
 * code shows the server message. The loading view is dismissed on both paths, and a network error
 * offers a retry with the same homework and plate ids.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.HomeCorrectionBean;

import api.ApiService;

import app.contract.HomeCorrectionView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * Marking state of one homework: checked, unchecked and undone submissions.
 */
public class HomeworkCorrectionPresenter extends BasePresenter<HomeCorrectionView> {
    public Activity activity;
    public HttpClient client;

    public HomeworkCorrectionPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    public void loadCorrection(String homeworkId, String plateId) {
        view.showLoadView();
        client.request(client.create(ApiService.class).getHomeworkMarkState(homeworkId, plateId), new RequestCallback<HomeCorrectionBean>() {
            @Override
            public void onSuccess(HomeCorrectionBean data) {
                if (data.getCode() == 0) {
                    view.showCorrection(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // The retry calls loadCorrection again, which shows the loading view again before
                // the new request.
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadCorrection(homeworkId, plateId)).show();
            }
        });
    }
}
