package com.syronex.app.b;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

/** Job B1: tab T1 shows the category tabs and each tab's feed, a page at a time. */
@Config(qualifiers = "h800dp")
public class DiscoveryFeedTest extends FeedJobTest {

    @Test
    public void eachTabShowsItsOwnPostsAndPagesOnScroll() throws Exception {
        login("13800000011");
        for (int i = 1; i <= 11; i++) {
            publish("早安" + i, 1, null);
        }
        publish("去海边", 2, null);
        login("13800000012");
        MainActivity main = launch(MainActivity.class);
        DiscoveryFragment discovery = page(main.getSupportFragmentManager(), 1);
        ViewPager tabs = discovery.getView().findViewById(R.id.viewPager);
        waitUntil(() -> tabs.getAdapter() != null);
        assertEquals(7, tabs.getAdapter().getCount());
        assertEquals("日常", tabs.getAdapter().getPageTitle(1));
        assertEquals(1, tabs.getCurrentItem());

        RecyclerView daily = list(discovery, 1);
        waitUntil(() -> feed(daily).getData().size() == 10);
        assertEquals("早安11", ((TextView) daily.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
        daily.scrollToPosition(10);
        waitUntil(() -> feed(daily).getData().size() == 11);

        RecyclerView travel = list(discovery, 2);
        waitUntil(() -> feed(travel).getData().size() == 1);
        settle();
        assertEquals("去海边", ((TextView) travel.getChildAt(0).findViewById(R.id.tv_content)).getText().toString());
    }

    private static RecyclerView list(DiscoveryFragment discovery, int index) {
        return page(discovery.getChildFragmentManager(), index).getView().findViewById(R.id.recyclerView);
    }
}
