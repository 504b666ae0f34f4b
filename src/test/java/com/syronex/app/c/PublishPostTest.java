/*
 * Drives the post composer end to end and checks what the server stored. Each test logs in with
 * its own number and opens the composer through Main's publish button. It then fills in text,
 * images, or a club and tag through the child screens, publishes, and reads the result back
 * through the activity endpoints. openComposer needs a login first. uploaded polls the publish
 * icon's drawable to learn when an image upload has answered, which the third test uses to time
 * its taps.
 */
package com.syronex.app.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.adapter.BrowseAdapter;
import com.syronex.app.model.BrowseList;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.SelectFilmActivity;
import com.syronex.app.ui.activity.SendToTargetActivity;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.util.List;

/** Jobs C1-C3: publish a post with text and picked images from Main's publish button, to a picked club and tag. */
public class PublishPostTest extends PostsJobTest {

    /**
     * Goes through Main's real publish icon instead of launching the composer directly, so the
     * test also covers that wiring. The click only records the intent, which is then launched
     * here.
     */
    private PostNewsActivity openComposer() throws Exception {
        MainActivity main = launch(MainActivity.class);
        discovery(main).getView().findViewById(R.id.iv_publish).performClick();
        return launch(started(PostNewsActivity.class));
    }

    @Test
    public void textAndTwoImagesReachMyPage() throws Exception {
        login("13800000301");
        PostNewsActivity post = openComposer();
        ((EditText) post.findViewById(R.id.editText)).setText("海边的日落");
        // The click opens the image picker, so pick has a started screen to answer.
        post.findViewById(R.id.iv_choose).performClick();
        pick(post, imageFile(40, 30), imageFile(20, 20));
        // The counter reads picked images over the limit. Waiting for "2/9" proves both files
        // reached the composer's list before publish is tapped.
        waitUntil(() -> "2/9".contentEquals(((TextView) post.findViewById(R.id.tv_img_num)).getText()));
        settle();
        post.findViewById(R.id.rl_publish).performClick();
        // Waiting for the composer to finish before reading makes sure the publish call has gone
        // out.
        waitUntil(post::isFinishing);
        JsonObject mine = read("activity/api/v1/my").getAsJsonObject("data");
        assertEquals(1, mine.get("totalElements").getAsInt());
        JsonObject stored = mine.getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("海边的日落", stored.get("content").getAsString());
        assertEquals(2, stored.getAsJsonArray("images").size());
        // The post's width is the first image's width: 40, not the second's 20.
        assertEquals(40, stored.get("width").getAsInt());
        // The second stored URL is checked to be the 20-wide file, so stored images keep the order
        // they were picked in.
        assertEquals(20, image(stored.getAsJsonArray("images").get(1).getAsString()).getWidth());
        // With no target picked, clubId is present as JSON null. If it were missing, get would
        // return null and isJsonNull would throw.
        assertTrue(stored.get("clubId").isJsonNull());
    }

    @Test
    public void aPickedClubAndTagGoWithThePost() throws Exception {
        login("13800000302");
        // Another user owns 徒步社, so the poster below sees it only as a club they joined. The id is
        // parsed from the create answer's data.
        int clubId = new JsonParser().parse(post("club/api/v1/info", "{\"name\":\"徒步社\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
        // The poster joins that club and owns a second one, so the target list holds one club of
        // each kind.
        login("13800000303");
        post("club/api/v1/" + clubId + "/join", "{}");
        post("club/api/v1/info", "{\"name\":\"读书会\"}");
        PostNewsActivity post = openComposer();

        post.findViewById(R.id.tv_target).performClick();
        Intent opened = shadowOf(post).getNextStartedActivityForResult().intent;
        SendToTargetActivity target = launch(opened);
        RecyclerView clubs = target.findViewById(R.id.recyclerView);
        waitUntil(() -> clubs.getAdapter().getItemCount() == 2); // the one I own and the one I joined, once each
        List<BrowseList.ContentBean> shown = ((BrowseAdapter) clubs.getAdapter()).getData();
        // The list order is not fixed by the test, so the row of 徒步社 is found by name.
        tapItem(clubs, "徒步社".equals(shown.get(0).getName()) ? 0 : 1);
        // Carries the chosen club back to the composer. The label check below proves it arrived.
        returnResult(post, opened, target);
        assertEquals("将动态发送至 徒步社", ((TextView) post.findViewById(R.id.tv_target)).getText().toString());

        post.findViewById(R.id.iv_film).performClick();
        opened = shadowOf(post).getNextStartedActivityForResult().intent;
        SelectFilmActivity films = launch(opened);
        // Row 1 of the tag list is the one stored as tagId 2 below.
        tapItem(films.findViewById(R.id.recyclerView), 1);
        returnResult(post, opened, films);

        ((EditText) post.findViewById(R.id.editText)).setText("第一次徒步");
        settle();
        post.findViewById(R.id.rl_publish).performClick();
        waitUntil(post::isFinishing);
        // The post is read from the club's feed, not the user's own, which checks it was filed
        // under clubId.
        JsonObject stored = read("activity/api/v1/club/" + clubId + "/all").getAsJsonObject("data")
                .getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("第一次徒步", stored.get("content").getAsString());
        assertEquals(2, stored.get("tagId").getAsInt());
    }

    @Test
    public void publishWaitsForTheUploadAndKeepsTheImagesAsShown() throws Exception {
        login("13800000304");
        PostNewsActivity post = openComposer();
        TextView count = post.findViewById(R.id.tv_img_num);
        post.findViewById(R.id.iv_choose).performClick();
        pick(post, imageFile(40, 30));
        post.findViewById(R.id.rl_publish).performClick(); // refused: the upload has not answered yet
        // The server still holds no post after the upload answers, so the refused publish tap was
        // dropped, not queued.
        uploaded(post);
        assertEquals(0, read("activity/api/v1/my").getAsJsonObject("data").get("totalElements").getAsInt());
        Thread.sleep(800); // the picker ignores a second opening within 800 ms
        post.findViewById(R.id.iv_choose).performClick();
        pick(post, imageFile(20, 10));
        RecyclerView images = post.findViewById(R.id.recyclerView);
        // Lays the list out so a view holder exists at position 0.
        layout(images);
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick(); // refused: both are uploading
        assertEquals(2, images.getAdapter().getItemCount());
        // Both uploads have now answered, so the delete button is allowed to act.
        uploaded(post);
        layout(images);
        // Deletes the 40x30 image at position 0. The 20x10 one is left, which is why the counter
        // drops to 1/9 and the stored width is 20.
        images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
        settle();
        assertEquals("1/9", count.getText().toString());
        post.findViewById(R.id.rl_publish).performClick();
        waitUntil(post::isFinishing);
        JsonObject stored = read("activity/api/v1/my").getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject();
        // No text was typed, so this is the composer's default content.
        assertEquals("分享图片", stored.get("content").getAsString());
        assertEquals(1, stored.getAsJsonArray("images").size());
        assertEquals(20, stored.get("width").getAsInt());
    }

    /** Waits until the upload has answered: the publish icon turns active. */
    private static void uploaded(PostNewsActivity post) {
        // Robolectric's drawable shadow records the resource the drawable came from. The test
        // waits until that resource is ic_publish_icon.
        ImageView icon = post.findViewById(R.id.iv_publish);
        waitUntil(() -> shadowOf(icon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_publish_icon);
    }
}
