/*
 * Mutable holder for a selectable option: two int icons, a name, an unSelect flag and a type
 * string, all of which can be set.
 */
package com.syronex.app.model;

public class DiscoverySelect {

    private int icon;
    private int selectIcon;
    private String name;
    private boolean unSelect;

    /**
     * type has a setter but no getter, so a value stored here cannot be read back through this
     * class.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public int getSelectIcon() {
        return selectIcon;
    }

    public String getName() {
        return name;
    }

    public boolean isUnSelect() {
        return unSelect;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setSelectIcon(int selectIcon) {
        this.selectIcon = selectIcon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUnSelect(boolean unSelect) {
        this.unSelect = unSelect;
    }
}
