/*
 * View holder shared by the list adapters here. It adds chainable helpers that load images with
 * Glide, size image views from screen or image dimensions, set CustomTextView text and size, start
 * a bobbing animation and forward child-view clicks. Every helper looks up the view by id with
 * getView and casts it, so the id must name a view of the expected type in the bound layout. Glide
 * requests use the application context from App rather than the view's context.
 */
package com.syronex.app.adapter;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.syronex.app.App;
import com.syronex.app.R;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.widget.CustomTextView;

public class ItemHolder extends BaseViewHolder {

    public ItemHolder(View itemView) {
        super(itemView);
    }

    /**
     * The view takes the full display width, and the passed height is clamped to 270..480 dp. On a
     * 3x density display those limits are 810 and 1440 px, so a height of 500 becomes 810 and 2000
     * becomes 1440. Glide decodes at that exact size and center-crops to fill it.
     */
    public ItemHolder setBigImage(int id, String imgUrl, int height, int width) {
        ImageView iv = (ImageView) getView(id);
        WindowManager wm = (WindowManager) App.getAppContext().getSystemService(Context.WINDOW_SERVICE);
        int width2 = wm.getDefaultDisplay().getWidth();
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        int height2;
        if (height <= DensityUtil.dpToPx(App.getAppContext(), 270)) {
            height2 = DensityUtil.dpToPx(App.getAppContext(), 270);
        } else if (height >= DensityUtil.dpToPx(App.getAppContext(), 480)) {
            height2 = DensityUtil.dpToPx(App.getAppContext(), 480);
        } else {
            height2 = height;
        }
        params.width = width2;
        params.height = height2;
        iv.setLayoutParams(params);
        Glide.with(App.getAppContext())
                .asBitmap()
                .placeholder(R.mipmap.ic_big_ing)
                .fallback(R.mipmap.ic_big_ing)
                .error(R.mipmap.ic_big_ing)
                .override(width2, height2)
                .centerCrop()
                .load(imgUrl)
                .into(iv);
        return this;
    }

    /**
     * Glide shows ic_big_ing while loading, when the URL is null and when the load fails.
     * dontAnimate drops Glide's default transition.
     */
    public ItemHolder setImage(int id, String imgUrl) {
        ImageView iv = (ImageView) getView(id);

        Glide.with(App.getAppContext())
                .load(imgUrl)
                .placeholder(R.mipmap.ic_big_ing)
                .fallback(R.mipmap.ic_big_ing)
                .error(R.mipmap.ic_big_ing)
                .dontAnimate()
                .centerCrop()
                .into(iv);
        return this;
    }

    /**
     * Works like setImage but uses a loading avatar, plus a default user icon for a null or failed
     * URL. It applies no center crop, so the view's own scale type applies.
     */
    public ItemHolder setUserImage(int id, String imgUrl) {
        ImageView iv = (ImageView) getView(id);

        Glide.with(App.getAppContext())
                .load(imgUrl)
                .placeholder(R.mipmap.ic_user_loading)
                .fallback(R.mipmap.ic_normal_user_icon)
                .error(R.mipmap.ic_normal_user_icon)
                .dontAnimate()
                .into(iv);
        return this;
    }

    public ItemHolder setTextColor2(int id, int color) {
        CustomTextView textView = (CustomTextView) getView(id);
        textView.setTextColor(color);
        return this;
    }

    /**
     * The level is a length such as the digit count of a rank: 1 or 2 gives size 15, 3 gives 11,
     * and anything larger gives 8.
     */
    public ItemHolder setTextSizeByLevel(int id, int level) {
        CustomTextView textView = (CustomTextView) getView(id);
        if (level <= 2) {
            textView.setTextSize(15.0f);
        } else if (level == 3) {
            textView.setTextSize(11.0f);
        } else {
            textView.setTextSize(8.0f);
        }
        return this;
    }

