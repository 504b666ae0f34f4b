/*
 * Scans a QR code with the bga ZXingView. The camera starts once ScanActivityPermissions reports the
 * camera and storage permissions granted. A scanned text goes to SubmitPresenter3.parseScanResult;
 * a recognised code opens ScanSuccessActivity with the answer as JSON, a failed one opens
 * ScanErrorActivity.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;

import androidx.annotation.NonNull;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.google.gson.Gson;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ScanContract;
import com.syronex.app.model.ScanSuccess;
import com.syronex.app.presenter.SubmitPresenter3;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;

public class ScanActivity extends BaseActivity<SubmitPresenter3> implements ScanContract.View2, QRCodeView.Delegate {

    private ZXingView zxingView;

    /**
     * Set once permissions are reported granted. onRestart uses it to restart the camera that
     * onStop stopped, without asking for permissions again.
     */
    private boolean permissionsGranted;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_121212);
        zxingView = findViewById(R.id.zxingview);
        zxingView.setDelegate(this);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        ScanActivityPermissions.requestPermissions(this);
    }

    /**
     * 权限已获取，打开相机扫码
     */
    void onPermissionsGranted() {
        // The flag is set first so that onRestart can repeat this sequence. startSpotAndShowRect
        // starts recognising frames and draws the scan box; without it the preview runs but
        // nothing is decoded.
        permissionsGranted = true;
        zxingView.startCamera();
        zxingView.startSpotAndShowRect();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the request code and raw grant results on, so the helper can match its own
        // request and decide whether to start the camera.
        ScanActivityPermissions.handleRequestResult(this, requestCode, grantResults);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // If permissions were never granted nothing restarts, and the camera stays off.
        if (permissionsGranted) {
            onPermissionsGranted();
        }
    }

    @Override
    protected void onStop() {
        // The camera is stopped before super.onStop, so it is released whenever the screen is
        // hidden, and onRestart brings it back.
        zxingView.stopCamera();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view's resources before the activity itself is destroyed.
        zxingView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        // Stopping the camera first keeps later frames from producing more results while the
        // presenter handles this one. Each of the three answers below then finishes the screen.
        zxingView.stopCamera();
        mPresenter.parseScanResult(result);
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        // No retry is offered here. The camera is only started again through onRestart, and only
        // if permissions were granted.
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "打开相机出错");
    }

    @Override
    public void showScanSuccess(ScanSuccess scanSuccess) {
        // The whole ScanSuccess is passed as a Gson JSON string under "json" rather than as a
        // parcelable object. The scanner then finishes itself.
        IntentUtil.startActivity(ScanSuccessActivity.class, new Intent().putExtra("json", new Gson().toJson(scanSuccess)));
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void showScanTimeout() {
        // A timeout opens the error screen, and the scanner finishes instead of resuming scanning.
        IntentUtil.startActivity(ScanErrorActivity.class);
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void showScanFailed() {
        // joinClub's answer: the club was joined.
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "加入成功");
        AppManager.getAppManager().finishActivity();
    }
}
