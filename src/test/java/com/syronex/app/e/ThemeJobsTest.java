/*
 * Runs the theme (check-in task) jobs from the club page reached through Main's club tab. It
 * relies on the ClubJobTest helpers: openClub picks a list row, follow builds the screen a click
 * started, and back pauses and resumes an earlier screen to mimic returning to it. clubWithTheme
 * sets up an owner with a club and one theme, stores both ids in fields and leaves the owner
 * logged in; tests then switch users with login to act as a member or as the owner. Results are
 * checked on screen and by reading the server with fetch and data. Further tests cover server
 * refusals, images picked in two turns and the text length limit.
 */
package com.syronex.app.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.AddClubDkThemeActivity;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryDetailActivity;
import com.syronex.app.ui.activity.DKManagementActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.ThemePublishActivity;
import com.syronex.app.ui.activity.UpdateClubDkThemeActivityActivity;
import com.syronex.app.ui.fragment.ThemeHistoryExampleFragment;
import com.syronex.app.ui.fragment.ThemeHistoryFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Jobs E1-E6: a club's themes (check-in tasks) and their check-ins, from the club page on Main's tab T3; B4 on a check-in. */
public class ThemeJobsTest extends ClubJobTest {

    /**
     * Club id set by clubWithTheme.
     */
    private int club;
    /**
     * Theme id set by clubWithTheme; used for check-ins, fetching the theme's posts and deleting
     * it.
     */
    private int task;

    /** An owner with a club and a theme; returns to the owner's login. */
    private void clubWithTheme() throws Exception {
        login("13800000001");
        club = createClub("晨跑团");
        // The theme carries rules and example content, which e1 later finds on the theme page and
        // in its example fragment.
        task = data("club/api/v1/task", "{\"clubId\":" + club + ",\"name\":\"早起\",\"rules\":\"六点前打卡\",\"content\":\"示例：五点半的江边\",\"imgUrls\":[]}")
                .get("id").getAsInt();
    }

