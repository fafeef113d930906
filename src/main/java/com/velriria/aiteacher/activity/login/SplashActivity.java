/*
 * Acts as a startup gate. On first use it shows a privacy dialog and continues only once the user
 * agrees; it then opens the login or main screen depending on stored session values and closes
 * itself.
 */
package com.velriria.aiteacher.activity.login;

import android.app.Activity;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.App;
import com.velriria.aiteacher.MainActivity;

import app.util.UserInfo;

import me.jessyan.autosize.AutoSizeCompat;

import dialog.PrivacyDialog;

public class SplashActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427431);
        checkPrivacyPolicy();
    }

    public final void checkPrivacyPolicy() {
        // The dialog appears unless the stored "private" flag is true. Agreeing saves true, so
        // later launches go straight to navigateNext; declining saves false, closes this screen
        // and ends the process.
        if (!UserInfo.getPrefs("private").getBoolean("private")) {
            // 设置自适应
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
            PrivacyDialog dialog = new PrivacyDialog(this, new PrivacyDialog.Callback() {
                @Override
                public void onAgree() {
                    UserInfo.getPrefs("private").put("private", true);
                    // On this path, app initialisation is called only after the user agrees.
                    App.getInstance().init();
                    continueToNext(SplashActivity.this);
                }

                @Override
                public void onDisagree() {
                    UserInfo.getPrefs("private").put("private", false);
                    finish();
                    System.exit(0);
                }
            });
            dialog.show();
        } else {
            navigateNext();
        }
    }

    public static void continueToNext(SplashActivity splashActivity) {
        splashActivity.navigateNext();
    }

    public final void navigateNext() {
        // 跳转页面，判断是否登录，如果没有登录就跳转到登录页面
        if (StringUtils.isEmpty(UserInfo.getUserPrefs().getString("token")) || StringUtils.isEmpty(UserInfo.getUserPrefs().getString("user_id")) || StringUtils.isEmpty(UserInfo.getUserPrefs().getString("member_id"))) {
            ActivityUtils.startActivity(LoginActivity.class);
        } else {
            ActivityUtils.startActivity(MainActivity.class);
        }
        // Finishing removes the splash screen, so Back does not return to it.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        System.gc();
    }
}
