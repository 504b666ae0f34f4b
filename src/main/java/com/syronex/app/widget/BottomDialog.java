/*
 * DialogFragment that shows a caller-supplied layout as a full-width sheet at the bottom of the
 * screen. Settings go through chained setters before show(). onCreate restores the saved settings
 * after recreation, and onCreateView inflates the layout and passes it to the ViewListener.
 * onStart then sizes, places and dims the window. The FragmentManager given to create is the one
 * show() uses.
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
 * 从底部弹出的对话框：
 * BottomDialog.create(fm).setViewListener(...).setLayoutRes(...).setDimAmount(..).setCancelOutside(..).setTag(..).show()
 */
public class BottomDialog extends DialogFragment {

    public interface ViewListener {
        void bindView(View view);
    }

    /**
     * Set only by create and used only by show(). Neither it nor the listener is saved in
     * onSaveInstanceState, so a recreated dialog has neither.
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
     * Tag under which show() adds the fragment.
     */
    private String mTag = "BottomDialog";

    public static BottomDialog create(FragmentManager manager) {
        BottomDialog dialog = new BottomDialog();
        dialog.mFragmentManager = manager;
        return dialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Saved values replace the defaults; the second arguments matter only if a key is missing.
        if (savedInstanceState != null) {
            mLayoutRes = savedInstanceState.getInt("bottom_dialog_layout_res", mLayoutRes);
            mDimAmount = savedInstanceState.getFloat("bottom_dialog_dim_amount", mDimAmount);
            mCancelOutside = savedInstanceState.getBoolean("bottom_dialog_cancel_outside", mCancelOutside);
            mTag = savedInstanceState.getString("bottom_dialog_tag", mTag);
        }
        // No title bar, so the window holds only the inflated layout.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("bottom_dialog_layout_res", mLayoutRes);
        outState.putFloat("bottom_dialog_dim_amount", mDimAmount);
        outState.putBoolean("bottom_dialog_cancel_outside", mCancelOutside);
        outState.putString("bottom_dialog_tag", mTag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The dialog already exists by the time the view is created, so outside-touch cancelling
        // can be set here.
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
        // Done in onStart, on every start, once the dialog's window exists, so these values are
        // applied each time the dialog becomes visible.
        Window window = getDialog().getWindow();
        // A transparent background removes the theme's dialog frame, so only the layout's own
        // background shows.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = mDimAmount;
        // Full width, height of its content, and pinned to the bottom edge.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);
    }

    public BottomDialog setViewListener(ViewListener listener) {
        mViewListener = listener;
        return this;
    }

    public BottomDialog setLayoutRes(@LayoutRes int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    /**
     * 背景调暗后的透明度，范围 0~1
     */
    public BottomDialog setDimAmount(float dimAmount) {
        mDimAmount = dimAmount;
        return this;
    }

    public BottomDialog setCancelOutside(boolean cancelOutside) {
        mCancelOutside = cancelOutside;
        return this;
    }

    public BottomDialog setTag(String tag) {
        mTag = tag;
        return this;
    }

    /**
     * Adds the fragment through the manager from create, under the current tag.
     */
    public BottomDialog show() {
        show(mFragmentManager, mTag);
        return this;
    }
}
