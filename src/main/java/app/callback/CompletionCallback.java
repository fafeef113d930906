package app.callback;

import t6.i_2;

import u6.b_2;

public interface CompletionCallback {
    /**
     * Previous and current values arrive in one call, so receivers can compare them.
     */
    void onCompleted(i_2 layout, b_2 previous, b_2 current);
}
