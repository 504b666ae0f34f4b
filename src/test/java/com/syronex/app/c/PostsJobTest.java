package com.syronex.app.c;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.JobTest;
import com.syronex.app.util.SpUtils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;


/** What the posts tests share: PictureSelector's part (a picked image file), list taps, results and reads from the server. */
abstract class PostsJobTest extends JobTest {

    /** A real small PNG of the given size, as the picker's compressor would leave it. */
    static String imageFile(int width, int height) throws IOException {
        File f = File.createTempFile("pick", ".png");
        f.deleteOnExit();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", f);
        return f.getPath();
    }

    /** Answers the picker the screen just opened for result, as PictureSelector does. */
    static void pick(Activity screen, String... paths) {
        Intent opened = shadowOf(screen).getNextStartedActivityForResult().intent;
        List<LocalMedia> picked = new ArrayList<>();
        for (String path : paths) {
            LocalMedia m = new LocalMedia();
            m.setPath(path);
            m.setCompressPath(path);
            picked.add(m);
        }
        shadowOf(screen).receiveResult(opened, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** Hands a child screen's result (its setResult) back to the screen that started it with this intent. */
    static void returnResult(Activity parent, Intent opened, Activity child) {
        shadowOf(parent).receiveResult(opened, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }

    /** Taps the item at a position of a list, as a finger would once the list has laid it out. */
    static void tapItem(RecyclerView list, int position) {
        layout(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        settle();
    }

    /** Lays a list out on a phone-sized screen, so that its items exist as views. */
    static void layout(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** The next screen the app started of the given class, skipping the others it started before. */
    Intent started(Class<?> screen) {
        Intent next = nextStarted();
        while (next != null && !next.getComponent().getClassName().equals(screen.getName())) {
            next = nextStarted();
        }
        return next;
    }

    /** The image a URL of the server serves, decoded. */
    static BufferedImage image(String url) throws IOException {
        try (Response res = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return ImageIO.read(res.body().byteStream());
        }
    }

    /** The answer of a GET to the stand-in server, as the signed-in user. */
    JsonObject read(String path) throws IOException {
        Request r = new Request.Builder().url(server.baseUrl() + path)
                .header("Authorization", (String) SpUtils.getParam(app, "token", "")).build();
        try (Response res = new OkHttpClient().newCall(r).execute()) {
            return new JsonParser().parse(res.body().string()).getAsJsonObject();
        }
    }
}
