package com.syronex.app.i;

import com.google.gson.JsonParser;
import com.syronex.app.R;
import com.syronex.app.h.ProfileJobTest;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.SocialTokenActivity;


/** What the wallet tests share: a post by the signed-in user, the daily clap, the token screen from T1. */
abstract class WalletJobTest extends ProfileJobTest {

    /** Publishes a post on the daily tab as the signed-in user; returns its id. */
    int publish(String content) throws Exception {
        return new JsonParser().parse(post("activity/api/v1/pub", "{\"content\":\"" + content + "\",\"tagId\":1}"))
                .getAsJsonObject().getAsJsonObject("data").get("activityId").getAsInt();
    }

    /** The signed-in user's clap of the day, which pays the daily reward. */
    void clap() throws Exception {
        post("mine/api/v1/clap", "{}");
    }

    double balance() throws Exception {
        return getJson("mine/api/v1/account/balance").getAsJsonObject("data").get("balance").getAsDouble();
    }

    /** Main's T1 "money" button opens the token screen. */
    SocialTokenActivity openTokens() throws Exception {
        MainActivity main = launch(MainActivity.class);
        discovery(main).getView().findViewById(R.id.iv_money).performClick();
        return open(SocialTokenActivity.class);
    }
}
