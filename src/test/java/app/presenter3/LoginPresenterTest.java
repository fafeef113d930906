package app.presenter3;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import app.mvp.LoginView;

import com.velriria.aiteacher.bean.UpdateBean;
import com.velriria.aiteacher.bean.login.LoginBean;

import http.HttpClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;


import server.ApiServer;
import testsupport.Await;
import testsupport.Toasts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The login presenter against the API server stand-in, hosted by a real activity. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {
    private ApiServer server;
    private LoginPresenter presenter;
    private LoginBean loggedIn;

    @Before
    public void setUp() {
        server = new ApiServer().start();
        HttpClient.setBaseUrl(server.baseUrl());
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        presenter = new LoginPresenter(activity);
        presenter.attachView(new LoginView() {
            @Override public void onLoginSuccess(LoginBean loginBean) { loggedIn = loginBean; }
            @Override public void onUpdateInfo(UpdateBean.DataBean dataBean) {}
            @Override public void showLoadView() {}
            @Override public void dismissLoadView() {}
        });
    }

    @After
    public void tearDown() {
        server.stop();
        HttpClient.setBaseUrl(null);
    }

    @Test
    public void rightPasswordHandsTheLoginBeanToTheView() {
        presenter.login("teacher", "123456");
        Await.until(() -> loggedIn != null);
        assertEquals(0, loggedIn.getCode());
        assertEquals("13800000001", loggedIn.getData().getPhone_no());
    }

    @Test
    public void wrongPasswordToastsTheServerMessage() {
        presenter.login("teacher", "wrong");
        Await.until(() -> Toasts.latest() != null);
        assertNull(loggedIn);
        assertEquals("账号或密码错误", Toasts.latest());
    }

    @Test
    public void serverDownShowsRetryThatSucceedsOnceItIsBack() {
        server.stop();
        presenter.login("teacher", "123456");
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog retry = ShadowAlertDialog.getLatestAlertDialog();
        server = new ApiServer().start();
        HttpClient.setBaseUrl(server.baseUrl());
        retry.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> loggedIn != null);
        assertEquals(0, loggedIn.getCode());
    }
}
