/*
 * ViewPager that treats an IllegalArgumentException from its own touch interception as a decision
 * not to intercept.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 放 PhotoView 的 ViewPager：缩放手势时 ViewPager 拦截触摸会抛 IllegalArgumentException（pointerIndex out of range），这里吞掉它
 */
public class HackyViewPager extends ViewPager {

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            // Returning false leaves the gesture with the child view, so a pinch in progress keeps
            // going.
            return false;
        }
    }
}
