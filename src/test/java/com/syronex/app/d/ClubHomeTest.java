/*
 * Checks Main's club tab: after two users each create a club, the second sees only their own club
 * listed. After a clap call, the token balance shows 1.00 once Main has been resumed.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** D1: the club tab lists the clubs I joined and, back on Main, my token figure. */
public class ClubHomeTest extends ClubJobTest {
    @Test
    public void theClubTabListsMyClubsAndMyBalance() throws Exception {
        login("13800000011");
        createClub("读书会", 3);
        login("13800000012");
        createClub("夜跑团", 2);
        post("mine/api/v1/clap", "{}");
        // Built with a controller instead of launch, so Main can be paused and resumed below.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = c.get();
        settle();
        main.findViewById(R.id.btn_club).performClick();
        settle();
        // The club button moves the main pager to index 3.
        assertEquals(3, ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        waitUntil(() -> texts(main).contains("俱乐部/夜跑团"));
        assertFalse(texts(main).contains("读书会"));
        // The balance is awaited only after a pause and resume cycle of Main.
        c.pause().resume();
        TextView price = main.findViewById(R.id.tv_price);
        waitUntil(() -> "1.00>".equals(price.getText().toString()));
    }
}
