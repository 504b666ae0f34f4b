package com.syronex.app.h;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.syronex.app.R;
import com.syronex.app.model.MineLeft;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.ImagePagerActivity;
import com.syronex.app.ui.fragment.MineDetailFragment;
import com.syronex.app.ui.fragment.MineImageDetailPagerFragment;
import com.syronex.app.ui.fragment.UserDetailFragment;
import com.syronex.app.ui.fragment.UserImageDetailPagerFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Job H14: the activity, ranking and album tabs. No screen of the app hosts these fragments, so each is
 * put on a plain screen as a host would; the album pages load on a pull to refresh, as their code has it.
 */
public class AlbumTabsTest extends ProfileJobTest {

    private String author;
    private int textPost;

    /** The author posts one text and one post with two pictures; I am signed in as the author or a viewer. */
    private void posts() throws Exception {
        author = login("13800001461");
        textPost = new com.google.gson.JsonParser().parse(post("activity/api/v1/pub", "{\"content\":\"只有字\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("activityId").getAsInt();
        post("activity/api/v1/pub", "{\"content\":\"两张图\",\"images\":[\"" + server.baseUrl() + "files/a.png\",\""
                + server.baseUrl() + "files/b.png\"]}");
    }

    private static <T extends Fragment> T host(T fragment) {
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment;
    }

    private static RecyclerView list(Fragment f) {
        return f.getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void myActivitiesListMyPostsAndOpenOne() throws Exception {
        posts();
        RecyclerView mine = list(host(MineDetailFragment.newInstance(0)));
        waitUntil(() -> data(mine).size() == 2);
        assertEquals(2, ((MineLeft.ContentBean) data(mine).get(0)).getItemType());
        assertEquals("只有字", ((TextView) item(mine, 1).findViewById(R.id.tv_content)).getText().toString());
        item(mine, 1).performClick();
        Intent opened = started(CommentActivity.class);
        assertEquals(textPost, opened.getIntExtra("activityId", 0));
    }

    @Test
    public void rankingTabListsAnotherUsersPosts() throws Exception {
        posts();
        login("13800001462");
        RecyclerView theirs = list(host(UserDetailFragment.newInstance(Integer.parseInt(author))));
        waitUntil(() -> data(theirs).size() == 2);
        assertEquals("两张图", ((MineLeft.ContentBean) data(theirs).get(0)).getContent());
    }

    @Test
    public void albumsLoadOnRefreshAndOpenThePager() throws Exception {
        posts();
        MineImageDetailPagerFragment mine = host(new MineImageDetailPagerFragment());
        refresh(mine);
        waitUntil(() -> data(list(mine)).size() == 2);

        login("13800001462");
        UserImageDetailPagerFragment theirs = host(UserImageDetailPagerFragment.newInstance(Integer.parseInt(author)));
        refresh(theirs);
        waitUntil(() -> data(list(theirs)).size() == 2);
        item(list(theirs), 1).performClick();
        Intent opened = started(ImagePagerActivity.class);
        assertArrayEquals(data(list(theirs)).toArray(), opened.getStringArrayExtra("image_urls"));
        ImagePagerActivity pager = launch(opened);
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.indicator)).getText().toString());
    }

    /** The user's pull on the list: the refresh layout hands it to its listener. */
    private static void refresh(Fragment f) {
        ((SwipeRefreshLayout.OnRefreshListener) f).onRefresh();
        settle();
    }
}
