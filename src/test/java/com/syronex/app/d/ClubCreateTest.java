/*
 * Follows club creation from the club tab's create button through the type list to the name and
 * cover screen. Creating closes that screen and the type list, then starts the new club's page.
 * The club is then read back from the server to check its name, type and uploaded cover.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.InputClubNameOrAddressActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.SelectClubTypeActivity;

import org.junit.Test;

/** D7: create a club from the club tab: pick its type, give it a name and a cover, land on its page. */
public class ClubCreateTest extends ClubJobTest {
    @Test
    public void typeThenNameAndCoverThenItsPage() throws Exception {
        login("13800000071");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_club).performClick();
        settle();
        main.findViewById(R.id.rl_create_club).performClick();
        SelectClubTypeActivity types = launch(nextStarted());
        waitUntil(() -> texts(types).contains("旅行户外"));
        tap(types, "旅行户外");
        Intent next = nextStarted();
        // The 旅行户外 row is passed on as clubType 4.
        assertEquals(4, next.getIntExtra("clubType", 0));
        InputClubNameOrAddressActivity input = launch(next);
        ((EditText) input.findViewById(R.id.editText)).setText("山野徒步");
        input.findViewById(R.id.rl_select_image).performClick();
        // Answers the gallery intent the cover click started, with a 64x48 PNG.
        pick(input, image(64, 48));
        input.findViewById(R.id.tv_create).performClick();
        waitUntil(input::isFinishing);
        // Creating closes the type screen as well, not only the input screen.
        assertTrue(types.isFinishing());
        Intent opened = nextStarted();
        assertEquals(ClubDetailActivity.class.getName(), opened.getComponent().getClassName());
        int id = opened.getIntExtra("clubId", 0);
        JsonObject club = club(id);
        assertEquals("山野徒步", club.get("name").getAsString());
        assertEquals(4, club.get("type").getAsInt());
        // The cover is a file URL on the test server, so the picked image was uploaded, not sent
        // as a local path.
        assertTrue(club.get("coverImage").getAsString().startsWith(server.baseUrl() + "files/"));
        ClubDetailActivity page = launch(opened);
        // The header reads name, type label and member count. A count of 1 shows the creator is
        // the only member so far.
        waitUntil(() -> texts(page).contains("山野徒步|旅行户外 · 1成员 · |"));
    }
}
