/*
 * Follows one conversation from B through unread counts, a notification tap and a visit to the
 * chat. The row on tab T4 updates on each incoming message without the tab being reopened, going
 * from count 1 to count 2 with the newest text. Tapping the notification of the second message
 * starts the chat for B and clears the unread count. After the chat screen runs through its whole
 * lifecycle, the row's unread badge is hidden.
 */
package com.syronex.app.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.ImServer;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;

import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.chat.ChatActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** Job F6: tapping an IM notification opens that chat; the conversation list follows the IM events. */
public class ImNotificationTest extends ChatJobTest {

    @Test
    public void aTappedNotificationOpensTheChatAndTheListFollows() throws Exception {
        String b = otherUser("13800000002");
        String a = login("13800000001");
        MainActivity main = startMain(a);
        RecyclerView list = messageTab(main).findViewById(R.id.recyclerView);
        imSend(b, a, "在吗");
        // list was fetched before the message came, so this checks that the row updates in place.
        assertTrue(texts(item(list, 0)).endsWith("|1|"));
        imSend(b, a, "看到回我");
        assertTrue(texts(item(list, 0)).startsWith("用户0002|看到回我|") && texts(item(list, 0)).endsWith("|2|"));

        Conversation conversation = JMessageClient.getSingleConversation(b);
        // Index 1 is the second message, "看到回我".
        ImServer.clickNotification(conversation.getAllMessage().get(1));
        settle();
        Intent open = nextStarted();
        assertEquals(ChatActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(b, open.getStringExtra("targetId"));
        assertEquals(0, conversation.getUnReadMsgCnt());

        // Built with a controller rather than launch, so the test can drive it through pause, stop
        // and destroy below.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class, open).setup();
        settle();
        assertEquals("用户0002", ((TextView) chat.get().findViewById(R.id.tv_name)).getText().toString());
        assertEquals(2, ((RecyclerView) chat.get().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        chat.pause().stop().destroy();
        settle();
        // The badge is expected to be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, item(list, 0).findViewById(R.id.rl_tips).getVisibility());
    }
}
