package com.syronex.app.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;

import androidx.fragment.app.Fragment;

import org.junit.Test;

/** Job C1: publish a post with text and picked images from Main's publish button. */
public class PublishPostTest extends PostsJobTest {

    private PostNewsActivity openComposer() throws Exception {
        MainActivity main = launch(MainActivity.class);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoveryFragment) {
                f.getView().findViewById(R.id.iv_publish).performClick();
            }
        }
        Intent next = nextStarted();
        while (next != null && !next.getComponent().getClassName().equals(PostNewsActivity.class.getName())) {
            next = nextStarted();
        }
        return launch(next);
    }

    @Test
    public void textAndTwoImagesReachMyPage() throws Exception {
        login("13800000301");
        PostNewsActivity post = openComposer();
        ((EditText) post.findViewById(R.id.editText)).setText("海边的日落");
        post.findViewById(R.id.iv_choose).performClick();
        pick(post, imageFile(40, 30), imageFile(20, 20));
        waitUntil(() -> "2/9".contentEquals(((android.widget.TextView) post.findViewById(R.id.tv_img_num)).getText()));
        settle();
        post.findViewById(R.id.rl_publish).performClick();
        waitUntil(post::isFinishing);
        JsonObject mine = get("activity/api/v1/my").getAsJsonObject("data");
        assertEquals(1, mine.get("totalElements").getAsInt());
        JsonObject stored = mine.getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("海边的日落", stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("images").size());
        assertEquals(40, stored.get("width").getAsInt());
        assertTrue(stored.get("clubId").isJsonNull());
    }
}
