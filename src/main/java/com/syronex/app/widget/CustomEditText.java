/*
 * Gives an AppCompat edit text a font loaded from the app's assets, chosen by a small integer read
 * from its XML attributes when it is inflated. The integer picks one of four font files, and 4
 * (the regular-weight file) is used when the attribute is absent.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.syronex.app.R;

public class CustomEditText extends AppCompatEditText {
    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray styleAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.CustomEditText);
        // Index 0 is the first attribute of the CustomEditText styleable; the default 4 means a
        // layout that omits it gets Poppins-Regular.
        int typeFace = styleAttrs.getInt(0, 4);
        init(context, typeFace);
        styleAttrs.recycle();
    }

    private void init(final Context context, int typeFace) {
        Typeface typeface = null;
        // A value other than 1 to 4 matches no case, so null is passed to setTypeface.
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
}
