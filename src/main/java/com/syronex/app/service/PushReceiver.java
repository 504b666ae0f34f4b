/*
 * Receives JPush callbacks; most only log, while onMessage turns custom messages into local
 * notifications. The extra JSON is routed by key. Text containing clubId becomes a ClubNotice and
 * a notification that opens ClubDetailActivity. Text containing activityId becomes a JpushNotice
 * whose counts choose the notification text; that notification opens CommentActivity. Those counts
 * are then stored in the NewTip table on a background thread, and a MessageEvent of type jpush is
 * posted on EventBus. showNotification builds both kinds of notification from the type code 1 or
 * 2.
 */
package com.syronex.app.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.syronex.app.App;
import com.syronex.app.R;
import com.syronex.app.database.entity.NewTip;
import com.syronex.app.model.ClubNotice;
import com.syronex.app.model.JpushNotice;
import com.syronex.app.model.MessageEvent;
import com.syronex.app.ui.activity.ClubDetailActivity;
import com.syronex.app.ui.activity.CommentActivity;
import com.syronex.app.util.GsonUtil;
import com.syronex.app.util.LogUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class PushReceiver extends JPushMessageReceiver {

    private static final String TAG = "JIGUANG";

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        LogUtil.e("JPUSH:" + jPushMessage.toString());
    }

    @Override
    public void onConnected(Context context, boolean b) {
        super.onConnected(context, b);
        LogUtil.e("JPUSH onConnected");
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        super.onMessage(context, customMessage);
        LogUtil.e("JPUSH onMessage:" + customMessage.extra);
        String isJpush = customMessage.extra;
        // clubId is checked first, so a payload with both keys is handled as a club notice. Ids
        // and counts arrive as strings, and Integer.parseInt throws NumberFormatException on
        // non-numeric text.
        if (isJpush.contains("clubId")) {
            ClubNotice jpush = (ClubNotice) GsonUtil.fromJson(isJpush, ClubNotice.class);
            showNotification(context, "新消息", jpush.getMsg(), Integer.parseInt(jpush.getClubId()), 1);
        } else if (isJpush.contains("activityId")) {
            JpushNotice jpush = (JpushNotice) GsonUtil.fromJson(isJpush, JpushNotice.class);
            int comments = Integer.parseInt(jpush.getComments());
            int thumbsup = Integer.parseInt(jpush.getThumbsup());
            Integer integer = Integer.parseInt(jpush.getActivityId());
            String content = null;
            // Comments take precedence: with comments 2 and thumbsup 5, the comment text is shown.
            if (comments > 0) {
                content = "有人给你的动态评论了,快去看看吧。";
            } else if (thumbsup > 0) {
                content = "有人给你的动态点赞了,快去看看吧。";
            }
            showNotification(context, "新消息", content, integer, 2);

            // Database work runs on a new thread, so the EventBus post also happens there, after
            // the table write.
            new Thread(() -> {
                List<NewTip> list = App.getDatabase().newTipsDao().getAll();
                // With no stored row, a new row gets both counts exactly as received.
                if (list == null || list.size() == 0) {
                    NewTip newTip = new NewTip();
                    newTip.setComments(comments);
                    newTip.setThumbsup(thumbsup);
                    App.getDatabase().newTipsDao().insert(newTip);
                } else {
                    // Otherwise only the positive count is replaced, and the other is copied from
                    // the first stored row. Stored comments 3 and thumbsup 4, plus a message with
                    // comments 1 and thumbsup 0, give comments 1 and thumbsup 4. When both counts
                    // are positive, the second block runs last, leaving the stored comment count
                    // and the new thumbsup count.
                    NewTip newTip = new NewTip();
                    if (comments > 0) {
                        newTip.setComments(comments);
                        newTip.setThumbsup(list.get(0).getThumbsup());
                    }
                    if (thumbsup > 0) {
                        newTip.setComments(list.get(0).getComments());
                        newTip.setThumbsup(thumbsup);
                    }
                    App.getDatabase().newTipsDao().update(newTip);
                }

                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setType("jpush");
                EventBus.getDefault().post(messageEvent);
            }).start();

        }
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageArrived(context, notificationMessage);
        LogUtil.e("JPUSH:" + notificationMessage.toString());
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtil.e("JPUSH" + notificationMessage.notificationExtras);
    }

    @Override
    public void onRegister(Context context, String s) {
        super.onRegister(context, s);
        LogUtil.e("JPUSHJPUSH onRegister" + s);
    }

    /**
     * Every call uses the current time in seconds as request code with FLAG_UPDATE_CURRENT, so a
     * pending intent from the same second is updated with the latest extras instead of being added again.
     */
    private void showNotification(Context context, String title, String text, int id, int type) {
        Intent intent = null;
        //区分跳转
        if (type == 1) {
            intent = new Intent(context, ClubDetailActivity.class);
            intent.putExtra("clubId", id);
        } else if (type == 2) {
            intent = new Intent(context, CommentActivity.class);
            intent.putExtra("activityId", id);
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, (int) (System.currentTimeMillis() / 1000), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);  //引用NotificationManager对象
        // The same channel id is used for the channel and for the builder; creating a channel
        // whose id already exists does not add a second one.
        String CHANNEL_ID = "1";
        //***一：适配Android 8 使用消息通知必须设置Channel
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {  //判断当前手机大于8.0
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ID, "channel_name", importance);
            manager.createNotificationChannel(notificationChannel);
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID);
        notification.setContentTitle(title) //设置通知栏标题
                .setContentText(text) //设置通知栏显示内容
                .setFullScreenIntent(pendingIntent, false)
                .setWhen(System.currentTimeMillis())
                .setSmallIcon(R.mipmap.ic_logo)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_logo))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)
                .setPriority(2)
                .build();
        // The id is the current time in seconds, so notifications posted within the same second
        // replace each other, while later ones stack.
        manager.notify((int) (System.currentTimeMillis() / 1000), notification.build());
    }

}