    @Test
    public void e1ThemeShowsItsCheckInsAndExample() throws Exception {
        clubWithTheme();
        login("13800000002");
        data("club/api/v1/" + club + "/join", "{}");
        // Both users check in through the server, so the theme counts two participants and two
        // posts.
        data("activity/api/v1/task/pub", "{\"taskId\":" + task + ",\"content\":\"江边五公里\",\"images\":[]}");
        login("13800000001");
        data("activity/api/v1/task/pub", "{\"taskId\":" + task + ",\"content\":\"桥上三公里\",\"images\":[]}");
        login("13800000002");
        // openClub(0) clicks adapter position 1, the first row after the list's leading item.
        ClubDetailActivity detail = openClub(0);
        assertEquals("早起", ((TextView) detail.findViewById(R.id.tv_dk_name)).getText().toString());
        click(detail.findViewById(R.id.ll_go_theme_detail));
        ClubThemeHistoryDetailActivity theme = follow(ClubThemeHistoryDetailActivity.class).get();
        assertEquals("六点前打卡", ((TextView) theme.findViewById(R.id.tv_info)).getText().toString());
        assertEquals("2人参与 · 产生内容2条", ((TextView) theme.findViewById(R.id.tv_type)).getText().toString());
        // A member gets no settings button on the theme.
        assertEquals(View.GONE, theme.findViewById(R.id.iv_setting).getVisibility());
        View checkIns = fragmentView(theme, ThemeHistoryFragment.class);
        assertTrue(texts(checkIns).contains("江边五公里"));
        assertTrue(texts(fragmentView(theme, ThemeHistoryExampleFragment.class)).contains("示例：五点半的江边"));

        // The row at adapter position 1 is opened; the wait below shows it must be the member's
        // own check-in, deleted through its menu.
        click(lay(checkIns.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.iv_menu));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.rl_shanchu));
        waitUntil(() -> !texts(checkIns).contains("江边五公里"));
        assertTrue(texts(checkIns).contains("桥上三公里"));
    }

    @Test
    public void e2CheckInWithTextAndImages() throws Exception {
        clubWithTheme();
        login("13800000002");
        data("club/api/v1/" + club + "/join", "{}");
        ClubDetailActivity detail = openClub(0);
        // With an active theme, the check-in button starts the theme publish screen.
        click(detail.findViewById(R.id.iv_dk));
        ThemePublishActivity publish = follow(ThemePublishActivity.class).get();
        ((EditText) publish.findViewById(R.id.editText)).setText("今天五点起");
        click(publish.findViewById(R.id.iv_choose));
        pickImages(publish, 2);
        // Two images are handed back by the gallery, so the counter reads 2 of 9.
        waitUntil(() -> "2/9".contentEquals(((TextView) publish.findViewById(R.id.tv_img_num)).getText()));
        click(publish.findViewById(R.id.rl_publish));
        waitUntil(publish::isFinishing);
        // The first entry of the theme's check-in page (page 0, ten per page) must be this post
        // with both images.
        JsonObject post = fetch("activity/api/v1/club/task/" + task + "?page=0&pageSize=10").getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("今天五点起", post.get("content").getAsString());
        assertEquals(2, post.getAsJsonArray("images").size());
    }

    @Test
    public void e3OwnerCreatesATheme() throws Exception {
        login("13800000001");
        createClub("晨跑团");
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.rl_history));
        // Kept as a controller so that back() can resume the list after the add screen finishes.
        ActivityController<DKManagementActivity> list = follow(DKManagementActivity.class);
        click(list.get().findViewById(R.id.iv_add));
        AddClubDkThemeActivity add = follow(AddClubDkThemeActivity.class).get();
        ((EditText) add.findViewById(R.id.editTitle)).setText("读书");
        ((EditText) add.findViewById(R.id.editSole)).setText("每天读十页");
        click(add.findViewById(R.id.iv_add_img));
        pickImages(add, 1);
        // A further settle gives the upload started by the pick time to answer before the form is
        // submitted.
        settle();
        click(add.findViewById(R.id.tv_submit));
        waitUntil(add::isFinishing);
        // Once resumed, the theme list shows the new theme's name.
        assertTrue(texts(back(list).findViewById(R.id.recyclerView)).contains("读书"));
        // The club's id is read from the owner's clubs, since this test did not keep what
        // createClub returned.
        JsonObject active = fetch("club/api/v1/" + createdClub() + "/activetask");
        assertEquals("每天读十页", active.get("rules").getAsString());
        assertEquals(1, active.getAsJsonArray("imgUrls").size());
    }

    /**
     * The id of the first club on the logged-in user's first page of owned clubs.
     */
    private int createdClub() throws Exception {
        return fetch("club/api/v1/own?page=0&pageSize=10").getAsJsonArray("content").get(0).getAsJsonObject().get("id").getAsInt();
    }

    @Test
    public void e4OwnerEditsThenEndsTheTheme() throws Exception {
        clubWithTheme();
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.ll_go_theme_detail));
        // Controller kept so the theme page can be resumed after each edit.
        ActivityController<ClubThemeHistoryDetailActivity> theme = follow(ClubThemeHistoryDetailActivity.class);
        assertEquals(View.VISIBLE, theme.get().findViewById(R.id.iv_setting).getVisibility());
        click(theme.get().findViewById(R.id.iv_setting));
        UpdateClubDkThemeActivityActivity edit = follow(UpdateClubDkThemeActivityActivity.class).get();
        assertEquals("早起", ((EditText) edit.findViewById(R.id.editTitle)).getText().toString());
        ((EditText) edit.findViewById(R.id.editSole)).setText("七点前打卡");
        click(edit.findViewById(R.id.tv_submit));
        waitUntil(edit::isFinishing);
        // The resumed theme page shows the edited rules.
        assertEquals("七点前打卡", ((TextView) back(theme).findViewById(R.id.tv_info)).getText().toString());

        click(theme.get().findViewById(R.id.iv_setting));
        UpdateClubDkThemeActivityActivity end = follow(UpdateClubDkThemeActivityActivity.class).get();
        // Ending the theme from the edit screen; afterwards the resumed theme page hides the
        // settings button.
        click(end.findViewById(R.id.tv_over_theme));
        waitUntil(end::isFinishing);
        assertEquals(View.GONE, back(theme).findViewById(R.id.iv_setting).getVisibility());
    }

    @Test
    public void e5OwnersThemeListShowsRunningAndEndedThemes() throws Exception {
        clubWithTheme();
        // The first theme is deleted through the server before a second one is created, so the
        // list holds one running and one ended theme.
        send("DELETE", "club/api/v1/task/" + task);
        int second = data("club/api/v1/task", "{\"clubId\":" + club + ",\"name\":\"夜读\",\"rules\":\"睡前一章\"}").get("id").getAsInt();
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.rl_history));
        DKManagementActivity list = follow(DKManagementActivity.class).get();
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        String shown = texts(rows);
        // The running theme is listed before the ended one, and each row shows its state label
        // together with its rules.
        assertTrue(shown, shown.indexOf("夜读") < shown.indexOf("早起"));
        assertTrue(shown, shown.contains("正在进行睡前一章") && shown.contains("已经结束六点前打卡"));
        // The arrow of row 0 opens the running theme, passing its id as taskId.
        click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_right));
        Intent opened = nextStarted();
        assertEquals(ClubThemeHistoryDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(second, opened.getIntExtra("taskId", 0));
    }

    /** E6: nothing in the code starts this screen and its presenter has no server call; it opens as Android opens it. */
    @Test
    public void e6ThemeHistoryOpensAsAndroidOpensIt() {
        // The screen is built directly with a clubId extra, since nothing in the app starts it.
        ClubThemeHistoryActivity history = Robolectric.buildActivity(ClubThemeHistoryActivity.class,
                new Intent().putExtra("clubId", 1)).setup().get();
        settle();
        RecyclerView list = history.findViewById(R.id.recyclerView);
        // The list's adapter carries exactly one header layout.
        assertEquals(1, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) list.getAdapter()).getHeaderLayoutCount());
        click(history.findViewById(R.id.iv_back));
        assertTrue(history.isFinishing());
    }

    @Test
    public void aClubWithoutAThemeChecksInWithAPlainPost() throws Exception {
        login("13800000001");
        createClub("晨跑团");
        ClubDetailActivity detail = openClub(0);
        // Without a theme the page shows the empty-theme text, and the check-in button starts a
        // plain post screen.
        assertEquals("当前打卡主题为空", ((TextView) detail.findViewById(R.id.tv_dk_name)).getText().toString());
        click(detail.findViewById(R.id.iv_dk));
        assertEquals(PostNewsActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void theServersRefusalsShowOnTheForms() throws Exception {
        clubWithTheme();
        login("13800000002");
        data("club/api/v1/" + club + "/join", "{}");
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.rl_history));
        // A member can reach the add-theme form, but the server refuses the theme: its message
        // shows and the form stays open.
        click(follow(DKManagementActivity.class).get().findViewById(R.id.iv_add));
        AddClubDkThemeActivity add = follow(AddClubDkThemeActivity.class).get();
        ((EditText) add.findViewById(R.id.editTitle)).setText("夜读");
        ((EditText) add.findViewById(R.id.editSole)).setText("睡前一章");
        click(add.findViewById(R.id.tv_submit));
        waitUntil(() -> "只有主理人可以发布主题".equals(snackbar(add)));
        assertFalse(add.isFinishing());

        click(detail.findViewById(R.id.iv_dk));
        ThemePublishActivity publish = follow(ThemePublishActivity.class).get();
        // Publishing with empty text does not close the screen.
        click(publish.findViewById(R.id.rl_publish));
        assertFalse(publish.isFinishing());
        // The owner deletes the theme while the member's publish screen is still open, so the next
        // publish targets a theme that no longer runs.
        login("13800000001");
        send("DELETE", "club/api/v1/task/" + task);
        login("13800000002");
        ((EditText) publish.findViewById(R.id.editText)).setText("迟到的打卡");
        click(publish.findViewById(R.id.rl_publish));
        waitUntil(() -> "主题不存在或已结束".equals(snackbar(publish)));
        assertFalse(publish.isFinishing());
    }

    @Test
    public void imagesPickedInTwoTurnsArePublishedOnceEach() throws Exception {
        clubWithTheme();
        ThemePublishActivity publish = Robolectric.buildActivity(ThemePublishActivity.class,
                new Intent().putExtra("taskId", task)).setup().get();
        ImageView publishIcon = publish.findViewById(R.id.iv_publish);
        // Each of the two turns picks one image and taps delete on the first row while its upload
        // is pending; the row count grows by one per turn.
        for (int turn = 1; turn <= 2; turn++) {
            Thread.sleep(900); // the gallery opens at most once in 800 ms
            click(publish.findViewById(R.id.iv_choose));
            receivePicked(publish, 1);
            RecyclerView images = lay(publish.findViewById(R.id.recyclerView));
            images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.iv_del).performClick();
            assertEquals(turn, images.getAdapter().getItemCount()); // kept: its upload is pending
            // Waits until the publish icon shows ic_publish_icon again before the next turn or the
            // final publish.
            waitUntil(() -> shadowOf(publishIcon.getDrawable()).getCreatedFromResId() == R.mipmap.ic_publish_icon);
        }
        click(publish.findViewById(R.id.rl_publish));
        waitUntil(publish::isFinishing);
        JsonObject post = fetch("activity/api/v1/club/task/" + task + "?page=0&pageSize=10").getAsJsonArray("content").get(0).getAsJsonObject();
        // Each picked image is published once, so the post holds two images.
        assertEquals(2, post.getAsJsonArray("images").size());
    }

    @Test
    public void checkInTextStopsAt250Characters() throws Exception {
        clubWithTheme();
        ThemePublishActivity publish = Robolectric.buildActivity(ThemePublishActivity.class,
                new Intent().putExtra("taskId", task)).setup().get();
        EditText text = publish.findViewById(R.id.editText);
        // Appends 260 characters one at a time with the cursor at the end; the field keeps only
        // 250.
        for (int i = 0; i < 260; i++) {
            text.getText().append('打');
            text.setSelection(text.length());
        }
        assertEquals(250, text.length());
    }
}
