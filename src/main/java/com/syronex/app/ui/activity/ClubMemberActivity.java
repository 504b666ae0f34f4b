/*
 * Members of one club, page by page from ClubPresenter2 (the owner comes first). The club arrives
 * as JSON in the "clubInfo" extra. A member who is not in the club can join it (iv_into); a member
 * can check in for the day (iv_dk) and open the club's chat room (iv_chat), whose id is fetched
 * when the screen opens. Tapping an avatar opens that user's zone.
 */
package com.syronex.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.enums.ConversationType;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.syronex.app.R;
import com.syronex.app.adapter.ClubVipAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ClubVipContract;
import com.syronex.app.model.ClubDetailInfo;
import com.syronex.app.model.ClubDk;
import com.syronex.app.model.ClubVIP;
import com.syronex.app.model.GetRoomId;
import com.syronex.app.presenter.ClubPresenter2;
import com.syronex.app.ui.activity.chat.ChatActivity;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.CustomLoadMoreView;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives list, join, room id and check-in results from the presenter through View2, and paging
 * requests from the adapter's load-more module.
 */
public class ClubMemberActivity extends BaseActivity<ClubPresenter2> implements ClubVipContract.View2, OnLoadMoreListener {

    private RecyclerView recyclerView;
    private ImageView ivInto;
    private ImageView ivChat;
    private ImageView ivDk;
    private ClubVipAdapter adapter;
    private List<ClubVIP.ContentBean> members = new ArrayList<>();
    private ClubDetailInfo clubInfo;
    private int clubId;
    /**
     * This is null until showRoomId runs, so a chat opened before the room id arrives carries a
     * null chatRoomId extra.
     */
    private Long chatRoomId;
    /**
     * Zero-based page index: it is 0 for the first fetch and rises by one for each load-more, with
     * pageSize entries per page.
     */
    private int pageNo = 0;
    private int pageSize = 10;
    /**
     * Chooses whether showVipList replaces the rows ("refresh") or appends to them ("loading").
     */
    private String loadMode = "refresh";

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_club_member;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        clubInfo = ParseJsonUtil.parseJsonToClass(getIntent().getStringExtra("clubInfo"), ClubDetailInfo.class);
        clubId = clubInfo.getId();
        recyclerView = findViewById(R.id.recyclerView);
        ivInto = findViewById(R.id.iv_into);
        ivChat = findViewById(R.id.iv_chat);
        ivDk = findViewById(R.id.iv_dk);
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        ivInto.setOnClickListener(v -> mPresenter.joinClub(clubId));
        ivDk.setOnClickListener(v -> mPresenter.checkInClub(clubId));
        ivChat.setOnClickListener(v -> {
            Intent intent = new Intent(this, ChatActivity.class);
            intent.putExtra("conversationType", ConversationType.chatroom);
            intent.putExtra("chatRoomId", chatRoomId);
            intent.putExtra("chatRoomName", clubInfo.getName());
            intent.putExtra("clubId", clubId);
            startActivity(intent);
        });
        // The buttons first follow the joined flag from the extra, and showJoined flips them once
        // a join succeeds.
        showMemberButtons(clubInfo.isJoined());

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ClubVipAdapter(R.layout.layout_club_member_item, members);
        adapter.getLoadMoreModule().setOnLoadMoreListener(this);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        recyclerView.setAdapter(adapter);
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            int userId = adapter.getData().get(position).getUserId();
            // Both sides are turned into text, so the int id matches the stored value whatever
            // type it was saved as. With no stored id, the empty-string default never equals a
            // digit string, so every avatar opens UserZoneActivity.
            if (String.valueOf(userId).equals(SpUtils.getParam(this, "userId", "") + "")) {
                IntentUtil.startActivity(MyZoneActivity.class);
            } else {
                IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId));
            }
        });
        showLoading();
        // The first page is fetched while loadMode is still "refresh", so its result replaces the
        // adapter's data.
        mPresenter.fetchClubMembers(pageNo, pageSize, clubId);
        // joinClub fetches the club's chat room id.
        mPresenter.fetchClubChatRoom(clubId);
    }

    /**
     * When joined, this shows chat and check-in and hides join; when not joined, it does the
     * reverse.
     */
    private void showMemberButtons(boolean joined) {
        ivInto.setVisibility(joined ? View.GONE : View.VISIBLE);
        ivChat.setVisibility(joined ? View.VISIBLE : View.GONE);
        ivDk.setVisibility(joined ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onLoadMore() {
        // The mode stays "loading" until showJoined resets it, so every later page is appended.
        loadMode = "loading";
        pageNo = pageNo + 1;
        // The fetch is posted to the RecyclerView so it starts after the adapter's load-more
        // callback has returned.
        recyclerView.post(() -> mPresenter.fetchClubMembers(pageNo, pageSize, clubId));
    }

    @Override
    public void showVipList(List<ClubVIP.ContentBean> list) {
        // A null or empty page ends paging with the end footer and keeps the rows already shown.
        // For example, after pages 0 and 1 of 10 rows each, an empty page 2 stops further
        // load-more calls.
        if (list != null && list.size() != 0) {
            if ("loading".equals(loadMode)) {
                adapter.addData(list);
            } else {
                adapter.setList(list);
            }
            // Completing re-arms load-more, so scrolling to the end asks for the next page.
            adapter.getLoadMoreModule().loadMoreComplete();
        } else {
            adapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    @Override
    public void showJoined() {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "加入成功");
        clubInfo.setJoined(true);
        showMemberButtons(true);
        // Paging is reset to page 0 in refresh mode, so the reloaded first page replaces the old
        // rows.
        loadMode = "refresh";
        pageNo = 0;
        mPresenter.fetchClubMembers(pageNo, pageSize, clubId);
    }

    @Override
    public void showRoomId(GetRoomId roomId) {
        // Stores the room id that the chat button puts into its intent.
        chatRoomId = roomId.getJgRoomId();
    }

    @Override
    public void showClubDk(ClubDk clubDk) {
        SnackBarUtil.showSnackBar(getWindow().getDecorView(), "签到成功");
    }
}
