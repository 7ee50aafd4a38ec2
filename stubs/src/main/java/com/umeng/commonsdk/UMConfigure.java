// Stand-in for Umeng's UMConfigure (common SDK), not served: keeps the app key it is started with; there is no
// Umeng service here to report to.
package com.umeng.commonsdk;

import android.content.Context;

public final class UMConfigure {
    public static final int DEVICE_TYPE_PHONE = 1;

    private static String appKey;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        appKey = appkey;
    }
}
