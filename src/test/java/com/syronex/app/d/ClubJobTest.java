package com.syronex.app.d;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syronex.app.JobTest;

import org.robolectric.annotation.Config;

import java.io.IOException;
import java.net.URLEncoder;

/** Helpers of the club job tests: clubs made through the server, and what a screen shows. */
@Config(qualifiers = "h4000dp")
abstract class ClubJobTest extends JobTest {

    /** Creates a club as the logged-in user, through the endpoint the create screen calls; returns its id. */
    protected int createClub(String name, int type) throws IOException {
        String answer = post("club/api/v1/info?name=" + URLEncoder.encode(name, "UTF-8") + "&type=" + type, "{}");
        return data(answer).get("id").getAsInt();
    }

    protected static JsonObject data(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** All texts shown under a view, joined by "|". */
    protected static String texts(View v) {
        StringBuilder sb = new StringBuilder();
        collect(v, sb);
        return sb.toString();
    }

    protected static String texts(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The shown view whose text is exactly the given one, or null. */
    protected static TextView find(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = find(g.getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with the given text (or the row that holds it) and lets the screen settle. */
    protected static void tap(Activity a, String text) {
        TextView t = find(a.getWindow().getDecorView(), text);
        if (t == null) {
            throw new AssertionError("no view shows " + text + " in " + texts(a));
        }
        View v = t;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        settle();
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
