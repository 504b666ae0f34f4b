/*
 * Checks the token screens reached from Main's T1 money button. State is built on the server
 * through the API by signing in as different accounts in turn: invite codes confirmed, daily
 * claps, a donation. The last login before opening a screen decides whose figures it shows. The
 * tests cover the holdings summary with its avatar row and rules page, the details screen whose
 * clap counter keeps rising while only the first clap of the day pays, and the bill list after a
 * clap and a donation.
 */
package com.syronex.app.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.BillActivity;
import com.syronex.app.ui.activity.SocialTokenActivity;
import com.syronex.app.ui.activity.SocialTokenAnswerActivity;
import com.syronex.app.ui.activity.WebViewsActivity;

import org.junit.Test;

/** Jobs I1, I2, I3: the token screen from T1, its details with the daily clap, and the bill history. */
public class TokenTest extends WalletJobTest {

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void balanceHoldingsAndTwoAcquirers() throws Exception {
        login("13800001501");
        clap();
        // The code is fetched as the first account so that confirming it links the next two
        // accounts to that user.
        String code = getJson("user/api/v1/invite_code").get("data").getAsString();
        login("13800001502");
        post("user/api/v1/ic/" + code + "/confirm", "{}");
        clap();
        login("13800001503");
        post("user/api/v1/ic/" + code + "/confirm", "{}");
        login("13800001501");
        SocialTokenActivity tokens = openTokens();
        // The balance of 1.00 comes from the first account's single clap.
        assertEquals("1.00", text(tokens, R.id.tv_social));
        assertEquals("50.00%", text(tokens, R.id.tv_percent));
        // The avatar row is checked slot by slot: slot 02 must have an image and slot 03 none.
        assertNotNull(((ImageView) tokens.findViewById(R.id.iv_user_02)).getDrawable());
        assertNull(((ImageView) tokens.findViewById(R.id.iv_user_03)).getDrawable());

        tokens.findViewById(R.id.iv_content).performClick();
        WebViewsActivity rules = open(WebViewsActivity.class);
        assertEquals("\u4f18\u8d28\u521b\u4f5c\u8005\u9650\u65f6\u62db\u52df", text(rules, R.id.tv_title));
        // The web view must load exactly the URL passed in the intent's htmlUrl extra.
        assertEquals(rules.getIntent().getStringExtra("htmlUrl"),
                shadowOf((WebView) rules.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void detailsShowTheNetworkAndTheClapPaysOncADay() throws Exception {
        // Both accounts are created by signing in, and only the second claps; the details expected
        // afterwards are "2人" and a total of "1.00".
        login("13800001511");
        login("13800001512");
        clap();
        login("13800001511");
        SocialTokenActivity tokens = openTokens();
        tokens.findViewById(R.id.iv_goto).performClick();
        SocialTokenAnswerActivity details = open(SocialTokenAnswerActivity.class);
        assertEquals("2人", text(details, R.id.tv_total_people));
        assertEquals("1.00", text(details, R.id.tv_rvo_total));
        assertEquals("0次", text(details, R.id.tv_clap_num));

        // The first tap raises the counter to "1次" and pays 1.00, shown in the snackbar.
        details.findViewById(R.id.ll_clap).performClick();
        waitUntil(() -> "1次".equals(text(details, R.id.tv_clap_num)));
        assertEquals("每日奖励:1.00rvo", snackbar(details));
        assertEquals(1.0, balance(), 0);
        settle();
        // The second tap still counts ("2次"), but the balance stays exactly 1.0, so the reward is
        // paid once a day.
        details.findViewById(R.id.ll_clap).performClick();
        waitUntil(() -> "2次".equals(text(details, R.id.tv_clap_num)));
        assertEquals(1.0, balance(), 0);
    }

    @Test
    public void billsListIncomeAndSpendingNewestFirst() throws Exception {
        login("13800001521");
        int post = publish("日出");
        login("13800001522");
        clap();
        post("activity/api/v3/" + post + "/donate?amount=0.4", "{}");
        SocialTokenActivity tokens = openTokens();
        tokens.findViewById(R.id.iv_bill).performClick();
        BillActivity bills = open(BillActivity.class);
        RecyclerView list = bills.findViewById(R.id.recyclerView);
        // The wait is for two bills, yet rows are read at positions 1 and 2, so position 0 of the
        // list holds something other than a bill.
        waitUntil(() -> data(list).size() == 2);
        assertEquals("投资动态", ((TextView) item(list, 1).findViewById(R.id.tv_name)).getText().toString());
        // Spending of 0.40 sits above the older +1.00 income, which is the newest-first order.
        assertEquals("-0.40", ((TextView) item(list, 1).findViewById(R.id.tv_num)).getText().toString());
        assertEquals("+1.00", ((TextView) item(list, 2).findViewById(R.id.tv_num)).getText().toString());
    }
}
