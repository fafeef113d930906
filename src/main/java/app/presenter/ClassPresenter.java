/*
 * Drives a class screen over ClassSubjectView: renaming a class, listing its members and listing
 * subjects for a group. Each public method shows the view's loading state, sends one ApiService
 * request through the HttpClient, and in the callback either hands the payload to the view when
 * the response code is 0 or toasts the server message, then hides loading. A network error hides
 * loading first and opens a retry dialog whose action calls the same public method with the same
 * arguments, so each retry starts a fresh request and a fresh loading cycle.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.ClassMembersBean;
import com.velriria.aiteacher.bean.SubjectBean;

import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper;

import api.ApiService;

import app.contract.ClassSubjectView;

public class ClassPresenter extends BasePresenter<ClassSubjectView> {
    /**
     * Used only as the context passed to AlertDialogHelper.DialogBuilder when a request fails with
     * a network error.
     */
    public Activity activity;
    /**
     * Taken from HttpClient.getInstance() at construction; each method creates its ApiService
     * through it and sends the call with request.
     */
    public HttpClient client;

    public ClassPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    /**
     * 更新班级名称
     */
    public void updateClassInfo(String group_uuid, final String group_name) {
        // Shown before the request so that every callback path below can pair it with
        // dismissLoadView.
        view.showLoadView();
        client.request(client.create(ApiService.class).updateClassName(group_uuid, group_name),
            new RequestCallback<BaseResponse>() {
                private void retry(String group_uuid, String group_name) {
                    ClassPresenter.this.updateClassInfo(group_uuid, group_name);
                }

                @Override
                public void onSuccess(BaseResponse data) {
                    if (data.getCode() == 0) {
                        // Shows the group_name that was sent in the request, not a value read back
                        // from the response.
                        view.showClassName(group_name);
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    // Loading is dismissed before the dialog appears, and a retry through
                    // updateClassInfo shows it again. Retries are not counted, so each repeated
                    // failure reopens the dialog.
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> retry(group_uuid,
                            group_name)).show();
                }
            });
    }


    /**
     * 查找班级成员
     */
    public void loadClassMembers(String group_uuid) {
        // Uses getClassMembers. MemberPresenter.loadMembers uses getClassGroupMembers instead,
        // though both feed ClassMembersBean data to a view.
        view.showLoadView();
        client.request(client.create(ApiService.class).getClassMembers(group_uuid),
            new RequestCallback<ClassMembersBean>() {
                private void retry(String group_uuid) {
                    ClassPresenter.this.loadClassMembers(group_uuid);
                }

                @Override
                public void onSuccess(ClassMembersBean data) {
                    if (data.getCode() == 0) {
                        view.showClassMemberList(data.getData());
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> retry(group_uuid)).show();
                }
            });
    }

    /**
     * 根据学段查找科目
     */
    public void loadClassSubject(String declare_group_uuid) {
        view.showLoadView();
        // Uses getHomeSubjects, the same endpoint as ResourcePresenter.loadSubject, but delivers
        // the list to showSubjectOptions.
        client.request(client.create(ApiService.class).getHomeSubjects(declare_group_uuid),
            new RequestCallback<SubjectBean>() {
                private void retry(String declare_group_uuid) {
                    ClassPresenter.this.loadClassSubject(declare_group_uuid);
                }

                @Override
                public void onSuccess(SubjectBean data) {
                    if (data.getCode() == 0) {
                        view.showSubjectOptions(data.getData());
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试",
                            () -> retry(declare_group_uuid)).show();
                }
            });
    }
}
