/*
 * Tests the invitation and sharing screens end to end: the personal QR card, scanning cards and
 * club codes, binding an inviter's code, the app and club posters, and club invitation texts,
 * cards and codes. Expected values come from the server through send and fetch, so each assertion
 * compares a screen with what the backend reports. The read helpers decode a shown or saved
 * picture back to text, and film feeds an encoded frame to the scanner view. WeChatHost keeps
 * every request handed to the WeChat SDK in a static list that is cleared before each test and
 * read by lastWeChatRequest.
 */
package com.syronex.app.k;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.syronex.app.R;
import com.syronex.app.e.ClubJobTest;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.CreateInvitationCodeActivity;
import com.syronex.app.ui.activity.InvitationCardActivity;
import com.syronex.app.ui.activity.InvitationClubActivity;
import com.syronex.app.ui.activity.RogerInvitationCardActivity;
import com.syronex.app.ui.activity.RogerInvitationCodeActivity;
import com.syronex.app.ui.activity.ScanActivity;
import com.syronex.app.ui.activity.ScanCodeActivity;
import com.syronex.app.ui.activity.ScanErrorActivity;
import com.syronex.app.ui.activity.ScanSuccessActivity;
import com.syronex.app.ui.activity.ShareClubActivity;
import com.syronex.app.ui.activity.ShareInvitationCodeActivity;
import com.syronex.app.ui.activity.ShareInviteActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;

import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs K1-K8: my QR card, scanning, invite codes, sharing the app and clubs, club invitation cards and codes. */
@Config(instrumentedPackages = "com.tencent.mm.opensdk.openapi.WXAPIFactory", shadows = WeChatHost.class)
public class InviteJobsTest extends ClubJobTest {

    /**
     * WeChatHost.received is static, so it outlives a single test; emptying it here keeps
     * lastWeChatRequest from returning a request that an earlier test sent.
     */
    @Before
    public void wechatIsEmpty() {
        WeChatHost.received.clear();
    }

    /**
     * The drawable must be a BitmapDrawable, or the cast throws. A null drawable also fails, which
     * is why callers first wait for the image to be set.
     */
    private static String read(ImageView v) throws Exception {
        return read(((BitmapDrawable) v.getDrawable()).getBitmap());
    }

    /** What a phone camera reads from the QR code a picture shows. */
    private static String read(Bitmap b) throws Exception {
        // The pixels are copied into one ARGB int array with a stride equal to the width, so a 240
        // x 240 picture gives 57600 ints.
        int[] px = new int[b.getWidth() * b.getHeight()];
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // RGBLuminanceSource turns the ARGB values into brightness, and HybridBinarizer thresholds
        // them in local blocks into black and white.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)));
        try {
            // The first attempt searches the whole picture for finder patterns. If the
            // PURE_BARCODE retry in the catch also finds nothing, its NotFoundException propagates
            // and fails the test.
            return new MultiFormatReader().decode(image).getText();
        } catch (NotFoundException e) {
            // the general search misses the finder patterns of some codes shown alone
            return new MultiFormatReader().decode(image, Collections.singletonMap(DecodeHintType.PURE_BARCODE, Boolean.TRUE)).getText();
        }
    }

    private ScanActivity scanner() {
        // Permissions are granted before the scanner opens because QRCodeView.startCamera reports
        // an error and leaves the camera off without CAMERA. With the camera off, every later
        // frame is ignored.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(clubHome().findViewById(R.id.iv_menu));
        click(popup().findViewById(R.id.rl_scan));
        // Each call opens a fresh scanner from the menu. After its first decoded code, a scanner
        // stops spotting and drops any further frames.
        return follow(ScanActivity.class).get();
    }

    /** The camera's part: it films a screen that shows this code. */
    private static void film(ScanActivity scan, String code) {
        ((ZXingView) scan.findViewById(R.id.zxingview)).onPreviewFrame(QRCodeEncoder.syncEncodeQRCode(code, 240));
        // onPreviewFrame decodes the frame synchronously, and a frame is dropped unless the camera
        // is started and spotting. settle then lets the screens react before the caller checks
        // them.
        settle();
    }

    @Test
    public void k1MyCardShowsMyCode() throws Exception {
        login("13800000001");
        click(clubHome().findViewById(R.id.iv_menu));
        click(popup().findViewById(R.id.rl_scan_code));
        ScanCodeActivity card = follow(ScanCodeActivity.class).get();
        // The QR image can be set after the screen appears, so the test waits for it before
        // decoding.
        waitUntil(() -> ((ImageView) card.findViewById(R.id.iv_scan_code)).getDrawable() != null);
        assertEquals("用户0001", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());
        // The decoded text must equal the card code the server returns for the same user.
        assertEquals(send("GET", "mine/api/v1/card/qrcode").getAsString(), read(card.findViewById(R.id.iv_scan_code)));
    }

