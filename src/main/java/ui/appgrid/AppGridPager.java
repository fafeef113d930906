package ui.appgrid;

import androidx.viewpager.widget.PagerAdapter;

/**
 * Declares no members of its own; all behavior is inherited.
 */
public class AppGridPager extends PagerAdapter {
}
