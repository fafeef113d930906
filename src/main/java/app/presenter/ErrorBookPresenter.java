/*
 * Fetches wrong-question data for an ErrorBookView: a subject list filtered by choose and date,
 * and the statistics for one subject. Both loads follow one path. Each shows the loader, creates
 * an ApiService from the shared HttpClient and executes the call. On code 0 the data goes to the
 * view, and on any other code the server message is shown as a toast; in both cases the loader is
 * dismissed afterwards. A network failure hides the loader and offers a retry dialog that repeats
 * the same call with the same arguments.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.SubjectBean;
import com.velriria.aiteacher.bean.error.ErrorBookBean;

import api.ApiService;

import app.contract.ErrorBookView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class ErrorBookPresenter extends BasePresenter<ErrorBookView> {

    public HttpClient httpClient;
    public Activity activity;

    public ErrorBookPresenter(Activity activity) {
        this.activity = activity;
        httpClient = HttpClient.getInstance();
    }

    public void loadSubject(String choose, String date) {
        // The loader is shown before the request is built, and each callback branch below
        // dismisses it again.
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getWrongQuestionSubjectId(choose, date), new RequestCallback<SubjectBean>() {
            @Override
            public void onSuccess(SubjectBean subjectBean) {

                // A reply with a nonzero code still arrives in onSuccess. Only code 0 reaches
                // showErrorSubjects.
                if (subjectBean.getCode() == 0) {
                    view.showErrorSubjects(subjectBean.getData());
                }
                else {
                    ToastUtils.showShort(subjectBean.getMsg());
                }

                view.dismissLoadView();

            }

            @Override
            public void onFailure(final String msg) {

                // The dismiss comes first so the retry path can show the loader again from a
                // hidden state.
                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(choose, date)).show();

            }

            // Called from the dialog lambda with the captured choose and date. It starts a full
            // new loadSubject rather than resending the old call.
            private void retry(String choose, String date){
                loadSubject(choose, date);
            }
        });


    }

    /**
     * subjectId is sent along with the same choose and date values that loadSubject takes. Results
     * go to showErrorBookItem.
     */
    public void loadErrorBook(String subjectId, String choose, String date) {
        view.showLoadView();

        ApiService apiService = httpClient.create(ApiService.class);
        httpClient.execute(apiService.getWrongQuestionStatistics(subjectId, choose, date), new RequestCallback<ErrorBookBean>() {
            @Override
            public void onSuccess(ErrorBookBean errorBookBean) {

                if (errorBookBean.getCode() == 0) {
                    view.showErrorBookItem(errorBookBean.getData());
                }
                else {
                    ToastUtils.showShort(errorBookBean.getMsg());
                }

                view.dismissLoadView();

            }

            @Override
            public void onFailure(final String msg) {

                view.dismissLoadView();

                new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null,"网络不太好， 请重试",
                                () -> retry(subjectId, choose, date)).show();

            }

            private void retry(String subjectId, String choose, String date){
                loadErrorBook(subjectId, choose, date);
            }
        });
    }

}
