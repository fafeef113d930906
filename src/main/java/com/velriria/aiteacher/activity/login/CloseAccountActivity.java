/*
 * Shows a web page in the binding's web view, exposes X5WebPresenter to the page's scripts, and
 * keeps the button leading to CloseAccount2Activity locked behind a five-second countdown.
 * openWebPage and openWebPageWithFlag pack the url, title and a network flag into extras, and
 * initView reads them back. The presenter calls showRenamed to run a named script function in the
 * page, whose result goes to onJsResult. It calls showRenameError to put a message in the header.
 * onPause signals the page, and onDestroy cancels the timer and releases the web view.
 */
package com.velriria.aiteacher.activity.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;

import app.contract.RenameView;

import app.binding.WebPageBinding;

import app.display.LogUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.velriria.aiteacher.R;
import com.velriria.aiteacher.base.BaseActivity;
import com.velriria.aiteacher.base.Presenter;
import com.velriria.aiteacher.presenter.X5WebPresenter;
import com.velriria.aiteacher.utils.ReflectsUtils;

import java.util.Objects;

public class CloseAccountActivity extends BaseActivity implements RenameView {
    /**
     * This is the default page; initView replaces it with the "url" extra whenever an intent is
     * present.
     */
    public String url = "file:///android_asset/www/index.html";
    public WebPageBinding binding;
    public String title;
    public X5WebPresenter presenter;
    /**
     * Static, so it is shared by every instance; in this class only onPause writes it, setting it
     * to false.
     */
    public static boolean isVisible;
    public CountDownTimer countDownTimer;

    public boolean newOpenWebView;

    public static void onJsResult(String s) {

    }

    @Override
    public Presenter createPresenter() {
        return null;
    }

    @Override
    public View getContentView() {
        binding = WebPageBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    public static void openWebPage(String url, String title) {
        openWebPageWithFlag(url, title, false);
    }

    public static void openWebPageWithFlag(String url, String title, boolean isNet) {
        // With isNet false the name is resolved to a local path by ReflectsUtils.getH5LocalPath;
        // with isNet true the url is used as given.
        String uri= !isNet? ReflectsUtils.getH5LocalPath(url) : url;
        Bundle bundle = new Bundle();
        bundle.putString("url", uri);
        bundle.putString("title", title);
        bundle.putBoolean("isNewOpenWebView", isNet);
        ActivityUtils.startActivity(bundle, CloseAccountActivity.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        setStatusBarColor(2131034625);

        if (getIntent() != null) {
            // requireNonNull throws when the activity was started without extras, so callers are
            // expected to supply a bundle as openWebPageWithFlag does.
            url = Objects.requireNonNull(getIntent().getExtras()).getString("url");
            title = Objects.requireNonNull(getIntent().getExtras()).getString("title");
            newOpenWebView = Objects.requireNonNull(getIntent().getExtras()).getBoolean("isNewOpenWebView", false);
        }
        if (!StringUtils.isEmpty(title)) {
            binding.header.headerTvSubtitle.setText(title);
        }
        // Local-page setup is applied only to pages that were not opened from the network.
        if (!newOpenWebView) {
            binding.pageWeb.setupLocalPage();
        }
        addDebouncingViews(binding.header.headerIcon1);
        LogUtils.log("---X5webview.loadUrl = " + url);
        presenter = new X5WebPresenter(this,this);
        // The presenter is registered before loadUrl, so the page's scripts can reach it as soon
        // as they run.
        binding.pageWeb.addJavascriptInterface(presenter, "TongyiEduBridge");
        binding.pageWeb.loadUrl(url);

        startCountdownTimer();
    }

    @Override
    public void onClickView(View view) {

        switch (view.getId()) {
            case R.id.iv_backPressed:
                onBackPressed();

                break;
        }
    }

    @Override
    public void showRenamed(String method, String data) {
        // Builds "javascript:method(data)" with data inserted unchanged. For method "f" and data
        // {"a":1} this gives javascript:f({"a":1}), so data must already be valid script text,
        // such as JSON or a quoted string.
        String execJsMethod = String.format("javascript:%s(%s)", method, data);
        binding.pageWeb.evaluateJavascript(execJsMethod, s -> {
            onJsResult(s);
        });
    }

    @Override
    public void showRenameError(String message) {
        binding.header.headerTvSubtitle.setText(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        // The page's beforeWebViewDestroy function is called on every pause, not only when the
        // activity is destroyed.
        binding.pageWeb.loadUrl("javascript:beforeWebViewDestroy()");
    }

    @Override
    public void initData() {

    }
    public static WebPageBinding getBinding(CloseAccountActivity aTivity) {
        return aTivity.binding;
    }
    public static void openCloseAccount(View v) {
        ActivityUtils.startActivity(CloseAccount2Activity.class);

    }
    public final void startCountdownTimer() {
        // The listener is set at once, but the first tick makes the button unclickable and only
        // onFinish makes it clickable again.
        binding.pageTitle.setOnClickListener(v -> openCloseAccount(v));
        if (countDownTimer == null) {
            // 5000 ms in 1000 ms ticks. The label shows whole seconds left, so 3200 ms remaining
            // gives 3200 / 1000 = 3 and the text "(3s)".
            countDownTimer = new CountDownTimer(5000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    getBinding(CloseAccountActivity.this).pageTitle.setClickable(false);
                    getBinding(CloseAccountActivity.this).pageTitle.setText("注销账号"+"(" + millisUntilFinished / 1000 + "s)");
                }

                @Override
                public void onFinish() {
                    getBinding(CloseAccountActivity.this).pageTitle.setText("注销账号");
                    // The background is changed only when the countdown ends, marking the button
                    // as usable.
                    getBinding(CloseAccountActivity.this).pageTitle.setBackgroundResource(2131165930);
                    getBinding(CloseAccountActivity.this).pageTitle.setClickable(true);

                }
            };
        }
        countDownTimer.start();
    }
    private void destroyWebView() {
        binding.pageWeb.destroy();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        // History and child views are cleared first. destroy is then posted through runOnUiThread,
        // so it runs on the UI thread after them.
        binding.pageWeb.clearHistory();
        binding.pageWeb.removeAllViews();
        runOnUiThread(()->destroyWebView());
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A back key-down goes straight to onBackPressed and the event is consumed; every other
        // key goes to the superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            onBackPressed();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
