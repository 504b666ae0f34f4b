/*
 * Shows the current user's card screen. On start it asks the presenter for a card QR code and for
 * the user summary, then fills the avatar, nickname and balance from the summary callback and
 * draws the QR image from the data delivered to showError. The QR bitmap is encoded on an IO
 * thread and set on the main thread. The back view closes the screen, and the scan area opens
 * ScanActivity and then closes this one.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.base.BaseResponse;
import com.syronex.app.contract.UserSummaryContract;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.CommonSummaryPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.QRCodeUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 扫描码
 */
public class ScanCodeActivity extends BaseActivity<CommonSummaryPresenter> implements UserSummaryContract.View2 {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;

    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.iv_scan_code)
    ImageView ivScanCode;

    @BindView(R.id.tv_num)
    CustomTextView tvNum;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_121212);
        // The two requests are sent one after the other with no ordering between their results,
        // and each result arrives through its own view callback, so the QR image and the profile
        // fields can fill in either order.
        mPresenter.fetchCardQrCode();
        mPresenter.fetchSummary();
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_code;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @OnClick({R.id.iv_back, R.id.rl_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_scan:
                // The scanner is started before this screen is finished, so leaving the scanner
                // does not come back here.
                IntentUtil.startActivity(ScanActivity.class);
                AppManager.getAppManager().finishActivity();
                break;
            default:
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void showError(BaseResponse baseResponse) {
        /**
         * 创建被观察者
         */
        Observable.create((ObservableEmitter<Bitmap> emitter) -> {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;

            Bitmap bitmap;
            // The pixel value QRCodeUtil.dp2px gives for 150 dp is used as the side length of the
            // square QR code.
            int dp_plane = QRCodeUtil.dp2px(this, 150.0F);

            // String.valueOf turns a null data object into the text "null" instead of throwing, so
            // encoding still gets a string.
            String json = String.valueOf(baseResponse.getData());
            // Encoding runs on the io scheduler because of subscribeOn below, which keeps the work
            // off the main thread; only the finished bitmap is passed to the main thread for
            // display.
            bitmap = QRCodeEncoder.syncEncodeQRCode(json, dp_plane);

            emitter.onNext(bitmap);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> {
                    //接收到二维码后创建出二维码图片并显示
                    ivScanCode.setImageBitmap(bitmap);
                });

    }

    @Override
    public void getCommonSummarySuccess(UserInfo userInfo) {
        GlideUtil.setUserCircularImage(this, ivUser, userInfo.getImagePath());
        tvName.setText(userInfo.getNickname());
        // The balance label is shown after a fixed symbol and a space.
        tvNum.setText("\u2246 " + userInfo.getStarAccountBalanceLabel());
    }
}
