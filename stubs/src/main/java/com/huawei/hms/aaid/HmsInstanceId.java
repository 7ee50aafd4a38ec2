// Stand-in for Huawei's HmsInstanceId: the token is computed from app id, scope and device; fails without HMS Core.
package com.huawei.hms.aaid;

import android.content.Context;
import android.provider.Settings;

import com.huawei.hms.api.HuaweiApiAvailability;

import java.util.UUID;

public class HmsInstanceId {
    private final Context mContext;

    private HmsInstanceId(Context context) {
        mContext = context.getApplicationContext();
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId(context);
    }

    private void checkAvailable() {
        if (HuaweiApiAvailability.getInstance().isHuaweiMobileServicesAvailable(mContext) != 0) {
            throw new IllegalStateException("HMS Core not available");
        }
    }

    /**
     * The token here is a UUID derived from app id, scope and ANDROID_ID, not one issued by HMS.
     */
    public String getToken(String appId, String scope) {
        checkAvailable();
        String device = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
        return UUID.nameUUIDFromBytes((appId + ":" + scope + ":" + device).getBytes()).toString();
    }

    public void deleteToken(String appId, String scope) {
        checkAvailable();
    }
}
