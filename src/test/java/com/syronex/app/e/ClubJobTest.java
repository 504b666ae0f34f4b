package com.syronex.app.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.HomeFragment;
import com.syronex.app.util.SpUtils;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/** The way to a club's page that the theme and invitation jobs start from (Main, tab T3, the club's row), and the host's parts. */
public abstract class ClubJobTest extends JobTest {

    /** The main screen that clubHome() opened last. */
    protected MainActivity main;

    /** POSTs as another device of the same service would and returns the answer's data. */
    protected JsonObject data(String path, String json) throws IOException {
        JsonObject answer = new JsonParser().parse(post(path, json)).getAsJsonObject();
        assertEquals(answer.toString(), 1, answer.get("code").getAsInt());
        return answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
    }

    /** A GET to the stand-in server as the logged-in user; returns the answer's data. */
    protected JsonObject fetch(String path) throws IOException {
        return send("GET", path).getAsJsonObject();
    }

    /** A bodiless request (GET, DELETE) to the stand-in server as the logged-in user; returns the answer's data. */
    protected JsonElement send(String method, String path) throws IOException {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path).method(method, null)
                .header("Authorization", (String) SpUtils.getParam(app, "token", ""));
        try (Response r = new OkHttpClient().newCall(b.build()).execute()) {
            return new JsonParser().parse(r.body().string()).getAsJsonObject().get("data");
        }
    }

    /** A club created by the logged-in user (job D7's server call); returns its id. */
    protected int createClub(String name) throws IOException {
        return data("club/api/v1/info", "{\"name\":\"" + name + "\",\"type\":2,\"description\":\"每天见\"}").get("id").getAsInt();
    }

    /** Main on tab T3 (club home); returns the club home's view. */
    protected View clubHome() {
        main = launch(MainActivity.class);
        ((ViewPager) main.findViewById(R.id.viewPager)).setCurrentItem(3);
        settle();
        return fragmentView(main, HomeFragment.class);
    }

    /** Main, tab T3, the club at this row of the club list: the club page as the app starts it. */
    protected ClubDetailActivity openClub(int row) throws Exception {
        RecyclerView list = clubHome().findViewById(R.id.recyclerView);
        waitUntil(() -> list.getAdapter().getItemCount() > row + 1);
        lay(list);
        list.findViewHolderForAdapterPosition(row + 1).itemView.performClick();
        return follow(ClubDetailActivity.class).get();
    }

    /** The screen the last click started, created and resumed as Android would (the controller pauses and resumes it). */
    protected <T extends Activity> ActivityController<T> follow(Class<T> expected) {
        settle();
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = nextStarted();
        assertEquals(expected.getName(), started.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, started).setup();
        settle();
        return c;
    }

    /** Clicks a view, lets the frame end (ButterKnife debounces clicks within one frame) and answers arrive. */
    protected static void click(View v) {
        v.performClick();
        settle();
    }

    /** Comes back to a screen after another one closed: pause and resume, as Android does. */
    protected static <T extends Activity> T back(ActivityController<T> c) {
        c.pause().resume();
        settle();
        return c.get();
    }

    /** A list laid out as the screen would lay it out. */
    protected static RecyclerView lay(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 8000);
        return list;
    }

    /** Every text a view tree shows (lists are laid out first). */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v instanceof RecyclerView) {
            lay((RecyclerView) v);
        }
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), sb);
            }
        }
    }

    /** The view of the first fragment of this class that the screen holds. */
    protected static View fragmentView(FragmentActivity a, Class<? extends Fragment> c) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (c.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no " + c.getSimpleName());
    }

    /** The view of the popup menu shown last. */
    protected View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    /** The view of the bottom sheet (BottomDialog) a screen shows last. */
    protected static View sheet(FragmentActivity a) {
        View v = null;
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof com.syronex.app.widget.BottomDialog) {
                v = f.getView();
            }
        }
        assertNotNull("no sheet", v);
        return v;
    }

    /** The text of the snackbar a screen shows, or null. */
    protected static String snackbar(Activity a) {
        settle();
        TextView t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** PictureSelector's part: the gallery the screen opened hands back these real small images (compressed copies). */
    protected void pickImages(Activity screen, int count) throws IOException {
        receivePicked(screen, count);
        settle();
    }

    /** The gallery's answer alone: the upload it starts has not answered yet. */
    protected void receivePicked(Activity screen, int count) throws IOException {
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertNotNull(gallery);
        List<LocalMedia> picked = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            File f = File.createTempFile("pick", ".png");
            f.deleteOnExit();
            ImageIO.write(new BufferedImage(16 + i, 12, BufferedImage.TYPE_INT_RGB), "png", f);
            LocalMedia m = new LocalMedia();
            m.setPath(f.getPath());
            m.setCompressed(true);
            m.setCompressPath(f.getPath());
            picked.add(m);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }
}
