/*
 * Shows one user's images in a three-column grid with pull-to-refresh and load-more paging through
 * ClubPhotoPresenter2. newInstance stores the user id; initView reads it back and builds the grid,
 * the adapter and the item click handler in that order. onRefresh and onLoadMore set loadType and
 * page, then ask the presenter for a page; the presenter answers through showStrings, which uses
 * loadType to decide whether to replace the list or append to it. Tapping an image opens
 * ImagePagerActivity with every loaded URL and the tapped position.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.ImageStringAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.StringListContract;
import com.syronex.app.presenter.ClubPhotoPresenter2;
import com.syronex.app.ui.activity.ImagePagerActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class UserImageDetailPagerFragment extends BaseFragment<ClubPhotoPresenter2> implements StringListContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_publish)
    ImageView iv_publish;

    private ImageStringAdapter adapter;
    private int userId;
    /**
     * Zero-based page index sent to the presenter: onRefresh resets it to 0 and onLoadMore
     * increments it before each request.
     */
    private int page = 0;
    /**
     * Images requested per page.
     */
    private int pageSize = 9;
    /**
     * Either "refresh" or "loading"; showStrings reads it to pick between replacing the data and
     * appending to it.
     */
    private String loadType = "refresh";
    /**
     * Initial backing list for the adapter; an empty refresh puts it back into the adapter.
     */
    private List<String> imageUrls = new ArrayList<>();

    private View createEmptyView() {
        // Inflated with a null parent because the adapter, not this fragment, places it in the
        // hierarchy.
        View inflateView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_pic, null);
        return inflateView;
    }

    private void initAdapter() {
        adapter = new ImageStringAdapter(R.layout.layout_mine_image_item, imageUrls);
        // The load-more listener and custom view are attached before the adapter is set on the
        // RecyclerView, so paging is active from the first layout.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        // The adapter shows this view whenever its data list is empty.
        adapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(adapter);
    }

    private void initItemClick() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // The adapter's current data is copied into a new list so the whole loaded set,
                // not just one page, is passed on as a String array.
                List<String> urlList = new ArrayList<>();
                for (String url : adapter.getData()) {
                    urlList.add(url);
                }
                // ImagePagerActivity receives all URLs under "image_urls" and the tapped position
                // under "image_index", for example position 4 opens the fifth image of the grid.
                IntentUtil.startActivity(ImagePagerActivity.class,
                        new Intent()
                                .putExtra("image_urls", urlList.toArray(new String[urlList.size()]))
                                .putExtra("image_index", position));
            }
        });
    }

    private void initRecyclerView() {
        // 创建一个三列的网格布局管理器
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, OrientationHelper.VERTICAL, false);
        // 设置布局管理器
        recyclerView.setLayoutManager(layoutManager);

        // A 3 dp gap is converted to pixels for the current screen density before being applied
        // between grid cells.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(getActivity(), 3)));

        swipeRefreshLayout.setOnRefreshListener(this);
        // The two refresh colours alternate across the four slots of the spinner's colour cycle.
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02,
                R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void onLoadMore() {
        // loadType is set before the request so showStrings, which runs when the result arrives,
        // appends instead of replacing.
        loadType = "loading";
        // Incrementing first means the first load-more after a refresh asks for page 1 (images 10
        // to 18 with a page size of 9).
        page++;
        // The request is posted to the RecyclerView's message queue, so it runs after the current
        // callback returns instead of inside it.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadStrings(userId, page, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Returning to page 0 with loadType "refresh" makes showStrings replace the whole list
        // with the first page.
        loadType = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadStrings(userId, page, pageSize);
            }
        });
    }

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

    public static UserImageDetailPagerFragment newInstance(int userId) {
        UserImageDetailPagerFragment fragment = new UserImageDetailPagerFragment();
        // The id is both set directly and stored in the arguments; initView prefers the argument
        // value, so a fragment re-created by the system still gets the right user.
        fragment.userId = userId;
        Bundle args = new Bundle();
        args.putInt("user_id", userId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_image;
    }

    @Override
    protected void initView(View view) {
        if (getArguments() != null) {
            // The field's current value is the default when the bundle lacks "user_id".
            userId = getArguments().getInt("user_id", userId);
        }
        // The publish button from the shared layout is hidden on this screen.
        iv_publish.setVisibility(View.GONE);
        // Order matters: the layout manager is set before the adapter, and initItemClick needs the
        // adapter that initAdapter creates.
        this.initRecyclerView();
        this.initAdapter();
        this.initItemClick();
    }

    @Override
    public void showStrings(List<String> list) {
        // An empty or null page on refresh restores the adapter's initial list and stops the
        // spinner; on load-more it marks the end so no further pages are requested.
        if (list == null || list.size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(imageUrls);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A non-empty refresh replaces all shown images with this page; a non-empty load-more
            // appends it and lets the load-more footer accept the next request.
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(list);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData((Collection<String>) list);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }
}
