/*
 * Tests private chats between A and B on two screens: the chat opened from a conversation row by
 * targetId, and the single-chat screen opened by a numeric userId. send types into the screen's
 * input and taps the send icon, finding both through the list's root view. history reads the
 * stored texts under the owner's IM login and leaves that login in place. The tests check that
 * empty input sends nothing, that texts sent and received show in order, that a third user's text
 * stays out, and that an unknown id opens an empty chat.
 */
package com.syronex.app.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ChatSingleActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.chat.ChatActivity;

import org.junit.Test;

/** Job F3: a private chat opened from tab T4 shows the history, sends, and shows what arrives. */
public class PrivateChatTest extends ChatJobTest {

    /** The texts of owner's conversation with other, as owner's device holds them. */
    private static String history(String owner, String other) {
        JMessageClient.login(owner, owner, null);
        StringBuilder sb = new StringBuilder();
        for (Message m : JMessageClient.getSingleConversation(other).getAllMessage()) {
            sb.append(((TextContent) m.getContent()).getText()).append('|');
        }
        return sb.toString();
    }

    /**
     * Taking the list and going through its root view lets one helper serve both chat screens,
     * provided each has editText and iv_send.
     */
    private static void send(RecyclerView chat, String text) {
        EditText input = chat.getRootView().findViewById(R.id.editText);
        input.setText(text);
        chat.getRootView().findViewById(R.id.iv_send).performClick();
        settle();
    }

    @Test
    public void chatFromTheConversationList() throws Exception {
        String b = otherUser("13800000002");
        String a = login("13800000001");
        MainActivity main = startMain(a);
        imSend(b, a, "在吗");
        RecyclerView list = messageTab(main).findViewById(R.id.recyclerView);
        item(list, 0).performClick();
        Intent open = nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(b, open.getStringExtra("targetId"));

        ChatActivity chat = launch(open);
        assertEquals("用户0002", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        assertEquals("在吗|", texts(item(messages, 0)));
        // An empty input must add no row, so the count stays at the one received text.
        send(messages, "");
        assertEquals(1, messages.getAdapter().getItemCount());
        send(messages, "在的");
        // B's reply arrives while the chat is open and becomes the third row.
        imSend(b, a, "晚上见");
        assertEquals(3, messages.getAdapter().getItemCount());
        assertEquals("在的|", texts(item(messages, 1)));
        assertEquals("晚上见|", texts(item(messages, 2)));
        // B's own copy holds all three texts in sending order, with each one ended by '|'.
        assertEquals("在吗|在的|晚上见|", history(b, a));
    }

    @Test
    public void theSingleChatScreenAsAndroidOpensIt() throws Exception {
        String b = otherUser("13800000002");
        String c = otherUser("13800000003");
        String a = login("13800000001");
        startMain(a);
        imSend(b, a, "你好");
        // b is parsed as an int for the userId extra, so B's id must be numeric.
        ChatSingleActivity chat = launch(new Intent(app, ChatSingleActivity.class).putExtra("userId", Integer.parseInt(b)));
        assertEquals("用户0002", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        assertEquals("你好|", texts(item(messages, 0)));
        send(messages, "你好呀");
        assertEquals(2, messages.getAdapter().getItemCount());
        assertEquals("你好|你好呀|", history(b, a));
        // C's text belongs to another conversation, so this screen's count stays at 2.
        imSend(c, a, "别处的话");
        assertEquals(2, messages.getAdapter().getItemCount());
    }

    @Test
    public void aChatWithAUserTheImServerDoesNotKnowOpensEmpty() throws Exception {
        String a = login("13800000001");
        startMain(a);
        // No user with this id was registered in the test, so the screen must open with no rows.
        ChatSingleActivity chat = launch(new Intent(app, ChatSingleActivity.class).putExtra("userId", 99999));
        assertEquals(0, ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
