/*
 * RelativeLayout that clips itself and its children to a rectangle with 10 dp rounded corners,
 * using the view outline.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.RelativeLayout;

import com.syronex.app.util.DensityUtil;

/**
 * 四个角都是圆角的 RelativeLayout（子 View 按圆角裁剪）
 */
public class RoundAllRelativeLayout extends RelativeLayout {
    private static final float RADIUS_DP = 10;

    public RoundAllRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The radius is converted to pixels once, at construction.
        final int radius = DensityUtil.dpToPx(context, RADIUS_DP);
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The outline is rebuilt from the current size whenever it is asked for, so the
                // corners follow size changes.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // Without this, the outline would only cast shadows and would not clip the drawing.
        setClipToOutline(true);
    }
}
