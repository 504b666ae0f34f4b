/*
 * Stand-in for the JPush SDK (not served by any registry): init registers this device with the
 * push service, which here means a registration id made once and kept in SharedPreferences, and
 * tells the app's JPushMessageReceiver (declared in the manifest with the action
 * RECEIVE_MESSAGE) that it registered and connected. A custom message reaches the receiver the
 * same way: a broadcast with EXTRA_MESSAGE and EXTRA_EXTRA, or a direct call of its onMessage.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String EXTRA_CONNECTION_CHANGE = "cn.jpush.android.CONNECTION_CHANGE";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    private static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    /** The stand-in keeps no debug log. */
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        String registrationId = getRegistrationID(context);
        Intent registered = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        registered.putExtra(EXTRA_REGISTRATION_ID, registrationId);
        context.sendBroadcast(registered);
        Intent connected = new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        connected.putExtra(EXTRA_CONNECTION_CHANGE, true);
        context.sendBroadcast(connected);
    }

    /** This device's id with the push service: made on first use, the same ever after. */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            byte[] bytes = new byte[10];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b & 0xff));
            }
            id = sb.toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }
}
