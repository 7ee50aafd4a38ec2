// Stand-in for Xiaomi's MiPushClient: no push service; the registration id (computed from app id, key and device),
// the aliases and the pause/on-off switches are kept in SharedPreferences.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

public class MiPushClient {

    public interface UPSTurnCallBack {
        void onResult(CodeResult result);
    }

    public static class CodeResult {
        private final long resultCode;

        public CodeResult(long resultCode) {
            this.resultCode = resultCode;
        }

        public long getResultCode() {
            return resultCode;
        }
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("mipush", Context.MODE_PRIVATE);
    }

    /**
     * Only stores the id; no register broadcast follows, so receivers never get
     * onReceiveRegisterResult, unlike MiPush, which delivers that result once its server answers.
     */
    public static void registerPush(Context context, String appId, String appKey) {
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        String regId = UUID.nameUUIDFromBytes((appId + ":" + appKey + ":" + device).getBytes()).toString();
        prefs(context).edit().putString("regId", regId).apply();
    }

    public static List<String> getAllAlias(Context context) {
        String joined = prefs(context).getString("alias", "");
        return joined.isEmpty() ? new ArrayList<>() : new ArrayList<>(Arrays.asList(joined.split("\n")));
    }

    /**
     * Category is ignored and no set-alias result reaches onCommandResult, unlike MiPush, which
     * reports alias commands to the receiver.
     */
    public static void setAlias(Context context, String alias, String category) {
        List<String> all = getAllAlias(context);
        if (!all.contains(alias)) all.add(alias);
        prefs(context).edit().putString("alias", TextUtils.join("\n", all)).apply();
    }

    public static void unsetAlias(Context context, String alias, String category) {
        List<String> all = getAllAlias(context);
        all.remove(alias);
        prefs(context).edit().putString("alias", TextUtils.join("\n", all)).apply();
    }

    public static void pausePush(Context context, String category) {
        prefs(context).edit().putBoolean("paused", true).apply();
    }

    public static void resumePush(Context context, String category) {
        prefs(context).edit().putBoolean("paused", false).apply();
    }

    public static void turnOnPush(Context context, UPSTurnCallBack callBack) {
        prefs(context).edit().putBoolean("off", false).apply();
        callBack.onResult(new CodeResult(0));
    }

    public static void turnOffPush(Context context, UPSTurnCallBack callBack) {
        prefs(context).edit().putBoolean("off", true).apply();
        callBack.onResult(new CodeResult(0));
    }

    static boolean isStopped(Context context) {
        return prefs(context).getBoolean("paused", false) || prefs(context).getBoolean("off", false);
    }
}
