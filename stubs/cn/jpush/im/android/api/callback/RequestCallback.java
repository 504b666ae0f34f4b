/*
 * Stand-in for the JMessage IM SDK (not served by any registry): the callback of a call that
 * answers a result code (0 on success), its description and a result object.
 */
package cn.jpush.im.android.api.callback;

public abstract class RequestCallback<T> {
    public abstract void gotResult(int responseCode, String responseMessage, T result);
}
