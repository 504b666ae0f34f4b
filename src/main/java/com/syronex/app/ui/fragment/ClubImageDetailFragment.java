/*
 * Shows one club's images in a three-column grid with pull-to-refresh and paging, and opens a
 * pager on the tapped image. Requests go to presenter.handleAction(clubId, page, pageSize), and
 * the URL list comes back through showItems, where loadMode chooses between replacing and
 * appending the adapter's data. initView makes no request itself; fetches are issued by onRefresh
 * and D(). Build instances through newInstance so that clubId is set.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.ImageStringAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.SimpleListContract;
import com.syronex.app.presenter.PhotoPresenter;
import com.syronex.app.ui.activity.ImagePagerActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ClubImageDetailFragment extends BaseFragment<PhotoPresenter> implements SimpleListContract.View2, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.iv_publish)
    ImageView iv_publish;

    private ImageStringAdapter adapter;
    private int page = 0;
    /**
     * Nine per page fills three full rows of the three-column grid.
     */
    private int pageSize = 9;
    private int clubId;
    private String loadMode = "refresh";
    private List<String> imageUrls = new ArrayList<>();

    /**
     * Inflates layout_list_no_pic with no parent; detachView passes the result to adapter.f.
     */
    private View attachView() {
        return LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_pic, null);
    }

    /**
     * Creates the adapter over imageUrls, passes it this fragment, a CustomLoadMoreView and the
     * view from attachView, then attaches it. It must run before initComponent, which uses
     * adapter.
     */
    private void detachView() {
        adapter = new ImageStringAdapter(R.layout.layout_mine_image_item, imageUrls);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(attachView());
        recyclerView.setAdapter(adapter);
    }

    private void initComponent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Copies every URL now in the adapter into a String array, so ImagePagerActivity
                // gets the whole set plus the tapped index. For example, tapping the third of nine
                // images sends all nine URLs and image_index 2.
                List<String> urls = new ArrayList<>();
                for (String obj : (List<String>) ClubImageDetailFragment.this.adapter.getData()) {
                    urls.add(obj);
                }
                IntentUtil.startActivity(ImagePagerActivity.class, new Intent()
                        .putExtra("image_urls", urls.toArray(new String[urls.size()]))
                        .putExtra("image_index", position));
            }
        });
    }

    private void initRecyclerView() {
        GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 3, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Spacing is 3dp, converted to pixels for the current screen density.
        recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(getActivity(), 3)));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02,
                R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void frontCreate() {

    }

    @Override
    public void onLoadMore() {
        // page is raised before posting, so from page 0 the posted request asks for page 1 with 9
        // images.
        loadMode = "loading";
        page++;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.handleAction(clubId, page, pageSize);
            }
        });
    }

    @Override
    public void onRefresh() {
        // Only loadMode and page are reset; imageUrls is left as it is.
        loadMode = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.handleAction(clubId, page, pageSize);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_image;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    public void showItems(List<String> resp) {
        // A null or empty result in "refresh" mode hands imageUrls to the adapter and stops the
        // spinner; in load mode only adapter.getLoadMoreModule().loadMoreEnd() is called.
        if (resp == null || resp.size() == 0) {
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(imageUrls);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            // A non-empty refresh replaces the adapter data and stops the spinner. A non-empty
            // load goes through the Collection overload of adapter.addData, followed by adapter.getLoadMoreModule().loadMoreComplete().
            if ("refresh".equals(loadMode)) {
                adapter.setNewInstance(resp);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.addData((Collection) resp);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    public static ClubImageDetailFragment newInstance(int clubId) {
        ClubImageDetailFragment instance = new ClubImageDetailFragment();
        instance.clubId = clubId;
        Bundle args = new Bundle();
        args.putInt("clubId", clubId);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected void initView(View rootView) {
        if (getArguments() != null) {
            clubId = getArguments().getInt("clubId", clubId);
        }
        // The publish button in the shared layout is hidden for this screen.
        iv_publish.setVisibility(View.GONE);
        initRecyclerView();
        detachView();
        initComponent();
    }
}
