/*
 * Shows a snapshot gallery loaded through the presenter above a conversation list built from
 * JMessageClient conversations, with a user avatar and a tips badge. initView registers for
 * EventBus, sets up the layout manager, adapters and listeners in that order, then fills both
 * lists. EventBus messages later rebuild the conversation list, reload the gallery, toggle the
 * tips badge from a database read, or refresh the avatar. The deletion and rebuild paths edit
 * messageList and then notify messageAdapter, which was built over that list. Tapping a row opens
 * one of two chat screens, chosen by whether the row carries a room id.
 */
package com.syronex.app.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.google.gson.Gson;
import com.syronex.app.App;
import com.syronex.app.R;
import com.syronex.app.adapter.MessageListAdapter;
import com.syronex.app.adapter.SnapShotGalleryAdapter;
import com.syronex.app.base.BaseFragment;
import com.syronex.app.contract.SnapShotContract;
import com.syronex.app.database.entity.NewTip;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.MessageList;
import com.syronex.app.model.SnapShot;
import com.syronex.app.presenter.SnapShotPresenter;
import com.syronex.app.ui.activity.ChatActivity;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.MessageActivity;
import com.syronex.app.util.DateUtil;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.widget.MyGallery;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class MessageFragment extends BaseFragment<SnapShotPresenter> implements SnapShotContract.View {

    /**
     * The four view fields are filled by MessageFragment_ViewBinding from the inflated layout and
     * set back to null by its unbind, so they may only be used while bound.
     */
    @BindView(R.id.gallery)
    MyGallery gallery;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_user)
    CircleImageView ivUser;
    /**
     * Shown or hidden only through messageHandler, driven by the "jpush" event.
     */
    @BindView(R.id.iv_tips)
    ImageView tips;

    private SnapShotGalleryAdapter galleryAdapter;
    private MessageListAdapter messageAdapter;
    /**
     * Backs the gallery; gallery clicks index into it by position, so it must hold the same items
     * galleryAdapter shows, which showSnapShots keeps true by replacing both together.
     */
    private List<SnapShot.ContentBean> snapShots = new ArrayList<>();
    /**
     * Rows of the conversation list, appended by loadConversations, cleared and rebuilt by the
     * "updateMessageList" event, and shrunk by the delete dialog.
     */
    private List<MessageList> messageList = new ArrayList<>();

    /**
     * Inflated without a parent; messageAdapter shows it in place of rows while messageList is
     * empty.
     */
    private View createEmptyView() {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_list_no_message, null);
        return view;
    }

    /**
     * Must run after the views are bound and before initListeners, which calls methods on
     * messageAdapter.
     */
    private void initAdapters() {
        galleryAdapter = new SnapShotGalleryAdapter(getActivity());
        galleryAdapter.setContents(snapShots);
        gallery.setAdapter(galleryAdapter);

        messageAdapter = new MessageListAdapter(R.layout.layout_message_item, messageList);
        messageAdapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        messageAdapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(messageAdapter);
    }

    private void initListeners() {
        messageAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Returns when there are no rows, so a tap never reaches get(position) on an empty
                // list.
                if (messageAdapter.getData().size() == 0) return;
                int roomId = messageAdapter.getData().get(position).getRoomId();
                String title = messageAdapter.getData().get(position).getTitle();
                // A non-zero room id opens the room chat with the id widened to a Long plus the
                // row title. A zero id opens the one-to-one chat in the chat package, passing the
                // title, the user id as a string and the app key.
                if (roomId != 0) {
                    IntentUtil.startActivity(ChatActivity.class, new Intent()
                            .putExtra("roomId", Long.valueOf(roomId))
                            .putExtra("roomName", title)
                    );
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("conv_title", messageAdapter.getData().get(position).getTitle());
                    // The int user id becomes text here, e.g. 1024 becomes "1024".
                    intent.putExtra("targetId", String.valueOf(String.valueOf(messageAdapter.getData().get(position).getUserId())));
                    intent.putExtra("targetAppKey", "YOUR_JPUSH_APP_KEY");
                    intent.setClass(getActivity(), com.syronex.app.ui.activity.chat.ChatActivity.class);
                    startActivity(intent);

                }
            }
        });

        messageAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // The conversation is deleted by user id, so the int id is turned into text, e.g.
                // 1024 becomes "1024".
                String targetId = messageAdapter.getData().get(position).getUserId() + "";
                showDeleteDialog(targetId, position);
                return true;
            }
        });

        gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                IntentUtil.startActivity(ClubDetailActivity.class, new Intent().putExtra("clubId", snapShots.get(position).getClubId()));
            }
        });
    }

    /**
     * On confirm, deletes the single conversation for targetId from the messaging SDK, then
     * removes the row at the position captured at long-press time and refreshes the list. The
     * negative button only dismisses the dialog.
     */
    private void showDeleteDialog(String targetId, int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("确定删除该消息吗？");
        builder.setMessage("删除该消息，历史数据也会被抹除。");
        builder.setPositiveButton("确定删除", (dialog, which) -> {
            JMessageClient.deleteSingleConversation(targetId, "YOUR_JPUSH_APP_KEY");
            messageList.remove(position);
            messageAdapter.notifyDataSetChanged();
        });
        builder.setNegativeButton("我按错了", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. The
     * background thread in the "jpush" case therefore posts here instead of touching tips itself.
     * A what of 1 shows the tips image, 2 hides it, and other values are ignored.
     */
    @SuppressLint("HandlerLeak")
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    tips.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tips.setVisibility(View.GONE);
                    break;
            }
        }
    };

    /**
     * Initial fill of messageList. It appends without clearing, which is why initView calls it
     * once and later refreshes go through the "updateMessageList" event. With no conversations it
     * returns early and the empty view stays.
     */
    private void loadConversations() {
        List<Conversation> list = JMessageClient.getConversationList();
        if (list == null || list.size() == 0) return;
        for (Conversation conversation : list) {
            LogUtil.e("title:" + conversation.getTitle());
            LogUtil.e("content:" + conversation.getLatestText());
            LogUtil.e("time:" + conversation.getLastMsgDate());
            MessageList messageList2 = new MessageList();
            messageList2.setTitle(conversation.getTitle());
            messageList2.setLastType(conversation.getLatestType().name());
            messageList2.setUnReadMsgCnt(conversation.getUnReadMsgCnt());
            messageList2.setContent(conversation.getLatestText());
            // An empty target id maps to user id 1. Any other id must parse as an int, or
            // Integer.parseInt throws NumberFormatException.
            messageList2.setUserId(StringUtil.isEmpty(conversation.getTargetId()) ? 1 : Integer.parseInt(conversation.getTargetId()));
            // The last message timestamp is turned into text, formatted with the given pattern by
            // DateUtil, then passed to DateUtil.friendlyTime for display.
            messageList2.setTime(DateUtil.friendlyTime(DateUtil.timeStamp2Date(conversation.getLastMsgDate() + "", "yyyy-MM-dd HH:m:s")));
            File file = conversation.getAvatarFile();

            // Uses the local avatar file path when the SDK has one. Otherwise it serialises the
            // target info with Gson and reads avatarMediaID, which optString yields as "" when the
            // key is absent. A JSON error is only printed, and the row keeps no image.
            if (file == null) {
                Gson gson = new Gson();
                String json = gson.toJson(conversation.getTargetInfo());
                try {
                    JSONObject obj = new JSONObject(json);
                    messageList2.setUserImg(obj.optString("avatarMediaID"));
                } catch (JSONException exception) {
                    exception.printStackTrace();
                }
            } else {
                messageList2.setUserImg(file.getAbsolutePath());
            }
            messageList.add(messageList2);
            messageAdapter.notifyDataSetChanged();
        }
    }

    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    protected void initInjector() {
        component.inject(this);
    }

    /**
     * A null result leaves the gallery unchanged. Otherwise both the field and the adapter switch
     * to the new list, so click positions keep matching the shown items.
     */
    @Override
    public void showSnapShots(List<SnapShot.ContentBean> result) {
        if (result != null) {
            this.snapShots = result;
            galleryAdapter.setContents(result);
            galleryAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void frontCreate() {

    }

    /**
     * Pairs with the registration in initView so the bus stops delivering events to a destroyed
     * fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Delivered on the main thread, so the cases can touch views and adapters directly. Unknown
     * types fall through to the default and are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        switch (event.getType()) {
            // Clears first so repeated events do not duplicate rows. An empty SDK list still
            // notifies, so the empty view replaces old rows. The rebuilt rows get a single notify
            // after the loop.
            case "updateMessageList":
                LogUtil.e("更新MessageList");
                messageList.clear();
                List<Conversation> list = JMessageClient.getConversationList();
                if (list == null || list.size() == 0) {
                    messageAdapter.notifyDataSetChanged();
                    return;
                }
                for (Conversation conversation : list) {
                    LogUtil.e("title:" + conversation.getTitle());
                    LogUtil.e("content:" + conversation.getLatestText());
                    LogUtil.e("time:" + conversation.getLastMsgDate());
                    LogUtil.e("lastType:" + conversation.getLatestType().name());
                    MessageList messageList2 = new MessageList();
                    messageList2.setTitle(conversation.getTitle());
                    messageList2.setLastType(conversation.getLatestType().name());
                    messageList2.setUnReadMsgCnt(conversation.getUnReadMsgCnt());
                    messageList2.setContent(conversation.getLatestText());
                    messageList2.setUserId(StringUtil.isEmpty(conversation.getTargetId()) ? 1 : Integer.parseInt(conversation.getTargetId()));
                    messageList2.setTime(DateUtil.friendlyTime(DateUtil.timeStamp2Date(conversation.getLastMsgDate() + "", "yyyy-MM-dd HH:m:s")));
                    File file = conversation.getAvatarFile();

                    if (file == null) {
                        Gson gson = new Gson();
                        String json = gson.toJson(conversation.getTargetInfo());
                        try {
                            JSONObject obj = new JSONObject(json);
                            messageList2.setUserImg(obj.optString("avatarMediaID"));
                        } catch (JSONException exception) {
                            exception.printStackTrace();
                        }
                    } else {
                        messageList2.setUserImg(file.getAbsolutePath());
                    }
                    messageList.add(messageList2);
                }
                messageAdapter.notifyDataSetChanged();
                break;
            case "updateMessageGallery":
                // Same request as initView: page 0 with up to 100 items, delivered back through
                // showSnapShots.
                presenter.loadSnapShots(0, 100);
                break;
            case "jpush":
                // The database read runs on a new thread and its result goes through
                // messageHandler. Only the first NewTip is checked: e.g. 2 comments and 0
                // thumbs-up sends what 1 (show), while 0 and 0 sends what 2 (hide). With no rows
                // nothing is sent and the badge keeps its state.
                new Thread(() -> {
                    List<NewTip> newTips = App.getDatabase().newTipsDao().getAll();
                    if (newTips != null && newTips.size() > 0) {
                        NewTip newTip = newTips.get(0);
                        int comment = newTip.getComments();
                        int thumb = newTip.getThumbsup();
                        if (comment > 0 || thumb > 0) {
                            Message message = messageHandler.obtainMessage();
                            message.what = 1;
                            messageHandler.sendMessage(message);
                        } else {
                            Message message = messageHandler.obtainMessage();
                            message.what = 2;
                            messageHandler.sendMessage(message);
                        }
                    }
                }).start();
                break;
            case "updateUserImage":
                // Reads the stored "userImage" value, defaulting to "", and casts it to String for
                // the circular image loader.
                GlideUtil.setUserCircularImage(getActivity(), ivUser, (String) SpUtils.getParam(getActivity(), "userImage", ""));
                break;
            default:
                break;
        }
    }


    @Override
    protected void frontContentView() {

    }

    /**
     * The registration is guarded so a repeated initView does not register twice. The setup steps
     * come before the two loads, because both loads push data into the adapters created here.
     */
    @Override
    protected void initView(View mRootView) {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        initLayoutManager();
        initAdapters();
        initListeners();
        loadConversations();
        presenter.loadSnapShots(0, 100);
        // Appending "" turns the stored parameter into a String.
        GlideUtil.setUserCircularImage(getActivity(), ivUser, SpUtils.getParam(getActivity(), "userImage", "") + "");
    }

    /**
     * iv_message opens MessageActivity. iv_user only posts an "openMainBottom" event, leaving the
     * reaction to whichever subscriber handles that type.
     */
    @OnClick({R.id.iv_message, R.id.iv_user})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_message:
                IntentUtil.startActivity(MessageActivity.class);
                break;
            case R.id.iv_user:
                MessageEvent event = new MessageEvent();
                event.setType("openMainBottom");
                EventBus.getDefault().post(event);
                break;
        }
    }
}
