/*
 * Fragment counterpart of the activity base. onCreate runs the hooks, builds the fragment
 * component, injects and attaches the presenter, and reapplies the hidden flag saved in
 * onSaveInstanceState. onCreateView inflates the root view once and binds views. onDestroy
 * unbinds, detaches the presenter and strips drawable callbacks and children from the view tree.
 * Messages appear as snackbars on the host activity's decor view.
 */
package com.syronex.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.syronex.app.App;
import com.syronex.app.api.AppConstants;
import com.syronex.app.di.component.DaggerFragmentComponent;
import com.syronex.app.di.component.FragmentComponent;
import com.syronex.app.di.module.FragmentModule;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.ToastUtil;
import com.syronex.app.widget.LoadingDialog;
import com.trello.rxlifecycle3.LifecycleTransformer;
import com.trello.rxlifecycle3.components.support.RxFragment;

import io.reactivex.annotations.Nullable;

import javax.inject.Inject;

public abstract class BaseFragment<T extends BaseContract.Presenter> extends RxFragment implements BaseContract.View2 {
    /**
     * 依赖注入的注解
     */
    @Inject
    @Nullable
    protected T presenter;
    /**
     * 加载动画
     */
    protected LoadingDialog loadingDialog;

    /**
     * ViewBind
     */
    private Unbinder unbinder;
    /**
     * Fragment图层组件
     */
    protected FragmentComponent component;
    /**
     * Bundle key under which onSaveInstanceState stores isHidden() for onCreate to read back.
     */
    private static final String STATE_HIDDEN_KEY = "STATE_SAVE_IS_HIDDEN";
    /**
     * Kept across onCreateView calls, so a recreated view reuses the same inflated hierarchy until
     * onDestroy clears it.
     */
    protected View rootView;
    protected View contentView;
    protected View emptyView;
    private View decorView;

    protected abstract void frontCreate();

    protected abstract void frontContentView();

    /**
     * 返回一个用于显示界面的布局id
     *
     * @return
     */
    protected abstract int getLayoutId();


    /**
     * 依赖注入的初始化
     */
    protected abstract void initInjector();


    /**
     * 初始化view
     *
     * @param view
     */
    protected abstract void initView(View view);

    @Override
    public void onRetry() {
        // Default retry only shows a toast with fixed text; subclasses override it for real retry
        // behaviour.
        ToastUtil.show(getActivity(), "onRetry");
    }

    @Override
    public void showNoNet() {

    }

    @Override
    public void showSuccess(String msg) {
        SnackBarUtil.showSnackBar(decorView, msg);
    }

    @Override
    public void showFaild(String msg) {
        SnackBarUtil.showSnackBar(decorView, msg);
        AppConstants.errorModel = null;
    }

    @Override
    public void showLoading() {
        if (this.loadingDialog == null) {
            // The dialog uses the host activity as its context, so it needs the fragment to be
            // attached.
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        frontCreate();
        super.onCreate(savedInstanceState);
        // getActivity is non-null here because onCreate runs while the fragment is attached.
        decorView = getActivity().getWindow().getDecorView();
        frontContentView();
        // The component is built before initInjector, and injection happens before attachView, so
        // the presenter is set by the time it is attached.
        initComponent();
        initInjector();
        attachView();
        // On recreation, the saved hidden flag is reapplied through a hide or show transaction, so
        // the fragment comes back with the visibility it had before.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_HIDDEN_KEY);
            FragmentManager fragmentManager = getFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        inflateRootView(inflater, container);
        unbinder = ButterKnife.bind(this, rootView);
        initView(rootView);
        return rootView;
    }

    /**
     * 加载视图
     */
    private void inflateRootView(LayoutInflater inflater, @Nullable ViewGroup container) {
        // Inflates only on the first call; later calls return the existing hierarchy unchanged.
        if (rootView == null) {
            rootView = inflater.inflate(getLayoutId(), container, false);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the current hidden state for onCreate to restore.
        outState.putBoolean(STATE_HIDDEN_KEY, isHidden());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Assumes onCreateView ran and set unbinder.
        unbinder.unbind();
        detachView();
        releaseViews(rootView);
        // Clearing the reference makes the next onCreateView inflate a fresh layout.
        rootView = null;
    }

    /**
     * Goes down the tree depth-first. It clears each background drawable's callback so the
     * drawable no longer holds its view, then removes the children. AdapterView is not descended
     * into, since it does not support removeAllViews.
     */
    private void releaseViews(View v) {
        if (v != null) {
            if (v.getBackground() != null)
                v.getBackground().setCallback(null);
            if (v instanceof ViewGroup && !(v instanceof AdapterView)) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
                    releaseViews(((ViewGroup) v).getChildAt(i));
                ((ViewGroup) v).removeAllViews();
            }
        }
    }

    /**
     * 初始化组件
     */
    private void initComponent() {
        // Builds the fragment component from the application dependencies in App plus a module for
        // this fragment.
        this.component = DaggerFragmentComponent.builder()
                .applicationDependencies(((App) this.getActivity().getApplication()).getAppComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }


    private void attachView() {
        if (null != presenter) {
            presenter.attachView2(this);
        }
    }

    private void detachView() {
        if (null != presenter) {
            presenter.detachView2();
        }
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        return this.bindToLifecycle();
    }


}
