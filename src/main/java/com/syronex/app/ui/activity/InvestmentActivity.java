/*
 * Lets the user enter an amount to invest in an activity and shows their estimated share. initView
 * shows both users' avatars and names, then asks the presenter to loadDonation. showDonationSum
 * stores the balance, investor count, last investor and total, and posts message 2 to cap the
 * input at the balance with two decimals. The amount watcher recomputes the percentage and posts
 * message 1 to enable or disable the confirm button. Confirming reloads the sums: if the total is
 * unchanged, payment goes through; otherwise the new total is stored and a warning dialog asks the
 * user to confirm.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.DonationContract;
import com.syronex.app.presenter.WalletPresenter;
import com.syronex.app.model.Donation;
import com.syronex.app.model.Donationsum;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.MoneyInputFilter;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomEditText;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.math.BigDecimal;

public class InvestmentActivity extends BaseActivity<WalletPresenter> implements DonationContract.View2 {

    @BindView(R.id.iv_user_me)
    CircleImageView ivUserMe;
    @BindView(R.id.iv_user_other)
    CircleImageView ivUserOther;
    @BindView(R.id.tv_me_name)
    CustomTextView tvMeName;
    @BindView(R.id.tv_me_other)
    CustomTextView tvMeOther;
    @BindView(R.id.tv_account)
    CustomTextView tvAccount;
    @BindView(R.id.tv_sure)
    CustomTextView tvSure;
    @BindView(R.id.edit)
    CustomEditText edit;
    @BindView(R.id.text)
    CustomEditText text;
    /**
     * Kept as a display string; showDonationSum strips commas from it before any parsing.
     */
    private String balance;//当前账户余额
    private String userImage;//投资的用户图片地址
    private String nickName;//投资的用户昵称
    private int activityId;//活动id
    private CharSequence amountText;//用户输入金额的内容
    private int totalDonaters;//投资人总人数
    private Integer lastDonaterId;//最后一个投资人id
    private MoneyInputFilter moneyFilter;//输入的金额过滤
    /**
     * Total invested as of the last load, compared with the next load to detect other investors.
     */
    private double totalDonation = 0;//总投资额度
    /**
     * The first showDonationSum only records the total; later calls come from confirm and decide
     * whether to pay or to warn.
     */
    private boolean firstLoad = true;//首次加载，后续再刷新数据是否投资额度相等

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://判断金额输入框内容是否满足提交要求
                    // obj carries the input length as an Integer; zero also clears the percentage
                    // text.
                    int length = (Integer) msg.obj;
                    if (length > 0) {
                        tvSure.setClickable(true);
                        tvSure.setTextColor(Color.parseColor("#FFFFFF"));
                        tvSure.setBackgroundResource(R.drawable.publish_detail_btn_selector_bg);
                    } else {
                        text.setText("");
                        tvSure.setClickable(false);
                        tvSure.setTextColor(Color.parseColor("#AAAAAA"));
                        tvSure.setBackgroundResource(R.drawable.publish_detail_btn_normal_bg);
                    }
                    break;
                case 2://设置金额输入框精度
                    // The filter allows two decimal places and a maximum equal to the balance; the
                    // filter array replaces any filters already on the field.
                    moneyFilter.setDecimalLength(2);
                    String data = (String) msg.obj;//账户余额
                    // The balance arrives here with commas removed, so "1,234.50" is parsed as
                    // 1234.5.
                    moneyFilter.setMaxValue(Double.parseDouble(data));//金额能输入的最大值
                    InputFilter[] filters = {moneyFilter};
                    edit.setFilters(filters);
                    break;
            }
        }
    };

    /**
     * 监听金额输入情况，百分比显示
     */
    private void addAmountWatcher() {
        edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                amountText = s;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clamps to the balance only when the balance is positive. For example, with a
                // balance of "100", typing 150 resets the text to "100" with the cursor at the
                // end; that setText re-enters this watcher.
                if (amountText.length() > 0 && balance != null) {
                    double data = Double.parseDouble("" + String.valueOf(amountText));
                    if (Double.parseDouble(balance) > 0) {
                        if (data > Double.parseDouble(balance)) {
                            edit.setText(balance);
                            edit.setSelection(balance.length());
                        }
                    }
                }


                // Button state is posted on every change, whether or not the amount was clamped.
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = amountText.length();
                handler.sendMessage(message);

                String userAmount = "" + String.valueOf(amountText);
                if (StringUtil.isNotEmpty(userAmount)) {
                    //百分比=您的投资额/（总投资额+您的投资额）*50%
                    //——>没有人投资：百分比为50%
                    //——>只有当前用户投资：百分比为50%
                    if (totalDonation == 0) {
                        text.setText(String.valueOf(50f));
                        return;
                    }
                    //投资人总人数是0
                    if (totalDonaters == 0) {
                        text.setText(String.valueOf(50f));
                        return;
                    }
                    //投资人总人数是1,并且投资用户是当前用户
                    if (totalDonaters == 1 && Integer.parseInt("" + SpUtils.getParam(InvestmentActivity.this, "userId", "")) == lastDonaterId) {
                        text.setText(String.valueOf(50f));
                        return;
                    }
                    // For example, an amount of 100 against a total of 300 gives 100 / 400 * 0.5 *
                    // 100 = 12.5.
                    double percentage = Double.parseDouble(userAmount) / (totalDonation + Double.parseDouble(userAmount)) * 0.5d * 100;
                    //保留两位小数
                    BigDecimal b = new BigDecimal(percentage);
                    // new BigDecimal(double) takes the exact binary value, then ROUND_DOWN
                    // truncates to two places, so 12.349 becomes 12.34; the cap below keeps the
                    // result at 50 or less.
                    double f1 = b.setScale(2, BigDecimal.ROUND_DOWN).doubleValue();
                    if (f1 > 50) {
                        f1 = 50f;
                    }
                    text.setText(String.valueOf(f1));
                }
            }
        });
    }

    /**
     * 再次打开警告，当前投资者总额会变时
     */
    private void showWarningDialog() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setTitle("警告");
        dialogBuilder.setMessage("就在您操作的期间，该动态已有其他投资者参与。因此，当前页面所展示的数值，可能与实际有所误差。您需要重新考虑吗？");
        dialogBuilder.setPositiveButton("立即投资", (dialog, which) -> {
            // Pays the amount currently in the field for this activity.
            mPresenter.payDonation(Double.parseDouble("" + amountText), activityId);
            //销毁弹出框
            dialog.dismiss();
        });
        dialogBuilder.setNegativeButton("", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                edit.setText("");
                text.setText("");
                Message message = handler.obtainMessage();
                message.what = 1;
                message.obj = 0;
                handler.sendMessage(message);
                //销毁弹出框
                dialog.dismiss();
            }
        });
        // Dismissing keeps the typed amount and the updated total, so the next confirm compares
        // against the new total.
        dialogBuilder.setNegativeButton("重新考虑", (dialog, which) -> {
            //销毁弹出框
            dialog.dismiss();
        });
        dialogBuilder.create().show();
    }


    @Override
    public void showDonationEmpty() {
        // After a successful payment, a snackbar is shown and the screen is finished through
        // AppManager.
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "投资成功");
        //结束页面
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void finish() {
        super.finish();
        // Applies the custom exit animation on every finish path, including the close button.
        overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        //数字过滤
        moneyFilter = new MoneyInputFilter();

        Intent intent = getIntent();
        userImage = intent.getStringExtra("userImage");
        nickName = intent.getStringExtra("nickName");
        // Activity id from the intent, defaulting to 0, used for loading, paying and the returns
        // screen.
        activityId = intent.getIntExtra("activityId", 0);

        //我的头像
        GlideUtil.setUserCircularImage(this, ivUserMe, SpUtils.getParam(this, "userImage", "") + "");
        //用户的头像
        GlideUtil.setUserCircularImage(this, ivUserOther, userImage);

        tvMeName.setText(SpUtils.getParam(this, "nickName", "") + "");
        tvMeOther.setText(nickName);
        addAmountWatcher();//监听用户输入的金额
        // This first load only records the totals, because firstLoad is still true.
        mPresenter.loadDonation(activityId);
    }

    @OnClick({R.id.iv_close, R.id.rl_rvo_info, R.id.tv_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_rvo_info:
                IntentUtil.startActivity(ReturnDetailsActivity.class, new Intent().putExtra("activityId", activityId));
                break;
            case R.id.tv_sure:
                String amount = edit.getText().toString();
                // An empty field does nothing and zero is rejected. Confirming only reloads the
                // sums; the payment itself is made in showDonationSum.
                if (StringUtil.isNotEmpty(amount)) {
                    double money = Double.parseDouble(amount);
                    if (money == 0) {
                        SnackBarUtil.showSnackBar(view, "投入额度必须大于0");
                        return;
                    }
                    mPresenter.loadDonation(activityId);

                }
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_investment;
    }

    @Override
    public void showDonation(Donation donation) {
        // The percentage text from the server result replaces whatever the watcher last computed.
        text.setText(donation.getPercentageStr());
    }

    @Override
    public void showDonationSum(Donationsum donationsum) {
        balance = donationsum.getBalStr();
        totalDonaters = donationsum.getTotalDonaters();
        lastDonaterId = donationsum.getLastDonaterIfPresent();
        // The label shows the balance string before the commas are removed.
        tvAccount.setText("当前账户余额：\u2246" + donationsum.getBalStr());
        if (balance.contains(",")) {
            balance = balance.replaceAll(",", "");
        }
        Message message = new Message();
        message.what = 2;
        message.obj = balance;
        handler.sendMessage(message);
        // A missing total is treated as "0".
        String totalDonationStr = StringUtil.isNotEmpty(donationsum.getTotalDonationStr()) ? donationsum.getTotalDonationStr() : "0";
        if (firstLoad) {
            totalDonation = Double.parseDouble(totalDonationStr);
            firstLoad = false;
        } else {
            // Exact double equality, so any change in the total since the last load leads to the
            // warning instead of paying.
            if (totalDonation == Double.parseDouble(totalDonationStr)) {
                mPresenter.payDonation(Double.parseDouble("" + amountText), activityId);
            } else {
                totalDonation = Double.parseDouble(totalDonationStr);
                showWarningDialog();
            }
        }
    }
}
