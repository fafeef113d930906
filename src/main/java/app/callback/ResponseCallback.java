package app.callback;

import t6.i_2;

public interface ResponseCallback {
    /**
     * Same shape as ResultCallback but a distinct type, so they're not interchangeable.
     */
    void onResponse(i_2 layout);
}
