/*
 * Walks the profile screen, reached from the sheet's edit button, and each row's edit screen,
 * checking both the server profile and the values saved locally through SpUtils. openProfile keeps
 * the screen's ActivityController in info so row() can pause and resume it, which imitates a
 * return from an editor before a row's text is read. editText drives the single text editor shared
 * by the nickname, occupation and intro rows. The remaining tests go through the gender bottom
 * sheet, the date picker dialog and the two-level region and city lists.
 */
package com.syronex.app.h;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.ChooseCityActivity;
import com.syronex.app.ui.activity.UpdateAddressNextActivity;
import com.syronex.app.ui.activity.UpdateBirthdayActivity;
import com.syronex.app.ui.activity.UpdateNickActivity;
import com.syronex.app.ui.activity.UpdateSexActivity;
import com.syronex.app.ui.activity.UpdateUserInfoActivity;
import com.syronex.app.util.SpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

/** Jobs H9-H13: the profile screen from the sheet's edit button, and each row's edit screen. */
public class ProfileEditTest extends ProfileJobTest {

    /**
     * Set by openProfile and used by row(), editText and the tests; every test calls openProfile
     * first.
     */
    private ActivityController<UpdateUserInfoActivity> info;

    /** Opens the profile screen from the sheet, keeping its controller so a return can resume it. */
    private UpdateUserInfoActivity openProfile(String phone) throws Exception {
        login(phone);
        openSheet().findViewById(R.id.iv_update).performClick();
        // Built from the intent the sheet started rather than launched, so the controller stays at
        // hand for later resumes.
        info = Robolectric.buildActivity(UpdateUserInfoActivity.class, started(UpdateUserInfoActivity.class)).setup();
        settle();
        return info.get();
    }

    /** Back on the profile screen: it resumes and reloads the profile. */
    private String row(int id) {
        // Pausing then resuming runs the screen's resume path, so the row shows what the editor
        // saved.
        info.pause().resume();
        settle();
        return ((TextView) info.get().findViewById(id)).getText().toString();
    }

    private JsonObject profile() throws IOException {
        return getJson("user/api/v1/profile").getAsJsonObject("data");
    }

    /**
     * The row id picks which field UpdateNickActivity edits. The editor is returned so callers can
     * check whether saving finished it.
     */
    private UpdateNickActivity editText(int row, String text) throws Exception {
        info.get().findViewById(row).performClick();
        UpdateNickActivity nick = open(UpdateNickActivity.class);
        ((EditText) nick.findViewById(R.id.edit)).setText(text);
        settle();
        nick.findViewById(R.id.tv_save).performClick();
        settle();
        return nick;
    }

    @Test
    public void avatarPickedFromTheGalleryBecomesMyAvatar() throws Exception {
        UpdateUserInfoActivity screen = openProfile("13800001451");
        assertEquals("用户1451", ((TextView) screen.findViewById(R.id.tv_name)).getText().toString());
        screen.findViewById(R.id.rl_header).performClick();
        // The header row starts a picker for result, answered here with one 30×30 PNG.
        pickForResult(screen, imageFile(30, 30));
        // Polls until the avatar path is saved locally, since the upload is asynchronous.
        waitUntil(() -> !SpUtils.getParam(app, "userImage", "").toString().isEmpty());
        // The locally saved path must equal the server's imagePath.
        assertEquals(profile().get("imagePath").getAsString(), SpUtils.getParam(app, "userImage", ""));
        // An avatar change leaves the background unset.
        assertTrue(profile().get("backgroundImage").isJsonNull());
    }

    @Test
    public void nicknameOccupationAndIntroGoToTheirOwnFields() throws Exception {
        openProfile("13800001452");
        // A non-empty nickname saves and finishes the editor.
        assertTrue(editText(R.id.rl_nick, "小王").isFinishing());
        assertEquals("小王", row(R.id.tv_name));
        // The nickname is also saved locally under "nickName".
        assertEquals("小王", SpUtils.getParam(app, "nickName", ""));
        editText(R.id.rl_dw, "摄影师");
        editText(R.id.rl_info, "喜欢爬山");
        assertEquals("摄影师", row(R.id.tv_dw));
        assertEquals("喜欢爬山", row(R.id.tv_info));
        // The occupation and intro edits leave the nickname on the server unchanged.
        assertEquals("小王", profile().get("nickname").getAsString());
        info.get().findViewById(R.id.rl_dw).performClick();
        // Reopening the occupation row fills the editor with the saved value.
        assertEquals("摄影师", ((EditText) open(UpdateNickActivity.class).findViewById(R.id.edit)).getText().toString());
    }

