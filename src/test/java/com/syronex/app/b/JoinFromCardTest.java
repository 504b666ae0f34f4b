/*
 * User 0041 creates a club and publishes a club post under tag 1 and a public post under tag 2.
 * User 0042 finds the club post in the discovery feed, follows the avatar tap into that user's
 * zone and joins the club from the club post's card, which the server's joined list must then
 * show.
 */
package com.syronex.app.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.UserZoneActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;

import org.junit.Test;

/** B3: from the feed (T1) to another user's zone, and join the club of one of their posts from its card (a public post offers none). */
public class JoinFromCardTest extends FeedJobTest {

    @Test
    public void theCardsJoinButtonJoinsTheClubAndHides() throws Exception {
        login("13800000041");
        int club = createClub("夜跑团");
        publish("今晚十公里", 1, club);
        publish("公开的话", 2, null);
        login("13800000042");
        MainActivity main = launch(MainActivity.class);
        // Page 1 of the main pager is the discovery fragment; its own page 1 is created later,
        // hence the wait before its list is read.
        DiscoveryFragment discovery = (DiscoveryFragment) page(main.getSupportFragmentManager(), 1);
        waitUntil(() -> page(discovery.getChildFragmentManager(), 1) != null);
        RecyclerView daily = page(discovery.getChildFragmentManager(), 1).getView().findViewById(R.id.recyclerView);
        // Only the tag-1 post appears in this feed.
        waitUntil(() -> feed(daily).getData().size() == 1);
        tap(daily, 0, R.id.iv_user);
        Intent zone = nextStarted();
        assertEquals(UserZoneActivity.class.getName(), zone.getComponent().getClassName());
        UserZoneActivity user = launch(zone);
        RecyclerView posts = user.findViewById(R.id.recyclerView);
        waitUntil(() -> feed(posts).getData().size() == 2);
        // Newest first: position 0 is the public post, whose join button stays invisible, and
        // position 1 is the club post.
        assertEquals(View.INVISIBLE, posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_add_club).getVisibility());
        View join = posts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_add_club);
        assertEquals(View.VISIBLE, join.getVisibility());
        join.performClick();
        // The holder is fetched again on each poll because the adapter may rebind the row.
        waitUntil(() -> posts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_add_club).getVisibility() != View.VISIBLE);
        boolean member = false;
        for (JsonElement c : json("club/api/v1/joined").getAsJsonObject("data").getAsJsonArray("content")) {
            // Scans every joined club; |= keeps a match found earlier.
            member |= c.getAsJsonObject().get("id").getAsInt() == club;
        }
        assertTrue(member);
    }
}
