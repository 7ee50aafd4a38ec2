// Stand-in for the app's backend: admission to and discharge from a department (OutInDept, 入出科) over the
// rotation periods of RotationApi ("rotationUsers"): the secretary's department lists its students waiting to be
// received, in the department and discharged; receiving (saveDept) and discharging (enterOutDept) change the
// period's admission state, each only from the state before it. Teacher assignment (带教分配): the department's
// teachers (role teacher_hos) to pick from, and a period in the department given its teacher (isTeaching 1, else 2).
package com.ek.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class OutInDeptApi implements Router.Area {
    @Override
    public void register(Router r) {
        for (String p : RotationApi.PROGRAMS) {
            r.post(p + "/api/rotation/getUserInfoByIsAdmission", q -> Crud.page(q, list(q, p, 0)));
            r.post(p + "/api/enter/userList", q -> Crud.page(q, list(q, p, Store.is(q.params, "isEnter", 3) ? 2 : 1)));
            r.post(p + "/api/enter/saveDept", q -> change(q, p, "rotationUserIds", 0, 1));
            r.post(p + "/api/enter/enterOutDept", q -> change(q, p, "enterDeptIds", 1, 2));
        }
        for (String path : new String[]{"teacherList", "PracticeTeacherList", "sustainedTeacherList"})
            r.post("auth/api/user/" + path, OutInDeptApi::teachers);
        r.post("practitioner/api/model/add", q -> assign(q, "practitioner"));
        r.post("education/api/model/add", q -> assign(q, "education"));
    }

    /** OutInDeptPerson rows of the caller's department in one admission state (0 待入科, 1 在科中, 2 已出科). */
    private static List<JsonObject> list(Req q, String program, int admission) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : RotationApi.rows(q, program)) {
            if (!Store.is(r, "deptId", Store.str(q.user(), "deptId")) || RotationApi.status(r) != admission + 1) continue;
            if (q.str("studyYear") != null && !Store.is(r, "studyYear", q.str("studyYear"))) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(r, "userName")).contains(q.str("userName"))) continue;
            if (q.num("isTeaching") != null && !q.num("isTeaching").equals(teaching(r))) continue;
            JsonObject o = r.deepCopy();
            o.addProperty("isTeaching", teaching(r));
            o.remove("program");
            o.addProperty("status", RotationApi.status(r));
            o.addProperty("strStuStatus", admission == 0 && RotationApi.today().compareTo(RotationApi.day(r, "startRotationTime")) > 0 ? "已逾期" : "");
            out.add(o);
        }
        return out;
    }

    /** Moves the named periods of the caller's department from one admission state to the next; all or none. */
    private static Object change(Req q, String program, String idsParam, int from, int to) {
        JsonElement ids = q.params.get(idsParam);
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new Router.ApiError(1400, "请选择人员");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject r = q.table("rotationUsers").get(id.getAsString());
            if (r == null || !Store.is(r, "program", program) || !Store.is(r, "deptId", Store.str(q.user(), "deptId")))
                throw new Router.ApiError(1404, "人员不在本科室");
            Integer now = Store.num(r, "isAdmission");
            if ((now == null ? 0 : now) != from) throw new Router.ApiError(1409, Store.str(r, "userName") + (from == 0 ? "已入科" : "不在科中"));
            rows.add(r);
        }
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        for (JsonObject r : rows) {
            r.addProperty("isAdmission", to);
            r.addProperty(to == 1 ? "enterTime" : "outTime", time);
        }
        q.message = to == 1 ? "入科成功" : "出科成功";
        return null;
    }

    private static int teaching(JsonObject r) {
        return Store.num(r, "teachId") == null ? 2 : 1;
    }

    /** Person rows of the teachers (role teacher_hos) of a department (deptId, or all), searched by userName. */
    private static Object teachers(Req q) {
        JsonObject role = q.table("roles").first(x -> Store.is(x, "code", "teacher_hos"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && u.has("roleIds")
                && u.getAsJsonArray("roleIds").contains(role.get("roleId")))) {
            if (q.num("deptId") != null && !Store.is(u, "deptId", q.num("deptId"))) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(u, "userName")).contains(q.str("userName"))) continue;
            out.add(PickerApi.person(u));
        }
        return Crud.page(q, out);
    }

    /** Gives the students' (userList) period starting on startRotationTime in the caller's department its teacher (teachId). */
    private static Object assign(Req q, String program) {
        JsonObject t = RotationApi.user(q, q.str("teachId"));
        if (t == null) throw new Router.ApiError(1400, "请选择老师！");
        JsonElement users = q.params.get("userList");
        if (users == null || !users.isJsonArray() || users.getAsJsonArray().size() == 0) throw new Router.ApiError(1400, "请选择人员");
        String start = q.str("startRotationTime") == null ? "" : q.str("startRotationTime").substring(0, Math.min(10, q.str("startRotationTime").length()));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : users.getAsJsonArray()) {
            JsonObject r = q.table("rotationUsers").first(x -> Store.is(x, "program", program) && Store.is(x, "userId", id.getAsString())
                    && Store.is(x, "deptId", Store.str(q.user(), "deptId")) && RotationApi.day(x, "startRotationTime").equals(start));
            if (r == null || RotationApi.status(r) != 2) throw new Router.ApiError(1404, "人员不在本科室");
            rows.add(r);
        }
        for (JsonObject r : rows) {
            r.add("teachId", t.get("userId"));
            r.add("teachName", t.get("userName"));
        }
        return null;
    }
}
