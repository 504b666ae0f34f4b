/*
 * Reward / return details of one post (the "activityId" extra): my share of its returns in
 * tv_percent (IncomePresenter.loadRewardDetail) and, page by page, every investor's investment,
 * income and share (IncomePresenter.submitReward).
 */
package com.syronex.app.ui.activity;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.RewardInComeAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.RewardContract;
import com.syronex.app.model.Donation;
import com.syronex.app.model.RewardInCome;
import com.syronex.app.presenter.IncomePresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Both requests start in initView. showDonation and showRewardIncome receive their answers
 * independently, so either may arrive first.
 */
public class ReturnDetailsActivity extends BaseActivity<IncomePresenter> implements RewardContract.View2, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private TextView tvPercent;
    private RewardInComeAdapter adapter;
    /**
     * The backing list handed to the adapter. After that, the adapter's setList and addData change
     * the rows shown.
     */
    private List<RewardInCome.ContentBean> incomes = new ArrayList<>();
    /**
     * Read from the "activityId" extra. It is 0 when the extra is missing, and that 0 is still
     * sent to both presenter calls.
     */
    private int activityId;
    /**
     * Zero-based page index sent with each submitReward call. onLoadMore raises it before asking,
     * so the first load asks for page 0 and the first scroll to the bottom asks for page 1.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    /**
     * "refresh" makes showRewardIncome replace the list and "loading" makes it append. onLoadMore
     * switches it to "loading", and nothing here switches it back.
     */
    private String loadMode = "refresh";

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_details;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        activityId = getIntent().getIntExtra("activityId", 0);
        recyclerView = findViewById(R.id.recyclerView);
        tvPercent = findViewById(R.id.tv_percent);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RewardInComeAdapter(R.layout.layout_return_details_item, incomes);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        mPresenter.loadRewardDetail(activityId);
        mPresenter.submitReward(activityId, pageNo, pageSize);
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        pageNo = pageNo + 1;
        // Posting defers the request to a later pass of the main thread's message loop instead of
        // running it inside the load-more callback.
        recyclerView.post(() -> mPresenter.submitReward(activityId, pageNo, pageSize));
    }

    @Override
    public void showDonation(Donation donation) {
        // getPercentageStr supplies the number, and the percent sign is appended here.
        tvPercent.setText(donation.getPercentageStr() + "%");
    }

    @Override
    public void showRewardIncome(List<RewardInCome.ContentBean> content) {
        // A null or empty page means there are no more rows, and loadMoreEnd stops further
        // loading. Example with pageSize 10: pages of 10, 10 and 3 rows fill 23 rows, then the
        // request for page 3 comes back empty and ends loading.
        if (content != null && content.size() != 0) {
            if ("loading".equals(loadMode)) {
                adapter.addData(content);
            } else {
                adapter.setList(content);
            }
            // loadMoreComplete lets the module call onLoadMore again once the user reaches the
            // bottom.
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }
}
