package insetviews;

/**
 * A view that may keep its subtree out of ui.insets.InsetsAdjuster's traversal.
 */
public interface InsetsExemptView {

    boolean skipsTraversal();
}
