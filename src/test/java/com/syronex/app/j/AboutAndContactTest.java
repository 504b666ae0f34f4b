/*
 * Launches each screen directly rather than through the settings page, then checks what it shows
 * or starts: About's version and user agreement page, sharing a page, copying the contact address
 * and switching to English. Page loads are read from Robolectric's WebView shadow, and the share
 * outcome from captured logs, since no real browser or WeChat app runs. Text views are read with
 * SettingsJob.text.
 */
package com.syronex.app.j;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.DialogFragment;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.AboutAsActivity;
import com.syronex.app.ui.activity.ChangeLanguageActivity;
import com.syronex.app.ui.activity.ContactUsActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.WebViewsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** Jobs J4 and J5: about and the legal pages (a page shared to WeChat), contact us, change the language. */
public class AboutAndContactTest extends JobTest {

    @Test
    public void aboutShowsTheVersionAndOpensTheUserAgreement() throws Exception {
        AboutAsActivity about = launch(AboutAsActivity.class);
        assertEquals("Version 3.0.1", SettingsJob.text(about, R.id.tv_version));
        about.findViewById(R.id.tv_yhxy).performClick();
        // The agreement row starts an activity rather than showing one; nextStarted takes that
        // intent and launch builds the activity from it.
        WebViewsActivity page = launch(nextStarted());
        assertEquals("用户协议", SettingsJob.text(page, R.id.tv_title));
        WebView web = page.findViewById(R.id.webView);
        assertEquals("http://www.site.example/H5/UserAgreement/index.html", shadowOf(web).getLastLoadedUrl());
        // This page was opened without isShare, so its share button stays hidden; the next test
        // passes isShare=true to get it.
        assertEquals(View.GONE, page.findViewById(R.id.iv_share).getVisibility());
    }

    @Test
    public void aSharedPageGoesToTheWechatSdk() throws Exception {
        WebViewsActivity page = launch(new Intent(app, WebViewsActivity.class).putExtra("htmlUrl", "https://site.example/H5/sq/index.html")
                .putExtra("title", "社区公约").putExtra("isShare", true));
        page.findViewById(R.id.iv_share).performClick();
        settle();
        DialogFragment share = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("BottomPayDialog");
        assertNotNull(share);
        share.getView().findViewById(R.id.rl_share_wx).performClick();
        // no WeChat app can be had here: the served SDK declines to send
        waitUntil(() -> ShadowLog.getLogs().stream().anyMatch(l -> "微信分享 webpage：false".equals(l.msg)));
        // The share sheet must be dismissed after the tap even though nothing was sent.
        assertTrue(page.getSupportFragmentManager().findFragmentByTag("BottomPayDialog") == null);
    }

    @Test
    public void contactUsCopiesTheAddress() {
        ContactUsActivity contact = launch(ContactUsActivity.class);
        contact.findViewById(R.id.rl_email).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text is read from the first item of the primary clip.
        assertEquals("support@example.com", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void changingTheLanguageClosesTheScreens() {
        login("13800000051");
        MainActivity main = launch(MainActivity.class);
        ChangeLanguageActivity language = launch(ChangeLanguageActivity.class);
        language.findViewById(R.id.rl_english).performClick();
        // Both screens must already be finishing right after the click, with no wait, so the
        // language change finishes Main as well as itself at once.
        assertTrue(language.isFinishing());
        assertTrue(main.isFinishing());
    }
}
