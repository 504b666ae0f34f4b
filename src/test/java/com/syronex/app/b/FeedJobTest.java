package com.syronex.app.b;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronex.app.JobTest;
import com.syronex.app.R;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.net.URLEncoder;


/** Helpers of the feed job tests: posts and clubs made through the server, and taps on feed cards. */
@Config(qualifiers = "h4000dp")
abstract class FeedJobTest extends JobTest {

    /** Publishes a post as the logged-in user, as PostNewsActivity does; returns its id. */
    int publish(String content, Integer tagId, Integer clubId) throws IOException {
        return data(post("activity/api/v1/pub", "{\"content\":\"" + content + "\",\"tagId\":" + tagId
                + ",\"clubId\":" + clubId + "}")).get("activityId").getAsInt();
    }

    /** Creates a club as the logged-in user; returns its id. */
    int createClub(String name) throws IOException {
        return data(post("club/api/v1/info?name=" + URLEncoder.encode(name, "UTF-8") + "&type=1", "{}")).get("id").getAsInt();
    }

    static JsonObject data(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** A GET to the stand-in server as the logged-in user: the whole answer. */
    JsonObject json(String path) throws IOException {
        return new JsonParser().parse(get(path)).getAsJsonObject();
    }

    /** The page at an index of a ViewPager (id viewPager) run by a FragmentPagerAdapter. */
    static <T extends Fragment> T page(FragmentManager fm, int index) {
        return page(fm, R.id.viewPager, index);
    }

    @SuppressWarnings("unchecked")
    static <T extends Fragment> T page(FragmentManager fm, int pagerId, int index) {
        return (T) fm.findFragmentByTag("android:switcher:" + pagerId + ":" + index);
    }

    static BaseQuickAdapter<?, ?> feed(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** Taps a view of the card at an adapter position. */
    static void tap(RecyclerView list, int position, int viewId) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(viewId).performClick();
        settle();
    }

    /** Taps a view of the bottom dialog the screen just showed. */
    static void tapDialog(int viewId) {
        View v = ShadowDialog.getLatestDialog().findViewById(viewId);
        v.performClick();
        settle();
    }
}
