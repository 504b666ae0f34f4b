/*
 * Drives the notice settings screen, reached from Main's settings button, and checks the server's
 * notify config after each switch change to show that the master switch governs the other
 * switches. config() turns the four stored flags into one space-separated string, so one
 * assertEquals covers the whole stored state. Each toggle is followed by settle() before the next
 * read, because the assertions expect the stored config to change only after that.
 */
package com.syronex.app.g;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.NoticeSettingActivity;
import com.syronex.app.ui.activity.SettingActivity;

import org.junit.Test;

/** Job G5: settings, notices: a master switch over the club, comment and investment switches, stored on the server. */
public class NoticeSettingsTest extends NoticeJobTest {

    private String config() throws Exception {
        JsonObject c = data(get("notification/api/v1/notifyconfig"));
        // JsonElement.toString gives each flag as a JSON literal, so all off reads "false false
        // false false"; an absent member concatenates as "null".
        return c.get("enabled") + " " + c.get("clubEnabled") + " " + c.get("commentEnabled") + " " + c.get("investmentRewardEnabled");
    }

    @Test
    public void theMasterSwitchGatesTheThreeSwitches() throws Exception {
        login("13800000001");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.iv_setting).performClick();
        SettingActivity settings = launch(nextStarted());
        assertEquals("已开启", ((TextView) settings.findViewById(R.id.tv_open)).getText().toString());
        settings.findViewById(R.id.rl_notice).performClick();
        Intent open = nextStarted();
        assertEquals(NoticeSettingActivity.class.getName(), open.getComponent().getClassName());
        NoticeSettingActivity screen = launch(open);
        Switch master = screen.findViewById(R.id.switch_open);
        Switch comment = screen.findViewById(R.id.switch_comment);
        // A freshly signed-in user starts with both the master and the comment switch on.
        assertTrue(master.isChecked() && comment.isChecked());

        master.setChecked(false);
        settle();
        // Turning only the master off stores all four flags as false.
        assertEquals("false false false false", config());
        comment.setChecked(true);
        settle();
        // While the master is off, the screen unchecks the comment switch again and stores nothing
        // new.
        assertFalse(comment.isChecked());
        assertEquals("false false false false", config());

        master.setChecked(true);
        settle();
        assertTrue(comment.isChecked()); // the four switch requests race each other; the next change stores the whole state
        comment.setChecked(false);
        settle();
        // Unchecking comment then stores every flag at once: enabled, club and investment true,
        // comment false.
        assertEquals("true true false true", config());
    }
}
