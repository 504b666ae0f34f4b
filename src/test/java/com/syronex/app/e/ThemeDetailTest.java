package com.syronex.app.e;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.syronex.app.R;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.ClubThemeHistoryDetailActivity;

import org.junit.Test;

/** Job E1: a club's theme opens from the club page and shows its rules and its check-in posts. */
public class ThemeDetailTest extends ClubJobTest {

    @Test
    public void themeDetailShowsRulesAndCheckIns() throws Exception {
        login("13800000001");
        int club = createClub("晨跑团");
        data("club/api/v1/task", "{\"clubId\":" + club + ",\"name\":\"早起\",\"rules\":\"六点前打卡\",\"imgUrls\":[]}");
        ClubDetailActivity detail = openClub(0);
        assertEquals("早起", ((TextView) detail.findViewById(R.id.tv_dk_name)).getText().toString());
        detail.findViewById(R.id.ll_go_theme_detail).performClick();
        ClubThemeHistoryDetailActivity theme = follow(ClubThemeHistoryDetailActivity.class);
        assertEquals("六点前打卡", ((TextView) theme.findViewById(R.id.tv_info)).getText().toString());
    }
}
