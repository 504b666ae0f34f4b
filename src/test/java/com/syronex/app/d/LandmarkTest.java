/*
 * Exercises a landmark page reached from the city live group chat list, a screen built directly.
 * First, one user looks up a landmark for a city, joins it, uploads an image and posts with it.
 * Then a second user opens the list, taps the city and lands on the landmark page, where the post
 * shows and the image fragment lists the photo. That user joins, which raises the member count to
 * two, and a second join attempt is answered with a message. The user then opens the landmark's
 * chat room with the server's room id and reaches the publish screen.
 */
package com.syronex.app.d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.syronex.app.R;
import com.syronex.app.adapter.ImageStringAdapter;
import com.syronex.app.ui.activity.LandmarkActivity;
import com.syronex.app.ui.activity.LiveGroupChatActivity;
import com.syronex.app.ui.activity.PublishDetailActivity;
import com.syronex.app.ui.fragment.ClubImageDetailFragment;

import org.junit.Test;

/** D15: the live group chats of my city (a screen nothing starts, opened as Android would) lead to a landmark's page: its posts, its images, joining, its chat room, posting. */
public class LandmarkTest extends ClubJobTest {
    @Test
    public void aLandmarkOfTheListShowsItsPostsAndImagesAndCanBeJoined() throws Exception {
        login("13800000151");
        // The landmark id is taken from the first entry of the geo lookup's data array.
        int landmark = new com.google.gson.JsonParser().parse(post("club/api/v1/lookupgeo", "{\"city\":\"上海\"}"))
                .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject().get("landmarkId").getAsInt();
        get("club/api/v1/landmark/" + landmark + "/join");
        String photo = upload(image(40, 30));
        post("activity/api/v1/publish?landmarkId=" + landmark, "{\"content\":\"外滩夜景\",\"images\":[\"" + photo + "\"]}");
        login("13800000152");

        LiveGroupChatActivity list = launch(LiveGroupChatActivity.class);
        // The city's row shows the city, one member and the join label.
        waitUntil(() -> texts(list).contains("上海|1|立刻群聊"));
        tap(list, "上海");
        Intent open = nextStarted();
        // The landmark id travels in the clubId extra.
        assertEquals(landmark, open.getIntExtra("clubId", 0));
        LandmarkActivity page = launch(open);
        waitUntil(() -> texts(page).contains("外滩夜景"));

        page.findViewById(R.id.iv_image_detail).performClick();
        settle();
        // The image fragment is found by scanning the page's fragments after the image-detail
        // click; the last matching one wins.
        ClubImageDetailFragment images = null;
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (f instanceof ClubImageDetailFragment) {
                images = (ClubImageDetailFragment) f;
            }
        }
        // Refresh is called directly so that the fragment loads its images.
        images.onRefresh();
        RecyclerView grid = images.getView().findViewById(R.id.recyclerView);
        waitUntil(() -> ((ImageStringAdapter) grid.getAdapter()).getData().size() == 1);
        // The grid holds exactly the path string that upload returned for the photo.
        assertEquals(photo, ((ImageStringAdapter) grid.getAdapter()).getData().get(0));

        page.findViewById(R.id.rl_into).performClick();
        // Joining is confirmed through the landmark detail endpoint, polled until its joined flag
        // is true.
        waitUntil(() -> fetch("club/api/v1/landmark/" + landmark + "/detail").get("joined").getAsBoolean());
        assertEquals(2, fetch("club/api/v1/landmark/" + landmark + "/detail").get("totalMembers").getAsInt());
        settle();
        page.findViewById(R.id.rl_into).performClick();
        // A second join tap ends in the already-joined snackbar.
        waitUntil(() -> "已经加入了".equals(snackbar(page)));

        page.findViewById(R.id.rl_message).performClick();
        Intent chat = nextStarted();
        // The room id here is compared with the roomId extra, not chatRoomId as on the club page.
        assertEquals(fetch("im/api/v1/user/landmark/" + landmark + "/room").get("jgRoomId").getAsLong(),
                chat.getLongExtra("roomId", 0));
        settle();
        page.findViewById(R.id.iv_publish).performClick();
        assertEquals(PublishDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
