package com.syronex.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.tools.DoubleUtils;
import com.syronex.app.http.ApiClient;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.DiscoveryFragment;
import com.syronex.app.util.SpUtils;
import com.syronex.stubserver.StubServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Base of the job tests: the stand-in server on 127.0.0.1 with ApiClient pointed at it, and the waits that Rx calls need. */
@RunWith(RobolectricTestRunner.class)
public abstract class JobTest {
    /** One client for the tests' own calls: each new client would keep a pool thread alive for minutes. */
    protected static final OkHttpClient HTTP = new OkHttpClient();
    protected StubServer server;
    protected App app;

    @Before
    public void startServer() throws Exception {
        // Each test is a fresh process: screens of earlier tests, never destroyed here, leave the static bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        // and the picker's double-tap guard does not remember a tap of the test before.
        Field tap = DoubleUtils.class.getDeclaredField("lastClickTime");
        tap.setAccessible(true);
        tap.set(null, 0L);
        // nor a snackbar of the test before, which would keep new ones queued behind it.
        Field bar = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        bar.setAccessible(true);
        bar.set(null, null);
        server = new StubServer();
        System.setProperty("syronex.api.url", server.start());
        app = (App) RuntimeEnvironment.getApplication();
    }

    @After
    public void stopServer() throws Exception {
        // Runs what the last click left queued (ButterKnife re-enables clicks there; the queue is dropped between tests),
        // and lets the app's calls still open end and their answers land: one that fails on the stopped server lands
        // once this test's Android is torn down, and a snackbar it shows then fails the start of the next test.
        Field field = ApiClient.class.getDeclaredField("okHttpClient");
        field.setAccessible(true);
        OkHttpClient client = (OkHttpClient) field.get(null);
        if (client != null) {
            waitUntil(() -> client.dispatcher().runningCallsCount() == 0);
        }
        settle();
        server.stop();
    }

    /** Runs the main looper until the condition holds (server answers arrive on IO threads). */
    protected static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("timed out waiting", condition.getAsBoolean());
    }

    /** Lets pending server calls finish and their answers reach the screens. */
    protected static void settle() {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the server as the app's login does and stores what VerificationCodeActivity stores. */
    protected String login(String phone) {
        try {
            post("user/api/v1/auth/captcha", "{\"phone\":\"" + phone + "\"}");
            JsonObject user = new JsonParser().parse(post("user/api/v1/auth/login",
                    "{\"phone\":\"" + phone + "\",\"captcha\":\"" + server.lastCaptcha(phone) + "\"}"))
                    .getAsJsonObject().getAsJsonObject("data");
            SpUtils.setParam(app, "userId", user.get("userId").getAsString());
            SpUtils.setParam(app, "token", user.get("token").getAsString());
            SpUtils.setParam(app, "isFirstLogin", "false");
            return user.get("userId").getAsString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** A plain JSON POST to the stand-in server, as another device of the same service would send it. */
    protected String post(String path, String json) throws IOException {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), json));
        String token = (String) SpUtils.getParam(app, "token", "");
        if (!token.isEmpty()) {
            b.header("Authorization", token);
        }
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    /** A plain GET to the stand-in server as the logged-in user, to read what it stored. */
    protected String get(String path) throws IOException {
        Request.Builder b = new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", (String) SpUtils.getParam(app, "token", ""));
        try (Response r = HTTP.newCall(b.build()).execute()) {
            return r.body().string();
        }
    }

    /** Main's tab T1, the discovery page. */
    protected static DiscoveryFragment discovery(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof DiscoveryFragment) {
                return (DiscoveryFragment) f;
            }
        }
        throw new AssertionError("no discovery tab");
    }

    /** T1's daily tab (its second page): the feed list, once shown. */
    protected static RecyclerView dailyFeed(MainActivity main) {
        FragmentManager tabs = discovery(main).getChildFragmentManager();
        String page = "android:switcher:" + R.id.viewPager + ":1";
        waitUntil(() -> tabs.findFragmentByTag(page) != null && tabs.findFragmentByTag(page).getView() != null);
        return tabs.findFragmentByTag(page).getView().findViewById(R.id.recyclerView);
    }

    /** The next screen the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Starts the screen an intent names, as Android would. */
    @SuppressWarnings("unchecked")
    protected <T extends Activity> T launch(Intent intent) throws ClassNotFoundException {
        Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(c, intent).setup().get();
        settle();
        return a;
    }

    protected <T extends Activity> T launch(Class<T> c) {
        T a = Robolectric.buildActivity(c).setup().get();
        settle();
        return a;
    }

    /** The item view at a position of a list, laid out. */
    protected static View item(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** All texts shown under a view, joined by "|". */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            sb.append(((TextView) v).getText()).append('|');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
