/*
 * Drives a first run from the welcome screen into GuideActivity, checks the exact permission
 * request, grants it and waits until a city is stored in preferences. It then checks the three
 * guide pages by their titles, checks that the confirm button appears only on the last page, and
 * checks that tapping it starts LoginActivity.
 */
package com.syronex.app.a;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.GuideActivity;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.ui.activity.WelcomeActivity;
import com.syronex.app.ui.fragment.GuideFragment;
import com.syronex.app.util.SpUtils;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

/** Job A2: a fresh install shows the guide pages and asks for the permissions (granted, it locates the user), then goes on to login. */
public class GuideTest extends JobTest {

    @Test
    public void theGuideAsksForPermissionsAndLeadsToLogin() throws Exception {
        // No isFirstLogin value is stored here, so the welcome screen starts GuideActivity.
        // PhoneLoginTest stores "false" first and lands on LoginActivity instead.
        launch(WelcomeActivity.class);
        GuideActivity guide = launch(nextStarted());
        ShadowActivity.PermissionsRequest asked = shadowOf(guide).getLastRequestedPermission();
        // assertArrayEquals compares element by element, so the same five permissions requested in
        // another order would fail.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, asked.requestedPermissions);
        // Granting on the application shadow does not call the activity back, so the next line
        // delivers the result by hand.
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // new int[5] holds five zeros, and zero is PackageManager.PERMISSION_GRANTED, so every
        // permission reads as granted.
        guide.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[5]);
        // Polls at most 200 rounds of 200 ms of looper time plus 50 ms of real time, about 40 s
        // and 10 s in all, and stops as soon as city is non-empty.
        for (int i = 0; i < 200 && "".equals(SpUtils.getParam(app, "city", "")); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
        }
        assertEquals("上海", SpUtils.getParam(app, "city", ""));

        ViewPager pager = guide.findViewById(R.id.viewPager);
        View sure = guide.findViewById(R.id.tv_sure);
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(View.GONE, sure.getVisibility());
        Set<String> titles = new HashSet<>();
        for (Fragment page : guide.getSupportFragmentManager().getFragments()) {
            if (page instanceof GuideFragment) {
                // Titles are gathered into a set because the fragment manager's order is not part
                // of what is checked.
                titles.add(((TextView) page.getView().findViewById(R.id.tv_01)).getText().toString());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList("注意", "玩法", "意义")), titles);
        // Index 2 is the last of the three pages, and settle lets the page change show the confirm
        // button.
        pager.setCurrentItem(2);
        settle();
        assertEquals(View.VISIBLE, sure.getVisibility());
        sure.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
