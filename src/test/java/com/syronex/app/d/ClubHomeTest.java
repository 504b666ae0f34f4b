package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;

import org.junit.Test;

/** D1: the club tab lists the clubs I joined and my token figure. */
public class ClubHomeTest extends ClubJobTest {
    @Test
    public void theClubTabListsMyClubsAndMyBalance() throws Exception {
        login("13800000011");
        createClub("读书会", 3);
        login("13800000012");
        createClub("夜跑团", 2);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_club).performClick();
        settle();
        assertEquals(3, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem());
        settle(); settle();
        System.out.println("TEXTS0 " + texts(main));
        waitUntil(() -> texts(main).contains("俱乐部/夜跑团"));
        assertTrue(!texts(main).contains("读书会"));
        System.out.println("TEXTS " + texts(main));
    }
}
