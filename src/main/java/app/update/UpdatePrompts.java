/*
 * Builds three fixed update prompts and passes each one's message text, must-update flag and APK
 * URL to the shared AppUpdater. The security prompt is mandatory and the optional one is not. The
 * latest prompt routes its values through an UpdateBean.DataBean and reads them back, and its "0"
 * must-upgrade value becomes false.
 */
package app.update;

import android.content.Context;

import com.velriria.aiteacher.bean.UpdateBean;

public class UpdatePrompts {
    
    /**
     * 显示安全更新提示
     */
    public static void showSecurityUpdate(Context context) {
        // Passed as the version argument, which UpdateDialog displays.
        String message = "发现重要安全更新！\n\n" +
                        "为了您的账户安全，请立即更新到最新版本。\n\n" +
                        "更新内容：\n" +
                        "• 修复重要安全漏洞\n" +
                        "• 优化数据保护机制\n" +
                        "• 提升应用稳定性\n" +
                        "• 增强系统下载管理器集成";
        
        // true makes the dialog non-dismissable, and declining a failed download then leads to the
        // manual-download dialog.
        AppUpdater.getInstance()
                .showUpdate(context, message, true,
                        "https://security-update.example.com/example-app-security.apk");
    }
    
    /**
     * 显示功能更新提示
     */
    public static void showOptionalUpdate(Context context) {
        String message = "发现新版本更新\n\n" +
                        "更新内容：\n" +
                        "• 新增了一些实用功能\n" +
                        "• 优化了界面体验\n" +
                        "• 修复了已知问题\n" +
                        "• 提升了性能表现\n" +
                        "• 完全使用系统下载管理器";
        
        // false lets the user dismiss the dialog, and declining a retry ends the flow.
        AppUpdater.getInstance()
                .showUpdate(context, message, false,
                        "https://optional-update.example.com/example-app-optional.apk");
    }
    
    /**
     * 显示最新版本更新
     */
    public static void showLatestUpdate(Context context) {
        String message = "发现新版本！\n\n" +
                        "更新内容：\n" +
                        "• 优化了系统下载管理器集成\n" +
                        "• 提升了下载稳定性和成功率\n" +
                        "• 增强了错误处理和用户提示\n" +
                        "• 支持下载进度查询和监控";
        
        // The bean's version "999" is never passed on. Only the text, the flag and the file path
        // reach showUpdate.
        UpdateBean.DataBean dataBean = new UpdateBean.DataBean();
        dataBean.setVersion("999");
        dataBean.setUpgrade_text(message);
        dataBean.setMust_upgrade("0");
        dataBean.setFilepath("https://download.example.com/example-app-latest.apk");
        // Only the string "1" makes the update mandatory; "0" here, or null, gives false.
        AppUpdater.getInstance().showUpdate(context,
                dataBean.getUpgrade_text(),
                "1".equals(dataBean.getMust_upgrade()),
                dataBean.getFilepath());
    }
}
