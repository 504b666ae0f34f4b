/*
 * Tests deleting a conversation from tab T4 when there are two, from B and then from C. A long
 * press on row 1 opens an alert. The negative button keeps both IM conversations. The positive
 * button removes the row and B's conversation, which leaves C's as the only row.
 */
package com.syronex.app.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;

import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Job F2: a long press on a conversation of tab T4 asks, then deletes it with its history. */
public class DeleteConversationTest extends ChatJobTest {

    @Test
    public void longPressDeletesTheConversation() {
        String b = otherUser("13800000002");
        String c = otherUser("13800000003");
        String a = login("13800000001");
        MainActivity main = startMain(a);
        imSend(b, a, "B 的消息");
        imSend(c, a, "C 的消息");
        RecyclerView list = messageTab(main).findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());

        // Row 1 is B's conversation: after the delete, C's conversation is left at row 0 and B's
        // is gone.
        item(list, 1).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        // This counts the IM client's conversations, not the adapter's rows, so it shows that
        // cancelling left the stored history alone.
        assertEquals(2, JMessageClient.getConversationList().size());

        item(list, 1).performLongClick();
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(item(list, 0)).startsWith("用户0003|C 的消息|"));
        // A null here shows that B's conversation was removed from the IM client, not only from
        // the list.
        assertNull(JMessageClient.getSingleConversation(b));
    }
}
