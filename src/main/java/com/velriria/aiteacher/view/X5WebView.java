/*
 * A browser view that adds a 3 dp progress bar as a child, sets up its web settings, and installs
 * a client that decides where links open plus a chrome client that fills the bar as pages load.
 * All three constructors end in the three-argument one, which sets this up. loadUrl records the
 * host of each page it opens in pageHost. setupLocalPage turns on file access, sets localPage, and
 * puts the user's token into the user agent. From then on, shouldOverrideUrlLoading sends links to
 * other hosts to outside apps.
 */
package com.velriria.aiteacher.view;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.display.DensityUtils;
import app.display.LogUtils;

import com.blankj.utilcode.util.NetworkUtils;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;
import com.velriria.aiteacher.R;

import app.util.UserInfo;

import me.jessyan.autosize.AutoSize;

public class X5WebView extends WebView {

    /**
     * Created in initWebView and added as a child view; chromeClient shows, fills and hides it.
     */
    public  ProgressBar progressBar;
    public WebSettings webSettings;
    /**
     * Set only by setupLocalPage and never set back to false.
     */
    private boolean localPage;
    /**
     * Host of the last non-javascript URL given to loadUrl; compared against link hosts in
     * shouldOverrideUrlLoading.
     */
    private String pageHost;

    public X5WebView(Context context) {
        this(context, null);
    }

    public final void initWebView(Context context) {
        // The horizontal style makes setProgress fill a bar instead of spinning.
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.dpToPx(context, 3.0F));
        progressBar.setLayoutParams(layoutParams);
        Drawable drawable = getResources().getDrawable(R.drawable.webview_progressbbar_bg);
        progressBar.setProgressDrawable(drawable);
        progressBar.setProgress(0);
        addView(progressBar);
        // Kept in a field because updateUserAgent and setupLocalPage change these settings later.
        webSettings = getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //设置可以支持缩放
        webSettings.setSupportZoom(true);
        //设置不使用文件格式,可以防止一些攻击
        webSettings.setAllowFileAccess(false);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);// 前面两行代码分别设置显示 放大缩小按钮 隐藏缩放按钮
        // 多窗口
        webSettings.setSupportMultipleWindows(false);
        // 支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        // 可以支持定位
        webSettings.setGeolocationEnabled(true);
        webSettings.setLoadWithOverviewMode(true);
        //设置WebView是否应启用应用程序缓存API。 如果为true，则启用缓存，如果为false,则禁用缓存。 默认值为false。
        webSettings.setAppCacheEnabled(true);
        //WebView缓存API启用时，此方法设置应用程序缓存文件的最大大小，构造函数中未设置默认大小。
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        // AppCache存储路径
        String appCachePath = context.getApplicationContext().getDir("cache", Context.MODE_PRIVATE).getPath();
        //设置WebView是否支持插件。
        webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
        webSettings.setAppCachePath(appCachePath);
        // The cache mode is chosen once, when the view is built. Online, normal HTTP cache rules
        // apply; offline, cached copies are served even if stale, and the network is used only
        // when there is no copy.
        if (NetworkUtils.isConnected()) {
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        } else {
            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        webSettings.setDomStorageEnabled(true);
        // 设置允许从https页面中访问http的内容
        webSettings.setMixedContentMode(0);
        //禁止文件URL中的JS访问任意来源的内容
        webSettings.setAllowUniversalAccessFromFileURLs(false);
    }

    /**
     * Field initializers run after super returns but before the constructor body, so both clients
     * exist when the constructor installs them.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public void onReceivedSslError(WebView view,
                                       SslErrorHandler handler, SslError sslError) {
            super.onReceivedSslError(view, handler, sslError);
            // Every certificate error ends in cancel, so a page with a bad certificate does not
            // load.
            handler.cancel();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Only after setupLocalPage: a link that is not file: and whose host differs from
            // pageHost goes to the system. TextUtils.equals treats two nulls as equal. Same-host
            // links, and every link when localPage is false, stay in this view.
            if (localPage && url != null && !url.startsWith("file:") && !TextUtils.equals(Uri.parse(url).getHost(), pageHost)) {
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // NEW_TASK is needed because the view's context need not be an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    view.getContext().startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    LogUtils.debug("no activity for " + url);
                }
                // True even when no app handled the intent, so the view never navigates to the
                // outside link.
                return true;
            }
            // When view is this object, the call goes through the loadUrl override below, so
            // pageHost follows the new page.
            view.loadUrl(url);    //在当前的webview中跳转到新的页面
            return true;
        }
    };

    public WebChromeClient chromeClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            LogUtils.debug("---progress = " + newProgress);
            // At 100 the bar hides; any lower value shows it again, so each new load brings the
            // bar back.
            if (newProgress == 100) {
                progressBar.setVisibility(GONE);
            } else {
                if (progressBar.getVisibility() == GONE)
                    progressBar.setVisibility(VISIBLE);
                progressBar.setProgress(newProgress);
            }
        }
    };


    public void updateUserAgent() {
        // The token is read from user prefs at call time, so a later token change needs another
        // call.
        String userAgent = new StringBuilder().append(" AcmeEduApp")
                .append(" AppName/").append("acme")
                .append(" approle/").append("teacher")
                .append(" Token/").append(UserInfo.getUserPrefs().getString("token")).toString();
        webSettings.setUserAgentString(userAgent);
    }

    /** The app's own H5 pages load from file:// and read the signed-in user from the user agent. */
    public void setupLocalPage() {
        localPage = true;
        webSettings.setAllowFileAccess(true);
        updateUserAgent();
    }

    /** Remembers the host of the page loaded, so links on that host stay in this view. */
    @Override
    public void loadUrl(String url) {
        // javascript: URLs run script in the current page without navigating, so they leave
        // pageHost unchanged.
        if (url != null && !url.startsWith("javascript:")) {
            pageHost = Uri.parse(url).getHost();
        }
        super.loadUrl(url);
    }

    @Override
    public void setOverScrollMode(int mode) {
        super.setOverScrollMode(mode);
        // Also runs while the View constructor sets the overscroll mode. It reapplies AutoSize
        // density for the host activity only when the context is an Activity itself.
        if (getContext() != null) {
            if (getContext() instanceof Activity) {
                AutoSize.autoConvertDensityOfGlobal((Activity) getContext());
            }
        }
    }

    public X5WebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public X5WebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Settings and the progress bar are set up before the clients are installed, so
        // chromeClient always has a bar to update.
        initWebView(context);
        setWebViewClient(webViewClient);
        setWebChromeClient(chromeClient);

        View webView = getView();
        webView.setClickable(true);
    }
}
