/*
 * Checks that the profile sheet opened from Main shows counts the server derived from real
 * actions. The first account claps and publishes a post, a second account follows that user and
 * likes the post, and the first account then signs back in and opens the sheet. The login, post
 * and openSheet helpers come from ProfileJobTest, and text reads views only inside the sheet.
 */
package com.syronex.app.h;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;


import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;

import org.junit.Test;

/** Job H1: the avatar on T1 opens Main's profile sheet with my counts and tokens from the server. */
public class ProfileSheetTest extends ProfileJobTest {

    @Test
    public void avatarOpensTheSheetWithMyCounts() throws Exception {
        String me = login("13800001401");
        post("mine/api/v1/clap", "{}");
        String postId = new JsonParser().parse(post("activity/api/v1/pub", "{\"content\":\"晨跑\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("activityId").getAsString();
        login("13800001402");
        post("user/api/v1/follow/" + me, "{}");
        post("activity/api/v1/" + postId + "/thumbsup", "{}");
        // Signing back in matters because the sheet shows the signed-in user's figures, so the
        // expected counts are the first account's.
        login("13800001401");

        MainActivity main = openSheet();
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_sheet).getVisibility());
        assertEquals("用户1401", text(main, R.id.tv_nick));
        // Zero followed, one follower and one like all trace to the second account's follow and
        // thumbs-up.
        assertEquals("0", text(main, R.id.tv_attention));
        assertEquals("1", text(main, R.id.tv_fans));
        assertEquals("1", text(main, R.id.tv_like));
        assertEquals("\u2246 1.00", text(main, R.id.tv_social_credits));
        assertEquals("100.00%", text(main, R.id.tv_price));
    }

    static String text(android.app.Activity a, int id) {
        // The lookup is scoped to R.id.bottom_sheet, so a view with the same id elsewhere in Main
        // is never read.
        return ((TextView) a.findViewById(R.id.bottom_sheet).findViewById(id)).getText().toString();
    }
}
