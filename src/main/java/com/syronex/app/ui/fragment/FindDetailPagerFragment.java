/*
 * Shows one category's feed as a paged list that can be pulled to refresh. initView registers on
 * EventBus, sets up the refresh control and adapter, wires the click and scroll listeners, then
 * asks the presenter for page 0. The presenter replies through showActivityItems, which reads
 * loadMode to decide whether to replace or append the rows. onRefresh, onLoadMoreRequested and the
 * "updateCity" event set pageIndex before each request. Scrolling posts EventBus events that hide
 * or show the top of the find screen.
 */
package com.syronex.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.DiscoverDetailAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.DiscoveryItemContract;
import com.syronex.app.model.Discoveract;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.DiscoveryPresenter4;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.InvestmentActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and as the listener for both load-more and pull-to-refresh, so all
 * three request paths end in showActivityItems.
 */
public class FindDetailPagerFragment extends BaseFragment<DiscoveryPresenter4>
    implements DiscoveryItemContract.View2, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  @BindView(R.id.swipeRefreshLayout)
  SwipeRefreshLayout swipeRefreshLayout;

  private DiscoverDetailAdapter adapter;
  /**
   * Backing list handed to the adapter when it is built, and passed again to setNewData when a
   * refresh returns no items.
   */
  private List<Discoveract.ContentBean> discoveries = new ArrayList<>();

  /**
   * Zero-based page number. onRefresh resets it to 0 and onLoadMoreRequested raises it before each
   * request, so two load-mores after a refresh ask for page 2.
   */
  private int pageIndex = 0;
  private int pageSize = 10;
  /**
   * Either "refresh" or "loading". It is set before a request is posted and read only when the
   * result arrives in showActivityItems.
   */
  private String loadMode = "refresh";
  private String categoryId;
  private String categoryName;

  private int scrollState = -100;

  private float touchDownY = 0;
  private float touchLastY = 0;
  /**
   * Despite the name, this is true after a hide-top event and false after a show-top event, so
   * each scroll direction posts its event once per switch.
   */
  private boolean isLoadingMore;
  /**
   * Time of the last hide or show toggle, used for the one-second throttle in the scroll listener.
   */
  private long lastLoadMoreTime;

  private boolean isScrollEnabled = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_find_recommend;
  }

  @Override
  protected void initInjector() {
    component.inject(this);
  }

  /**
   * Inflated with a null parent, so the view is not attached to any container when it is handed to
   * the adapter.
   */
  private View attachView() {
    View view =
        LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_detail, null, false);
    return view;
  }

  /**
   * Builds the adapter over discoveries and installs it. It must run before initComponent, which
   * registers listeners on adapter. Its LinearLayoutManager replaces the one set in initRefresh.
   */
  private void detachView() {
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    adapter = new DiscoverDetailAdapter(discoveries);
    adapter.getLoadMoreModule().setOnLoadMoreListener(this);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
    adapter.setEmptyView(attachView());
    recyclerView.setAdapter(adapter);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void initComponent() {
    // Rows are read from adapter.getData() rather than discoveries, because setNewData swaps in
    // the wrapped list built in showActivityItems.
    adapter.setOnItemClickListener(
        new OnItemClickListener() {
          @Override
          public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            // 跳转
            IntentUtil.startActivity(
                CommentActivity.class,
                new Intent()
                    .putExtra("activityId", ((Discoveract.ContentBean)(adapter.getData().get(position))).getId()));
          }
        });
    adapter.setOnItemChildClickListener(
        new OnItemChildClickListener() {
          @Override
          public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
            switch (view.getId()) {
              case R.id.iv_user:
                IntentUtil.startActivity(
                    UserZoneActivity.class,
                    new Intent()
                        .putExtra("userId", ((Discoveract.ContentBean)(adapter.getData().get(position))).getUserId()));
                break;

              case R.id.rl_club:
                // A null clubId and a clubId of 0 are both treated as a dissolved club, and a
                // snackbar is shown instead of opening the club page.
                Integer clubId =
                    ((Discoveract.ContentBean)(adapter.getData().get(position))).getClubId();
                if (clubId == null || clubId == 0) {
                  SnackBarUtil.showSnackBar(view, "俱乐部已解散");
                } else {
                  IntentUtil.startActivity(
                      ClubDetailActivity.class, new Intent().putExtra("clubId", clubId));
                }
                break;

              case R.id.ll_rvo:
                IntentUtil.startActivity(
                    InvestmentActivity.class,
                      new Intent()
                        .putExtra(
                            "userImage", ((Discoveract.ContentBean)(adapter.getData().get(position))).getImagePath())
                        .putExtra("nickName", ((Discoveract.ContentBean)(adapter.getData().get(position))).getNickname())
                        .putExtra("activityId", ((Discoveract.ContentBean)(adapter.getData().get(position))).getId()));
                // overridePendingTransition takes effect only when it is called right after the
                // activity starts, so it has to stay directly after the startActivity call.
                getActivity()
                    .overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                // The preference is stored first, so the following notifyDataSetChanged rebinds
                // every row after the flag has changed.
                SpUtils.setParam(getActivity(), "dismissDiscoveryTip", "dismiss");
                adapter.notifyDataSetChanged();
                break;
            }
          }
        });

      // dy is the content's scroll delta. Values within ±1 px are ignored as jitter. Toggles are
      // skipped while a fling is settling and within 1000 ms of the last toggle. Example: a hide
      // is posted at t=0. A downward dy=-5 at 600 ms is ignored. The same move at 1200 ms posts
      // the show event and clears isLoadingMore.
      recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener(){
          @Override
          public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
              if (dy>1){
                  //上滑
                  if (!isLoadingMore) {
                      if ((System.currentTimeMillis() - lastLoadMoreTime) > 1000
                              && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_SETTLING){
                          lastLoadMoreTime = System.currentTimeMillis();
                          isLoadingMore = true;
                          postHideTopEvent();
                      }
                  }
              } else if (dy<-1){
                  //下滑
                  if (isLoadingMore) {
                      if ((System.currentTimeMillis() - lastLoadMoreTime) > 1000
                              && recyclerView.getScrollState()!= RecyclerView.SCROLL_STATE_SETTLING) {
                          lastLoadMoreTime = System.currentTimeMillis();
                          isLoadingMore = false;
                          postShowTopEvent();
                      }
                  }
              }
          }
      });
  }

    /**
     * Registers this fragment as the pull-to-refresh listener and sets the spinner's colour cycle.
     */
    private void initRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(
                R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    /**
     * 下滑时发送显示顶部事件
     */
    private void postShowTopEvent() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("showFindFragmentTop");
        EventBus.getDefault().post(messageEvent);
    }

    /**
     * 上滑时发送隐藏顶部事件
     */
    private void postHideTopEvent() {
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("hideFindFragmentTop");
        EventBus.getDefault().post(messageEvent);
    }

  /**
   * Bumps the page before the request and posts the presenter call to the RecyclerView's queue, so
   * it runs after the adapter's current callback has returned.
   */
  @Override
  public void onLoadMore() {
    loadMode = "loading";
    pageIndex++;
    recyclerView.post(
        new Runnable() {
          @Override
          public void run() {
            presenter.fetchDiscoverActs(pageIndex, pageSize, categoryId);
          }
        });
  }

  /**
   * Resets to page 0 in refresh mode, so the result replaces every row instead of appending.
   */
  @Override
  public void onRefresh() {
    loadMode = "refresh";
    pageIndex = 0;
    recyclerView.post(
        new Runnable() {
          @Override
          public void run() {
            presenter.fetchDiscoverActs(pageIndex, pageSize, categoryId);
          }
        });
  }

  @Override
  public void showFeedItems(List<Discovery.ContentBean> data) {}

  /**
   * Each item is rebuilt as a new ContentBean whose constructor value depends on how many images
   * it has: 0 for a null or empty list, the count itself for 1 to 4, and 5 for more than 4. For
   * example, 3 images give 3 and 7 images give 5. The text, club, user and counter fields are
   * copied across, and the same images list reference is reused.
   */
  @Override
  public void showActivityItems(List<Discoveract.ContentBean> data) {
    if (data != null && data.size() != 0) {
      // Refresh path: the built list replaces the adapter's data and the refresh spinner stops.
      if ("refresh".equals(loadMode)) {
        List<Discoveract.ContentBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
          Discoveract.ContentBean contentBean = data.get(i);
            List<String> images = contentBean.getImages();
            if (images == null || images.size() == 0) {
            //setNewData图片数量为0
            Discoveract.ContentBean contentBean1 = new Discoveract.ContentBean(0);
            contentBean1.setClubId(contentBean.getClubId());
            contentBean1.setClubName(contentBean.getClubName());
            contentBean1.setContent(contentBean.getContent());
            contentBean1.setDisplayText(contentBean.getDisplayText());
            contentBean1.setDistance(contentBean.getDistance());
            contentBean1.setId(contentBean.getId());
            contentBean1.setImagePath(contentBean.getImagePath());
            contentBean1.setImages(contentBean.getImages());
            contentBean1.setNickname(contentBean.getNickname());
            contentBean1.setTotalRewardStr(contentBean.getTotalRewardStr());
            contentBean1.setTimestamp(contentBean.getTimestamp());
            contentBean1.setTotalComment(contentBean.getTotalComment());
            contentBean1.setUserId(contentBean.getUserId());
            contentBean1.setTotalThumbsup(contentBean.getTotalThumbsup());
            list.add(contentBean1);
          } else if (images.size() >= 1 && images.size() <= 4) {
            //setNewData图片数量在1-4张
            Discoveract.ContentBean contentBean1 = new Discoveract.ContentBean(images.size());
            contentBean1.setClubId(contentBean.getClubId());
            contentBean1.setClubName(contentBean.getClubName());
            contentBean1.setContent(contentBean.getContent());
            contentBean1.setDisplayText(contentBean.getDisplayText());
            contentBean1.setDistance(contentBean.getDistance());
            contentBean1.setId(contentBean.getId());
            contentBean1.setImagePath(contentBean.getImagePath());
            contentBean1.setImages(contentBean.getImages());
            contentBean1.setNickname(contentBean.getNickname());
            contentBean1.setTotalRewardStr(contentBean.getTotalRewardStr());
            contentBean1.setTimestamp(contentBean.getTimestamp());
            contentBean1.setTotalComment(contentBean.getTotalComment());
            contentBean1.setUserId(contentBean.getUserId());
            contentBean1.setTotalThumbsup(contentBean.getTotalThumbsup());
            list.add(contentBean1);
          } else if (images.size() >1 && images.size()>4) {
            //setNewData图片数量大于4张
            Discoveract.ContentBean contentBean1 = new Discoveract.ContentBean(5);
            contentBean1.setClubId(contentBean.getClubId());
            contentBean1.setClubName(contentBean.getClubName());
            contentBean1.setContent(contentBean.getContent());
            contentBean1.setDisplayText(contentBean.getDisplayText());
            contentBean1.setDistance(contentBean.getDistance());
            contentBean1.setId(contentBean.getId());
            contentBean1.setTotalRewardStr(contentBean.getTotalRewardStr());
            contentBean1.setImagePath(contentBean.getImagePath());
            contentBean1.setImages(contentBean.getImages());
            contentBean1.setNickname(contentBean.getNickname());
            contentBean1.setTimestamp(contentBean.getTimestamp());
            contentBean1.setTotalComment(contentBean.getTotalComment());
            contentBean1.setUserId(contentBean.getUserId());
            contentBean1.setTotalThumbsup(contentBean.getTotalThumbsup());
            list.add(contentBean1);
          }
        }
        adapter.setNewData(list);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        List<Discoveract.ContentBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
          Discoveract.ContentBean contentBean = data.get(i);
            List<String> images = contentBean.getImages();
            if (images == null || images.size() == 0) {
            //图片数量为0
            Discoveract.ContentBean contentBean1 = new Discoveract.ContentBean(0);
            contentBean1.setClubId(contentBean.getClubId());
            contentBean1.setClubName(contentBean.getClubName());
            contentBean1.setContent(contentBean.getContent());
            contentBean1.setDisplayText(contentBean.getDisplayText());
            contentBean1.setDistance(contentBean.getDistance());
            contentBean1.setId(contentBean.getId());
            contentBean1.setImagePath(contentBean.getImagePath());
            contentBean1.setImages(contentBean.getImages());
            contentBean1.setNickname(contentBean.getNickname());
            contentBean1.setTotalRewardStr(contentBean.getTotalRewardStr());
            contentBean1.setTimestamp(contentBean.getTimestamp());
            contentBean1.setTotalComment(contentBean.getTotalComment());
            contentBean1.setUserId(contentBean.getUserId());
            contentBean1.setTotalThumbsup(contentBean.getTotalThumbsup());
            list.add(contentBean1);
          } else if (images.size() >= 1 && images.size() <= 4) {
            //图片数量在1-4张
            Discoveract.ContentBean contentBean1 = new Discoveract.ContentBean(images.size());
            contentBean1.setClubId(contentBean.getClubId());
            contentBean1.setClubName(contentBean.getClubName());
            contentBean1.setContent(contentBean.getContent());
            contentBean1.setDisplayText(contentBean.getDisplayText());
            contentBean1.setDistance(contentBean.getDistance());
            contentBean1.setId(contentBean.getId());
            contentBean1.setTotalRewardStr(contentBean.getTotalRewardStr());
            contentBean1.setImagePath(contentBean.getImagePath());
            contentBean1.setImages(contentBean.getImages());
            contentBean1.setNickname(contentBean.getNickname());
            contentBean1.setTimestamp(contentBean.getTimestamp());
            contentBean1.setTotalComment(contentBean.getTotalComment());
            contentBean1.setUserId(contentBean.getUserId());
            contentBean1.setTotalThumbsup(contentBean.getTotalThumbsup());
            list.add(contentBean1);
          } else if (images.size() >1 && images.size()>4) {
            //图片数量大于4张
            Discoveract.ContentBean contentBean1 = new Discoveract.ContentBean(5);
            contentBean1.setClubId(contentBean.getClubId());
            contentBean1.setClubName(contentBean.getClubName());
            contentBean1.setContent(contentBean.getContent());
            contentBean1.setDisplayText(contentBean.getDisplayText());
            contentBean1.setDistance(contentBean.getDistance());
            contentBean1.setId(contentBean.getId());
            contentBean1.setTotalRewardStr(contentBean.getTotalRewardStr());
            contentBean1.setImagePath(contentBean.getImagePath());
            contentBean1.setImages(contentBean.getImages());
            contentBean1.setNickname(contentBean.getNickname());
            contentBean1.setTimestamp(contentBean.getTimestamp());
            contentBean1.setTotalComment(contentBean.getTotalComment());
            contentBean1.setUserId(contentBean.getUserId());
            contentBean1.setTotalThumbsup(contentBean.getTotalThumbsup());
            list.add(contentBean1);
          }
        }

        adapter.addData((Collection<Discoveract.ContentBean>) list);
        adapter.notifyDataSetChanged();
        adapter.getLoadMoreModule().loadMoreComplete();
      }
    } else {
      if ("refresh".equals(loadMode)) {
        adapter.setNewData(discoveries);
        adapter.notifyDataSetChanged();
        swipeRefreshLayout.setRefreshing(false);
      } else {
        adapter.getLoadMoreModule().loadMoreEnd();
      }
    }
  }

  @Override
  public void showLikeResult() {}

  @Override
  public void showCommentResult() {}

  /**
   * Balances the register call in initView, so the bus holds no reference to this fragment after
   * it is destroyed.
   */
  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  /**
   * Delivered on the main thread. The "updateCity" event requests page 0 with size 10 directly.
   * loadMode is set to "refresh", so the result replaces the current rows.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(MessageEvent event) {
    switch (event.getType()) {
      case "updateCity":
        loadMode = "refresh";
        pageIndex = 0;
        pageSize = 10;
        presenter.fetchDiscoverActs(0, 10, categoryId);
        break;
      default:
    }
  }

  /**
   * The category is stored straight into the field that every presenter request reads, and also
   * put in the arguments Bundle so it is restored when the fragment is recreated.
   */
  public static FindDetailPagerFragment newInstance(String categoryId) {
    FindDetailPagerFragment fragment = new FindDetailPagerFragment();
    fragment.categoryId = categoryId;
    Bundle args = new Bundle();
    args.putString("categoryId", categoryId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Same as the single-argument factory, but also records categoryName.
   */
  public static FindDetailPagerFragment newInstance(String categoryId, String categoryName) {
    FindDetailPagerFragment fragment = new FindDetailPagerFragment();
    fragment.categoryId = categoryId;
    fragment.categoryName = categoryName;
    Bundle args = new Bundle();
    args.putString("categoryId", categoryId);
    fragment.setArguments(args);
    return fragment;
  }

  /**
   * Order matters: the adapter must exist before initComponent adds listeners to it. The first
   * request uses pageIndex 0 while loadMode is still "refresh", so its result replaces the list.
   */
  @Override
  protected void initView(View view) {
    if (getArguments() != null) {
      categoryId = getArguments().getString("categoryId", categoryId);
    }
    EventBus.getDefault().register(this);
    initRefresh();
    detachView();
    initComponent();
    presenter.fetchDiscoverActs(pageIndex, pageSize, categoryId);
  }

  @Override
  protected void frontCreate() {}

  @Override
  protected void frontContentView() {}
}
