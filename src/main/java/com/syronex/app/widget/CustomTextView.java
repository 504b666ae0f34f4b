/*
 * Gives an AppCompat text view a font from the app's assets, picked by an integer from its XML
 * attributes and changeable later through setTypeFace. The number is kept in a field so init can
 * reapply it, and 4 (the regular-weight file) is used when the attribute is missing.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.syronex.app.R;

public class CustomTextView extends AppCompatTextView {
    private int typeFace;

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styleAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.CustomTextView);
        typeFace = styleAttrs.getInt(0, 4);
        init(context);
        styleAttrs.recycle();
    }

    private void init(Context context) {
        Typeface typeface = null;
        // A value outside 1 to 4 matches no case and passes null to setTypeface.
        switch (typeFace) {
            case 1:
                typeface = Typeface.createFromAsset(context.getAssets(),
                        "CircularStd-Medium.ttf");
                break;
            case 2:
                typeface = Typeface.createFromAsset(context.getAssets(),
                        "Poppins-SemiBold.ttf");
                break;
            case 3:
                typeface = Typeface.createFromAsset(context.getAssets(),
                        "Poppins-Medium.ttf");
                break;
            case 4:
                typeface = Typeface.createFromAsset(context.getAssets(),
                        "Poppins-Regular.ttf");
                break;
        }
        this.setTypeface(typeface);
    }

    /**
     * The font file is loaded from assets again on every call, even when the number has not
     * changed, and then the view is redrawn.
     */
    public void setTypeFace(int typeFace) {
        this.typeFace = typeFace;
        init(getContext());
        invalidate();
    }
}
