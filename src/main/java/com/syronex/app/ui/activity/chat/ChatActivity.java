/*
 * IM chat on JMessage, in one of two forms. With the "conversationType" extra set to chatroom it is
 * a club's chat room ("chatRoomId", "chatRoomName"): it enters the room (leaving and re-entering
 * when already inside), shows the messages that arrive as ChatRoomMessageEvent and leaves the room
 * on close. Otherwise it is a private chat with the user "targetId" of app "targetAppKey" (title
 * "conv_title"): it enters that conversation, shows its history and the messages that arrive as
 * MessageEvent. In both, iv_send sends the typed text, and tapping an avatar opens a sheet with
 * that user's profile (DetailPresenter.sendCode), a link to their zone and a blacklist entry
 * (JMessage blacklist plus DetailPresenter.verifyCode on the server).
 */
package com.syronex.app.ui.activity.chat;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.api.BasicCallback;

import com.syronex.app.R;
import com.syronex.app.adapter.ChatAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.ProfileContract;
import com.syronex.app.model.ChatModel;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.DetailPresenter;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The chatRoom flag, set once in initView, decides which fields are used: chatRoomId for a room,
 * or targetId and targetAppKey for a private chat. Both modes share messages, adapter and
 * conversation.
 */
public class ChatActivity extends BaseActivity<DetailPresenter> implements ProfileContract.View2 {

    private TextView tvName;
    private EditText editText;
    private RecyclerView recyclerView;
    private ChatAdapter adapter;
    /**
     * Row models shown by ChatAdapter. Rows are only ever appended, and each append is followed by
     * showMessages so the adapter redraws.
     */
    private List<ChatModel> messages = new ArrayList<>();
    private boolean chatRoom;
    private long chatRoomId;
    private String targetId;
    private String targetAppKey;
    private String myUserId;
    /**
     * Set in initView for a private chat, on a successful enter for a room, or lazily by sendText;
     * in a room it stays null until one of the last two happens.
     */
    private Conversation conversation;
    /**
     * The most recent profile sheet; the zone row dismisses it through this field.
     */
    private BottomDialog userDialog;
    /**
     * Views of the open sheet, stored so showBindInfo can fill them when the profile arrives; each
     * new sheet overwrites them.
     */
    private CircleImageView avatarView;
    private CustomTextView nameView, labelView, creditsView, infoView;

    @Override
    protected void frontCreate() {

    }

    @Override
    protected void frontContentView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat_single;
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    protected void initView() {
        SystemUtil.setSystemHeightColor(this, R.color.color_FCFCFC);
        tvName = findViewById(R.id.tv_name);
        editText = findViewById(R.id.editText);
        recyclerView = findViewById(R.id.recyclerView);
        // Closes the topmost live activity tracked by AppManager rather than calling finish() on
        // this instance directly.
        findViewById(R.id.iv_back).setOnClickListener(v -> AppManager.getAppManager().finishActivity());
        findViewById(R.id.iv_send).setOnClickListener(v -> sendText());
        // The stored user id as a string, empty by default. It is compared with sender ids and
        // parsed to int for the user's own rows.
        myUserId = SpUtils.getParam(this, "userId", "") + "";

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(messages);
        recyclerView.setAdapter(adapter);
        // Only taps on a row's avatar view (iv_user) open the user sheet, and the row's userId
        // picks whose profile is shown.
        adapter.setOnItemChildClickListener((baseAdapter, view, position) -> {
            if (view.getId() == R.id.iv_user) {
                showUserDialog(adapter.getData().get(position).getUserId());
            }
        });
        // Returning false lets the RecyclerView still scroll; the touch only hides the keyboard on
        // its way through.
        recyclerView.setOnTouchListener((v, event) -> {
            SystemUtil.hideSoftInput(editText);
            return false;
        });

        // Comparing with == works because an enum constant keeps its identity across
        // serialization. A missing extra yields null and so a private chat.
        chatRoom = getIntent().getSerializableExtra("conversationType") == ConversationType.chatroom;
        if (chatRoom) {
            // Defaults to 0 when the extra is missing.
            chatRoomId = getIntent().getLongExtra("chatRoomId", 0);
            tvName.setText(getIntent().getStringExtra("chatRoomName"));
            enterChatRoom();
        } else {
            targetId = getIntent().getStringExtra("targetId");
            targetAppKey = getIntent().getStringExtra("targetAppKey");
            tvName.setText(getIntent().getStringExtra("conv_title"));
            // Paired with JMessageClient.exitConversation in onDestroy.
            JMessageClient.enterSingleConversation(targetId, targetAppKey);
            // Looks the conversation up and creates it when absent, so conversation is never null
            // in private mode.
            conversation = JMessageClient.getSingleConversation(targetId, targetAppKey);
            if (conversation == null) {
                conversation = Conversation.createSingleConversation(targetId, targetAppKey);
            }
            // Loads the stored history. addMessage drops non-text messages, and the adapter is
            // refreshed once after the loop.
            for (Message message : conversation.getAllMessage()) {
                addMessage(message);
            }
            showMessages();
        }
    }

