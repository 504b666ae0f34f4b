/*
 * Checks that the task-notice switch in member settings is stored per member and per club. Turning
 * it off for one member leaves that member's other notice flags on, leaves the owner's flag on,
 * and shows as off when the screen is opened again. The settings helper reaches the screen as a
 * user would, from the club page's settings sheet.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.Switch;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubMemberSettingActivity;

import org.junit.Test;

/** D13: a member turns one club's theme notices off in the member settings; the others stay on and the screen shows it next time. */
public class ClubNoticeSwitchTest extends ClubJobTest {
    private ClubMemberSettingActivity settings(int club) throws Exception {
        ClubDetailActivity page = openClub(club);
        page.findViewById(R.id.rl_settings).performClick();
        settle();
        dialog().findViewById(R.id.rl_member_setting).performClick();
        return launch(nextStarted());
    }

    @Test
    public void aSwitchIsStoredForThisMemberOfThisClub() throws Exception {
        login("13800000131");
        int club = createClub("周末读书会", 3, "每周一本");
        login("13800000132");
        post("club/api/v1/" + club + "/join", "{}");
        ClubMemberSettingActivity settings = settings(club);
        Switch task = settings.findViewById(R.id.switch_task);
        assertTrue(task.isChecked());
        task.performClick();
        // The switch is saved asynchronously, so the test polls the server flag until it turns
        // false.
        waitUntil(() -> !club(club).get("newTaskNotified").getAsBoolean());
        JsonObject mine = club(club);
        assertTrue(mine.get("newActivityNotified").getAsBoolean());
        assertTrue(mine.get("newMemberNotified").getAsBoolean());
        // The owner's flag stays true, which shows the setting is not club-wide.
        login("13800000131");
        assertTrue(club(club).get("newTaskNotified").getAsBoolean());
        login("13800000132");
        // A freshly opened screen shows the stored value, so the switch reads off.
        assertFalse(((Switch) settings(club).findViewById(R.id.switch_task)).isChecked());
    }
}
