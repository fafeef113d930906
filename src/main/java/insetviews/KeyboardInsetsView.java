package insetviews;

/**
 * A layout that makes room for the soft keyboard itself: inset is the keyboard height in pixels, 0
 * when no keyboard shows.
 */
public interface KeyboardInsetsView {

    void setKeyboardInset(int inset);
}
