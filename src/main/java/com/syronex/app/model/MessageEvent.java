/*
 * Bundles a type string with several payload slots: a text value, an int value, an image list and
 * a tag id. Any slot left unset keeps its default of null or 0.
 */
package com.syronex.app.model;

import java.util.List;

public class MessageEvent {
    private String type;
    private String value;
    private List<String> images;
    private int mValue;
    /**
     * Boxed Integer, so an unset tag reads null rather than 0 and can be told apart from a real 0.
     */
    private Integer tagId;

    public Integer getTagId() {
        return tagId;
    }

    public void setTagId(Integer tagId) {
        this.tagId = tagId;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * Keeps the caller's list reference itself, so later edits to that list show through
     * getImages.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getmValue() {
        return mValue;
    }

    public void setmValue(int mValue) {
        this.mValue = mValue;
    }
}
