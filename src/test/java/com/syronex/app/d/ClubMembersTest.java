/*
 * Walks one scenario through the member list opened from a club page. The cast is an owner, a
 * member who has checked in once, and a third user who has not joined yet. The test checks that
 * the owner is listed before the member, that the check-in button appears only after the third
 * user joins from this list, and that a second check-in on the same day is refused with a message.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubMemberActivity;

import org.junit.Test;

/** D11 and D12: the members list from the club page, owner first with check-in counts; joining and the daily check-in there. */
public class ClubMembersTest extends ClubJobTest {
    @Test
    public void membersWithTheOwnerFirstThenJoinAndCheckInOnceADay() throws Exception {
        login("13800000111");
        int club = createClub("周末读书会", 3, "每周一本");
        login("13800000112");
        post("club/api/v1/" + club + "/join", "{}");
        // One check-in for the second user, which the list must show as a count of one.
        post("club/api/v1/" + club + "/attendance", "{}");
        login("13800000113");
        ClubDetailActivity page = openClub(club);
        page.findViewById(R.id.rl_member).performClick();
        ClubMemberActivity members = launch(nextStarted());
        waitUntil(() -> texts(members).contains("用户0112"));
        String shown = texts(members);
        // The owner's row must come before the member's row, and the member's row carries the
        // single check-in.
        assertTrue(shown, shown.indexOf("用户0111") < shown.indexOf("用户0112|≆ 0.00|签到1次|"));
        // The viewer is not a member yet, so there is no check-in button.
        assertEquals(View.GONE, members.findViewById(R.id.iv_dk).getVisibility());

        members.findViewById(R.id.iv_into).performClick();
        waitUntil(() -> texts(members).contains("用户0113|≆ 0.00|签到0次|"));
        assertEquals("加入成功", snackbar(members));
        // Joining from the list reveals the check-in button.
        assertEquals(View.VISIBLE, members.findViewById(R.id.iv_dk).getVisibility());

        members.findViewById(R.id.iv_dk).performClick();
        waitUntil(() -> "签到成功".equals(snackbar(members)));
        assertTrue(club(club).get("todayAttendedYet").getAsBoolean());
        // Lets the first check-in settle before the second tap, whose refusal the next wait
        // expects.
        settle();
        members.findViewById(R.id.iv_dk).performClick();
        waitUntil(() -> "今天已经签到过了".equals(snackbar(members)));
    }
}
