/*
 * Lets the user pick a club type from a three-column grid loaded by the presenter. initView builds
 * the grid and attaches the adapter and its click listener, and only then asks for the types, so
 * the adapter exists when showTypes runs. Picking a type opens InputClubNameOrAddressActivity with
 * that type's id in the "clubType" extra. The rl_close view opens the same screen without the
 * extra, and iv_close acts like the back key.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.ClubTypeAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ClubTypeListContract;
import com.syronex.app.model.ClubType;
import com.syronex.app.presenter.ClubTypePresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class SelectClubTypeActivity extends BaseActivity<ClubTypePresenter> implements ClubTypeListContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private ClubTypeAdapter adapter;


    /**
     * The adapter's starting list; showTypes replaces it with the presenter's list instead of
     * filling it.
     */
    private List<ClubType.DataBean> clubTypes = new ArrayList<>();

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        initRecyclerView();
        initAdapter();
        setListeners();
        // Requested last, after the adapter is set, because showTypes writes straight to the
        // adapter.
        mPresenter.loadTypes();
    }

    private void initAdapter() {
        adapter = new ClubTypeAdapter(R.layout.layout_club_type_item, clubTypes);
        recyclerView.setAdapter(adapter);
    }

    private void setListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The id comes from the adapter's current data, which is the list last passed to
                // showTypes.
                IntentUtil.startActivity(InputClubNameOrAddressActivity.class, new Intent().putExtra("clubType",
                        adapter.getData().get(position).getId()));
            }
        });
    }

    private void initRecyclerView() {
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 3,
                GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        // An item spacing of 6 dp, converted to pixels by DensityUtil, goes to
        // SpaceItemDecoration.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(this, 6)));
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_club_type;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }


    @OnClick({R.id.rl_close, R.id.iv_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                // Opens the input screen with no "clubType" extra and leaves this screen open.
                IntentUtil.startActivity(InputClubNameOrAddressActivity.class);
                break;
            case R.id.iv_close:
                // Uses the normal back handling instead of AppManager.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Static and holds no reference to this activity, so which activity closes is decided by
     * AppManager.
     */
    public static void close() {
        AppManager.getAppManager().finishActivity();
    }

    /**
     * 显示类型
     *
     * @param types
     */
    @Override
    public void showTypes(List<ClubType.DataBean> types) {
        // A null or empty result leaves the grid as it was instead of clearing it.
        if (types == null || types.size() == 0) {
            return;
        }
        adapter.setNewInstance(types);
    }
}
