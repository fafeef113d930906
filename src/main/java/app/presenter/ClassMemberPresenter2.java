/*
 * Drives a MemberView for one group: it loads the member list, sends a request to setClassManager,
 * lifts a ban and reads ban state. Each request goes through HttpClient and ApiService. A response
 * code of 0 counts as success; any other code toasts the server message. On a transport failure
 * the loading view is hidden and a retry dialog reruns the same method with the same arguments.
 * Three methods show the loading view first; loadBanState does not, yet it still dismisses it in
 * both callbacks.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import api.ApiService;
import app.contract.MemberView;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.base.BaseResponse;
import com.velriria.aiteacher.bean.cls.BanStateBean;
import com.velriria.aiteacher.bean.group.MemberBean;
import http.HttpClient;
import http.RequestCallback;
import dialog.AlertDialogHelper.DialogBuilder;

public class ClassMemberPresenter2 extends BasePresenter<MemberView> {
    /**
     * Used only as the context for the retry dialogs.
     */
    public Activity activity;
    public HttpClient network;

    public ClassMemberPresenter2(Activity act) {
        activity = act;
        network = HttpClient.getInstance();
    }

    /**
     * Loads the members of groupId filtered by identity through getClassMember and passes the data
     * to showMember; the loading view covers the whole request.
     */
    public void loadMembers(final String groupId, final String identity) {
        view.showLoadView();
        network.request(network.create(ApiService.class)
                .getClassMember(groupId, identity)
                , new RequestCallback<MemberBean>() {
                    @Override
                    public void onSuccess(MemberBean templateBean) {
                        if (templateBean.getCode() == 0) {
                            view.showMember(templateBean.getData());
                        } else {
                            ToastUtils.showShort(templateBean.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        loadMembers(groupId, identity);
                                    }
                                });
                        alert.show();
                    }

                });
    }

    /**
     * Sends groupId and userId to the setClassManager endpoint. On code 0 it calls
     * showMemberEmpty, and no response data reaches the view.
     */
    public void exitGroup(final String groupId, final String userId) {
        view.showLoadView();
        network.request(network.create(ApiService.class)
                .setClassManager(groupId, userId)
                , new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse task) {
                        if (task.getCode() == 0) {
                            view.showMemberEmpty();
                        } else {
                            ToastUtils.showShort(task.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        // Hidden first because the retry reruns exitGroup, which shows the loading
                        // view again.
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        exitGroup(groupId, userId);
                                    }
                                });
                        alert.show();
                    }

                });
    }

    /**
     * Forwards groupId, studentId and the int flag unchanged to banStudent. The same three values
     * are captured for the retry.
     */
    public void unbanMember(final String groupId, final String studentId, final int flag) {
        view.showLoadView();
        network.request(network.create(ApiService.class).
                        banStudent(groupId, studentId, flag)
                , new RequestCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse task) {
                        if (task.getCode() == 0) {
                            // Success toasts a fixed confirmation. It then calls onMemberDeleted
                            // with 0L rather than any data from the response.
                            ToastUtils.showShort("解除成功");
                            view.onMemberDeleted(0L);
                        } else {
                            ToastUtils.showShort(task.getMsg());
                        }
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        // Repeats the request with the same flag, so a retry sends
                                        // exactly what the first attempt sent.
                                        unbanMember(groupId, studentId, flag);
                                    }
                                });
                        alert.show();
                    }

                });
    }

    // Runs without showing the loading view.
    public void loadBanState(final String groupId, final String studentId, final String pageNum) {
        // Sends groupId, studentId and pageNum, as a string, to getBanState. The returned data
        // goes to onMemberDeleted, the same view method unbanMember calls with 0L.
        network.request(network.create(ApiService.class) .getBanState(groupId, studentId, pageNum)
                , new RequestCallback<BanStateBean>() {
                    @Override
                    public void onSuccess(BanStateBean templateBean) {
                        if (templateBean.getCode() == 0) {
                            view.onMemberDeleted(templateBean.getData());
                        } else {
                            ToastUtils.showShort(templateBean.getMsg());
                        }
                        // dismissLoadView runs here and in onFailure even though this method never
                        // called showLoadView.
                        view.dismissLoadView();
                    }

                    @Override
                    public void onFailure(String e) {
                        view.dismissLoadView();
                        DialogBuilder alert = new DialogBuilder(activity)
                                .withRetry(null, "网络不太好， 请重试", new DialogBuilder.RetryRequest() {
                                    @Override
                                    public void retry() {
                                        // The retry reruns loadBanState, which again sends the
                                        // request without showing the loading view.
                                        loadBanState(groupId, studentId, pageNum);
                                    }
                                });
                        alert.show();
                    }

                });
    }
}
