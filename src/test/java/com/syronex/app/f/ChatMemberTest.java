/*
 * Tests the sheet that opens from a member's avatar in a chat. memberSheet taps the avatar of one
 * message row and returns the view of the dialog fragment stored under the tag "BottomPayDialog".
 * The first test opens a private chat from B's row on tab T4, follows the sheet to B's zone, then
 * blocks B. The second sends a text in a landmark chat room as A and checks the sheet shown for
 * A's own avatar.
 */
package com.syronex.app.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;

import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ChatActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.UserZoneActivity;

import org.junit.Test;

/** Job F5: in a chat, a member's avatar opens a sheet with their profile, their zone and a block entry. */
public class ChatMemberTest extends ChatJobTest {

    /**
     * If no fragment carries that tag, the null cast passes and getView throws a
     * NullPointerException instead of a readable assertion.
     */
    private static View memberSheet(FragmentActivity chat, int position) {
        RecyclerView messages = chat.findViewById(R.id.recyclerView);
        item(messages, position).findViewById(R.id.iv_user).performClick();
        // Lets the sheet's fragment transaction run, so the tag lookup below can find it.
        settle();
        return ((DialogFragment) chat.getSupportFragmentManager().findFragmentByTag("BottomPayDialog")).getView();
    }

    @Test
    public void openTheMembersZoneOrBlockThem() throws Exception {
        String b = otherUser("13800000002");
        // A logs in after B's setup, so the server session used by the later steps is A's.
        String a = login("13800000001");
        MainActivity main = startMain(a);
        imSend(b, a, "在吗");
        item(messageTab(main).findViewById(R.id.recyclerView), 0).performClick();
        com.syronex.app.ui.activity.chat.ChatActivity chat = launch(nextStarted());

        View sheet = memberSheet(chat, 0);
        // The nickname comes from otherUser: "13800000002".substring(7) is "0002", which gives
        // "用户0002" as the sheet's first text.
        assertTrue(texts(sheet), texts(sheet).startsWith("用户0002|"));
        sheet.findViewById(R.id.rl_zone).performClick();
        Intent zone = nextStarted();
        assertEquals(UserZoneActivity.class.getName(), zone.getComponent().getClassName());
        // B's id is parsed as an int here, so this check only works when user ids are numeric
        // strings.
        assertEquals(Integer.parseInt(b), zone.getIntExtra("userId", 0));

        settle();
        // The sheet is reopened because the zone tap left it, and the tap on the block entry needs
        // a fresh view.
        sheet = memberSheet(chat, 0);
        sheet.findViewById(R.id.rl_lahei).performClick();
        settle();
        assertTrue(chat.isFinishing());
        // After the block, B's second text does not reach A's conversation, so its latest text is
        // still the first one.
        imSend(b, a, "还在吗");
        assertEquals("在吗", JMessageClient.getSingleConversation(b).getLatestText());
        // Switches the server session to B, whose follow request is then refused with the
        // "blocked" message.
        login("13800000002");
        assertTrue(post("user/api/v1/follow/" + a, "{}").contains("对方已将你拉黑"));
    }

    @Test
    public void myOwnAvatarInAChatRoomOpensMyZoneWithoutBlocking() throws Exception {
        String a = login("13800000001");
        int landmark = new JsonParser().parse(post("club/api/v1/lookupgeo", "{\"city\":\"杭州\"}")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("landmarkId").getAsInt();
        startMain(a);
        ChatActivity chat = launch(new Intent(app, ChatActivity.class).putExtra("roomId",
                new JsonParser().parse(get("im/api/v1/user/landmark/" + landmark + "/room")).getAsJsonObject()
                        .getAsJsonObject("data").get("jgRoomId").getAsLong()));
        ((EditText) chat.findViewById(R.id.editText)).setText("大家好");
        chat.findViewById(R.id.rl_send).performClick();
        settle();

        // Row 0 is the text A just sent, so its avatar is A's own and the block entry must be
        // hidden.
        View sheet = memberSheet(chat, 0);
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_lahei).getVisibility());
        sheet.findViewById(R.id.rl_zone).performClick();
        assertEquals(MyZoneActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
