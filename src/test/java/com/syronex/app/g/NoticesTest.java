/*
 * Checks the three notice tabs of the message screen: each one lists what another user did to my
 * post, and opening the screen flips that tab's server records to read. Every test seeds the
 * activity with othersActOnMyPost and confirms over HTTP that the records start unread. It then
 * opens the notices, reads the first row of the tab's list and queries the same endpoint again.
 * The like test also taps the row and the avatar to check which screen each one starts.
 */
package com.syronex.app.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.MessageActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.ui.fragment.NoticeCommentFragment;
import com.syronex.app.ui.fragment.NoticeLikeFragment;
import com.syronex.app.ui.fragment.NoticeReceivedFragment;

import org.junit.Test;

/** Jobs G1-G3: the notices screen (T4's bell) lists who commented on, liked and invested in my posts, and marks them read. */
public class NoticesTest extends NoticeJobTest {

    @Test
    public void commentNoticesAreShownAndMarkedRead() throws Exception {
        othersActOnMyPost();
        // The unread state is proven before the screen opens, so the later read check can only
        // pass because of the screen.
        assertTrue(get("activity/api/v1/comment/msg?page=0&pageSize=10").contains("\"read\":false"));
        MessageActivity notices = openNotices();
        RecyclerView list = list(notices, NoticeCommentFragment.class);
        // texts joins the row's fields with "|"; startsWith leaves the later fields unchecked.
        assertTrue(texts(item(list, 0)).startsWith("用户0002|厉害|"));
        assertTrue(get("activity/api/v1/comment/msg?page=0&pageSize=10").contains("\"read\":true"));
    }

    @Test
    public void likeNoticesAreMarkedReadAndOpenThePostOrTheLiker() throws Exception {
        othersActOnMyPost();
        assertTrue(get("activity/api/v1/thumbsup/msg?page=0&pageSize=10").contains("\"read\":false"));
        MessageActivity notices = openNotices();
        RecyclerView list = list(notices, NoticeLikeFragment.class);
        assertTrue(texts(item(list, 0)).startsWith("用户0002|给你点了个赞|"));
        // This passes once no unread entry remains, however many entries the page holds.
        assertFalse(get("activity/api/v1/thumbsup/msg?page=0&pageSize=10").contains("\"read\":false"));

        item(list, 0).performClick();
        Intent open = nextStarted();
        assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());
        // The post's id travels as the "activityId" int extra; a missing extra would read as the
        // default 0.
        assertEquals(post, open.getIntExtra("activityId", 0));
        settle();
        item(list, 0).findViewById(R.id.iv_user).performClick();
        open = nextStarted();
        assertEquals(UserZoneActivity.class.getName(), open.getComponent().getClassName());
        // The liker's id is kept as a string, so it is parsed to compare with the "userId" int
        // extra.
        assertEquals(Integer.parseInt(other), open.getIntExtra("userId", 0));
    }

    @Test
    public void rewardNoticesAreShownAndMarkedRead() throws Exception {
        othersActOnMyPost();
        assertTrue(get("mine/api/v1/reward/msg?page=0&pageSize=10").contains("\"read\":false"));
        MessageActivity notices = openNotices();
        RecyclerView list = list(notices, NoticeReceivedFragment.class);
        // The reward amount appears in the text formatted with one decimal, "1.0".
        assertTrue(texts(item(list, 0)).startsWith("用户0002|用1.0个R点亮了你的动态|"));
        assertFalse(get("mine/api/v1/reward/msg?page=0&pageSize=10").contains("\"read\":false"));
    }
}
