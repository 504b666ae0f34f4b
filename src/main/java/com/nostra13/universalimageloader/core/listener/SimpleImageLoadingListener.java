package com.nostra13.universalimageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public class SimpleImageLoadingListener implements ImageLoadingListener {

    @Override
    public void onLoadStarted(String imageUri, View view) {
    }

    @Override
    public void onLoadComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadCancelled(String imageUri, View view) {
    }

}
