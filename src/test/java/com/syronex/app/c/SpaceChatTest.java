/*
 * Covers the phrase-suggestion screens, reached from Main's space chat tab and from the composer's
 * text button. A second login seeds two posts first, and each test then waits for exactly two
 * phrases. A photo picked in the tab opens SpaceChatActivity, whose chosen phrase starts a new
 * post carrying the photo. Text searched from the tab, or sent from the composer, opens
 * SpaceChatForTextActivity, whose phrase replaces the composer's text.
 */
package com.syronex.app.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.PostNewsActivity;
import com.syronex.app.ui.activity.SpaceChatActivity;
import com.syronex.app.ui.activity.SpaceChatForTextActivity;
import com.syronex.app.ui.fragment.SpaceChatFragment;

import org.junit.Test;

import java.util.Collections;

/** Job C4: phrase suggestions from a photo or a text (Main tab T2, or from a post), reused in a post. */
public class SpaceChatTest extends PostsJobTest {

    /**
     * Finds the tab among Main's attached fragments by type, not position. Failing with a message
     * keeps a later null view from hiding the cause.
     */
    private View spaceTab() {
        MainActivity main = launch(MainActivity.class);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SpaceChatFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no space chat tab");
    }

    /**
     * All seed posts come from one login whose last four digits appear as the author suffix of
     * each phrase, as 用户0401. Texts are pasted into the JSON unescaped, so they must not contain
     * quotes or backslashes.
     */
    private void othersPosted(String... texts) throws Exception {
        login("13800000401");
        for (String text : texts) {
            post("activity/api/v1/pub", "{\"content\":\"" + text + "\"}");
        }
    }

    @Test
    public void aPhotoGivesPhrasesThatOpenAPostWithThePhoto() throws Exception {
        othersPosted("山顶的风很大。", "晚霞染红了整片天空");
        login("13800000402");
        View tab = spaceTab();
        // Opens the photo picker from the tab. The pick is then reported through
        // PictureSelectionConfig.listener, the callback the picker library calls.
        tab.findViewById(R.id.ll_img).performClick();
        LocalMedia photo = new LocalMedia();
        String path = imageFile(30, 20);
        photo.setPath(path);
        // Path and compress path point at the same 30x20 file, so whichever one the screen reads
        // gives that photo.
        photo.setCompressPath(path);
        PictureSelectionConfig.listener.onResult(Collections.singletonList(photo));
        SpaceChatActivity space = launch(started(SpaceChatActivity.class));
        RecyclerView phrases = space.findViewById(R.id.recyclerView);
        waitUntil(() -> phrases.getAdapter().getItemCount() == 2);
        // Row 1 yields the phrase built from the first seed, as asserted below. 山顶的风很大。 loses its
        // final full stop and gains the author suffix, giving 山顶的风很大——用户0401.
        tapItem(phrases, 1);
        space.findViewById(R.id.iv_edit).performClick();

        PostNewsActivity post = launch(started(PostNewsActivity.class));
        assertEquals("山顶的风很大——用户0401", ((EditText) post.findViewById(R.id.editText)).getText().toString());
        // The photo from the tab comes along into the new post, so the counter shows one image.
        waitUntil(() -> "1/9".contentEquals(((TextView) post.findViewById(R.id.tv_img_num)).getText()));
        settle();
        post.findViewById(R.id.rl_publish).performClick();
        waitUntil(post::isFinishing);
        JsonObject stored = read("activity/api/v1/my").getAsJsonObject("data").getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals("山顶的风很大——用户0401", stored.get("content").getAsString());
        // Width 30 is the photo's width, proving the stored post carries that photo.
        assertEquals(30, stored.get("width").getAsInt());
    }

    @Test
    public void aPostsTextIsReplacedByTheChosenPhrase() throws Exception {
        othersPosted("海浪拍打着礁石", "城市的夜晚灯火通明");
        login("13800000403");
        // Opened with a bare intent, since only the composer's text button is under test here.
        PostNewsActivity post = launch(new Intent(app, PostNewsActivity.class));
        EditText text = post.findViewById(R.id.editText);
        text.setText("夜晚的海");
        // The button starts the text-phrase screen for a result and passes the typed text along,
        // which the next assertion reads back.
        post.findViewById(R.id.iv_text_ai).performClick();
        Intent opened = shadowOf(post).getNextStartedActivityForResult().intent;
        SpaceChatForTextActivity space = launch(opened);
        assertEquals("夜晚的海", ((TextView) space.findViewById(R.id.tv_text)).getText().toString());
        RecyclerView phrases = space.findViewById(R.id.recyclerView);
        waitUntil(() -> phrases.getAdapter().getItemCount() == 2);
        // No row is tapped before iv_edit. The phrase returned, shown below, is the one from the
        // second seed post.
        space.findViewById(R.id.iv_edit).performClick();
        returnResult(post, opened, space);
        assertEquals("城市的夜晚灯火通明——用户0401", text.getText().toString());
    }

    @Test
    public void theKeyboardsSearchShowsPhrases() throws Exception {
        othersPosted("海浪拍打着礁石", "城市的夜晚灯火通明");
        login("13800000405");
        EditText text = spaceTab().findViewById(R.id.editText);
        text.setText("夜晚的海");
        // Fires the editor action directly, as the keyboard's search key would.
        text.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        SpaceChatForTextActivity space = launch(started(SpaceChatForTextActivity.class));
        RecyclerView phrases = space.findViewById(R.id.recyclerView);
        waitUntil(() -> phrases.getAdapter().getItemCount() == 2);
    }

    @Test
    public void emptyTextOpensNothing() {
        login("13800000404");
        View tab = spaceTab();
        // Takes any already started intent out first, so the null check below sees only what the
        // go button starts.
        nextStarted();
        tab.findViewById(R.id.iv_go).performClick();
        settle();
        // With no text typed, the go button must start no text-phrase screen.
        assertNull(started(SpaceChatForTextActivity.class));
    }
}
