/*
 * Loads the contents of one folder for FileListView. loadFiles requests the list for a subject and
 * parent_id, passes the data to showFiles on code 0, toasts the server message otherwise, and
 * offers a retry dialog on network errors.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.FileBean;

import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper;

import api.ApiService;

import app.contract.FileListView;

public class FileListPresenter extends BasePresenter<FileListView> {
    public Activity activity;
    public HttpClient client;

    public FileListPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    /**
     * 列出对应文件夹的所有文件
     */
    public void loadFiles(final String subject, final String parent_id, final boolean showHeadImage) {
        view.showLoadView();
        client.request(client.create(ApiService.class).getFileList(subject, parent_id),
            new RequestCallback<FileBean>() {
                // Re-enters loadFiles with all three original arguments, so a retry also keeps the
                // showHeadImage choice.
                private void retry(String subject, String parent_id, boolean showHeadImage) {
                    FileListPresenter.this.loadFiles(subject, parent_id, showHeadImage);
                }

                @Override
                public void onSuccess(FileBean data) {
                    if (data.getCode() == 0) {
                        // showHeadImage plays no part in the request; it is only carried through
                        // to the view here and through retries.
                        view.showFiles(data.getData(), showHeadImage);
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> retry(subject, parent_id,
                            showHeadImage)).show();
                }
            });
    }

}
