package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.syronex.app.R;
import com.syronex.app.adapter.FanAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.FanListContract;
import com.syronex.app.model.Fan;
import com.syronex.app.presenter.FanPresenter2;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttentionFragment extends BaseFragment<FanPresenter2> implements FanListContract.View2, com.chad.library.b.a.c_2.m, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;


    private List<Fan.ContentBean> fans = new ArrayList<>();
    private FanAdapter adapter;
    private int page = 0;
    private int pageSize = 10;
    private String loadType = "refresh";

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }


    private void initAdapter() {
        adapter = new FanAdapter(R.layout.layout_attention_item, fans);
        adapter.a(this);
        adapter.a(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);

    }


    private void initListener() {
        adapter.a((com.chad.library.b.a.c_2.k) (quickAdapter, view, position) ->
                IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", ((Fan.ContentBean) adapter.d().get(position)).getUserId())));
        adapter.a((com.chad.library.b.a.c_2.i) (quickAdapter, view, position) -> {
            if (view.getId() == R.id.tv_attention) {
                if (((Fan.ContentBean) adapter.d().get(position)).isActive()) {
                    presenter.unfollowUser(position,((Fan.ContentBean) adapter.d().get(position)).getUserId());
                } else {
                    presenter.followUser(position,((Fan.ContentBean) adapter.d().get(position)).getUserId());
                }
            }
        });
    }

    private void initRecyclerView() {
        //创建默认的线性LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
                R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void D() {
        loadType = "loading";
        page += 1;
        recyclerView.post(() -> presenter.loadFanList(page, pageSize));
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        page = 0;
        recyclerView.post(() -> presenter.loadFanList(page, pageSize));
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        initAdapter();
        initListener();
        presenter.loadFanList(page, pageSize);

    }

    @Override
    public void showFanList(List<Fan.ContentBean> list) {
        if (list != null && list.size() != 0) {
            if ("loading".equals(loadType)) {
                adapter.a((Collection) list);
            } else {
                adapter.a(list);
            }
            adapter.notifyDataSetChanged();
            adapter.A();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if ("refresh".equals(loadType)) {
                adapter.C();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.C();
            }
        }
    }

    @Override
    public void showUnfollowResult(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
        ((Fan.ContentBean)adapter.d().get(position)).setActive(false);
        adapter.notifyItemChanged(position);

    }

    @Override
    public void showFollowResult(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
        ((Fan.ContentBean)adapter.d().get(position)).setActive(true);
        adapter.notifyItemChanged(position);

    }
}
