/*
 * Chat-room screen built on the JMessage client and EventBus. initView reads the room id and name
 * from the intent, registers this activity with both, builds the message list and enters the room.
 * For one response code it leaves the room and enters once more. Incoming room messages arrive in
 * onEventMainThread: each is turned into JSON with Gson, parsed into a SyronexMessage, then into a
 * ChatModel, and appended to messages. A message this user sends is appended from its send
 * callback. Tapping an avatar opens a bottom dialog whose views are bound in bindDialogView and
 * filled when the presenter calls showAccountInfo.
 */
package com.syronex.app.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.syronex.app.R;
import com.syronex.app.adapter.ChatAdapter;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.contract.AccountContract;
import com.syronex.app.model.ChatModel;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.model.SyronexMessage;
import com.syronex.app.model.UserInfo;
import com.syronex.app.presenter.CommentPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.ParseJsonUtil;
import com.syronex.app.util.SnackBarUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChatActivity extends BaseActivity<CommentPresenter> implements AccountContract.View2 {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.editText)
    EditText editText;
    @BindView(R.id.rl_send)
    RelativeLayout rlSend;
    @BindView(R.id.tv_name)
    CustomTextView tvName;
    /**
     * A boxed Long read from the intent, defaulting to 1. It is used for entering, sending and
     * leaving.
     */
    private Long roomId;
    /**
     * Looked up or created again on each send.
     */
    private Conversation conversation;
    /**
     * The stored user id as a string. It is compared with each sender id to choose the message's
     * side.
     */
    private String currentUserId;
    /**
     * The backing list for the adapter. Both the incoming-message path and the send callback
     * append to it.
     */
    private List<ChatModel> messages = new ArrayList<>();
    private ChatAdapter adapter;
    private CharSequence previousText;
    private String nickname;
    /**
     * Set before a what=1 message is posted. The handler reads it to show or hide the send button.
     */
    private boolean hasText;
    private BottomDialog userDialog;
    private String roomName;
    /**
     * The dialog's views. They stay null until bindDialogView runs, and showAccountInfo writes
     * into them.
     */
    private CircleImageView avatarView;
    private CustomTextView nameView, labelView, creditsView, infoView;
    private RelativeLayout blacklistLayout, zoneLayout;//拉黑，空间

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (hasText) {
                    rlSend.setVisibility(View.VISIBLE);
                } else {
                    rlSend.setVisibility(View.GONE);
                }
            }
        }
    };

    private void initChatList() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ChatAdapter(messages);
        adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
        recyclerView.setAdapter(adapter);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initListeners() {
        // 监听文本框内容
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
                // Keeps the CharSequence passed before the edit so afterTextChanged can read its
                // length.
                ChatActivity.this.previousText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {

                final Message message = new Message();
                message.what = 1;
                // hasText is set from previousText's length, and the visibility change is posted
                // through the handler.
                if (previousText.length() > 0) {
                    hasText = true;
                } else {
                    hasText = false;
                }
                handler.sendMessage(message);

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.iv_user:
                        // position indexes the adapter's data, so the tapped row's sender id goes
                        // to the dialog.
                        showUserDialog(ChatActivity.this.adapter.getData().get(position).getUserId());
                        break;
                    default:

                        break;
                }

            }
        });
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Any touch on the list hides the keyboard. Returning false lets the RecyclerView
                // still handle the touch, for example for scrolling.
                SystemUtil.hideSoftInput(editText);
                return false;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_chat;
    }

    @Override
    protected void frontCreate() {
    }

    @Override
    protected void frontContentView() {

    }

    private void initLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void initInjector() {
        mActivityComponent.inject(ChatActivity.this);
    }

    @Override
    protected void initView() {
        // The loading indicator stays up until the room-entry callback or the first batch of
        // messages hides it.
        showLoading();
        EventBus.getDefault().register(this);
        SystemUtil.setSystemHeightColor(this, R.color.color_EFEFEF);
        roomId = getIntent().getLongExtra("roomId", 1);
        roomName = getIntent().getStringExtra("roomName");
        // Appending "" turns the stored value into a String for the equals check against sender
        // ids.
        currentUserId = SpUtils.getParam(this, "userId", "") + "";
        tvName.setText(roomName);

        initLayoutManager();
        initChatList();
        initListeners();
        //注册消息监听事件
        JMessageClient.registerEventReceiver(this);
        //进入聊天室
        ChatRoomManager.enterChatRoom(roomId, new RequestCallback<Conversation>() {
            @Override
            public void gotResult(int responseCode, String responseMessage,
                                  Conversation conversation) {
                // Every branch below ends with hideLoading. A code of 0 only hides it. 851003
                // leaves the room and re-enters, and shows a snackbar if that second entry fails.
                // 871323 shows a room-not-found snackbar. Any other code shows a generic failure
                // snackbar.
                LogUtil.e( "加入聊天室：" + responseCode);
                // 进入聊天室会话成功
                if (responseCode == 0) {
                    hideLoading();
                } else if (responseCode == 851003) {
                    //先退出聊天室，成功后重新进入
                    ChatRoomManager.leaveChatRoom(roomId, new BasicCallback() {
                        @Override
                        public void gotResult(int responseCode, String responseMessage) {
                            // This retry enters only once. The result of the second entry is not
                            // checked for 851003 again.
                            if (responseCode == 0) {
                                //退出之前聊天室
                                ChatRoomManager.enterChatRoom(roomId, new RequestCallback<Conversation>() {
                                    @Override
                                    public void gotResult(int responseCode, String responseMessage,
                                                          Conversation conversation) {
                                        hideLoading();
                                        if (responseCode != 0) {
                                            SnackBarUtil.showSnackBar(getWindow().getDecorView(), "进入聊天室失败");
                                        }
                                    }
                                });
                            } else {
                                // 退出失败
                                hideLoading();
                            }
                        }
                    });
                } else if (responseCode == 871323) {
                    hideLoading();
                    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "该聊天室不存在");
                } else {
                    hideLoading();
                    SnackBarUtil.showSnackBar(getWindow().getDecorView(), "进入聊天室失败");
                }
            }
        });
    }

    @Override
    public void showAccountRemoved() {
        AppManager.getAppManager().finishActivity();
    }

    @Override
    protected void onDestroy() {
        // After super.onDestroy, a MessageEvent of type "updateMessageList" goes to other EventBus
        // subscribers. Then both receivers are unregistered and the room is left. The result of
        // leaving is only logged.
        super.onDestroy();
        MessageEvent event = new MessageEvent();
        event.setType("updateMessageList");
        EventBus.getDefault().post(event);
        // 注销消息监听事件
        JMessageClient.unRegisterEventReceiver(this);
        //退出聊天室
        ChatRoomManager.leaveChatRoom(roomId, new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                LogUtil.e("退出聊天室：" + responseCode);
            }
        });
        EventBus.getDefault().unregister(this);
    }

    //消息监听事件，触发后执行回调函数。
    public void onEventMainThread(ChatRoomMessageEvent event) {
        //获得事件触发的 chatRoomMessages 提示消息。
        List<cn.jpush.im.android.api.model.Message> chatRoomMessages = event.getMessages();
        // Each SDK message is sent through JSON so its sender id, text and sender avatar can be
        // read from SyronexMessage. A message gets type 1 when its sender matches currentUserId
        // and type 2 otherwise. For example, currentUserId "42" and fromID "42" give type 1.
        for (cn.jpush.im.android.api.model.Message message : chatRoomMessages) {
            Gson gson = new Gson();
            String string = gson.toJson(message);
            SyronexMessage syronexMessage = ParseJsonUtil.parseJsonToClass(string, SyronexMessage.class);
            int type = syronexMessage.getFromID().equals(currentUserId) ? 1 : 2;
            ChatModel model = new ChatModel(type);
            // The sender id must be a numeric string, because parseInt throws on anything else.
            model.setUserId(Integer.parseInt(syronexMessage.getFromID()));
            model.setContent(syronexMessage.getContent().getText());
            SyronexMessage.FromUserBean fromUser = syronexMessage.getFromUser();
            if (fromUser != null) {
                model.setUserImage(fromUser.getAvatarMediaID());
            }
            messages.add(model);
        }
        // The whole messages list is handed to the adapter again, then the list scrolls to the
        // last index, messages.size() - 1.
        adapter.setList((Collection<ChatModel>) messages);
        adapter.notifyDataSetChanged();
        recyclerView.scrollToPosition(messages.size() - 1);
        hideLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        String type = event.getType();
        switch (type) {
            case "chatRoomUpdateUI":

                break;
            default:
                break;

        }
    }

    @OnClick({R.id.iv_back, R.id.rl_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppManager.getAppManager().finishActivity();
                break;
            case R.id.rl_send:
                // Uses the existing room conversation or creates one, so sending works even if
                // none was cached.
                conversation = JMessageClient.getChatRoomConversation(roomId);
                if (conversation == null) {
                    conversation = Conversation.createChatRoomConversation(roomId);
                }
                // Captured as final so the callback appends the exact text that was sent, even if
                // the field changes meanwhile.
                final String content = editText.getText().toString();
                final cn.jpush.im.android.api.model.Message sendMessage = conversation.createSendTextMessage(content);
                sendMessage.setOnSendCompleteCallback(new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseDesc) {
                        // 消息发送结果回调。
                        if (responseCode == 0) {
                            // Only on success is the message added locally as type 1, using the
                            // stored user id and image. It does not wait for an incoming event.
                            LogUtil.e( "发送的消息：" + sendMessage);
                            // 添加消息到列表
                            ChatModel model = new ChatModel(1);
                            model.setUserId(Integer.parseInt(SpUtils.getParam(ChatActivity.this, "userId", "") + ""));
                            model.setContent(content);
                            model.setUserImage(SpUtils.getParam(ChatActivity.this, "userImage", "") + "");
                            messages.add(model);
                            adapter.notifyDataSetChanged();
                            recyclerView.scrollToPosition(messages.size() - 1);
                            Message message = new Message();
                            // Clearing the field, setting hasText false and posting what=1 hides
                            // the send button again.
                            editText.setText("");
                            editText.setHint("发消息…");
                            message.what = 1;
                            hasText = false;
                            handler.sendMessage(message);
                            SystemUtil.hideSoftInput(editText);
                        } else {
                            // 消息发送失败
                            LogUtil.e( "消息发送失败:" + responseCode);
                        }
                    }
                });
                // The completion callback was attached above before sending, so its result is
                // reported to it.
                JMessageClient.sendMessage(sendMessage);
                break;
            default:
                break;
        }
    }

    private void showUserDialog(int userId) {
        // The dialog's view listener calls bindDialogView with the tapped userId once the layout
        // is inflated. It dims the background by half and closes on an outside touch.
        userDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(view -> bindDialogView(view, userId))
                .setLayoutRes(R.layout.layout_chat_user_bottom)
                .setDimAmount(0.5f)
                .setCancelOutside(true)
                .setTag("BottomPayDialog");
        userDialog.show();
    }


    @Override
    public void showAccountInfo(UserInfo userInfo) {
        // Called with the presenter's answer to fetchUserSummary. It writes into the dialog views
        // that bindDialogView set, so it relies on that binding having run first.
        nameView.setText(userInfo.getNickname());
        labelView.setText(userInfo.getOccupation());
        infoView.setText(userInfo.getIntroduction());
        creditsView.setText(userInfo.getStarAccountBalanceLabel() + "");
        GlideUtil.setUserCircularImage(this, avatarView, userInfo.getImagePath());
    }

    private void bindDialogView(View view, int userId) {
        avatarView = view.findViewById(R.id.iv_user);
        nameView = view.findViewById(R.id.tv_name);
        labelView = view.findViewById(R.id.tv_label);
        creditsView = view.findViewById(R.id.tv_social_credits);
        infoView = view.findViewById(R.id.tv_info);
        blacklistLayout = view.findViewById(R.id.rl_lahei);
        zoneLayout = view.findViewById(R.id.rl_zone);
        // When the dialog shows the current user, the blacklist row is hidden.
        if (userId == Integer.parseInt(SpUtils.getParam(this, "userId", "") + "")) {
            blacklistLayout.setVisibility(View.GONE);
        }
        zoneLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The current user opens MyZoneActivity. Anyone else opens UserZoneActivity with a
                // userId extra.
                if (userId == Integer.parseInt(SpUtils.getParam(ChatActivity.this, "userId", "") + "")) {
                    IntentUtil.startActivity(MyZoneActivity.class);
                } else {
                    IntentUtil.startActivity(UserZoneActivity.class, new Intent().putExtra("userId", userId));
                }
            }
        });
        blacklistLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blocks on two sides: the JMessage blacklist, whose result is only logged, and
                // the presenter's blockBuddy.
                ArrayList<String> users = new ArrayList<String>();
                users.add(userId + "");
                JMessageClient.addUsersToBlacklist(users, new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage) {
                        LogUtil.e( "拉黑：" + responseCode);
                    }
                });
                mPresenter.blockBuddy(userId + "");
            }
        });
        // Asks for the user's summary, which comes back through showAccountInfo.
        mPresenter.fetchUserSummary(userId);
    }

    @Override
    public void showBindSuccess() {

    }
}
