/*
 * Draws one straight line between two points whose coordinates and color come from XML attributes
 * and can be replaced at runtime. setLine stores new end points and clearCanvas hides the line.
 * Both set the mCleared flag that onDraw reads and then request a redraw, so whichever was called
 * last decides what is shown.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.syronex.app.R;
import com.syronex.app.util.DensityUtil;

public class CustomLine extends View {
    /**
     * This is the fallback color when the layout sets none; field initializers run after the View
     * super constructor returns, so getResources is usable here.
     */
    private int mLineColor = getResources().getColor(R.color.white80);

    private Paint mPaint;
    private Canvas canvas;

    private float startX, startY, stopX, stopY;
    private boolean mCleared;

    public CustomLine(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
        TypedArray styleAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.CustomLine);
        mLineColor = styleAttrs.getColor(0, mLineColor);
        mPaint.setColor(mLineColor);
        // Each unset coordinate defaults to 0, so with none given the line runs from (0,0) to
        // (0,0) and shows nothing.
        startX = styleAttrs.getFloat(1, 0);
        startY = styleAttrs.getFloat(2, 0);
        stopX = styleAttrs.getFloat(3, 0);
        stopY = styleAttrs.getFloat(4, 0);
        styleAttrs.recycle();
    }

    private void init() {
        mPaint = new Paint();
        mPaint.setColor(mLineColor);
        mPaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 2));
        mPaint.setAntiAlias(true);
        canvas = new Canvas();
    }

    public void clearCanvas() {
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        mCleared = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        this.canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // While mCleared is true nothing is drawn; only setLine turns it back to false.
        if (!mCleared) {
            canvas.drawLine(startX, startY, stopX, stopY, mPaint);
        }
    }

    public void setLine(float startX, float startY, float stopX, float stopY) {
        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
        mCleared = false;
        invalidate();
    }

}
