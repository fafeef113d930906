/*
 * Base for the app's fragments, with the same presenter, loading dialog, click throttling and
 * status bar helpers as the activity base. onCreateView builds the view once and reuses it
 * afterwards. By default it calls initView and then initData straight away, while lazy subclasses
 * get initData on their first onResume; after that, resumes repeat initData only if isNeedReload
 * returns true. Subclasses that use the FrameLayout container build their content in
 * initCustomView, and the base calls neither initView nor initData for them. onDestroy detaches
 * the presenter, disposes click subscriptions and drops the cached view.
 */
package com.velriria.aiteacher.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;

import java.util.concurrent.TimeUnit;

import app.loading.LoadingDialogManager;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Description:所有Fragment的基类，定义一些通用行为
 */

public abstract class BaseFragment<T extends Presenter<V>, V extends LoadView> extends Fragment implements CustomAdapt, LoadView {

    /**
     * The host set in onAttach; null before the fragment is attached.
     */
    public Context context;
    public View rootView;
    public T presenter;

    public FrameLayout rootLayout;
    public io.reactivex.disposables.CompositeDisposable disposable;
    /**
     * Cleared after the first initData, whether that ran in onCreateView or in onResume.
     */
    public boolean firstLoad = true;

    @Override
    public void showLoadView() {
        // Shows the dialog over the host activity, so the fragment must be attached.
        LoadingDialogManager.getInstance().show(getActivity());
    }

    @Override
    public void dismissLoadView() {
        LoadingDialogManager.getInstance().hide();
    }

    /**
     * 返回FragmentView布局的根布局
     */
    public abstract View getContentView();


    /**
     * 初始化布局
     */
    public abstract void initView(Bundle arguments);


    /**
     * 初始化数据
     */
    public abstract void initData();


    /**
     * 是否需要重新加载数据(默认不需要)
     */
    public boolean isNeedReload() {
        return false;
    }

    /**
     * 是否懒加载(默认否)：true 时数据在页面可见(onResume)时才加载，false 时随 initView 一起加载
     */
    public boolean isLazyLoad() {
        return false;
    }

    /**
     * 根布局是否自己为状态栏留出位置(View.setFitsSystemWindows)，默认否
     */
    public boolean shouldFitSystemWindows() {
        return false;
    }

    /**
     * 是否需要继承FrameLayout，如果需要继承此布局，那么Fragment显示的布局需要在{@link #initCustomView(LayoutInflater, ViewGroup)}中进行布局加载和View的查找
     *
     * @return true:添加FrameLayout容器
     */
    public boolean isUseFrameLayout() {
        return false;
    }

    /**
     * 创建Presenter(默认返回为null)
     */
    public T createPresenter() {
        return null;
    }

    /**
     * 在{@link #onCreateView(LayoutInflater, ViewGroup, Bundle)}中最先调用，用于初始化的工作
     */
    public void preInitView() {

    }

    /**
     * 如果{@link #isUseFrameLayout()}返回true，则调用该方法
     * 通过rootLayout的addView方法添加自定义的布局到Fragment中
     * <p>
     * 需要自定义布局时，重写该方法
     */
    public void initCustomView(LayoutInflater inflater, ViewGroup container) {

    }

    /**
     * 设置状态栏
     */
    public void setFitsSystemWindows(boolean isInSetting) {
        initStatusBar(isInSetting, true);
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) presenter.detachView();
        clearDisposable();
        if (rootView != null) {
            rootView = null;
        }

    }

    /**
     * Override this to handle throttled clicks from views passed to addDebouncingViews.
     */
    public void onClickView(View view) {
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 用于防抖点击事件的使用
     */
    public void addDebouncingViews(final View... views) {
        // Uses the same one-second throttleFirst as the activity base: only the first click in
        // each window reaches onClickView.
        if (null == disposable) {
            disposable = new io.reactivex.disposables.CompositeDisposable();
        }
        if (null != views) {
            for (final View view : views) {
                if (null != view) {
                    io.reactivex.disposables.Disposable item = com.jakewharton.rxbinding2.view.RxView.clicks(view)
                            .throttleFirst(1, TimeUnit.SECONDS)
                            .subscribe(clickEvent -> onDebounceClick(view, clickEvent));
                    disposable.add(item);
                }
            }
        }
    }

    private void onDebounceClick(View view, Object clickEvent) throws Exception {
        onClickView(view);
    }

    public void clearDisposable() {
        if (disposable != null) {
            disposable.dispose();
        }
    }


    /**
     * 沉浸式状态栏的统一处理
     *
     * @param fits         true：设置不占位  false:占位
     * @param isLightColor true：深色      false:浅色
     */
    public void initStatusBar(boolean fits, boolean isLightColor) {
        ImmersionBar.with(this)
                .fitsSystemWindows(fits)
                .statusBarDarkFont(isLightColor)
                .init();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the view hierarchy is recreated, for example on return from the back stack, the
        // cached view is returned and none of the setup below runs again.
        if (null != rootView) {
            return rootView;
        }

        preInitView();

        // Detaches any earlier presenter before a new one is created, so at most one stays
        // attached.
        if (null != presenter) {
            presenter.detachView();
        }
        // The default createPresenter returns null, in which case no presenter is attached.
        presenter = createPresenter();
        if (null != presenter) {
            presenter.attachView((V) this);
        }

        if (isUseFrameLayout()) {
            createRootLayout();
            //并进行view的布局以及view的查找操作
            initCustomView(inflater, container);
        } else {
            //调用子类的布局和view的初始化方法
            rootView = getContentView();
            // getContentView must return a non-null view here.
            if (shouldFitSystemWindows()) {
                rootView.setFitsSystemWindows(true);
            }

            initView(getArguments());
            // Non-lazy fragments load here and clear firstLoad, so their onResume reloads only
            // when isNeedReload returns true, which defaults to false.
            if (!isLazyLoad()) {
                initData();
                firstLoad = false;
            }
        }

        // rootLayout is set only by createRootLayout, so container subclasses return it and all
        // others return rootView.
        return null != rootLayout ? rootLayout : rootView;
    }

    public final void createRootLayout() {
        // Needs an attached activity; the layout is built with the application context.
        rootLayout = new FrameLayout(getActivity().getApplicationContext());

        rootLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Container subclasses are skipped here, so loading their data is up to them.
        if (!isUseFrameLayout()) {
            if (firstLoad) {
                initData();//初始化控件加数据
                firstLoad = false;
            } else {
                if (isNeedReload()) {
                    initData();//重新加载数据
                }
            }
        }
    }
}
