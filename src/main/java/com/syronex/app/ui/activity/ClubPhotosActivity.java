/*
 * Shows a club's photos as a three-column grid with pull-to-refresh and paging. initView reads the
 * club id from the intent, builds the grid and adapter, and requests page 0 from the presenter.
 * onRefresh and onLoadMore reset or advance page and loadMode, then ask for that page.
 * showStringPage receives each page and reads loadMode, shared with those callbacks, to choose
 * between replacing the list and appending to it. Tapping a photo opens ImagePagerActivity with
 * every loaded URL and the tapped index.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.adapter.ImageStringAdapter;
import com.syronex.app.mvp.contract.ClubPhotosContract;
import com.syronex.app.presenter.ClubPhotoPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 车友会相册
 */
public class ClubPhotosActivity extends BaseActivity<ClubPhotoPresenter>
    implements ClubPhotosContract.View, OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {


  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Read from the "clubId" extra; 0 when the extra is absent.
   */
  private int clubId;
  /**
   * Zero-based page index sent with every request; two load-more calls after a refresh make it 2.
   */
  private int page = 0;
  private int pageSize = 15;
  /**
   * Either "refresh" or "loading"; set just before each request and read back in showStringPage to
   * decide how the result is applied.
   */
  private String loadMode = "refresh";
  private ImageStringAdapter photoAdapter;
  /**
   * Initial backing list for the adapter; an empty refresh result resets the adapter to this list.
   */
  private List<String> photoUrls = new ArrayList<>();

  private View createEmptyView() {
    View rootView = LayoutInflater.from(this)
        .inflate(R.layout.layout_list_no_pic, null);
    return rootView;
  }

  private void initAdapter() {
    photoAdapter = new ImageStringAdapter(R.layout.layout_mine_image_item, photoUrls);
    // Load-more callbacks come back to onLoadMore in this activity.
    photoAdapter.getLoadMoreModule().setOnLoadMoreListener(this);
    photoAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    photoAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    // Shown by the adapter while it holds no items, for example a club with no photos.
    photoAdapter.setEmptyView(createEmptyView());
    recyclerView.setAdapter(photoAdapter);

  }

  private void initItemClick() {
    photoAdapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Copies all loaded URLs, not just the visible ones, so the pager can swipe across every
        // photo fetched so far; position indexes into that same order.
        List<String> lists = new ArrayList<>();
        for (String photo : photoAdapter.getData()) {
          lists.add(photo);
        }
        IntentUtil.startActivity(ImagePagerActivity.class,
            new Intent().putExtra("image_urls", lists.toArray(new String[lists.size()]))
                .putExtra("image_index", position));
      }
    });
  }

  private void initRecyclerView() {
    GridLayoutManager manager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
    recyclerView.setLayoutManager(manager);
    // One dp, converted to pixels for the current screen density, spaces the grid cells.
    recyclerView.addItemDecoration(new SpaceItemDecoration(DensityUtil.dpToPx(this, 1)));
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,R.color.refresh_02,
            R.color.refresh_01,R.color.refresh_02);
  }


  @Override
  public void onLoadMore() {
    loadMode = "loading";
    page += 1;
    // Posting queues the request on the UI thread to run after the current load-more callback
    // returns, instead of calling the presenter inside it.
    recyclerView.post(new Runnable() {
      @Override
      public void run() {
        mPresenter.loadStringPage(clubId, page, pageSize);
      }
    });
  }

  @Override
  public void onRefresh() {
    loadMode = "refresh";
    // Refreshing restarts from page 0 so the next result replaces the list.
    page = 0;
    recyclerView.post(new Runnable() {
      @Override
      public void run() {
        mPresenter.loadStringPage(clubId, page, pageSize);
      }
    });
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_club_photos;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void frontContentView() {

  }

  @Override
  protected void frontCreate() {

  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
    clubId = getIntent().getIntExtra("clubId", 0);
    initRecyclerView();
    initAdapter();
    initItemClick();
    // The first request runs with page 0 and loadMode "refresh", so its result replaces the
    // adapter data.
    mPresenter.loadStringPage(clubId, page, pageSize);
  }

  @OnClick({R.id.iv_back})
  public void onViewClicked() {
    AppManager.getAppManager().finishActivity();
  }

  @Override
  public void showStringPage(List<String> lists) {
    // An empty page on refresh resets to photoUrls and stops the spinner; on load-more it calls
    // loadMoreEnd, telling the adapter there are no further pages.
    if (lists == null || lists.size() == 0) {
      if ("refresh".equals(loadMode)) {
        photoAdapter.setNewInstance(photoUrls);
        photoAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        photoAdapter.getLoadMoreModule().loadMoreEnd();
      }
      return;
    }
    if ("refresh".equals(loadMode)) {
      // A refresh replaces the whole list with the returned page.
      photoAdapter.setNewInstance(lists);
      photoAdapter.notifyDataSetChanged();
      swipeRefreshLayout.setRefreshing(false);
    } else {
      // 加载更多时追加到已有数据
      photoAdapter.addData((Collection<String>) lists);
      photoAdapter.notifyDataSetChanged();
      // loadMoreComplete re-arms the load-more footer so reaching the end again can trigger the
      // next page.
      photoAdapter.getLoadMoreModule().loadMoreComplete();
    }
  }

}
