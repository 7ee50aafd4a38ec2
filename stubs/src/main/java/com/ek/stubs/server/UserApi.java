// Stand-in for the app's backend: the logged-in user and roles (auth/api/getUserInfo), the workbench menu of the
// current role (auth/api/menuapp/getRouters), the study years (user/api/year/getAllYearList) and the counsellor a
// student must name before asking for leave (user/api/user/checkIsExist, saveCounselorInfo).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class UserApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.get("auth/api/getUserInfo", UserApi::userInfo);
        r.get("auth/api/menuapp/getRouters", q -> menus(Crud.array(q.table("menus").all()), roleId(q), null));
        r.get("user/api/year/getAllYearList", UserApi::years);
        r.get("user/api/user/checkIsExist", UserApi::counselorCheck);
        r.post("user/api/user/saveCounselorInfo", UserApi::saveCounselor);
    }

    /** RoleBean rows of the account's roleIds, in that order. */
    static JsonArray roles(Req q, JsonObject user) {
        JsonArray out = new JsonArray();
        for (JsonElement id : user.getAsJsonArray("roleIds")) {
            JsonObject role = q.table("roles").get(id);
            if (role != null) out.add(role.deepCopy());
        }
        return out;
    }

    private static JsonElement roleId(Req q) {
        JsonObject role = q.role();
        return role == null ? null : role.get("roleId");
    }

    /** ResultBase: sysUser (the app's UserEntity, with the current role), roles (icon = the user's), permissions. */
    private static Object userInfo(Req q) {
        JsonObject user = q.user().deepCopy(), role = q.role();
        user.remove("roleIds");
        if (role != null) {
            user.add("roleId", role.get("roleId"));
            user.add("roleName", role.get("roleName"));
        }
        JsonArray roles = roles(q, q.user());
        roles.forEach(e -> e.getAsJsonObject().add("icon", user.get("icon")));
        JsonObject o = new JsonObject();
        o.add("sysUser", user);
        o.add("roles", roles);
        o.add("permissions", role != null && role.has("permissions") ? role.get("permissions") : new JsonArray());
        return o;
    }

    /**
     * WorkbenchEntity tree for one role. A node lists the roles that see it ("roles"; children inherit their
     * parent's); a node with children is shown when one of them is.
     */
    static JsonArray menus(Iterable<JsonElement> nodes, JsonElement roleId, JsonArray inherited) {
        JsonArray out = new JsonArray();
        for (JsonElement e : nodes) {
            JsonObject n = e.getAsJsonObject();
            JsonArray roles = n.has("roles") ? n.getAsJsonArray("roles") : inherited;
            boolean parent = n.has("children") && n.getAsJsonArray("children").size() > 0;
            JsonArray kids = parent ? menus(n.getAsJsonArray("children"), roleId, roles) : new JsonArray();
            if (parent ? kids.size() == 0 : roles == null || roleId == null || !roles.contains(roleId)) continue;
            JsonObject m = n.deepCopy();
            m.remove("roles");
            m.add("children", kids);
            JsonObject meta = new JsonObject();
            meta.add("title", n.get("name"));
            meta.addProperty("icon", Store.str(n, "icon") == null ? "" : Store.str(n, "icon"));
            m.add("meta", meta);
            m.remove("icon");
            out.add(m);
        }
        return out;
    }

    /** StudyYearResult: the hospital's years, newest first; type 1 internship years, type 2 practice years. */
    private static Object years(Req q) {
        JsonObject o = new JsonObject();
        o.add("yearList", new JsonArray());
        o.add("practiceYearList", new JsonArray());
        Crud.of("years").orderBy("yearId", true).rows(q).forEach(y ->
                o.getAsJsonArray(Store.is(y, "type", 2) ? "practiceYearList" : "yearList").add(y));
        return o;
    }

    /** UserSettingInfoBean: uploadCounselor 1 while a student (userType 4) has not named a counsellor, else 0. */
    private static Object counselorCheck(Req q) {
        JsonObject u = q.user(), o = new JsonObject();
        o.add("userName", u.get("userName"));
        o.addProperty("uploadCounselor", Store.is(u, "userType", 4) && Store.str(u, "counselorName") == null ? 1 : 0);
        return o;
    }

    /** The counsellor's name and 11-digit mobile, kept on the caller's account. */
    private static Object saveCounselor(Req q) {
        String name = q.str("counselorName"), mobile = q.str("counselorMobile");
        if (name == null || name.trim().isEmpty()) throw new Router.ApiError(1400, "请输入辅导员姓名");
        if (mobile == null || !mobile.trim().matches("\\d{11}")) throw new Router.ApiError(1400, "电话号码格式不正确！");
        q.user().addProperty("counselorName", name.trim());
        q.user().addProperty("counselorMobile", mobile.trim());
        q.message = "提交成功";
        return null;
    }
}
