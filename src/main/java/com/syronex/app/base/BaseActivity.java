/*
 * Template base for MVP screens. onCreate runs a fixed order of steps: subclass hooks around
 * content setup, the activity component, view binding, attaching the injected presenter, and
 * registering for messaging events. onDestroy undoes these steps. The class also fills in the
 * shared view contract, using snackbars on the window's decor view and a loading dialog created on
 * first use, and turns each incoming chat message into an EventBus list-refresh event.
 */
package com.syronex.app.base;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;

import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.syronex.app.App;
import com.syronex.app.api.AppConstants;
import com.syronex.app.di.component.ActivityComponent;
import com.syronex.app.di.component.ActivityComponentImpl;
import com.syronex.app.di.module.ActivityModule;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.LoadingDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivity<T extends BaseContract.Presenter> extends RxAppCompatActivity implements BaseContract.View2 {

    /**
     * 依赖注入的注解
     */
    @Inject
    @Nullable
    protected T mPresenter;
    /**
     * 加载动画
     */
    protected LoadingDialog loadingDialog;
    /**
     * ViewBind
     */
    @Nullable
    private Unbinder unbinder;
    /**
     * Activity组件
     */
    protected ActivityComponent mActivityComponent;

    /**
     * Set in onCreate; a message shown before that passes a null view to the snackbar helper.
     */
    private View decorView;

    protected abstract void frontCreate();

    /**
     * 依赖注入的初始化
     */
    protected abstract void initInjector();

    /**
     * 初始化根布局前
     */
    protected abstract void frontContentView();

    /**
     * 返回一个用于显示界面的布局id
     *
     * @return
     */
    protected abstract int getLayoutId();

    /**
     * 初始化view
     */
    protected abstract void initView();

    @Override
    public void showSuccess(String msg) {
        SnackBarUtil.showSnackBar(decorView, msg);
    }

    @Override
    public void showFaild(String msg) {
        SnackBarUtil.showSnackBar(decorView, msg);
        // Clears the shared error model after its message has been shown, so the next failure
        // starts without stale data.
        AppConstants.errorModel = null;
    }

    @Override
    public void onRetry() {

    }

    @Override
    public void showNoNet() {

    }

    /**
     * dagger2实现Activity组件
     */
    protected void initActivityComponent() {
        // Chains the application-wide dependencies from App into a per-activity component; this
        // needs App.onCreate to have built the app component first.
        this.mActivityComponent = ActivityComponentImpl.builder().applicationDependencies(((App)getApplication()).getAppComponent()).activityModule(new ActivityModule(this)).build();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, while the activity window is not set up yet.
        frontCreate();
        super.onCreate(savedInstanceState);
        SystemUtil.removeSystemHeight(this);
        decorView = getWindow().getDecorView();
        // The component must exist before initInjector below, so subclasses can inject from it.
        initActivityComponent();
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        AppManager.getAppManager().addActivity(this);
        frontContentView();
        setContentView(getLayoutId());
        initInjector();
        // Binding comes after setContentView, so the bound views already exist in the layout.
        unbinder = ButterKnife.bind(this);
        // Must follow initInjector; otherwise mPresenter is still null and attachView skips
        // without attaching anything.
        attachView();
        initView();
        // Registering here and unregistering in onDestroy limits message events to the activity's
        // created lifetime.
        JMessageClient.registerEventReceiver(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Assumes onCreate ran far enough to set unbinder.
        unbinder.unbind();
        detachView();
        ImmersionBar.destroy(this, null);
        JMessageClient.unRegisterEventReceiver(this);
    }


    private void attachView() {
        if (null != mPresenter) {
            mPresenter.attachView2(this);
        }
    }

    private void detachView() {
        if (null != mPresenter) {
            mPresenter.detachView2();
        }
    }

    @Override
    public void showLoading() {
        // Creates the dialog once and reuses it on later calls.
        if (this.loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        // If no dialog exists, a new one is made; it is not showing, so nothing is dismissed.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Gives presenters the RxLifecycle transformer, so their streams end with this activity's
        // lifecycle.
        return this.bindToLifecycle();
    }

    /**
     * 强制关闭键盘
     */
    protected void retractKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null)
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 打开输入法
     *
     * @param view
     */
    protected void showKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        view.requestFocus();
        if (imm != null) {
            boolean active = imm.isActive();

            System.out.println(active);
            // Toggles the soft keyboard only when the input method reports itself as not active.
            // toggleSoftInput flips visibility rather than forcing the keyboard to show.
            if (!active) {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 监听JPush在线消息
     *
     * @param event
     */
    public void onEvent(MessageEvent event) {
        // 这里的 event 就是接收的消息事件啦，用 getMessage() 方法得到 Message 对象
        // 开始处理消息..
        Message msg = event.getMessage();
        String targetId = ((UserInfo) msg.getTargetInfo()).getUserName();
        LogUtil.e("收到全局消息：" + new Gson().toJson(msg));
        // Whatever the message content, subscribers receive only a generic updateMessageList event
        // and must reload the list themselves.
        com.syronex.app.model.MessageEvent emsg = new com.syronex.app.model.MessageEvent();
        emsg.setType("updateMessageList");
        EventBus.getDefault().post(emsg);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics session tracking; onResume here is paired with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

}
