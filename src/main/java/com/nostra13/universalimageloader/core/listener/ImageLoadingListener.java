package com.nostra13.universalimageloader.core.listener;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

public interface ImageLoadingListener {
    void onLoadStarted(String imageUri, View view);

    void onLoadComplete(String imageUri, View view, Bitmap loadedImage);

    void onLoadFailed(String imageUri, View view, FailReason failReason);

    void onLoadCancelled(String imageUri, View view);
}
