/*
 * Animates the height of the view with id rl_update_club in the given activity between two heights
 * given in dp. The constructor only keeps the activity. Each call to setChangeHeightAnim looks the
 * view up again, converts both heights to pixels and writes every animated value into the view's
 * layout params.
 */
package com.syronex.app.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.syronex.app.R;

/**
 * 展开/收起俱乐部修改区域（rl_update_club）的高度动画
 */
public class XHAnim {
    private final Activity activity;

    public XHAnim(Activity activity) {
        this.activity = activity;
    }

    /**
     * @param startHeight 起始高度（dp）
     * @param endHeight   结束高度（dp）
     * @param duration    时长（毫秒）
     */
    public void setChangeHeightAnim(float startHeight, float endHeight, int duration) {
        final View view = activity.findViewById(R.id.rl_update_club);
        // The call does nothing if the activity's current layout has no such view.
        if (view == null) {
            return;
        }
        // Both heights are turned into whole pixels by DensityUtil.dpToPx before animating, which
        // is why an int animator is enough.
        ValueAnimator animator = ValueAnimator.ofInt(DensityUtil.dpToPx(activity, startHeight),
                DensityUtil.dpToPx(activity, endHeight));
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            params.height = (int) animation.getAnimatedValue();
            // Setting the params back is what makes the view lay itself out again; changing
            // params.height alone would not resize it on screen.
            view.setLayoutParams(params);
        });
        animator.start();
    }
}
