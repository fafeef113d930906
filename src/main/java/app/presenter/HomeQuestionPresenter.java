/*
 * Loads exported homework questions for a HomeQuestionView with one request built from subject,
 * grade, version and chapter ids. On code 0 the data goes to showQuestions; any other code toasts
 * the server message, and a transport failure opens a retry dialog. Its client and activity fields
 * are final, set once in the constructor.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import api.ApiService;
import app.contract.HomeQuestionView;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.HomeQuesBean;
import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper.DialogBuilder;

public class HomeQuestionPresenter extends BasePresenter<HomeQuestionView> {

    public final HttpClient network;
    public final Activity activity;

    public HomeQuestionPresenter(Activity activity) {
        this.activity = activity;
        this.network = HttpClient.getInstance();
    }

    /**
     * flag is not sent to getHomeworkQuestionExport; it only goes to showQuestions and into the
     * retry closure, so a retried load passes the same flag.
     */
    public void loadHomeQuestions(final String subjectId, final String gradeId,
                                  final String versionId, final String chapterId, final boolean flag) {
        view.showLoadView();
        network.request(network.create(ApiService.class)
                        .getHomeworkQuestionExport(subjectId, gradeId, versionId, chapterId)
                , new RequestCallback<HomeQuesBean>() {
                    @Override
                    public void onSuccess(HomeQuesBean datas) {
                        if (datas.getCode() == 0) {
                            view.showQuestions(datas.getData(), flag);
                        } else {
                            ToastUtils.showShort(datas.getMsg());
                        }
                        // Dismissed after showQuestions for both code branches, so the loading
                        // view covers the view update.
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        // Hidden before the dialog because retry calls loadHomeQuestions, which
                        // shows the loading view again.
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                            @Override
                            public void retry() {
                                loadHomeQuestions(subjectId, gradeId, versionId, chapterId, flag);
                            }
                        });
                        alert.show();
                    }
                });
    }
}
