/*
 * Single-method callback that passes a refresh layout to the implementer.
 */
package app.callback;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface ResponseCallback {
    void onResponse(RefreshLayout layout);
}
