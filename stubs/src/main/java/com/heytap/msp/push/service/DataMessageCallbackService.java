// Stand-in for OPPO/HeyTap's DataMessageCallbackService: the data-message service the app subclasses; nothing binds to it.
package com.heytap.msp.push.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class DataMessageCallbackService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
