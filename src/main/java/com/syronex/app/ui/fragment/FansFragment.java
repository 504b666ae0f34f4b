package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.b.a.c_2;
import com.syronex.app.R;
import com.syronex.app.adapter.FansAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.FanPageContract;
import com.syronex.app.model.Fan;
import com.syronex.app.presenter.FanPresenter;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FansFragment extends BaseFragment<FanPresenter> implements FanPageContract.View2, c_2.m, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private FansAdapter adapter;
    private List<Fan.ContentBean> fans = new ArrayList<>();
    private int pageNum = 0;
    private int pageSize = 10;
    private String refreshType = "refresh";

    @Override
    protected void onFragmentVisible() {

    }

    @Override
    protected void onFragmentInvisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_attention;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        initRecyclerView();
        initComponent();
        initListeners();
        presenter.loadFans(pageNum, pageSize);
    }

    private void initComponent(){
        adapter = new FansAdapter(R.layout.layout_attention_item, fans);
        adapter.a(this);
        adapter.a(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
    }

    private void initListeners(){
        adapter.a((c_2.k) (baseAdapter, view, i) -> IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", adapter.d().get(i).getUserId())));

        adapter.a((c_2.i) (adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_attention:
                    if (this.adapter.d().get(position).isFollowing()){
                        presenter.unfollowUser(position, this.adapter.d().get(position).getUserId());
                    } else {
                        presenter.followUser(position, this.adapter.d().get(position).getUserId());
                    }

                    break;
            }
        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(null);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void showFans(List<Fan.ContentBean> fansData) {
        if (fansData != null && fansData.size() != 0){
            if ("loading".equals(refreshType)) {
                adapter.a((Collection) fansData);
            } else {
                adapter.a(fansData);
            }
            adapter.notifyDataSetChanged();
            adapter.A();
            swipeRefreshLayout.setRefreshing(false);
        } else {
            if ("refresh".equals(refreshType)){
                adapter.C();
                swipeRefreshLayout.setRefreshing(false);
            }else {
                adapter.C();
            }
        }
    }



    @Override
    public void onUnfollowSuccess(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "取消关注成功");
        adapter.d().get(position).setFollowing(false);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void onFollowSuccess(int position) {
        SnackBarUtil.showSnackBar(getActivity().getWindow().getDecorView(), "关注成功");
        adapter.d().get(position).setFollowing(true);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void D() {
        refreshType = "loading";
        pageNum = pageNum + 1;
        recyclerView.post(() -> presenter.loadFans(pageNum, pageSize));
    }

    @Override
    public void onRefresh() {
        refreshType = "refresh";
        pageNum = 0;
        recyclerView.post(() -> presenter.loadFans(pageNum, pageSize));
    }
}
