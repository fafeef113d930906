/*
 * Drives the class-member screen by sending ApiService calls through HttpClient and reporting each
 * reply to a ClassMembersView. Each public method shows the loading view and then sends one
 * request. A reply with code 0 goes to a view callback, and any other code is shown as a short
 * toast of the server message. In both cases the loading view is dismissed afterwards. A transport
 * failure dismisses the loading view and opens a confirm dialog whose action calls the same public
 * method again with the same arguments. addMembers and removeMembers stop with a toast, before any
 * request, when userIds is empty.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.ClassMembersBean;

import api.ApiService;

import app.contract.ClassMembersView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class ClassMemberPresenter extends BasePresenter<ClassMembersView> {

    /**
     * Set once in the constructor from HttpClient.getInstance(). Each method uses it both to build
     * the ApiService proxy with create and to run the request with request.
     */
    public HttpClient apiClient;
    /**
     * Used only as the context for the AlertDialogHelper retry dialog built in each onError.
     */
    public Activity activity;

    public ClassMemberPresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpClient.getInstance();
    }

    /**
     * Fetches members through getClassGroupMembers and passes result.getData() to showMoreMembers.
     * loadMembers follows the same flow but uses getClassMembers and showMembers.
     */
    public void loadMemberInfo(String classId) {
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).getClassGroupMembers(classId),
                new RequestCallback<ClassMembersBean>() {
                    @Override
                    public void onSuccess(ClassMembersBean result) {
                        // Only code 0 counts as success. dismissLoadView comes after the view call
                        // or toast, so the loading view is still up while showMoreMembers runs.
                        if (result.getCode() == 0)
                            view.showMoreMembers(result.getData());
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        // The loading view is dismissed before the dialog appears. A confirmed
                        // retry then starts again from showLoadView in loadMemberInfo.
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(classId)).show();
                    }

                    // Calls the public method anew, so a retry builds a fresh request and a fresh
                    // callback instead of resending the old one.
                    private void retry(String classId) {
                        loadMemberInfo(classId);
                    }
                }
        );
    }

    public void addMembers(String classId, String userIds) {
        // Returns before any loading view or request when StringUtils.isEmpty(userIds) holds, so nothing needs
        // dismissing.
        if (StringUtils.isEmpty(userIds)) {
            ToastUtils.showShort("请选择要添加的成员");
            return;
        }
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).addClassGroupMember(classId, userIds),
                new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // The reply is a plain BaseResponse and its data is never read, so success
                        // only triggers showEmptyMembers.
                        if (result.getCode() == 0)
                            view.showEmptyMembers();
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        // Retry calls addMembers again, so the StringUtils.isEmpty check and the loading view
                        // repeat with the same classId and userIds.
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(classId, userIds)).show();
                    }

                    private void retry(String classId, String userIds) {
                        addMembers(classId, userIds);
                    }
                }
        );
    }

    public void removeMembers(String classId, String userIds) {
        // Same guard as addMembers, with its own toast text. An empty userIds returns before the
        // loading view is shown.
        if (StringUtils.isEmpty(userIds)) {
            ToastUtils.showShort("请选择要删除的成员");
            return;
        }
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).removeClassGroupMember(classId, userIds),
                new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        // Code 0 calls showMembersError, and any other code toasts the server
                        // message. The loading view is dismissed after either branch.
                        if (result.getCode() == 0)
                            view.showMembersError();
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(classId, userIds)).show();
                    }

                    // Re-enters removeMembers with the same classId and userIds, so the empty
                    // check runs again before the new request.
                    private void retry(String classId, String userIds) {
                        removeMembers(classId, userIds);
                    }
                }
        );
    }

    /**
     * get members of a class
     */
    public void loadMembers(String classId) {
        // Same show, request, report, dismiss order as loadMemberInfo, but the data from
        // getClassMembers goes to showMembers.
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).getClassMembers(classId),
                new RequestCallback<ClassMembersBean>() {
                    @Override
                    public void onSuccess(ClassMembersBean result) {
                        if (result.getCode() == 0)
                            view.showMembers(result.getData());
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(classId)).show();
                    }

                    private void retry(String classId) {
                        loadMembers(classId);
                    }
                }
        );
    }
}
