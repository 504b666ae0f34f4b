/*
 * Stand-in for the JMessage IM SDK (not served by any registry): the callback of a call that
 * answers only a result code (0 on success) and its description. The in-memory service
 * (cn.jpush.im.android.api.ImServer) calls it on the main thread.
 */
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
