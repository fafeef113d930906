// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by the registry): a
// FrameLayout around its content view with a header shown at the top while refreshing and a footer at the bottom while
// loading more. Pulling down from the top of the content (further than 60 dp) or autoRefresh() starts a refresh;
// autoLoadMore() (or scrolling the content to its end) starts a load; both call their listener on the main thread, and
// finishRefresh/finishLoadMore end them after the given delay.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Unlike the library, the content never moves and the header does not follow the finger. Header
 * and footer are overlaid children that are only switched between GONE and VISIBLE. The only
 * states ever set are None, Refreshing, Loading, RefreshFinish and LoadFinish, so
 * PullDownToRefresh, ReleaseToRefresh, PullUpToLoad and ReleaseToLoad never reach headers, footers
 * or getState.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    protected RefreshHeader mRefreshHeader;
    protected RefreshFooter mRefreshFooter;
    protected RefreshState mState = RefreshState.None;
    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected boolean mEnableRefresh = true, mEnableLoadMore, mManualLoadMore, mNoMoreData;
    protected int[] mPrimaryColors;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private View mContent;
    private float mDownY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public static void setDefaultRefreshHeaderCreator(@NonNull DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(@NonNull DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ensureEdges();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ensureEdges();
    }

    /** Adds the header and footer (from the default creators, else the classic ones) and watches the content. */
    private void ensureEdges() {
        View content = null;
        for (int i = 0; i < getChildCount() && content == null; i++) {
            View child = getChildAt(i);
            boolean edge = mRefreshHeader != null && child == mRefreshHeader.getView()
                    || mRefreshFooter != null && child == mRefreshFooter.getView();
            if (!edge) content = child;
        }
        if (mRefreshHeader == null) {
            setRefreshHeader(sHeaderCreator != null ? sHeaderCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext()));
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(sFooterCreator != null ? sFooterCreator.createRefreshFooter(getContext(), this)
                    : new ClassicsFooter(getContext()));
        }
        if (content != null) content.setOnScrollChangeListener((v, x, y, ox, oy) -> maybeAutoLoad(v));
        if (content != null) mContent = content;
    }

    /** A downward drag that starts while the content is at its top is a pull: this layout takes the gesture. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) mDownY = event.getY();
        return event.getActionMasked() == MotionEvent.ACTION_MOVE && mEnableRefresh
                && event.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && (mContent == null || !mContent.canScrollVertically(-1));
    }

    /** Released after pulling further than 60 dp: refresh. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) mDownY = event.getY();
        if (action == MotionEvent.ACTION_UP && event.getY() - mDownY > 60 * getResources().getDisplayMetrics().density) {
            autoRefresh();
        }
        return true;
    }

    /** Scrolled to the end of content longer than the view: load more, as the library's auto load does. */
    private void maybeAutoLoad(View content) {
        if (!content.canScrollVertically(1) && content.canScrollVertically(-1)) autoLoadMore();
    }

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) removeView(mRefreshHeader.getView());
        mRefreshHeader = header;
        addEdge(header.getView(), Gravity.TOP);
        if (mPrimaryColors != null) header.setPrimaryColors(mPrimaryColors);
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) removeView(mRefreshFooter.getView());
        mRefreshFooter = footer;
        addEdge(footer.getView(), Gravity.BOTTOM);
        if (mPrimaryColors != null) footer.setPrimaryColors(mPrimaryColors);
        footer.setNoMoreData(mNoMoreData);
        return this;
    }

    private void addEdge(View view, int gravity) {
        if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity));
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... primaryColorId) {
        int[] colors = new int[primaryColorId.length];
        for (int i = 0; i < colors.length; i++) colors[i] = getContext().getColor(primaryColorId[i]);
        return setPrimaryColors(colors);
    }

    @Override
    public SmartRefreshLayout setPrimaryColors(int... primaryColors) {
        mPrimaryColors = primaryColors;
        if (mRefreshHeader != null) mRefreshHeader.setPrimaryColors(primaryColors);
        if (mRefreshFooter != null) mRefreshFooter.setPrimaryColors(primaryColors);
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** As in the library, a load-more listener switches load more on unless setEnableLoadMore was called. */
    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    /** Starts a refresh as if pulled: shows the header and calls the refresh listener. */
    @Override
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) return false;
        mHandler.post(() -> {
            if (mState != RefreshState.None) return;
            ensureEdges();
            mRefreshHeader.getView().setVisibility(VISIBLE);
            setState(RefreshState.Refreshing);
            if (mRefreshListener != null) mRefreshListener.onRefresh(this);
        });
        return true;
    }

    /** Starts loading more: shows the footer and calls the load-more listener. */
    @Override
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mNoMoreData || mState != RefreshState.None) return false;
        mHandler.post(() -> {
            if (mState != RefreshState.None) return;
            ensureEdges();
            mRefreshFooter.getView().setVisibility(VISIBLE);
            setState(RefreshState.Loading);
            if (mLoadMoreListener != null) mLoadMoreListener.onLoadMore(this);
        });
        return true;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        return finishRefresh(delayed, true, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(boolean success) {
        return finishRefresh(0, success, null);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, boolean success, Boolean noMoreData) {
        mHandler.postDelayed(() -> {
            if (mState != RefreshState.Refreshing) return;
            setState(RefreshState.RefreshFinish);
            int shown = mRefreshHeader.onFinish(this, success);
            if (noMoreData != null) setNoMoreData(noMoreData);
            mHandler.postDelayed(() -> endState(RefreshState.RefreshFinish, mRefreshHeader.getView()), shown);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        return finishLoadMore(delayed, true, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(boolean success) {
        return finishLoadMore(0, success, false);
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, boolean noMoreData) {
        mHandler.postDelayed(() -> {
            if (mState != RefreshState.Loading) return;
            setState(RefreshState.LoadFinish);
            int shown = mRefreshFooter.onFinish(this, success);
            if (noMoreData) setNoMoreData(true);
            mHandler.postDelayed(() -> endState(RefreshState.LoadFinish, mRefreshFooter.getView()), shown);
        }, Math.max(0, delayed));
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mRefreshFooter != null) {
            mRefreshFooter.setNoMoreData(noMoreData);
            if (mState == RefreshState.None) mRefreshFooter.getView().setVisibility(noMoreData ? VISIBLE : GONE);
        }
        return this;
    }

    private void endState(RefreshState finished, View edge) {
        if (mState != finished) return;
        edge.setVisibility(mNoMoreData && edge == mRefreshFooter.getView() ? VISIBLE : GONE);
        setState(RefreshState.None);
    }

    private void setState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null) mRefreshHeader.onStateChanged(this, old, state);
        if (mRefreshFooter != null) mRefreshFooter.onStateChanged(this, old, state);
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

}
