/*
 * Checks my zone screen's header counts and post list, and that changing the background through
 * the gallery uploads the picked file as my background image. changeBackground is used by both my
 * zone and the home page. It taps the background, chooses the photo option in the dialog tagged
 * "centerDialog" and answers the picker listener with a generated PNG. It then polls the summary
 * until backgroundImage is set and downloads that file to compare sizes.
 */
package com.syronex.app.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.HomePageActivity;
import com.syronex.app.ui.activity.MyZoneActivity;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;

import java.io.File;
import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;

/** Jobs H2, H3: my zone from the sheet shows my header and my posts; its background is changed from the gallery. */
public class MyZoneTest extends ProfileJobTest {

    @Test
    public void myZoneShowsMyHeaderAndPosts() throws Exception {
        // The first login creates me; my two posts are made before 1412 follows me.
        String me = login("13800001411");
        post("activity/api/v1/pub", "{\"content\":\"第一条\"}");
        post("activity/api/v1/pub", "{\"content\":\"第二条\"}");
        login("13800001412");
        post("user/api/v1/follow/" + me, "{}");
        login("13800001411");
        MyZoneActivity zone = openMyZone();
        assertEquals("用户1411", ((TextView) zone.findViewById(R.id.tv_nick)).getText().toString());
        // One follower (1412) and no one followed.
        assertEquals("1", ((TextView) zone.findViewById(R.id.tv_attention_me)).getText().toString());
        assertEquals("0", ((TextView) zone.findViewById(R.id.tv_me_attention)).getText().toString());
        RecyclerView list = zone.findViewById(R.id.recyclerView);
        // Waits until at least both posts are in the adapter.
        waitUntil(() -> list.getAdapter().getItemCount() >= 2);
        // The later post is listed first.
        assertEquals("第二条", ((TextView) item(list, 0).findViewById(R.id.tv_content)).getText().toString());
    }

    @Test
    public void backgroundPickedFromTheGalleryIsStored() throws Exception {
        login("13800001413");
        changeBackground(openMyZone());
    }

    @Test
    public void homePageChangesTheBackgroundToo() throws Exception {
        login("13800001414");
        HomePageActivity home = launch(HomePageActivity.class);
        assertEquals("用户1414", ((TextView) home.findViewById(R.id.tv_nick)).getText().toString());
        changeBackground(home);
    }

    /** Taps the background, picks "photo", answers the gallery; the server keeps the file as my background. */
    private void changeBackground(FragmentActivity screen) throws Exception {
        screen.findViewById(R.id.iv_home_bg).performClick();
        settle();
        // After settle the tapped background has shown a dialog, found by its tag.
        DialogFragment dialog = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("centerDialog");
        dialog.getView().findViewById(R.id.tv_photo).performClick();
        settle();
        String picked = imageFile(64, 32);
        // Answers through the picker's static listener rather than an activity result.
        pickToListener(picked);
        // The upload finishes asynchronously, and backgroundImage stays JSON null until it is
        // stored, so it is polled.
        waitUntil(() -> !summary().get("backgroundImage").isJsonNull());
        JsonObject me = summary();
        // Changing the background leaves the avatar path unset.
        assertTrue(me.get("imagePath").isJsonNull());
        try (Response r = HTTP.newCall(new Request.Builder()
                .url(me.get("backgroundImage").getAsString()).build()).execute()) {
            // The served file must have the same byte length as the picked PNG.
            assertEquals(new File(picked).length(), r.body().bytes().length);
        }
    }

    private JsonObject summary() {
        try {
            return getJson("activity/api/v1/common/summary").getAsJsonObject("data");
        } catch (IOException e) {
            // Turns the checked IOException into an AssertionError so summary() can be called from
            // the waitUntil lambdas.
            throw new AssertionError(e);
        }
    }

    private MyZoneActivity openMyZone() throws Exception {
        openSheet().findViewById(R.id.rl_zone).performClick();
        return open(MyZoneActivity.class);
    }
}
