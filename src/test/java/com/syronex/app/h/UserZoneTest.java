/*
 * Drives another user's zone through the UI. openTheirZone seeds two daily-tab posts by one
 * account through the API, signs in as a second account, taps the avatar on the first feed card
 * and returns the activity that tap started. Each test then checks one job from there: the zone's
 * nickname and post list, following and unfollowing with the server's summary as witness, or a
 * report that is refused when empty and sent with text and two pictures. The field other is set
 * only inside openTheirZone, so every test must call it first.
 */
package com.syronex.app.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.ReportActivity;
import com.syronex.app.ui.activity.UserZoneActivity;

import org.junit.Test;

/** Jobs H4, H5, H6: another user's zone from a feed avatar; following them; reporting them from their post. */
public class UserZoneTest extends ProfileJobTest {

    /**
     * Holds the id login returned for the poster; the summary URLs and the complaint's buddyId
     * check both rely on it.
     */
    private String other;

    /** Another user posts on the daily tab; I open Main and tap their avatar on the card. */
    private UserZoneActivity openTheirZone() throws Exception {
        other = login("13800001421");
        post("activity/api/v1/pub", "{\"content\":\"山顶\",\"tagId\":1}");
        post("activity/api/v1/pub", "{\"content\":\"湖边\",\"tagId\":1}");
        login("13800001422");
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = dailyFeed(main);
        // The feed fills asynchronously; waiting for both posts keeps the tap on item 0 from
        // hitting an empty list.
        waitUntil(() -> feed.getAdapter() != null && data(feed).size() >= 2);
        item(feed, 0).findViewById(R.id.iv_user).performClick();
        settle();
        return open(UserZoneActivity.class);
    }

    @Test
    public void feedAvatarOpensTheirZoneWithTheirPosts() throws Exception {
        UserZoneActivity zone = openTheirZone();
        assertEquals("用户1421", ((TextView) zone.findViewById(R.id.tv_nick)).getText().toString());
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        waitUntil(() -> data(list).size() == 2);
        // Item 0 holds the second post published, so the zone lists posts newest first.
        assertEquals("湖边", ((TextView) item(list, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void followAndUnfollowFromTheirZone() throws Exception {
        UserZoneActivity zone = openTheirZone();
        assertEquals(View.VISIBLE, zone.findViewById(R.id.iv_attention).getVisibility());
        // The tap swaps iv_attention for iv_attention_ing once the request is answered, and
        // waiting for that swap ensures the server has recorded the follow before the summary is
        // queried.
        zone.findViewById(R.id.iv_attention).performClick();
        waitUntil(() -> zone.findViewById(R.id.iv_attention_ing).getVisibility() == View.VISIBLE);
        assertEquals(1, getJson("activity/api/v1/common/" + other + "/summary").getAsJsonObject("data")
                .get("followerCount").getAsInt());
        assertTrue(getJson("activity/api/v1/common/" + other + "/summary").getAsJsonObject("data")
                .get("following").getAsBoolean());
        // Letting pending work run before the second tap keeps the unfollow click from racing the
        // follow's UI update.
        settle();
        zone.findViewById(R.id.iv_attention_ing).performClick();
        waitUntil(() -> zone.findViewById(R.id.iv_attention).getVisibility() == View.VISIBLE);
        assertEquals(0, getJson("activity/api/v1/common/" + other + "/summary").getAsJsonObject("data")
                .get("followerCount").getAsInt());
    }

    @Test
    public void reportFromTheirPostWithTextAndPictures() throws Exception {
        UserZoneActivity zone = openTheirZone();
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        waitUntil(() -> data(list).size() == 2);
        item(list, 0).findViewById(R.id.iv_menu).performClick();
        settle();
        // The post menu is found by the fragment tag "BottomPayDialog" as it stands, not by its
        // class.
        DialogFragment menu = (DialogFragment) zone.getSupportFragmentManager().findFragmentByTag("BottomPayDialog");
        menu.getView().findViewById(R.id.rl_jubao).performClick();
        ReportActivity report = open(ReportActivity.class);
        assertEquals("用户1421", ((TextView) report.findViewById(R.id.tv_name)).getText().toString());

        // Sending with no text and no pictures must create nothing: the server's complaint list
        // stays "[]".
        report.findViewById(R.id.iv_send).performClick();
        settle();
        assertEquals("[]", server.complaints());

        ((EditText) report.findViewById(R.id.edit)).setText("发广告");
        RecyclerView grid = report.findViewById(R.id.recyclerView);
        // Tapping the first grid cell starts the picker; after two images come back the grid holds
        // three items, the two pictures plus one more cell.
        item(grid, 0).performClick();
        pickForResult(report, imageFile(10, 10), imageFile(12, 12));
        assertEquals(3, grid.getAdapter().getItemCount());
        report.findViewById(R.id.iv_send).performClick();
        waitUntil(report::isFinishing);
        // The only complaint on the server is the one just sent, so index 0 is checked.
        JsonObject c = new JsonParser().parse(server.complaints()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(other, c.get("buddyId").getAsString());
        assertEquals("发广告", c.get("content").getAsString());
        JsonArray images = c.getAsJsonArray("images");
        assertEquals(2, images.size());
    }
}
