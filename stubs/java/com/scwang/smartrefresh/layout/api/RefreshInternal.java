// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh:SmartRefreshLayout, not served by the registry): what
// headers and footers share.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

public interface RefreshInternal extends OnStateChangedListener {
    @NonNull
    View getView();

    void setPrimaryColors(int... colors);

    /** Called when refreshing/loading ends; returns how long the finished state is shown, in ms. */
    int onFinish(@NonNull RefreshLayout refreshLayout, boolean success);
}
