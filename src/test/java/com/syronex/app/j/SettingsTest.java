/*
 * Checks the settings page, opened from Main through SettingsJob.openSettings, which waits until
 * the notice label starts with "已" so the server's data has arrived. The first test turns
 * notifications off through the API beforehand, then checks the labels, the extras passed to the
 * notice and nickname screens, and which screens the other rows start. The second writes a file
 * into the cache directory and checks the shown size and clearing it.
 */
package com.syronex.app.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.syronex.app.R;
import com.syronex.app.ui.activity.AboutAsActivity;
import com.syronex.app.ui.activity.ContactUsActivity;
import com.syronex.app.ui.activity.NoticeSettingActivity;
import com.syronex.app.ui.activity.SettingActivity;
import com.syronex.app.ui.activity.UpdateNickActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;

/** Job J1: the settings page, opened from Main, shows the profile and notice state from the server; its rows open their screens. */
public class SettingsTest extends SettingsJob {

    /**
     * Settling before the click keeps a previous start from being taken as this row's; the class
     * of the next started intent is returned.
     */
    private String opened(SettingActivity s, int row) {
        settle();
        s.findViewById(row).performClick();
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void theSettingsPageShowsTheProfileAndOpensItsRows() throws Exception {
        login("13800000021");
        post("notification/api/v1/notifyconfig", "{\"enabled\":false}");
        SettingActivity s = openSettings();
        assertEquals("用户0021", text(s, R.id.tv_nick));
        assertEquals("已关闭", text(s, R.id.tv_open));

        s.findViewById(R.id.rl_notice).performClick();
        Intent notice = nextStarted();
        assertEquals(NoticeSettingActivity.class.getName(), notice.getComponent().getClassName());
        // The notice screen receives the server's notify config as JSON in the "json" extra.
        assertTrue(notice.getStringExtra("json").contains("\"enabled\":false"));
        settle();
        s.findViewById(R.id.rl_nick).performClick();
        Intent nick = nextStarted();
        assertEquals(UpdateNickActivity.class.getName(), nick.getComponent().getClassName());
        assertEquals("用户0021", nick.getStringExtra("info"));
        assertEquals(AboutAsActivity.class.getName(), opened(s, R.id.rl_syronex));
        assertEquals(ContactUsActivity.class.getName(), opened(s, R.id.rl_hezuo));
    }

    @Test
    public void clearingTheCacheEmptiesIt() throws Exception {
        login("13800000022");
        File cached = new File(app.getCacheDir(), "page.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            // 300 × 1024 = 307,200 bytes are written, which the page is expected to show as
            // "0.3M".
            out.write(new byte[300 * 1024]);
        }
        SettingActivity s = openSettings();
        assertEquals("0.3M", text(s, R.id.tv_clear));
        s.findViewById(R.id.rl_clear).performClick();
        // Clearing finishes within the click: the file is gone and the label reads "0.0M" with no
        // wait.
        assertFalse(cached.exists());
        assertEquals("0.0M", text(s, R.id.tv_clear));
    }
}
