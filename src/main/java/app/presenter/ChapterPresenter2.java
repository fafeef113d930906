/*
 * Fetches two lists for a ChapterView, first the edition and grade choices for a subject and then
 * the chapters for a chosen subject, edition and grade. Both loads work the same way. Each shows
 * the view's loader, builds an ApiService from the shared HttpClient and runs the call with a
 * RequestCallback. A response code of 0 sends the data to the view, any other code shows the
 * server message as a toast, and the loader is then dismissed. A network failure dismisses the
 * loader and opens a retry dialog that runs the same load again with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.ChapterBean;
import com.velriria.aiteacher.bean.SetEditionGradeBean;

import api.ApiService;

import app.contract.ChapterView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class ChapterPresenter2 extends BasePresenter<ChapterView> {

    /**
     * Comes from HttpClient.getInstance(), and each load builds its ApiService from it.
     */
    public HttpClient httpClient;
    /**
     * Used in this class only as the context for the retry dialogs.
     */
    public Activity activity;

    public ChapterPresenter2(Activity activity) {
        this.activity = activity;
        httpClient = HttpClient.getInstance();
    }

    public void loadEditionGrade(String subjectId, String choose) {

        // view is inherited from BasePresenter and is used here with no null check, so a view must
        // be attached before this is called.
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getGradeEdition(subjectId, choose), new RequestCallback<SetEditionGradeBean>() {
            @Override
            public void onSuccess(SetEditionGradeBean editionBean) {

                // Only code 0 counts as success. Any other code skips the view update and shows
                // getMsg() as a toast.
                if (editionBean.getCode() == 0) {
                    view.showEditionGrades(editionBean.getData());
                }
                else {
                    ToastUtils.showShort(editionBean.getMsg());
                }

                view.dismissLoadView();
            }

            @Override
            public void onFailure(final String msg) {

                // The loader is hidden before the dialog opens, so a retry, which calls
                // showLoadView again, starts from a dismissed loader.
                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(subjectId, choose)).show();
            }

            // The dialog's retry action calls this. It reruns the whole load, including
            // showLoadView and a fresh ApiService, with the arguments the lambda captured.
            private void retry(String subjectId, String choose){
                loadEditionGrade(subjectId, choose);
            }
        });

    }

    /**
     * Follows the same steps as loadEditionGrade. The four ids are sent to getChapterOfVideo
     * unchanged, and a retry resends all four.
     */
    public void loadChapters(String subjectId, String editionId, String gradeId, String choose) {
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getChapterOfVideo(subjectId, editionId, gradeId, choose), new RequestCallback<ChapterBean>() {
            @Override
            public void onSuccess(ChapterBean chapterBean) {

                if (chapterBean.getCode() == 0) {
                    view.showChapters(chapterBean.getData());
                }
                else {
                    ToastUtils.showShort(chapterBean.getMsg());
                }

                view.dismissLoadView();
            }

            @Override
            public void onFailure(final String msg) {

                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(subjectId, editionId, gradeId, choose)).show();
            }

            private void retry(String subjectId, String editionId, String gradeId, String choose){
                loadChapters(subjectId, editionId, gradeId, choose);
            }
        });
    }
}
