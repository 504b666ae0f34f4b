/*
 * Runs a keyword search over a paged club list for one scene id taken from the launching intent. A
 * search from the keyboard action or the search icon resets paging to page 0 and asks the
 * presenter for the first page, and reaching the list's end asks for the next page with the same
 * keyword. Results come back through showBrowseItems, which reads loadType to decide whether to
 * replace the list or append to it. Tapping a row opens that club's details. keyword, pageIndex
 * and loadType are shared state: each request sets them before calling the presenter, and each
 * result reads them.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.BrowseListAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.BrowseFilterContract;
import com.syronex.app.model.BrowseList;
import com.syronex.app.presenter.BrowseListPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.CustomEditText;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class SearchActivity extends BaseActivity<BrowseListPresenter> implements BrowseFilterContract.View2, OnLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_search_icon)
    ImageView ivSearchIcon;
    @BindView(R.id.editText)
    CustomEditText editText;

    private BrowseListAdapter adapter;
    /**
     * Zero-based page number sent to the presenter; it is reset to 0 on each new search and raised
     * by one on each load-more.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int sceneId;
    /**
     * Either "refresh" for a new search or "loading" for a further page; showBrowseItems branches
     * on it.
     */
    private String loadType = "refresh";
    /**
     * The list the adapter is built with; an empty first-page result hands it back to the adapter.
     */
    private List<BrowseList.ContentBean> clubList = new ArrayList<>();
    private String keyword;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        // Defaults to 0 when the launcher sets no "sceneId" extra.
        sceneId = getIntent().getIntExtra("sceneId", 0);
        initLayoutManager();
        initAdapter();
        setListeners();
    }

    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BrowseListAdapter(R.layout.layout_map_box_list_header, clubList);
        // Load-more calls this activity's onLoadMore, which reuses whatever keyword the last
        // search set.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
    }

    /**
     * 设置监听器
     */
    private void setListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The id is read from the adapter's current data, so it matches the row shown
                // after setNewInstance or addData changed the list.
                IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", adapter.getData().get(position).getId()));
            }
        });

        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    keyword = "";
                    loadType = "refresh";
                    // a new search starts again from the first page
                    pageIndex = 0;
                    keyword = editText.getText().toString();
                    // Empty input shows a snackbar and returns true, which consumes the action, so
                    // no request is sent and the keyboard stays open.
                    if (StringUtil.isEmpty(keyword)) {
                        SnackBarUtil.showSnackBar(editText, "搜索内容不能为空");
                        return true;
                    }
                    // The request goes out before the keyboard is hidden, and its results arrive
                    // later in showBrowseItems.
                    mPresenter.loadBrowseByType(keyword, sceneId, pageIndex, pageSize);
                    SystemUtil.hideSoftInput(editText);
                }
                // Returning false lets the editor run its default handling for other actions, and
                // after a search as well.
                return false;
            }
        });
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.iv_search:
                loadType = "refresh";
                // Same reset as the keyboard path, so both search entry points behave alike.
                pageIndex = 0;
                keyword = editText.getText().toString();
                if (StringUtil.isEmpty(keyword)) {
                    SnackBarUtil.showSnackBar(editText, "搜索内容不能为空");
                    // Breaks out without a request when the input is empty.
                    break;
                }
                mPresenter.loadBrowseByType(keyword, sceneId, pageIndex, pageSize);
                SystemUtil.hideSoftInput(editText);
                break;
            default:
                break;
        }

    }

    @Override
    public void onLoadMore() {
        loadType = "loading";
        // The page is advanced before the request, so after page 0 the next call asks for page 1
        // with the same pageSize of 10.
        pageIndex = pageIndex + 1;
        // The request is posted to the RecyclerView's message queue, so it runs after the current
        // callback returns instead of inside it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.loadBrowseByType(keyword, sceneId, pageIndex, pageSize);
            }
        });
    }

    /**
     * 显示列表数据
     *
     * @param list
     */
    @Override
    public void showBrowseItems(List<BrowseList.ContentBean> list) {
        // The input box is cleared on every result, including empty ones.
        editText.setText("");
        // Null or empty result: a refresh resets the adapter to clubList, and a load-more ends
        // paging through loadMoreEnd.
        if (list == null || list.size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(clubList);
                adapter.notifyDataSetChanged();
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
            return;
        }
        if ("refresh".equals(loadType)) { //刷新
            // A refresh swaps in the returned list as the adapter's data and drops any earlier
            // pages.
            adapter.setNewInstance(list);
            adapter.notifyDataSetChanged();
        } else {
            // The new page is appended to the current data, and loadMoreComplete then lets the
            // next scroll to the end call onLoadMore again.
            adapter.addData((Collection) list);
            adapter.notifyDataSetChanged();
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
