/*
 * Stand-in for the JPush SDK (not served by any registry): the result of an alias operation.
 * The app sets no alias, so the stand-in never makes one.
 */
package cn.jpush.android.api;

public class JPushMessage {
}
