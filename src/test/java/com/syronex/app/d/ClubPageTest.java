/*
 * Builds a club with an active theme and posts from both the owner and a member, then opens the
 * club as the member from the club tab of the main screen, as a user would. It checks the header,
 * the description and the theme text. It checks that the chat button starts a screen with the room
 * id the server gives for this club. It also checks that the member can delete their own post from
 * the feed while the owner's post stays.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.MainActivity;

import org.junit.Test;

/** D4: a member opens a club from the club tab: header, active theme, feed, and its chat room; B4: deletes their own post there. */
public class ClubPageTest extends ClubJobTest {
    @Test
    public void aMemberSeesTheClubItsThemeFeedAndChatRoom() throws Exception {
        login("13800000041");
        int id = createClub("周末读书会", 3, "每周一本");
        post("club/api/v1/task", "{\"clubId\":" + id + ",\"name\":\"读完第一章\",\"rules\":\"写三百字\"}");
        login("13800000042");
        post("club/api/v1/" + id + "/join", "{}");
        post("activity/api/v1/pub", "{\"clubId\":" + id + ",\"content\":\"我的读后感\"}");
        login("13800000041");
        post("activity/api/v1/pub", "{\"clubId\":" + id + ",\"content\":\"第一章读完了\"}");
        login("13800000042");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_club).performClick();
        settle();
        // The club tab loads its list asynchronously, so the test waits for the club's row text
        // before tapping it.
        waitUntil(() -> find(main.getWindow().getDecorView(), "俱乐部/周末读书会") != null);
        tap(main, "俱乐部/周末读书会");
        ClubDetailActivity club = launch(nextStarted());
        waitUntil(() -> texts(club).contains("第一章读完了"));
        String shown = texts(club);
        // The header's category line ends right after the member count for this club.
        assertTrue(shown, shown.contains("周末读书会|学习成长 · 2成员 · |"));
        assertTrue(shown, shown.contains("每周一本"));
        assertTrue(shown, shown.contains("读完第一章|写三百字"));
        club.findViewById(R.id.iv_chat).performClick();
        Intent chat = nextStarted();
        // The room id is fetched from the server as the logged-in member and must equal the
        // chatRoomId extra of the started intent.
        assertEquals(data(get("im/api/v1/user/club/" + id + "/room")).get("jgRoomId").getAsLong(),
                chat.getLongExtra("chatRoomId", 0));

        RecyclerView feed = club.findViewById(R.id.recyclerView);
        // The menu of the row at adapter position 1 is used; the waits below expect the member's
        // own post to vanish and the owner's to remain.
        feed.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_menu).performClick();
        settle();
        dialog().findViewById(R.id.rl_shanchu).performClick();
        waitUntil(() -> !texts(club).contains("我的读后感"));
        assertTrue(texts(club).contains("第一章读完了"));
    }
}
