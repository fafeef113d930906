/*
 * Holds an icon identifier and a function name, both set once through the constructor and read
 * through getters; no setter exists, so the pair cannot change after creation.
 */
package com.velriria.aiteacher.bean;

public class AppBean {

    private int id;
    private int icon ;//图标id
    private String funcName;//图标名



    public AppBean( int icon, String funcName) {

        this.icon = icon;
        this.funcName = funcName;
    }

    public String getFuncName() {
        return funcName;
    }

    public int getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

}
