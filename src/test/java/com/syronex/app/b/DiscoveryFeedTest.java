package com.syronex.app.b;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;
import com.syronex.app.ui.fragment.DiscoveryPagerFragment;

import org.junit.Test;

/** Job B1: tab T1 shows the category tabs and each tab's feed, paged. */
public class DiscoveryFeedTest extends JobTest {

    @Test
    public void eachTabShowsItsOwnPosts() throws Exception {
        login("13800000011");
        post("activity/api/v1/pub", "{\"content\":\"早安\",\"tagId\":1}");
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
        waitUntil(() -> { System.out.println("DBG "+daily.getAdapter().getItemCount()+" "+((com.chad.library.adapter.base.BaseQuickAdapter) daily.getAdapter()).getData()); return ((com.chad.library.adapter.base.BaseQuickAdapter) daily.getAdapter()).getData().size() == 1; });
        settle();
        TextView content = daily.getChildAt(0).findViewById(R.id.tv_content);
        assertEquals("早安", content.getText().toString());
    }

    private RecyclerView page(DiscoveryFragment discovery, int index) {
        for (Fragment f : discovery.getChildFragmentManager().getFragments()) {
            if (f instanceof DiscoveryPagerFragment && f.getView() != null) {
            }
        }
        Fragment f = discovery.getChildFragmentManager().getFragments().get(index);
        return f.getView().findViewById(R.id.recyclerView);
    }
}
