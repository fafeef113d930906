package dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The first-start consent to the user agreement and privacy policy. It cannot be dismissed without a choice: agree
 * calls onAgree, disagree calls onRefuse (by default onDisagree).
 */
public class PrivacyDialog {

    public interface Callback {
        void onAgree();

        default void onDisagree() {
        }

        default void onRefuse() {
            onDisagree();
        }
    }

    private final Context context;
    private final Callback callback;

    public PrivacyDialog(Context context, Callback callback) {
        this.context = context;
        this.callback = callback;
    }

    public void show() {
        new AlertDialog.Builder(context)
                .setTitle("用户协议和隐私政策")
                .setMessage("感谢您使用本应用！我们依据《用户协议》和《隐私政策》处理您的个人信息，"
                        + "仅用于为您提供班级、作业和资料等服务。您可以在“设置”中随时查看这两份文件。"
                        + "请您阅读并同意后开始使用。")
                .setCancelable(false)
                .setPositiveButton("同意", (d, w) -> callback.onAgree())
                .setNegativeButton("不同意", (d, w) -> callback.onRefuse())
                .show();
    }
}
