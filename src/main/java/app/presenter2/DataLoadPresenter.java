/*
 * Fetches a user's mistakes in a class for an ErrorListView via getClassMistakes on the shared
 * HttpClient. It passes the data to the view when the response code is 0 and toasts the server
 * message otherwise.
 */
package app.presenter2;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.ErrorBean;

import api.ApiService;

import app.contract.ErrorListView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class DataLoadPresenter extends BasePresenter<ErrorListView> {


    public final Activity activity;
    public final HttpClient dataManager;

    public DataLoadPresenter(Activity activity) {
        this.activity = activity;
        this.dataManager = HttpClient.getInstance();
    }


    /**
     * Parameter order is userId then classId, matching getClassMistakes, and the retry lambda
     * keeps that order.
     */
    public void loadData(final String userId, final String classId) {
        view.showLoadView();
        dataManager.execute(dataManager.create(ApiService.class).getClassMistakes(userId, classId), new RequestCallback<ErrorBean>() {
            @Override
            public void onSuccess(ErrorBean errorBean) {
                if (errorBean.getCode() == 0) {
                    view.showErrorData(errorBean.getData());
                } else {
                    ToastUtils.showShort(errorBean.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onFailure(String errorMsg) {
                // The loader is dismissed before the dialog appears. Confirming calls loadData
                // again with the same ids, as often as the user chooses.
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity)
                        .confirm(null, "网络不太好， 请重试", () -> retry(userId, classId))
                        .show();
            }

            private void retry(final String userId, final String classId) {
                loadData(userId, classId);
            }
        });
    }
}
