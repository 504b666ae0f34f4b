/*
 * Each test logs in with its own phone number and launches MainActivity. The first two wait until
 * the IM client reports that user as signed in and check which nickname it keeps. The other two
 * publish a release on the server and check whether Main offers it.
 */
package com.syronex.app.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;

import com.syronex.app.JobTest;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.widget.CheckVersionDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs A6 and A7: Main signs in to the IM service (registering first when needed), registers the push device and checks the version. */
public class MainStartTest extends JobTest {

    /**
     * getMyInfo is tested for null first, because it has no user before sign-in; the wait ends
     * only when its user name equals the app's user id.
     */
    private void waitForIm(String userId) {
        waitUntil(() -> JMessageClient.getMyInfo() != null && userId.equals(JMessageClient.getMyInfo().getUserName()));
    }

    @Test
    public void aNewUserIsRegisteredOnTheImServiceAndSignedIn() {
        String me = login("13800000011");
        launch(MainActivity.class);
        waitForIm(me);
        // The expected nickname ends in the phone's last four digits, so 13800000011 gives 0011.
        assertEquals("用户0011", JMessageClient.getMyInfo().getNickname());
    }

    @Test
    public void aRegisteredImUserIsSignedInAgain() {
        String me = login("13800000012");
        RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
        info.setNickname("先前的名字");
        // The IM account exists before Main starts, so Main has to sign in rather than register,
        // and the earlier nickname must survive.
        JMessageClient.register(me, me, info, null);
        launch(MainActivity.class);
        waitForIm(me);
        assertEquals("先前的名字", JMessageClient.getMyInfo().getNickname());
    }

    @Test
    public void mainRegistersThePushDeviceAndOffersANewerVersion() {
        String me = login("13800000013");
        server.publishRelease("3.2.0", "修复了一些问题", "https://download.example/app.apk");
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof CheckVersionDialog);
        // The server must hold, for this user, the same registration id the push SDK reports to
        // the app.
        assertEquals(JPushInterface.getRegistrationID(app), server.deviceOf(me));
        CheckVersionDialog dialog = (CheckVersionDialog) ShadowDialog.getLatestDialog();
        assertEquals("修复了一些问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The positive button opens the published download link as an ACTION_VIEW intent started
        // from Main.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals(Uri.parse("https://download.example/app.apk"), download.getData());
    }

    @Test
    public void theCurrentVersionIsNotOfferedAgain() {
        login("13800000014");
        server.publishRelease("3.0.1", "当前版本", "https://download.example/app.apk");
        launch(MainActivity.class);
        settle();
        // instanceof is false on null, so this passes when no dialog was shown at all as well as
        // when another kind was shown.
        assertFalse(ShadowDialog.getLatestDialog() instanceof CheckVersionDialog);
    }
}
