/*
 * Reads user fields from the "user" SharedPreferences store through SPUtils and writes the
 * highest-priority non-empty one into a TextView.
 */
package app.util;

import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;

public class UserInfo {
    public static SPUtils getUserPrefs() {
        return getPrefs("user");
    }

    public static SPUtils getPrefs(String key) {
        return SPUtils.getInstance(key);
    }

    /**
     * Each later non-empty value overwrites the earlier one, so real name wins over user name,
     * which wins over member id; if all are empty the text is left unchanged.
     */
    public static void showUserInfo(TextView textView) {

        if (!StringUtils.isEmpty(getUserPrefs().getString("member_id"))) {
            textView.setText(getUserPrefs().getString("member_id"));

        }
        if (!StringUtils.isEmpty(getUserPrefs().getString("user_name"))) {
            textView.setText(getUserPrefs().getString("user_name"));
        }
        if (!StringUtils.isEmpty(getUserPrefs().getString("user_real_name"))) {
            textView.setText(getUserPrefs().getString("user_real_name"));
        }

    }

    /**
     * The priority is reversed from showUserInfo: accountText wins over nameText, which wins over
     * lookUpText. Example: nameText "abc" and an empty accountText set the text to "abc".
     */
    public static void showIfNotEmpty(TextView textView, String accountText, String nameText, String lookUpText) {
        if (!StringUtils.isEmpty(lookUpText)) {
            textView.setText(lookUpText);
        }
        if (!StringUtils.isEmpty(nameText)) {
            textView.setText(nameText);
        }
        if (!StringUtils.isEmpty(accountText)) {
            textView.setText(accountText);
        }
    }
}
