/*
 * Lets the user pick a birthday in a year-month-day dialog and submits it through
 * BindPresenter.checkInput. The save button starts unclickable and dimmed and becomes active only
 * after a date is confirmed in the dialog, so checkInput gets a date chosen on this screen. The
 * birthday passed in the "birthday" extra is only displayed. When the presenter calls
 * showInputError, the screen shows a snackbar and closes.
 */
package com.syronex.app.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.codbking.widget.DatePickDialog;
import com.codbking.widget.OnChangeLisener;
import com.codbking.widget.OnSureLisener;
import com.codbking.widget.bean.DateType;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.TextInputContract;
import com.syronex.app.presenter.BindPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import java.text.SimpleDateFormat;

public class UpdateBirthdayActivity extends BaseActivity<BindPresenter> implements TextInputContract.View2 {
    @BindView(R.id.tv_save)
    CustomTextView tvSave;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;

    private DatePickDialog datePicker;
    /**
     * Set only by the dialog's confirm listener; null until then.
     */
    private String selectedBirthday;
    /**
     * Only displayed; never compared with selectedBirthday or sent in its place.
     */
    private String originalBirthday;

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_birthday;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        tvSave.setClickable(false);
        tvSave.setTextColor(Color.parseColor("#7D7D7D"));
        datePicker = new DatePickDialog(this);
        originalBirthday = getIntent().getStringExtra("birthday");
        if (StringUtil.isNotEmpty(originalBirthday)) {
            tvBirthday.setText(originalBirthday);
        }
    }

    private void showDatePicker() {
        // The dialog settings are applied again on every open; 100 bounds the range of years
        // offered.
        datePicker.setYearLimt(100);
        datePicker.setTitle("选择日期");
        datePicker.setType(DateType.TYPE_YMD);
        datePicker.setMessageFormat("yyyy-MM-dd");
        // No per-scroll listener is set, so only confirming changes any state.
        datePicker.setOnChangeLisener((OnChangeLisener) null);
        datePicker.setOnSureLisener((OnSureLisener) date -> {
            // Uses the same yyyy-MM-dd pattern as the dialog message, so month and day are always
            // two digits.
            String time = new SimpleDateFormat("yyyy-MM-dd").format(date);
            tvBirthday.setText(time);
            selectedBirthday = time;
            tvSave.setClickable(true);
            tvSave.setTextColor(Color.parseColor("#4869FE"));
        });
        datePicker.show();
    }

    @OnClick({R.id.iv_back, R.id.tv_birthday, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_birthday:
                showDatePicker();
                break;
            case R.id.tv_save:
                // Sends whatever selectedBirthday holds at the time of the tap.
                mPresenter.checkInput(selectedBirthday);
                break;
        }
    }

    @Override
    public void showInputError() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "修改生日成功");
        AppManager.getAppManager().finishActivity();
    }
}
