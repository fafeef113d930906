/*
 * Base for the app's screens. onCreate sets portrait orientation and window options, sets the
 * content view and a dark-font status bar, then creates and attaches the presenter and calls
 * initView. onResume calls initData on the first resume and again on later resumes while
 * isNeedReload is true. The class also scales resources to a 667 dp tall design through AutoSize,
 * throttles clicks, and hides the keyboard on touches outside widgets. On every resume it shows or
 * removes an eye-care overlay according to a saved preference, and permission requests go through
 * PermissionHelper. onDestroy removes the overlay, disposes click subscriptions and detaches the
 * presenter.
 */
package com.velriria.aiteacher.base;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.velriria.aiteacher.R;

import java.util.concurrent.TimeUnit;

import app.loading.LoadingDialogManager;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.internal.CustomAdapt;

import app.display.PermissionHelper;

import app.util.UserInfo;

/**
 * 说明：页面基类
 */

public abstract class BaseActivity<T extends Presenter<V>, V extends LoadView> extends AppCompatActivity implements CustomAdapt, LoadView {

    /**
     * Created by createPresenter in onCreate and may be null; each use here checks for null before
     * attaching or detaching.
     */
    protected T mPresenter;
    protected Activity mActivity;

    /**
     * Filled at the end of onCreate, after initView has run, so these are still zero inside
     * initView.
     */
    protected float mDensity;
    protected int mDensityDpi;
    protected int mWidth;
    protected int mHeight;

    /**
     * Holds the throttled click subscriptions; addDebouncingViews creates it on first use and
     * clearDisposable disposes it and sets it back to null.
     */
    private io.reactivex.disposables.CompositeDisposable mDisposable;
    /**
     * Stays true until the first onResume has run initData.
     */
    private boolean isFirstLoad = true;
    /**
     * The eye-care overlay while it is shown and null otherwise; openEye and closeEye check it so
     * repeated calls do nothing.
     */
    private View mEyeView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;

        setOrientation();
        // Runs before setContentView, so an override can request window features, which Android
        // requires before content is set.
        setWindowConfigure();

        // A subclass either overrides getLayoutId with a layout resource or leaves it at -1 and
        // returns a view from getContentView.
        if (getLayoutId() != -1) {
            setContentView(getLayoutId());
        } else {
            setContentView(getContentView());
        }
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .init();

        mPresenter = createPresenter();
        // The unchecked cast requires each subclass to implement the view type V its presenter
        // expects, otherwise the presenter fails later where it uses the view as V.
        if (mPresenter != null) mPresenter.attachView((V) this);

        initView(savedInstanceState);

