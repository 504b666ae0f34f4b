/*
 * Runs a one-to-one chat with another user through JMessageClient. initView reads the other user's
 * id from the intent and the own id from SpUtils, builds the list, registers for message events,
 * enters the conversation and requests the other user's info. That request's callback posts
 * message 2 to messageHandler, which loads the stored history. Sent text is appended once the send
 * callback reports success, and matching incoming events are appended in onEvent, so messages is
 * shared by the handler, the send callback and onEvent. Tapping an avatar opens a bottom dialog
 * about that user, filled through the presenter.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.syronex.app.R;
import com.syronex.app.base.BaseActivity;
import com.syronex.app.model.ChatModel;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.adapter.ChatAdapter;
import com.syronex.app.contract.ProfileContract;
import com.syronex.app.presenter.DetailPresenter;
import com.syronex.app.util.AppManager;
import com.syronex.app.util.GlideUtil;
import com.syronex.app.util.IntentUtil;
import com.syronex.app.util.LogUtil;
import com.syronex.app.util.SpUtils;
import com.syronex.app.util.StringUtil;
import com.syronex.app.util.SystemUtil;
import com.syronex.app.widget.BottomDialog;
import com.syronex.app.widget.CustomTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class ChatSingleActivity extends BaseActivity<DetailPresenter> implements
    ProfileContract.View2 {

  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.editText)
  EditText editText;
  @BindView(R.id.iv_send)
  ImageView ivSend;
  @BindView(R.id.iv_img)
  ImageView ivImg;
  @BindView(R.id.recyclerView)
  RecyclerView recyclerView;

  /**
   * Holds the text as it was just before the latest edit; afterTextChanged reads its length to set
   * hasInput.
   */
  private CharSequence lastInput;
  /**
   * Read by messageHandler case 1 to choose the send icon and whether it can be clicked. It is
   * reset to false after a successful send.
   */
  private boolean hasInput;
  private ChatAdapter adapter;
  private BottomDialog userDialog;
  /**
   * Chat rows in display order, handed to the adapter in initAdapter. Every append is followed by
   * notifyDataSetChanged and a scroll to the last row.
   */
  private List<ChatModel> messages = new ArrayList<>();
  /**
   * These dialog views are looked up in bindDialogView and stay null until the user dialog is
   * first shown; showBindInfo writes into them.
   */
  private CustomTextView userNameView;
  private CustomTextView occupationView;
  private CustomTextView creditView;
  private CustomTextView infoView;
  private CircleImageView userAvatarView;
  private RelativeLayout blacklistLayout;
  private RelativeLayout zoneLayout;
  private int pendingPosition;
  /**
   * Filled by the getUserInfo callback and used as the image of the other party's rows. It stays
   * null if that lookup fails.
   */
  private String targetAvatar;
  /**
   * Kept as a string so it can be compared directly with a message's sender id.
   */
  private String myUserId;
  private int targetUserId;

  // what 1: refresh the send button state; what 2: load the conversation history
  @SuppressLint("HandlerLeak")
  private Handler messageHandler = new Handler() {
    // handleMessage runs on the main thread, because the Handler is built without a Looper
    // argument while the activity is constructed. The SDK callbacks post here instead of touching
    // views themselves.
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 1:
          if (hasInput) {
            ivSend.setClickable(true);
            ivSend.setImageResource(R.mipmap.ic_chat_send_icon);
          } else {
            ivSend.setClickable(false);
            ivSend.setImageResource(R.mipmap.ic_send_message_normal_icon);
          }
          break;
        // Only posted from the getUserInfo callback, so by now targetAvatar holds the avatar if
        // that lookup succeeded.
        case 2:
          // With no stored conversation for this user yet, it returns without filling or
          // refreshing the list.
          Conversation conversation = JMessageClient
              .getSingleConversation("" + targetUserId);
          if (conversation == null) {
            LogUtil.e("conversation == null");
            return;
          }
          List<cn.jpush.im.android.api.model.Message> list = conversation.getAllMessage();
          for (cn.jpush.im.android.api.model.Message message : list) {
            try {
              // Each message's content is turned into JSON with Gson and its "text" field is read.
              // Content without that field throws JSONException; that message is skipped and the
              // loop continues.
              JSONObject jsonObject = new JSONObject(
                  new Gson().toJson(message.getContent()));
              String s = jsonObject.getString("text");
              // Rows from the own id get type 1 and the stored own image, others type 2 and
              // targetAvatar. For example, with myUserId "42", a message from "42" becomes type 1
              // and one from "7" becomes type 2.
              ChatModel chatModel = new ChatModel(
                  message.getFromID().equals(myUserId) ? 1 : 2);
              chatModel.setUserId(
                  message.getFromID().equals(myUserId) ? Integer.parseInt(myUserId)
                      : targetUserId);
              chatModel.setContent(s);
              chatModel.setUserImage(
                  message.getFromID().equals(myUserId) ? "" + SpUtils
                      .getParam(ChatSingleActivity.this, "userImage", "")
                      : targetAvatar);
              messages.add(chatModel);
            } catch (JSONException e) {
              e.printStackTrace();
            }
          }
          adapter.notifyDataSetChanged();
          recyclerView.scrollToPosition(messages.size() - 1);
          break;
        default:
          break;
      }
    }
  };

  @Override
  protected void frontCreate() {

  }

  @Override
  protected void frontContentView() {

  }

  private void initAdapter() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
    adapter = new ChatAdapter(messages);
    adapter.setAnimationWithDefault(BaseQuickAdapter.AnimationType.AlphaIn);
    recyclerView.setAdapter(adapter);
  }

  @SuppressLint("ClickableViewAccessibility")
  private void bindListeners() {
    editText.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        lastInput = s;
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {
        // The button update goes through messageHandler case 1 rather than changing the icon here.
        Message msg = new Message();
        msg.what = 1;
        if (lastInput.length() > 0) {
          hasInput = true;
        } else {
          hasInput = false;
        }
        messageHandler.sendMessage(msg);
      }
    });
    adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
      @Override
      public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
          case R.id.iv_user:
            showUserDialog(
                ((ChatModel) ChatSingleActivity.this.adapter.getData()
                    .get(position))
                    .getUserId());
            break;
          default:
            break;
        }
      }
    });
    recyclerView.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        // Hides the keyboard on any touch and returns false, so the list still receives the event
        // and scrolls.
        SystemUtil.hideSoftInput(editText);
        return false;
      }
    });
  }

  private void initLayoutManager() {
    recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
    // Falls back to 1 when the intent carries no "userId".
    targetUserId = getIntent().getIntExtra("userId", 1);
    myUserId = "" + SpUtils.getParam(ChatSingleActivity.this, "userId", "");
    initLayoutManager();
    initAdapter();
    bindListeners();
    // From here JMessageClient delivers events to onEvent; onDestroy unregisters.
    JMessageClient.registerEventReceiver(this);
    JMessageClient.enterSingleConversation("" + targetUserId, "YOUR_JMESSAGE_APP_KEY");
    JMessageClient.getUserInfo(
        "" + targetUserId, "YOUR_JMESSAGE_APP_KEY",
        new GetUserInfoCallback() {
          @Override
          public void gotResult(
              int responseCode,
              String responseMessage,
              UserInfo userInfo) {
            // The code treats response code 0 as success; on failure the name and avatar stay
            // unset.
            if (responseCode == 0 && userInfo != null) {
              targetAvatar = userInfo.getAvatar();
              tvName.setText(userInfo.getNickname());
            }
            // Posted whatever the outcome, so history loads even when the user lookup fails.
            Message message = new Message();
            message.what = 2;
            messageHandler.sendMessage(message);
          }
        });
  }

  @OnClick({
      R.id.iv_back,
      R.id.iv_send
  })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_send:
        String content = editText.getText().toString();
        // Returns when StringUtil.isEmpty reports the input empty, so nothing is sent.
        if (StringUtil.isEmpty(content)) {
          return;
        }
        Conversation conversation = JMessageClient
            .getSingleConversation("" + targetUserId);
        // With no stored conversation, as before the first message to this user, one is created.
        if (conversation == null) {
          conversation = Conversation.createSingleConversation("" + targetUserId);
        }
        cn.jpush.im.android.api.model.Message sendMessage =
            conversation.createSendTextMessage(content);
        // The completion callback is attached before JMessageClient.sendMessage so it is in place
        // when the result arrives.
        sendMessage.setOnSendCompleteCallback(new BasicCallback() {
          @Override
          public void gotResult(int responseCode, String responseMessage) {
            if (responseCode == 0) {
              LogUtil.e("发送的消息：" + sendMessage);
              // The row is added only after a successful send, as type 1 with the stored own id
              // and image.
              ChatModel chatModel = new ChatModel(1);
              chatModel.setUserId(Integer.parseInt("" + SpUtils
                  .getParam(ChatSingleActivity.this, "userId", "")));
              chatModel.setContent(content);
              chatModel.setUserImage("" + SpUtils
                  .getParam(ChatSingleActivity.this, "userImage", ""));
              messages.add(chatModel);
              adapter.notifyDataSetChanged();
              recyclerView.scrollToPosition(messages.size() - 1);
              Message msg = new Message();
              // Clearing the box also fires the TextWatcher. hasInput is then forced to false and
              // case 1 is posted, so the send button returns to its idle icon.
              editText.setText("");
              editText.setHint("发消息…");
              msg.what = 1;
              hasInput = false;
              messageHandler.sendMessage(msg);
              SystemUtil.hideSoftInput(editText);
            } else {
              LogUtil.e("消息发送失败:" + responseCode);
            }
          }
        });
        JMessageClient.sendMessage(sendMessage);
        break;
      case R.id.iv_back:
        AppManager.getAppManager().finishActivity();
        break;
      default:
        break;
    }
  }

  @Override
  public void showBindInfo(com.syronex.app.model.UserInfo userInfo) {
    userNameView.setText(userInfo.getNickname());
    occupationView.setText(userInfo.getOccupation());
    infoView.setText(userInfo.getIntroduction());
    creditView.setText("" + userInfo.getStarAccountBalanceLabel());
    GlideUtil.setUserCircularImage(this, userAvatarView, userInfo.getImagePath());
  }

  @Override
  public void showBindDone() {
    AppManager.getAppManager().finishActivity();
  }

  @Override
  protected void onDestroy() {
    // Posts an "updateMessageList" MessageEvent on EventBus, then leaves the conversation and
    // stops event delivery to this activity.
    super.onDestroy();
    MessageEvent msgEvent = new MessageEvent();
    msgEvent.setType("updateMessageList");
    EventBus.getDefault().post(msgEvent);
    JMessageClient.exitConversation();
    JMessageClient.unRegisterEventReceiver(this);
  }

  @Override
  public void onEvent(final cn.jpush.im.android.api.event.MessageEvent event) {
    final cn.jpush.im.android.api.model.Message msg = event.getMessage();
    runOnUiThread(new Runnable() {
      @Override
      public void run() {
        ConversationType type = msg.getTargetType();
        String target = "" + targetUserId;
        // Keeps single-chat messages that the other user sent, or that this user sent to the other
        // user. For example, with targetUserId 7 and myUserId "42", 7→42 shows as type 2, 42→7 as
        // type 1, and 42→9 is ignored; the list and views are touched only inside runOnUiThread.
        if (type == ConversationType.single && (target.equals(msg.getFromID())
            || (myUserId.equals(msg.getFromID()) && target.equals(msg.getTargetID())))) {
          try {

            JSONObject jsonObject = new JSONObject(new Gson().toJson(msg.getContent()));
            String s = jsonObject.getString("text");
            ChatModel chatModel = new ChatModel(
                msg.getFromID().equals(myUserId) ? 1 : 2);
            // Here the row's userId is parsed from the sender id, so that id must be numeric.
            chatModel.setUserId(Integer.parseInt(msg.getFromID()));
            chatModel.setContent(s);
            chatModel.setUserImage(
                msg.getFromID().equals(myUserId) ? "" + SpUtils
                    .getParam(ChatSingleActivity.this, "userImage", "")
                    : targetAvatar);
            messages.add(chatModel);
            adapter.notifyDataSetChanged();
            recyclerView.scrollToPosition(messages.size() - 1);
          } catch (JSONException e) {
            e.printStackTrace();
          }

        }
      }
    });


  }

  /**
   * The parameter carries a user id taken from a chat row; the dialog's view listener passes it on
   * to bindDialogView.
   */
  private void showUserDialog(int position) {
    (userDialog = BottomDialog.create(getSupportFragmentManager())
        .setViewListener(view -> {
          bindDialogView(view, position);
        })
        .setLayoutRes(R.layout.layout_chat_user_bottom)
        .setDimAmount(0.5f)
        .setCancelOutside(true)
        .setTag("BottomPayDialog"))
        .show();
  }

  /**
   * Hides the blacklist row when the dialog is about the own user. The zone row opens
   * MyZoneActivity for the own id, and otherwise UserZoneActivity with a "userId" extra.
   */
  private void bindDialogView(View view, int position) {
    userAvatarView = (CircleImageView) view.findViewById(R.id.iv_user);
    userNameView = (CustomTextView) view.findViewById(R.id.tv_name);
    occupationView = (CustomTextView) view.findViewById(R.id.tv_label);
    creditView = (CustomTextView) view.findViewById(R.id.tv_social_credits);
    infoView = (CustomTextView) view.findViewById(R.id.tv_info);
    blacklistLayout = (RelativeLayout) view.findViewById(R.id.rl_lahei);
    zoneLayout = (RelativeLayout) view.findViewById(R.id.rl_zone);
    // Compares with the stored own id, which must parse as an int.
    if(position == Integer.parseInt(""+SpUtils.getParam(this, "userId", ""))) {
      blacklistLayout.setVisibility(View.GONE);
    }
    zoneLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if(position == Integer.parseInt(""+SpUtils.getParam(ChatSingleActivity.this, "userId", ""))) {
          IntentUtil.startActivity(MyZoneActivity.class);
        }
        else {
          IntentUtil.startActivity(UserZoneActivity.class,new Intent().putExtra("userId",position));
        }
      }
    });
    blacklistLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        List<String> list = new ArrayList<>();
        // JMessageClient takes blacklist entries as strings, so the id is converted. The result is
        // only logged, and verifyCode is called without waiting for it.
        list.add(""+position);
        JMessageClient.addUsersToBlacklist(list, new BasicCallback() {
          @Override
          public void gotResult(int responseCode, String responseMessage) {
            LogUtil.e("拉黑："+responseCode);
          }
        });
        mPresenter.verifyCode(""+position);
      }
    });
    // Runs after every dialog view is looked up, so a later showBindInfo finds them set.
    mPresenter.sendCode(position);
  }
}
