/*
 * Tab callbacks: onTabSelect for a newly chosen tab, onTabReselect for a tap on the current one.
 */
package com.syronex.app.widget;

/**
 * SlidingTabLayout 的标签点击回调
 */
public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}
