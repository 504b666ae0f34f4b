package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.b.a.c_2;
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
    implements ClubPhotosContract.View, c_2.m,
    SwipeRefreshLayout.OnRefreshListener {


  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private int clubId;
  private int page = 0;
  private int pageSize = 15;
  private String loadMode = "refresh";
  private ImageStringAdapter photoAdapter;
  private List<String> photoUrls = new ArrayList<>();

  private View createEmptyView() {
    View rootView = LayoutInflater.from(this)
        .inflate(R.layout.layout_list_no_pic, null);
    return rootView;
  }

  private void initAdapter() {
    photoAdapter = new ImageStringAdapter(R.layout.layout_mine_image_item, photoUrls);
    photoAdapter.a(this);
    photoAdapter.e(1);
    photoAdapter.a(new CustomLoadMoreView());
    photoAdapter.f(createEmptyView());
    recyclerView.setAdapter(photoAdapter);

  }

  private void initItemClick() {
    photoAdapter.a(new c_2.k() {
      @Override
      public void a(c_2 adapter, View view, int position) {
        List<String> lists = new ArrayList<>();
        for (String photo : photoAdapter.d()) {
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
    recyclerView.a(new SpaceItemDecoration(DensityUtil.dpToPx(this, 1)));
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,R.color.refresh_02,
            R.color.refresh_01,R.color.refresh_02);
  }


  @Override
  public void D() {
    loadMode = "loading";
    page += 1;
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
    mPresenter.loadStringPage(clubId, page, pageSize);
  }

  @OnClick({R.id.iv_back})
  public void onViewClicked() {
    AppManager.getAppManager().finishActivity();
  }

  @Override
  public void showStringPage(List<String> lists) {
    if (lists == null || lists.size() == 0) {
      if ("refresh".equals(loadMode)) {
        photoAdapter.a(photoUrls);
        photoAdapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        photoAdapter.C();
      }
      return;
    }
    if ("refresh".equals(loadMode)) {
      photoAdapter.a(lists);
      photoAdapter.notifyDataSetChanged();
      swipeRefreshLayout.setRefreshing(false);
    } else {
      // 加载更多时追加到已有数据
      photoAdapter.a((Collection<String>) lists);
      photoAdapter.notifyDataSetChanged();
      photoAdapter.A();
    }
  }

}