    @Test
    public void k2ScanningACardFollowsItsOwnerAndAClubCodeJoinsTheClub() throws Exception {
        login("13800000001");
        // The card and club codes are taken as the first user. The second user then scans them.
        String card = send("GET", "mine/api/v1/card/qrcode").getAsString();
        int club = createClub("晨跑团");
        String clubQr = fetch("club/api/v2/" + club + "/detail").get("qrcode").getAsString();
        login("13800000002");
        film(scanner(), card);
        ScanSuccessActivity done = follow(ScanSuccessActivity.class).get();
        assertEquals("用户0001", ((TextView) done.findViewById(R.id.tv_name)).getText().toString());
        // Exactly one followed user after the scan shows that scanning the card made the scanner
        // follow the card's owner.
        assertEquals(1, fetch("user/api/v1/following/list?page=0&pageSize=10").getAsJsonArray("content").size());

        // A new scanner is needed because the previous one stopped spotting after its first code.
        film(scanner(), clubQr);
        assertEquals("晨跑团", ((TextView) follow(ScanSuccessActivity.class).get().findViewById(R.id.tv_name)).getText().toString());
        // The club code does not merely show the club: the server must now report the second user
        // as joined.
        assertTrue(fetch("club/api/v2/" + club + "/detail").get("joined").getAsBoolean());

        // A text that is neither a user card nor a club code has to lead to the error screen.
        film(scanner(), "https://example.invalid/not-ours");
        follow(ScanErrorActivity.class);
    }

    /**
     * Returns the text it typed, so a caller can reuse it as the expected value.
     */
    private static String typed(View screen, int edit, String text) {
        ((EditText) screen.findViewById(edit)).setText(text);
        return text;
    }

    private static boolean shown(View v) {
        // Only VISIBLE counts; INVISIBLE and GONE both give false.
        return v.getVisibility() == View.VISIBLE;
    }

    private String clipboard() {
        // Reads the first item of the primary clip. If nothing was copied, getPrimaryClip gives
        // null and this throws instead of returning text.
        return ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getPrimaryClip().getItemAt(0).getText().toString();
    }

    private SendMessageToWX.Req lastWeChatRequest() {
        // settle comes first so a share the app posts for later has reached the SDK. The newest
        // request is taken, so successive shares in one test each check their own request.
        settle();
        assertTrue("nothing handed to WeChat", !WeChatHost.received.isEmpty());
        return (SendMessageToWX.Req) WeChatHost.received.get(WeChatHost.received.size() - 1);
    }

    @Test
    public void k3BindAnInvitersCodeAndSeeMyInvitees() throws Exception {
        login("13800000001");
        String code = send("GET", "user/api/v1/invite_code").getAsString();
        login("13800000002");
        click(clubHome().findViewById(R.id.iv_user));
        click(main.findViewById(R.id.rl_scan_code));
        ShareInvitationCodeActivity invite = follow(ShareInvitationCodeActivity.class).get();
        // The binding form sits in the list's header view, so the fields are looked up inside that
        // header.
        View header = lay(invite.findViewById(R.id.recyclerView));
        assertTrue(shown(header.findViewById(R.id.rl_normal)));
        // The code is tried empty, then wrong ("123"), then real, and each rejection must show its
        // own message before the real code binds.
        click(header.findViewById(R.id.tv_invite));
        assertEquals("邀请码不能为空", snackbar(invite));
        typed(header, R.id.edit, "123");
        click(header.findViewById(R.id.tv_invite));
        assertEquals("邀请码错误", snackbar(invite));
        typed(header, R.id.edit, code);
        click(header.findViewById(R.id.tv_invite));
        // Binding shows the inviter's count and name asynchronously, so the test waits for the
        // count text.
        waitUntil(() -> "他邀请了1人".contentEquals(((TextView) header.findViewById(R.id.tv_invitation_num)).getText()));
        assertEquals("用户0001", ((TextView) header.findViewById(R.id.tv_invitation_name)).getText().toString());
        assertTrue(shown(header.findViewById(R.id.rl_selector)));
        click(invite.findViewById(R.id.iv_back));
        // Back must close only the invite screen and leave the main screen running.
        assertTrue(invite.isFinishing());
        assertFalse(main.isFinishing());

        login("13800000001");
        // The inviter's screen is built directly rather than reached through the menu. The list
        // must then name the second user as an invitee.
        ShareInvitationCodeActivity mine = org.robolectric.Robolectric.buildActivity(ShareInvitationCodeActivity.class).setup().get();
        settle();
        assertTrue(texts(mine.findViewById(R.id.recyclerView)).contains("用户0002"));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void k4ShareTheAppPosterToWeChatOrSaveIt() throws Exception {
        login("13800000001");
        String code = send("GET", "user/api/v1/invite_code").getAsString();
        click(clubHome().findViewById(R.id.iv_user));
        click(main.findViewById(R.id.rl_scan_code));
        ShareInvitationCodeActivity invite = follow(ShareInvitationCodeActivity.class).get();
        click(lay(invite.findViewById(R.id.recyclerView)).findViewById(R.id.rl_invitation));
        ShareInviteActivity poster = follow(ShareInviteActivity.class).get();
        assertEquals("邀请码：" + code, ((TextView) poster.findViewById(R.id.tv_invite)).getText().toString());
        waitUntil(() -> ((ImageView) poster.findViewById(R.id.iv_qr)).getDrawable() != null);
        // The poster's QR holds the download link, not the user's invite code, which appears only
        // in text.
        assertEquals("https://app-download.example/H5/xz/index.html", read(poster.findViewById(R.id.iv_qr)));
        click(poster.findViewById(R.id.iv_share_wx));
        SendMessageToWX.Req req = lastWeChatRequest();
        assertTrue(req.message.mediaObject instanceof WXImageObject);
        // The friend button must target a chat session, and the moments button (below) must target
        // the timeline.
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene);
        click(poster.findViewById(R.id.iv_share_wx_pyq));
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, lastWeChatRequest().scene);
        click(poster.findViewById(R.id.iv_save_img));
        assertEquals("图片保存成功", snackbar(poster));
        // After saving, the share bar must still be visible.
        assertTrue(shown(poster.findViewById(R.id.rl_share)));
        // The saved poster is read from external storage under appshare/club.png.
        Bitmap saved = BitmapFactory.decodeStream(new FileInputStream(new File(Environment.getExternalStorageDirectory(), "appshare/club.png")));
        int[] px = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(px, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        // Neither control colour may appear in any pixel, so the saved image holds the poster and
        // not the screen's controls.
        for (int control : new int[] {poster.getColor(R.color.control_01), poster.getColor(R.color.control_02)}) {
            assertFalse("a control of the screen is in the poster", Arrays.stream(px).anyMatch(p -> p == control));
        }
        // The saved file must still hold a readable QR code with the same link.
        assertEquals("https://app-download.example/H5/xz/index.html", read(saved));
    }

