/*
 * One list item whose layout type is fixed at construction; its image string is set later and may
 * stay null.
 */
package com.syronex.app.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class Feedback implements MultiItemEntity {

    private int itemType;
    private String img;

    public Feedback(int itemType) {
        this.itemType = itemType;
    }

    public int getItemType() {
        return itemType;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
