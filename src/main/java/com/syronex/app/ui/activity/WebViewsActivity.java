/*
 * Shows a web page in a WebView with a title bar and an optional share button. initView reads the
 * title, URL and isShare flag from the Intent and calls loadHtml, which configures the WebView
 * settings and clients before loading the URL. The share button opens a bottom sheet whose two
 * entries share the same URL and title through WxShareUtils on a background thread. The WebView is
 * destroyed in onDestroy.
 */
package com.syronex.app.ui.activity;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.EmptyContract2;
import com.syronex.app.presenter.CardPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.util.WxShareUtils;
import com.syronex.app.widget.BottomDialog;

public class WebViewsActivity extends BaseActivity<CardPresenter> implements EmptyContract2.View2 {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webView)
    WebView webView;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    private String title;
    private String htmlUrl;
    private WebChromeClient chromeClient;
    private WebViewsActivity.PageClient viewClient;
    private BottomDialog shareDialog;
    /**
     * Defaults to false, so the share button stays hidden when the extra is absent.
     */
    private boolean isShare = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web_views;
    }

    @Override
    protected void frontContentView() {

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
        title = getIntent().getStringExtra("title");
        htmlUrl = getIntent().getStringExtra("htmlUrl");
        isShare = getIntent().getBooleanExtra("isShare", false);
        tvTitle.setText(title);
        if (isShare) {
            ivShare.setVisibility(View.VISIBLE);
        } else {
            ivShare.setVisibility(View.GONE);
        }
        // Loads whatever htmlUrl holds; a missing extra gives null here.
        loadHtml(htmlUrl);
    }


    /**
     * Every callback only calls its superclass, so page loads and errors get default WebViewClient
     * handling. That default keeps link navigation inside this WebView instead of handing it to
     * another app.
     */
    public class PageClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);

        }

    }

    @Override
    protected void onDestroy() {
        // Releases the WebView before the base class finishes teardown.
        webView.destroy();
        super.onDestroy();
    }

    @OnClick({R.id.iv_back, R.id.iv_share})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_share:
                showShareDialog();
                break;
        }
    }

    private void showShareDialog() {
        // A new dialog is built on every tap and replaces shareDialog, which the listeners in
        // setupShareDialog dismiss.
        shareDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(this::setupShareDialog).setLayoutRes(R.layout.layout_merchant_share)
                .setDimAmount(0.5f).setCancelOutside(true).setTag("BottomPayDialog");
        shareDialog.show();
    }

    /**
     * Receives the inflated share layout. The two share rows behave the same except for shareWeb's
     * first argument: false for rl_share_wx and true for rl_share_wx_friends.
     */
    private void setupShareDialog(View view) {
        TextView cancel = view.findViewById(R.id.tv_cancel);
        LinearLayout RLWx = view.findViewById(R.id.rl_share_wx);
        LinearLayout RLWxFriends = view.findViewById(R.id.rl_share_wx_friends);
        RLWx.setOnClickListener(v -> {
            // The logo bitmap is decoded on the UI thread and handed to a new thread for the share
            // call. The dialog is dismissed without waiting for that thread.
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);

            new Thread(() -> {
                // title is passed as both the share title and the description.
                WxShareUtils.shareWeb(false, this, "YOUR_WX_APP_ID", htmlUrl, title, title, bmp);
            }).start();
            shareDialog.dismiss();
        });
        RLWxFriends.setOnClickListener(v -> {
            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_logo);
            new Thread(() -> {
                WxShareUtils.shareWeb(true, this, "YOUR_WX_APP_ID", htmlUrl, title, title, bmp);
            }).start();
            shareDialog.dismiss();
        });
        cancel.setOnClickListener(v -> shareDialog.dismiss());
    }


    private void loadHtml(String url) {
        // LOAD_DEFAULT follows normal HTTP cache rules, but clearCache(true) below empties the
        // cache, including disk files, before each load.
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        webView.getSettings().setJavaScriptEnabled(true);// 启动Javascript支持
        webView.getSettings().setSupportZoom(false);// 不支持缩放
        // The chrome client adds nothing beyond its superclass, and onReceivedTitle leaves tvTitle
        // alone, so the bar keeps the title from the Intent.
        chromeClient = new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
            }
        };
        viewClient = new WebViewsActivity.PageClient();

        webView.setWebViewClient(viewClient);
        webView.setWebChromeClient(chromeClient);
        webView.clearCache(true);
        WebSettings settings = webView.getSettings();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents is enabled only when the app is built debuggable.
            if (0 != (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
        }
        if (Build.VERSION.SDK_INT > 14) {
            // Fixes text at 100 percent so the system font size setting does not rescale the page.
            settings.setTextZoom(100);
        }
        webView.loadUrl(url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Compatibility mode lets an HTTPS page load some HTTP content. It is set after
            // loadUrl has already been called.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


}
