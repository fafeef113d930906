/*
 * Handles group creation, group renaming and file upload, reporting each result to a
 * FileActionView. Each method shows the loading view and sends one ApiService call through
 * HttpClient. A reply with code 0 triggers a view callback, and any other code becomes a short
 * toast of the server message. The loading view is dismissed after either outcome. On transport
 * failure the loading view is dismissed and a confirm dialog offers to call the same method again
 * with the same arguments. The two group methods first refuse an empty groupName with a toast and
 * send nothing.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.UpdateFileBean;

import java.io.File;

import api.ApiService;

import app.display.AppDirs;

import app.contract.FileActionView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class GroupPresenter extends BasePresenter<FileActionView> {

    /**
     * Taken from HttpClient.getInstance() in the constructor and used to create the ApiService
     * proxy for every request.
     */
    public HttpClient apiClient;
    public Activity activity;

    public GroupPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpClient.getInstance();
    }

    /**
     * create a new group
     */
    public void addGroup(String classId, String groupName, String groupId) {
        // Only groupName is checked. classId and groupId are passed to createClassGroup as given,
        // even when empty.
        if (StringUtils.isEmpty(groupName)) {
            ToastUtils.showShort("请输入分组名称");
            return;
        }
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).createClassGroup(classId, groupName, groupId),
                new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Success is reported through showFileDeleted, and no data from the
                        // BaseResponse is read.
                        if (result.getCode() == 0)
                            view.showFileDeleted();
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        // The retry action captures all three arguments, so a retry sends the same
                        // group name again.
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(classId, groupName, groupId)).show();
                    }

                    private void retry(String classId, String groupName, String groupId) {
                        addGroup(classId, groupName, groupId);
                    }
                }
        );
    }

    /**
     * rename a group
     */
    public void renameGroup(String classId, String groupName, String groupId) {
        // Same empty-name guard as addGroup, placed before the loading view so nothing needs
        // dismissing on this path.
        if (StringUtils.isEmpty(groupName)) {
            ToastUtils.showShort("请输入分组名称");
            return;
        }
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).editClassGroup(classId, groupName, groupId),
                new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Code 0 calls showFileActionError, and any other code toasts the server
                        // message.
                        if (result.getCode() == 0)
                            view.showFileActionError();
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(classId, groupName, groupId)).show();
                    }

                    private void retry(String classId, String groupName, String groupId) {
                        renameGroup(classId, groupName, groupId);
                    }
                }
        );
    }

    /**
     * upload a file
     */
    public void uploadFile(File file) {
        // No input check here. The file is wrapped by AppDirs.createFilePart and sent through
        // uploadImage.
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).uploadImage(AppDirs.createFilePart(file)),
                new RequestCallback<UpdateFileBean>() {
                    @Override
                    public void onSuccess(UpdateFileBean result) {
                        // On code 0 the whole UpdateFileBean, not just its data, is passed to
                        // showFileAction.
                        if (result.getCode() == 0)
                            view.showFileAction(result);
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(file)).show();
                    }

                    // Retrying calls uploadFile with the same File, so createFilePart builds a new
                    // part for the new request.
                    private void retry(File file) {
                        uploadFile(file);
                    }
                }
        );
    }

}
