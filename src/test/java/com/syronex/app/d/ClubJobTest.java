package com.syronex.app.d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.JobTest;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.util.SpUtils;

import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Helpers of the club job tests: clubs made through the server, and what a screen shows. */
@Config(qualifiers = "h4000dp")
abstract class ClubJobTest extends JobTest {

    /** Creates a club as the logged-in user, through the endpoint the create screen calls; returns its id. */
    protected int createClub(String name, int type) throws IOException {
        return createClub(name, type, "");
    }

    protected int createClub(String name, int type, String description) throws IOException {
        String answer = post("club/api/v1/info?name=" + URLEncoder.encode(name, "UTF-8") + "&type=" + type
                + "&description=" + URLEncoder.encode(description, "UTF-8"), "{}");
        return data(answer).get("id").getAsInt();
    }

    /** A club's page as the app opens it (the "clubId" extra of every caller). */
    protected ClubDetailActivity openClub(int id) throws Exception {
        ClubDetailActivity page = launch(new Intent(app, ClubDetailActivity.class).putExtra("clubId", id));
        waitUntil(() -> texts(page).contains("成员 · "));
        return page;
    }

    /** The club as the server tells the viewer (the JSON the screens pass on as "clubInfo"). */
    protected JsonObject club(int id) {
        return fetch("club/api/v2/" + id + "/detail");
    }

    /** The data of a GET answer as the logged-in user. */
    protected JsonObject fetch(String path) {
        try {
            return data(get(path));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The root view of the dialog shown last (a BottomDialog sheet or an AlertDialog). */
    protected static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Presses a button of the AlertDialog shown last. */
    protected static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        settle();
    }

    /** Taps the row of a ListView (a type list of a sheet) that shows the given text. */
    protected static void tapRow(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            if (find(row, text) != null) {
                list.performItemClick(row, i, list.getAdapter().getItemId(i));
                settle();
                return;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** The text of the snackbar a screen shows. */
    protected static String snackbar(Activity a) {
        TextView t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    /** A real small PNG, as PictureSelector's compressor leaves it. */
    protected static String image(int width, int height) throws IOException {
        File f = File.createTempFile("cover", ".png");
        f.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /** Does PictureSelector's part: answers the gallery a screen opened for result with the picked files. */
    protected static void pick(Activity screen, String... paths) {
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia m = new LocalMedia();
            m.setPath(path);
            m.setCompressPath(path);
            m.setCompressed(true);
            picked.add(m);
        }
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle();
    }

    /** Uploads an image as the post screens do (activity/api/v1/upload); returns the URL the server keeps it under. */
    protected String upload(String path) throws IOException {
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("images", new File(path).getName(), RequestBody.create(MediaType.parse("image/png"), new File(path)))
                .build();
        Request request = new Request.Builder().url(server.baseUrl() + "activity/api/v1/upload")
                .header("Authorization", (String) SpUtils.getParam(app, "token", "")).post(body).build();
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return data(r.body().string()).getAsJsonArray("imageUrls").get(0).getAsString();
        }
    }

    protected static JsonObject data(String answer) {
        JsonElement data = new JsonParser().parse(answer).getAsJsonObject().get("data");
        return data == null || !data.isJsonObject() ? null : data.getAsJsonObject();
    }

    protected static String message(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().get("message").getAsString();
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
}
