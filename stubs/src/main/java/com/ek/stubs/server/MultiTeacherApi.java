// Stand-in for the app's backend: teachers and their students (MultiTeacherApi, RotationApi appTeacherCadet) over the
// rotation periods of RotationApi ("rotationUsers", OutInDeptApi.teacherIds = the period's teachers): a teacher's students by
// rotation state, a student's teachers per department, and the department's teachers with their current and past
// students (teaching records).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MultiTeacherApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("internTeach/api/mode/appTeacherCadet", q -> myStudents(q, "rotation"));
        r.post("education/api/mode/appTeacherCadet", q -> myStudents(q, "education"));
        r.post("practitioner/api/mode/appTeacherCadet", q -> myStudents(q, "practitioner"));
        r.post("internTeach/api/mode/stuTeaching", MultiTeacherApi::myTeachers);
        r.get("auth/dept/getDeptRights", MultiTeacherApi::deptRights);
        r.post("internTeach/api/mode/teachRecord", MultiTeacherApi::teachers);
        r.post("internTeach/api/mode/teachRecordDetail", MultiTeacherApi::teacherStudents);
    }

    /** A period as the app's Person (OutInDeptPerson): the student with the period's department, dates and state. */
    static JsonObject person(JsonObject r) {
        JsonObject o = r.deepCopy();
        o.remove("program");
        o.addProperty("rotationStatus", RotationApi.status(r));
        o.addProperty("status", RotationApi.status(r));
        o.addProperty("rotationTime", RotationApi.day(r, "startRotationTime") + " ~ " + RotationApi.day(r, "endRotationTime"));
        if (r.has("teachId")) o.add("teachTime", o.get("rotationTime"));
        o.add("stuSchoolName", r.get("schoolName"));
        o.add("major", r.get("stuMajor"));
        Integer type = Store.num(r, "userType");
        String[] types = {"", "实习生", "研究生", "住培学员", "", "全科医师"};
        o.addProperty("userTypeName", type == null || type < 0 || type >= types.length ? "" : types[type]);
        return o;
    }

    /**
     * Page of the caller's students (periods with teachId = caller) in the asked state: rotationStatus 2 在科 / 3 出科,
     * or type 1 轮转中 / 2 已结束; none = all; userName searches.
     */
    private static Object myStudents(Req q, String program) {
        Integer want = q.num("rotationStatus") != null ? q.num("rotationStatus") : q.num("type") == null ? null : q.num("type") + 1;
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : RotationApi.rows(q, program)) {
            if (!OutInDeptApi.teaches(r, q.userId()) || (want != null && RotationApi.status(r) != want)) continue;
            if (q.str("studyYear") != null && !Store.is(r, "studyYear", q.str("studyYear"))) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(r, "userName")).contains(q.str("userName"))) continue;
            out.add(person(r));
        }
        return Crud.page(q, out);
    }

    /** TeachTeacherListBean page: the caller's (a student's) rotation periods, each with its teacher. */
    private static Object myTeachers(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : RotationApi.rows(q, "rotation")) {
            if (!Store.is(r, "userId", q.userId())) continue;
            JsonObject o = new JsonObject();
            o.add("deptId", r.get("deptId"));
            o.add("deptName", r.get("deptName"));
            o.addProperty("rotationStartTime", RotationApi.day(r, "startRotationTime"));
            o.addProperty("rotationEndTime", RotationApi.day(r, "endRotationTime"));
            o.addProperty("rotationTime", RotationApi.day(r, "startRotationTime") + " ~ " + RotationApi.day(r, "endRotationTime"));
            o.addProperty("rotationStatus", RotationApi.status(r));
            JsonArray teachers = new JsonArray();
            JsonObject t = RotationApi.user(q, Store.str(r, "teachId"));
            if (t != null && (q.str("userName") == null || String.valueOf(Store.str(t, "userName")).contains(q.str("userName")))) {
                JsonObject b = new JsonObject();
                b.add("teachId", t.get("userId"));
                b.add("teachName", t.get("userName"));
                b.add("mobile", t.get("mobile"));
                b.add("teachIcon", t.get("icon"));
                b.add("jobNo", t.get("jobNo"));
                b.add("jobTitleName", t.get("jobTitleName"));
                b.add("deptTime", o.get("rotationTime"));
                b.addProperty("isTeaching", RotationApi.status(r) == 2 ? 1 : 0);
                teachers.add(b);
            }
            if (q.str("userName") != null && teachers.size() == 0) continue;
            o.add("teachInfoList", teachers);
            out.add(o);
        }
        return Crud.page(q, out);
    }

    /** DeptAndPersonBean of the departments the caller manages: all of the hospital for 管理员, else their own. */
    private static Object deptRights(Req q) {
        JsonObject role = q.role();
        boolean admin = role != null && String.valueOf(Store.str(role, "code")).startsWith("admin");
        JsonArray out = new JsonArray();
        for (JsonObject d : q.table("depts").find(d -> Store.is(d, "tenantId", q.tenantId()))) {
            if (!admin && !Store.is(d, "id", Store.str(q.user(), "deptId"))) continue;
            JsonObject o = new JsonObject();
            o.add("deptId", d.get("id"));
            o.add("deptName", d.get("deptName"));
            out.add(o);
        }
        return out;
    }

    /** Teachers (users with role 带教老师) keyed by id with the periods they teach, of one department or all. */
    private static Map<String, List<JsonObject>> taught(Req q, String deptId) {
        Map<String, List<JsonObject>> out = new LinkedHashMap<>();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && u.has("roleIds")
                && u.getAsJsonArray("roleIds").contains(new com.google.gson.JsonPrimitive(4))
                && (deptId == null || Store.is(u, "deptId", deptId))))
            out.put(Store.str(u, "userId"), new ArrayList<>());
        for (JsonObject r : RotationApi.rows(q, "rotation"))
            for (String t : OutInDeptApi.teacherIds(r)) {
                List<JsonObject> list = out.get(t);
                if (list != null) list.add(r);
            }
        return out;
    }

    /** TeacherInfoBean page: the department's teachers with how many students they teach now and taught before. */
    private static Object teachers(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> e : taught(q, q.str("deptId")).entrySet()) {
            JsonObject u = RotationApi.user(q, e.getKey());
            if (q.str("userName") != null && !String.valueOf(Store.str(u, "userName")).contains(q.str("userName"))) continue;
            JsonObject o = new JsonObject();
            o.add("teachId", u.get("userId"));
            o.add("teachName", u.get("userName"));
            o.add("userName", u.get("userName"));
            o.add("phone", u.get("mobile"));
            o.add("icon", u.get("icon"));
            o.add("jobNo", u.get("jobNo"));
            o.add("jobTitleName", u.get("jobTitleName"));
            o.add("deptName", u.get("deptName"));
            o.addProperty("currentNum", e.getValue().stream().filter(r -> RotationApi.status(r) == 2).count());
            o.addProperty("historyNum", e.getValue().stream().filter(r -> RotationApi.status(r) == 3).count());
            out.add(o);
        }
        return Crud.page(q, out);
    }

    /** TeachStuListByTeacherBean: one teacher's students now in the department and discharged (userName searches). */
    private static Object teacherStudents(Req q) {
        JsonArray current = new JsonArray(), history = new JsonArray();
        for (JsonObject r : RotationApi.rows(q, "rotation")) {
            if (!OutInDeptApi.teaches(r, q.str("teachId"))) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(r, "userName")).contains(q.str("userName"))) continue;
            int s = RotationApi.status(r);
            if (s == 2) current.add(person(r));
            else if (s == 3) history.add(person(r));
        }
        JsonObject o = new JsonObject();
        o.add("currentStudent", current);
        o.add("historyStudent", history);
        return o;
    }
}
