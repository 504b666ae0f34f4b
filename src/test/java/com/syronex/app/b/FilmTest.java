/*
 * Checks the main screen's film tab against posts seeded through the server, where one user posts
 * under tag 2 and once untagged and a second posts twice under tag 3. The first test reads the
 * album list, its header counts and both pages of the fragment's inner pager once their lists have
 * loaded. The second taps an album and launches the recorded intent by hand into FilmTypeActivity,
 * then reads that tag's wall.
 */
package com.syronex.app.b;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.syronex.app.R;
import com.syronex.app.model.Discovery;
import com.syronex.app.ui.activity.FilmTypeActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.FilmFragment;

import org.junit.Test;

/** B6 the tag albums of tab T0 with my tag posts and everyone's; B7 one tag's wall opened from its album. */
public class FilmTest extends FeedJobTest {

    @Test
    public void tagAlbumsCountPostsAndPageMineAndEveryones() throws Exception {
        // Seeds as two users in turn; 0051 posts under tag 2 and once with no tag, then 0052 posts
        // twice under tag 3 and stays signed in for the screens.
        login("13800000051");
        publish("雪山", 2, null);
        publish("无标签", null, null);
        login("13800000052");
        publish("早餐", 3, null);
        publish("午饭", 3, null);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_film).performClick();
        settle();
        FilmFragment film = (FilmFragment) page(main.getSupportFragmentManager(), 0);
        RecyclerView albums = film.getView().findViewById(R.id.recyclerView);
        // Six albums load; with posts under tags 2 and 3 only, the header reads "2/6".
        waitUntil(() -> feed(albums).getData().size() == 6);
        assertEquals("2/6", ((TextView) film.getView().findViewById(R.id.tv_film_num)).getText().toString());
        // Position 2 is the album counting the two tag-3 posts; the untagged post adds to no
        // album.
        TextView food = albums.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_film_name);
        assertEquals("美食", food.getText().toString());
        assertEquals("2", ((TextView) albums.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_num)).getText().toString());

        // Page 1 holds everyone's tagged posts, the three that have a tag, and page 0 only the
        // signed-in user's two, newest first, so "午饭" leads.
        RecyclerView everyone = page(film, 1);
        RecyclerView mine = page(film, 0);
        waitUntil(() -> feed(everyone).getData().size() == 3 && feed(mine).getData().size() == 2);
        assertEquals("2", ((TextView) film.getView().findViewById(R.id.tv_photo_num)).getText().toString());
        assertEquals("午饭", ((Discovery.ContentBean) feed(mine).getData().get(0)).getContent());
    }

    @Test
    public void anAlbumOpensItsTagsWall() throws Exception {
        login("13800000053");
        publish("早餐", 3, null);
        publish("雪山", 2, null);
        publish("午饭", 3, null);
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_film).performClick();
        settle();
        FilmFragment film = (FilmFragment) page(main.getSupportFragmentManager(), 0);
        RecyclerView albums = film.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> feed(albums).getData().size() == 6);
        albums.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent opened = nextStarted();
        assertEquals(FilmTypeActivity.class.getName(), opened.getComponent().getClassName());
        FilmTypeActivity wall = launch(opened);
        assertEquals("美食", ((TextView) wall.findViewById(R.id.tv_film_name)).getText().toString());
        assertEquals("2条动态", ((TextView) wall.findViewById(R.id.tv_film_num)).getText().toString());
        RecyclerView posts = wall.findViewById(R.id.recyclerView);
        waitUntil(() -> feed(posts).getData().size() == 2);
        assertEquals("午饭", ((TextView) posts.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("早餐", ((TextView) posts.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_content)).getText().toString());
    }

    /**
     * Resolves a page of the fragment's inner pager through its child fragment manager, then that
     * page's list; a page not yet created would throw here.
     */
    private static RecyclerView page(FilmFragment film, int index) {
        return page(film.getChildFragmentManager(), index).getView().findViewById(R.id.recyclerView);
    }
}
