/*
 * Shows the home screen: a header of shortcut tiles above a paged, pull-to-refresh list of clubs,
 * plus the user's name, avatar and balance. initView subscribes to EventBus, fills the name and
 * avatar from SpUtils, then sets up the RecyclerView, adapter and item clicks in that order, and
 * asks the presenter for page 0 if no list has arrived yet. onRefresh and onLoadMore set the
 * shared page and loadType fields before requesting a page, and the presenter's reply in
 * showClubList reads loadType to decide whether to replace or append. EventBus events can trigger
 * a balance fetch, a list reload or an avatar reload.
 */
package com.syronex.app.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.syronex.app.R;
import com.syronex.app.adapter.ClubAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.ClubListContract2;
import com.syronex.app.model.Account;
import com.syronex.app.model.ClubList;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.presenter.AccountPresenter2;
import com.syronex.app.ui.activity.ClubActivity;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.RogerInvitationCardActivity;
import com.syronex.app.ui.activity.ScanActivity;
import com.syronex.app.ui.activity.ScanCodeActivity;
import com.syronex.app.ui.activity.SearchActivity;
import com.syronex.app.ui.activity.SelectClubTypeActivity;
import com.syronex.app.ui.activity.SocialTokenActivity;
import com.syronex.app.ui.activity.WhatsNewActivity;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.widget.SmartPopupWindow;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter calls back through the ClubListContract2.View2 methods, showClubList and
 * getAccountSuccess, while the two listener interfaces drive paging and refresh.
 */
