/*
 * A mutable holder for one item's touch and drag state: the adapter, gesture and scroll helpers,
 * the last touch point, row and column, offsets, and view flags.
 */
package touch;

import android.graphics.PointF;
import android.view.View;
import android.view.ViewGroup;

import touch.gesture.GestureHelper;
import touch.helper.AdapterHelper;
import touch.helper.ScrollHelper;
import touch.helper.TouchState;

public class ItemTouchState {
    /**
     * The state, the helpers and lastTouch start null until assigned.
     */
    public TouchState state = null;
    /**
     * These flags are boxed Boolean values, each starting non-null with the value shown.
     */
    public Boolean enabled = true;
    public Boolean clickable = true;
    public Boolean focusable = true;
    /**
     * Both offsets start at 0 as int fields, as do rowIndex and columnIndex.
     */
    public int offsetX;
    public int offsetY;
    public View targetView = null;
    public View sourceView = null;
    public Boolean selected = true;
    public AdapterHelper adapterHelper = null;
    public GestureHelper gestureHelper = null;
    public PointF lastTouch = null;
    public Boolean dragging = false;
    public Boolean animating = true;
    public ScrollHelper scrollHelper = null;
    public Boolean attached = false;
    public Boolean visible = true;
    public int rowIndex;
    public int columnIndex;
    public boolean measured = false;
    public ViewGroup parentGroup;
    public boolean canScroll = true;
    public boolean firstLayout = true;


    public View getTargetView() {
        return targetView;
    }
}