    @Test
    public void anEmptyNicknameIsNotSent() throws Exception {
        openProfile("13800001453");
        // An empty nickname leaves the editor open and the server's default nickname as it was.
        assertFalse(editText(R.id.rl_nick, "").isFinishing());
        assertEquals("用户1453", profile().get("nickname").getAsString());
    }

    @Test
    public void genderPickedInTheSheetIsSaved() throws Exception {
        openProfile("13800001454");
        info.get().findViewById(R.id.rl_sex).performClick();
        UpdateSexActivity sex = open(UpdateSexActivity.class);
        sex.findViewById(R.id.tv_sex).performClick();
        // Choosing the sex field opens a bottom dialog tagged "BottomDialog"; its tv_nan option is
        // picked.
        settle();
        ((DialogFragment) sex.getSupportFragmentManager().findFragmentByTag("BottomDialog"))
                .getView().findViewById(R.id.tv_nan).performClick();
        settle();
        sex.findViewById(R.id.tv_save).performClick();
        waitUntil(sex::isFinishing);
        // The server stores this choice as gender 1, and the row shows "男".
        assertEquals(1, profile().get("gender").getAsInt());
        assertEquals("男", row(R.id.tv_sex));

        info.get().findViewById(R.id.rl_sex).performClick();
        UpdateSexActivity again = open(UpdateSexActivity.class);
        again.findViewById(R.id.tv_save).performClick();
        settle();
        // Saving again without choosing in the sheet does not finish the screen.
        assertFalse(again.isFinishing());
    }

    @Test
    public void birthdayPickedInTheDatePickerIsSaved() throws Exception {
        openProfile("13800001455");
        info.get().findViewById(R.id.rl_sr).performClick();
        UpdateBirthdayActivity birthday = open(UpdateBirthdayActivity.class);
        birthday.findViewById(R.id.tv_birthday).performClick();
        settle();
        Dialog picker = ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 4 is May and the date shows as 1990-05-20.
        find(picker.getWindow().getDecorView(), DatePicker.class).updateDate(1990, 4, 20);
        // button1 is the dialog's positive button.
        picker.findViewById(android.R.id.button1).performClick();
        settle();
        assertEquals("1990-05-20", ((TextView) birthday.findViewById(R.id.tv_birthday)).getText().toString());
        birthday.findViewById(R.id.tv_save).performClick();
        waitUntil(birthday::isFinishing);
        assertEquals("1990-05-20", row(R.id.tv_sr));
    }

    @Test
    public void cityPickedUnderItsRegionIsSaved() throws Exception {
        openProfile("13800001456");
        info.get().findViewById(R.id.rl_address).performClick();
        UpdateAddressNextActivity regions = open(UpdateAddressNextActivity.class);
        RecyclerView regionList = regions.findViewById(R.id.recyclerView);
        // Waits for at least five regions so index 4 exists.
        waitUntil(() -> data(regionList).size() > 4);
        assertEquals("广东", ((TextView) item(regionList, 4).findViewById(R.id.tv_name)).getText().toString());
        item(regionList, 4).performClick();
        ChooseCityActivity cities = open(ChooseCityActivity.class);
        RecyclerView cityList = cities.findViewById(R.id.recyclerView);
        // Row 1 of the chosen region's city list.
        assertEquals("深圳", ((TextView) item(cityList, 1).findViewById(R.id.tv_name)).getText().toString());
        item(cityList, 1).performClick();
        settle();
        cities.findViewById(R.id.btn_save).performClick();
        waitUntil(cities::isFinishing);
        // Saving the city finishes both the city and the region screens.
        assertTrue(regions.isFinishing());
        assertEquals("深圳", row(R.id.tv_address));
    }

    /**
     * Depth-first search that checks root itself first and returns the first view of class c, or
     * null when none lies under root.
     */
    private static <T extends View> T find(View root, Class<T> c) {
        if (c.isInstance(root)) {
            return c.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), c);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
