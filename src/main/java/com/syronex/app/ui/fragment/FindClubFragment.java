/*
 * Shows the fragment_find_club layout under a SettingsPresenter3. Only initInjector acts, by
 * passing this fragment to component.inject; the three setup hooks are empty, so the view stays
 * exactly as inflated.
 */
package com.syronex.app.ui.fragment;

import android.view.View;

import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.ReservedNineContract;
import com.syronex.app.presenter.SettingsPresenter3;

/**
 * 发现  找俱乐部
 */

public class FindClubFragment extends BaseFragment<SettingsPresenter3> implements ReservedNineContract.View2 {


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
        return R.layout.fragment_find_club;
    }
}
