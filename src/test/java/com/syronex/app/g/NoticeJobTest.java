package com.syronex.app.g;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;
import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.activity.MessageActivity;
import com.syronex.app.ui.fragment.MessageFragment;

import java.io.IOException;
import java.net.URLEncoder;

/** Helpers of the notice job tests: what another user does to my post, the notices screen, what lists show. */
abstract class NoticeJobTest extends JobTest {
    protected String me;
    protected String other;
    protected int post;

    /** A posts; B comments on it, likes it and invests in it (with the day's reward); A is logged in again. */
    protected void othersActOnMyPost() throws IOException {
        other = login("13800000002");
        me = login("13800000001");
        post = data(post("activity/api/v1/pub?content=" + URLEncoder.encode("第一次跑十公里", "UTF-8"), "{}")).get("activityId").getAsInt();
        login("13800000002");
        post("activity/api/v1/" + post + "/comment?content=" + URLEncoder.encode("厉害", "UTF-8"), "{}");
        post("activity/api/v1/" + post + "/thumbsup", "{}");
        post("mine/api/v1/clap", "{}");
        post("activity/api/v3/" + post + "/donate?amount=1", "{}");
        login("13800000001");
    }

    protected static com.google.gson.JsonObject data(String answer) {
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data");
    }

    /** Main, tab T4, its bell: the notices screen. */
    protected MessageActivity openNotices() throws ClassNotFoundException {
        MainActivity main = launch(MainActivity.class);
        main.findViewById(R.id.btn_chat).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                f.getView().findViewById(R.id.iv_message).performClick();
            }
        }
        MessageActivity notices = launch(nextStarted());
        return notices;
    }

    /** The list of the notices tab showing this fragment type. */
    protected static RecyclerView list(MessageActivity notices, Class<? extends Fragment> type) {
        for (Fragment f : notices.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.recyclerView);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }
}
