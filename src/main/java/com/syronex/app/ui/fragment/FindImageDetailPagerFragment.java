/*
 * Shows one channel's image posts as a paged list with pull-to-refresh and load-more. Each load
 * goes through presenter.saveImageDetail(pageIndex, pageSize, channelId), and the results come
 * back in showImageDetails. There, loadMode decides whether the page replaces the list or is
 * appended to it. Scrolling posts EventBus events that hide or show a top bar, at most once per
 * second. An "updateCity" event reloads the list from the first page.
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
import com.syronex.app.R;
import com.syronex.app.adapter.ImageDetailAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.ImageDetailContract;
import com.syronex.app.model.ImageDetail;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.ImageDetailPresenter;
import com.syronex.app.ui.activity.ImagePagerActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FindImageDetailPagerFragment extends BaseFragment<ImageDetailPresenter> implements ImageDetailContract.View, OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Time in milliseconds of the last hide or show of the top bar; the scroll listener ignores
     * new toggles until more than 1000 ms have passed since this value.
     */
    private long lastScrollTime;
    /**
     * True after a hide event was posted and false after a show event, so each scroll direction
     * posts at most one event until the direction changes.
     */
    private boolean topBarHidden;
    private String title;
    /**
     * Sent with every page request; set by newInstance and read again from the arguments in
     * initView.
     */
    private String channelId;
    private ImageDetailAdapter adapter;
    /**
     * List given to the adapter when it is created, and given again when a refresh returns
     * nothing.
     */
    private List<ImageDetail.ContentBean> imageList = new ArrayList<>();
    /**
     * Zero-based page number for the next request: 0 on refresh or updateCity, and one higher on
     * each load-more, so after two load-more calls page 2 is requested.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Either "refresh" or "loading"; showImageDetails reads it to choose between replacing the
     * data and appending to it.
     */
    private String loadMode = "refresh";
    private int lastIndex = -100;
    private boolean topBarVisible = false;
    private float touchDownX = 0.0F;
    private float touchDownY = 0.0F;


    /**
     * 无数据时显示的视图
     */
    private View attachView() {
        // Inflated with a null parent, so the adapter places it as its empty view with no parent
        // layout params applied.
        @SuppressLint("InflateParams")
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_pic, null);
        return view;
    }

    /**
     * 初始化列表适配器
     */
    private void detachView() {
        // Builds the adapter over imageList and registers this fragment for load-more. It must run
        // before initComponent, which attaches the click listener to the adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ImageDetailAdapter(R.layout.layout_find_image_detail_item, imageList);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);//滑动到底部加载更多
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());//自定义样式
        adapter.setEmptyView(attachView());
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initComponent() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // 打开图片浏览页
                List<String> photos = adapter.getData().get(i).getPhotos();
                IntentUtil.startActivity(ImagePagerActivity.class, new Intent()
                        .putExtra("image_urls", photos.toArray(new String[photos.size()]))
                        .putExtra("image_index", 0));
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            /**
             * Callback method to be invoked when the RecyclerView has been scrolled.
             *
             * @param recyclerView The RecyclerView which scrolled.
             * @param dx           The amount of horizontal scroll.
             * @param dy           The amount of vertical scroll.
             */
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // 滚动状态 2 为惯性滑动中
                if (dy > 1) {//上滑
                    // Hides only when the bar is shown, more than 1000 ms have passed since the
                    // last toggle, and the list is not in state 2 (settling). For example, with a
                    // hide at t=0, a reverse scroll at t=800 is ignored and one at t=1200 shows
                    // the bar.
                    if (!topBarHidden
                            && System.currentTimeMillis() - lastScrollTime > 1000
                            && recyclerView.getScrollState() != 2) {
                        lastScrollTime = System.currentTimeMillis();
                        topBarHidden = true;

                        hideTopBar();
                    }

                } else if (dy < -1) {//下滑
                    if (topBarHidden
                            && System.currentTimeMillis() - lastScrollTime > 1000
                            && recyclerView.getScrollState() != 2) {
                        lastScrollTime = System.currentTimeMillis();
                        topBarHidden = false;

                        showTopBar();
                    }
                }

            }
        });

    }

    private void initRefresh() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // A pull gesture calls onRefresh on this fragment.
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    /**
     * Posts the show event for whichever subscriber owns the top bar; this fragment ignores that
     * event type in onMessageEvent.
     */
    private void showTopBar() {
        topBarVisible = false;
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("showFindFragmentTop");
        EventBus.getDefault().post(messageEvent);
    }

    private void hideTopBar() {
        topBarVisible = false;
        MessageEvent messageEvent = new MessageEvent();
        messageEvent.setType("hideFindFragmentTop");
        EventBus.getDefault().post(messageEvent);
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find_recommend;
    }

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    /**
     * Registers for events, reads the arguments, wires refresh and the adapter, then requests page
     * 0 with size 10.
     */
    @Override
    protected void initView(View view) {
        // Paired with the unregister in onDestroy; without it, onMessageEvent would not receive
        // updateCity.
        EventBus.getDefault().register(this);
        if (getArguments() != null) {
            channelId = getArguments().getString("channelId");
            title = getArguments().getString("title");
        }
        initRefresh();
        detachView();
        initComponent();
        presenter.saveImageDetail(pageIndex, pageSize, channelId);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, so the fields and adapter are only touched from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case "updateCity"://更新城市
                // Resets paging the same way as onRefresh and also restores pageSize to 10 before
                // reloading.
                loadMode = "refresh";
                pageIndex = 0;
                pageSize = 10;
                presenter.saveImageDetail(pageIndex, pageSize, channelId);

                break;
        }
    }

    @Override
    public void onRefresh() {
        loadMode = "refresh";
        pageIndex = 0;
        // The request is posted to the view's queue, so it runs after the refresh callback has
        // returned.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.saveImageDetail(pageIndex, pageSize, channelId);

            }
        });
    }

    @Override
    public void onLoadMore() {
        loadMode = "loading";
        // Incremented before the request, so a list at page 0 asks for page 1.
        pageIndex += 1;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.saveImageDetail(pageIndex, pageSize, channelId);
            }
        });
    }

    @Override
    public void showImageDetails(List<ImageDetail.ContentBean> result) {
        // A null result and an empty result are handled the same way.
        if (result != null && result.size() != 0) {
            if ("refresh".equals(loadMode)) {
                // On refresh the page replaces the adapter data and the spinner stops.
                adapter.setNewInstance(result);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);

            } else {
                adapter.addData((Collection) result);
                adapter.notifyDataSetChanged();
                // Lets the footer trigger onLoadMore again.
                adapter.getLoadMoreModule().loadMoreComplete();//开启能够再次加载
            }
        } else {
            if ("refresh".equals(loadMode)) {
                // An empty refresh falls back to imageList and still stops the spinner.
                adapter.setNewInstance(imageList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // Marks the end of the data, so the footer stops requesting more pages.
                adapter.getLoadMoreModule().loadMoreEnd();//显示没有更多数据
            }
        }
    }

    /**
     * Sets the fields directly and also stores them in the arguments, so initView can read them
     * back after the system re-creates the fragment.
     */
    public static FindImageDetailPagerFragment newInstance(String channelId, String title) {

        FindImageDetailPagerFragment fragment = new FindImageDetailPagerFragment();
        fragment.channelId = channelId;
        fragment.title = title;
        Bundle args = new Bundle();
        args.putString("channelId", channelId);
        args.putString("title", title);
        fragment.setArguments(args);
        return fragment;
    }
}
