/*
 * Lets the user pick a gender from a bottom sheet and submit it through the injected presenter.
 * initView reads the current value from the "sex" extra and stores it in both originalSex and
 * selectedSex, using 1 for 男, 2 for 女 and 0 for anything else. The dialog's choice buttons update
 * selectedSex and the label, and they enable the save button only when the choice differs from the
 * starting value. A save click then sends selectedSex through toggleFollow, and showFollowUser
 * closes the screen with a snackbar.
 */
package com.syronex.app.ui.activity;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.FollowContract;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.ItemPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;

public class UpdateSexActivity extends BaseActivity<ItemPresenter> implements FollowContract.View2 {

    @BindView(R.id.tv_save)
    CustomTextView tvSave;
    private BottomDialog dialog;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    /**
     * Raw extra as received; it is read only inside initView.
     */
    private String sexText;
    /**
     * Tracks the latest choice; comparing it with originalSex decides both the save button's state
     * and whether save sends anything.
     */
    private int selectedSex;
    /**
     * Fixed once by initView and never changed afterwards, so it always holds the value the screen
     * opened with.
     */
    private int originalSex;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_sex;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    /**
     * A new dialog is built on each tap of tv_sex and kept in the field so the option listeners
     * can dismiss it.
     */
    private void showSexDialog() {
        dialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindDialogViews(view))
                .setLayoutRes(R.layout.layout_update_sex)
                .setDimAmount(0.5f).setCancelOutside(true).setTag("BottomDialog");
        dialog.show();
    }

    private void bindDialogViews(View view) {
        TextView mTvNv = view.findViewById(R.id.tv_nv);
        TextView mTvNan = view.findViewById(R.id.tv_nan);
        TextView mTvCancel = view.findViewById(R.id.tv_cancel);
        mTvNv.setOnClickListener(v -> {
            tvSex.setText("女");
            selectedSex = 2;
            // Example: opened with 女 (originalSex 2), picking 女 again turns save grey and
            // unclickable, while picking 男 turns it blue and clickable.
            if (originalSex != selectedSex) {
                tvSave.setClickable(true);
                tvSave.setTextColor(Color.parseColor("#4869FE"));
            } else {
                tvSave.setClickable(false);
                tvSave.setTextColor(Color.parseColor("#7D7D7D"));
            }
            dialog.dismiss();
        });
        mTvNan.setOnClickListener(v -> {
            tvSex.setText("男");
            selectedSex = 1;
            if (originalSex != selectedSex) {
                tvSave.setClickable(true);
                tvSave.setTextColor(Color.parseColor("#4869FE"));
            } else {
                tvSave.setClickable(false);
                tvSave.setTextColor(Color.parseColor("#7D7D7D"));
            }
            dialog.dismiss();
        });
        // Cancel only dismisses, leaving selectedSex and the label untouched.
        mTvCancel.setOnClickListener(v -> dialog.dismiss());
    }


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        sexText = getIntent().getStringExtra("sex");
        // The caller builds this extra with getText() + "", so a null arrives as the text "null";
        // mapping it to empty sends it into the unset branch below.
        if ("null".equals(sexText)) {
            sexText = "";
        }
        if ("女".equals(sexText)) {
            selectedSex = 2;
            originalSex = 2;
            tvSex.setText("女");
        } else if ("男".equals(sexText)) {
            selectedSex = 1;
            originalSex = 1;
            tvSex.setText("男");
        } else {
            // No text is set here, so tvSex keeps whatever the layout gives it.
            selectedSex = 0;
            originalSex = 0;
        }

    }


    @OnClick({R.id.iv_back, R.id.tv_save, R.id.tv_sex})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_save:
                // Checked again here so that no request goes out while the choice equals the
                // starting value, even if the button is reached.
                if (originalSex != selectedSex) {
                    mPresenter.toggleFollow(selectedSex);
                }

                break;
            case R.id.tv_sex:
                showSexDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showFollowUser(UserInfo model) {
        // Closes this screen after the update result; UpdateUserInfoActivity re-requests the
        // profile in its onResume.
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "性别修改成功");
        AppManager.getAppManager().finishActivity();
    }
}
