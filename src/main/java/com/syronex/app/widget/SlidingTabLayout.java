/*
 * Horizontal scrolling row of text tabs built from the titles of a ViewPager's adapter.
 * setViewPager builds the tabs and reads the pager's current page. A tab click either reports a
 * reselect or moves the selection and reports a select. currentTab is the shared state: clicks and
 * setCurrentTab change it, and updateTabStyles restyles every tab from it.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.util.DensityUtil;

/**
 * 横向可滚动的标签栏，标签文字取自 ViewPager 适配器的 getPageTitle；
 * 点击标签回调 OnTabSelectListener，页面切换时由调用方 setCurrentTab 同步
 */
public class SlidingTabLayout extends HorizontalScrollView {
    /**
     * The scroll view's only child; tab i is child i, and setCurrentTab and updateTabStyles rely
     * on that.
     */
    private final LinearLayout tabsContainer;
    private OnTabSelectListener listener;
    /**
     * Index of the selected tab; if it is out of range, no tab is styled as selected.
     */
    private int currentTab;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        // When the tabs are narrower than the view, the container is stretched to the full width.
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager viewPager) {
        // Old tabs are removed first so a repeat call keeps each child index equal to its page
        // index.
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        // A pager without an adapter gives an empty row.
        int count = adapter == null ? 0 : adapter.getCount();
        int padding = DensityUtil.dpToPx(getContext(), 12);
        for (int i = 0; i < count; i++) {
            TextView tab = new TextView(getContext());
            CharSequence title = adapter.getPageTitle(i);
            // A null title shows as an empty tab.
            tab.setText(title == null ? "" : title);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (position == currentTab) {
                    if (listener != null) {
                        listener.onTabReselect(position);
                    }
                } else {
                    // A click only changes the tab row; the pager is not moved here, so the
                    // listener has to switch the page.
                    setCurrentTab(position);
                    if (listener != null) {
                        listener.onTabSelect(position);
                    }
                }
            });
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // Read once the tabs exist, so the page already shown is the one styled as selected.
        currentTab = viewPager.getCurrentItem();
        updateTabStyles();
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    public void setCurrentTab(int currentTab) {
        this.currentTab = currentTab;
        updateTabStyles();
        // An out-of-range index is still stored and restyles every tab as unselected, but no
        // scrolling happens.
        if (currentTab >= 0 && currentTab < tabsContainer.getChildCount()) {
            final TextView tab = (TextView) tabsContainer.getChildAt(currentTab);
            // Posted so that it runs after layout, when getLeft and getWidth have real values. The
            // scroll puts the tab's center at the view's center: with left 500, tab width 100 and
            // view width 400, it scrolls to 350.
            post(() -> smoothScrollTo(tab.getLeft() - (getWidth() - tab.getWidth()) / 2, 0));
        }
    }

    /**
     * Called after every change of currentTab. Selected is 16 sp, bold and dark; the rest are 14
     * sp, regular and grey.
     */
    private void updateTabStyles() {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            boolean selected = i == currentTab;
            tab.setSelected(selected);
            tab.setTextColor(selected ? Color.parseColor("#1F1F1F") : Color.parseColor("#999999"));
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, selected ? 16 : 14);
            tab.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }
}
