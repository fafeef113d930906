/*
 * Mutes members for a ConfirmView, either one target by id or several user_ids within a group.
 * Both methods reject a zero forbid_time with a toast before touching the view or network, then
 * follow the same flow: show loading, send the ban request, call onConfirm on code 0 or toast the
 * server message, hide loading, and offer a retry dialog on network errors.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.base.BasePresenter;

import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper;

import api.ApiService;

import app.contract.ConfirmView;

public class MutePresenter extends BasePresenter<ConfirmView> {
    public Activity activity;
    public HttpClient client;

    public MutePresenter(Activity activity) {
        this.activity = activity;
        this.client = HttpClient.getInstance();
    }

    /**
     * 禁言成员
     */
    public void muteMember(String id, int forbid_time) {
        // Only exactly 0 is caught here; every other value, negative ones included, is sent as is.
        // The early return comes before showLoadView, so there is no loading state to dismiss.
        if (forbid_time == 0) {
            ToastUtils.showShort("请选择禁言时长");
            return;
        }
        view.showLoadView();
        // Calls banClass with the single id, while muteMemberByClass calls banStudent.
        client.request(this.client.create(ApiService.class).banClass(id, forbid_time),
            new RequestCallback<BaseResponse>() {
                private void retry(String id, int forbid_time) {
                    // Re-enters muteMember, so the zero check runs again; it passes because the
                    // value already passed it once.
                    MutePresenter.this.muteMember(id, forbid_time);
                }

                @Override
                public void onSuccess(BaseResponse data) {
                    if (data.getCode() == 0) {
                        view.onConfirm();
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
                            () -> retry(id, forbid_time)).show();
                }
            });
    }

    /**
     * 禁言班级群成员
     */
    public void muteMemberByClass(String user_ids, String group_id, int forbid_time) {
        if (forbid_time == 0) {
            ToastUtils.showShort("请选择禁言时长");
            return;
        }
        view.showLoadView();
        // user_ids is one string passed to banStudent unchanged; nothing here splits or checks it.
        client.request(this.client.create(ApiService.class).banStudent(user_ids, group_id, forbid_time),
            new RequestCallback<BaseResponse>() {
                private void retry(String user_ids, String group_id, int forbid_time) {
                    MutePresenter.this.muteMemberByClass(user_ids, group_id, forbid_time);
                }

                @Override
                public void onSuccess(BaseResponse data) {
                    if (data.getCode() == 0) {
                        // Same onConfirm callback as muteMember, so the call alone does not tell
                        // the view which of the two requests succeeded.
                        view.onConfirm();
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
                            () -> retry(user_ids, group_id, forbid_time)).show();
                }
            });
    }
}
