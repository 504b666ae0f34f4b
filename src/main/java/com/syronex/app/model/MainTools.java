/*
 * Describes one tool entry with an int image id, a title and an open flag that starts false until
 * set.
 */
package com.syronex.app.model;

public class MainTools {
    private int imageId;
    private String title;
    private boolean isOpen;

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * The field is called isOpen, but the isOpen/setOpen accessor pair exposes it as the bean
     * property open.
     */
    public void setOpen(boolean open) {
        isOpen = open;
    }
}
