/*
 * Shows a paged, pull-to-refresh list of like notices. initView sets up the RecyclerView and
 * SwipeRefreshLayout, builds the adapter over items, then asks the presenter for page 0. D and
 * onRefresh only set loadMode and page before posting a presenter request. showNotices later reads
 * loadMode to decide whether the returned page replaces the list or is added to it. Tapping a row
 * opens CommentActivity, and tapping the avatar opens the viewer's own zone or the other user's
 * zone.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.model.NoticeComment;
import com.syronex.app.adapter.NoticeLikeAdapter;
import com.syronex.app.contract.NoticeCommentListContract;
import com.syronex.app.presenter.NoticePresenter;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class NoticeLikeFragment extends BaseFragment<NoticePresenter>
    implements NoticeCommentListContract.View2, OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener {

  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;
  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private NoticeLikeAdapter adapter;
  /**
   * Zero-based page sent to the presenter: a refresh sets it to 0 and each D call adds one, so a
   * refresh followed by two D calls requests page 2.
   */
  private int page = 0;
  private int pageSize = 10;
  /**
   * Holds either "refresh" or "loading"; it is set just before each request and read by
   * showNotices, so it must still match the request being answered.
   */
  private String loadMode = "refresh";
  private List<NoticeComment.ContentBean> items = new ArrayList<>();

  private View createEmptyView() {
    return LayoutInflater.from(getActivity())
        .inflate(R.layout.layout_list_no_like, null);
  }

  private void initAdapter() {
    adapter = new NoticeLikeAdapter(R.layout.layout_notice_like_item, items);
    adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    adapter.setEmptyView(createEmptyView());
    recyclerView.setAdapter(adapter);
  }


  private void setListeners() {
    adapter.setOnItemClickListener((OnItemClickListener) (quickAdapter, view, position) -> {
          // Takes the row's data from the adapter's list by position and sends its activity id as
          // the "activityId" extra.
          int activityId = ((NoticeComment.ContentBean) adapter.getData().get(position)).getActivityId();
          Intent intent = new Intent().putExtra("activityId", activityId);
          IntentUtil.startActivity(CommentActivity.class, intent);
        }
    );
    adapter.setOnItemChildClickListener((OnItemChildClickListener) (quickAdapter, view, position) -> {
      switch (view.getId()) {
        case R.id.iv_user:
          int userId = ((NoticeComment.ContentBean) adapter.getData().get(position)).getUserId();
          // Appending "" turns the stored id into a string before comparing, so user 42 matches a
          // stored 42 or "42" and opens MyZoneActivity; any other user goes to UserZoneActivity
          // with a "userId" extra.
          if (String.valueOf(userId).equals(SpUtils.getParam(getActivity(), "userId", "") + "")) {
            IntentUtil.startActivity(MyZoneActivity.class);
          } else {
            IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId));
          }
          break;
      }
    });
  }

  private void initRecyclerView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    swipeRefreshLayout.setOnRefreshListener(this);
    swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01,
        R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
  }

  @Override
  public void onLoadMore() {
    // The lambda reads page when the posted runnable runs, which is after the increment here.
    loadMode = "loading";
    page++;
    recyclerView.post(() -> presenter.loadNotices(page, pageSize));
  }

  @Override
  public void showNotices(List<NoticeComment.ContentBean> list) {
    // A null or empty page in refresh mode shows the cleared items and stops the spinner; in
    // loading mode it calls adapter.C and keeps the current rows.
    if (list == null || list.size() == 0) {
      if ("refresh".equals(loadMode)) {
        adapter.setNewInstance(items);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        adapter.getLoadMoreModule().loadMoreEnd();
      }
    } else {
      if ("refresh".equals(loadMode)) {
        adapter.setNewInstance(list);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        // The Collection cast picks a different adapter overload from the List call used on
        // refresh.
        adapter.addData((Collection) list);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
      }
    }
  }

  @Override
  public void showNoticeState(boolean isRead) {

  }

  @Override
  public void onRefresh() {
    loadMode = "refresh";
    // Clearing items and resetting page make the next response start the list again from the first
    // page.
    items.clear();
    page = 0;
    recyclerView.post(() -> presenter.loadNotices(page, pageSize));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_notice_comment;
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
    initRecyclerView();
    initAdapter();
    // setListeners must run after initAdapter because it registers on the adapter; the first
    // request goes out with page 0 and loadMode still "refresh".
    setListeners();
    presenter.loadNotices(page, pageSize);
    presenter.refreshNotices();
  }

}
