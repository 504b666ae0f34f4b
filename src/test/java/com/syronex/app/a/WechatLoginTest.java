/*
 * Runs WeChat login with no WeChat app. The test taps WeChat on the login screen, then sends a
 * SendAuth answer through the SDK's message channel as if it came from WeChat. That answer opens
 * WXEntryActivity, and after it finishes the resumed login screen starts the next screen. A new
 * WeChat user goes to SurePhoneActivity with an openId. Binding a phone there logs in, so a later
 * login with the same code reaches Main. A declined answer starts nothing and stores no openid.
 */
package com.syronex.app.a;

import static com.syronex.app.a.PhoneLoginTest.typeInto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.SurePhoneActivity;
import com.syronex.app.ui.activity.VerificationCodeActivity;
import com.syronex.app.util.SpUtils;
import com.syronex.app.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/** Jobs A4 and A5: log in with WeChat (the SendAuth answer comes back through WXEntryActivity), then bind a phone. */
public class WechatLoginTest extends JobTest {

    /** The host's part: WeChat answers the SendAuth request of LoginActivity with a code (null: the user declined). */
    private Intent wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // A null code stands for the user declining: errCode becomes ERR_AUTH_DENIED, otherwise
        // ERR_OK.
        resp.errCode = code == null ? BaseResp.ErrCode.ERR_AUTH_DENIED : BaseResp.ErrCode.ERR_OK;
        resp.state = "syronex_wx_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app.getPackageName();
        args.bundle = bundle;
        // The wrapper reports WeChat's package name as its own, so the SDK sends the message as
        // coming from WeChat, while the app context still starts the activity.
        Context wechat = new ContextWrapper(app) {
            @Override
            public String getPackageName() {
                return MMessageActV2.MM_ENTRY_PACKAGE_NAME;
            }
        };
        MMessageActV2.send(wechat, args);
        // The Intent the SDK started is returned for the caller to check and launch.
        return nextStarted();
    }

    /** From the login screen: tap WeChat, WeChat answers, back on the login screen; returns the screen it went on to. */
    private Intent wechatLogin(String code) throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        settle();
        login.get().findViewById(R.id.iv_wechat_login).performClick();
        // no WeChat app can be had here: the SDK sends nothing, and the test answers as WeChat would
        assertEquals("您的设备未安装微信客户端", snackbar(login.get()));
        // its time runs out, or the next login screen's snackbar would wait behind it
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The login screen is paused and stopped as if WeChat had come to the front, and it is
        // restarted only after WXEntryActivity has finished.
        login.pause().stop();
        Intent answer = wechatAnswers(code);
        assertEquals(WXEntryActivity.class.getName(), answer.getComponent().getClassName());
        WXEntryActivity entry = launch(answer);
        waitUntil(entry::isFinishing);
        login.restart().start().resume();
        // peek leaves the Intent queued, so nextStarted on the next line still returns it.
        waitUntil(() -> shadowOf(app).peekNextStartedActivity() != null);
        return nextStarted();
    }

    static String snackbar(android.app.Activity a) {
        settle();
        // Looks up the Material snackbar's text view in the decor view; the result is null when no
        // snackbar is showing.
        TextView t = a.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void aNewWechatUserIsAskedForAPhone() throws Exception {
        Intent next = wechatLogin("wx-code-1");
        assertEquals(SurePhoneActivity.class.getName(), next.getComponent().getClassName());
        // The bind screen gets the openId as an extra, while no userId is stored yet.
        assertNotNull(next.getStringExtra("openId"));
        assertEquals("", SpUtils.getParam(app, "userId", ""));
    }

    @Test
    public void bindingAPhoneLogsInAndTheNextWechatLoginGoesToMain() throws Exception {
        SurePhoneActivity sure = launch(wechatLogin("wx-code-2"));
        VerificationCodeActivity code = launch(typeInto(sure.findViewById(R.id.editText), "13800000005"));
        waitUntil(() -> server.lastCaptcha("13800000005") != null);
        typeInto(code.findViewById(R.id.editText), server.lastCaptcha("13800000005"));
        code.findViewById(R.id.iv_next).performClick();
        waitUntil(() -> !"".equals(SpUtils.getParam(app, "userId", "")));
        String userId = (String) SpUtils.getParam(app, "userId", "");
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());

        // Only userId is cleared, and the second login reuses wx-code-2, so reaching Main and the
        // same userId must come from the binding the server now holds.
        SpUtils.clearKey(app, "userId");
        Intent next = wechatLogin("wx-code-2");
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(userId, SpUtils.getParam(app, "userId", ""));
    }

    @Test
    public void aDeclinedAuthorisationLeavesTheLoginScreen() throws Exception {
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class).setup();
        // The login screen is only paused here, unlike wechatLogin, and it never showed the WeChat
        // snackbar.
        login.pause();
        WXEntryActivity entry = launch(wechatAnswers(null));
        assertTrue(entry.isFinishing());
        login.resume();
        settle();
        // A declined answer starts no screen and leaves openid empty.
        assertNull(nextStarted());
        assertEquals("", SpUtils.getParam(app, "openid", ""));
    }
}
