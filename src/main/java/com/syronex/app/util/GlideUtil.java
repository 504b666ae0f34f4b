/*
 * Wraps two Glide setups. One is a center-cropped image that uses a single picture for loading,
 * null and error. The other is a circular avatar with a loading icon and a default user icon.
 */
package com.syronex.app.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.syronex.app.R;

/**
 * Glide 加载图片（网络地址或资源 id）
 */
public class GlideUtil {

    /**
     * url is an Object so that either a URL string or a resource id can be loaded.
     */
    public static void setImage(Context context, ImageView imageView, Object url) {
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_big_ing)
                .fallback(R.mipmap.ic_big_ing)
                .error(R.mipmap.ic_big_ing)
                .centerCrop()
                .into(imageView);
    }

    /**
     * 圆形用户头像
     */
    public static void setUserCircularImage(Context context, ImageView imageView, String url) {
        // dontAnimate shows the avatar without a transition.
        Glide.with(context)
                .load(url)
                .placeholder(R.mipmap.ic_user_loading)
                .fallback(R.mipmap.ic_normal_user_icon)
                .error(R.mipmap.ic_normal_user_icon)
                .dontAnimate()
                .circleCrop()
                .into(imageView);
    }
}
