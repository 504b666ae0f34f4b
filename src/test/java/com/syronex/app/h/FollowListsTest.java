package com.syronex.app.h;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.ui.activity.AttentionActivity;
import com.syronex.app.ui.activity.FansActivity;
import com.syronex.app.ui.activity.MyZoneActivity;
import com.syronex.app.ui.activity.UserActivity;
import com.syronex.app.ui.fragment.AttentionFragment;
import com.syronex.app.ui.fragment.FansFragment;

import org.junit.Test;

/** Jobs H7, H8: the people I follow and my fans, from the sheet and from my zone's tabs; each row follows or unfollows. */
public class FollowListsTest extends ProfileJobTest {

    /**
     * User ids returned by login, set by people().
     */
    private String a;
    private String b;

    /** A and B exist; B follows me; I follow A and B. */
    private void people() throws Exception {
        // The first two logins create A and B and record their ids.
        a = login("13800001431");
        b = login("13800001432");
        String me = login("13800001430");
        // Signs in as B so the next follow is from B to me.
        login("13800001432");
        post("user/api/v1/follow/" + me, "{}");
        // Back as me; ending on my login leaves me signed in for the test.
        login("13800001430");
        post("user/api/v1/follow/" + a, "{}");
        post("user/api/v1/follow/" + b, "{}");
    }

    private int followingCount() throws Exception {
        // Reads the count from the summary endpoint as the currently signed-in user.
        return getJson("activity/api/v1/common/summary").getAsJsonObject("data").get("followingCount").getAsInt();
    }

    private static String button(RecyclerView list, int row) {
        return ((TextView) item(list, row).findViewById(R.id.tv_attention)).getText().toString();
    }

    /**
     * Only fragments attached to the activity are searched; a page not yet created is not found
     * and raises the AssertionError.
     */
    private static RecyclerView page(UserActivity users, Class<?> c) {
        for (Fragment f : users.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no page " + c.getSimpleName());
    }

    @Test
    public void sheetFollowsListUnfollowsAndFollowsAgain() throws Exception {
        people();
        openSheet().findViewById(R.id.rl_attention).performClick();
        AttentionActivity screen = open(AttentionActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Two rows, for A and B.
        waitUntil(() -> data(list).size() == 2);
        assertEquals("用户1432", ((TextView) item(list, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已关注", button(list, 0));
        item(list, 0).findViewById(R.id.tv_attention).performClick();
        // Unfollowing changes the label to "关注" and drops the server count from 2 to 1.
        waitUntil(() -> "关注".equals(button(list, 0)));
        assertEquals(1, followingCount());
        // Lets the first tap's work finish before the same button is tapped again.
        settle();
        item(list, 0).findViewById(R.id.tv_attention).performClick();
        waitUntil(() -> "已关注".equals(button(list, 0)));
        assertEquals(2, followingCount());
    }

    @Test
    public void sheetFansListFollowsAFanBack() throws Exception {
        // Account 1441 is created and follows 1440, so 1440 has one fan it does not follow.
        login("13800001441");
        String me = login("13800001440");
        login("13800001441");
        post("user/api/v1/follow/" + me, "{}");
        login("13800001440");
        openSheet().findViewById(R.id.rl_fans).performClick();
        FansActivity screen = open(FansActivity.class);
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        waitUntil(() -> data(list).size() == 1);
        assertEquals("关注", button(list, 0));
        item(list, 0).findViewById(R.id.tv_attention).performClick();
        waitUntil(() -> "已关注".equals(button(list, 0)));
        assertEquals(1, followingCount());
    }

    @Test
    public void myZoneTabsShowFollowsAndFans() throws Exception {
        people();
        openSheet().findViewById(R.id.rl_zone).performClick();
        MyZoneActivity zone = open(MyZoneActivity.class);
        zone.findViewById(R.id.tv_attention).performClick();
        UserActivity users = open(UserActivity.class);
        ViewPager pager = users.findViewById(R.id.viewPager);
        // The pager opens on the follows page, index 0.
        assertEquals(0, pager.getCurrentItem());
        RecyclerView follows = page(users, AttentionFragment.class);
        waitUntil(() -> data(follows).size() == 2);
        // Unfollowing row 1 drops the count from 2 to 1.
        item(follows, 1).findViewById(R.id.tv_attention).performClick();
        waitUntil(() -> "关注".equals(button(follows, 1)));
        assertEquals(1, followingCount());

        users.findViewById(R.id.rl_fans).performClick();
        settle();
        // Tapping the fans header moves the pager to page 1.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView fans = page(users, FansFragment.class);
        waitUntil(() -> data(fans).size() == 1);
        assertEquals("用户1432", ((TextView) item(fans, 0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("已关注", button(fans, 0));
        item(fans, 0).findViewById(R.id.tv_attention).performClick();
        waitUntil(() -> "关注".equals(button(fans, 0)));
        assertEquals(0, followingCount());
    }
}
