/*
 * One user publishes posts through the server, then another opens Main and reads the discovery
 * fragment at index 1 of its pager. The first test checks seven category tabs, the start on tab 1,
 * paging from ten to eleven posts, and that tab 2 shows only its own post. The second test likes a
 * post, joins its club and deletes the user's own post, checking the server after each step. The
 * 800dp height replaces the 4000dp of FeedJobTest.
 */
package com.syronex.app.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.model.Discovery;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;

import java.util.function.Supplier;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job B1: tab T1 shows the category tabs and each tab's feed, a page at a time; B2-B4 on its cards. */
@Config(qualifiers = "h800dp")
public class DiscoveryFeedTest extends FeedJobTest {

    @Test
    public void eachTabShowsItsOwnPostsAndPagesOnScroll() throws Exception {
        login("13800000011");
        // Eleven posts under tag 1 fill a first page of ten and leave one for the second page.
        for (int i = 1; i <= 11; i++) {
            publish("早安" + i, 1, null);
        }
        publish("去海边", 2, null);
        login("13800000012");
        MainActivity main = launch(MainActivity.class);
        // The discovery fragment is found by its pager tag, so it is null until Main's adapter has
        // added page 1.
        DiscoveryFragment discovery = page(main.getSupportFragmentManager(), 1);
        ViewPager tabs = discovery.getView().findViewById(R.id.viewPager);
        waitUntil(() -> tabs.getAdapter() != null);
        assertEquals(7, tabs.getAdapter().getCount());
        assertEquals("日常", tabs.getAdapter().getPageTitle(1));
        assertEquals(1, tabs.getCurrentItem());

        RecyclerView daily = list(discovery, 1);
        waitUntil(() -> feed(daily).getData().size() == 10);
        // The last post published, 早安11, is the first card.
        assertEquals("早安11", ((TextView) daily.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        // Scrolling to position 10, past the ten loaded posts, loads the next page, which holds
        // the one remaining post.
        daily.scrollToPosition(10);
        waitUntil(() -> feed(daily).getData().size() == 11);

        RecyclerView travel = list(discovery, 2);
        waitUntil(() -> feed(travel).getData().size() == 1);
        settle();
        // The travel list holds only the tag 2 post, none of the eleven tag 1 posts.
        assertEquals("去海边", ((TextView) travel.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void aCardsLikeJoinAndMenuWork() throws Exception {
        login("13800000013");
        int club = createClub("夜跑团");
        int theirs = publish("今晚十公里", 1, club);
        login("13800000014");
        publish("我的早安", 1, null);
        MainActivity main = launch(MainActivity.class);
        DiscoveryFragment discovery = page(main.getSupportFragmentManager(), 1);
        // The child page must exist before list() reads its RecyclerView, or page() returns null.
        waitUntil(() -> page(discovery.getChildFragmentManager(), 1) != null);
        RecyclerView daily = list(discovery, 1);
        // The user's own post is newer, so it sits at position 0 and the other user's post at
        // position 1.
        waitUntil(() -> feed(daily).getData().size() == 2);
        settle();
        Supplier<View> like = () -> daily.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_like);
        // Before the tap the card shows zero likes and the like view is not selected.
        assertEquals("like|0|", texts(like.get()));
        assertFalse(like.get().isSelected());
        tap(daily, 1, R.id.rl_like);
        waitUntil(() -> "like|1|".equals(texts(like.get())));
        assertTrue(like.get().isSelected());
        // The like is checked on the server's detail of that post, not only on the card.
        assertEquals(1, json("activity/api/v3/" + theirs + "/detail").getAsJsonObject("data").get("totalThumbsup").getAsInt());
        tap(daily, 1, R.id.iv_add_club);
        // Once joined, the card hides its join button, and the server lists the club first among
        // joined clubs.
        waitUntil(() -> daily.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_add_club).getVisibility() != View.VISIBLE);
        assertEquals(club, json("club/api/v1/joined").getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt());
        // Only the user's own card at position 0 is opened here; its bottom dialog holds the
        // delete entry tapped next.
        tap(daily, 0, R.id.iv_menu);
        tapDialog(R.id.rl_shanchu);
        waitUntil(() -> feed(daily).getData().size() == 1);
        // After the delete, the one card left is the other user's post, matched by activity id.
        assertEquals(theirs, ((Discovery.ContentBean) feed(daily).getData().get(0)).getActivityId());
    }

    private static RecyclerView list(DiscoveryFragment discovery, int index) {
        return page(discovery.getChildFragmentManager(), index).getView().findViewById(R.id.recyclerView);
    }
}
