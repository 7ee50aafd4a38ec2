// Stand-in for Umeng's PlatformConfig, not served: keeps the keys of the platforms shares go to.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public final class PlatformConfig {
    private static final Map<String, String> KEYS = new HashMap<>();

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
        KEYS.put("weixin", appId);
    }

    public static void setDing(String appKey) {
        KEYS.put("ding", appKey);
    }
}
