/*
 * Holds an image width, an image height and a URL list through direct accessors; the list is kept
 * by reference and is null until set, while width and height default to 0.
 */
package com.syronex.app.model;

import java.util.List;

public class Upload {

    private int height;
    private int width;
    private List<String> imageUrls;

    public int getHeight() {
        return height;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getWidth() {
        return width;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public void setWidth(int width) {
        this.width = width;
    }
}
