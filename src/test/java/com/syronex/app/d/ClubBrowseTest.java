/*
 * Walks from Main's club tab to the club list screen and checks each pager tab. The recommended
 * tab shows another user's club but not the viewer's own. The mine tab marks the viewer's club as
 * one they run, and the type tabs filter by club type. Tapping a listed club starts its page with
 * that club's id.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubActivity;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.MainActivity;

import android.content.Intent;
import android.view.View;

import org.junit.Test;

/** D2: from the club tab's header to the clubs by type: recommended, mine, and one tab per type. */
public class ClubBrowseTest extends ClubJobTest {
    /**
     * Scans the texts of the fragment the adapter returns for the pager's current index.
     */
    private static String page(ClubActivity a) {
        ViewPager vp = a.findViewById(R.id.viewPager);
        return texts(((FragmentPagerAdapter) vp.getAdapter()).getItem(vp.getCurrentItem()).getView());
    }

    @Test
    public void clubsAreListedByTypeTab() throws Exception {
        login("13800000021");
        // Type 3 is listed under the 学习成长 tab and type 2 under 运动健身, as the checks below show.
        createClub("读书会", 3);
        login("13800000022");
        int run = createClub("夜跑团", 2);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_club).performClick();
        settle();
        main.findViewById(R.id.rl_club).performClick();
        ClubActivity clubs = launch(nextStarted());
        waitUntil(() -> page(clubs).contains("读书会"));
        assertFalse(page(clubs).contains("夜跑团"));
        tap(clubs, "我的");
        waitUntil(() -> page(clubs).contains("夜跑团(我主理的)"));
        tap(clubs, "学习成长");
        waitUntil(() -> page(clubs).contains("读书会"));
        assertFalse(page(clubs).contains("夜跑团"));
        tap(clubs, "运动健身");
        waitUntil(() -> page(clubs).contains("夜跑团(我主理的)"));
        tap(clubs, "夜跑团(我主理的)");
        Intent open = nextStarted();
        assertEquals(ClubDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(run, open.getIntExtra("clubId", 0));
    }
}
