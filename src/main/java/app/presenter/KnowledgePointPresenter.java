/*
 * Loads paged knowledge-point lists for a KnowledgePointView from two endpoints,
 * getStrengtheningKnowledgePoints and getPassedKnowledgePoints. Both methods take the same
 * arguments, send results to the same view method and share the loading, code-check and retry
 * handling. isLoadMore is never sent to the server; it is only forwarded unchanged to
 * showKnowledgePoint.
 */
package app.presenter;

import android.app.Activity;

import api.ApiService;
import app.contract.KnowledgePointView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.error.KnowledgePointBean;

import dialog.AlertDialogHelper.DialogBuilder;

import http.HttpClient;
import http.RequestCallback;

public class KnowledgePointPresenter extends BasePresenter<KnowledgePointView> {
    public Activity activity;
    public HttpClient requestManager;

    public KnowledgePointPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpClient.getInstance();
    }

    /**
     * levelId is the third parameter here but the last argument to the service call; the other
     * five keep their relative order. pageNum is an int and pageSize a String, and neither is
     * range-checked.
     */
    public void loadKnowledgePoints(String subjectId, String level, String levelId, int pageNum, String pageSize, String chapterId, boolean isLoadMore) {
        view.showLoadView();
        requestManager.execute(requestManager.create(ApiService.class).getStrengtheningKnowledgePoints(subjectId, level, pageNum, pageSize, chapterId, levelId), new RequestCallback<KnowledgePointBean>() {

            @Override
            public void onSuccess(KnowledgePointBean knowledgePointBean) {
                if (knowledgePointBean.getCode() == 0) {
                    // The isLoadMore value that came in goes out unchanged, including on retries,
                    // so a retried load-more page is still flagged as load-more.
                    view.showKnowledgePoint(knowledgePointBean.getData(), isLoadMore);
                } else {
                    ToastUtils.showShort(knowledgePointBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // The retry also captures pageNum, so the same page is requested again rather than
                // the next one.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(subjectId, level, levelId, pageNum, pageSize, chapterId, isLoadMore)).show();

            }

            private void retry(String subjectId, String level, String levelId, int pageNum, String pageSize, String chapterId, boolean isLoadMore) {
                loadKnowledgePoints(subjectId, level, levelId, pageNum, pageSize, chapterId, isLoadMore);
            }
        });
    }

    public void searchKnowledgePoints(String subjectId, String level, String levelId, int pageNum, String pageSize, String chapterId, boolean isLoadMore) {
        view.showLoadView();
        // Arguments are reordered the same way as in loadKnowledgePoints, with levelId moved to
        // the end.
        requestManager.execute(requestManager.create(ApiService.class).getPassedKnowledgePoints(subjectId, level, pageNum, pageSize, chapterId, levelId), new RequestCallback<KnowledgePointBean>() {


            @Override
            public void onSuccess(KnowledgePointBean knowledgePointBean) {
                if (knowledgePointBean.getCode() == 0) {
                    view.showKnowledgePoint(knowledgePointBean.getData(), isLoadMore);
                } else {
                    ToastUtils.showShort(knowledgePointBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(subjectId, level, levelId, pageNum, pageSize, chapterId, isLoadMore)).show();
            }

            private void retry(String subjectId, String level, String levelId, int pageNum, String pageSize, String chapterId, boolean isLoadMore) {
                searchKnowledgePoints(subjectId, level, levelId, pageNum, pageSize, chapterId, isLoadMore);
            }
        });
    }
}
