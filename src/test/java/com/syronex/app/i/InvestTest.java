/*
 * Exercises investing in a post from its feed card. openInvest has one account publish a post,
 * then signs in as the investor, who claps for the 1.00 daily reward, opens Main and taps the
 * invest icon on the only feed card. Tests type amounts with type, confirm with tv_sure and check
 * balances and the post's donation total on the server through sum. postId is assigned in
 * openInvest and read by sum and the direct donate calls, so openInvest must run first in each
 * test.
 */
package com.syronex.app.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.syronex.app.R;
import com.syronex.app.ui.activity.InvestmentActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.ReturnDetailsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Jobs I4, I5: investing tokens in a post from its feed card, and the post's return details. */
public class InvestTest extends WalletJobTest {

    private int postId;

    /** The author posts; the investor claps (1.00) and opens the invest sheet from the card on T1. */
    private InvestmentActivity openInvest(String investor) throws Exception {
        login("13800001531");
        postId = publish("黄山日出");
        login(investor);
        clap();
        MainActivity main = launch(MainActivity.class);
        RecyclerView feed = dailyFeed(main);
        // Exactly one card is expected because the author's post is the only one on the daily tab.
        waitUntil(() -> feed.getAdapter() != null && data(feed).size() == 1);
        item(feed, 0).findViewById(R.id.iv_like).performClick();
        return open(InvestmentActivity.class);
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Types an amount into the amount field key by key, as the keyboard does (clearing it first). */
    private static void type(InvestmentActivity invest, String amount) {
        // Clearing first makes each call replace the amount rather than extend the previous one.
        EditText edit = invest.findViewById(R.id.edit);
        edit.getText().clear();
        // Appending one character at a time means any listener on the field sees each intermediate
        // value, as it would from a keyboard.
        for (char c : amount.toCharArray()) {
            edit.getText().append(c);
        }
    }

    private JsonObject sum() throws Exception {
        return getJson("activity/api/v1/" + postId + "/donationsum").getAsJsonObject("data");
    }

    @Test
    public void investingMovesTokensToTheAuthor() throws Exception {
        InvestmentActivity invest = openInvest("13800001532");
        assertEquals("当前账户余额：\u22461.00", text(invest, R.id.tv_account));
        type(invest, "0.4");
        assertEquals("50.0", text(invest, R.id.text));
        settle();
        invest.findViewById(R.id.tv_sure).performClick();
        waitUntil(invest::isFinishing);
        // The investor had 1.00 from the clap; investing 0.40 leaves 0.6, and the author, who
        // never clapped, ends with exactly 0.4.
        assertEquals(0.6, balance(), 1e-9);
        assertEquals("0.40", sum().get("totalDonationStr").getAsString());
        login("13800001531");
        assertEquals(0.4, balance(), 1e-9);
    }

    @Test
    public void zeroIsRefusedAndAnInvestmentMadeMeanwhileIsWarnedOf() throws Exception {
        InvestmentActivity invest = openInvest("13800001533");
        type(invest, "0");
        settle();
        invest.findViewById(R.id.tv_sure).performClick();
        settle();
        // Zero is answered with a snackbar message, and the total staying "0.00" shows nothing
        // reached the server.
        assertEquals("投入额度必须大于0", snackbar(invest));
        assertEquals("0.00", sum().get("totalDonationStr").getAsString());

        // A third account claps and donates 0.5 through the API while the invest screen stays
        // open, so that screen's view of the post is now out of date.
        login("13800001534");
        clap();
        post("activity/api/v3/" + postId + "/donate?amount=0.5", "{}");
        login("13800001533");
        type(invest, "0.2");
        settle();
        invest.findViewById(R.id.tv_sure).performClick();
        // This time confirming raises an AlertDialog instead of finishing; only its positive
        // button lets the investment through, after which the total is 0.5 + 0.2 = 0.70.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertFalse(invest.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(invest::isFinishing);
        assertEquals("0.70", sum().get("totalDonationStr").getAsString());
    }

    @Test
    public void returnDetailsListEachInvestorsShare() throws Exception {
        InvestmentActivity invest = openInvest("13800001535");
        // Two investors now hold 0.6 and 0.2 of a 0.8 total, that is 75% and 25%; the expected
        // 37.50% and 12.50% are each half of those shares.
        post("activity/api/v3/" + postId + "/donate?amount=0.6", "{}");
        login("13800001536");
        clap();
        post("activity/api/v3/" + postId + "/donate?amount=0.2", "{}");
        login("13800001535");
        invest.findViewById(R.id.rl_rvo_info).performClick();
        ReturnDetailsActivity details = open(ReturnDetailsActivity.class);
        assertEquals("37.50%", text(details, R.id.tv_percent));
        RecyclerView list = details.findViewById(R.id.recyclerView);
        // Both investors appear as rows, the 0.60 investor first.
        waitUntil(() -> data(list).size() == 2);
        assertEquals("\u22460.60", ((TextView) item(list, 0).findViewById(R.id.investment)).getText().toString());
        assertEquals("\u22460.10", ((TextView) item(list, 0).findViewById(R.id.in_come)).getText().toString());
        assertEquals("12.50%", ((TextView) item(list, 1).findViewById(R.id.percent)).getText().toString());
    }
}
