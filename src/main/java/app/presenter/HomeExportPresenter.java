/*
 * Fetches export data for one homework in one class and hands it to a HomeExportView. A reply with
 * a non-zero code goes to showExportError with the server message instead of a toast. A transport
 * failure dismisses the loading view and opens a confirm dialog whose action calls exportHome
 * again with the same IDs.
 */
package app.presenter;

import android.app.Activity;

import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.HomeExportBean;

import api.ApiService;

import app.contract.HomeExportView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class HomeExportPresenter extends BasePresenter<HomeExportView> {

    /**
     * Obtained from HttpClient.getInstance() and used to create the ApiService proxy and run the
     * export request.
     */
    public HttpClient apiClient;
    public Activity activity;

    public HomeExportPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpClient.getInstance();
    }

    /**
     * export result data of homeworks
     */
    public void exportHome(String classID, String homeworkID) {
        // The loading view opens before the request and is closed in every callback branch.
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).getHomeworkExport(classID, homeworkID),
                new RequestCallback<HomeExportBean>() {
                    @Override
                    public void onSuccess(HomeExportBean result) {
                        // Both outcomes reach the view, through showExportResult or
                        // showExportError. dismissLoadView runs after either one.
                        if (result.getCode() == 0)
                            view.showExportResult(result.getData());
                        else
                            view.showExportError(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(classID, homeworkID)).show();
                    }

                    // Calls exportHome again, so the loading view reappears and a new
                    // getHomeworkExport request is sent.
                    private void retry(String classID, String homeworkID) {
                        exportHome(classID, homeworkID);
                    }
                }
        );
    }
}
