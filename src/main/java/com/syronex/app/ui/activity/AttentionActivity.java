/*
 * Shows a paged list of users from FanPresenter2. initView requests page 0, and each load-more
 * request asks for the next page. showFanList then replaces the list or appends to it, depending
 * on loadMode. Tapping a row opens that user's zone. The follow and unfollow icons send a request
 * with the row position, but only when a userId is stored; otherwise they open the login screen.
 * showFollowResult and showUnfollowResult then update that same row's active flag.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.Fan;
import com.syronex.app.adapter.FanAdapter;
import com.syronex.app.contract.FanListContract;
import com.syronex.app.presenter.FanPresenter2;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttentionActivity extends BaseActivity<FanPresenter2> implements FanListContract.View2, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private List<Fan.ContentBean> fans = new ArrayList<>();
    /**
     * Zero-based: the first request asks for page 0 and the first load-more asks for page 1.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    private FanAdapter fanAdapter;
    /**
     * Stays "refresh" until the first load-more, after which every response is appended; nothing
     * sets it back.
     */
    private String loadMode = "refresh";

    private void initAdapter() {
        fanAdapter = new FanAdapter(R.layout.layout_attention_item, fans);
        fanAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
        fanAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        fanAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(fanAdapter);
    }

    private void initListeners() {
        fanAdapter.setOnItemClickListener((adapter, view, position) -> {
            // The row is read back from the adapter's list by position, and its userId is passed
            // on to UserZoneActivity.
            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", ((Fan.ContentBean) fanAdapter.getData().get(position)).getUserId()));
        });

        fanAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_flow:
                    //加关注
                    if (StringUtil.isNotEmpty(SpUtils.getParam(this, "userId", "") + "")) {
                        // The position goes along with the request so that showFollowResult can
                        // update the same row when the presenter calls back.
                        mPresenter.followBuddy(position, fanAdapter.getData().get(position).getUserId());
                    } else {
                        IntentUtil.startActivity(LoginActivity.class);
                    }

                    break;
                case R.id.iv_un_flow:
                    //取消关注
                    if (StringUtil.isNotEmpty(SpUtils.getParam(this, "userId", "") + "")) {
                        mPresenter.unfollowFan(position, fanAdapter.getData().get(position).getUserId());
                    } else {
                        IntentUtil.startActivity(LoginActivity.class);
                    }

                    break;
                case R.id.tv_attention:
                    if (fanAdapter.getData().get(position).isActive()) {
                        mPresenter.unfollowFan(position, fanAdapter.getData().get(position).getUserId());
                    } else {
                        mPresenter.followBuddy(position, fanAdapter.getData().get(position).getUserId());
                    }
                    break;
            }
        });
    }

    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.white);
        initLayoutManager();
        initAdapter();
        initListeners();
        mPresenter.fetchFollowing(pageNo, pageSize);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        AppManager.getAppManager().finishActivity();
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        // The page is advanced before the request, so pageNo always holds the last page asked for.
        pageNo = pageNo + 1;
        // Posting the request runs it in a later message on the UI thread, rather than from inside
        // the adapter's load-more callback.
        recyclerView.post(() -> mPresenter.fetchFollowing(pageNo, pageSize));
    }

    @Override
    public void showFanList(List<Fan.ContentBean> fansResponse) {
        // A null or empty page is routed to C(), whether it came from the first load or from a
        // load-more.
        if (fansResponse != null && fansResponse.size() != 0) {
            // A load-more page is appended to the rows already shown, while the first load
            // replaces the adapter's data.
            if ("loading".equals(loadMode)) {
                fanAdapter.addData((Collection) fansResponse);
            } else {
                fanAdapter.setNewData(fansResponse);
            }
            fanAdapter.notifyDataSetChanged();
            fanAdapter.getLoadMoreModule().loadMoreComplete();
        } else {
            if ("refresh".equals(loadMode)) {
                fanAdapter.getLoadMoreModule().loadMoreEnd();

            } else {
                fanAdapter.getLoadMoreModule().loadMoreEnd();

            }
        }
    }

    @Override
    public void showFollowResult(int position) {
        SnackBarUtil.showSnackBar(this.getWindow().getDecorView(), "关注成功");
        // Marking the row active and notifying only that item redraws one row and leaves the
        // scroll position as it is.
        fanAdapter.getData().get(position).setActive(true);
        fanAdapter.notifyItemChanged(position);
    }

    @Override
    public void showUnfollowResult(int position) {
        SnackBarUtil.showSnackBar(this.getWindow().getDecorView(), "取消关注成功");
        fanAdapter.getData().get(position).setActive(false);
        fanAdapter.notifyItemChanged(position);
    }
}
