/*
 * Shows a two-column staggered feed of discovery items for the page type given in the arguments,
 * loading ten per page from the presenter. initView reads the page type, registers for EventBus
 * events, builds the list and adapter, attaches listeners and requests page 0. This fragment has
 * no refresh control of its own: a "refreshFilm" event resets to page 0. After a refresh result it
 * posts "closeRefresh", and for the "PERSONAL" type it also posts the total count as
 * "refreshMyPhotoSize". Item and child taps open comment, club, theme, investment or user-zone
 * screens, and onDestroy undoes the event registration.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.DiscoveryAdapter2;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.DiscoveryDetailContract;
import com.syronex.app.model.Discovery;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.RecordPresenter2;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryDetailActivity;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.InvestmentActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyFilmFragment extends BaseFragment<RecordPresenter2> implements DiscoveryDetailContract.View2, OnLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Zero-based page; reset to 0 by the "refreshFilm" event and increased by one on each
     * load-more.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * "refresh" or "loading"; showDiscoveryDetail uses it to choose between replacing the data and
     * appending it.
     */
    private String loadType = "refresh";
    /**
     * Sent to the presenter with every request and compared with "PERSONAL" in
     * showDiscoveryDetail.
     */
    private String pageType;
    private List<Discovery.ContentBean> dataList = new ArrayList<>();
    private DiscoveryAdapter2 adapter;

    private View attachView() {
        View emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_film, null);
        return emptyView;
    }

    private void detachView() {
        StaggeredGridLayoutManager mStaggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the manager does not move items between columns by itself;
        // the idle-scroll listener in initComponent reassigns spans instead.
        mStaggeredGridLayoutManager.setGapStrategy(0);//设置间隔位0防止闪烁
        // Tells RecyclerView that content changes do not alter its own size, so it can skip
        // measuring itself again on updates.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mStaggeredGridLayoutManager);
        adapter = new DiscoveryAdapter2(R.layout.layout_discovery_item, dataList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setEmptyView(attachView());
        // Enables paging explicitly, so reaching the end of the list triggers onLoadMore.
        adapter.getLoadMoreModule().setEnableLoadMore(true);
        recyclerView.setAdapter(adapter);
    }

    private void initComponent() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                //滑动停止时重新分配跨度并刷新间隔，避免错位
                if (newState == 0 && recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
                    ((StaggeredGridLayoutManager) recyclerView.getLayoutManager()).invalidateSpanAssignments();
                    recyclerView.invalidateItemDecorations();
                }
            }
        });

        // A row tap opens the comment screen for that item's activity id, taken from the adapter's
        // current data at the tapped position.
        adapter.setOnItemClickListener((OnItemClickListener) (quickAdapter, view, position) -> IntentUtil.startActivity(CommentActivity.class,
                new Intent().putExtra("activityId", adapter.getData().get(position).getActivityId())));

        adapter.setOnItemChildClickListener((OnItemChildClickListener) (quickAdapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_club:
                    // A null or non-positive club id is treated like a dismissed club: for
                    // example, clubId 0 shows the dismissed message instead of opening the club.
                    Integer clubId = adapter.getData().get(position).getClubId();
                    if (clubId != null && clubId > 0) {
                        if (adapter.getData().get(position).isClubDismissed()) {
                            SnackBarUtil.showSnackBar(view, "俱乐部已解散");
                            return;
                        }
                        IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", clubId));
                    } else {
                        SnackBarUtil.showSnackBar(view, "俱乐部已解散");
                    }
                    break;
                case R.id.ll_theme:
                    IntentUtil.startActivity(ClubThemeHistoryDetailActivity.class, new Intent().putExtra("taskId", adapter.getData().get(position).getTaskId())
                            .putExtra("ownerId", adapter.getData().get(position).getOwnerId()));
                    break;
                case R.id.iv_like:
                case R.id.tv_like_num:
                    // Both ids are compared as text; the stored value is joined to an empty
                    // string, so a stored number or string with the same digits as the item's user
                    // id counts as the same user.
                    String userId = String.valueOf(adapter.getData().get(position).getUserId());
                    if (userId.equals("" + SpUtils.getParam(getActivity(), "userId", ""))) {
                        SnackBarUtil.showSnackBar(view, "不能投资自己的动态");
                        return;
                    }
                    IntentUtil.startActivity(InvestmentActivity.class,
                            new Intent().putExtra("userImage", adapter.getData().get(position).getImagePath())
                                    .putExtra("nickName", adapter.getData().get(position).getNickname())
                                    .putExtra("activityId", adapter.getData().get(position).getActivityId()));
                    // Called right after starting the investment screen, so that transition uses
                    // the bottom-to-top slide.
                    getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                    // Stores the dismissed flag, then rebinds every item so rows redraw after the
                    // change.
                    SpUtils.setParam(getActivity(), "dismissDiscoveryTip", "dismiss");
                    adapter.notifyDataSetChanged();
                    break;
                case R.id.iv_user:
                    // A tap on the current user's own avatar opens their own zone; any other
                    // avatar opens that user's zone with the id passed along.
                    int userId1 = adapter.getData().get(position).getUserId();
                    if (String.valueOf(userId1).equals("" + SpUtils.getParam(getActivity(), "userId", ""))) {
                        IntentUtil.startActivity(MyZoneActivity.class);
                    } else {
                        IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId1));
                    }
                    break;

            }
        });
    }

    /**
     * With no item animator, inserts and changes appear at once, without the default animations.
     */
    private void disableItemAnimator() {
        recyclerView.setItemAnimator(null);
    }

    @Override
    public void onLoadMore() {
        loadType = "loading";
        pageIndex++;
        // The request is posted to the list's message loop and reads the already incremented
        // pageIndex when it runs.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadDiscoveryDetail(pageIndex, pageSize, pageType);
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_film;
    }

    @Override
    protected void initView(View view) {
        // Arguments outlive recreation of the fragment, while the field set by newInstance does
        // not, so pageType is read back from them here.
        if (getArguments() != null) {
            pageType = getArguments().getString("pageType");
        }
        // Paired with the unregister call in onDestroy.
        EventBus.getDefault().register(this);
        disableItemAnimator();
        detachView();
        initComponent();
        // First request: page 0 in "refresh" mode.
        presenter.loadDiscoveryDetail(pageIndex, pageSize, pageType);
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    public void showDiscoveryDetail(Discovery discoveryDetail) {
        // Only the "PERSONAL" page type reports its total element count, on every response,
        // whether refresh or load-more.
        if ("PERSONAL".equals(pageType)) {
            MessageEvent messageEvent = new MessageEvent();
            messageEvent.setType("refreshMyPhotoSize");
            messageEvent.setmValue(discoveryDetail.getTotalElements());
            EventBus.getDefault().post(messageEvent);
        }
        if (discoveryDetail.getContent() != null && discoveryDetail.getContent().size() != 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewData(discoveryDetail.getContent());
                // After replacing the data, the new rows are announced as inserted from index 0; a
                // page of 10 items notifies positions 0 to 9.
                adapter.notifyItemRangeInserted(0, discoveryDetail.getContent().size());
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("closeRefresh");
                // A refresh result, even an empty one, posts "closeRefresh" so the screen driving
                // the refresh can stop its indicator.
                EventBus.getDefault().post(messageEvent);
            } else {
                adapter.addData(discoveryDetail.getContent());
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if ("refresh".equals(loadType)) {
                // An empty refresh still replaces the data with the returned content and notifies
                // a full change; an empty load-more ends paging instead.
                adapter.setNewData(discoveryDetail.getContent());
                adapter.notifyDataSetChanged();
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("closeRefresh");
                EventBus.getDefault().post(messageEvent);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        }
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected void frontCreate() {

    }

    /**
     * Stores pageType both on the field and in the arguments Bundle that initView reads.
     */
    public static MyFilmFragment newInstance(String pageType) {
        MyFilmFragment myFilmFragment = new MyFilmFragment();
        myFilmFragment.pageType = pageType;
        Bundle args = new Bundle();
        args.putString("pageType", pageType);
        myFilmFragment.setArguments(args);
        return myFilmFragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops event delivery once the fragment is destroyed, matching the registration made in
        // initView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN mode delivers events on the main thread, so resetting fields and calling the presenter
     * here happen there too.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent messageEvent) {
        switch (messageEvent.getType()) {
            // Unlike load-more, this request is made at once rather than posted to the list.
            case "refreshFilm":
                loadType = "refresh";
                pageIndex = 0;
                presenter.loadDiscoveryDetail(pageIndex, pageSize, pageType);
                break;
        }
    }
}
