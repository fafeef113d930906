/*
 * Requests one page of home videos for a HomeVideoView. It shows the loader and executes the call
 * through the shared HttpClient. A code of 0 passes the data to showHomeVideos, and any other code
 * shows the server message as a toast; the loader is dismissed after either. On network failure
 * the loader is dismissed and a dialog offers a retry with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.HomeVideoBean;

import api.ApiService;

import app.contract.HomeVideoView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class HomeVideoPresenter extends BasePresenter<HomeVideoView> {
    public HttpClient httpClient;
    public Activity activity;

    public HomeVideoPresenter(Activity activity) {
        this.activity = activity;
        httpClient = HttpClient.getInstance();
    }

    /**
     * page is passed as a String straight into the request. A retry resends the same page, not the
     * next one.
     */
    public void loadHomeVideos(String type, String page) {
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getHomeworkVideoExport(type, page), new RequestCallback<HomeVideoBean>() {
            @Override
            public void onSuccess(HomeVideoBean homeVideoBean) {

                if (homeVideoBean.getCode() == 0) {
                    view.showHomeVideos(homeVideoBean.getData());
                }
                else {
                    ToastUtils.showShort(homeVideoBean.getMsg());
                }

                view.dismissLoadView();

            }

            @Override
            public void onFailure(final String msg) {

                // Dismissed before the dialog so the loader shown again by retry is not stacked on
                // an open one.
                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(type, page)).show();

            }

            // Reruns loadHomeVideos with the captured type and page.
            private void retry(String type, String page){
                loadHomeVideos(type, page);
            }
        });
    }

}
