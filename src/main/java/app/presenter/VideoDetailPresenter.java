/*
 * Loads the detail of one homework video for a VideoDetailView. It shows the loader, builds an
 * ApiService from the shared HttpClient and executes getHomeworkVideoDetail. Code 0 passes the
 * data to showVideoDetails, and any other code shows the server message as a toast, with the
 * loader dismissed after either. A network failure hides the loader and offers a retry dialog that
 * repeats the load with the same sid, subjectId and type.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.VideoDetailBean;

import api.ApiService;

import app.contract.VideoDetailView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class VideoDetailPresenter extends BasePresenter<VideoDetailView> {

    /**
     * Singleton from HttpClient.getInstance().
     */
    public HttpClient httpClient;
    /**
     * Used only as the context for the retry dialog.
     */
    public Activity activity;

    public VideoDetailPresenter(Activity activity) {
        this.activity = activity;
        httpClient = HttpClient.getInstance();
    }

    public void loadVideoDetail(String sid, String subjectId, String type) {

        // view comes from BasePresenter and is used with no null check, so it must be attached
        // before this call.
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getHomeworkVideoDetail(sid, subjectId, type), new RequestCallback<VideoDetailBean>() {
            @Override
            public void onSuccess(VideoDetailBean videoDetailBean) {

                // Only code 0 is treated as success. The loader is dismissed after either branch.
                if (videoDetailBean.getCode() == 0) {
                    view.showVideoDetails(videoDetailBean.getData());
                }
                else {
                    ToastUtils.showShort(videoDetailBean.getMsg());
                }

                view.dismissLoadView();

            }

            @Override
            public void onFailure(final String msg) {

                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(sid, subjectId, type)).show();

            }

            // Called by the dialog's retry action to start a full new load with the captured
            // arguments.
            private void retry(String sid, String subjectId, String type){
                loadVideoDetail(sid, subjectId, type);
            }
        });

    }

}
