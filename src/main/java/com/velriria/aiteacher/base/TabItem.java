package com.velriria.aiteacher.base;

import q2.a_2;

public class TabItem implements a_2 {

    public String name;
    public int iconRes;
    public int colorRes;

    /**
     * With this constructor the icon and colour resources stay 0.
     */
    public TabItem(String name) {
        this.name = name;
    }

    public TabItem(String name, int iconRes, int colorRes) {
        this.name = name;
        this.iconRes = iconRes;
        this.colorRes = colorRes;
    }

    @Override
    public int a() {
        return iconRes;
    }

    @Override
    public String b() {
        return name;
    }

    @Override
    public int c() {
        return colorRes;
    }
}
