/*
 * Checks the club album reached from a club's page. Images from one club's post appear in its
 * album while another club's do not, and tapping a thumbnail opens the image pager with the whole
 * list at the tapped place. The second test opens a page for an id the server has no club for. It
 * checks which buttons still start their screens with only that id.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.adapter.ImageStringAdapter;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubPhotosActivity;
import com.syronex.app.ui.activity.DKManagementActivity;
import com.syronex.app.ui.activity.ImagePagerActivity;

import org.junit.Test;

/** D14: the club album from the club page holds the images of the club's posts; a tapped one opens in the pager at its place. */
public class ClubAlbumTest extends ClubJobTest {
    @Test
    public void theAlbumShowsThePostedImagesAndOpensThePager() throws Exception {
        login("13800000141");
        int club = createClub("摄影社", 7, "随手拍");
        // Uploads go through the same endpoint the post screens use, so the posts can reference
        // the returned URLs.
        String first = upload(image(40, 30));
        String second = upload(image(30, 40));
        post("activity/api/v1/pub", "{\"clubId\":" + club + ",\"content\":\"傍晚\",\"images\":[\"" + first + "\",\"" + second + "\"]}");
        // The other club's single image must stay out of this album, so the size check below
        // counts 2, not 3.
        int other = createClub("夜跑团", 2, "每晚十公里");
        post("activity/api/v1/pub", "{\"clubId\":" + other + ",\"content\":\"十公里\",\"images\":[\"" + upload(image(20, 20)) + "\"]}");
        // A different user opens the album, so it is seen as a visitor would see it.
        login("13800000142");
        ClubDetailActivity page = openClub(club);
        page.findViewById(R.id.rl_photo).performClick();
        ClubPhotosActivity album = launch(nextStarted());
        RecyclerView grid = album.findViewById(R.id.recyclerView);
        // Waits for row 1's view holder as well as the count, since the tap below needs that row
        // laid out.
        waitUntil(() -> grid.getAdapter().getItemCount() >= 2 && grid.findViewHolderForAdapterPosition(1) != null);
        assertEquals(2, ((ImageStringAdapter) grid.getAdapter()).getData().size());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(ImagePagerActivity.class.getName(), open.getComponent().getClassName());
        // The pager gets the list in grid order, second then first. Row 1 is therefore first, and
        // the indicator reads 2/2.
        assertArrayEquals(new String[]{second, first}, open.getStringArrayExtra("image_urls"));
        ImagePagerActivity pager = launch(open);
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
    }

    @Test
    public void aClubPageThatFailedToLoadStillOpensItsAlbumAndCheckIns() throws Exception {
        login("13800000143");
        ClubDetailActivity page = launch(new Intent(app, ClubDetailActivity.class).putExtra("clubId", 4242)); // no such club
        page.findViewById(R.id.rl_photo).performClick();
        settle();
        Intent album = nextStarted();
        assertEquals(ClubPhotosActivity.class.getName(), album.getComponent().getClassName());
        // The album and the check-ins need only the id from the intent, so both open even though
        // the club's detail never loaded.
        assertEquals(4242, album.getIntExtra("clubId", 0));
        page.findViewById(R.id.rl_history).performClick();
        settle();
        Intent checkIns = nextStarted();
        assertEquals(DKManagementActivity.class.getName(), checkIns.getComponent().getClassName());
        assertEquals(4242, checkIns.getIntExtra("clubId", 0));
        page.findViewById(R.id.rl_member).performClick(); // the member list needs the club's detail
        settle();
        // Tapping the member row starts no screen.
        assertNull(nextStarted());
    }
}
