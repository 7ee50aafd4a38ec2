// Stand-in for Honor's HonorPushClient: supported on Honor devices only; no push service, the token is computed from the
// package and the device; the notification-centre switch is kept in memory.
package com.hihonor.push.sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.util.UUID;

public class HonorPushClient {
    /** Error code when push was not initialized or the device does not support it. */
    public static final int ERROR_NOT_READY = -1;

    private static final HonorPushClient INSTANCE = new HonorPushClient();
    private Context mContext;
    private boolean mNotificationOn = true;

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, boolean autoInit) {
        mContext = context.getApplicationContext();
    }

    public boolean checkSupportHonorPush(Context context) {
        return "honor".equalsIgnoreCase(Build.MANUFACTURER);
    }

    private boolean ready(HonorPushCallback<?> callback) {
        if (mContext != null && checkSupportHonorPush(mContext)) return true;
        callback.onFailure(ERROR_NOT_READY, "Honor push not initialized or not supported");
        return false;
    }

    public void getPushToken(HonorPushCallback<String> callback) {
        if (!ready(callback)) return;
        String device = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        callback.onSuccess(UUID.nameUUIDFromBytes((mContext.getPackageName() + ":" + device).getBytes()).toString());
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        if (ready(callback)) callback.onSuccess(null);
    }

    public void turnOnNotificationCenter(HonorPushCallback<Void> callback) {
        if (!ready(callback)) return;
        mNotificationOn = true;
        callback.onSuccess(null);
    }

    public void turnOffNotificationCenter(HonorPushCallback<Void> callback) {
        if (!ready(callback)) return;
        mNotificationOn = false;
        callback.onSuccess(null);
    }
}