    /**
     * Enters the room behind a loading indicator; the callback picks one of three outcomes by
     * responseCode.
     */
    private void enterChatRoom() {
        showLoading();
        ChatRoomManager.enterChatRoom(chatRoomId, new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int responseCode, String responseMessage, Conversation result) {
                LogUtil.e("加入聊天室：" + responseCode);
                if (responseCode == 0) {
                    // Keeps the room conversation so sendText can build messages in it.
                    conversation = result;
                    hideLoading();
                } else if (responseCode == 851003) {
                    // 已在聊天室中：先退出，再重新进入
                    ChatRoomManager.leaveChatRoom(chatRoomId, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            // A successful leave calls enterChatRoom again, which shows loading
                            // again and can come back here if 851003 repeats. A failed leave only
                            // hides loading and leaves conversation null.
                            if (responseCode == 0) {
                                enterChatRoom();
                            } else {
                                hideLoading();
                            }
                        }
                    });
                } else {
                    // Any other code hides loading and shows a message, and conversation stays
                    // null.
                    hideLoading();
                    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "该聊天室不存在");
                }
            }
        });
    }

    /**
     * Sends the typed text in the current conversation. The row is added only after the send
     * completes with code 0, so the text stays in the box when sending fails.
     */
    private void sendText() {
        final String content = editText.getText().toString();
        if (StringUtil.isEmpty(content)) {
            return;
        }
        // Only a room can reach this with a null conversation, since private mode always sets it
        // in initView. The room conversation is looked up first and created if missing.
        if (conversation == null) {
            conversation = JMessageClient.getChatRoomConversation(chatRoomId);
            if (conversation == null) {
                conversation = Conversation.createChatRoomConversation(chatRoomId);
            }
        }
        final Message sendMessage = conversation.createSendTextMessage(content);
        sendMessage.setOnSendCompleteCallback(new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                if (responseCode == 0) {
                    // Type 1 marks the user's own message, the same type addMessage gives when the
                    // sender id equals myUserId.
                    ChatModel model = new ChatModel(1);
                    model.setUserId(Integer.parseInt(myUserId));
                    model.setContent(content);
                    model.setUserImage(SpUtils.getParam(ChatActivity.this, "userImage", "") + "");
                    messages.add(model);
                    showMessages();
                    // Clearing the box and hiding the keyboard happen only on success.
                    editText.setText("");
                    SystemUtil.hideSoftInput(editText);
                } else {
                    LogUtil.e("消息发送失败:" + responseCode);
                    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "消息发送失败");
                }
            }
        });
        // The completion callback is attached before the send, so the result is delivered to it.
        JMessageClient.sendMessage(sendMessage);
    }

    /**
     * Converts one JMessage message into a row and appends it without a redraw; callers run
     * showMessages afterwards.
     */
    private void addMessage(Message message) {
        // Any content other than TextContent is skipped, so such messages never show here.
        if (!(message.getContent() instanceof TextContent)) {
            return;
        }
        // The sender decides the side: the user's own id gives type 1, anyone else type 2.
        // Example: myUserId "42" and fromID "42" give type 1 with the locally stored avatar.
        boolean mine = message.getFromID().equals(myUserId);
        ChatModel model = new ChatModel(mine ? 1 : 2);
        model.setUserId(Integer.parseInt(message.getFromID()));
        model.setContent(((TextContent) message.getContent()).getText());
        // The user's own avatar comes from local prefs, others from the sender's user info carried
        // on the message.
        model.setUserImage(mine ? SpUtils.getParam(this, "userImage", "") + "" : message.getFromUser().getAvatar());
        messages.add(model);
    }

    /**
     * Redraws the whole list, then scrolls to the newest row; the size check keeps it from
     * scrolling to -1 on an empty list.
     */
    private void showMessages() {
        adapter.notifyDataSetChanged();
        if (messages.size() > 0) {
            recyclerView.scrollToPosition(messages.size() - 1);
        }
    }

    /**
     * 单聊消息
     */
    @Override
    public void onEvent(MessageEvent event) {
        Message message = event.getMessage();
        // Accepted only in private mode, only for single-chat messages and only when the sender is
        // the target user; everything else is ignored.
        if (!chatRoom && message.getTargetType() == ConversationType.single && message.getFromID().equals(targetId)) {
            addMessage(message);
            showMessages();
        }
    }

    /**
     * 聊天室消息
     */
    public void onEventMainThread(ChatRoomMessageEvent event) {
        // Room events are ignored in private mode.
        if (!chatRoom) {
            return;
        }
        // An event can carry several messages. Each one whose target id matches this room is
        // added, then the list is refreshed once, even when none matched.
        for (Message message : event.getMessages()) {
            if (message.getTargetID().equals(String.valueOf(chatRoomId))) {
                addMessage(message);
            }
        }
        showMessages();
    }

    private void showUserDialog(int userId) {
        // Bottom sheet from layout_chat_user_bottom, dimmed to half and closable by tapping
        // outside; setViewListener hands its view to bindDialogView.
        userDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindDialogView(view, userId))
                .setLayoutRes(R.layout.layout_chat_user_bottom)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        userDialog.show();
    }

    /**
     * Stores the sheet views in fields before asking for the profile, so showBindInfo has them
     * when the result arrives.
     */
    private void bindDialogView(View view, int userId) {
        avatarView = view.findViewById(R.id.iv_user);
        nameView = view.findViewById(R.id.tv_name);
        labelView = view.findViewById(R.id.tv_label);
        creditsView = view.findViewById(R.id.tv_social_credits);
        infoView = view.findViewById(R.id.tv_info);
        RelativeLayout blacklistLayout = view.findViewById(R.id.rl_lahei);
        RelativeLayout zoneLayout = view.findViewById(R.id.rl_zone);
        // For the user's own avatar, the blacklist row is hidden and the zone row opens
        // MyZoneActivity instead of UserZoneActivity.
        boolean me = String.valueOf(userId).equals(myUserId);
        if (me) {
            blacklistLayout.setVisibility(View.GONE);
        }
        zoneLayout.setOnClickListener(v -> {
            if (me) {
                IntentUtil.startActivity(MyZoneActivity.class);
            } else {
                IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId));
            }
            userDialog.dismiss();
        });
        blacklistLayout.setOnClickListener(v -> {
            // JMessage takes a list of id strings, here with one element. Its result is only
            // logged, and the server request goes out without waiting for it.
            List<String> users = new ArrayList<>();
            users.add(userId + "");
            JMessageClient.addUsersToBlacklist(users, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    LogUtil.e("拉黑：" + responseCode);
                }
            });
            // verifyCode puts the user on the server's blacklist.
            mPresenter.verifyCode(userId + "");
        });
        // sendCode fetches the user's profile for the sheet.
        mPresenter.sendCode(userId);
    }

    @Override
    public void showBindInfo(UserInfo userInfo) {
        // Relies on bindDialogView having stored the sheet views.
        nameView.setText(userInfo.getNickname());
        labelView.setText(userInfo.getOccupation());
        infoView.setText(userInfo.getIntroduction());
        creditsView.setText(userInfo.getStarAccountBalanceLabel() + "");
        // GlideUtil shows the default user icon when the path is null or the load fails.
        GlideUtil.setUserCircularImage(this, avatarView, userInfo.getImagePath());
    }

    @Override
    public void showBindDone() {
        // Closes the topmost live activity through AppManager.
        AppManager.getAppManager().finishActivity();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Fully qualified because this is the app's own event class, not JMessage's MessageEvent;
        // posting "updateMessageList" lets EventBus subscribers refresh once the chat closes.
        com.syronex.app.model.MessageEvent event = new com.syronex.app.model.MessageEvent();
        event.setType("updateMessageList");
        EventBus.getDefault().post(event);
        // Leaves the room, or exits the single conversation entered in initView; the result of
        // leaving the room is only logged.
        if (chatRoom) {
            ChatRoomManager.leaveChatRoom(chatRoomId, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    LogUtil.e("退出聊天室：" + responseCode);
                }
            });
        } else {
            JMessageClient.exitConversation();
        }
    }
}
