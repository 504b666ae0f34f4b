/*
 * Stand-in for the JPush SDK (not served by any registry): the service the push SDK runs in the
 * app's process, which the app extends and declares in its manifest. The stand-in's push service
 * needs no binder.
 */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