        initToast();

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        mDensity = metrics.density;
        mDensityDpi = metrics.densityDpi;
        mWidth = metrics.widthPixels;
        mHeight = metrics.heightPixels;
    }

    @Override
    public void showLoadView() {
        // Uses the shared loading dialog manager; dismissLoadView hides the dialog through the
        // same instance.
        LoadingDialogManager.getInstance().show(this);
    }

    @Override
    public void dismissLoadView() {
        LoadingDialogManager.getInstance().dismiss();
    }

    private void initToast() {
        ToastUtils.getDefaultMaker().setGravity(Gravity.CENTER, 0, 0);
    }

    /**
     * 需要添加布局ID则用该种方法
     */
    public int getLayoutId() {
        // -1 is the sentinel that makes onCreate fall back to getContentView.
        return -1;
    }

    public abstract View getContentView();

    public abstract T createPresenter();

    public abstract void initView(Bundle savedInstanceState);

    /**
     * setStatusBarColor
     */
    public void setStatusBarColor(View view) {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .titleBar(view)
                .init();
    }

    public void setStatusBarColor(int viewId, boolean isDarkFont) {
        setStatusBarColor(true, viewId, isDarkFont);
    }

    public void setStatusBarColor(int viewId) {
        setStatusBarColor(true, viewId, true);
    }

    public void setStatusBarColor(boolean isFits, boolean isDarkFont) {
        ImmersionBar.with(this)
                .fitsSystemWindows(isFits)
                .statusBarDarkFont(isDarkFont)
                .init();
    }

    public void setStatusBarColor(boolean isFits, int viewId, boolean isDarkFont) {
        ImmersionBar.with(this)
                .statusBarDarkFont(isDarkFont)
                .fitsSystemWindows(isFits)
                .statusBarColor(viewId)
                .init();
    }

    /**
     * 设置是否竖屏幕
     */
    public void setOrientation() {
        // Called from onCreate before the content is set; override it to allow other orientations.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    /**
     * 如果需要设置窗口参数则可以重写父类
     */
    public void setWindowConfigure() {
    }

    @Override
    public void onDestroy() {
        // The overlay was added directly to the window manager, so it is removed before the
        // activity's window goes away.
        closeEye();
        super.onDestroy();
        // Disposing stops the click subscriptions, so they no longer call onClickView on a
        // destroyed screen.
        clearDisposable();
        if (mPresenter != null) mPresenter.detachView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The flag is read on every resume, so a change to the saved eye_mode flag made on another
        // screen takes effect when the user returns here.
        if (UserInfo.getPrefs("eye_mode").getBoolean("eye_mode")) {
            openEye();
        } else {
            closeEye();
        }

        // isNeedReload defaults to true here, so by default data is reloaded every time the screen
        // comes back.
        if (isFirstLoad) {
            initData();//初始化控件加数据
            isFirstLoad = false;
        } else {
            if (isNeedReload()) {
                initData();//重新加载数据
            }
        }

    }

    public boolean isNeedReload() {
        return true;
    }

    @Override
    public Resources getResources() {
        try {
            // Lets AutoSize rewrite the global density before any caller reads resources; if that
            // fails, the error is only logged and the unadjusted resources are returned.
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return super.getResources();
    }

    @Override
    public boolean isBaseOnWidth() {
        // Returning false together with a getSizeInDp of 667 makes AutoSize scale by screen
        // height: a screen about 1334 px tall gets a density near 2, so 667 dp spans its height.
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    /**
     * 点击空白位置 隐藏软键盘
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            // When a view holds focus, the touch is consumed to hide the keyboard and the
            // superclass never sees it; the return value says whether the keyboard was actually
            // hidden.
            return inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
        return super.onTouchEvent(event);
    }

    /**
     * 初始化数据
     */
    public abstract void initData();

    /**
     * 防抖功能
     */
    public void addDebouncingViews(final View... views) {
        if (null == mDisposable) {
            mDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        if (null != views) {
            for (final View view : views) {
                if (null != view) {
                    // throttleFirst passes the first click and drops others for one second after
                    // it: taps at 0, 0.4 and 1.2 s reach onClickView at 0 and 1.2 s.
                    io.reactivex.disposables.Disposable disposable = com.jakewharton.rxbinding2.view.RxView.clicks(view)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(clickEvent -> onClickView(view));
                    mDisposable.add(disposable);
                }
            }
        }
    }

    public void clearDisposable() {
        if (null != mDisposable) {
            mDisposable.dispose();
            mDisposable = null;
        }
    }

    /**
     * Override this to handle clicks from views passed to addDebouncingViews.
     */
    public void onClickView(View view) {
        //防抖事件点击
    }

    /**
     * 打开护眼模式
     */
    public void openEye() {
        if (mEyeView == null) {
            // The overlay cannot take focus or touches, so input reaches the screen beneath it.
            // Its layout flags let the tint extend over the whole screen, including behind the
            // system bars.
            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.TYPE_APPLICATION,
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                            | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                            | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                            | WindowManager.LayoutParams.FLAG_FULLSCREEN
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION,
                    PixelFormat.TRANSPARENT);
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The height comes from the full screen size, so the tint also covers the status bar
            // area.
            layoutParams.height = ScreenUtils.getScreenHeight();
            layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
            layoutParams.y = 0;
            layoutParams.x = 0;

            mEyeView = new View(this);
            mEyeView.setBackgroundColor(getResources().getColor(R.color.eyecare));
            // Added only once; the null check above keeps repeated resumes from stacking overlays.
            getWindowManager().addView(mEyeView, layoutParams);

        }
    }

    public void closeEye() {
        if (mEyeView != null) {
            mEyeView.setBackgroundColor(Color.parseColor("#00000000"));
            getWindowManager().removeView(mEyeView);
            mEyeView = null;
        }
    }

    /**
     * 动态权限管理，需要某个权限时，子类直接调用即可
     */
    public void requestPermissions(PermissionHelper.PermissionRationale rationale, String... permissions) {
        // Subclasses pass a rationale and permission names; the outcome arrives in
        // onRequestPermissionsResult.
        PermissionHelper.with(this)
                .requestPermissions(this, rationale, permissions);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A grant needs no action here; on denial the user sees a dialog that points to the system
        // permission settings.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults,
                new PermissionHelper.PermissionListener() {
                    @Override
                    public void onGranted(@NonNull String[] permissions) {
                    }

                    @Override
                    public void onDenied(@NonNull String[] permissions) {

                        PermissionHelper.with(BaseActivity.this)
                                .showSettingDialog(BaseActivity.this, "此功能需要相关权限，您已拒绝该权限，请到权限管理中去设置！", permissions);

                    }
                });
    }

}
