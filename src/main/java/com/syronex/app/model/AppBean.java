/*
 * Pairs an int icon with a function name; both are set only by the constructor, since the class
 * has no setters.
 */
package com.syronex.app.model;

public class AppBean {
    private int icon;
    private String funcName;
    private int id;

    public AppBean(int icon, String funcName) {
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
