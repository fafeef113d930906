/*
 * Callback interface receiving a refresh layout with its previous and current refresh states.
 */
package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface CompletionCallback {
    void onCompleted(RefreshLayout layout, RefreshState previous, RefreshState current);
}
