/*
 * Seeds a tag-1 post by 0501 and a comment by 0502, then opens the post's detail from the first
 * card of the discovery feed as a fresh user. The tests check the comment list, commenting and
 * replying, an empty send, and following the author through the menu sheet. Comments are counted
 * by the adapter's data, which excludes the post header, and the server is read back after each
 * step.
 */
package com.syronex.app.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs C5-C7: a post's detail with its comments, opened from a card of the discovery feed (T1);
 *  commenting and replying there; following the author from its "more" sheet. */
public class PostDetailCommentsTest extends PostsJobTest {

    /**
     * Id of the seeded post; aPostWithAComment sets it and storedComments reads it.
     */
    private int postId;

    /** Another user posts under tag 1 (T1's first page) and a third one comments on it. */
    private void aPostWithAComment() throws Exception {
        login("13800000501");
        // Publishes through the API and keeps the returned activityId for later reads.
        postId = new JsonParser().parse(post("activity/api/v1/pub", "{\"content\":\"湖边晨跑\",\"tagId\":1}"))
                .getAsJsonObject().getAsJsonObject("data").get("activityId").getAsInt();
        login("13800000502");
        post("activity/api/v1/" + postId + "/comment", "{\"content\":\"加油\"}");
    }

    private CommentActivity openFromFeed() throws Exception {
        MainActivity main = launch(MainActivity.class);
        RecyclerView cards = dailyFeed(main);
        // Waits for the feed to fill, then taps the first card; the seeded post is the only tag-1
        // post.
        waitUntil(() -> cards.getAdapter().getItemCount() > 0);
        tapItem(cards, 0);
        CommentActivity detail = launch(nextStarted());
        waitUntil(() -> "湖边晨跑".contentEquals(((TextView) detail.findViewById(R.id.tv_content)).getText()));
        return detail;
    }

    /** The comments the list holds (its adapter adds the post as a header above them). */
    private static int shown(RecyclerView comments) {
        // Data size rather than item count, so the header is left out.
        return ((BaseQuickAdapter<?, ?>) comments.getAdapter()).getData().size();
    }

