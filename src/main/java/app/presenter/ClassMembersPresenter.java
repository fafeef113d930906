/*
 * Each method sends one ApiService request through the shared HttpClient. Its callback checks the
 * code: 0 passes the data to the view (the view is inherited from BasePresenter), and any other
 * code shows the server's msg as a toast. A network error opens a retry dialog that calls the same
 * method again with the same arguments, so every failed retry opens a new dialog.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.ClassMembersBean;
import com.velriria.aiteacher.bean.cls.BanStateBean;

import api.ApiService;

import app.contract.GroupMembersView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

/**
 * Members of a class and the class-wide mute. The member list goes to showGroupMembers, the
 * remaining mute time of the class to onMemberRemoved.
 */
public class ClassMembersPresenter extends BasePresenter<GroupMembersView> {
    public Activity activity;
    public HttpClient client;

    public ClassMembersPresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    public void loadMembers(String classId) {
        // The loading view is shown here and is dismissed in both callbacks, after the list is
        // delivered on success and before the retry dialog on error.
        view.showLoadView();
        client.request(client.create(ApiService.class).getClassMembers(classId), new RequestCallback<ClassMembersBean>() {
            @Override
            public void onSuccess(ClassMembersBean data) {
                if (data.getCode() == 0) {
                    view.showGroupMembers(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadMembers(classId)).show();
            }
        });
    }

    /**
     * Mute state of the whole class: userId "-1" stands for no single member, so the answer is the
     * class's remaining mute time in seconds (0 when not muted).
     */
    public void loadMembersByRole(String classId, String userId) {
        // Unlike the other two methods, this request shows no loading view, so neither callback
        // dismisses one.
        client.request(client.create(ApiService.class).getBanState(classId, userId, "0"), new RequestCallback<BanStateBean>() {
            @Override
            public void onSuccess(BanStateBean data) {
                if (data.getCode() == 0) {
                    view.onMemberRemoved(data.getData());
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
            }

            @Override
            public void onError(String msg) {
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadMembersByRole(classId, userId)).show();
            }
        });
    }

    /**
     * Mutes the class for time seconds; 0 lifts the mute. The new duration goes to onMemberRemoved.
     */
    public void loadMuteDuration(String classId, int time) {
        view.showLoadView();
        client.request(client.create(ApiService.class).banClass(classId, time), new RequestCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.getCode() == 0) {
                    // The toast appears only when the mute is lifted; setting a mute gives no
                    // message of its own.
                    if (time == 0) {
                        ToastUtils.showShort("解除成功");
                    }
                    // The view is given the requested time, not a value read back from the server,
                    // so it shows what was asked for once the server accepts it.
                    view.onMemberRemoved(time);
                } else {
                    ToastUtils.showShort(data.getMsg());
                }
                view.dismissLoadView();
            }

            @Override
            public void onError(String msg) {
                view.dismissLoadView();
                new AlertDialogHelper.DialogBuilder(activity).withRetry(null, "网络不太好， 请重试", () -> loadMuteDuration(classId, time)).show();
            }
        });
    }
}
