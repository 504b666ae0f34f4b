/*
 * Hosts the app's main screen: a five-page ViewPager whose pages are tied to five tab views, plus
 * a bottom sheet that shows the user's profile summary and account balance. The presenter is asked
 * for device registration, balance, version and summary when the view is built, and its results
 * come back through the View2 callbacks, which fill the sheet, may open an update dialog and log
 * in to JMessage IM. EventBus messages open the sheet, refresh the avatar, publish posts and
 * refresh a notification tip. Tab clicks and page swipes both update the shared index and
 * currentTabIndex fields so the tab highlight follows the visible page.
 */
package com.syronex.app.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.syronex.app.App;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.HomeContract;
import com.syronex.app.database.entity.NewTip;
import com.syronex.app.presenter.CommonPresenter;
import com.syronex.app.model.Account;
import com.syronex.app.model.CheckVersion;
import com.syronex.app.model.IsNotice;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.UserInfo;
import com.syronex.app.ui.fragment.DiscoveryFragment;
import com.syronex.app.ui.fragment.FilmFragment;
import com.syronex.app.ui.fragment.HomeFragment;
import com.syronex.app.ui.fragment.MessageFragment;
import com.syronex.app.ui.fragment.SpaceChatFragment;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.util.ToastUtil;
import com.syronex.app.widget.CheckVersionDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Presenter-driven activity; CommonPresenter is injected in initInjector and answers through the
 * HomeContract.View2 methods below.
 */
public class MainActivity extends BaseActivity<CommonPresenter> implements HomeContract.View2 {

    private FilmFragment filmFragment;
    private DiscoveryFragment discoveryFragment;
    private SpaceChatFragment spaceChatFragment;
    private HomeFragment homeFragment;
    private MessageFragment messageFragment;
    /**
     * Drives the profile bottom sheet; created in initView, so EventBus cases and clicks that use
     * it rely on initView having run.
     */
    private BottomSheetBehavior<RelativeLayout> behavior;

    /**
     * Time of the last back press that showed the exit hint; starts at 0, so the first press
     * always shows the hint.
     */
    private long mExitTime;
    /**
     * Tab views in page order; position i here must match position i in fragments, because both
     * listeners index this array with the page number.
     */
    private RelativeLayout[] mTabs;

