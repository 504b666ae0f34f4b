/*
 * Seeds three posts by one user and likes them as two others (the second post twice, the first
 * once, the third never), then opens the ranking screen directly and reads its weekly tab.
 */
package com.syronex.app.b;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.model.HotContent;
import com.syronex.app.ui.activity.HotContentActivity;
import com.syronex.app.ui.fragment.HotContentFragment;
import com.syronex.app.widget.SlidingTabLayout;

import org.junit.Test;

/** B8: the hot-content ranking (nothing in the app starts it: opened as Android would), per period tab. */
public class HotContentTest extends FeedJobTest {

    @Test
    public void theMostLikedPostLeadsEachPeriodsRanking() throws Exception {
        login("13800000061");
        int one = publish("一般", null, null);
        int top = publish("最热", null, null);
        publish("冷门", null, null);
        login("13800000062");
        post("activity/api/v1/" + top + "/thumbsup", "{}");
        post("activity/api/v1/" + one + "/thumbsup", "{}");
        login("13800000063");
        post("activity/api/v1/" + top + "/thumbsup", "{}");
        HotContentActivity hot = launch(HotContentActivity.class);
        ViewPager pager = hot.findViewById(R.id.viewPager);
                // The tab layout's first child holds the tab views, so child 1 is the second tab,
                // "本周", whose click must move the pager to page 1.
                SlidingTabLayout tabs = hot.findViewById(R.id.tabLayout);
        TextView week = (TextView) ((ViewGroup) tabs.getChildAt(0)).getChildAt(1);
        assertEquals("本周", week.getText().toString());
        week.performClick();
        settle();
        assertEquals(1, pager.getCurrentItem());
        HotContentFragment weekly = page(hot.getSupportFragmentManager(), 1);
        RecyclerView list = weekly.getView().findViewById(R.id.recyclerView);
        // The leader sits in the header, where its two likes give "2人点赞"; the list holds the other
        // two, the first post with 1 like above the third with 0.
        waitUntil(() -> feed(list).getData().size() == 2);
        assertEquals("0.0收入 · 2人点赞", ((TextView) weekly.getView().findViewById(R.id.tv_like_num)).getText().toString());
        assertEquals(1, ((HotContent.ContentBean) feed(list).getData().get(0)).getTotalThumbsup());
        assertEquals(0, ((HotContent.ContentBean) feed(list).getData().get(1)).getTotalThumbsup());
    }
}
