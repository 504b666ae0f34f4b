/*
 * Takes a phone number through the code screen: the test reads the SMS code the server recorded
 * and types it in. A correct code stores a userId, starts MainActivity and finishes the code
 * screen; a wrong one shows the server's message and starts nothing.
 */
package com.syronex.app.a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.LoginActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.VerificationCodeActivity;
import com.syronex.app.ui.activity.WelcomeActivity;
import com.syronex.app.util.SpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job A3: log in with a phone and the SMS code the server sent, from the login screen to Main. */
public class PhoneLoginTest extends JobTest {

    @Test
    public void phoneAndSmsCodeLogIn() throws Exception {
        // Stored as the string "false" so the welcome screen starts LoginActivity rather than the
        // guide.
        SpUtils.setParam(app, "isFirstLogin", "false");
        launch(WelcomeActivity.class);
        LoginActivity login = launch(nextStarted());
        // No button is tapped: typing the number alone makes the login screen start the code
        // screen, and typeInto returns that Intent.
        VerificationCodeActivity code = launch(typeInto(login.findViewById(R.id.editText), "13800000002"));
        assertEquals("13800000002", code.getIntent().getStringExtra("phone"));
        // Opening the code screen makes the server send a code, and the test reads it from the
        // server instead of an SMS.
        waitUntil(() -> server.lastCaptcha("13800000002") != null);
        typeInto(code.findViewById(R.id.editText), server.lastCaptcha("13800000002"));
        code.findViewById(R.id.iv_next).performClick();
        waitUntil(() -> !"".equals(SpUtils.getParam(app, "userId", "")));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(code.isFinishing());
    }

    @Test
    public void aWrongCodeShowsTheServersAnswerAndStays() throws Exception {
        VerificationCodeActivity code = launch(new Intent(app, VerificationCodeActivity.class).putExtra("phone", "13800000003"));
        waitUntil(() -> server.lastCaptcha("13800000003") != null);
        // The typed code always differs from the sent one: if the server sent 000000 the test
        // types 111111, otherwise 000000.
        String wrong = server.lastCaptcha("13800000003").equals("000000") ? "111111" : "000000";
        typeInto(code.findViewById(R.id.editText), wrong);
        code.findViewById(R.id.iv_next).performClick();
        waitUntil(() -> "验证码错误".equals(WechatLoginTest.snackbar(code)));
        assertEquals("", SpUtils.getParam(app, "userId", ""));
        // null means the wrong code started no screen.
        assertEquals(null, nextStarted());
    }

    /** Types a text key by key, as a user does; returns the screen the typing started, if any. */
    public static Intent typeInto(EditText field, String text) {
        // One character at a time with a settle after each, so text watchers see every length in
        // turn rather than a single jump to the full text.
        for (char c : text.toCharArray()) {
            field.append(String.valueOf(c));
            settle();
        }
        // Reading the next started activity from the application shadow takes it off the queue and
        // gives null if nothing started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
