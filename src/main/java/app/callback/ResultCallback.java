package app.callback;

import t6.i_2;

public interface ResultCallback {
    /**
     * Single-method interface, so callers may pass a lambda or method reference.
     */
    void onResult(i_2 layout);
}
