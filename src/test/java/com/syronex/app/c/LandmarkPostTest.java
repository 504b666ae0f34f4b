/*
 * Resolves a landmark through the geo lookup and opens its page with Main already running. It
 * composes a post with two generated images, waits for the success toast and reads the landmark's
 * posts back from the server. The second test drives the club variant's picture grid directly.
 */
package com.syronex.app.c;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.ui.activity.LandmarkActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.PublishClubActivity;
import com.syronex.app.ui.activity.PublishDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job C8: a landmark post composed in PublishDetailActivity and handed back by EventBus to Main,
 *  which publishes it; PublishClubActivity, its variant that only gathers text and pictures. */
public class LandmarkPostTest extends PostsJobTest {

    @Test
    public void aLandmarkPostIsHandedToMainAndPublishedAtTheDevicesPlace() throws Exception {
        login("13800000601");
        // Takes the first landmark the lookup returns for the city.
        int landmark = new JsonParser().parse(post("club/api/v1/lookupgeo", "{\"city\":\"上海\"}")).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("landmarkId").getAsInt(); // the app's place when none is stored
        // Main must exist first, since it receives the composed post and publishes it.
        launch(MainActivity.class);
        LandmarkActivity page = launch(new Intent(app, LandmarkActivity.class).putExtra("clubId", landmark));
        // Drains every start recorded so far, so the next nextStarted returns the compose screen.
        while (nextStarted() != null) {
            // what the start and the landmark page opened on their own
        }
        page.findViewById(R.id.iv_publish).performClick();
        PublishDetailActivity compose = launch(nextStarted());
        ((EditText) compose.findViewById(R.id.editText)).setText("外滩的夜景");
        compose.findViewById(R.id.iv_choose).performClick();
        // Two picks of 60 by 40 and 10 by 10, after which the counter reads 2 of 9.
        pick(compose, imageFile(60, 40), imageFile(10, 10));
        settle();
        assertEquals("2/9", ((TextView) compose.findViewById(R.id.tv_img_num)).getText().toString());
        compose.findViewById(R.id.rl_publish).performClick();
        waitUntil(() -> "发布成功".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject stored = read("activity/api/v2/landmark/" + landmark + "/all").getAsJsonObject("data")
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("外滩的夜景", stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("images").size());
        // The stored width is 60, the first image's width.
        assertEquals(60, stored.get("width").getAsInt());
    }

    @Test
    public void theClubVariantGathersPicturesBeforeItsAddTile() throws Exception {
        login("13800000602");
        PublishClubActivity compose = launch(new Intent(app, PublishClubActivity.class));
        RecyclerView grid = compose.findViewById(R.id.recyclerView);
        // The empty grid holds only the add tile at position 0, so tapping it opens the picker.
        tapItem(grid, 0);
        pick(compose, imageFile(20, 20), imageFile(30, 30));
        settle();
        assertEquals(3, grid.getAdapter().getItemCount());
        assertEquals(1, grid.getAdapter().getItemViewType(2)); // the add tile stays last
        layout(grid);
        // Deletes the first picture; the count drops from 3 to 2 with the add tile still last.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        settle();
        assertEquals(2, grid.getAdapter().getItemCount());
    }
}
