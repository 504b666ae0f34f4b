/*
 * Edits a club's info two ways. On the page of a club with no description, the owner gets a sheet
 * whose edit entry opens the edit screen. Saving there with an empty description is refused with a
 * snackbar. Name, description, type, cover and header are then changed and checked on the server.
 * The settings screen, launched by hand with the club's JSON, saves a new name and cover.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubSettingActivity;
import com.syronex.app.ui.activity.UpdateClubInfoActivity;

import org.junit.Test;

/** D8: the owner of a club without a description is offered the edit sheet; name, type, description, cover and header change; or in the club settings (a screen nothing starts). */
public class ClubEditTest extends ClubJobTest {
    @Test
    public void theOwnerEditsTheClubFromTheSheetOfItsPage() throws Exception {
        login("13800000081");
        // The two-argument createClub leaves the description empty.
        int id = createClub("山野徒步", 4);
        ClubDetailActivity page = openClub(id);
        // dialog() gives the decor view of the latest dialog, here the sheet the page showed.
        dialog().findViewById(R.id.tv_update_club).performClick();
        UpdateClubInfoActivity edit = launch(nextStarted());
        assertEquals("山野徒步", ((EditText) edit.findViewById(R.id.editTitle)).getText().toString());
        // The cover before editing, kept to compare after saving. A club without a cover gives
        // JSON null, mapped here to null.
        String cover = club(id).get("coverImage").isJsonNull() ? null : club(id).get("coverImage").getAsString();

        edit.findViewById(R.id.rl_update_bg).performClick();
        pick(edit, image(80, 40));
        edit.findViewById(R.id.tv_save).performClick();
        settle();
        // The description is still empty, so the save is refused and the screen stays open.
        assertEquals("俱乐部介绍不能为空", snackbar(edit));

        ((EditText) edit.findViewById(R.id.editTitle)).setText("城郊徒步");
        ((EditText) edit.findViewById(R.id.edit_info)).setText("周末一起走山路");
        edit.findViewById(R.id.iv_type).performClick();
        settle();
        // The type comes from a list in a dialog. 运动健身 is stored as type 2.
        tapRow((ListView) dialog().findViewById(R.id.listView), "运动健身");
        edit.findViewById(R.id.rl_update_header).performClick();
        pick(edit, image(30, 30));
        edit.findViewById(R.id.tv_save).performClick();
        waitUntil(edit::isFinishing);

        JsonObject club = club(id);
        assertEquals("城郊徒步", club.get("name").getAsString());
        assertEquals("周末一起走山路", club.get("description").getAsString());
        assertEquals(2, club.get("type").getAsInt());
        // The cover changed even though it was picked before the refused save, so that pick
        // survived the refusal.
        assertNotEquals(cover, club.get("coverImage").getAsString());
        assertTrue(club.get("imagePath").getAsString().startsWith(server.baseUrl() + "files/"));
    }

    @Test
    public void theClubSettingsSaveANewNameAndCover() throws Exception {
        login("13800000082");
        int id = createClub("读书会", 3, "每周一本");
        // Launched with the detail answer's JSON as the clubInfo extra.
        ClubSettingActivity settings = launch(new Intent(app, ClubSettingActivity.class).putExtra("clubInfo", club(id).toString()));
        settings.findViewById(R.id.rl_club_img).performClick();
        pick(settings, image(50, 50));
        ((EditText) settings.findViewById(R.id.edit_name)).setText("周末读书会");
        settings.findViewById(R.id.tv_save).performClick();
        waitUntil(settings::isFinishing);
        JsonObject club = club(id);
        assertEquals("周末读书会", club.get("name").getAsString());
        assertTrue(club.get("coverImage").getAsString().startsWith(server.baseUrl() + "files/"));
    }
}
