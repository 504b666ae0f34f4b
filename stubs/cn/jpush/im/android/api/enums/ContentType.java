/*
 * Stand-in for the JMessage IM SDK (not served by any registry): the kinds of message content.
 * The stand-in sends text; unknown is the latest type of a conversation without messages.
 */
package cn.jpush.im.android.api.enums;

public enum ContentType {
    text, unknown
}
