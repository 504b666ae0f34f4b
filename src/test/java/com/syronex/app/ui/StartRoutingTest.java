/*
 * Checks where WelcomeActivity sends the user. landing launches it and returns the class of the
 * next started activity, so it throws when nothing is started.
 */
package com.syronex.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.viewpager.widget.ViewPager;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.WelcomeActivity;
import com.syronex.app.util.SpUtils;

import org.junit.Test;

/** Job A1: WelcomeActivity routes a returning install to login, a logged-in one to Main (a fresh one to the guide: GuideTest). */
public class StartRoutingTest extends JobTest {
    private String landing() {
        launch(WelcomeActivity.class);
        return nextStarted().getComponent().getClassName();
    }

    @Test
    public void aSeenGuideGoesToLogin() {
        // The first-login flag is stored as the string "false", which marks the guide as seen.
        SpUtils.setParam(app, "isFirstLogin", "false");
        assertEquals(LoginActivity.class.getName(), landing());
    }

    @Test
    public void aStoredUserGoesToMainWithItsTabs() throws Exception {
        login("13800000001");
        // With a stored user, Welcome must go straight to the main screen.
        assertEquals(MainActivity.class.getName(), landing());
        MainActivity main = launch(MainActivity.class);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // The main screen holds five pages and opens on the second (index 1), not the first.
        assertEquals(5, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertTrue(main.findViewById(R.id.btn_find) != null);
    }
}