    /**
     * Pre-built page fragments; the adapter hands these out instead of creating new ones.
     */
    private List<Fragment> fragments = new ArrayList<>();
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.bottom_sheet)
    RelativeLayout bottomSheet;
    @BindView(R.id.iv_users)
    CircleImageView ivUsers;
    @BindView(R.id.tv_nick)
    CustomTextView tvNick;
    @BindView(R.id.tv_into_time)
    CustomTextView tvIntoTime;
    @BindView(R.id.tv_type)
    CustomTextView tvType;
    @BindView(R.id.tv_attention)
    CustomTextView tvAttention;
    @BindView(R.id.tv_fans)
    CustomTextView tvFans;
    @BindView(R.id.tv_like)
    CustomTextView tvLike;
    @BindView(R.id.card_close)
    CardView cardClose;
    @BindView(R.id.tv_social_credits)
    CustomTextView tvSocialCredits;
    @BindView(R.id.tv_price)
    CustomTextView tvPrice;
    @BindView(R.id.ll_sheet)
    LinearLayout llSheet;
    /**
     * Last page chosen by tap or swipe; the handler also reads it to decide whether the tip dot
     * may show.
     */
    private int index = 1;
    /**
     * Tab currently marked selected, kept so it can be deselected before the next one is selected;
     * starts at 1 to match the initial page.
     */
    private int currentTabIndex = 1;
    private Account mAccount;
    @BindView(R.id.iv_tips)
    View tips;
    private boolean isMain = true;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    // While the fifth page (the btn_chat tab) is showing, the tip stays hidden
                    // even when there are unread items.
                    if (index == 4) {
                        tips.setVisibility(View.GONE);
                    } else {
                        tips.setVisibility(View.VISIBLE);
                    }
                    break;
                case 2:
                    tips.setVisibility(View.GONE);
                    break;
            }

        }
    };
    /**
     * Replaced by the server value in checkVersionSuccess before it is compared.
     */
    private String maxVersion = "1.0.0";
    private String updateContent;
    private String downloadUrl;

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
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        // Must be paired with the unregister in onDestroy; otherwise the bus keeps a reference to
        // this activity.
        EventBus.getDefault().register(this);
        // Stored as the string "false", not a boolean, so readers must compare it as text.
        SpUtils.setParam(this, "isFirstLogin", "false");
        initTab();

        behavior = BottomSheetBehavior.from(bottomSheet);
        // Four presenter calls run together; their results arrive later through postDeviceSuccess,
        // getAccountSuccess, checkVersionSuccess and getCommonSummarySuccess.
        mPresenter.registerDevice(JPushInterface.getRegistrationID(this));
        mPresenter.fetchAccountBalance();
        mPresenter.checkVersion();
        mPresenter.fetchSummary();

        // The sheet content stays hidden until an "openMainBottom" event shows it.
        llSheet.setVisibility(View.GONE);
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int i) {
                // A state of 4 is BottomSheetBehavior.STATE_COLLAPSED, so the content is hidden
                // again each time the sheet collapses, whether by dragging or by iv_close.
                if (i == 4) {
                    llSheet.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
                LogUtil.e("slideOffset:" + v);
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        index = 0;
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(true).statusBarDarkFont(false).statusBarColor(R.color.color_black).init();
                        break;
                    case 1:
                        index = 1;
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(true).statusBarColor(R.color.color_FCFCFC).statusBarDarkFont(true, 0.2f).init();
                        break;
                    case 2:
                        index = 2;
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(true).statusBarDarkFont(false).statusBarColor(R.color.color_black).init();
                        break;
                    case 3:
                        index = 3;
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(true).statusBarColor(R.color.color_FCFCFC).statusBarDarkFont(true, 0.2f).init();
                        break;
                    case 4:
                        index = 4;
                        ImmersionBar.with(MainActivity.this).fitsSystemWindows(true).statusBarColor(R.color.color_FCFCFC).statusBarDarkFont(true, 0.2f).init();
                        break;
                }
                // Keeps the tab highlight in sync on swipes. For example, swiping from page 1 to 3
                // deselects mTabs[1], selects mTabs[3] and sets currentTabIndex to 3.
                mTabs[currentTabIndex].setSelected(false);
                mTabs[i].setSelected(true);
                currentTabIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Fades the text in from transparent to opaque over 250 ms; resetAlpha below does the reverse.
     */
    private void goAlpha(CustomTextView textView) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f);
        alpha.setDuration(250);
        alpha.start();
    }

    private void resetAlpha(CustomTextView textView) {
        ObjectAnimator alpha = ObjectAnimator.ofFloat(textView, "alpha", 1f, 0f);
        alpha.setDuration(250);
        alpha.start();
    }

    /**
     * Slides the view horizontally from one offset to another while animating its alpha from its
     * current value to the given target, both over 250 ms.
     */
    private void transMove(View view, float from, float to, float alpha) {
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(
                ObjectAnimator.ofFloat(view, "translationX", from, to),
                ObjectAnimator.ofFloat(view, "alpha", alpha)
        );
        animatorSet.setDuration(250);
        animatorSet.start();
    }

    /**
     * Lifts the image 50 pixels up over 250 ms; resetMove animates it back to its resting
     * position.
     */
    private void transMove(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", -50);
        animator.setDuration(250);
        animator.start();
    }

    private void resetMove(ImageView view) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0);
        animator.setDuration(250);
        animator.start();
    }

    /**
     * Tab order here (film, find, space, club, chat) must match the order fragments are added
     * below.
     */
    private void initTab() {
        mTabs = new RelativeLayout[5];
        mTabs[0] = (RelativeLayout) findViewById(R.id.btn_film);
        mTabs[1] = (RelativeLayout) findViewById(R.id.btn_find);
        mTabs[2] = (RelativeLayout) findViewById(R.id.btn_space);
        mTabs[3] = (RelativeLayout) findViewById(R.id.btn_club);
        mTabs[4] = (RelativeLayout) findViewById(R.id.btn_chat);
        mTabs[1].setSelected(true);

        filmFragment = new FilmFragment();
        discoveryFragment = new DiscoveryFragment();
        spaceChatFragment = new SpaceChatFragment();
        homeFragment = new HomeFragment();
        messageFragment = new MessageFragment();
        fragments.add(filmFragment);
        fragments.add(discoveryFragment);
        fragments.add(spaceChatFragment);
        fragments.add(homeFragment);
        fragments.add(messageFragment);
        // Uses the support fragment manager, so the pages are child views of this activity's
        // fragment state.
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        viewPager.setCurrentItem(1);
        // With five pages, a limit of 5 keeps every page alive, so switching tabs never destroys
        // and rebuilds a fragment.
        viewPager.setOffscreenPageLimit(5);
    }

    /**
     * Finishes every activity tracked by AppManager; nothing is relaunched here.
     */
    public static void reStart(Context context) {
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // Two back presses within 2000 ms exit. For example, a press at 10,000 ms shows the
            // hint and stores 10,000; a press at 11,500 ms differs by 1,500, so the activity is
            // finished.
            if ((System.currentTimeMillis() - mExitTime) > 2000) {
                SnackBarUtil.showSnackBar(getWindow().getDecorView(), "再按一次退出程序");
                mExitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishActivity();
            }
            return true;
        }
        // Menu key presses are consumed so nothing else reacts to them.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent message) {
        switch (message.getType()) {
            case "location":
                break;
            case "updateUserImage":
                GlideUtil.setUserCircularImage(this, ivUsers, (String) SpUtils.getParam(this, "userImage", ""));
                break;
            case "openMainBottom":
                mPresenter.fetchSummary();
                llSheet.setVisibility(View.VISIBLE);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                break;
            case "publishDetail":
                // The text comes from getValue and the image list from getImages; the first two
                // arguments are passed as null.
                mPresenter.publishActivity(null, null, message.getValue(), message.getImages());
                break;
            case "publishClubDetail":
                mPresenter.publishClub(null, message.getmValue(), message.getValue(), message.getImages());
                break;
            case "jpush":
                // The Room query runs on a worker thread because database access on the main
                // thread is refused; only the handler message touches the view.
                new Thread(() -> {
                    List<NewTip> list = App.getDatabase().newTipsDao().getAll();
                    // Only the first stored row counts; an empty or null result sends no message
                    // and leaves the tip as it was.
                    if (list != null && list.size() > 0) {
                        NewTip newTip = list.get(0);
                        int comments = newTip.getComments();
                        int thumbsup = newTip.getThumbsup();
                        if (comments > 0 || thumbsup > 0) {
                            Message message1 = handler.obtainMessage();
                            message1.what = 1;
                            handler.sendMessage(message1);
                        } else {
                            Message message1 = handler.obtainMessage();
                            message1.what = 2;
                            handler.sendMessage(message1);
                        }
                    }
                }).start();
                //刷新铃铛
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Posts "updateAccount" on each resume; this class has no case for it, so it only reaches
        // other subscribers.
        MessageEvent message = new MessageEvent();
        message.setType("updateAccount");
        EventBus.getDefault().post(message);
    }

    /**
     * Sets the page directly; an id not listed leaves index unchanged and re-selects the current
     * page.
     */
    public void onTabsClicked(View v) {
        switch (v.getId()) {
            case R.id.btn_film:
                index = 0;
                break;
            case R.id.btn_find:
                index = 1;
                break;
            case R.id.btn_space:
                index = 2;
                break;
            case R.id.btn_club:
                index = 3;
                break;
            case R.id.btn_chat:
                index = 4;
                break;
        }
        // If the page changes, this also fires onPageSelected, which applies the status bar style;
        // the tab update below repeats that listener's selection and has the same result.
        viewPager.setCurrentItem(index);
        mTabs[currentTabIndex].setSelected(false);
        // 把当前tab设为选中状态
        mTabs[index].setSelected(true);
        currentTabIndex = index;
    }

    @Override
    public void publishSuccess() {
        ToastUtil.show(this, "发布成功");
        MessageEvent message = new MessageEvent();
        message.setType("refreshFilmFragment");
        EventBus.getDefault().post(message);
    }

    @Override
    public void publishClubSuccess() {
        ToastUtil.show(this, "发布成功");
        MessageEvent message = new MessageEvent();
        message.setType("refreshFilmFragment");
        EventBus.getDefault().post(message);
    }

    @Override
    public void postDeviceSuccess() {

    }

    @Override
    public void checkVersionSuccess(CheckVersion checkVersion) {
        maxVersion = checkVersion.getMaxAndroidVersion();
        // The dialog opens only when StringUtil.isShouldUpdate reports the installed APK version
        // as older than the server's maximum.
        if (StringUtil.isShouldUpdate(SystemUtil.getApkVersion(), maxVersion)) {
            updateContent = checkVersion.getAndroidUpdateContent();
            downloadUrl = checkVersion.getAndroidDownloadUrl();
            new CheckVersionDialog(this, updateContent, downloadUrl).show();
        }
    }

    @Override
    public void checkRegisterImSuccess(IsNotice isNotice) {

        if (isNotice.isData()) {
        }

    }

    @Override
    public void getCommonSummarySuccess(UserInfo userInfo) {
        tvNick.setText(userInfo.getNickname());
        tvIntoTime.setText("在" + userInfo.getRegisterDate() + "加入REVOME网络");
        String imagePath = userInfo.getImagePath();
        // A non-empty server path is shown and cached under "userImage"; an empty one falls back
        // to the cached path, which the "updateUserImage" event also reads.
        if (StringUtil.isNotEmpty(imagePath)) {
            GlideUtil.setUserCircularImage(this, ivUsers, imagePath);
            SpUtils.setParam(this, "userImage", imagePath);
        } else {
            GlideUtil.setUserCircularImage(this, ivUsers, (String) SpUtils.getParam(this, "userImage", ""));
        }
        // Cached so the IM registration below can read the nickname.
        SpUtils.setParam(this, "nickName", userInfo.getNickname());
        tvType.setText(userInfo.getOccupation());
        // Concatenating with an empty string makes setText receive a String; this also applies to
        // the next two lines.
        tvAttention.setText("" + userInfo.getFollowingCount());
        tvFans.setText("" + userInfo.getFollowerCount());
        tvLike.setText("" + userInfo.getTotalThumbsup());
        /**
         * 极光IM登录逻辑
         * 如果登录返回801003 用户不存在 则调用注册接口
         */
        JMessageClient.login((String) SpUtils.getParam(this, "userId", ""), (String) SpUtils.getParam(this, "userId", ""), new BasicCallback() {
            @Override
            public void gotResult(int i, String s) {
                LogUtil.e("JPUSH IM code:" + i);
                if (i == 801003) {
                    RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
                    info.setAvatar("" + SpUtils.getParam(MainActivity.this, "userImage", ""));
                    info.setNickname("" + SpUtils.getParam(MainActivity.this, "nickName", ""));
                    // Registers with the avatar and nickname cached above, using the cached userId
                    // for both string arguments, as the login does.
                    JMessageClient.register("" + SpUtils.getParam(MainActivity.this, "userId", ""), (String) SpUtils.getParam(MainActivity.this, "userId", ""), info, new BasicCallback() {
                        @Override
                        public void gotResult(int i, String s) {
                            LogUtil.e("返回code:" + i);
                            // Only a successful registration (code 0) is followed by a second
                            // login; any other code is just logged.
                            if (i == 0) {
                                JMessageClient.login((String) SpUtils.getParam(MainActivity.this, "userId", ""), (String) SpUtils.getParam(MainActivity.this, "userId", ""), new BasicCallback() {
                                    @Override
                                    public void gotResult(int i, String s) {
                                        LogUtil.e("JPUSH IM code:" + i);
                                    }
                                });
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    public void getAccountSuccess(Account account) {
        // Kept for iv_qus, which serializes it with Gson; if no balance has arrived yet, Gson
        // writes the text "null".
        mAccount = account;
        // Prefixes the balance string with a fixed symbol; the holdings value below is shown with
        // a percent sign.
        tvSocialCredits.setText("\u2246 " + account.getBalStr());
        tvPrice.setText(account.getHoldingsPercentage() + "%");
    }

    @OnClick({R.id.rl_zone, R.id.rl_social_credits, R.id.rl_token, R.id.iv_users, R.id.rl_attention,
            R.id.rl_fans, R.id.rl_scan_code, R.id.iv_close, R.id.iv_update, R.id.iv_setting,
            R.id.rl_club, R.id.iv_qus, R.id.iv_close_tip, R.id.ll_sheet})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_zone:
            case R.id.iv_users:
                IntentUtil.startActivity(MyZoneActivity.class);
                break;
            case R.id.rl_attention:
                IntentUtil.startActivity(AttentionActivity.class);
                break;
            case R.id.rl_fans:
                IntentUtil.startActivity(FansActivity.class);
                break;
            case R.id.rl_social_credits:
                IntentUtil.startActivity(SocialCreditActivity.class);
                break;
            case R.id.rl_token:
                IntentUtil.startActivity(SocialTokenActivity.class);
                break;
            case R.id.rl_scan_code:
                IntentUtil.startActivity(ShareInvitationCodeActivity.class);
                break;
            case R.id.iv_close:
                // Collapsing triggers the sheet callback, which then hides llSheet.
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                break;
            case R.id.iv_update:
                IntentUtil.startActivity(UpdateUserInfoActivity.class);
                break;
            case R.id.iv_setting:
                IntentUtil.startActivity(SettingActivity.class);
                break;
            case R.id.rl_club:
                IntentUtil.startActivity(ClubActivity.class);
                break;
            case R.id.iv_qus:
                // Passes the whole account as JSON under the "answer" extra.
                IntentUtil.startActivity(SocialTokenAnswerActivity.class, new Intent().
                        putExtra("answer", new Gson().toJson(mAccount)));
                break;
            case R.id.iv_close_tip:
                cardClose.setVisibility(View.GONE);
                break;
            case R.id.ll_sheet:
                LogUtil.e("click ...");
                break;
        }
    }

    /**
     * Returns the pre-built fragments by position, so the page count always equals the size of
     * fragments; an empty title is given for every page.
     */
    class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }
    }


}
