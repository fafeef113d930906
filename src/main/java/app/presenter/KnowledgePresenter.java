/*
 * Drives a KnowledgeView through six requests: course detail, knowledge sections, knowledge
 * videos, play info, a posted map, and class knowledge percentages. Each one builds an ApiService
 * from the shared HttpClient and executes a call with a RequestCallback. Code 0 forwards the data
 * to a view method, and other codes show the server message as a toast. The loader is handled
 * differently per method. Some show it and some do not, and some leave it up on success, so the
 * order of calls across methods decides when it disappears. Network failures open a retry dialog
 * that repeats the same method.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.knowledge.KnowBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgePlayBean;
import com.velriria.aiteacher.bean.knowledge.KnowledgeVideoBean;

import api.ApiService;

import app.contract.KnowledgeView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class KnowledgePresenter extends BasePresenter<KnowledgeView> {
    /**
     * Shared instance from HttpClient.getInstance(). Every load here creates its ApiService from
     * it.
     */
    public HttpClient httpClient;
    /**
     * Context for the retry dialogs opened by the failure callbacks.
     */
    public Activity activity;


    public KnowledgePresenter(Activity activity) {
        this.activity = activity;
        httpClient = HttpClient.getInstance();
    }

    public void loadKnowledge(String type) {
        // view is dereferenced here with no null check, although the callbacks below check it.
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getCourseDetail(type), new RequestCallback<KnowledgeBean>() {
            @Override
            public void onSuccess(KnowledgeBean knowledgeBean) {

                // On code 0 this branch calls showKnowledge but not dismissLoadView. Only the
                // error branch and onFailure hide the loader.
                if (knowledgeBean.getCode() == 0) {

                    if (view != null){
                        view.showKnowledge(knowledgeBean.getData());
                    }
                } else {
                    view.dismissLoadView();
                    ToastUtils.showShort(knowledgeBean.getMsg());
                }

            }

            @Override
            public void onFailure(final String msg) {

                // view is checked because the callback can run after the view has been detached.
                if (view != null) {
                    view.dismissLoadView();
                }

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(type))
                        .show();
            }

            // Reruns loadKnowledge with the captured type, which shows the loader again.
            private void retry(String type){
                loadKnowledge(type);
            }
        });
    }

    public void loadKnowledgeSections(String type, String probability) {
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getKnowledgeDetail(type, probability), new RequestCallback<KnowledgeBean>() {
            @Override
            public void onSuccess(KnowledgeBean knowledgeBean) {

                if (knowledgeBean.getCode() == 0) {

                    // The loader is dismissed here only when both more and sections are empty. For
                    // example, sizes 0 and 0 dismiss it, while sizes 0 and 3 leave it showing. In
                    // both cases the data is still passed to showKnowledge below.
                    if (knowledgeBean.getData().getMore().size() == 0 && knowledgeBean.getData().getSections().size() == 0) {
                        if (view != null) {
                            view.dismissLoadView();
                        }
                    }

                    if (view != null) {
                        view.showKnowledge(knowledgeBean.getData());
                    }
                } else {
                    if (view != null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(knowledgeBean.getMsg());
                }

            }

            @Override
            public void onFailure(final String msg) {

                if (view != null) {
                    view.dismissLoadView();
                }

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(type, probability))
                        .show();
            }

            // Repeats loadKnowledgeSections with the captured type and probability.
            private void retry(String type, String probability){
                loadKnowledgeSections(type, probability);
            }
        });
    }

    /**
     * Unlike loadKnowledge, this method does not call showLoadView, so it acts on whatever loader
     * state earlier calls left.
     */
    public void loadKnowledgeVideos(String type) {
        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getKnowledgeVideo(type), new RequestCallback<KnowledgeVideoBean>() {
            @Override
            public void onSuccess(KnowledgeVideoBean knowledgeVideoBean) {

                if (knowledgeVideoBean.getCode() == 0) {

                    // An empty list dismisses the loader here, and the empty list is still handed
                    // to showKnowledgeVideos.
                    if (knowledgeVideoBean.getData().size() == 0) {
                        view.dismissLoadView();
                    }

                    if (view != null) {
                        view.showKnowledgeVideos(knowledgeVideoBean.getData());
                    }
                }
                else {

                    if (view != null) {
                        view.dismissLoadView();
                    }
                    ToastUtils.showShort(knowledgeVideoBean.getMsg());
                }
            }

            @Override
            public void onFailure(final String msg) {

                if (view != null) {
                    view.dismissLoadView();
                }

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(type))
                        .show();
            }

            private void retry(String type){
                loadKnowledgeVideos(type);
            }
        });
    }

    /**
     * Does not show the loader itself. Both response branches end by dismissing it when a view is
     * attached.
     */
    public void loadPlayInfo(String cid, String type) {
        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getCourseVideoInfo(cid, type), new RequestCallback<KnowledgePlayBean>() {
            @Override
            public void onSuccess(KnowledgePlayBean knowledgePlayBean) {

                if (knowledgePlayBean.getCode() == 0) {

                    if (view != null) {
                        view.showKnowledgePlay(knowledgePlayBean.getData());
                    }
                }
                else {
                    ToastUtils.showShort(knowledgePlayBean.getMsg());
                }

                if (view != null) {
                    view.dismissLoadView();
                }

            }

            @Override
            public void onFailure(final String msg) {

                if (view != null) {
                    view.dismissLoadView();
                }

                // The lambda passes the captured cid and type in that order, which matches
                // loadPlayInfo's parameters.
                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(cid, type))
                        .show();
            }

            private void retry(String type, String probability){
                loadPlayInfo(type, probability);
            }
        });
    }

    /**
     * Posts the given object through sendCastMessage. map is typed as Object and passed on
     * unchanged.
     */
    public void loadCourseData(Object map) {

        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.sendCastMessage(map), new RequestCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // The server message is shown as a toast whatever the response code is; no view
                // data method is called on success.
                ToastUtils.showShort(response.getMsg());

                view.dismissLoadView();
            }

            @Override
            public void onFailure(final String msg) {

                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(map)).show();
            }

            private void retry(Object map){
                loadCourseData(map);
            }
        });
    }

    /**
     * Does not call showLoadView. On success it does not dismiss the loader either; only the
     * failure path does.
     */
    public void loadKnowledgeDetail(String kId, String subjectId, String gradeNumber) {
        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getClassKnowledgePercent(kId, subjectId, gradeNumber), new RequestCallback<KnowBean>() {
            @Override
            public void onSuccess(KnowBean knowledgeBean) {

                if (knowledgeBean.getCode() == 0) {
                    // view is used here without the null check that the failure path applies.
                    view.showImproveKnowledges(knowledgeBean.getData());
                }
                else {
                    ToastUtils.showShort(knowledgeBean.getMsg());
                }

            }

            @Override
            public void onFailure(final String msg) {

                if (view != null) {
                    view.dismissLoadView();
                }

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(kId, subjectId, gradeNumber)).show();
            }

            // Reruns the request with the same kId, subjectId and gradeNumber.
            private void retry(String kId, String subjectId, String gradeNumber){
                loadKnowledgeDetail(kId, subjectId, gradeNumber);
            }
        });
    }
}
