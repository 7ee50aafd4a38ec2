// Stand-in for the app's backend: login (password, SMS code), hospital (tenant) choice and tokens, SMS codes,
// forgotten / forced / changed passwords (MainApi and CommenApi system/api/*, auth/api/user/updatePassword).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.List;
import java.util.UUID;

public final class LoginApi implements Router.Area {
    /** SMS codes stay valid this long. */
    private static final long CODE_MS = 5 * 60_000;
    private static final SecureRandom RANDOM = new SecureRandom();

    @Override
    public void register(Router r) {
        r.post("system/api/userAppLogin", this::passwordLogin).open();
        r.post("system/api/smsAppLogin", this::smsLogin).open();
        r.post("system/api/sendMsg", this::sendMsg).open();
        r.post("system/api/confirmLogin", this::confirmLogin).open();
        r.post("system/api/userForgetPassword", q -> resetPassword(q, 2)).open();
        r.post("system/api/changePassword", q -> resetPassword(q, 3)).open();
        r.post("auth/api/user/updatePassword", this::updatePassword);
    }

    /** The accounts (one per hospital) of a phone number; refused when there is none. */
    private static List<JsonObject> accounts(Req q, String phone) {
        List<JsonObject> list = q.table("users").find(u -> phone != null && phone.equals(Store.str(u, "mobile")));
        if (list.isEmpty()) throw new Router.ApiError(1001, "账号不存在");
        return list;
    }

    /** The person behind the accounts: password and isChangePassword are kept per unionId. */
    private static JsonObject person(Req q, List<JsonObject> accounts) {
        return q.table("persons").get(accounts.get(0).get("unionId"));
    }

    private Object passwordLogin(Req q) {
        List<JsonObject> accounts = accounts(q, q.str("phone"));
        JsonObject p = person(q, accounts);
        if (q.str("password") == null || !q.str("password").equals(Store.str(p, "password")))
            throw new Router.ApiError(1002, "账号或密码错误");
        return hosDis(q, accounts, p);
    }

    private Object smsLogin(Req q) {
        List<JsonObject> accounts = accounts(q, q.str("phone"));
        checkCode(q, q.str("phone"), 1, q.str("code"));
        return hosDis(q, accounts, person(q, accounts));
    }

    /**
     * HosDisResultBean: the hospitals of the accounts. Unless a password change is due (isChangePassword 0),
     * the person may now confirm one of them.
     */
    private static JsonObject hosDis(Req q, List<JsonObject> accounts, JsonObject p) {
        JsonArray tenants = new JsonArray();
        for (JsonObject a : accounts) {
            JsonObject t = q.table("tenants").get(a.get("tenantId"));
            if (t != null) tenants.add(t);
        }
        JsonObject o = new JsonObject();
        o.add("isChangePassword", p.get("isChangePassword"));
        o.add("tenantList", tenants);
        o.add("phone", accounts.get(0).get("mobile"));
        o.add("unionId", p.get("unionId"));
        o.add("userName", accounts.get(0).get("userName"));
        if (!Store.is(p, "isChangePassword", 0)) {
            JsonObject ticket = new JsonObject();
            ticket.add("id", p.get("unionId"));
            q.table("loginTickets").save(ticket);
        }
        q.message = "登录成功";
        return o;
    }

    /**
     * LoginResult: a token for the account of the logged-in person at the chosen hospital, and its roles. With the
     * qrCode form it is a logged-in phone confirming a PC login instead (AppApi).
     */
    private Object confirmLogin(Req q) {
        if (q.str("qrCode") != null) return AppApi.confirmQr(q);
        String unionId = q.str("unionId");
        if (q.table("loginTickets").get(unionId) == null) throw new Router.ApiError(1003, "请先登录");
        JsonObject user = q.table("users").first(u -> Store.is(u, "unionId", unionId) && Store.is(u, "tenantId", q.str("tenantId")));
        if (user == null) throw new Router.ApiError(1004, "该院区下没有您的账号");
        q.table("loginTickets").delete(unionId);
        JsonObject token = new JsonObject();
        token.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        token.add("userId", user.get("userId"));
        token.add("tenantId", user.get("tenantId"));
        q.table("tokens").insert(token);
        JsonObject o = new JsonObject();
        o.add("token", token.get("id"));
        o.add("roleInfoList", UserApi.roles(q, user));
        o.add("userId", user.get("userId"));
        o.add("userName", user.get("userName"));
        o.add("tenantId", user.get("tenantId"));
        q.message = "登录成功";
        return o;
    }

    /** msgType 1 login, 2 forgotten password, 3 forced change; the code goes to the log (the SMS gateway). */
    private Object sendMsg(Req q) {
        String phone = q.str("phone");
        accounts(q, phone);
        JsonObject sms = new JsonObject();
        sms.addProperty("id", phone + "#" + q.num("msgType"));
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1_000_000)));
        sms.addProperty("time", System.currentTimeMillis());
        q.table("smsCodes").save(sms);
        System.err.println("[StubServer] SMS to " + phone + " (msgType " + q.num("msgType") + "): " + Store.str(sms, "code"));
        q.message = "验证码已发送";
        return null;
    }

    /** A code is good once, for its phone and msgType, within CODE_MS. */
    private static void checkCode(Req q, String phone, int msgType, String code) {
        JsonObject sms = q.table("smsCodes").get(phone + "#" + msgType);
        boolean ok = sms != null && Store.str(sms, "code").equals(code)
                && System.currentTimeMillis() - sms.get("time").getAsLong() < CODE_MS;
        if (!ok) throw new Router.ApiError(1005, "验证码错误或已过期");
        q.table("smsCodes").delete(sms.get("id"));
    }

    /** Body: the app's UserEntity (phone/mobile, code, password). */
    private Object resetPassword(Req q, int msgType) {
        String phone = q.str("phone") != null ? q.str("phone") : q.str("mobile");
        JsonObject p = person(q, accounts(q, phone));
        checkCode(q, phone, msgType, q.str("code"));
        if (q.str("password") == null) throw new Router.ApiError(1006, "密码不能为空");
        p.addProperty("password", q.str("password"));
        p.addProperty("isChangePassword", 1);
        q.message = "密码设置成功，请重新登录";
        return null;
    }

    private Object updatePassword(Req q) {
        JsonObject p = q.table("persons").get(q.user().get("unionId"));
        if (q.str("password") == null || !q.str("password").equals(Store.str(p, "password")))
            throw new Router.ApiError(1007, "原密码错误");
        if (q.str("newPassword") == null) throw new Router.ApiError(1006, "密码不能为空");
        p.addProperty("password", q.str("newPassword"));
        q.message = "密码修改成功";
        return null;
    }
}
