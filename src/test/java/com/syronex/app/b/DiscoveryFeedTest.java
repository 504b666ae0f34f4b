package com.syronex.app.b;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;

import org.junit.Test;

/** Job B1: tab T1 shows the category tabs and each tab's feed, a page at a time. */
public class DiscoveryFeedTest extends JobTest {

    @Test
    public void eachTabShowsItsOwnPostsAndPagesOnScroll() throws Exception {
        login("13800000011");
        for (int i = 1; i <= 11; i++) {
            post("activity/api/v1/pub", "{\"content\":\"早安" + i + "\",\"tagId\":1}");
        }
        post("activity/api/v1/pub", "{\"content\":\"去海边\",\"tagId\":2}");
        login("13800000012");
        MainActivity main = launch(MainActivity.class);
        DiscoveryFragment discovery = (DiscoveryFragment) main.getSupportFragmentManager().getFragments().get(1);
        ViewPager tabs = discovery.getView().findViewById(R.id.viewPager);
        waitUntil(() -> tabs.getAdapter() != null);
        assertEquals(7, tabs.getAdapter().getCount());
        assertEquals("日常", tabs.getAdapter().getPageTitle(1));
        assertEquals(1, tabs.getCurrentItem());

        RecyclerView daily = page(discovery, 1);
        waitUntil(() -> feed(daily).getData().size() >= 10);
        TextView first = daily.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("早安11", first.getText().toString());
        daily.scrollToPosition(10);
        waitUntil(() -> feed(daily).getData().size() == 11);

        RecyclerView travel = page(discovery, 2);
        waitUntil(() -> feed(travel).getData().size() == 1);
        settle();
        assertEquals("去海边", ((TextView) travel.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    private static BaseQuickAdapter<?, ?> feed(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    private static RecyclerView page(DiscoveryFragment discovery, int index) {
        return discovery.getChildFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index).getView().findViewById(R.id.recyclerView);
    }
}
