package com.syronex.app.j;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.SettingActivity;

/** The way to the settings page (Main, then the settings button of its sheet), for the tests of J and A8. */
public abstract class SettingsJob extends JobTest {

    protected SettingActivity openSettings() throws Exception {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.iv_setting).performClick();
        Intent setting = nextStarted();
        assertEquals(SettingActivity.class.getName(), setting.getComponent().getClassName());
        SettingActivity s = launch(setting);
        waitUntil(() -> text(s, R.id.tv_open).startsWith("已"));
        return s;
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
