/*
 * Tests chat rooms on two screens: a club's room reached from the gallery on tab T4 and then the
 * club page, and a landmark's room opened from the landmark page. The helpers switch the IM login
 * between users. roomSend and enterAs act as B and then log back in as A, while room reads the
 * stored messages under the owner's login and leaves that login in place, so it is called last.
 * Each test puts B into the room, sends one text from the screen and one as B, then checks the
 * screen's list and B's stored copy of the room.
 */
package com.syronex.app.f;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ChatRoomManager;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Message;

import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ChatActivity;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.LandmarkActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.widget.MyGallery;

import org.junit.Test;

/** Job F4: a club's chat room (from the club page) and a landmark's (by room id): enter, send, receive. */
public class ChatRoomTest extends ChatJobTest {

    /** B, a member of the room, says something there (B is in the room already). */
    private static void roomSend(String from, String me, long roomId, String text) {
        // The message is created under from's login so that from is its sender.
        JMessageClient.login(from, from, null);
        Message m = JMessageClient.getChatRoomConversation(roomId).createSendTextMessage(text);
        JMessageClient.login(me, me, null);
        JMessageClient.sendMessage(m);
        settle();
    }

    /**
     * Puts user into the room under user's own login, then restores me's login; the null callback
     * leaves the result of entering unchecked.
     */
    private static void enterAs(String user, String me, long roomId) {
        JMessageClient.login(user, user, null);
        ChatRoomManager.enterChatRoom(roomId, null);
        JMessageClient.login(me, me, null);
        settle();
    }

    /** The texts of the room as owner's device holds them. */
    private static String room(String owner, long roomId) {
        JMessageClient.login(owner, owner, null);
        StringBuilder sb = new StringBuilder();
        // Every message is cast to TextContent, so a non-text message in the room throws
        // ClassCastException.
        for (Message m : JMessageClient.getChatRoomConversation(roomId).getAllMessage()) {
            // Each text is followed by '|'; for example "今晚八点" and then "收到" give "今晚八点|收到|".
            sb.append(((TextContent) m.getContent()).getText()).append('|');
        }
        return sb.toString();
    }

    @Test
    public void clubChatRoomFromTheClubPage() throws Exception {
        String b = otherUser("13800000002");
        int club = createClub("夜跑团");
        String a = login("13800000001");
        // Joining makes the club the first card of the gallery on tab T4, which the click at
        // position 0 relies on.
        post("club/api/v1/" + club + "/join", "{}");
        MainActivity main = startMain(a);
        MyGallery gallery = messageTab(main).findViewById(R.id.gallery);
        gallery.performItemClick(null, 0, 0);
        ClubDetailActivity page = launch(nextStarted());
        page.findViewById(R.id.iv_chat).performClick();
        Intent open = nextStarted();
        assertEquals(com.syronex.app.ui.activity.chat.ChatActivity.class.getName(), open.getComponent().getClassName());
        // The club page passes the room under "chatRoomId"; a missing extra would give 0.
        long roomId = open.getLongExtra("chatRoomId", 0);
        // B enters the room before the chat screen opens, so B's message later belongs to a room
        // the screen is already showing.
        enterAs(b, a, roomId);

        com.syronex.app.ui.activity.chat.ChatActivity chat = launch(open);
        assertEquals("夜跑团", ((TextView) chat.findViewById(R.id.tv_name)).getText().toString());
        ((EditText) chat.findViewById(R.id.editText)).setText("今晚八点");
        chat.findViewById(R.id.iv_send).performClick();
        settle();
        roomSend(b, a, roomId, "收到");
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        // The positions follow the order of sending: A's text first, then B's reply.
        assertEquals("今晚八点|", texts(item(messages, 0)));
        assertEquals("收到|", texts(item(messages, 1)));
        assertEquals("今晚八点|收到|", room(b, roomId));
    }

    @Test
    public void landmarkChatRoomByItsRoomId() throws Exception {
        String b = otherUser("13800000002");
        String a = login("13800000001");
        int landmark = new JsonParser().parse(post("club/api/v1/lookupgeo", "{\"city\":\"杭州\"}")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("landmarkId").getAsInt();
        startMain(a);
        // The landmark id is passed under the extra name "clubId".
        LandmarkActivity page = launch(new Intent(app, LandmarkActivity.class).putExtra("clubId", landmark));
        page.findViewById(R.id.rl_message).performClick();
        Intent open = nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        // This screen reads the room under "roomId", not "chatRoomId" as the club room does.
        long roomId = open.getLongExtra("roomId", 0);
        enterAs(b, a, roomId);

        ChatActivity chat = launch(open);
        // B speaks first here, so B's text is at position 0 and A's at position 1.
        roomSend(b, a, roomId, "有人在西湖吗");
        ((EditText) chat.findViewById(R.id.editText)).setText("我在");
        chat.findViewById(R.id.rl_send).performClick();
        settle();
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        assertEquals("有人在西湖吗|", texts(item(messages, 0)));
        assertEquals("我在|", texts(item(messages, 1)));
        assertEquals("有人在西湖吗|我在|", room(b, roomId));
    }
}
