/*
 * Shows the about screen. initView tints the status area and fills tvVersion with the app version,
 * and onViewClicked either closes the screen or opens WebViewsActivity for the tapped entry,
 * passing a page address and a display title. AboutAsActivity_ViewBinding installs the click
 * listeners that lead into onViewClicked, and it fills the two @BindView fields before initView
 * reads tvVersion. No presenter method is called from this screen.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ReservedTwelveContract;
import com.syronex.app.presenter.AccountPresenter3;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomTextView;

public class AboutAsActivity extends BaseActivity<AccountPresenter3> implements ReservedTwelveContract.View2 {


    @BindView(R.id.tv_version)
    CustomTextView tvVersion;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_as;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);

        // The label is the literal "Version " followed directly by whatever getApkVersion returns,
        // so the text needs only the one space held in the literal.
        tvVersion.setText(new StringBuilder().append("Version ").append(SystemUtil.getApkVersion()).toString());

    }

    /**
     * The six ids listed here are the only views whose clicks reach this method, so a view added
     * to the layout also has to be added to both this list and the switch. Each web case sends the
     * same two extras, "htmlUrl" and "title", which WebViewsActivity reads under those keys.
     */
    @OnClick({R.id.iv_back, R.id.tv_sqgy, R.id.tv_hmxd, R.id.tv_fzpzn, R.id.tv_ysaq, R.id.tv_yhxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                //返回
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.tv_sqgy:
                // The title extra is the heading for the opened page, given in the same language
                // as the rest of the screen's text.
                IntentUtil.startActivity(WebViewsActivity.class, new Intent()

                        .putExtra("htmlUrl", "https://site.example/H5/sq/index.html").putExtra("title", "社区公约"));
                break;
            case R.id.tv_hmxd:
                IntentUtil.startActivity(WebViewsActivity.class, new Intent()

                        .putExtra("htmlUrl", "https://site.example/H5/hm/index.html").putExtra("title", "护苗2020"));
                break;
            case R.id.tv_fzpzn:
                //防诈骗
                IntentUtil.startActivity(WebViewsActivity.class, new Intent()

                        .putExtra("htmlUrl", "https://site.example/H5/fzp/index.html").putExtra("title", "防诈骗指南"));
                break;
            case R.id.tv_ysaq:
                //隐私协议
                IntentUtil.startActivity(WebViewsActivity.class, new Intent()

                        .putExtra("htmlUrl", "http://www.site.example/H5/PrivacyClause/index.html").putExtra("title", "隐私条款"));
                break;
            case R.id.tv_yhxy:
                //用户协议
                IntentUtil.startActivity(WebViewsActivity.class, new Intent()

                        .putExtra("htmlUrl", "http://www.site.example/H5/UserAgreement/index.html").putExtra("title", "用户协议"));
                break;
        }
    }

}