    private static TextView line(RecyclerView comments, int position, int viewId) {
        // Lays the list out first so the holder at the position exists; position 0 is the header,
        // so position 1 is the top comment.
        layout(comments);
        return comments.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId);
    }

    /**
     * Sets the text and taps send; the result arrives later, so callers wait on the list or read
     * the server afterwards.
     */
    private void send(CommentActivity detail, String text) {
        ((EditText) detail.findViewById(R.id.editText)).setText(text);
        detail.findViewById(R.id.tv_send).performClick();
        settle();
    }

    private JsonArray storedComments() throws Exception {
        return read("activity/api/v3/" + postId + "/comment").getAsJsonObject("data").getAsJsonArray("content");
    }

    @Test
    public void theDetailShowsThePostAndItsComments() throws Exception {
        aPostWithAComment();
        login("13800000503");
        CommentActivity detail = openFromFeed();
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        waitUntil(() -> shown(comments) == 1);
        // One comment, and the post, which has no club, shows the public label.
        assertEquals("1", ((TextView) detail.findViewById(R.id.tv_comment_num)).getText().toString());
        assertEquals("公开内容", ((TextView) detail.findViewById(R.id.tv_club_name)).getText().toString());
        assertEquals("加油", line(comments, 1, R.id.tv_content).getText().toString());
        // The comment by the user signed in as 0502 shows the name 用户0502.
        assertEquals("用户0502", line(comments, 1, R.id.tv_name).getText().toString());
    }

    @Test
    public void aCommentAndAReplyAreStoredAndShownOnTop() throws Exception {
        aPostWithAComment();
        login("13800000504");
        CommentActivity detail = openFromFeed();
        RecyclerView comments = detail.findViewById(R.id.recyclerView);
        waitUntil(() -> shown(comments) == 1);

        // Going to comment from the post targets the post itself, so the title quotes the author
        // and the post's text.
        detail.findViewById(R.id.rl_go_comment).performClick();
        settle();
        assertEquals("@用户0501：湖边晨跑", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        send(detail, "一起跑");
        waitUntil(() -> shown(comments) == 2);
        // The new comment is added at the top, position 1 under the header.
        assertEquals("一起跑", line(comments, 1, R.id.tv_content).getText().toString());

        // The seeded comment now sits at position 2; tapping it makes it the reply target.
        tapItem(comments, 2);
        assertEquals("@用户0502：加油", ((TextView) detail.findViewById(R.id.tv_title)).getText().toString());
        send(detail, "你也加油");
        waitUntil(() -> shown(comments) == 3);
        assertEquals("你也加油", line(comments, 1, R.id.tv_content).getText().toString());
        // The reply row shows the name of the author of the comment it answers.
        assertEquals("用户0502", line(comments, 1, R.id.tv_reply_name).getText().toString());

        // The server lists newest first: the reply, which carries replyNickname, then the plain
        // comment.
        JsonArray stored = storedComments();
        assertEquals(3, stored.size());
        assertEquals("你也加油", stored.get(0).getAsJsonObject().get("content").getAsString());
        assertEquals("用户0502", stored.get(0).getAsJsonObject().get("replyNickname").getAsString());
        assertEquals("一起跑", stored.get(1).getAsJsonObject().get("content").getAsString());

        // Picks a reply target and then goes back to the post, which must clear it: the next
        // comment is stored with the same replyNickname as the plain comment "一起跑".
        tapItem(comments, 2);
        detail.findViewById(R.id.rl_go_comment).performClick();
        settle();
        send(detail, "明天见");
        waitUntil(() -> shown(comments) == 4);
        JsonObject again = storedComments().get(0).getAsJsonObject();
        assertEquals("明天见", again.get("content").getAsString());
        assertEquals(stored.get(1).getAsJsonObject().get("replyNickname"), again.get("replyNickname"));
    }

    @Test
    public void anEmptyCommentIsNotSent() throws Exception {
        aPostWithAComment();
        login("13800000505");
        CommentActivity detail = openFromFeed();
        detail.findViewById(R.id.rl_go_comment).performClick();
        settle();
        // An empty text is not sent, so the server still holds only the seeded comment.
        send(detail, "");
        assertEquals(1, storedComments().size());
    }

    @Test
    public void theAuthorIsFollowedAndUnfollowedFromTheMoreSheet() throws Exception {
        aPostWithAComment();
        login("13800000506");
        CommentActivity detail = openFromFeed();

        detail.findViewById(R.id.iv_menu).performClick();
        settle();
        // The sheet is the dialog's root view, where the follow and unfollow rows are siblings;
        // unfollow stays hidden until the author is followed.
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rl_add_flower).getRootView();
        assertEquals(View.GONE, sheet.findViewById(R.id.rl_cancel_flower).getVisibility());
        sheet.findViewById(R.id.rl_add_flower).performClick();
        // After following, the server's following list holds the post's author, 用户0501.
        waitUntil(() -> following().size() == 1);
        assertEquals("用户0501", following().get(0).getAsJsonObject().get("nickname").getAsString());

        // Reopening the menu builds a new sheet, now with the unfollow row visible.
        detail.findViewById(R.id.iv_menu).performClick();
        settle();
        sheet = ShadowDialog.getLatestDialog().findViewById(R.id.rl_cancel_flower).getRootView();
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.rl_cancel_flower).getVisibility());
        sheet.findViewById(R.id.rl_cancel_flower).performClick();
        waitUntil(() -> following().size() == 0);
    }

    /**
     * Wraps any failure in an AssertionError so the read can run inside waitUntil.
     */
    private JsonArray following() {
        try {
            JsonObject page = read("user/api/v1/following/list").getAsJsonObject("data");
            return page.getAsJsonArray("content");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
