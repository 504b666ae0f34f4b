/*
 * Logs in, taps logout on the settings page and waits for userId to be cleared, then checks that
 * login opens, settings finishes and the token is gone. It then calls logout with the old token to
 * see the server refuse it.
 */
package com.syronex.app.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.syronex.app.R;
import com.syronex.app.j.SettingsJob;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.ui.activity.SettingActivity;
import com.syronex.app.util.SpUtils;

import org.junit.Test;

/** Job A8: log out from the settings page: the server ends the session, the app forgets it and shows login. */
public class LogoutTest extends SettingsJob {

    @Test
    public void logoutEndsTheSessionAndShowsLogin() throws Exception {
        login("13800000031");
        String token = (String) SpUtils.getParam(app, "token", "");
        SettingActivity s = openSettings();
        s.findViewById(R.id.tv_logout).performClick();
        waitUntil(() -> "".equals(SpUtils.getParam(app, "userId", "")));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(s.isFinishing());
        assertEquals("", SpUtils.getParam(app, "token", ""));
        // Without putting the old token back, the request would carry no session, and the refusal
        // would show nothing about whether the server ended it.
        SpUtils.setParam(app, "token", token);
        assertTrue(post("user/api/v1/auth/logout", "{}").contains("请先登录"));
    }
}
