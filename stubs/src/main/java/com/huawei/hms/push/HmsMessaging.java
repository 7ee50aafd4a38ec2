// Stand-in for Huawei's HmsMessaging: the auto-init flag and the push switch are kept in SharedPreferences; switching
// fails when HMS Core is not installed.
package com.huawei.hms.push;

import android.content.Context;
import android.content.SharedPreferences;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.api.HuaweiApiAvailability;

public class HmsMessaging {
    private final Context mContext;

    private HmsMessaging(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsMessaging getInstance(Context context) {
        return new HmsMessaging(context);
    }

    private SharedPreferences prefs() {
        return mContext.getSharedPreferences("hms_push", Context.MODE_PRIVATE);
    }

    public boolean isAutoInitEnabled() {
        return prefs().getBoolean("autoInit", false);
    }

    public void setAutoInitEnabled(boolean enable) {
        prefs().edit().putBoolean("autoInit", enable).apply();
    }

    /**
     * Stores the switch in SharedPreferences and returns an already finished task, while HMS asks
     * HMS Core and completes the task later.
     */
    private Task<Void> turn(boolean on) {
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(mContext) != 0) {
            return new Task<>(new IllegalStateException("HMS Core not available"));
        }
        prefs().edit().putBoolean("pushOn", on).apply();
        return new Task<>(null);
    }

    public Task<Void> turnOnPush() {
        return turn(true);
    }

    public Task<Void> turnOffPush() {
        return turn(false);
    }
}
