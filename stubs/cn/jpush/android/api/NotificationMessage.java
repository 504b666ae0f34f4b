/*
 * Stand-in for the JPush SDK (not served by any registry): a notification shown by the push
 * service, with its extras as JSON.
 */
package cn.jpush.android.api;

public class NotificationMessage {
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationExtras='" + notificationExtras + "'}";
    }
}
