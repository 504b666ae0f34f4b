package com.syronex.app.e;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.HomeFragment;

import java.io.IOException;

/** The way to a club's page that the theme and invitation jobs start from: Main, tab T3 (club home), the club's row. */
public abstract class ClubJobTest extends JobTest {

    /** POSTs as another device of the same service would and returns the answer's data. */
    protected JsonObject data(String path, String json) throws IOException {
        return new JsonParser().parse(post(path, json)).getAsJsonObject().getAsJsonObject("data");
    }

    /** A club created by the logged-in user (job D7's server call); returns its id. */
    protected int createClub(String name) throws IOException {
        return data("club/api/v1/info", "{\"name\":\"" + name + "\",\"type\":2,\"description\":\"每天见\"}").get("id").getAsInt();
    }

    /** Main, tab T3, the club at this row of the club list: the club page as the app starts it. */
    protected ClubDetailActivity openClub(int row) throws Exception {
        MainActivity main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        settle();
        View home = null;
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                home = f.getView();
            }
        }
        RecyclerView list = home.findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > row + 1);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 5000);
        list.findViewHolderForAdapterPosition(row + 1).itemView.performClick();
        Intent started = nextStarted();
        assertEquals(ClubDetailActivity.class.getName(), started.getComponent().getClassName());
        return launch(started);
    }

    /** The screen the last click started, launched as Android would. */
    protected <T extends android.app.Activity> T follow(Class<T> expected) throws Exception {
        settle();
        Intent started = nextStarted();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        return launch(started);
    }
}
