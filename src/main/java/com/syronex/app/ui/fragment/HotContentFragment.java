/*
 * Shows a two-column grid of hot content for one category, with the first item of each refreshed
 * page moved into a large header above the grid. initView reads the category, sets up the grid and
 * the adapter with its header, and requests page 0. The presenter answers through showHotContent,
 * which uses the shared loadType to either rebuild the header and list or append a page. An
 * "updateHotContent" event carries one item as JSON and redraws only the header. newInstance is
 * how a category reaches the fragment.
 */
package com.syronex.app.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.HotContentAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.HotContentContract;
import com.syronex.app.model.HotContent;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.HotContentPresenter;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.GsonUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HotContentFragment extends BaseFragment<HotContentPresenter> implements HotContentContract.View2,
        OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private HotContentAdapter adapter;
    /**
     * Zero-based page: refresh sets it to 0 and each load-more adds one before the request.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Set to "refresh" or "loading" before each request, so showHotContent knows whether to
     * rebuild or append.
     */
    private String loadType = "refresh";   //refresh  loading
    /**
     * Starting list for the adapter; refresh replies swap in a new list through setNewInstance.
     */
    private List<HotContent.ContentBean> contents = new ArrayList<>();

    /**
     * Header views are null until attachView runs; showHotContent and the event handler write to
     * them.
     */
    private RelativeLayout headerLayout;
    private ImageView headerImage, firstImage, moreImage;
    private TextView likeNumText, nameText;
    private CircleImageView userImage;

    /**
     * The first item of the latest non-empty refresh, shown in the header instead of the grid.
     */
    private HotContent.ContentBean firstItem;

    /**
     * Sent with every page request; newInstance also sets it directly, and initView overwrites it
     * from the arguments when they exist.
     */
    private String category;

    /**
     * Inflates the header with no parent and keeps its views in fields for later updates; the
     * header's click handler does nothing.
     */
    private View attachView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_hot_content_header, null);
        headerImage = view.findViewById(R.id.iv_img);
        firstImage = view.findViewById(R.id.iv_first);
        moreImage = view.findViewById(R.id.iv_more_img);
        likeNumText = view.findViewById(R.id.tv_like_num);
        nameText = view.findViewById(R.id.tv_name);
        userImage = view.findViewById(R.id.iv_user);
        headerLayout = view.findViewById(R.id.rl_header);
        headerLayout.setOnClickListener(view1 -> {

        });
        return view;
    }


    private void detachView() {
        // Builds the adapter with fade-in animation, load-more and a custom footer, attaching the
        // header from attachView, so it must run before initComponent uses the adapter.
        adapter = new HotContentAdapter(R.layout.layout_hot_content_item, contents);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.addHeaderView(attachView());
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
    }

    private void initComponent() {
        // Item taps are caught but trigger nothing.
        adapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
            }
        });
    }


    private void initRecyclerView() {
        // Two columns, vertical scroll, not reversed.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2, RecyclerView.VERTICAL, false));
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    @Override
    public void onLoadMore() {
        loadType = "loading";
        page += 1;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                // The category is passed with each page request, so every page stays within the
                // same category.
                presenter.loadHotContent(page, pageSize, category);
            }
        });
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        page = 0;
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadHotContent(page, pageSize, category);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hot_content;
    }


    @Override
    protected void frontCreate() {

    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().register(this);
        // Arguments are absent only when the fragment is made without newInstance; the field then
        // keeps whatever value it already has.
        if (getArguments() != null) {
            category = getArguments().getString("category");
        }
        initRecyclerView();
        detachView();
        initComponent();
        // Unlike the home list, page 0 is requested each time initView runs.
        presenter.loadHotContent(page, pageSize, category);
    }

    @Override
    protected void frontContentView() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case "updateHotContent":
                // The event value is JSON for a single item; it redraws only the header and does
                // not touch the grid.
                HotContent.ContentBean bean = GsonUtil.fromJson(event.getValue(), HotContent.ContentBean.class);
                // With no images the header picture is left unchanged; one image hides the "more"
                // icon, and two or more show it.
                if (bean.getImages().size() > 0) {
                    if (bean.getImages().size() > 1) {
                        moreImage.setVisibility(View.VISIBLE);
                    } else {
                        moreImage.setVisibility(View.GONE);
                    }
                    GlideUtil.setImage(getActivity(), headerImage, (String) bean.getImages().get(0));
                }
                // The label joins the item's amount and thumbs-up count around fixed text.
                likeNumText.setText(bean.getAmount() + "收入 · " + bean.getTotalThumbsup() + "人点赞");
                nameText.setText(bean.getNickname());
                GlideUtil.setUserCircularImage(getActivity(), userImage, bean.getImagePath());
                break;
        }
    }


    @Override
    public void showHotContent(List<HotContent.ContentBean> contentBeans) {
        // An empty or null refresh gives the adapter that same list and stops the spinner, while
        // an empty load-more marks the end of the pages.
        if (contentBeans == null || contentBeans.size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(contentBeans);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
            }
        } else {
            if ("refresh".equals(loadType)) {
                // On a non-empty refresh, item 0 fills the header and is removed from the list;
                // for example, 10 items give one in the header and 9 in the grid.
                firstItem = contentBeans.get(0);
                if (firstItem.getImages().size() > 0) {
                    if (firstItem.getImages().size() > 1) {
                        moreImage.setVisibility(View.VISIBLE);
                    } else {
                        moreImage.setVisibility(View.GONE);
                    }
                    GlideUtil.setImage(getActivity(), headerImage, (String) firstItem.getImages().get(0));
                }
                likeNumText.setText(firstItem.getAmount() + "收入 · " + firstItem.getTotalThumbsup() + "人点赞");
                nameText.setText(firstItem.getNickname());
                GlideUtil.setUserCircularImage(getActivity(), userImage, firstItem.getImagePath());
                // removeBean changes contentBeans in place, so newList is the same list object
                // minus the header item.
                List newList = removeBean(contentBeans, firstItem);
                adapter.setNewInstance(newList);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                // A load-more page is appended as received; only the first item of a refresh page
                // goes to the header.
                adapter.addData((Collection) contentBeans);
                adapter.notifyDataSetChanged();
                adapter.getLoadMoreModule().loadMoreComplete();
            }
        }
    }

    //从contents中删除firstItem
    private List removeBean(List<HotContent.ContentBean> mlist, HotContent.ContentBean contentBeanDelete) {
        // Walks backwards so removals do not shift unvisited indexes, and removes every element
        // equal to the target by equals; for [a, b, a] with a, the list becomes [b], and the same
        // list object is returned.
        List<HotContent.ContentBean> newContents = mlist;
        for (int i = mlist.size() - 1; i >= 0; i--) {
            if (contentBeanDelete.equals(mlist.get(i))) {
                mlist.remove(i);
            }
        }

        return newContents;
    }

    /**
     * The category goes into both the field and the arguments Bundle, and initView reads it back
     * from the arguments.
     */
    public static HotContentFragment newInstance(String category) {
        HotContentFragment fragment = new HotContentFragment();
        fragment.category = category;
        Bundle args = new Bundle();
        args.putString("category", category);
        fragment.setArguments(args);
        return fragment;
    }


}