public class HomeFragment extends BaseFragment<AccountPresenter2> implements ClubListContract2.View2, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.iv_menu)
    ImageView ivMenu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    private ClubAdapter adapter;
    private List<ClubList.ContentBean> clubs = new ArrayList<>();
    /**
     * Zero-based page index: refresh resets it to 0 and each load-more adds one, so after two
     * load-mores the request is page 2 with 10 items.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds "refresh" or "loading" and must be set before a request, because showClubList uses it
     * to replace or append the reply.
     */
    private String loadType = "refresh";   //refresh  loading
    /**
     * Stays true until the first showClubList reply, even an empty one; it gates the initial
     * request in initView and the list reload on "updateAccount".
     */
    private boolean firstLoad = true;

    /**
     * Inflates the list header with no parent; each of the four tiles opens its own activity.
     */
    private View initComponent() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_header, null);
        RelativeLayout rlClub = view.findViewById(R.id.rl_club);
        RelativeLayout rlNews = view.findViewById(R.id.rl_news);
        RelativeLayout rlCreateClub = view.findViewById(R.id.rl_create_club);
        RelativeLayout rlYqh = view.findViewById(R.id.rl_yqh);//邀请函
        rlClub.setOnClickListener(view1 -> {
            IntentUtil.startActivity(ClubActivity.class);
        });
        rlNews.setOnClickListener(view1 -> {
            IntentUtil.startActivity(WhatsNewActivity.class);
        });
        rlCreateClub.setOnClickListener(view1 -> {
            IntentUtil.startActivity(SelectClubTypeActivity.class);
        });
        rlYqh.setOnClickListener(view1 -> {
            IntentUtil.startActivity(RogerInvitationCardActivity.class);
        });
        return view;
    }


    private void initAdapter() {
        // The adapter starts over the clubs field, and recyclerView must already be bound and have
        // its layout manager from initRecyclerView.
        adapter = new ClubAdapter(R.layout.layout_home_item, clubs);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.addHeaderView(initComponent());
        recyclerView.setAdapter(adapter);
    }

    private void initItemClick() {
        // The lambda's adapter parameter shadows the field, so the data is read through
        // HomeFragment.this.adapter; the chosen club's id goes out as the "clubId" extra.
        adapter.setOnItemClickListener((OnItemClickListener) (adapter, view, position) -> {
            IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", ((ClubList.ContentBean) HomeFragment.this.adapter.getData().get(position)).getClubId()));

        });
    }

    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The four colours alternate between the two refresh colours while the spinner turns.
        swipeRefreshLayout.setColorSchemeResources(R.color.refresh_01, R.color.refresh_02, R.color.refresh_01, R.color.refresh_02);
    }

    /**
     * A fresh popup is built on each menu tap and anchored to ivMenu; each option opens an
     * activity and then dismisses the popup.
     */
    private void showPopupMenu() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_home_pop, null);

        SmartPopupWindow mPopWnd = SmartPopupWindow.Builder.build(getActivity(), view)
                .createPopupWindow();
        // 显示弹窗
        mPopWnd.showAtAnchorView(ivMenu, 2, 2);
        RelativeLayout rlScan = view.findViewById(R.id.rl_scan);
        RelativeLayout rlScanCode = view.findViewById(R.id.rl_scan_code);
        RelativeLayout rlCreate = view.findViewById(R.id.rl_create_club);
        rlScan.setOnClickListener(view1 -> {
            IntentUtil.startActivity(ScanActivity.class);
            mPopWnd.dismiss();
        });
        rlScanCode.setOnClickListener(view1 -> {
            IntentUtil.startActivity(ScanCodeActivity.class);
            mPopWnd.dismiss();
        });
        rlCreate.setOnClickListener(view1 -> {
            IntentUtil.startActivity(SelectClubTypeActivity.class);
            mPopWnd.dismiss();
        });
    }

    @Override
    public void onLoadMore() {
        // loadType is set before the posted request so the reply is appended rather than replacing
        // the list.
        loadType = "loading";
        page += 1;
        // The request is posted to the RecyclerView's queue, so it runs after the load-more
        // callback returns rather than inside it.
        recyclerView.post(() -> {
            presenter.loadClubPage(page, pageSize);
        });
    }

    @Override
    public void onRefresh() {
        loadType = "refresh";
        // Going back to page 0 means the next load-more asks for page 1.
        page = 0;
        recyclerView.post(() -> {
            presenter.loadClubPage(page, pageSize);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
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
        // EventBus throws if the same subscriber registers twice, so the check covers initView
        // running again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Concatenating with "" turns the stored object into a String, and the default "" applies
        // when no nickname is saved.
        tvName.setText("" + SpUtils.getParam(getActivity(), "nickName", ""));
        GlideUtil.setUserCircularImage(getActivity(), ivUser, "" + SpUtils.getParam(getActivity(), "userImage", ""));
        initRecyclerView();
        initAdapter();
        initItemClick();
        // Once a reply has arrived, a rebuilt view does not request page 0 again; the list is
        // reloaded by refresh or by an event.
        if (firstLoad) {
            presenter.loadClubPage(page, pageSize);
        }
    }


    @Override
    protected void frontContentView() {

    }


    @Override
    public void getAccountSuccess(Account account) {
        // The balance text gets a ">" suffix, and tapping it opens SocialTokenActivity.
        tvPrice.setText(account.getBalStr() + ">");
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initView, so events stop once the fragment is destroyed.
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.iv_user, R.id.tv_price, R.id.iv_menu, R.id.iv_search, R.id.iv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_user:
                // The avatar does not open a screen; it posts an "openMainBottom" event for other
                // subscribers to handle.
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("openMainBottom");
                EventBus.getDefault().post(messageEvent);
                break;
            case R.id.tv_price:
                IntentUtil.startActivity(SocialTokenActivity.class);
                break;
            case R.id.iv_menu:
                showPopupMenu();
                break;
            case R.id.iv_search:
                IntentUtil.startActivity(SearchActivity.class);
                break;
            case R.id.iv_publish:
                IntentUtil.startActivity(PostNewsActivity.class);
                // Replaces the default transition so the posting screen slides up from the bottom.
                getActivity().overridePendingTransition(R.anim.from_bottom_to_top, R.anim.anim_silent);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            case "updateAccount":
                presenter.fetchAccountBalance();
                // The list is reloaded only after the first reply, so it does not overlap the
                // initial request; page and loadType are reset so the reply replaces the list.
                if (!firstLoad) {
                    loadType = "refresh";
                    page = 0;
                    presenter.loadClubPage(0, pageSize);
                }
                break;
            case "updateUserImage":
                // This path casts the stored value instead of concatenating, so the stored value
                // is expected to be a String here.
                GlideUtil.setUserCircularImage(getActivity(), ivUser, (String) SpUtils.getParam(getActivity(), "userImage", ""));
                break;
        }
    }


    @Override
    public void showClubList(ClubList clubList) {
        // Any reply, even an empty one, clears firstLoad.
        firstLoad = false;
        List<ClubList.ContentBean> clubLists = clubList.getContent();
        // An empty or null page on refresh puts the adapter back on the clubs field; on load-more
        // it tells the adapter no pages remain.
        if (clubLists == null || clubLists.size() == 0) {
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(clubs);
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            } else {
                adapter.getLoadMoreModule().loadMoreEnd();
                adapter.notifyDataSetChanged();
                swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // A non-empty refresh replaces the data and stops the spinner, and a load-more appends
            // to the current data.
            if ("refresh".equals(loadType)) {
                adapter.setNewInstance(clubLists);
                swipeRefreshLayout.setRefreshing(false);
            } else if ("loading".equals(loadType)) {
                adapter.addData((Collection) clubLists);
            }
            adapter.notifyDataSetChanged();
            // Marks the page done so that scrolling to the end can trigger onLoadMore again.
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }
}
