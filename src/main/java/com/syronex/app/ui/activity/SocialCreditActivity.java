/*
 * Shows a credit page with a three-column grid of Vip items and buttons that open the
 * invitation-code screen or a payment bottom sheet. initView sets the status colour, registers
 * with EventBus and builds the grid, and onDestroy unregisters. The payment sheet's views are
 * wired in bindSubscribeDialog, where two check boxes act as a single choice. The sheet's buy
 * button calls mPresenter.payOrder with the chosen type and records it in payType.
 */
package com.syronex.app.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.Vip;
import com.syronex.app.model.WxPay;
import com.syronex.app.adapter.VipAdapter;
import com.syronex.app.contract.WxPayContract;
import com.syronex.app.presenter.QueryPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;
import com.syronex.app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SocialCreditActivity extends BaseActivity<QueryPresenter> implements WxPayContract.IView {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_credits)
    CustomTextView tvCredits;
    @BindView(R.id.tv_net_num)
    CustomTextView tvNetNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    private VipAdapter vipAdapter;
    private BottomDialog paySuccessDialog;
    private String orderNo;
    private BottomDialog subscribeDialog;
    /**
     * Last payment type chosen in the sheet; starts as "WXPAY" and is overwritten with "WXPAY" or
     * "ALIPAY" each time the buy button sends an order.
     */
    private String payType = "WXPAY";
    /**
     * Starts empty and is passed to VipAdapter when the adapter is built in initVipAdapter.
     */
    private List<Vip> vipList = new ArrayList<>();


    private void initVipAdapter() {
        vipAdapter = new VipAdapter(R.layout.layout_vip_item, vipList);
        recyclerView.setAdapter(vipAdapter);
    }

    private void initRecyclerView() {
        // Three columns, scrolling vertically, not reversed.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayoutManager);
        // A 6 dp gap is converted to pixels so the spacing between grid cells looks the same
        // across screen densities.
        int p = DensityUtil.dpToPx(this, 6);
        recyclerView.addItemDecoration(new SpaceItemDecoration(p));
    }

    private void showSubscribeDialog(int productId, String productName) {
        // The view listener passes the sheet's view to bindSubscribeDialog together with the
        // product id and name; the sheet dims the screen behind it to 0.5 and closes on a tap
        // outside.
        subscribeDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindSubscribeDialog(view, productId, productName))
                .setLayoutRes(R.layout.layout_subscribe_card_bottom)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomDialog");
        subscribeDialog.show();
    }

    private void showPaySuccessDialog(String orderNo) {
        paySuccessDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindPaySuccessDialog(view, orderNo))
                .setLayoutRes(R.layout.layout_pay_success_bottom)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomDialog");
        paySuccessDialog.show();
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        EventBus.getDefault().register(this);
        initRecyclerView();
        initVipAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        switch (msg.getType()) {
            case "wxPay":
                // payment result events are received but not acted on
                break;
            default:
        }
    }

    /**
     * rl_1, rl_2, rl_buy and iv_back all arrive here and are separated by view id.
     */
    @OnClick({R.id.iv_back, R.id.rl_2, R.id.rl_1, R.id.rl_buy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_1:
                break;
            case R.id.rl_2:
                IntentUtil.startActivity(ShareInvitationCodeActivity.class);
                break;
            case R.id.rl_buy:
                // Opens the payment sheet for product id 1 with a fixed name; these two values go
                // unchanged into payOrder as its first two arguments.
                showSubscribeDialog(1, "ddd");
                break;
            default:
        }
    }

    private void bindSubscribeDialog(View bottomView, int amount, String title) {
        RelativeLayout aliLayout = (RelativeLayout) bottomView.findViewById(R.id.rl_ali);
        RelativeLayout wxLayout = (RelativeLayout) bottomView.findViewById(R.id.rl_wx);
        CheckBox aliCheck = (CheckBox) bottomView.findViewById(R.id.aliCheck);
        CheckBox wxCheck = (CheckBox) bottomView.findViewById(R.id.wxCheck);
        ImageView ivBuy = (ImageView) bottomView.findViewById(R.id.iv_buy);
        // Tapping either row clears the other check box and checks its own, so at most one payment
        // type is selected.
        aliLayout.setOnClickListener(v -> {
            wxCheck.setChecked(false);
            aliCheck.setChecked(true);
        });
        wxLayout.setOnClickListener(v -> {
            aliCheck.setChecked(false);
            wxCheck.setChecked(true);
        });
        // Sends the order only when a box is checked, preferring WXPAY if both are; with neither
        // checked, the tap does nothing.
        ivBuy.setOnClickListener(v -> {
            if (wxCheck.isChecked()) {
                payType = "WXPAY";
                mPresenter.payOrder(amount, title, "WXPAY");
            } else if (aliCheck.isChecked()) {
                payType = "ALIPAY";
                mPresenter.payOrder(amount, title, "ALIPAY");
            }
        });
        // A CheckBox toggles itself before its click listener runs, so a tap on an already checked
        // box would uncheck it; setting it back to true keeps a choice in place while clearing the
        // other box.
        aliCheck.setOnClickListener(v -> {
            wxCheck.setChecked(false);
            aliCheck.setChecked(true);
        });
        wxCheck.setOnClickListener(v -> {
            aliCheck.setChecked(false);
            wxCheck.setChecked(true);
        });
    }

    private void bindPaySuccessDialog(View bottomView, String payOrderNo) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_social_credit;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }


    @Override
    public void showWxPay(WxPay wxPay) {

    }
}
