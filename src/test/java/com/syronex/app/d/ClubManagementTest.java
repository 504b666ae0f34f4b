/*
 * Covers the owner's management screen reached from the club page's menu, the lack of that route
 * for a plain member, and disbanding a club from the management screen or from the club settings.
 * The management() helper builds a club with an owner and one joined member, opens its page as the
 * owner and returns the launched management screen. It stores the club id and the club page in
 * fields, which the disband test later checks. A disband is confirmed on the server: club(id)
 * becomes null and the detail endpoint reports the club as missing.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubManagementActivity;
import com.syronex.app.ui.activity.ClubMemberActivity;
import com.syronex.app.ui.activity.ClubSettingActivity;

import org.junit.Test;

/** D9 and D10: the owner's management page from the club page's menu; disbanding there or in the club settings. */
public class ClubManagementTest extends ClubJobTest {
    private int club;
    /**
     * The club page opened by management(); kept so the disband test can check that it closed too.
     */
    private ClubDetailActivity page;

    /**
     * The owner creates the club, a second user joins, and the owner logs back in before opening
     * the page, so the menu is shown to the owner.
     */
    private ClubManagementActivity management() throws Exception {
        login("13800000091");
        club = createClub("周末读书会", 3, "每周一本");
        login("13800000092");
        post("club/api/v1/" + club + "/join", "{}");
        login("13800000091");
        page = openClub(club);
        page.findViewById(R.id.iv_menu).performClick();
        settle();
        dialog().findViewById(R.id.rl_management).performClick();
        return launch(nextStarted());
    }

    @Test
    public void theOwnerSeesTheSummaryAndReachesTheMembers() throws Exception {
        ClubManagementActivity m = management();
        String shown = texts(m);
        // The visible texts form one '|'-joined string, so this single substring checks, in order,
        // the name, the category line with two members and rank one, the description, a 0.0 value
        // and the member count.
        assertTrue(shown, shown.contains("周末读书会|学习成长 · 2成员 · 当前排名1|每周一本|0.0|2人|"));
        m.findViewById(R.id.rl_member).performClick();
        Intent members = nextStarted();
        // The members entry starts the member list and passes the club as JSON in clubInfo.
        assertEquals(ClubMemberActivity.class.getName(), members.getComponent().getClassName());
        assertTrue(members.getStringExtra("clubInfo").contains("\"name\":\"周末读书会\""));
    }

    @Test
    public void aMemberHasNoManagementEntry() throws Exception {
        login("13800000093");
        int other = createClub("夜跑团", 2, "每晚十公里");
        login("13800000094");
        ClubDetailActivity page = openClub(other);
        page.findViewById(R.id.iv_menu).performClick();
        settle();
        // A member's menu hides the management entry.
        assertEquals(View.GONE, dialog().findViewById(R.id.rl_management).getVisibility());
        page.findViewById(R.id.rl_settings).performClick();
        settle();
        // For a member, the settings sheet's club-manager entry starts no screen, so nextStarted()
        // returns null.
        dialog().findViewById(R.id.rl_club_manager).performClick();
        settle();
        assertEquals(null, nextStarted());
    }

    @Test
    public void disbandAfterConfirmingClosesThePages() throws Exception {
        ClubManagementActivity m = management();
        m.findViewById(R.id.iv_exit).performClick();
        // Cancelling keeps the club: its id still reads back from the server.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(club, club(club).get("id").getAsInt());
        m.findViewById(R.id.iv_exit).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        waitUntil(m::isFinishing);
        // Disbanding finishes both the management screen and the club page behind it.
        assertTrue(page.isFinishing());
        assertEquals(null, club(club));
        assertEquals("俱乐部不存在", message(get("club/api/v2/" + club + "/detail")));
    }

    @Test
    public void disbandFromTheClubSettings() throws Exception {
        login("13800000095");
        int mine = createClub("读书会", 3, "每周一本");
        ClubSettingActivity settings = launch(new Intent(app, ClubSettingActivity.class)
                .putExtra("clubInfo", club(mine).toString()));
        // For the owner the club settings hide exit and offer disband through tv_cancel.
        assertEquals(View.GONE, settings.findViewById(R.id.tv_exit).getVisibility());
        settings.findViewById(R.id.tv_cancel).performClick();
        waitUntil(settings::isFinishing);
        assertEquals(null, club(mine));
    }
}
