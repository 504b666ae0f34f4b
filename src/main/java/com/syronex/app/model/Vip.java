/*
 * Holds display data for one entry: a String icon and name, plus two int fields for a background
 * and an item icon, each with a plain getter and setter.
 */
package com.syronex.app.model;

public class Vip {

    // 头像
    private String icon;
    // name
    private String name;
    //头像背景
    private int background;
    //大图标
    private int itemIcon;

    /**
     * Returns an int that defaults to 0, unlike getIcon, whose String defaults to null.
     */
    public int getBackground() {
        return background;
    }

    public String getIcon() {
        return icon;
    }

    public int getItemIcon() {
        return itemIcon;
    }

    public String getName() {
        return name;
    }

    public void setBackground(int background) {
        this.background = background;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setItemIcon(int itemIcon) {
        this.itemIcon = itemIcon;
    }

    public void setName(String name) {
        this.name = name;
    }
}
