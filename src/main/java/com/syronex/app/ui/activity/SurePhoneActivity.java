/*
 * Collects a phone number: it opens the keyboard on the input field, keeps the openId and unionid
 * extras from the launching intent, and watches the field. Once the watched text is 11 characters
 * long, it starts VerificationCodeActivity with the number and both ids. Tapping the background
 * hides the keyboard, and back closes the screen.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.mvp.contract.SurePhoneContract;
import com.syronex.app.presenter.CarouselPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;

public class SurePhoneActivity extends BaseActivity<CarouselPresenter> implements SurePhoneContract.View2 {

    @BindView(R.id.editText)
    EditText editText;
    /**
     * The sequence last handed to beforeTextChanged. afterTextChanged reads its length.
     */
    private CharSequence lastText;
    private String openId;
    /**
     * openId and unionId are passed on to the next screen unchanged and may be null if the extras
     * were absent.
     */
    private String unionId;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sure_phone;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        // Shows the keyboard for the field as soon as the screen opens.
        SystemUtil.showSoftInputFromWindow(editText, this);
        openId = getIntent().getStringExtra("openId");
        unionId = getIntent().getStringExtra("unionid");
        initPhoneInput();
    }


    @OnClick({R.id.iv_back, R.id.ll_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.ll_bg:
                // Tapping the background view hides the keyboard.
                SystemUtil.hideSoftInput(view);
                break;
        }
    }

    private void initPhoneInput() {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                lastText = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Navigation runs on every edit after which the length check holds, so each such
                // edit starts another VerificationCodeActivity. Any other length does nothing.
                if (lastText.length() == 11) {
                    Intent intent = new Intent();
                    // The 11-character sequence becomes the "phone" extra; the + "" has no effect
                    // because phone is already a String.
                    String phone = String.valueOf(lastText);
                    IntentUtil.startActivity(VerificationCodeActivity.class
                            , intent.putExtra("phone", phone+"")
                                    .putExtra("openId",openId)
                                    .putExtra("unionid",unionId)
                    );
                }
            }
        });

    }
}
