// Stand-in for OPPO/HeyTap's HeytapPushManager: supported on OPPO, OnePlus and realme devices; no push service, the
// register id is computed from the app key, secret and device; the notification switch is kept in memory.
package com.heytap.msp.push;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.heytap.msp.push.callback.ICallBackResultService;
import com.heytap.msp.push.callback.IGetAppNotificationCallBackService;
import com.heytap.msp.push.callback.ISetAppNotificationCallBackService;

import java.util.Arrays;
import java.util.UUID;

public class HeytapPushManager {
    /** Response code when push was not initialized or the device does not support it. */
    public static final int CODE_NOT_READY = -1;

    private static Context sContext;
    private static ICallBackResultService sCallback;
    private static boolean sNotificationOn = true;

    /**
     * This stub ignores the debug flag.
     */
    public static void init(Context context, boolean debug) {
        sContext = context.getApplicationContext();
    }

    public static boolean isSupportPush(Context context) {
        // This stub judges support by manufacturer only, while the SDK checks for the device's
        // push service.
        return Arrays.asList("oppo", "oneplus", "realme").contains(Build.MANUFACTURER.toLowerCase());
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        sCallback = callback;
        String pkg = context.getPackageName();
        if (sContext == null || !isSupportPush(context)) {
            callback.onError(CODE_NOT_READY, "push not initialized or not supported", pkg, null);
            return;
        }
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // This stub derives the id locally from key, secret and device id, while the SDK gets it
        // from the push service.
        String registerId = UUID.nameUUIDFromBytes((appKey + ":" + appSecret + ":" + device).getBytes()).toString();
        callback.onRegister(0, registerId, pkg, null);
    }

    public static void unRegister() {
        if (sCallback != null) sCallback.onUnRegister(sContext == null ? CODE_NOT_READY : 0, sContext == null ? null : sContext.getPackageName(), null);
        sCallback = null;
    }

    public static void enableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (sContext != null) sNotificationOn = true;
        callback.onSetAppNotificationSwitch(sContext == null ? CODE_NOT_READY : 0);
    }

    public static void disableAppNotificationSwitch(ISetAppNotificationCallBackService callback) {
        if (sContext != null) sNotificationOn = false;
        callback.onSetAppNotificationSwitch(sContext == null ? CODE_NOT_READY : 0);
    }

    /** Status 1 = notifications on, 0 = off. */
    public static void getAppNotificationSwitch(IGetAppNotificationCallBackService callback) {
        callback.onGetAppNotificationSwitch(sContext == null ? CODE_NOT_READY : 0, sNotificationOn ? 1 : 0);
    }
}
