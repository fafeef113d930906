/*
 * Lists the members of one class group for ClassMemberListView: loadMembers requests them by
 * group_uuid, hands the list to showClassMembers when the code is 0, toasts the server message
 * otherwise, and hides loading once a response or error arrives.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.ClassMembersBean;

import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper;

import api.ApiService;

import app.contract.ClassMemberListView;

public class MemberPresenter extends BasePresenter<ClassMemberListView> {
    /**
     * Used only as the retry dialog's context.
     */
    public Activity activity;
    public HttpClient client;

    public MemberPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    /**
     * 根据班级id查找班级成员
     */
    public void loadMembers(String group_uuid) {
        // Paired with dismissLoadView in both callbacks, including the error path before the retry
        // dialog opens.
        view.showLoadView();
        // Calls getClassGroupMembers. ClassPresenter.loadClassMembers calls getClassMembers; both
        // deliver ClassMembersBean data.
        client.request(client.create(ApiService.class).getClassGroupMembers(group_uuid),
            new RequestCallback<ClassMembersBean>() {
                private void retry(String group_uuid) {
                    MemberPresenter.this.loadMembers(group_uuid);
                }

                @Override
                public void onSuccess(ClassMembersBean data) {
                    if (data.getCode() == 0) {
                        view.showClassMembers(data.getData());
                    } else {
                        ToastUtils.showShort(data.getMsg());
                    }
                    view.dismissLoadView();
                }

                @Override
                public void onError(String msg) {
                    view.dismissLoadView();
                    // Retrying calls loadMembers again with the same group_uuid, which shows
                    // loading and sends a new request.
                    new AlertDialogHelper.DialogBuilder(activity)
                        .withRetry(null, "网络不太好， 请重试", () -> retry(group_uuid)).show();
                }
            });
    }

}
