package com.syronex.app.h;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.util.SpUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.Request;
import okhttp3.Response;


/** What the profile and wallet tests share: a picked image (PictureSelector's part), list taps, GETs to the stand-in server. */
public abstract class ProfileJobTest extends JobTest {

    /** A real small PNG, as the picker's compressor would leave it. */
    protected static String imageFile(int width, int height) throws IOException {
        File f = File.createTempFile("pick", ".png");
        f.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /** A picked image as PictureSelector hands it back. */
    protected static LocalMedia media(String path) {
        LocalMedia m = new LocalMedia();
        m.setPath(path);
        m.setCompressPath(path);
        m.setCompressed(true);
        return m;
    }

    /** Starts Main and taps the avatar on T1, which opens the profile sheet. */
    protected MainActivity openSheet() {
        MainActivity main = launch(MainActivity.class);
        discovery(main).getView().findViewById(R.id.iv_user).performClick();
        settle();
        return main;
    }

    /** Answers a picker opened with forResult(listener), as PictureSelector's screen does on "done". */
    protected static void pickToListener(String path) {
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media(path)));
        settle();
    }

    /** Answers the picker a screen opened for result, as PictureSelector does. */
    protected static void pickForResult(Activity screen, String... paths) {
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            picked.add(media(path));
        }
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        settle();
    }

    /** The intent of the next started screen of the given class, skipping others. */
    protected Intent started(Class<?> c) {
        Intent next = nextStarted();
        while (next != null && !next.getComponent().getClassName().equals(c.getName())) {
            next = nextStarted();
        }
        return next;
    }

    /** Opens the next started screen of the given class. */
    protected <T extends Activity> T open(Class<T> c) throws ClassNotFoundException {
        Intent next = started(c);
        if (next == null) {
            throw new AssertionError("not started: " + c.getSimpleName());
        }
        return launch(next);
    }

    /** Lays out a list as a screen would, so its items exist. */
    protected static RecyclerView laidOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The items of a list's BRVAH adapter. */
    protected static List<?> data(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    /** An item view of a laid-out list. */
    protected static View item(RecyclerView list, int position) {
        return laidOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /** The answer of a GET to the stand-in server, as the signed-in user. */
    protected JsonObject getJson(String path) throws IOException {
        Request r = new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", (String) SpUtils.getParam(app, "token", "")).build();
        try (Response res = HTTP.newCall(r).execute()) {
            return new JsonParser().parse(res.body().string()).getAsJsonObject();
        }
    }

    /** The text of the snackbar a screen shows, or null. */
    protected static String snackbar(Activity screen) {
        TextView t = screen.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }
}
