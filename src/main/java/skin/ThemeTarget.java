package skin;

/**
 * What a skin (theme) change is applied through, passed to app.tab.DividerDrawer.applyTheme; no
 * member of it is used yet.
 */
public interface ThemeTarget {
}
