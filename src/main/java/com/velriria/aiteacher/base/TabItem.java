/*
 * Tab entry for a tab layout that holds a title and two resource ids; the one-argument constructor
 * leaves both ids at 0.
 */
package com.velriria.aiteacher.base;

import com.flyco.tablayout.listener.CustomTabEntity;

public class TabItem implements CustomTabEntity {

    public String name;
    public int iconRes;
    public int colorRes;

    public TabItem(String name) {
        this.name = name;
    }

    public TabItem(String name, int iconRes, int colorRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    @Override
    public int getTabSelectedIcon() {
        return iconRes;
    }

    @Override
    public String getTabTitle() {
        return name;
    }

    @Override
    public int getTabUnselectedIcon() {
        // Returns colorRes, the third constructor argument.
        return colorRes;
    }
}
