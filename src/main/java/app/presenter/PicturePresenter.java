/*
 * Loads class files for a PictureView, filtered by level, levelId and fileName, using the shared
 * sequence of loading view, request, code check, dismissal and retry dialog.
 */
package app.presenter;

import android.app.Activity;

import api.ApiService;
import app.contract.PictureView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.PictureBean;

import dialog.AlertDialogHelper.DialogBuilder;

import http.HttpClient;
import http.RequestCallback;

public class PicturePresenter extends BasePresenter<PictureView> {
    public Activity activity;
    public HttpClient requestManager;

    public PicturePresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpClient.getInstance();
    }

    public void loadPicture(String level, String levelId, String fileName,  boolean isLoadMore) {
        view.showLoadView();
        // isLoadMore is not part of the request and no page number is sent, so the same query is
        // issued whether or not it is a load-more.
        requestManager.execute(requestManager.create(ApiService.class).getClassFiles(level, levelId, fileName), new RequestCallback<PictureBean>() {

            @Override
            public void onSuccess(PictureBean pictureBean) {
                if (pictureBean.getCode() == 0) {
                    // isLoadMore is only passed through to showPictures along with the list data.
                    view.showPictures(pictureBean.getData(), isLoadMore);
                } else {
                    ToastUtils.showShort(pictureBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // The retry repeats the same level, levelId, fileName and isLoadMore.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(level, levelId, fileName,  isLoadMore)).show();

            }

            private void retry(String level, String levelId, String fileName, boolean isLoadMore) {
                loadPicture(level, levelId, fileName, isLoadMore);
            }
        });
    }
}