    @Test
    public void k5ShareAClubAsAQrPoster() throws Exception {
        login("13800000001");
        int club = createClub("晨跑团");
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.iv_menu));
        click(sheet(detail).findViewById(R.id.rl_yq));
        ShareClubActivity poster = follow(ShareClubActivity.class).get();
        assertEquals("晨跑团", ((TextView) poster.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("运动健身", ((TextView) poster.findViewById(R.id.tv_club_type)).getText().toString());
        assertEquals("用户0001", ((TextView) poster.findViewById(R.id.tv_nick)).getText().toString());
        waitUntil(() -> ((ImageView) poster.findViewById(R.id.iv_scan)).getDrawable() != null);
        // The poster's code must decode to the club's qrcode as the server reports it.
        assertEquals(fetch("club/api/v2/" + club + "/detail").get("qrcode").getAsString(), read(poster.findViewById(R.id.iv_scan)));
        click(poster.findViewById(R.id.iv_share_wx));
        assertTrue(lastWeChatRequest().message.mediaObject instanceof WXImageObject);
        // Saving the club poster reports success the same way as the app poster.
        click(poster.findViewById(R.id.iv_down_load));
        assertEquals("图片保存成功", snackbar(poster));
    }

    @Test
    public void k6InviteToAClubByWeChatTextOrCopiedText() throws Exception {
        login("13800000001");
        int club = createClub("晨跑团");
        String code = fetch("club/api/v2/" + club + "/detail").get("inviteCode").getAsString();
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.iv_share));
        click(sheet(detail).findViewById(R.id.iv_share_wx));
        // The menu's share must send plain text, which contains the club name and the sentence
        // with the invite code.
        String sent = ((WXTextObject) lastWeChatRequest().message.mediaObject).text;
        assertTrue(sent, sent.contains("晨跑团") && sent.contains("邀请码是" + code));
        click(sheet(detail).findViewById(R.id.iv_share_other));
        // The other-share option copies the same invitation to the clipboard.
        assertTrue(clipboard().contains("邀请码是" + code));

        click(detail.findViewById(R.id.rl_settings));
        click(sheet(detail).findViewById(R.id.rl_setting_share));
        InvitationClubActivity invite = follow(InvitationClubActivity.class).get();
        click(invite.findViewById(R.id.rl_share_link));
        sent = ((WXTextObject) lastWeChatRequest().message.mediaObject).text;
        // The settings route sends its own text, which names the club as "俱乐部/" plus its name and
        // still carries the code.
        assertTrue(sent, sent.contains("俱乐部/晨跑团") && sent.contains("邀请码是" + code));
    }

    @Test
    public void k7ClubInvitationCardShowsTheClubsCodeAndSavesIt() throws Exception {
        login("13800000001");
        int club = createClub("晨跑团");
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.iv_yq));
        click(sheet(detail).findViewById(R.id.rl_share_scan));
        InvitationCardActivity card = follow(InvitationCardActivity.class).get();
        assertEquals("俱乐部/晨跑团", ((TextView) card.findViewById(R.id.tv_club_name)).getText().toString());
        waitUntil(() -> ((ImageView) card.findViewById(R.id.iv_scan)).getDrawable() != null);
        String qrcode = fetch("club/api/v2/" + club + "/detail").get("qrcode").getAsString();
        assertEquals(qrcode, read(card.findViewById(R.id.iv_scan)));
        // The card saves to demoapp/club.png under external storage.
        File saved = new File(Environment.getExternalStorageDirectory(), "demoapp/club.png");
        // Each option of the save dialog, item 1 then item 0, must produce the saved card.
        for (int item : new int[] {1, 0}) {
            // Deleting the file first means saved.exists() can only become true through this
            // round's save.
            saved.delete();
            click(card.findViewById(R.id.iv_save));
            android.app.AlertDialog choose = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            shadowOf(choose).clickOnItem(item);
            // The test waits for both the snackbar and the file, since either can come first.
            waitUntil(() -> "图片保存成功".equals(snackbar(card)) && saved.exists());
            // The saved image must decode to the club's code.
            assertEquals(qrcode, read(BitmapFactory.decodeFile(saved.getPath())));
        }
    }

    @Test
    public void k8JoinAClubWithItsInvitationCode() throws Exception {
        login("13800000001");
        int club = createClub("晨跑团");
        String code = fetch("club/api/v2/" + club + "/detail").get("inviteCode").getAsString();
        ClubDetailActivity detail = openClub(0);
        click(detail.findViewById(R.id.iv_share));
        click(sheet(detail).findViewById(R.id.rl_share_code));
        CreateInvitationCodeActivity shown = follow(CreateInvitationCodeActivity.class).get();
        assertEquals(code, ((TextView) shown.findViewById(R.id.tv_invite)).getText().toString());
        click(shown.findViewById(R.id.iv_copy));
        // Copying places exactly the code on the clipboard, with no surrounding text.
        assertEquals(code, clipboard());

        login("13800000002");
        View home = clubHome();
        lay(home.findViewById(R.id.recyclerView));
        click(home.findViewById(R.id.rl_yqh));
        // The joining user passes an intermediate card screen before reaching the code form.
        click(follow(RogerInvitationCardActivity.class).get().findViewById(R.id.tv_sure));
        RogerInvitationCodeActivity join = follow(RogerInvitationCodeActivity.class).get();
        click(join.findViewById(R.id.tv_submit));
        // Submitting an empty field gives a prompt instead of a server call.
        assertEquals("请输入邀请码", snackbar(join));
        // The wrong code is chosen so that it never equals the real one: if the real code is
        // "00000", "00001" is typed instead.
        typed(join.getWindow().getDecorView(), R.id.editText, code.equals("00000") ? "00001" : "00000");
        click(join.findViewById(R.id.tv_submit));
        waitUntil(() -> "邀请码不存在".equals(snackbar(join)));
        typed(join.getWindow().getDecorView(), R.id.editText, code);
        click(join.findViewById(R.id.tv_submit));
        waitUntil(() -> "加入俱乐部成功".equals(snackbar(join)));
        // Success is checked on the server, not only in the snackbar.
        assertTrue(fetch("club/api/v2/" + club + "/detail").get("joined").getAsBoolean());
    }

    @Test
    public void theScannerWaitsForTheCameraPermission() throws Exception {
        // Unlike scanner(), nothing is granted here, so the scanner opens without the camera
        // permission.
        login("13800000001");
        String card = send("GET", "mine/api/v1/card/qrcode").getAsString();
        click(clubHome().findViewById(R.id.iv_menu));
        click(popup().findViewById(R.id.rl_scan));
        ScanActivity scan = follow(ScanActivity.class).get();
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(scan).getLastRequestedPermission();
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.CAMERA));
        // The next started intent is the system permission request, not a scan result.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", nextStarted().getAction());
        film(scan, card);
        // A frame before the grant starts no screen, because the camera never started and the
        // frame is dropped.
        assertEquals(null, nextStarted());
        shadowOf(app).grantPermissions(asked.requestedPermissions);
        // A new int array is all zeros, and zero equals PackageManager.PERMISSION_GRANTED, so
        // every requested permission is reported granted.
        int[] granted = new int[asked.requestedPermissions.length];
        // The callback is called directly with the request's own code and permissions. After that,
        // the next frame is decoded and leads to the success screen.
        scan.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, granted);
        film(scan, card);
        follow(ScanSuccessActivity.class);
    }
}
