/*
 * Opens PrivacySecurityActivity directly, as Android would, and drives its bottom dialogs, found
 * by fragment tag through dialog. One test picks "only me" visibility and checks that a fresh
 * launch shows it again. The other runs the SMS check that precedes the payment password, reading
 * the sent code from the test server's captcha store. The password step has no screen, so
 * resetPassword sends it with OkHttp after the check has passed.
 */
package com.syronex.app.j;

import static com.syronex.app.a.PhoneLoginTest.typeInto;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.PrivacySecurityActivity;
import com.syronex.app.util.SpUtils;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.Test;

/**
 * Jobs J2 and J3 on PrivacySecurityActivity, which nothing in the code starts (opened as Android opens it):
 * who can see my content, and the phone check before setting the payment password.
 */
public class PrivacySecurityTest extends JobTest {

    private static View dialog(PrivacySecurityActivity a, String tag) {
        // Settling first lets the fragment transaction that shows the dialog run; the tag doubles
        // as the assertion message, so a missing dialog is named in the failure.
        settle();
        DialogFragment d = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, d);
        return d.getView();
    }

    private static String permission(PrivacySecurityActivity a) {
        return ((TextView) a.findViewById(R.id.tv_permission)).getText().toString();
    }

    @Test
    public void onlyMeIsStoredAndShownAgain() {
        login("13800000041");
        PrivacySecurityActivity a = launch(PrivacySecurityActivity.class);
        // The initial value from the server must show before it is changed, or the later label
        // could come from the load rather than the choice.
        waitUntil(() -> "所有人可见".equals(permission(a)));
        a.findViewById(R.id.rl_permission).performClick();
        dialog(a, "BottomDialog").findViewById(R.id.tv_only).performClick();
        waitUntil(() -> "仅自己可见".equals(permission(a)));

        // A second activity must show the choice too, so the setting is loaded anew rather than
        // left on the first screen's label.
        PrivacySecurityActivity again = launch(PrivacySecurityActivity.class);
        waitUntil(() -> "仅自己可见".equals(permission(again)));
    }

    @Test
    public void theSmsCodeChecksThePhoneBeforeThePaymentPassword() throws Exception {
        login("13800000042");
        PrivacySecurityActivity a = launch(PrivacySecurityActivity.class);
        a.findViewById(R.id.rl_update_pass_word).performClick();
        waitUntil(() -> a.getSupportFragmentManager().findFragmentByTag("BottomPayDialog") != null);
        View pay = dialog(a, "BottomPayDialog");
        // The dialog prefills the phone field with the signed-in number.
        assertEquals("13800000042", ((TextView) pay.findViewById(R.id.phoneEdit)).getText().toString());

        pay.findViewById(R.id.iv_get_code).performClick();
        // The code is read from the test server once the request has arrived, then typed key by
        // key with typeInto.
        waitUntil(() -> server.lastCaptcha("13800000042") != null);
        typeInto(pay.findViewById(R.id.codeEdit), server.lastCaptcha("13800000042"));
        assertTrue(pay.findViewById(R.id.btn_sure).isClickable());
        pay.findViewById(R.id.btn_sure).performClick();
        // The server's code going null is the sign that the verify request used it up.
        waitUntil(() -> server.lastCaptcha("13800000042") == null);
        settle();
        assertEquals(200, resetPassword("123456"));
    }

    /** The next step, which has no screen in the app: setting the password once the phone is checked. */
    private int resetPassword(String password) throws IOException {
        // The header carries the token saved by login in SpUtils, or an empty string if none is
        // saved; the body is a JSON PUT.
        Request request = new Request.Builder().url(server.baseUrl() + "mine/api/v1/security/pswd/reset")
                .header("Authorization", (String) SpUtils.getParam(app, "token", ""))
                .put(RequestBody.create(MediaType.parse("application/json"), "{\"password\":\"" + password + "\"}")).build();
        // The response is closed by try-with-resources; only its status code is returned.
        try (Response r = new OkHttpClient().newCall(request).execute()) {
            return r.code();
        }
    }
}
