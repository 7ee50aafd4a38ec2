// Stand-in for Huawei's JosApps: hands out the app-update client.
package com.huawei.hms.jos;

import android.content.Context;

public class JosApps {
    public static AppUpdateClient getAppUpdateClient(Context context) {
        return new AppUpdateClient();
    }
}
