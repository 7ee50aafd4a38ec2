// Stand-in for the app's backend: what the app shell calls besides login, menus and messages: the interns' geofences
// and location uploads, the push token, logout and account deletion, the tutor-info prompt of the workbench, and the
// PC login by QR code (the PC page's code waits in "qrLogins" until a logged-in phone scans and confirms it).
package com.ek.stubs.server;

import com.google.gson.JsonObject;

public final class AppApi implements Router.Area {
    /** qrLogins.status: shown on the PC, scanned by a phone, confirmed (the PC is logged in), cancelled. */
    static final int QR_WAITING = 0, QR_SCANNED = 1, QR_CONFIRMED = 2, QR_CANCELLED = 3;

    @Override
    public void register(Router r) {
        r.get("approval/locations/getLocationByStudent", q -> Crud.array(q.table("geoFences").find(f -> Store.is(f, "tenantId", q.tenantId()))));
        r.post("user/api/location/uploadLocation", AppApi::uploadLocation);
        r.post("msg/api/msg/savePushSystem", AppApi::pushToken);
        r.post("system/api/userLogout", q -> {
            q.table("tokens").delete(q.header("token"));
            q.message = "退出成功";
            return null;
        });
        r.post("auth/api/user/delect", AppApi::deleteAccount);
        r.get("auth/api/tutor/infoComplete", AppApi::infoComplete);
        r.post("system/api/scanStatus", q -> qr(q, q.str("imgToken"), QR_WAITING, QR_SCANNED, "扫码成功"));
        r.post("system/api/cancelLogin", q -> qr(q, q.str("qrCode"), QR_SCANNED, QR_CANCELLED, "已取消登录"));
    }

    /** A fix of the caller (from the location page or the background service): the coordinates are required. */
    private static Object uploadLocation(Req q) {
        if (q.str("latitude") == null || q.str("longitude") == null) throw new Router.ApiError(1400, "定位失败，请重新定位");
        JsonObject row = q.params.deepCopy();
        row.addProperty("userId", q.userId());
        row.addProperty("tenantId", q.tenantId());
        row.addProperty("uploadTime", AttendanceApi.now());
        q.table("locationUploads").insert(row);
        q.message = "上传成功";
        return null;
    }

    /** The caller's push token (one per account; a new one replaces the old). */
    private static Object pushToken(Req q) {
        String token = q.str("privateToken");
        if (token == null) throw new Router.ApiError(1400, "缺少推送标识");
        JsonObject row = new JsonObject();
        row.addProperty("id", q.userId());
        row.addProperty("privateToken", token);
        q.table("pushTokens").save(row);
        return token;
    }

    /** Only one's own account: it is removed with its logins, so the phone number no longer logs in there. */
    private static Object deleteAccount(Req q) {
        if (!q.userId().toString().equals(q.str("userId"))) throw new Router.ApiError(1403, "只能注销自己的账号");
        q.table("users").delete(q.userId());
        q.table("tokens").deleteWhere(t -> Store.is(t, "userId", q.userId()));
        q.message = "注销成功";
        return null;
    }

    /** CompleteInfoData: isComplete 1 asks a teacher who has not answered the tutor questions to do so. */
    private static Object infoComplete(Req q) {
        boolean missing = !Store.is(q.user(), "userType", 4) && q.table("tutors").first(t -> Store.is(t, "userId", q.userId())) == null;
        JsonObject o = new JsonObject();
        o.addProperty("isComplete", missing ? 1 : 0);
        o.addProperty("msg", missing ? "您的导师信息还未完善，请尽快完善" : "");
        return o;
    }

    /**
     * Moves a PC login code from one status to the next for the caller (the same phone may repeat the step, e.g. scan
     * again); an unknown or used code is refused.
     */
    private static Object qr(Req q, String code, int from, int to, String message) {
        JsonObject row = q.table("qrLogins").get(code);
        boolean again = row != null && Store.is(row, "status", to) && Store.is(row, "userId", q.userId());
        if (row == null || !again && (!Store.is(row, "status", from) || from != QR_WAITING && !Store.is(row, "userId", q.userId())))
            throw new Router.ApiError(1410, "二维码已失效，请重新扫码");
        row.addProperty("status", to);
        row.addProperty("userId", q.userId());
        q.message = message;
        return null;
    }

    /** system/api/confirmLogin with the qrCode form (the phone confirms the PC login it scanned): the PC gets a token. */
    static Object confirmQr(Req q) {
        q.auth();
        qr(q, q.str("qrCode"), QR_SCANNED, QR_CONFIRMED, "登录成功");
        JsonObject row = q.table("qrLogins").get(q.str("qrCode")), token = new JsonObject();
        token.addProperty("id", java.util.UUID.randomUUID().toString().replace("-", ""));
        token.addProperty("userId", q.userId());
        token.addProperty("tenantId", q.tenantId());
        q.table("tokens").insert(token);
        row.add("token", token.get("id"));
        return null;
    }
}
