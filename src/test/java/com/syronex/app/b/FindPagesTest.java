/*
 * Runs the label feed and the image wall fragments on a bare AppCompatActivity and checks their
 * pages against seeded posts. The image test then drives publishing from the wall by answering the
 * picker's static result listener with a generated PNG, and polls the server until the album holds
 * the new entry.
 */
package com.syronex.app.b;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.model.Discoveract;
import com.syronex.app.model.ImageDetail;
import com.syronex.app.ui.fragment.FindDetailFragment;
import com.syronex.app.ui.fragment.FindImageDetailFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Collections;

import javax.imageio.ImageIO;

/**
 * B9: the find pages. Nothing in the app hosts them (no screen adds these fragments), so each is
 * put on a plain screen as a host would: the label feed, the image wall and publishing an image.
 */
public class FindPagesTest extends FeedJobTest {

    /**
     * Builds and sets up an empty screen and adds the fragment over its content view with
     * commitNow, so the fragment's view exists when this returns; settle then lets queued work
     * run.
     */
    private static <T extends Fragment> T host(T fragment) {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    /**
     * The list on a page of the fragment's own ViewPager, looked up through its child fragment
     * manager.
     */
    private static RecyclerView list(Fragment host, int index) {
        return page(host.getChildFragmentManager(), R.id.findViewPager, index).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void theLabelFeedShowsEachLabelsPosts() throws Exception {
        login("13800000071");
        publish("旅途", 2, null);
        publish("晨读", 5, null);
        FindDetailFragment find = host(new FindDetailFragment());
        ViewPager pager = find.getView().findViewById(R.id.findViewPager);
        // The pager's adapter is set once loading ends, so titles are read only after it appears.
        waitUntil(() -> pager.getAdapter() != null);
        // Page 1 is the tag-2 label; its list shows the tag-2 post and not the tag-5 one.
        assertEquals("旅行", pager.getAdapter().getPageTitle(1));
        RecyclerView travel = list(find, 1);
        waitUntil(() -> feed(travel).getData().size() == 1);
        assertEquals("旅途", ((Discoveract.ContentBean) feed(travel).getData().get(0)).getContent());
    }

    @Test
    public void theImageWallShowsPicturesAndAPickedImageIsPublished() throws Exception {
        login("13800000072");
        // One tag-6 post carries an image URL and the other none; only the first should reach the
        // wall's tag-6 page at index 5.
        data(post("activity/api/v1/pub", "{\"content\":\"雪\",\"tagId\":6,\"images\":[\"" + server.baseUrl() + "files/x.png\"]}"));
        publish("没有图", 6, null);
        FindImageDetailFragment find = host(new FindImageDetailFragment());
        ViewPager pager = find.getView().findViewById(R.id.findViewPager);
        waitUntil(() -> pager.getAdapter() != null);
        assertEquals("摄影", pager.getAdapter().getPageTitle(5));
        RecyclerView photos = list(find, 5);
        waitUntil(() -> feed(photos).getData().size() == 1);
        assertEquals(1, ((ImageDetail.ContentBean) feed(photos).getData().get(0)).getPhotos().size());

        find.getView().findViewById(R.id.iv_publish).performClick();
        settle();
        tapDialog(R.id.tv_photo);
        // An 8 by 6 PNG in a temp file plays the picked image, with the same path given as
        // original and compressed copy.
        File picked = File.createTempFile("pick", ".png");
        picked.deleteOnExit();
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "png", picked);
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        media.setCompressPath(picked.getPath());
        // Feeds the pick through the picker's static result listener, which the dialog tap above
        // must have set.
        PictureSelectionConfig.listener.onResult(Collections.singletonList(media));
        // Polls until the album lists two entries, the seeded image post's and the one just
        // published; an IOException fails the test instead of being retried.
        waitUntil(() -> {
            try {
                return json("activity/api/v3/album").getAsJsonObject("data").getAsJsonArray("content").size() == 2;
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });
    }
}
