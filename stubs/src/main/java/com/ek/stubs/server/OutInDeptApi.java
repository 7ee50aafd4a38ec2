// Stand-in for the app's backend: admission to and discharge from a department (OutInDept, 入出科) over the
// rotation periods of RotationApi ("rotationUsers"): the secretary's department lists its students waiting to be
// received, in the department and discharged; receiving (saveDept) and discharging (enterOutDept) change the
// period's admission state, each only from the state before it. Teacher assignment (带教分配): the department's
// teachers (role teacher_hos) to pick from, and a period in the department given its teachers (teachIdList, teachId =
// the first, isTeaching 1, else 2): one teacher on the practice / continuing paths, several on the intern path
// (internTeach: by student, by teacher, changed or removed), and each teacher's students.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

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
        r.post("auth/api/user/teacherList", q -> teachers(q, "rotation"));
        r.post("auth/api/user/PracticeTeacherList", q -> teachers(q, "practitioner"));
        r.post("auth/api/user/sustainedTeacherList", q -> teachers(q, "education"));
        r.post("practitioner/api/model/add", q -> assign(q, "practitioner"));
        r.post("education/api/model/add", q -> assign(q, "education"));
        for (String p : new String[]{"practitioner", "education"}) {
            r.post(p + "/api/mode/delete", q -> unassign(q, p));
            r.post(p + "/api/mode/getUserListByTeachId", q -> Crud.array(taughtBy(q, p)));
        }
        r.post("internTeach/api/mode/addTeach", q -> internTeachers(q, false));
        r.post("internTeach/api/mode/change", q -> internTeachers(q, true));
        r.post("internTeach/api/mode/addStu", OutInDeptApi::internStudents);
        r.post("internTeach/api/mode/delete", OutInDeptApi::internRemove);
        r.post("internTeach/api/mode/alreadyTeachList", q -> Crud.page(q, taughtBy(q, "rotation")));
        r.post("temp/api/activityDetailByUserId", OutInDeptApi::activityRecord);
    }

    /**
     * TaskTypeBean: a student's (userId) teaching activities ("activities" of TeachingActApi) of a kind (teachType =
     * activityType), latest first, each with the part taken: 1 汇报 (reportUser), 2 签到 (qrCodeUser), 3 记录 (examineUser).
     */
    private static Object activityRecord(Req q) {
        JsonPrimitive user = new JsonPrimitive(q.num("userId") == null ? -1 : q.num("userId"));
        List<JsonObject> done = q.table("activities").find(t -> Store.is(t, "tenantId", q.tenantId()) && t.has("userIds")
                && t.getAsJsonArray("userIds").contains(user) && (q.str("teachType") == null || Store.is(t, "activityType", q.str("teachType"))));
        done.sort((a, b) -> String.valueOf(Store.str(b, "startTime")).compareTo(String.valueOf(Store.str(a, "startTime"))));
        JsonArray rows = new JsonArray();
        for (JsonObject t : done) {
            JsonObject o = new JsonObject();
            boolean report = t.has("reportUser") && t.getAsJsonArray("reportUser").contains(user);
            if (report) o.addProperty("type", 1);
            else if (Store.is(t, "qrCodeUser", user)) o.addProperty("type", 2);
            else if (Store.is(t, "examineUser", user)) o.addProperty("type", 3);
            o.add("taskTapeName", t.get("name"));
            o.add("deptName", t.get("deptName"));
            o.add("taskTime", t.get("startTime"));
            rows.add(o);
        }
        JsonObject out = new JsonObject();
        out.add("activityUsersTypes", rows);
        return out;
    }

    /** The ids of a period's teachers (teachIdList, or the one teachId of a period assigned before). */
    static List<String> teacherIds(JsonObject r) {
        List<String> out = new ArrayList<>();
        if (r.has("teachIdList")) r.getAsJsonArray("teachIdList").forEach(e -> out.add(e.getAsString()));
        else if (Store.str(r, "teachId") != null) out.add(Store.str(r, "teachId"));
        return out;
    }

    static boolean teaches(JsonObject r, Object teachId) {
        return teachId != null && teacherIds(r).contains(String.valueOf(teachId));
    }

    /** Gives a period these teachers (user rows): teachIdList, teachId / teachName of the first, all names in teachName. */
    private static void setTeachers(JsonObject r, List<JsonObject> teachers) {
        JsonArray ids = new JsonArray();
        StringBuilder names = new StringBuilder();
        for (JsonObject t : teachers) {
            ids.add(t.get("userId"));
            names.append(names.length() == 0 ? "" : "、").append(Store.str(t, "userName"));
        }
        r.remove("teachIdList");
        r.remove("teachId");
        r.remove("teachName");
        if (teachers.isEmpty()) return;
        r.add("teachIdList", ids);
        r.add("teachId", teachers.get(0).get("userId"));
        r.addProperty("teachName", names.toString());
    }

    private static List<JsonObject> teacherRows(Req q, List<String> ids) {
        List<JsonObject> out = new ArrayList<>();
        for (String id : ids) {
            JsonObject t = RotationApi.user(q, id);
            if (t != null) out.add(t);
        }
        return out;
    }

    /** The caller's department's period (in the department: received, not discharged) of a program matching the filter. */
    private static JsonObject inDept(Req q, String program, java.util.function.Predicate<JsonObject> p) {
        JsonObject r = q.table("rotationUsers").first(x -> Store.is(x, "tenantId", q.tenantId()) && Store.is(x, "program", program)
                && Store.is(x, "deptId", Store.str(q.user(), "deptId")) && RotationApi.status(x) == 2 && p.test(x));
        if (r == null) throw new Router.ApiError(1404, "人员不在本科室");
        return r;
    }

    /** The department's teachers (role teacher_hos) named by ids; none or another's: refused. */
    private static List<JsonObject> deptTeachers(Req q, JsonElement ids) {
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new Router.ApiError(1400, "请选择老师！");
        JsonObject role = q.table("roles").first(x -> Store.is(x, "code", "teacher_hos"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            JsonObject t = id.isJsonNull() ? null : RotationApi.user(q, id.getAsString());
            if (t == null || !Store.is(t, "deptId", Store.str(q.user(), "deptId")) || !t.has("roleIds") || !t.getAsJsonArray("roleIds").contains(role.get("roleId")))
                throw new Router.ApiError(1400, "老师不在本科室");
            if (!out.contains(t)) out.add(t);
        }
        return out;
    }

    /**
     * Intern path, by student: the period (hotUserDeptId) gets the chosen teachers (teachIdList) in place of any before;
     * a change is for a period that has teachers, and keeps the chosen peerEvaluation.
     */
    private static Object internTeachers(Req q, boolean change) {
        List<JsonObject> teachers = deptTeachers(q, q.params.get("teachIdList"));
        JsonObject r = inDept(q, "rotation", x -> Store.is(x, "id", q.str("hotUserDeptId")) && Store.is(x, "userId", q.str("userId")));
        if (change && teacherIds(r).isEmpty()) throw new Router.ApiError(1409, Store.str(r, "userName") + "暂无带教");
        setTeachers(r, teachers);
        if (change && q.num("peerEvaluation") != null) r.addProperty("peerEvaluation", q.num("peerEvaluation"));
        return null;
    }

    /** Intern path, by teacher: the teacher (teachId) joins the teachers of each period of addStuList ({hotUserDeptId, userId}); all or none. */
    private static Object internStudents(Req q) {
        JsonArray one = new JsonArray();
        if (q.str("teachId") != null) one.add(q.params.get("teachId"));
        JsonObject teacher = deptTeachers(q, one).get(0);
        JsonElement list = q.params.get("addStuList");
        if (list == null || !list.isJsonArray() || list.getAsJsonArray().size() == 0) throw new Router.ApiError(1400, "请选择学生！");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject s = e.getAsJsonObject();
            rows.add(inDept(q, "rotation", x -> Store.is(x, "id", Store.str(s, "hotUserDeptId")) && Store.is(x, "userId", Store.str(s, "userId"))));
        }
        for (JsonObject r : rows) {
            List<String> ids = teacherIds(r);
            if (!ids.contains(Store.str(teacher, "userId"))) ids.add(Store.str(teacher, "userId"));
            setTeachers(r, teacherRows(q, ids));
        }
        return null;
    }

    /** Intern path: the teacher (teachId) stops teaching the student (userId) in the department; the other teachers stay. */
    private static Object internRemove(Req q) {
        JsonObject r = inDept(q, "rotation", x -> Store.is(x, "userId", q.str("userId")) && teaches(x, q.str("teachId")));
        List<String> ids = teacherIds(r);
        ids.remove(q.str("teachId"));
        setTeachers(r, teacherRows(q, ids));
        q.message = "移除成功";
        return null;
    }

    /** Practice / continuing path: the student (userId) in the department (deptId) has no teacher any more. */
    private static Object unassign(Req q, String program) {
        JsonObject r = inDept(q, program, x -> Store.is(x, "userId", q.str("userId")) && !teacherIds(x).isEmpty());
        setTeachers(r, new ArrayList<>());
        q.message = "移除成功";
        return null;
    }

    /** A teacher's (teachId) students of a program (studyYear), those in the department first, then the discharged ones. */
    private static List<JsonObject> taughtBy(Req q, String program) {
        List<JsonObject> out = new ArrayList<>();
        for (int state = 2; state <= 3; state++)
            for (JsonObject r : RotationApi.rows(q, program)) {
                if (!teaches(r, q.str("teachId")) || RotationApi.status(r) != state) continue;
                if (q.str("studyYear") != null && !Store.is(r, "studyYear", q.str("studyYear"))) continue;
                JsonObject o = MultiTeacherApi.person(r);
                o.addProperty("time", RotationApi.day(r, "startRotationTime") + " ~ " + RotationApi.day(r, "endRotationTime"));
                out.add(o);
            }
        return out;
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
            o.add("userTypeName", MultiTeacherApi.person(r).get("userTypeName"));
            JsonArray ids = new JsonArray();
            teacherIds(r).forEach(id -> ids.add(Integer.valueOf(id)));
            o.add("teachIdList", ids);
            if (q.str("teachId") != null) o.addProperty("isTaught", teaches(r, q.str("teachId")) ? 1 : 2);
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
        return teacherIds(r).isEmpty() ? 2 : 1;
    }

    /**
     * Person rows of the teachers (role teacher_hos) of a department (deptId, or all), searched by userName, with the
     * program's students they teach now (teacherOfNums, nowTeachName).
     */
    private static Object teachers(Req q, String program) {
        JsonObject role = q.table("roles").first(x -> Store.is(x, "code", "teacher_hos"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && u.has("roleIds")
                && u.getAsJsonArray("roleIds").contains(role.get("roleId")))) {
            if (q.num("deptId") != null && !Store.is(u, "deptId", q.num("deptId"))) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(u, "userName")).contains(q.str("userName"))) continue;
            JsonObject p = PickerApi.person(u);
            p.add("jobTitleName", u.get("jobTitleName"));
            StringBuilder now = new StringBuilder();
            int n = 0;
            for (JsonObject r : RotationApi.rows(q, program))
                if (teaches(r, Store.str(u, "userId")) && RotationApi.status(r) == 2) {
                    n++;
                    now.append(now.length() == 0 ? "" : "、").append(Store.str(r, "userName"));
                }
            p.addProperty("teacherOfNums", n);
            p.addProperty("nowTeachName", now.toString());
            out.add(p);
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
        for (JsonObject r : rows) setTeachers(r, List.of(t));
        return null;
    }
}
