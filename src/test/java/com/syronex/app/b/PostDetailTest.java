/*
 * Opens a post's detail from the first card of the discovery feed. As a user other than the author
 * it likes the post and takes the like back, and as the author it deletes the post; each change is
 * checked on screen and read back from the server.
 */
package com.syronex.app.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;

import org.junit.Test;

/** B2 and B4 in a post's detail, opened from a card of the discovery feed (T1). */
public class PostDetailTest extends FeedJobTest {

    /**
     * Expects exactly one card in the tag-1 feed, taps it and launches the started intent by hand,
     * then waits until the detail shows "早安", the text both tests publish.
     */
    private CommentActivity openFromFeed() throws Exception {
        MainActivity main = launch(MainActivity.class);
        DiscoveryFragment discovery = (DiscoveryFragment) page(main.getSupportFragmentManager(), 1);
        waitUntil(() -> page(discovery.getChildFragmentManager(), 1) != null);
        RecyclerView daily = page(discovery.getChildFragmentManager(), 1).getView().findViewById(R.id.recyclerView);
        waitUntil(() -> feed(daily).getData().size() == 1);
        daily.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommentActivity detail = launch(nextStarted());
        waitUntil(() -> "早安".equals(((TextView) detail.findViewById(R.id.tv_content)).getText().toString()));
        return detail;
    }

    @Test
    public void thumbsUpInTheDetailCountsAndIsTakenBack() throws Exception {
        login("13800000031");
        int id = publish("早安", 1, null);
        login("13800000032");
        CommentActivity detail = openFromFeed();
        TextView likes = detail.findViewById(R.id.tv_like_num);
        assertEquals("0", likes.getText().toString());
        // iv_unlike is the button shown while the post is not liked; tapping it raises the count
        // to 1 and shows iv_like, and the server's detail then reports the like.
        detail.findViewById(R.id.iv_unlike).performClick();
        waitUntil(() -> "1".equals(likes.getText().toString()));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_like).getVisibility());
        assertTrue(json("activity/api/v3/" + id + "/detail").getAsJsonObject("data").get("alreadyThumpsup").getAsBoolean());
        detail.findViewById(R.id.iv_like).performClick();
        waitUntil(() -> "0".equals(likes.getText().toString()));
        assertEquals(0, json("activity/api/v3/" + id + "/detail").getAsJsonObject("data").get("totalThumbsup").getAsInt());
    }

    @Test
    public void myOwnPostIsDeletedFromItsDetailMenu() throws Exception {
        login("13800000033");
        int id = publish("早安", 1, null);
        CommentActivity detail = openFromFeed();
        // The own post's menu dialog offers delete; after it the detail endpoint answers 404 and
        // the screen is finishing.
        detail.findViewById(R.id.iv_menu).performClick();
        settle();
        tapDialog(R.id.rl_shanchu);
        waitUntil(() -> get404(id));
        assertTrue(detail.isFinishing());
    }

    /**
     * Wraps the IOException so the check can run inside waitUntil's lambda.
     */
    private boolean get404(int id) {
        try {
            return json("activity/api/v3/" + id + "/detail").get("code").getAsInt() == 404;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
