/*
 * Shows a list of regions loaded by ProfilePresenter3. When one is tapped, it opens
 * ChooseCityActivity with that region serialized to JSON in the "json" extra. initView builds the
 * layout manager, adapter and listener in that order, then asks the presenter for regions, which
 * arrive in showRegions. The screen registers on EventBus in initView, unregisters in onDestroy,
 * and closes itself when a "closeCity" event is posted.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.syronex.app.R;
import com.syronex.app.adapter.RegionAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.RegionContract;
import com.syronex.app.presenter.ProfilePresenter3;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.Regions;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UpdateAddressNextActivity extends BaseActivity<ProfilePresenter3> implements RegionContract.View2 {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The adapter starts on this empty list; showRegions replaces it wholesale.
     */
    private List<Regions.RegionsBean> regions = new ArrayList<>();
    private List<String> cityNames = new ArrayList<>();
    private RegionAdapter regionAdapter;

    @Override
    protected void frontCreate() {

    }

    private void setupAdapter() {

        regionAdapter = new RegionAdapter(R.layout.layout_update_city_item, regions);
        regionAdapter.setAnimationWithDefault(com.chad.library.adapter.base.BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(regionAdapter);
    }

    private void setupListeners() {

        regionAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Reads from the adapter's current data rather than the regions field, so the tapped
            // item matches what is displayed.
            IntentUtil.startActivity(ChooseCityActivity.class, new Intent().putExtra("json", new Gson().toJson(this.regionAdapter.getData().get(position))));
        });

    }

    private void setupLayoutManager() {

        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_address_next;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        EventBus.getDefault().register(this);
        setupLayoutManager();
        setupAdapter();
        setupListeners();
        mPresenter.loadRegions();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it the bus would keep a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        AppManager.getAppManager().finishActivity();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case "closeCity":
                AppManager.getAppManager().finishActivity();
                break;
        }
    }

    @Override
    public void showRegions(Regions regions) {
        // setNewData hands the new list to the adapter, and the field is kept in step with it.
        this.regions = regions.getRegions();
        this.regionAdapter.setNewData(regions.getRegions());
        regionAdapter.notifyDataSetChanged();
    }
}
