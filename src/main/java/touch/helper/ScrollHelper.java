package touch.helper;

/**
 * Type of a touch.ItemTouchState field; nothing reads or sets that field yet, so it has no members.
 */
public class ScrollHelper {
}
