/*
 * Checks the joined and created club lists by hosting each fragment on a plain AppCompatActivity.
 * The host helper creates one club owned by another user and one owned by the acting user, who
 * also joins the first. The joined list must therefore show only the first club and the created
 * list only the second. The opens helper then clicks that club's row and expects the club page to
 * start with the club's id.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.fragment.CreateClubFragment;
import com.syronex.app.ui.fragment.JoinClubFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** D16: my joined and my created club lists. No screen of the app hosts these fragments, so each is put on a plain screen as a host would. */
public class MyClubListsTest extends ClubJobTest {
    /**
     * Set by host: run is the other user's club, which the acting user joins; books is the acting
     * user's own club.
     */
    private int run;
    private int books;

    private View host(Fragment fragment) throws Exception {
        login("13800000161");
        run = createClub("夜跑团", 2, "每晚十公里");
        login("13800000162");
        books = createClub("读书会", 3, "每周一本");
        post("club/api/v1/" + run + "/join", "{}");
        // A bare activity is built and set up, and the fragment is added to its content view with
        // commitNow, so its view exists as soon as this returns.
        AppCompatActivity screen = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        screen.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        settle();
        return fragment.getView();
    }

    private void opens(View list, String name, int id) {
        View row = find(list, name);
        // Climbs from the matching text view to the first ancestor that has a click listener, so
        // the click lands on the view the list listens to.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent open = nextStarted();
        assertEquals(ClubDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(id, open.getIntExtra("clubId", 0));
    }

    @Test
    public void joinedListsTheClubsIJoinedButDoNotOwn() throws Exception {
        View list = host(JoinClubFragment.attachView());
        waitUntil(() -> texts(list).contains("夜跑团|运动健身"));
        // A club the user owns does not appear among the joined ones.
        assertFalse(texts(list).contains("读书会"));
        opens(list, "夜跑团", run);
    }

    @Test
    public void createdListsOnlyTheClubsIOwn() throws Exception {
        View list = host(CreateClubFragment.attachView());
        waitUntil(() -> texts(list).contains("读书会|学习成长"));
        assertFalse(texts(list).contains("夜跑团"));
        opens(list, "读书会", books);
    }
}
