/*
 * Shows a club share card and lets the user share it or save a screenshot of it. initView
 * registers for bus events, reads the club id from the intent and asks the presenter for details.
 * The presenter answers through showClubDetail, which fills the card and renders a QR code with a
 * logo on an io thread. A share or save tap hides the top bar and share panel, captures the screen
 * and hands it to ImageUtil.savePic with a tag. onMessageEvent handles the wx, wx_friend and
 * saveImg events, which bring the panels back. onDestroy stops the QR task and unregisters from
 * the bus.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ClubDetailContract2;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.DataLoadPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.ImageUtil;
import com.syronex.app.util.QRCodeUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.util.WxShareUtils;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import io.reactivex.disposables.Disposable;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class ShareClubActivity extends BaseActivity<DataLoadPresenter> implements ClubDetailContract2.View2  {

    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.iv_club_bg)
    ImageView ivClubBg;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.tv_club_type)
    CustomTextView tvClubType;
    @BindView(R.id.tv_nick)
    CustomTextView tvNick;
    @BindView(R.id.tv_label)
    CustomTextView tvLabel;
    @BindView(R.id.iv_scan)
    ImageView ivScan;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    /**
     * Club id from the launching intent. It is 1 when the extra is absent.
     */
    private int clubId;
    /**
     * Handle of the QR rendering task. It is held so onDestroy can stop the task and its pending
     * setImageBitmap on a destroyed view.
     */
    private Disposable qrDisposable;

    @SuppressLint("CheckResult")
    @Override
    public void showClubDetail(ClubDetailInfo clubDetail) {
        GlideUtil.setImage(this,ivClubBg,clubDetail.getCoverImage());
        GlideUtil.setImage(this,ivUser,clubDetail.getImagePath());
        tvName.setText(clubDetail.getName());
        tvClubType.setText(clubDetail.getTypeLabel());
        tvNick.setText(clubDetail.getNickname());
        String qrcode = clubDetail.getQrcode();
        // QR code with the app logo in the middle, rendered off the main thread
        qrDisposable = Observable.create(emitter -> {
            // Decode options for the logo. ARGB_8888 keeps an alpha channel, so the logo's
            // transparent areas survive when it is drawn over the code.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap bitmap2;
            // try-with-resources closes the raw resource stream even when decoding fails. Any
            // error thrown inside create reaches the subscriber's error callback, which only
            // prints it.
            try (InputStream logo = getResources().openRawResource(R.mipmap.ic_logo)) {
                bitmap2 = BitmapFactory.decodeStream(logo, null, options);
            }
            // The code is 88dp converted to pixels for this device's density, black on white. The
            // decoded logo is passed in as the centre image.
            Bitmap bitmap1 = QRCodeEncoder.syncEncodeQRCode(qrcode, QRCodeUtil.dp2px(ShareClubActivity.this, 88.0F), Color.BLACK, Color.WHITE, bitmap2);
            // Emits one bitmap. The subscriber below runs on the main thread and puts it into
            // ivScan.
            emitter.onNext(bitmap1);
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap1 -> ivScan.setImageBitmap((Bitmap) bitmap1), Throwable::printStackTrace);
    }

    @Override
    protected void frontCreate() {

    }
    @Override
    protected void frontContentView() {

    }
    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_club;
    }
    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this,R.color.color_121212);
        // Registered here and unregistered in onDestroy, so events arrive only while this screen
        // exists.
        EventBus.getDefault().register(this);
        Intent intent = getIntent();
        clubId = intent.getIntExtra("clubId", 1);
        // Starts the detail load. The result arrives later through showClubDetail.
        mPresenter.loadClubDetail(clubId);
    }

    @Override
    protected void onDestroy() {
        // Null if the detail never arrived, because the task is created only in showClubDetail.
        if (qrDisposable != null) {
            qrDisposable.dispose();
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread because it changes view visibility. For wx and wx_friend,
     * event.getValue() is opened as a file path, decoded and passed to sharePictureToWX, whose
     * last argument is false for wx and true for wx_friend. In all three handled cases rlBar and
     * rlShare become visible again, undoing the hiding done before the screenshot. Other types are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case "wx":
                rlBar.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                // If the file cannot be opened, the exception is printed and the share is skipped.
                // The panels are already visible again by then.
                try (FileInputStream in = new FileInputStream(event.getValue())) {
                    WxShareUtils.sharePictureToWX(this, "YOUR_WX_APP_ID", BitmapFactory.decodeStream(in), false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "wx_friend":
                rlBar.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                try (FileInputStream in = new FileInputStream(event.getValue())) {
                    WxShareUtils.sharePictureToWX(this, "YOUR_WX_APP_ID", BitmapFactory.decodeStream(in), true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "saveImg":
                SnackBarUtil.showSnackBar(getWindow().getDecorView(), "图片保存成功");
                rlBar.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                break;
            default:

        }
    }

    /**
     * The three capture actions first hide rlBar and rlShare so they are left out of the
     * screenshot. INVISIBLE keeps their space, so the captured layout does not shift. The last
     * argument to savePic tags the capture as wx_friend, wx or save.
     */
    @OnClick({R.id.iv_back, R.id.iv_share_wx_friend, R.id.iv_share_wx, R.id.iv_down_load})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_share_wx_friend:
                rlBar.setVisibility(View.INVISIBLE);
                rlShare.setVisibility(View.INVISIBLE);
                ImageUtil.savePic(ImageUtil.takeScreenShot(this),"/sdcard/syronex","club.png","wx_friend");
                break;
            case R.id.iv_share_wx:
                rlBar.setVisibility(View.INVISIBLE);
                rlShare.setVisibility(View.INVISIBLE);
                ImageUtil.savePic(ImageUtil.takeScreenShot(this),"/sdcard/syronex","club.png","wx");
                break;
            case R.id.iv_down_load:
                rlBar.setVisibility(View.INVISIBLE);
                rlShare.setVisibility(View.INVISIBLE);
                ImageUtil.savePic(ImageUtil.takeScreenShot(this),"/sdcard/syronex","club.png","save");
                break;
        }
    }
}
