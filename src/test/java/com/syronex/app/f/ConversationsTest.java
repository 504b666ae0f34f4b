/*
 * Checks tab T4 after A joins one club and receives one IM text from B. The conversation list must
 * have a single row with B's nickname, the latest text and an unread count of 1. The club gallery
 * must have one card whose click starts the club page.
 */
package com.syronex.app.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.widget.MyGallery;

import org.junit.Test;

/** Job F1: tab T4 lists my IM conversations and a gallery of the clubs I joined. */
public class ConversationsTest extends ChatJobTest {

    @Test
    public void tabT4ShowsMyConversationsAndMyClubs() throws Exception {
        String b = otherUser("13800000002");
        int club = createClub("夜跑团");
        String a = login("13800000001");
        post("club/api/v1/" + club + "/join", "{}");
        MainActivity main = startMain(a);
        imSend(b, a, "今晚跑步吗");

        View tab = messageTab(main);
        RecyclerView list = tab.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        String row = texts(item(list, 0));
        // The row's texts are joined with '|', so the row starts with nickname and text and ends
        // with the unread count "1|".
        assertTrue(row, row.startsWith("用户0002|今晚跑步吗|") && row.endsWith("|1|"));

        MyGallery gallery = tab.findViewById(R.id.gallery);
        assertEquals(1, gallery.getAdapter().getCount());
        // Builds the card straight from the adapter at position 0 with no recycled view, so its
        // texts can be read.
        View card = gallery.getAdapter().getView(0, null, gallery);
        assertTrue(texts(card), texts(card).contains("夜跑团|"));
        gallery.performItemClick(card, 0, 0);
        assertEquals(ClubDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
