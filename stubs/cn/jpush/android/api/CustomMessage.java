/*
 * Stand-in for the JPush SDK (not served by any registry): a custom (pass-through) message as the
 * push service hands it to JPushMessageReceiver.onMessage: its text and its extras as JSON.
 */
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;

    public CustomMessage() {
    }

    public CustomMessage(String message, String extra) {
        this.message = message;
        this.extra = extra;
    }

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
