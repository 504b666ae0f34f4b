/*
 * Shows a vertical list of entries fetched through the presenter and opens a screen for the tapped
 * entry. initView sets the status bar color, attaches a LinearLayoutManager and an adapter over
 * the initially empty chatList, and sets the item click handler. It then asks the presenter for
 * data with an empty JSON object, and the presenter reports back through showPublishBottoms.
 * Closing slides the screen out with a top-to-bottom animation.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.PublishBottoms;
import com.syronex.app.adapter.LandmarkAdapter;
import com.syronex.app.contract.PublishBottomContract;
import com.syronex.app.presenter.PublishBottomsPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

public class LiveGroupChatActivity extends BaseActivity<PublishBottomsPresenter>
    implements
      PublishBottomContract.View2 {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  private LandmarkAdapter adapter;

  /**
   * Starts empty and backs the adapter at first. Fetched results replace it through setNewInstance
   * rather than being appended to it.
   */
  private List<PublishBottoms.DataBean> chatList = new ArrayList<>();

  @Override
  protected void frontCreate() {

  }

  @Override
  protected void frontContentView() {

  }

  @Override
  public void finish() {
    super.finish();
    // Must follow super.finish() so the exit animation applies to this closing transition.
    overridePendingTransition(R.anim.anim_silent, R.anim.from_top_to_bottom);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_live_group_chat;
  }

  @Override
  protected void initInjector() {
    mActivityComponent.inject(this);
  }

  @Override
  protected void initView() {
    SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
    // Order matters: the adapter and its click listener must exist before the fetch, because
    // showPublishBottoms writes into adapter.
    initLayoutManager();
    initAdapter();
    initItemClickListener();
    mPresenter.fetchBottomsByType("{}");
  }

  @Override
  public void showPublishBottoms(List<PublishBottoms.DataBean> list) {
    // A null or empty result leaves whatever the list already shows; the list is not cleared.
    if (list != null && list.size() > 0) {
      adapter.setNewInstance(list);
      adapter.notifyDataSetChanged();
    }
  }

  private void initAdapter() {
    adapter = new LandmarkAdapter(R.layout.layout_live_group_chat_item, chatList);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    recyclerView.setAdapter(adapter);
  }

  private void initItemClickListener() {
    adapter.setOnItemClickListener(new OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Reads the item from this activity's adapter field, which the callback's adapter
        // parameter shadows. Unlocked entries open LandmarkActivity with the entry's landmarkId
        // passed as the clubId extra. Other entries open PublishDetailActivity.
        if (LiveGroupChatActivity.this.adapter.getData().get(position).isUnlocked()) {
          IntentUtil.startActivity(LandmarkActivity.class, new Intent().putExtra("clubId", LiveGroupChatActivity.this.adapter.getData().get(position).getLandmarkId()));
        } else {
          IntentUtil.startActivity(PublishDetailActivity.class,
              new Intent().putExtra("landmarkId", ""));
        }
      }
    });
  }

  private void initLayoutManager() {
    LinearLayoutManager manager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(manager);
  }

  @OnClick(R.id.iv_close)
  public void onViewClicked() {
    AppManager.getAppManager().finishActivity();
  }
}
