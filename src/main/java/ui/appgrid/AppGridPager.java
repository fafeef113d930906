package ui.appgrid;

import androidx.viewpager.widget.a_2;

/**
 * Declares no members of its own; all behavior is inherited.
 */
public class AppGridPager extends a_2 {
}
