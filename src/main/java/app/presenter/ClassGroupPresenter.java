/*
 * Loads class groups and submits homework answers through the shared HttpClient, reporting results
 * to a ClassGroupView. Every request shows the loading view first and dismisses it in both the
 * success and failure callbacks. A response code of 0 counts as success; any other code shows the
 * server message as a short toast. On network failure, a dialog built on the Activity offers a
 * retry that calls the same public method again with the same arguments, so each retry is a fresh
 * request with a new callback. Submission keeps its arguments in a static nested callback, which
 * reaches the view and activity through the presenter it holds.
 */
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

public class ClassGroupPresenter extends BasePresenter<ClassGroupView>{

    /**
     * Used only as the context for the failure dialog; RetryCallback reads it through its
     * presenter reference.
     */
    private Activity activity;
    /**
     * Shared instance, used both to build the API call through create(ApiService.class) and to run
     * it with a callback through request.
     */
    private HttpClient requestManager;

    public ClassGroupPresenter(Activity activity) {
        this.activity = activity;
        this.requestManager = HttpClient.getInstance();
    }

    /**
     * On code 0 the whole bean goes to showClassGroup; otherwise only a toast is shown.
     */
    public void loadClassGroups(){
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).getHomeworkClassGroups(), new RequestCallback<ClassGroupBean>() {

            @Override
            public void onSuccess(ClassGroupBean entity) {
                if (entity.getCode() == 0){
                    view.showClassGroup(entity);
                } else {
                    ToastUtils.showShort(entity.getMsg());
                }
                // Runs after either branch, so the loading view is closed once any response
                // arrives.
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String message) {
                // The loader closes before the retry dialog opens; choosing retry shows it again
                // through loadClassGroups.
                view.dismissLoadView();
                AlertDialogHelper.DialogBuilder b = new AlertDialogHelper.DialogBuilder(activity);
                b.setContent(null, "网络不太好， 请重试", () -> reload()).show();
            }

            // Calls loadClassGroups again, which sends a new request with a new callback; nothing
            // caps how many times the user can retry.
            private void reload(){
                loadClassGroups();
            }
        });
    }

    /**
     * Passes fourteen string values to createHomework and passes the identical list, in the same
     * order, to RetryCallback so a failed submit can be repeated unchanged.
     */
    public void submitAnswers(String token, String classgroupId, String eduaccountId, String subjectId, String paperId, String questionId, String flag, String queType, String typeId, String answer, String status, String photoUrl1, String photoUrl2, String photoUrl3){
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).createHomework(token, classgroupId, eduaccountId, subjectId, paperId, questionId, flag, queType, typeId, answer, status, photoUrl1, photoUrl2, photoUrl3), new RetryCallback(this, token, classgroupId, eduaccountId, subjectId, paperId, questionId, flag, queType, typeId, answer, status, photoUrl1, photoUrl2, photoUrl3));
    }

    // Keeps the submitted values so the request can be sent again after a failure.
    public static class RetryCallback extends RequestCallback<BaseResponse> {
        /**
         * Gives the callback access to the presenter's view and activity, and is the target that
         * retrySubmit calls.
         */
        private final ClassGroupPresenter presenter;
        private final String token;
        private final String classgroupId;
        private final String eduaccountId;
        private final String subjectId;
        private final String paperId;
        private final String questionId;
        private final String flag;
        private final String queType;
        private final String typeId;
        private final String answer;
        private final String status;
        private final String photoUrl1;
        private final String photoUrl2;
        private final String photoUrl3;

        /**
         * Each field holds the submitAnswers argument of the same name, token first and the last
         * is photoUrl3. retrySubmit hands them back in that order, so reordering here changes
         * which field each value is resent as.
         */
        public RetryCallback(ClassGroupPresenter presenter, String token, String classgroupId, String eduaccountId, String subjectId, String paperId, String questionId, String flag, String queType, String typeId, String answer, String status, String photoUrl1, String photoUrl2, String photoUrl3) {
            this.presenter = presenter;
            this.token = token;
            this.classgroupId = classgroupId;
            this.eduaccountId = eduaccountId;
            this.subjectId = subjectId;
            this.paperId = paperId;
            this.questionId = questionId;
            this.flag = flag;
            this.queType = queType;
            this.typeId = typeId;
            this.answer = answer;
            this.status = status;
            this.photoUrl1 = photoUrl1;
            this.photoUrl2 = photoUrl2;
            this.photoUrl3 = photoUrl3;
        }

        @Override
        public void onSuccess(BaseResponse entity) {
            // Code 0 means the homework was accepted; the view is then told showClassGroupEmpty
            // rather than being handed any data.
            if (entity.getCode() == 0){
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
            // The lambda captures the stored fields, so a retry resends exactly the values this
            // callback was built with.
            b.setContent(null, "网络不太好， 请重试", () -> retrySubmit(token, classgroupId, eduaccountId, subjectId, paperId, questionId, flag, queType, typeId, answer, status, photoUrl1, photoUrl2, photoUrl3)).show();
        }

        /**
         * The parameters shadow the fields of the same names and go straight to submitAnswers,
         * which builds a new RetryCallback from them.
         */
        private void retrySubmit(String token, String classgroupId, String eduaccountId, String subjectId, String paperId, String questionId, String flag, String queType, String typeId, String answer, String status, String photoUrl1, String photoUrl2, String photoUrl3){
            presenter.submitAnswers(token, classgroupId, eduaccountId, subjectId, paperId, questionId, flag, queType, typeId, answer, status, photoUrl1, photoUrl2, photoUrl3);
        }
    }
}
