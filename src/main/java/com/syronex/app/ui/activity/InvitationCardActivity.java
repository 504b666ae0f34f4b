/*
 * Shows a club's invitation card. initView parses the club JSON from the launching intent, loads
 * the cover image and name, and renders the club's QR code into ivScan on an IO thread. The save
 * button opens a two-item dialog that writes either a screenshot of llTop or a larger standalone
 * QR code, both to the same path under /sdcard/demoapp. The activity stays registered with
 * EventBus for its lifetime and shows a snackbar when a "saveImg" event arrives, which is how a
 * finished save is reported back.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.mvp.contract.EmptyContract;
import com.syronex.app.presenter.TypePresenter;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.ImageUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.QRCodeUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InvitationCardActivity extends BaseActivity<TypePresenter>
    implements EmptyContract.View2 {
  @BindView(R.id.iv_club_bg)
  ImageView ivClubBg;
  @BindView(R.id.iv_scan)
  ImageView ivScan;
  @BindView(R.id.tv_club_name)
  TextView tvClubName;
  @BindView(R.id.ll_top)
  LinearLayout llTop;
  private String json;
  private ClubDetailInfo clubInfo;
  private Disposable qrDisposable;

  /**
   * A new builder replaces this one each time the dialog opens; only the last one is kept.
   */
  private AlertDialog.Builder dialogBuilder;

  @Override
  protected void frontCreate() {}

  @Override
  protected void frontContentView() {}

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @SuppressLint("CheckResult")
  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
    // Pairs with the unregister in onDestroy; without this registration onMessageEvent would never
    // be called.
    EventBus.getDefault().register(this);
    json = getIntent().getStringExtra("json");
    // clubInfo is used right below without a check, so the intent must carry a "json" extra that
    // parses into a ClubDetailInfo.
    clubInfo = ParseJsonUtil.parseJsonToClass(json, ClubDetailInfo.class);
    GlideUtil.setImage(this, ivClubBg, clubInfo.getCoverImage());
    tvClubName.setText("俱乐部/" + clubInfo.getName());
    // The QR encoding runs off the main thread, and the bitmap is handed back to the main thread
    // before it touches ivScan, because views may only be changed there. The size is 97 dp
    // converted to pixels by QRCodeUtil.dp2px.
    qrDisposable = Observable.create(
            (ObservableEmitter<Bitmap> e) ->
                e.onNext(
                    QRCodeEncoder.syncEncodeQRCode(
                        clubInfo.getQrcode(), QRCodeUtil.dp2px(this, 97.0F))))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(bitmap -> ivScan.setImageBitmap(bitmap), Throwable::printStackTrace);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_invitation_card;
  }

  @Override
  protected void onDestroy() {
    if (qrDisposable != null) {
      qrDisposable.dispose();
    }
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread so the snackbar can be shown directly; any other event type is
   * ignored.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    switch (event.getType()) {
      case "saveImg":
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "图片保存成功");
        break;
      default:
        break;
    }
  }

  @OnClick({R.id.iv_close, R.id.iv_save})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_close:
        AppManager.getAppManager().finishActivity();
        break;
      case R.id.iv_save:
        showSaveDialog();
        break;
      default:
        break;
    }
  }

  private void showSaveDialog() {
    // The click handler matches on these label strings, so changing a label here also changes
    // which branch runs.
    String[] items = new String[] {"保存邀请海报", "仅保存二维码"};
    dialogBuilder =
        new AlertDialog.Builder(this)
            .setItems(
                items,
                new DialogInterface.OnClickListener() {

                  @SuppressLint("CheckResult")
                  @Override
                  public void onClick(DialogInterface dialog, int which) {
                    LogUtil.e("click item:" + items[which]);
                    if ("保存邀请海报".equals(items[which])) {
                      // The poster option saves what llTop shows at that moment, including the QR
                      // code already rendered there and the club name.
                      Bitmap bitmap = ImageUtil.takeScreenShot(InvitationCardActivity.this, llTop);
                      ImageUtil.savePic(bitmap, "/sdcard/demoapp", "club.png", "");
                    } else {
                      // The QR-only option encodes again at 400 dp instead of reusing the 97 dp
                      // bitmap, which gives a larger image; both options pass the same directory
                      // and file name.
                      Observable.create(
                              (ObservableEmitter<Bitmap> e) ->
                                  e.onNext(
                                      QRCodeEncoder.syncEncodeQRCode(
                                          clubInfo.getQrcode(),
                                          QRCodeUtil.dp2px(
                                              InvitationCardActivity.this, 400.0F))))
                          .subscribeOn(Schedulers.io())
                          .observeOn(AndroidSchedulers.mainThread())
                          .subscribe(
                              v -> ImageUtil.savePic(v, "/sdcard/demoapp", "club.png", ""),
                              Throwable::printStackTrace);
                    }
                  }
                });

    final AlertDialog dialog = dialogBuilder.create();
    dialog.show();
  }
}
