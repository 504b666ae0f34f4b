package com.syronex.app.i;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.syronex.app.R;
import com.syronex.app.ui.activity.SocialCreditActivity;

import org.junit.Test;

/**
 * Job I6: buying a membership card from the sheet. No payment service can be had: the server's payment
 * stand-in answers unpaid. Only here, in a test, is a provider set that answers paid.
 */
public class MembershipCardTest extends WalletJobTest {

    private SocialCreditActivity openCards() throws Exception {
        openSheet().findViewById(R.id.rl_social_credits).performClick();
        return open(SocialCreditActivity.class);
    }

    /** Taps buy, picks the way to pay in the sheet and confirms. */
    private View buy(SocialCreditActivity cards, int way) {
        cards.findViewById(R.id.rl_buy).performClick();
        settle();
        View sheet = ((DialogFragment) cards.getSupportFragmentManager().findFragmentByTag("BottomDialog")).getView();
        if (way != 0) {
            sheet.findViewById(way).performClick();
        }
        sheet.findViewById(R.id.iv_buy).performClick();
        settle();
        return sheet;
    }

    private int cardCount() throws Exception {
        return getJson("activity/api/v1/common/summary").getAsJsonObject("data").get("cardCount").getAsInt();
    }

    @Test
    public void withoutAPaymentServiceTheOrderStaysUnpaid() throws Exception {
        login("13800001541");
        SocialCreditActivity cards = openCards();
        buy(cards, 0);
        assertNull(snackbar(cards));
        buy(cards, R.id.rl_wx);
        waitUntil(() -> snackbar(cards) != null);
        assertEquals("支付服务不可用，未支付", snackbar(cards));
        assertEquals(0, cardCount());
    }

    @Test
    public void aPaidOrderGrantsTheCard() throws Exception {
        login("13800001542");
        server.setPayments((userId, orderNo, amount, payType) -> "ALIPAY".equals(payType));
        SocialCreditActivity cards = openCards();
        buy(cards, R.id.rl_ali);
        waitUntil(() -> {
            try {
                return cardCount() == 1;
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertNull(snackbar(cards));
    }
}
