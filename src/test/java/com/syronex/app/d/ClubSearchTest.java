/*
 * Searches clubs from the club tab's search screen. A keyword that matches one of two clubs lists
 * only that club, and tapping the result starts the club page with that club's id. An empty
 * keyword is refused with a snackbar message.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.SearchActivity;

import org.junit.Test;

/** D3: search clubs by keyword from the club tab; an empty keyword is refused on the screen. */
public class ClubSearchTest extends ClubJobTest {
    @Test
    public void aKeywordFindsTheClubsThatHoldIt() throws Exception {
        login("13800000031");
        int books = createClub("周末读书会", 3);
        createClub("夜跑团", 2);
        login("13800000032");
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_club).performClick();
        settle();
        main.findViewById(R.id.iv_search).performClick();
        SearchActivity search = launch(nextStarted());
        EditText box = search.findViewById(R.id.editText);
        // The keyword is part of one club's name only; the search is triggered through the
        // editor's search action, as the keyboard would trigger it.
        box.setText("读书");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil(() -> texts(search).contains("周末读书会"));
        // The other club must not match.
        assertFalse(texts(search).contains("夜跑团"));
        tap(search, "周末读书会");
        Intent open = nextStarted();
        assertEquals(ClubDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(books, open.getIntExtra("clubId", 0));
    }

    @Test
    public void anEmptyKeywordIsRefused() throws Exception {
        login("13800000033");
        SearchActivity search = launch(SearchActivity.class);
        ((EditText) search.findViewById(R.id.editText)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Lets the refusal snackbar appear before its text is read.
        settle();
        // The snackbar's text view is looked up in the window's decor view by the material
        // library's id.
        TextView bar = search.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("搜索内容不能为空", bar.getText().toString());
    }
}
