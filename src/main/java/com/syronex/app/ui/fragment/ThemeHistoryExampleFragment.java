/*
 * Shows a single read-only content item, its text and any images, in a RecyclerView. newInstance
 * stores the text and image list on the new fragment. initView turns them into one
 * ThemeDetail.ContentBean before the adapter is built over items. The presenter callbacks are all
 * empty, so nothing here changes the list after that.
 */
package com.syronex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.ThemeDetail;
import com.syronex.app.adapter.ThemeDetailAdapter;
import com.syronex.app.contract.DiscoveryContract2;
import com.syronex.app.presenter.DiscoveryPresenter2;

import java.util.ArrayList;
import java.util.List;

public class ThemeHistoryExampleFragment extends BaseFragment<DiscoveryPresenter2> implements
    DiscoveryContract2.View2 {

  private ThemeDetailAdapter adapter;

  private String content;

  private List<String> images;

  private static final String ARG_CONTENT = "content";

  private static final String ARG_IMAGES = "images";

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private List<ThemeDetail.ContentBean> items = new ArrayList<>();

  private View createEmptyView() {
    return LayoutInflater.from(getActivity())
        .inflate(R.layout.layout_club_no_detail, null);
  }

  private void initAdapter() {
    adapter = new ThemeDetailAdapter(items);
    adapter.setEmptyView(createEmptyView());
    recyclerView.setAdapter(adapter);
  }

  /**
   * content and images are read once, in initView; images may be null.
   */
  public static ThemeHistoryExampleFragment newInstance(String content, List<String> images) {
    ThemeHistoryExampleFragment fragment = new ThemeHistoryExampleFragment();
    Bundle args = new Bundle();
    args.putString(ARG_CONTENT, content);
    args.putStringArrayList(ARG_IMAGES, images == null ? null : new ArrayList<>(images));
    fragment.setArguments(args);
    return fragment;
  }

  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    // With no item animator, updates to rows redraw without change animations.
    recyclerView.setItemAnimator(null);
  }

  @Override
  public void showEmpty() {
  }

  @Override
  public void showContents(List<Discovery.ContentBean> list) {

  }

  @Override
  public void showRefreshComplete() {
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_theme_example_history;
  }

  @Override
  protected void frontCreate() {
  }

  @Override
  protected void frontContentView() {

  }

  @Override
  protected void initInjector() {
    component.inject(this);
  }

  @Override
  protected void initView(View view) {
    Bundle args = getArguments();
    if (args != null) {
      content = args.getString(ARG_CONTENT);
      images = args.getStringArrayList(ARG_IMAGES);
    }
    ThemeDetail.ContentBean contentBean = new ThemeDetail.ContentBean();
    contentBean.setContent(content);
    // The item type is the number of attached images
    if (images == null || images.size() == 0) {
      contentBean.setItemType(0);
    } else {
      contentBean.setItemType(images.size());
      contentBean.setImages(images);
    }
    // The item is added before initAdapter, so the adapter is built over a list that already holds
    // exactly one row.
    items.add(contentBean);
    initRecyclerView();
    initAdapter();
    initComponent();
  }

  @Override
  public void hideLoading6() {
  }

  private void initComponent() {

  }

}
