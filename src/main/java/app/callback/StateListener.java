/*
 * Listener receiving two boolean flags, passed as isEmpty and hasLoadMore.
 */
package app.callback;

public interface StateListener {
    void onStateChanged(boolean isEmpty, boolean hasLoadMore);
}
