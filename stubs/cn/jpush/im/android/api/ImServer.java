/*
 * Stand-in for the JMessage IM service (the JMessage SDK and its servers are not served by any
 * registry): a small working replacement kept in memory for the life of the process, from
 * JMessageClient.init on. It holds the accounts (register, log in, profile, blacklist), each
 * account's conversations and messages, and the members of each chat room, delivers each sent
 * message to its receivers and hands the events to the receivers registered with
 * JMessageClient.registerEventReceiver: each receiver's public onEvent / onEventMainThread method
 * whose parameter type takes the event is called on the main thread. Callbacks are called on the
 * main thread too, with 0 on success.
 *
 * One process holds one logged-in user. A run can play another user with the SDK's own calls: log
 * in as B, create the message in B's conversation with A, log back in as A and send it; it reaches
 * A as it would from B's device. clickNotification does what the system does when the user taps
 * the notification of a received message.
 */
package cn.jpush.im.android.api;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.callback.RequestCallback;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.ChatRoomMessageEvent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ImServer {
    public static final int OK = 0;
    /** Codes the app checks. */
    public static final int USER_NOT_REGISTERED = 801003;
    public static final int ALREADY_IN_CHAT_ROOM = 851003;
    public static final int CHAT_ROOM_NOT_EXIST = 871323;
    /** The stand-in's own codes for the other failures. */
    public static final int WRONG_PASSWORD = 801004;
    public static final int USER_EXISTS = 898001;
    public static final int USER_NOT_EXIST = 898002;
    public static final int NOT_LOGGED_IN = 871300;
    public static final int INVALID_PARAMETER = 871301;
    public static final int BLOCKED_BY_TARGET = 803008;
    public static final int NOT_IN_CHAT_ROOM = 851002;

    private static ImServer instance = new ImServer();

    private static final class Account {
        final String password;
        final UserInfo info;
        final Set<String> blacklist = new HashSet<>();
        final Map<String, Conversation> conversations = new LinkedHashMap<>();

        Account(String password, UserInfo info) {
            this.password = password;
            this.info = info;
        }
    }

    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<Long, Set<String>> chatRooms = new HashMap<>();
    private final List<Object> receivers = new ArrayList<>();
    private String currentUser;
    private String enteredConversation;
    private int nextMessageId = 1;
    private Handler mainHandler;

    private ImServer() {
    }

    public static ImServer get() {
        return instance;
    }

    /** A new process: no accounts, no login, no receivers. */
    static synchronized void reset() {
        instance = new ImServer();
    }

    private static String key(ConversationType type, String targetId) {
        return type.name() + ":" + targetId;
    }

    private void post(Runnable runnable) {
        synchronized (this) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(runnable);
    }

    private void answer(final BasicCallback callback, final int code, final String desc) {
        if (callback != null) {
            post(() -> callback.gotResult(code, desc));
        }
    }

    private <T> void answer(final RequestCallback<T> callback, final int code, final String desc, final T result) {
        if (callback != null) {
            post(() -> callback.gotResult(code, desc, result));
        }
    }

    private synchronized Account me() {
        return currentUser == null ? null : accounts.get(currentUser);
    }

    // ---- accounts ----

    void register(String userName, String password, RegisterOptionalUserInfo optional, BasicCallback callback) {
        int code;
        String desc;
        synchronized (this) {
            if (userName == null || userName.isEmpty() || password == null || password.isEmpty()) {
                code = INVALID_PARAMETER;
                desc = "user name and password must not be empty";
            } else if (accounts.containsKey(userName)) {
                code = USER_EXISTS;
                desc = "user exist";
            } else {
                String nickname = optional == null ? null : optional.getNickname();
                String avatar = optional == null ? null : optional.getAvatar();
                accounts.put(userName, new Account(password, new UserInfo(userName, nickname, avatar)));
                code = OK;
                desc = "Success";
            }
        }
        answer(callback, code, desc);
    }

    void login(String userName, String password, BasicCallback callback) {
        int code;
        String desc;
        synchronized (this) {
            Account account = userName == null ? null : accounts.get(userName);
            if (account == null) {
                code = USER_NOT_REGISTERED;
                desc = "user not exist";
            } else if (!account.password.equals(password)) {
                code = WRONG_PASSWORD;
                desc = "invalid password";
            } else {
                currentUser = userName;
                enteredConversation = null;
                code = OK;
                desc = "Success";
            }
        }
        answer(callback, code, desc);
    }

    synchronized UserInfo getMyInfo() {
        Account me = me();
        return me == null ? null : me.info;
    }

    void getUserInfo(String userName, GetUserInfoCallback callback) {
        final UserInfo info;
        synchronized (this) {
            Account account = accounts.get(userName);
            info = account == null ? null : account.info;
        }
        if (callback != null) {
            post(() -> {
                if (info == null) {
                    callback.gotResult(USER_NOT_EXIST, "user not exist", null);
                } else {
                    callback.gotResult(OK, "Success", info);
                }
            });
        }
    }

    void addUsersToBlacklist(List<String> userNames, BasicCallback callback) {
        int code = OK;
        synchronized (this) {
            Account me = me();
            if (me == null) {
                code = NOT_LOGGED_IN;
            } else if (userNames != null) {
                me.blacklist.addAll(userNames);
            }
        }
        answer(callback, code, code == OK ? "Success" : "not logged in");
    }

    // ---- conversations ----

    /** The logged-in user's conversation of this type with this target, made when create is set; null when no one is logged in. */
    public synchronized Conversation conversation(ConversationType type, String targetId, boolean create) {
        Account me = me();
        if (me == null || targetId == null) {
            return null;
        }
        return conversationOf(me, type, targetId, create);
    }

    private Conversation conversationOf(Account owner, ConversationType type, String targetId, boolean create) {
        String key = key(type, targetId);
        Conversation conversation = owner.conversations.get(key);
        if (conversation == null && create) {
            Object targetInfo = null;
            if (type == ConversationType.single) {
                Account target = accounts.get(targetId);
                targetInfo = target != null ? target.info : new UserInfo(targetId, null, null);
            }
            conversation = new Conversation(owner.info.getUserName(), type, targetId, targetInfo);
            owner.conversations.put(key, conversation);
        }
        return conversation;
    }

    /** The logged-in user's single and group conversations, the latest first; null when no one is logged in. */
    synchronized List<Conversation> getConversationList() {
        Account me = me();
        if (me == null) {
            return null;
        }
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : me.conversations.values()) {
            if (conversation.getType() != ConversationType.chatroom) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                return Long.compare(b.getLastMsgDate(), a.getLastMsgDate());
            }
        });
        return list;
    }

    synchronized boolean deleteConversation(ConversationType type, String targetId) {
        Account me = me();
        return me != null && me.conversations.remove(key(type, targetId)) != null;
    }

    /** While a conversation is entered, its new messages are read at once. */
    synchronized void enterConversation(ConversationType type, String targetId) {
        enteredConversation = key(type, targetId);
        Conversation conversation = conversation(type, targetId, false);
        if (conversation != null) {
            conversation.resetUnreadCount();
        }
    }

    synchronized void exitConversation() {
        enteredConversation = null;
    }

    // ---- chat rooms ----

    void enterChatRoom(long roomId, RequestCallback<Conversation> callback) {
        int code;
        Conversation conversation = null;
        synchronized (this) {
            Account me = me();
            if (me == null) {
                code = NOT_LOGGED_IN;
            } else if (roomId <= 0) {
                code = CHAT_ROOM_NOT_EXIST;
            } else {
                Set<String> members = chatRooms.get(roomId);
                if (members == null) {
                    members = new LinkedHashSet<>();
                    chatRooms.put(roomId, members);
                }
                if (members.add(currentUser)) {
                    conversation = conversationOf(me, ConversationType.chatroom, String.valueOf(roomId), true);
                    code = OK;
                } else {
                    code = ALREADY_IN_CHAT_ROOM;
                }
            }
        }
        answer(callback, code, code == OK ? "Success" : "enter chat room failed", conversation);
    }

    void leaveChatRoom(long roomId, BasicCallback callback) {
        int code;
        synchronized (this) {
            Set<String> members = chatRooms.get(roomId);
            if (currentUser == null) {
                code = NOT_LOGGED_IN;
            } else if (members == null || !members.remove(currentUser)) {
                code = NOT_IN_CHAT_ROOM;
            } else {
                code = OK;
            }
        }
        answer(callback, code, code == OK ? "Success" : "not in chat room");
    }

    // ---- messages ----

    /** A message from the conversation's owner to its target, added to the owner's conversation. */
    public Message createMessage(Conversation conversation, MessageContent content) {
        Message message;
        synchronized (this) {
            Account owner = accounts.get(conversation.getOwner());
            message = new Message(nextMessageId++, conversation.getType(), conversation.getTargetId(),
                    conversation.getTargetInfo(), owner.info, null, content, System.currentTimeMillis());
        }
        conversation.addMessage(message, false);
        return message;
    }

    /** Hands a created message to its receivers, answers its send callback, then fires their events. */
    void sendMessage(Message message) {
        int code = OK;
        String desc = "Success";
        Object event = null;
        synchronized (this) {
            String sender = message.getFromID();
            Account from = accounts.get(sender);
            if (message.getTargetType() == ConversationType.single) {
                Account to = accounts.get(message.getTargetID());
                if (to == null) {
                    code = USER_NOT_EXIST;
                    desc = "target user not exist";
                } else if (to.blacklist.contains(sender)) {
                    code = BLOCKED_BY_TARGET;
                    desc = "target user has blocked you";
                } else {
                    Message copy = new Message(nextMessageId++, ConversationType.single, sender, from.info,
                            from.info, message.getFromAppKey(), message.getContent(), message.getCreateTime());
                    Conversation conversation = conversationOf(to, ConversationType.single, sender, true);
                    boolean online = to.info.getUserName().equals(currentUser);
                    boolean read = online && key(ConversationType.single, sender).equals(enteredConversation);
                    conversation.addMessage(copy, !read);
                    if (online) {
                        event = new MessageEvent(copy);
                    }
                }
            } else if (message.getTargetType() == ConversationType.chatroom) {
                long roomId = Long.parseLong(message.getTargetID());
                Set<String> members = chatRooms.get(roomId);
                if (members == null || !members.contains(sender)) {
                    code = NOT_IN_CHAT_ROOM;
                    desc = "not in chat room";
                } else {
                    for (String member : members) {
                        Account to = accounts.get(member);
                        if (member.equals(sender) || to.blacklist.contains(sender)) {
                            continue;
                        }
                        Message copy = new Message(nextMessageId++, ConversationType.chatroom, message.getTargetID(), null,
                                from.info, message.getFromAppKey(), message.getContent(), message.getCreateTime());
                        conversationOf(to, ConversationType.chatroom, message.getTargetID(), true).addMessage(copy, false);
                        if (member.equals(currentUser)) {
                            event = new ChatRoomMessageEvent(Collections.singletonList(copy));
                        }
                    }
                }
            } else {
                code = INVALID_PARAMETER;
                desc = "unsupported conversation type";
            }
        }
        answer(message.getOnSendCompleteCallback(), code, desc);
        if (event != null) {
            postEvent(event);
        }
    }

    /** What the system does when the user taps the notification of this received message. */
    public static void clickNotification(Message message) {
        instance.postEvent(new NotificationClickEvent(message));
    }

    // ---- event receivers ----

    synchronized void registerEventReceiver(Object receiver) {
        for (Object registered : receivers) {
            if (registered == receiver) {
                return;
            }
        }
        receivers.add(receiver);
    }

    synchronized void unRegisterEventReceiver(Object receiver) {
        for (int i = 0; i < receivers.size(); i++) {
            if (receivers.get(i) == receiver) {
                receivers.remove(i);
                return;
            }
        }
    }

    private void postEvent(final Object event) {
        post(() -> {
            List<Object> snapshot;
            synchronized (ImServer.this) {
                snapshot = new ArrayList<>(receivers);
            }
            for (Object receiver : snapshot) {
                deliver(receiver, event);
            }
        });
    }

    /**
     * A matching onEvent method runs on the main thread here, like onEventMainThread, unlike the
     * JMessage SDK, which calls onEvent on a background thread; a receiver that declares both gets
     * the event twice, both times on the main thread.
     */
    private static void deliver(Object receiver, Object event) {
        for (Method method : receiver.getClass().getMethods()) {
            String name = method.getName();
            if ((name.equals("onEvent") || name.equals("onEventMainThread"))
                    && method.getParameterTypes().length == 1
                    && method.getParameterTypes()[0].isInstance(event)) {
                try {
                    method.setAccessible(true);
                    method.invoke(receiver, event);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new IllegalStateException(cause);
                }
            }
        }
    }
}
