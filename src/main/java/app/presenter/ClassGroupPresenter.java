package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.cls.ClassGroupBean;

import api.ApiService;

import app.contract.ClassGroupView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * Presenter for class groups and homework submission. Every request shows the loading view first,
 * and both success and failure hide it again.
 */
public class ClassGroupPresenter extends BasePresenter<ClassGroupView>{

    private Activity activity;
    private HttpClient requestManager;

    public ClassGroupPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpClient.getInstance();
    }

    /**
     * On failure, the dialog action calls this method again. Each retry therefore shows the
     * loading view anew and waits for a fresh response.
     */
    public void loadClassGroups(){
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getHomeworkClassGroups(), new RequestCallback<ClassGroupBean>() {

            @Override
            public void onSuccess(ClassGroupBean entity) {
                // Only code 0 counts as success. Any other code shows the server message as a
                // toast and leaves the displayed groups unchanged.
                if (entity.getCode() == 0){
                    view.showClassGroup(entity);
                } else {
                    ToastUtils.showShort(entity.getMsg());
                }
                // Runs on both branches so the loading view never stays up after a response.
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String message) {
                // The loading view is hidden before the retry dialog is built.
                view.dismissLoadView();
                AlertDialogHelper.DialogBuilder b = new AlertDialogHelper.DialogBuilder(activity);
                b.setContent(null, "网络不太好， 请重试", () -> reload()).show();
            }

            private void reload(){
                loadClassGroups();
            }
        });
    }

    public void submitAnswers(String token, String classgroupId, String eduaccountId, String subjectId, String paperId, String questionId, String flag, String queType, String typeId, String answer, String status, String photoUrl1, String photoUrl2, String photoUrl3){
        view.showLoadView();
        // The fourteen values go in the same order to createHomework and to RetryCallback.
        // RetryCallback stores them only by position, so both argument lists must stay aligned.
        requestManager.request(requestManager.create(ApiService.class).createHomework(token, classgroupId, eduaccountId, subjectId, paperId, questionId, flag, queType, typeId, answer, status, photoUrl1, photoUrl2, photoUrl3), new RetryCallback(this, token, classgroupId, eduaccountId, subjectId, paperId, questionId, flag, queType, typeId, answer, status, photoUrl1, photoUrl2, photoUrl3));
    }

    // Keeps the submitted values so the request can be sent again after a failure.
    public static class RetryCallback extends RequestCallback<BaseResponse> {
        private final ClassGroupPresenter presenter;
        private final String param1;
        private final String param2;
        private final String param3;
        private final String param4;
        private final String param5;
        private final String param6;
        private final String param7;
        private final String param8;
        private final String param9;
        private final String param10;
        private final String param11;
        private final String param12;
        private final String param13;
        private final String param14;

        /**
         * paramN holds the Nth submitAnswers argument, for example param1 is the token and param14
         * is photoUrl3. retrySubmit hands them back in that order, so reordering here changes
         * which field each value is resent as.
         */
        public RetryCallback(ClassGroupPresenter presenter, String param1, String param2, String param3, String param4, String param5, String param6, String param7, String param8, String param9, String param10, String param11, String param12, String param13, String param14) {
            this.presenter = presenter;
            this.param1 = param1;
            this.param2 = param2;
            this.param3 = param3;
            this.param4 = param4;
            this.param5 = param5;
            this.param6 = param6;
            this.param7 = param7;
            this.param8 = param8;
            this.param9 = param9;
            this.param10 = param10;
            this.param11 = param11;
            this.param12 = param12;
            this.param13 = param13;
            this.param14 = param14;
        }

        @Override
        public void onSuccess(BaseResponse entity) {
            if (entity.getCode() == 0){
                // Code 0 switches the view to its empty class-group state.
                presenter.view.showClassGroupEmpty();
            } else {
                ToastUtils.showShort(entity.getMsg());
            }
            presenter.view.dismissLoadView();
        }

        @Override
        public void onFailure(String message) {
            presenter.view.dismissLoadView();
            AlertDialogHelper.DialogBuilder b = new AlertDialogHelper.DialogBuilder(presenter.activity);
            // A retry resends the identical values through submitAnswers, which registers a new
            // RetryCallback. Retries can therefore repeat after each failure.
            b.setContent(null, "网络不太好， 请重试", () -> retrySubmit(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11, param12, param13, param14)).show();
        }

        private void retrySubmit(String token, String classgroupId, String eduaccountId, String subjectId, String paperId, String questionId, String flag, String queType, String typeId, String answer, String status, String photoUrl1, String photoUrl2, String photoUrl3){
            presenter.submitAnswers(token, classgroupId, eduaccountId, subjectId, paperId, questionId, flag, queType, typeId, answer, status, photoUrl1, photoUrl2, photoUrl3);
        }
    }
}
