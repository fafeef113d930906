/*
 * Lists seven fixed mistake categories for a question and sends a user's mistake report to the
 * server, reporting to a SubmitErrorView. initErrorTypes builds one bean per category, with ids
 * "1" to "7" in array order, and hands the list to the view. submitError shows the loader and
 * sends the report through HttpClient. On code 0 it toasts and finishes the activity one second
 * later; other codes toast the server message. A network failure closes the loader and offers a
 * retry dialog that resends the same arguments.
 */
package app.presenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.error.SubmitErrorBean;

import java.util.ArrayList;

import api.ApiService;

import app.contract.SubmitErrorView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class ErrorFeedbackPresenter extends BasePresenter<SubmitErrorView>{

    /**
     * Replaced with a new list on each initErrorTypes call; only that method fills it.
     */
    private ArrayList<SubmitErrorBean> errorList;
    private HttpClient requestManager;
    /**
     * Array order sets each category's id: index 0 gets "1" and index 6 gets "7".
     */
    private String[] errorTypes = {"题干有误", "解析错误", "题型有误", "知识点有误", "答案错误", "看不清", "质量差"};
    private Activity activity;

    public ErrorFeedbackPresenter(Activity activity) {
        this.activity = activity;
        requestManager = HttpClient.getInstance();
    }

    public void initErrorTypes(){
        errorList = new ArrayList<SubmitErrorBean>();
        for (int i = 0; i < errorTypes.length; i++){
            SubmitErrorBean errorBean = new SubmitErrorBean();
            // Ids are one-based, so the loop index is shifted by one before becoming the string
            // id.
            errorBean.setId(String.valueOf(i+1));
            errorBean.setErrortext(errorTypes[i]);
            errorList.add(errorBean);
        }
        view.showSubmitErrors(errorList);
    }

    public void submitError(String token, String questionId, String paperId, String content, String objectType,String errorType, String errorId){
        view.showLoadView();
        requestManager.request(requestManager.create(ApiService.class).reportQuestionMistake(token, questionId, paperId, content, objectType, errorType, errorId), new RequestCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse entity) {
                if (entity.getCode() == 0){
                    ToastUtils.showShort("提交成功");
                    // Posted to the main looper, so the finish runs on the UI thread one second
                    // after the success toast is shown.
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finishActivity();
                        }
                    }, 1000);

                } else {
                    ToastUtils.showShort(entity.getMsg());
                }
                // Runs in both branches; on success it runs before the delayed finish.
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String message) {
                view.dismissLoadView();
                AlertDialogHelper.DialogBuilder b = new AlertDialogHelper.DialogBuilder(activity);
                b.setContent(null, "网络不太好， 请重试", () -> resubmit(token, questionId, paperId, content, objectType, errorType, errorId)).show();
            }

            private void finishActivity(){
                com.blankj.utilcode.util.ActivityUtils.finishActivity(activity);
            }

            private void resubmit(String token, String questionId, String paperId, String content, String objectType,String errorType, String errorId){
                // Re-enters submitError, so the retry shows the loader again and gets its own
                // callback and failure dialog.
                submitError(token, questionId, paperId, content, objectType, errorType, errorId);
            }
        });
    }
}
