/*
 * Displays the fragment_find_attention layout under a HomePresenter. Only initInjector does work,
 * passing this fragment to component.inject; frontCreate, frontContentView and initView are empty,
 * so nothing is wired or loaded beyond the inflated layout.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.ReservedSevenContract;
import com.syronex.app.presenter.HomePresenter;

/**
 * 发现  关注
 */

public class FindAttentionFragment extends BaseFragment<HomePresenter> implements ReservedSevenContract.View2 {


    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void initView(View view) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_attention;
    }
}
