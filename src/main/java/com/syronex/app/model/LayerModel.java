/*
 * Pairs a callback id with a Bitmap and an ImageView, so one object can carry an image together
 * with the view it goes with.
 */
package com.syronex.app.model;

import android.graphics.Bitmap;
import android.widget.ImageView;

/**
 * 这个是返回的父view 和 父 view的ID
 */

public class LayerModel {
    /**
     * Stored as a double, which holds whole-number ids exactly only up to 2^53 (9007199254740992).
     */
    private double cbId;
    private Bitmap bitmap;

    private ImageView imageView;

    public ImageView getImageView() {
        return imageView;
    }

    public void setImageView(ImageView imageView) {
        this.imageView = imageView;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * 回调ID
     */
    public double getCbId() {
        return cbId;
    }

    public void setCbId(double cbId) {
        this.cbId = cbId;
    }

}
