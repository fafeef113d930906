package insetviews;

/**
 * A layout that takes window insets itself; ui.insets.InsetsAdjuster asks it first.
 */
public interface InsetsCallback {

    /**
     * insets is an android.view.WindowInsets or an androidx WindowInsetsCompat; true when the
     * layout handled them, so they are consumed.
     */
    boolean handleInsets(Object insets);
}