    /**
     * Loads a drawable resource id instead of a URL, with the same placeholder, fallback and error
     * images as setUserImage.
     */
    public ItemHolder setUserImageRes(int id, int imageId) {
        ImageView iv = (ImageView) getView(id);

        Glide.with(App.getAppContext())
                .load(imageId)
                .placeholder(R.mipmap.ic_user_loading)
                .fallback(R.mipmap.ic_normal_user_icon)
                .error(R.mipmap.ic_normal_user_icon)
                .dontAnimate()
                .into(iv);
        return this;
    }

    /**
     * Moves the layout 30 px up, back to rest and up again over 1300 ms, repeating without end.
     * Each call creates and starts a new animator.
     */
    public ItemHolder startAnimation(int id) {
        RelativeLayout layout = (RelativeLayout) getView(id);
        ObjectAnimator animator = ObjectAnimator.ofFloat(layout, "translationY", -30f, 0f, -30f);
        animator.setDuration(1300);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.start();
        return this;
    }

    // Half the screen width; the height follows the image's aspect ratio, clamped to 186..594 px.
    public ItemHolder setImageByRatio(int id, int width, int height, String imgUrl) {
        // Example: a 1080 px wide display gives a width of 540. A 1000x2000 image gives a ratio of
        // 0.54 and a height of 1080, clamped to 594, while a 1000x300 image gives 162, raised to
        // 186. Glide then decodes at the final size.
        ImageView iv = (ImageView) getView(id);
        ViewGroup.LayoutParams params = iv.getLayoutParams();
        DisplayMetrics dm = App.getAppContext().getResources().getDisplayMetrics();
        params.width = dm.widthPixels / 2;
        // If width is 0, the double division yields infinity, so any positive height casts to
        // Integer.MAX_VALUE and is clamped to 594.
        double ratio = (params.width * 1.0 / width);
        int height2 = (int) (height * ratio);
        if (height2 <= 186) {
            height2 = 186;
        } else if (height2 >= 594) {
            height2 = 594;
        }
        params.height = height2;
        iv.setLayoutParams(params);

        Glide.with(App.getAppContext())
                .load(imgUrl)
                .placeholder(R.mipmap.ic_big_ing)
                .fallback(R.mipmap.ic_big_ing)
                .error(R.mipmap.ic_big_ing)
                .centerCrop()
                .dontAnimate()
                .override(params.width, params.height)
                .into(iv);
        return this;
    }

    public ItemHolder setText2(int id, String text) {
        CustomTextView tv = (CustomTextView) getView(id);
        tv.setText(text);
        return this;
    }

    /**
     * RoundedCorners takes its radius in pixels, so round is a pixel value. No placeholder or
     * error image is set here.
     */
    public ItemHolder setRoundedImage(int id, int round, String imgUrl) {
        ImageView iv = (ImageView) getView(id);
        RequestOptions options = new RequestOptions();
        options = RequestOptions.bitmapTransform(new RoundedCorners(round));
        Glide.with(App.getAppContext())
                .load(imgUrl)
                .centerCrop().apply(options)
                .into(iv);
        return this;

    }

    /**
     * 子 View 点击：点击时交给适配器的 OnItemChildClickListener（位置不含头部）
     */
    public ItemHolder addChildClickViewIds(int... ids) {
        for (int id : ids) {
            // setOnClickListener replaces any earlier listener, so calling this on every bind does
            // not stack handlers. The adapter and the position are read when the tap happens, not
            // at bind time, so a row that has moved since binding reports its current position.
            getView(id).setOnClickListener(v -> {
                BaseQuickAdapter adapter = (BaseQuickAdapter) getBindingAdapter();
                int position = getBindingAdapterPosition();
                // NO_POSITION is returned while the item is being removed or the adapter is
                // mid-update, and the tap is then ignored.
                if (adapter == null || position == RecyclerView.NO_POSITION) {
                    return;
                }
                OnItemChildClickListener listener = adapter.getOnItemChildClickListener();
                if (listener != null) {
                    // With one header view, a tap on the row at binding position 3 reports
                    // position 2, which matches the index in the adapter's data.
                    listener.onItemChildClick(adapter, v, position - adapter.getHeaderLayoutCount());
                }
            });
        }
        return this;
    }
}
