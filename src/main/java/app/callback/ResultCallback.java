/*
 * Single-method callback called with a refresh layout; same shape as ResponseCallback.
 */
package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ResultCallback {
    void onResult(RefreshLayout layout);
}
