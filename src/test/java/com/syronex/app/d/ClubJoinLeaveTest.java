/*
 * Exercises joining and leaving a club as a user who does not own it, and the owner's case where
 * no leave option appears. Users join through the club page's join icon and leave through the quit
 * dialog, the member settings screen or the club settings screen. Most tests create the club as
 * one user and then act as another, so the club field carries the id from the setup helper into
 * the test body. After each UI action the test reads the club back with club(id) to confirm the
 * server's joined flag changed as well as the screen.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubMemberSettingActivity;
import com.syronex.app.ui.activity.ClubSettingActivity;

import org.junit.Test;

/** D5 and D6: join a club from its page; leave it through the quit dialog, the member settings or the club settings. */
public class ClubJoinLeaveTest extends ClubJobTest {
    /**
     * Id of the club made by aClubOfAnother; each test that calls the helper sets it anew.
     */
    private int club;

    /**
     * The order of the two logins decides who owns the club and who acts afterwards: the first
     * user creates it, and the second stays logged in for the rest of the test.
     */
    private void aClubOfAnother() throws Exception {
        login("13800000051");
        club = createClub("夜跑团", 2, "每晚十公里");
        login("13800000052");
    }

    @Test
    public void joinOnThePageThenLeaveThroughTheQuitDialog() throws Exception {
        aClubOfAnother();
        ClubDetailActivity page = openClub(club);
        // Before joining, the join icon shows and the joined icon is hidden; the click below
        // should swap them.
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_into).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_into_ing).getVisibility());
        page.findViewById(R.id.iv_into).performClick();
        // The join answers asynchronously, so the test polls until the join icon is gone instead
        // of asserting right after the click.
        waitUntil(() -> page.findViewById(R.id.iv_into).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_chat).getVisibility());
        assertTrue(club(club).get("joined").getAsBoolean());
        // The creator plus this user makes two members.
        assertEquals(2, club(club).get("totalMembers").getAsInt());

        settle();
        page.findViewById(R.id.iv_into_ing).performClick();
        // Cancelling the quit dialog must leave the membership as it was, which the next line
        // checks on the server.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(club(club).get("joined").getAsBoolean());
        settle();
        page.findViewById(R.id.iv_into_ing).performClick();
        // Confirming quits the club; the test waits for the success snackbar before checking that
        // the join icon is back and the server flag is cleared.
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(() -> "俱乐部退出成功".equals(snackbar(page)));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_into).getVisibility());
        assertFalse(club(club).get("joined").getAsBoolean());
    }

    @Test
    public void leaveFromTheMemberSettingsOfTheSettingsSheet() throws Exception {
        aClubOfAnother();
        // The user joins straight through the server, so this test covers only leaving, through
        // the member settings reached from the settings sheet.
        post("club/api/v1/" + club + "/join", "{}");
        ClubDetailActivity page = openClub(club);
        page.findViewById(R.id.rl_settings).performClick();
        settle();
        dialog().findViewById(R.id.rl_member_setting).performClick();
        ClubMemberSettingActivity settings = launch(nextStarted());
        settings.findViewById(R.id.tv_logout).performClick();
        // Leaving closes the screen, so the test waits for it to finish before reading the flag.
        waitUntil(settings::isFinishing);
        assertFalse(club(club).get("joined").getAsBoolean());
    }

    @Test
    public void leaveFromTheClubSettings() throws Exception {
        aClubOfAnother();
        post("club/api/v1/" + club + "/join", "{}");
        // The club settings screen receives its club as JSON in the clubInfo extra, so the test
        // opens it directly with the server's copy.
        ClubSettingActivity settings = launch(new Intent(app, ClubSettingActivity.class)
                .putExtra("clubInfo", club(club).toString()));
        // For a member the disband option is hidden and only exit is offered.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_cancel).getVisibility());
        settings.findViewById(R.id.tv_exit).performClick();
        waitUntil(settings::isFinishing);
        assertFalse(club(club).get("joined").getAsBoolean());
    }

    @Test
    public void theOwnerIsNotOfferedToLeave() throws Exception {
        login("13800000053");
        int mine = createClub("读书会", 3, "每周一本");
        ClubDetailActivity page = openClub(mine);
        // For the owner, tapping the joined icon must open no quit dialog, so the latest dialog
        // stays null.
        page.findViewById(R.id.iv_into_ing).performClick();
        settle();
        assertEquals(null, org.robolectric.shadows.ShadowDialog.getLatestDialog());
        page.findViewById(R.id.rl_settings).performClick();
        settle();
        dialog().findViewById(R.id.rl_member_setting).performClick();
        ClubMemberSettingActivity settings = launch(nextStarted());
        // The owner's member settings hide the leave option.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_logout).getVisibility());
    }
}
