/*
 * Loads course-selection data for a KnowledgeQuesView through three server calls: grade editions,
 * knowledge question counts and an AI question selection. Each public method shows the view's
 * loading state, sends its request through the shared HttpClient, and passes the response data to
 * one view method when the code is 0, or toasts the server message otherwise. On a transport error
 * the loading state is dismissed and a retry dialog is built on the stored Activity. Choosing
 * retry calls the same public method again with the captured arguments, so the loading view
 * reappears and a fresh callback is made.
 */
package app.presenter;

import android.app.Activity;

import api.ApiService;
import app.contract.KnowledgeQuesView;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.DataCacheBean;
import com.velriria.aiteacher.bean.KnowledgeQuesBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import dialog.AlertDialogHelper.DialogBuilder;

import http.HttpClient;
import http.RequestCallback;

public class CourseDataPresenter extends BasePresenter<KnowledgeQuesView> {
    /**
     * Used only as the context for the retry dialogs built in each onError.
     */
    public final Activity activity;
    public final HttpClient requestManager;

    public CourseDataPresenter(Activity activity) {
        this.activity = activity;
        // One client per presenter; every request method builds the ApiService proxy and executes
        // the call through it.
        requestManager = HttpClient.getInstance();
    }

    /**
     * Fetches grade editions for a subject and edition, and passes the result to showQuesEditions.
     */
    public void loadEditionGrade(String subjectId, String editionId) {
        // The loading view is shown before the request and is dismissed on both callback paths, at
        // the end of onSuccess and at the start of onError.
        view.showLoadView();
        requestManager.execute(requestManager.create(ApiService.class).getGradeEdition(subjectId, editionId), new RequestCallback<SetEditionGradeBean>() {

            @Override
            public void onSuccess(SetEditionGradeBean baseEntity) {
                // A code of 0 is the only success case; any other code shows getMsg as a toast,
                // and the view gets no data even if the bean carries some.
                if (baseEntity.getCode() == 0) {
                    view.showQuesEditions(baseEntity.getData());
                } else {
                    ToastUtils.showShort(baseEntity.getMsg());
                }
                // Dismissal comes after the view update, so the loading view stays up while
                // showQuesEditions runs.
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // Tapping retry re-enters loadEditionGrade, which shows the loading view again and
                // sends a new request; each further failure builds a new dialog.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(subjectId, editionId)).show();

            }

            private void retry(String subjectId, String editionId) {
                loadEditionGrade(subjectId, editionId);
            }
        });
    }

    public void loadKnowledgeQuestions(String subjectId,
                                       String editionId,
                                       String gradeId,
                                       String levelKnowledge,
                                       String knowledgeProperty,
                                       String supplement) {
        view.showLoadView();
        // The six filter strings go to getKnowledgeQuestionCount in the order they arrive, with no
        // checks or defaults applied here.
        requestManager.execute(requestManager.create(ApiService.class).getKnowledgeQuestionCount(subjectId, editionId, gradeId, levelKnowledge, knowledgeProperty, supplement), new RequestCallback<KnowledgeQuesBean>() {

            @Override
            public void onSuccess(KnowledgeQuesBean baseEntity) {
                if (baseEntity.getCode() == 0) {
                    // Only the data part of the bean reaches the view.
                    view.showKnowledgeQuestions(baseEntity.getData());
                } else {
                    ToastUtils.showShort(baseEntity.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                // The retry lambda captures all six arguments, so a retry repeats the exact query.
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(subjectId, editionId, gradeId, levelKnowledge, knowledgeProperty, supplement)).show();

            }

            private void retry(String subjectId, String editionId, String gradeId, String levelKnowledge, String knowledgeProperty, String supplement) {
                loadKnowledgeQuestions(subjectId, editionId, gradeId, levelKnowledge, knowledgeProperty, supplement);
            }
        });
    }

    /**
     * Asks the server to pick questions using the same six filters plus questionNumber and
     * sortInSameKnowledgeProperty. Both extras are strings passed without checks, and the result
     * goes to showQuesNames.
     */
    public void loadDataCache(String subjectId,
                              String editionId,
                              String gradeId,
                              String levelKnowledge,
                              String knowledgeProperty,
                              String supplement,
                              String questionNumber,
                              String sortInSameKnowledgeProperty) {
        view.showLoadView();
        // Unlike the other two calls, two extra strings follow the six filters, in the order
        // questionNumber then sortInSameKnowledgeProperty.
        requestManager.execute(requestManager.create(ApiService.class).selectKnowledgeQuestionsByAi(subjectId, editionId, gradeId, levelKnowledge, knowledgeProperty, supplement, questionNumber, sortInSameKnowledgeProperty), new RequestCallback<DataCacheBean>() {

            @Override
            public void onSuccess(DataCacheBean baseEntity) {
                if (baseEntity.getCode() == 0) {
                    view.showQuesNames(baseEntity.getData());
                } else {
                    ToastUtils.showShort(baseEntity.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new DialogBuilder(activity).setRetry(null, "网络不太好， 请重试", () -> retry(subjectId, editionId, gradeId, levelKnowledge, knowledgeProperty, supplement, questionNumber, sortInSameKnowledgeProperty)).show();

            }

            private void retry(String subjectId, String editionId, String gradeId, String levelKnowledge, String knowledgeProperty, String supplement, String questionNumber, String sortInSameKnowledgeProperty) {
                loadDataCache(subjectId, editionId, gradeId, levelKnowledge, knowledgeProperty, supplement, questionNumber, sortInSameKnowledgeProperty);
            }
        });
    }

}
