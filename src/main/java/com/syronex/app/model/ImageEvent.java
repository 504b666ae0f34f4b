/*
 * Carries one int type that is set at construction; this class has no getter for it.
 */
package com.syronex.app.model;

public class ImageEvent {

    private int type;

    public ImageEvent(int type) {
        this.type = type;
    }
}
