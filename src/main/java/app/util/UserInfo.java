package app.util;

import android.widget.TextView;

import com.blankj.utilcode.util.b0_2;
import com.blankj.utilcode.util.x_2;

public class UserInfo {
    public static x_2 getUserPrefs() {
        return getPrefs("user");
    }

    public static x_2 getPrefs(String key) {
        return x_2.e(key);
    }

    public static void showUserInfo(TextView textView) {

        // Each later setText overwrites the earlier one, so user_real_name wins over user_name,
        // which wins over member_id.
        if (!b0_2.d(getUserPrefs().k("member_id"))) {
            textView.setText(getUserPrefs().k("member_id"));

        }
        if (!b0_2.d(getUserPrefs().k("user_name"))) {
            textView.setText(getUserPrefs().k("user_name"));
        }
        if (!b0_2.d(getUserPrefs().k("user_real_name"))) {
            textView.setText(getUserPrefs().k("user_real_name"));
        }

    }

    /**
     * Same last-write-wins order: accountText beats nameText, which beats lookUpText.
     */
    public static void showIfNotEmpty(TextView textView, String accountText, String nameText, String lookUpText) {
        if (!b0_2.d(lookUpText)) {
            textView.setText(lookUpText);
        }
        if (!b0_2.d(nameText)) {
            textView.setText(nameText);
        }
        if (!b0_2.d(accountText)) {
            textView.setText(accountText);
        }
    }
}
