/*
 * DialogFragment that shows a caller-supplied layout centered on screen at its own size. Settings
 * go through chained setters before show(). onCreate restores the layout, dim and cancel-outside
 * values after recreation, and onCreateView inflates the layout and passes it to the ViewListener.
 * onStart sizes, centers and dims the window. show() uses the FragmentManager given to create.
 */
package com.syronex.app.widget;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

/**
 * 居中显示的对话框：
 * CenterDialog.create(fm).setViewListener(...).setLayoutRes(...).setDimAmount(..).setCancelOutside(..).setTag(..).show()
 */
public class CenterDialog extends DialogFragment {

    public interface ViewListener {
        void bindView(View view);
    }

    /**
     * Set only by create and used only by show(). Neither it nor the listener is saved, so a
     * recreated dialog has neither.
     */
    private FragmentManager mFragmentManager;
    /**
     * When null, the layout is inflated but nothing binds its views.
     */
    private ViewListener mViewListener;
    @LayoutRes
    private int mLayoutRes;
    /**
     * Default dim of 0.2, applied to the window in onStart.
     */
    private float mDimAmount = 0.2f;
    private boolean mCancelOutside = true;
    /**
     * Unlike the other settings, the tag is neither saved nor restored, so a recreated dialog
     * carries this default.
     */
    private String mTag = "CenterDialog";

    public static CenterDialog create(FragmentManager manager) {
        CenterDialog dialog = new CenterDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        // Saved values replace the defaults; the second arguments matter only if a key is missing.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt("center_dialog_layout_res", mLayoutRes);
            mDimAmount = savedInstanceState.getFloat("center_dialog_dim_amount", mDimAmount);
            mCancelOutside = savedInstanceState.getBoolean("center_dialog_cancel_outside", mCancelOutside);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("center_dialog_layout_res", mLayoutRes);
        outState.putFloat("center_dialog_dim_amount", mDimAmount);
        outState.putBoolean("center_dialog_cancel_outside", mCancelOutside);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists when the view is created, so outside-touch cancelling is set
        // here.
        getDialog().setCanceledOnTouchOutside(mCancelOutside);
        // If setLayoutRes was never called, the id is 0 and inflation throws.
        View view = inflater.inflate(mLayoutRes, container, false);
        if (mViewListener != null) {
            mViewListener.bindView(view);
        }
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Done in onStart, once the window exists, and repeated on every start.
        Window window = getDialog().getWindow();
        // A transparent background removes the theme's dialog frame, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = mDimAmount;
        // Both sizes follow the content, and the window sits in the screen's center.
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
    }

    public CenterDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public CenterDialog setLayoutRes(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    /**
     * 背景调暗后的透明度，范围 0~1
     */
    public CenterDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public CenterDialog setCancelOutside(boolean cancelOutside) {
        mCancelOutside = cancelOutside;
        return this;
    }

    public CenterDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    /**
     * Adds the fragment through the manager from create, under the current tag.
     */
    public CenterDialog show() {
        show(mFragmentManager, mTag);
        return this;
    }
}
