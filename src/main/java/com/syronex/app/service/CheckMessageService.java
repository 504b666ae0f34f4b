/*
 * Service subclass whose onBind always throws UnsupportedOperationException, so it offers no
 * binder.
 */
package com.syronex.app.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class CheckMessageService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
