/*
 * Loads video info and sends a cast message for a VideoInfoView. loadVideoInfo requests
 * getCourseVideoInfoV2 by video id and shows the data when the code is 0. loadWithObject posts an
 * object through sendCastMessage. Both show the loading view first, dismiss it in each callback,
 * and on a transport failure offer a retry dialog that calls the same method with the captured
 * arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import api.ApiService;
import app.contract.VideoInfoView;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.videoInfo2Bean;
import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper.DialogBuilder;

public class VideoPresenter extends BasePresenter<VideoInfoView> {
    public Activity activity;
    public HttpClient network;

    public VideoPresenter(Activity act) {
        activity = act;
        network = HttpClient.getInstance();
    }

    /**
     * Only videoId goes into the request; userId is kept in the closure and handed back to
     * loadVideoInfo on retry.
     */
    public void loadVideoInfo(final String videoId, final String userId) {
        view.showLoadView();
        network.request(network.create(ApiService.class).getCourseVideoInfoV2(videoId)
                , new RequestCallback<videoInfo2Bean>() {
                    @Override
                    public void onSuccess(videoInfo2Bean json) {
                        if (json.getCode() == 0) {
                            // Code 0 passes the response data to showVideoInfo; any other code
                            // only toasts the server message.
                            view.showVideoInfo(json.getData());
                        } else {
                            ToastUtils.showShort(json.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        loadVideoInfo(videoId, userId);
                                    }
                                });
                        alert.show();
                    }

                });
    }

    /**
     * The object is passed unchanged to sendCastMessage and captured for retry, so a retried send
     * uses the same instance.
     */
    public void loadWithObject(final Object object) {
        view.showLoadView();
        network.request(network.create(ApiService.class)
                        .sendCastMessage(object)
                , new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse task) {
                        // There is no code check here: the server message is toasted for success
                        // and error responses alike, and the view receives no data.
                        ToastUtils.showShort(task.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        // Hidden before the dialog opens because retry calls loadWithObject, which
                        // shows the loading view again.
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        loadWithObject(object);
                                    }
                                });
                        alert.show();
                    }

                });
    }
}
