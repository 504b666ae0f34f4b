/*
 * Shows an invite card with the user's avatar and nickname from SpUtils, a QR code built off the
 * main thread, an invite code set through showShareResult, and a background the user can cycle
 * through. initView registers with EventBus, asks the presenter to load share data and starts the
 * QR job; onDestroy disposes that job and unregisters, so the two must stay paired. Share and save
 * clicks hide the top bar and the share bar, capture the screen through ImageUtil and pass a tag.
 * The bars reappear only when onMessageEvent receives a "saveImg", "wx" or "wx_friend" event; the
 * two wx cases then decode the file named by the event's value and hand the bitmap to
 * WxShareUtils.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.ShareClub;
import com.syronex.app.contract.ShareClubContract;
import com.syronex.app.mvp.presenter.ShareClubPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.ImageUtil;
import com.syronex.app.util.QRCodeUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.WxShareUtils;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShareInviteActivity extends BaseActivity<ShareClubPresenter> implements ShareClubContract.IView {


    @BindView(R.id.iv_qr)
    ImageView ivQr;
    @BindView(R.id.tv_invite)
    CustomTextView tvInvite;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.ll_share_club)
    LinearLayout llShareClub;

    /**
     * These are the backgrounds cycled by the iv_change click; bgIndex must stay within 0 to
     * length-1, which is 0 to 6 for these seven entries.
     */
    private int[] bgResIds = new int[]{R.mipmap.ic_club_share_bg_1, R.mipmap.ic_club_share_bg_2, R.mipmap.ic_club_share_bg_3,
            R.mipmap.ic_club_share_bg_4, R.mipmap.ic_club_share_bg_5, R.mipmap.ic_club_share_bg_6,
            R.mipmap.ic_club_share_bg_7};

    private int bgIndex = 0;


    @BindView(R.id.rl_bar)
    RelativeLayout rlBar;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    private int pendingType;
    /**
     * Held so onDestroy can cancel the QR job; without disposing, a late result would be set on
     * ivQr after the activity is gone.
     */
    private Disposable qrDisposable;


    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView() {
        EventBus.getDefault().register(this);
        // Applies the first background before any click, matching the initial bgIndex of 0.
        llShareClub.setBackgroundResource(bgResIds[bgIndex]);
        mPresenter.loadShareClub();
        GlideUtil.setUserCircularImage(this, ivUser, SpUtils.getParam(this, "userImage", "") + "");
        tvName.setText("Hi，我是" + SpUtils.getParam(this, "nickName", ""));

        //避免在主线程生成处理耗时
        qrDisposable = Observable.create((ObservableOnSubscribe<Bitmap>) emitter -> {
            // ARGB_8888 keeps the logo's alpha and full colour when it is decoded for embedding in
            // the QR code.
            BitmapFactory.Options options = null;
            options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;
            options.inPurgeable = true;
            options.inInputShareable = true;
            Bitmap logoBitmap;
            // try-with-resources closes the raw resource stream as soon as the logo is decoded; an
            // IOException thrown here ends the stream with an error instead of emitting a bitmap.
            try (InputStream logoStream = this.getResources().openRawResource(R.mipmap.ic_logo)) {
                logoBitmap = BitmapFactory.decodeStream(logoStream, null, options);
            }
            // The QR side length is 150 dp converted to pixels for this device, drawn black on
            // white with the logo embedded.
            Bitmap qrCode = QRCodeEncoder.syncEncodeQRCode("https://app-download.example/H5/xz/index.html", QRCodeUtil.dp2px(this, 150), Color.BLACK, Color.WHITE, logoBitmap);
            emitter.onNext(qrCode);
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> ivQr.setImageBitmap(bitmap));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // qrDisposable is null only if onDestroy runs before initView has assigned it.
        if (qrDisposable != null) {
            qrDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent msg) {
        // ThreadMode.MAIN delivers events on the main thread, so the views can be changed directly
        // in every branch.
        switch (msg.getType()) {
            case "saveImg":
                SnackBarUtil.showSnackBar(getWindow().getDecorView(), "图片保存成功");
                rlBar.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                break;
            case "wx":
                rlBar.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                // The event value is used as a file path; the stream is closed after decoding, and
                // a missing or unreadable file is caught and printed, leaving the bars shown but
                // sharing nothing.
                try (FileInputStream in = new FileInputStream(msg.getValue())) {
                    WxShareUtils.sharePictureToWX(this, "YOUR_WX_APP_ID",
                            BitmapFactory.decodeStream(in), false);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            case "wx_friend":
                rlBar.setVisibility(View.VISIBLE);
                rlShare.setVisibility(View.VISIBLE);
                try (FileInputStream in = new FileInputStream(msg.getValue())) {
                    // Same as the "wx" case except that true instead of false is passed as the
                    // last argument to sharePictureToWX.
                    WxShareUtils.sharePictureToWX(this, "YOUR_WX_APP_ID",
                            BitmapFactory.decodeStream(in), true);
                } catch (IOException e) {
                    e.printStackTrace();
                }
                break;
            default:
        }
    }

    @SuppressLint("CheckResult")
    @Override
    public void showShareClub(ShareClub shareClub) {
    }


    @OnClick({R.id.iv_back, R.id.iv_share_wx, R.id.iv_change, R.id.iv_share_wx_pyq, R.id.iv_save_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_share_wx:
                // Hiding both bars before takeScreenShot keeps them out of the captured image;
                // INVISIBLE rather than GONE keeps the layout unchanged, so the card does not
                // shift in the capture.
                rlBar.setVisibility(View.INVISIBLE);
                rlShare.setVisibility(View.INVISIBLE);
                ImageUtil.savePic(ImageUtil.takeScreenShot(this), "/sdcard/appshare", "club.png", "wx");
                break;
            case R.id.iv_share_wx_pyq:
                rlBar.setVisibility(View.INVISIBLE);
                rlShare.setVisibility(View.INVISIBLE);
                ImageUtil.savePic(ImageUtil.takeScreenShot(this), "/sdcard/appshare", "club.png", "wx_friend");
                break;
            case R.id.iv_save_img:
                rlBar.setVisibility(View.INVISIBLE);
                rlShare.setVisibility(View.INVISIBLE);
                ImageUtil.savePic(ImageUtil.takeScreenShot(this), "/sdcard/appshare", "club.png", "save");
                break;
            case R.id.iv_change:
                // Wraps around: from index 6, the last of seven, the next click goes to 0; from 2
                // it goes to 3.
                if (bgIndex == bgResIds.length - 1) {
                    bgIndex = 0;
                } else {
                    bgIndex++;
                }
                llShareClub.setBackgroundResource(bgResIds[bgIndex]);
                break;
            default:
        }
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_invite;
    }

    @Override
    public void showShareResult(String result) {
        // Prefixes the code with a fixed label, so a result of "A1B2" shows as "邀请码：A1B2".
        tvInvite.setText("邀请码：" + result);
    }
}
