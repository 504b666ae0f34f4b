package com.syronex.app.f;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;

import com.google.gson.JsonParser;
import com.syronex.app.JobTest;
import com.syronex.app.R;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.MessageFragment;

import java.io.IOException;
import java.net.URLEncoder;

/** Helpers of the chat job tests: another user played through the IM stand-in, Main with its IM login, what lists show. */
abstract class ChatJobTest extends JobTest {

    /** Another user B, as B's own device does it: an account on the server and on the IM service (user name = password = userId). */
    protected String otherUser(String phone) {
        String id = login(phone);
        RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
        info.setNickname("用户" + phone.substring(7));
        JMessageClient.register(id, id, info, null);
        return id;
    }

    /** B sends a text to A's IM account: B logs in, writes it in B's conversation, and it goes out while A is back in. */
    protected static void imSend(String from, String to, String text) {
        JMessageClient.login(from, from, null);
        Message m = Conversation.createSingleConversation(to).createSendTextMessage(text);
        JMessageClient.login(to, to, null);
        JMessageClient.sendMessage(m);
        settle();
    }

    /** The app's start for a logged-in user: Main, waiting for its IM login. */
    protected MainActivity startMain(String me) {
        MainActivity main = launch(MainActivity.class);
        waitUntil(() -> JMessageClient.getMyInfo() != null && me.equals(JMessageClient.getMyInfo().getUserName()));
        settle();
        return main;
    }

    protected int createClub(String name) throws IOException {
        String answer = post("club/api/v1/info?name=" + URLEncoder.encode(name, "UTF-8") + "&type=1", "{}");
        return new JsonParser().parse(answer).getAsJsonObject().getAsJsonObject("data").get("id").getAsInt();
    }

    /** Main's tab T4 (MessageFragment), opened by its tab button. */
    protected static View messageTab(MainActivity main) {
        main.findViewById(R.id.btn_chat).performClick();
        settle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                return f.getView();
            }
        }
        throw new AssertionError("no MessageFragment");
    }
}
