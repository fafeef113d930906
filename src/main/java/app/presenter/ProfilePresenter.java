/*
 * Uploads an avatar image and updates the user's nickname, photo and sex, reporting each outcome
 * to a FileUploadView. Each method shows the loading view and sends one ApiService call through
 * HttpClient. The three update methods share updateUserInfo, sending a map whose "info" entry
 * names the field and whose "data" entry carries the new value. On code 0 the view gets the value
 * that was sent; otherwise the server message is toasted. A transport failure dismisses the
 * loading view and offers a dialog that repeats the same call.
 */
package app.presenter;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.velriria.aiteacher.base.BasePresenter;
import com.velriria.aiteacher.bean.LearningSectionBean;
import com.velriria.aiteacher.bean.UpdateFileBean;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import api.ApiService;

import app.display.AppDirs;

import app.contract.FileUploadView;

import dialog.AlertDialogHelper;

import http.HttpClient;
import http.RequestCallback;

public class ProfilePresenter extends BasePresenter<FileUploadView> {

    public HttpClient apiClient;
    public Activity activity;

    public ProfilePresenter(Activity activity) {
        this.activity = activity;
        apiClient = HttpClient.getInstance();
    }

    /**
     * upload user's avatar file; the loading view stays up on success
     */
    public void uploadAvatar(File avatar) {
        // The loading view opened here is closed by this method only on error or a non-zero code.
        view.showLoadView();
        apiClient.request(
                apiClient.create(ApiService.class).uploadImage(AppDirs.createFilePart(avatar)),
                new RequestCallback<UpdateFileBean>() {
                    @Override
                    public void onSuccess(UpdateFileBean result) {
                        // With code 0 the UpdateFileBean goes to showUploadedFile, and nothing in
                        // this callback dismisses the loading view.
                        if (result.getCode() == 0)
                            view.showUploadedFile(result);
                        else {
                            // Only the failing branch dismisses here, before toasting the server
                            // message.
                            view.dismissLoadView();
                            ToastUtils.showShort(result.getMsg());
                        }
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(avatar)).show();
                    }

                    private void retry(File avatar) {
                        uploadAvatar(avatar);
                    }
                }
        );
    }

    /**
     * update user's nickname
     */
    public void updateNickname(String nickname) {
        view.showLoadView();
        // Example: updateNickname("Amy") sends {"info": "nickname", "data": "Amy"}. updatePhoto
        // and updateSex build the same two-key map.
        Map<String, String> params = new HashMap<>();
        params.put("info", "nickname");
        params.put("data", nickname);
        apiClient.request(
                apiClient.create(ApiService.class).updateUserInfo(params),
                new RequestCallback<LearningSectionBean>() {
                    @Override
                    public void onSuccess(LearningSectionBean result) {
                        if (result.getCode() == 0) {
                            // The view gets the nickname argument that was sent, not a value from
                            // the reply. LearningSectionBean is read only for its code and
                            // message.
                            view.showUploadMessage(nickname);
                        }
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(nickname)).show();
                    }

                    private void retry(String nickname) {
                        updateNickname(nickname);
                    }
                }
        );
    }

    /**
     * update user's photo
     */
    public void updatePhoto(String file) {
        view.showLoadView();
        Map<String, String> params = new HashMap<>();
        params.put("info", "photo");
        // The photo value is a String passed through unchanged as "data", with no upload step
        // inside this method.
        params.put("data", file);
        apiClient.request(
                apiClient.create(ApiService.class).updateUserInfo(params),
                new RequestCallback<LearningSectionBean>() {
                    @Override
                    public void onSuccess(LearningSectionBean result) {
                        if (result.getCode() == 0) {
                            // On code 0, showFileName gets the same string that was sent.
                            view.showFileName(file);
                        }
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

                    private void retry(String file) {
                        updatePhoto(file);
                    }
                }
        );
    }

    /**
     * update user's gender
     */
    public void updateSex(int sex) {
        view.showLoadView();
        Map<String, String> params = new HashMap<>();
        params.put("info", "sex");
        // Concatenating with an empty string turns the int into its decimal text, so updateSex(1)
        // sends "1".
        params.put("data", sex + "");
        apiClient.request(
                apiClient.create(ApiService.class).updateUserInfo(params),
                new RequestCallback<LearningSectionBean>() {
                    @Override
                    public void onSuccess(LearningSectionBean result) {
                        if (result.getCode() == 0) {
                            // The int value, not its string form, is passed to showUploadProgress.
                            view.showUploadProgress(sex);
                        }
                        else
                            ToastUtils.showShort(result.getMsg());
                        view.dismissLoadView();
                    }

                    @Override
                    public void onError(String message) {
                        view.dismissLoadView();
                        new AlertDialogHelper.DialogBuilder(activity).confirm(null,
                                "网络不太好，" + " 请重试", () -> retry(sex)).show();
                    }

                    // Retry keeps the int, and the next updateSex call converts it to text again.
                    private void retry(int sex) {
                        updateSex(sex);
                    }
                }
        );
    }
}
