/*
 * Builds a club with two members' posts plus one public post and opens What's new from the club
 * tab's header. The tests check the list order, the thumbs-up round trip, deleting the signed-in
 * user's own card, and the menu and refused like on another user's card. Every test starts with
 * openWhatsNew, which also sets firstPost.
 */
package com.syronex.app.b;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.model.Discovery;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.WhatsNewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** B5 What's new from the club tab's header; B2 and B4 on its cards: thumbs-up and back, delete my own post. */
public class WhatsNewTest extends FeedJobTest {

    /**
     * Id of 0021's club post; openWhatsNew sets it, so read it only after that call.
     */
    private int firstPost;

    private WhatsNewActivity openWhatsNew() throws Exception {
        // 0021 creates the club, posts in it and posts publicly; 0022 joins, posts in the club and
        // stays signed in. The list must end with two cards, both club posts and not the public
        // one.
        login("13800000021");
        int club = createClub("读书会");
        firstPost = publish("第一章", null, club);
        publish("公开的话", null, null);
        login("13800000022");
        post("club/api/v1/" + club + "/join", "{}");
        publish("第二章", null, club);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_club).performClick();
        // The club tab's header appears only after the click, so the wait comes before tapping it.
        waitUntil(() -> main.findViewById(R.id.rl_news) != null);
        main.findViewById(R.id.rl_news).performClick();
        WhatsNewActivity news = launch(nextStarted());
        waitUntil(() -> feed(list(news)).getData().size() == 2);
        return news;
    }

    private static RecyclerView list(WhatsNewActivity news) {
        return news.findViewById(R.id.recyclerView);
    }

    @Test
    public void showsTheFreshPostsOfMyClubsNewestFirst() throws Exception {
        RecyclerView list = list(openWhatsNew());
        // Newest first: 0022's "第二章" above 0021's "第一章".
        assertEquals("第二章", ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText());
        assertEquals("第一章", ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText());
    }

    @Test
    public void aCardsThumbsUpIsStoredAndTakenBack() throws Exception {
        RecyclerView list = list(openWhatsNew());
        // Card 1 is 0021's post; the same bean object is read after each tap, so the adapter
        // updates it in place.
        Discovery.ContentBean card = (Discovery.ContentBean) feed(list).getData().get(1);
        tap(list, 1, R.id.rl_like);
        waitUntil(() -> card.getAlreadyThumpsup());
        assertEquals(1, card.getTotalThumbsup());
        assertEquals(1, json("activity/api/v3/" + firstPost + "/detail").getAsJsonObject("data").get("totalThumbsup").getAsInt());
        // A second tap takes the like back, on the card and on the server.
        tap(list, 1, R.id.rl_like);
        waitUntil(() -> !card.getAlreadyThumpsup());
        assertEquals(0, json("activity/api/v3/" + firstPost + "/detail").getAsJsonObject("data").get("totalThumbsup").getAsInt());
    }

    @Test
    public void myOwnCardsMenuDeletesThePost() throws Exception {
        WhatsNewActivity news = openWhatsNew();
        RecyclerView list = list(news);
        // Card 0 is 0022's own post; after deleting it only firstPost remains, and the deleted id
        // answers 404.
        int mine = ((Discovery.ContentBean) feed(list).getData().get(0)).getActivityId();
        tap(list, 0, R.id.iv_menu);
        tapDialog(R.id.rl_shanchu);
        waitUntil(() -> feed(list).getData().size() == 1);
        assertEquals(firstPost, ((Discovery.ContentBean) feed(list).getData().get(0)).getActivityId());
        assertEquals(404, json("activity/api/v3/" + mine + "/detail").get("code").getAsInt());
    }

    @Test
    public void anotherUsersCardOffersReportNotDeleteAndARefusedLikeIsShown() throws Exception {
        WhatsNewActivity news = openWhatsNew();
        RecyclerView list = list(news);
        tap(list, 1, R.id.iv_menu);
        // Another user's menu has a report row but no delete row.
        assertNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_shanchu));
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.rl_jubao));
        ShadowDialog.getLatestDialog().dismiss();
        // Likes the post on the server behind the screen, so the card still reads unliked when
        // tapped; the refusal shows as a snackbar and the card stays unliked.
        post("activity/api/v1/" + firstPost + "/thumbsup", "{}");
        Discovery.ContentBean card = (Discovery.ContentBean) feed(list).getData().get(1);
        tap(list, 1, R.id.rl_like);
        waitUntil(() -> news.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text) != null);
        assertEquals("已经点过赞了", ((TextView) news.getWindow().getDecorView()
                .findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());
        assertFalse(card.getAlreadyThumpsup());
    }
}
