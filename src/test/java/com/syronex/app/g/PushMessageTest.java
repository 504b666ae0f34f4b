/*
 * Simulates push custom messages by broadcasting the receive-message intent to the app. It then
 * checks the notification that results, the intent it carries, the counts saved in the NewTip
 * table and Main's red dot. push() delivers a JSON payload. notificationOpens() finds a posted
 * notification by its exact text and returns the intent inside its content PendingIntent. The
 * activityId, comments and thumbsup fields of a payload decide which text is posted, what counts
 * are stored and whether the dot shows; a clubId payload instead gives a notification that opens
 * the club.
 */
package com.syronex.app.g;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import cn.jpush.android.api.JPushInterface;

import com.syronex.app.App;
import com.syronex.app.R;
import com.syronex.app.database.entity.NewTip;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.ui.activity.MainActivity;
import com.syronex.app.ui.fragment.MessageFragment;

import org.junit.Test;

/** Job G4: a push message becomes a notification that opens the club or the post; comment and like counts light Main's red dot. */
public class PushMessageTest extends NoticeJobTest {

    /** What the push service does with a custom message: the broadcast to the app's receiver. */
    private void push(String extra) {
        // setPackage makes the broadcast explicit to this app. The message body is empty, and the
        // whole payload rides in EXTRA_EXTRA.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).setPackage(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_MESSAGE, "").putExtra(JPushInterface.EXTRA_EXTRA, extra));
        // Lets the receiver post its notification and write the counts before the caller checks
        // them.
        settle();
    }

    /** The screen the notification with this text opens. */
    private Intent notificationOpens(String text) {
        // Scans every notification posted through the shadowed NotificationManager and returns the
        // first whose text matches exactly.
        for (Notification n : shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications()) {
            if (text.equals(n.extras.getCharSequence(Notification.EXTRA_TEXT).toString())) {
                // getSavedIntent reads back the intent wrapped by the PendingIntent without firing
                // it.
                return shadowOf(n.contentIntent).getSavedIntent();
            }
        }
        // Fails with the expected text instead of returning null.
        throw new AssertionError("no notification " + text);
    }

    @Test
    public void pushMessagesNotifyAndLightTheRedDot() throws Exception {
        othersActOnMyPost();
        MainActivity main = launch(MainActivity.class);
        View dot = main.findViewById(R.id.iv_tips);
        assertEquals(View.GONE, dot.getVisibility());

        // Counts arrive as JSON strings; a comment count of "1" gives the comment notification
        // text.
        push("{\"activityId\":\"" + post + "\",\"comments\":\"1\",\"thumbsup\":\"1\"}");
        Intent open = notificationOpens("有人给你的动态评论了,快去看看吧。");
        assertEquals(CommentActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(post, open.getIntExtra("activityId", 0));
        // The dot is updated asynchronously, so its state is polled rather than asserted.
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        // get(0) expects the tips to sit in the table's first row.
        NewTip tip = App.getDatabase().newTipsDao().getAll().get(0);
        assertEquals(1, tip.getComments());
        assertEquals(1, tip.getThumbsup());
        // The message tab's own dot must show as well as Main's.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MessageFragment) {
                assertEquals(View.VISIBLE, f.getView().findViewById(R.id.iv_tips).getVisibility());
            }
        }

        // The msg field becomes the notification text, and the string clubId "12" reaches the
        // intent as int extra 12.
        push("{\"clubId\":\"12\",\"msg\":\"周六的活动改到周日\"}");
        open = notificationOpens("周六的活动改到周日");
        assertEquals(ClubDetailActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra("clubId", 0));
    }

    private static String tips() {
        NewTip tip = App.getDatabase().newTipsDao().getAll().get(0);
        // The stored counts as "comments thumbsup", for example "3 5".
        return tip.getComments() + " " + tip.getThumbsup();
    }

    @Test
    public void newCountsReplaceTheStoredOnesAndNoneClearTheDot() throws Exception {
        othersActOnMyPost();
        MainActivity main = launch(MainActivity.class);
        View dot = main.findViewById(R.id.iv_tips);
        push("{\"activityId\":\"" + post + "\",\"comments\":\"3\",\"thumbsup\":\"4\"}");
        waitUntil(() -> dot.getVisibility() == View.VISIBLE);
        push("{\"activityId\":\"" + post + "\",\"comments\":\"0\",\"thumbsup\":\"5\"}");
        // With comments 0 and thumbsup 5, only the like text is posted.
        notificationOpens("有人给你的动态点赞了,快去看看吧。");
        // Stored 3 and 4 plus a push of 0 and 5 gives 3 and 5: a nonzero count replaces the stored
        // one rather than adding to it, and a zero leaves it.
        waitUntil(() -> "3 5".equals(tips()));
        push("{\"activityId\":\"" + post + "\",\"comments\":\"0\",\"thumbsup\":\"0\"}");
        // A push with both counts at 0 hides the dot and stores "0 0".
        waitUntil(() -> dot.getVisibility() == View.GONE);
        assertEquals("0 0", tips());
    }
}
