// Stand-in for the app's backend: rotation schedules (RotationApi + TeachingActApi getRotation*): a student's
// rotations ("rotationUsers": one row per student and department period, program rotation / education /
// practitioner / regular), a secretary's departments, the department plan grouped by period, and the residency
// rotation screens (students' rotations with teachers and department activities, teachers' students).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class RotationApi implements Router.Area {
    /** The three rotation programs of the app, by URL prefix. */
    static final String[] PROGRAMS = {"rotation", "education", "practitioner"};

    @Override
    public void register(Router r) {
        for (String p : PROGRAMS) {
            r.get(p + "/api/rotation/getRotationByUserId", q -> mine(q, p, q.userId()));
            r.post(p + "/api/rotation/getRotationInfoByUserId", q -> mine(q, p, q.num("userId")));
        }
        r.get("auth/api/getSecretaryDeptIds", q -> secretaryDepts(q, "rotation"));
        r.get("auth/api/getPracticeSecretaryDeptIds", q -> secretaryDepts(q, "practitioner"));
        r.post("rotation/api/rotation/getRotationDeptInfoByDeptId", q -> groups(q, "rotation"));
        r.post("practitioner/api/rotation/getRotationDeptInfoByDeptId", q -> groups(q, "practitioner"));
        r.post("rotation/api/rotation/getAppRotationPlanDetail", q -> groupStudents(q, "rotation"));
        r.post("practitioner/api/rotation/getAppRotationPlanDetail", q -> groupStudents(q, "practitioner"));
        r.post("regular/taskRotationUser/stuRotationList", RotationApi::residencyOfStudent);
        r.post("regular/taskRotationUser/teachTaskList", RotationApi::residencyOfTeacher);
        r.post("regular/taskRotationUser/getTeachList", RotationApi::residencyTeachers);
        r.post("temp/api/patrol/getTempType", RotationApi::activityTypes);
        r.post("temp/api/taskStudentTemplate", RotationApi::deptActivities);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    static String day(JsonObject row, String field) {
        String s = Store.str(row, field);
        return s == null ? "" : s.length() > 10 ? s.substring(0, 10) : s;
    }

    /** 1 待入科 (not received yet), 2 轮转中 (received), 3 已出科 (discharged): the department's admission state. */
    static int status(JsonObject row) {
        Integer a = Store.num(row, "isAdmission");
        return a == null || a == 0 ? 1 : a == 1 ? 2 : 3;
    }

    /** Weeks between the period's first and last day, rounded up. */
    static int weeks(JsonObject row) {
        try {
            SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd");
            long days = TimeUnit.MILLISECONDS.toDays(f.parse(day(row, "endRotationTime")).getTime() - f.parse(day(row, "startRotationTime")).getTime()) + 1;
            return (int) ((days + 6) / 7);
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    static List<JsonObject> rows(Req q, String program) {
        List<JsonObject> out = q.table("rotationUsers").find(r -> Store.is(r, "tenantId", q.tenantId()) && Store.is(r, "program", program));
        out.sort(Comparator.comparing((JsonObject r) -> String.valueOf(Store.str(r, "startRotationTime")))
                .thenComparing(r -> String.valueOf(Store.str(r, "endRotationTime"))));
        return out;
    }

    /** The user row of an id (for names, icons and the department secretary). */
    static JsonObject user(Req q, Object userId) {
        return userId == null ? null : q.table("users").get(userId);
    }

    /** The secretaries (role 教学秘书) of a department. */
    static String secretary(Req q, JsonObject row) {
        StringBuilder s = new StringBuilder();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && Store.is(u, "deptId", Store.str(row, "deptId"))))
            if (u.has("roleIds") && u.getAsJsonArray("roleIds").toString().matches(".*\\b3\\b.*"))
                s.append(s.length() == 0 ? "" : "、").append(Store.str(u, "userName"));
        return s.toString();
    }

    /** RotationBean: one period of the user's schedule, oldest first, with its state. */
    private static Object mine(Req q, String program, Integer userId) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows(q, program)) {
            if (!Store.is(r, "userId", userId)) continue;
            JsonObject o = new JsonObject();
            o.add("hosDisName", r.get("hosDisName"));
            o.add("deptName", r.get("deptName"));
            // RotationBean.cycle is untyped (the screens print it as it comes): weeks as text, "8", not 8.0
            o.addProperty("cycle", String.valueOf(weeks(r)));
            o.add("startTime", r.get("startRotationTime"));
            o.add("endTime", r.get("endRotationTime"));
            o.addProperty("status", status(r));
            o.addProperty("teachSecretary", secretary(q, r));
            o.add("teachName", r.get("teachName"));
            out.add(o);
        }
        return out;
    }

    /**
     * DeptAndPersonBean of the departments whose plan the current role sees (the roles of the rotation plan menus):
     * the administrator's all of the hospital's, a 教学秘书's or 教研室's their own; with the program's students of the
     * study year waiting to enter (enrollment) and discharged (enterDepartment).
     */
    private static Object secretaryDepts(Req q, String program) {
        JsonArray out = new JsonArray();
        String role = q.role() == null ? null : Store.str(q.role(), "code");
        boolean admin = "admin_hos".equals(role), own = "secretary_hos".equals(role) || "research_hos".equals(role);
        for (JsonObject dept : q.table("depts").find(d -> Store.is(d, "tenantId", q.tenantId()))) {
            if (!admin && !(own && Store.is(dept, "id", Store.str(q.user(), "deptId")))) continue;
            int waiting = 0, discharged = 0;
            for (JsonObject r : rows(q, program)) {
                if (!Store.is(r, "deptId", dept.get("id")) || (q.str("studyYear") != null && !Store.is(r, "studyYear", q.str("studyYear")))) continue;
                if (status(r) == 1) waiting++;
                if (status(r) == 3) discharged++;
            }
            JsonObject d = new JsonObject();
            d.add("deptId", dept.get("id"));
            d.add("deptName", dept.get("deptName"));
            d.addProperty("enrollment", waiting);
            d.addProperty("enterDepartment", discharged);
            out.add(d);
        }
        return out;
    }

    /**
     * RotationGroupBean: the department's students grouped by rotation period (same first and last day), in date
     * order; state 1 未开始 / 2 进行中 / 3 已结束 from today's date.
     */
    private static Object groups(Req q, String program) {
        Map<String, List<JsonObject>> byPeriod = new LinkedHashMap<>();
        for (JsonObject r : rows(q, program)) {
            if (!Store.is(r, "deptId", q.str("deptId")) || (q.str("studyYear") != null && !Store.is(r, "studyYear", q.str("studyYear")))) continue;
            byPeriod.computeIfAbsent(day(r, "startRotationTime") + "~" + day(r, "endRotationTime"), k -> new ArrayList<>()).add(r);
        }
        JsonArray out = new JsonArray();
        int n = 0;
        String today = today();
        for (List<JsonObject> group : byPeriod.values()) {
            JsonObject first = group.get(0), o = new JsonObject();
            String start = day(first, "startRotationTime"), end = day(first, "endRotationTime");
            int state = today.compareTo(start) < 0 ? 1 : today.compareTo(end) > 0 ? 3 : 2;
            StringBuilder names = new StringBuilder();
            JsonArray ids = new JsonArray();
            for (JsonObject r : group) {
                names.append(names.length() == 0 ? "" : "、").append(Store.str(r, "userName"));
                ids.add(r.get("userId"));
            }
            o.addProperty("cycle", weeks(first));
            o.add("deptId", first.get("deptId"));
            o.add("deptName", first.get("deptName"));
            o.addProperty("startTime", start);
            o.addProperty("endTime", end);
            o.addProperty("time", start + " ~ " + end);
            o.addProperty("freeTime", "");
            o.addProperty("groupName", "第" + (++n) + "组");
            o.addProperty("names", names.toString());
            o.addProperty("num", group.size());
            o.addProperty("state", state);
            o.addProperty("status", state);
            o.add("userIds", ids);
            out.add(o);
        }
        return out;
    }

    /** StudentInfoBean of the students in one period of a department (startTime / endTime / deptId), by name. */
    private static Object groupStudents(Req q, String program) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows(q, program)) {
            if (!Store.is(r, "deptId", q.str("deptId")) || !day(r, "startRotationTime").equals(q.str("startTime"))
                    || !day(r, "endRotationTime").equals(q.str("endTime"))) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(r, "userName")).contains(q.str("userName"))) continue;
            out.add(student(r));
        }
        return out;
    }

    static JsonObject student(JsonObject r) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"userId", "userName", "mobile", "icon", "userType", "stuMajor", "teachName", "deptId", "deptName"})
            o.add(f, r.get(f));
        o.add("id", r.get("id"));
        o.add("stuSchool", r.get("schoolName"));
        o.add("major", r.get("stuMajor"));
        o.add("startTime", r.get("startRotationTime"));
        o.add("endTime", r.get("endRotationTime"));
        o.addProperty("time", day(r, "startRotationTime") + " ~ " + day(r, "endRotationTime"));
        o.addProperty("status", status(r));
        return o;
    }

    /** TrainingRotationBean: the resident's rotations with their teachers and the department's activities. */
    private static Object residencyOfStudent(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows(q, "regular")) {
            if (!Store.is(r, "userId", q.userId())) continue;
            JsonObject o = new JsonObject();
            o.add("deptId", r.get("deptId"));
            o.add("deptName", r.get("deptName"));
            o.add("hosDisName", r.get("hosDisName"));
            o.addProperty("rotationTime", day(r, "startRotationTime") + " ~ " + day(r, "endRotationTime"));
            o.addProperty("rotationStatus", status(r));
            JsonArray teachers = new JsonArray();
            JsonObject t = user(q, Store.str(r, "teachId"));
            if (t != null) {
                JsonObject b = new JsonObject();
                b.add("teachId", t.get("userId"));
                b.add("teachName", t.get("userName"));
                b.add("mobile", t.get("mobile"));
                b.add("jobNo", t.get("jobNo"));
                b.add("teachIcon", t.get("icon"));
                b.add("jobTitleName", t.get("jobTitleName"));
                b.addProperty("deptTime", o.get("rotationTime").getAsString());
                b.addProperty("isTeaching", 1);
                teachers.add(b);
            }
            o.add("taskRotationTeacherResults", teachers);
            o.add("taskRotationTempResults", Crud.array(activities(q, Store.str(r, "deptId"), null)));
            out.add(o);
        }
        return out;
    }

    /**
     * The department's teaching activities (the activities table of the teaching-activity area), newest first; the
     * filter drawer's type (activityType), status and days (startTime~endTime, of the activity's start) filter.
     */
    static List<JsonObject> activities(Req q, String deptId, String headline) {
        String kind = q.str("activityType") != null ? q.str("activityType") : q.str("type");
        List<JsonObject> out = q.table("activities").find(a -> Store.is(a, "tenantId", q.tenantId()) && Store.is(a, "deptId", deptId)
                && (headline == null || (Store.str(a, "teachHeadline") + "/" + Store.str(a, "teachName")).contains(headline))
                && (kind == null || Store.is(a, "activityType", kind))
                && (q.str("startTime") == null || day(a, "startTime").compareTo(q.str("startTime")) >= 0)
                && (q.str("endTime") == null || day(a, "startTime").compareTo(q.str("endTime")) <= 0));
        out.sort(Comparator.comparing((JsonObject a) -> String.valueOf(Store.str(a, "startTime"))).reversed());
        List<JsonObject> copies = new ArrayList<>();
        for (JsonObject a : out) {
            JsonObject c = a.deepCopy();
            String start = Store.str(a, "startTime"), end = Store.str(a, "endTime"), now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            // 1 待开始 / 2 进行中 / 3 已完成 by the activity's time
            c.addProperty("status", start != null && now.compareTo(start) < 0 ? 1 : end != null && now.compareTo(end) <= 0 ? 2 : 3);
            if (q.num("status") != null && !q.num("status").equals(c.get("status").getAsInt())) continue;
            // what the rows show and open by: its kind (component), type name and start
            c.addProperty("component", TeachingActApi.component(a));
            JsonObject type = q.table("activityTypes").first(t -> Store.is(t, "type", Store.str(a, "activityType")));
            c.add("typeStr", type == null ? null : type.get("typeName"));
            c.add("startTimeDate", a.get("startTime"));
            JsonElement users = a.get("userIds");
            c.addProperty("isMe", users != null && users.isJsonArray() && users.getAsJsonArray().contains(new com.google.gson.JsonPrimitive(q.userId())) ? 1 : 2);
            copies.add(c);
        }
        return copies;
    }

    /** JiaoYanShiBean of the activity types (id = type, name = typeName). */
    private static Object activityTypes(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject t : q.table("activityTypes").all()) {
            JsonObject o = new JsonObject();
            o.add("id", t.get("type"));
            o.add("name", t.get("typeName"));
            o.add("value", t.get("type"));
            out.add(o);
        }
        return out;
    }

    /** TeachingTaskBean of one department's activities (deptId, teachHeadLine searching headline and lecturer, activityType filter). */
    private static Object deptActivities(Req q) {
        return Crud.array(activities(q, q.str("deptId"), q.str("teachHeadLine")));
    }

    /**
     * StudentRotInfoBean page of the residents a teacher teaches (isMy 1) or of the teacher's department (isMy 0);
     * name searches student, teacher and department; rotationStatus, trainType and a rotation period overlapping
     * startTime~endTime filter.
     */
    private static Object residencyOfTeacher(Req q) {
        List<JsonObject> all = new ArrayList<>();
        int mine = 0;
        for (JsonObject r : rows(q, "regular")) {
            boolean my = Store.is(r, "teachId", q.userId());
            if (my) mine++;
            if (Store.is(q.params, "isMy", 1) ? !my : !Store.is(r, "deptId", Store.str(q.user(), "deptId")) && !my) continue;
            if (q.str("name") != null && !(Store.str(r, "userName") + "/" + Store.str(r, "teachName") + "/" + Store.str(r, "deptName")).contains(q.str("name"))) continue;
            // the teacher's screens read 1 轮转中, 2 待入科, 3 已出科
            int state = status(r) == 1 ? 2 : status(r) == 2 ? 1 : 3;
            if (q.num("rotationStatus") != null && q.num("rotationStatus") != state || q.num("trainType") != null && !Store.is(r, "trainType", q.num("trainType"))) continue;
            if (q.str("startTime") != null && day(r, "endRotationTime").compareTo(q.str("startTime")) < 0 || q.str("endTime") != null && day(r, "startRotationTime").compareTo(q.str("endTime")) > 0) continue;
            JsonObject o = new JsonObject();
            for (String f : new String[]{"deptId", "deptName", "hospitalId", "icon", "mobile", "userId", "userName", "stuMajor", "sex", "trainType"})
                o.add(f, r.get(f));
            o.add("startTime", r.get("startRotationTime"));
            o.add("endTime", r.get("endRotationTime"));
            o.addProperty("dateStr", day(r, "startRotationTime") + " ~ " + day(r, "endRotationTime"));
            o.addProperty("rotationStatus", state);
            o.add("stuJobNumber", r.get("id"));
            all.add(o);
        }
        JsonObject page = Crud.page(q, all);
        page.addProperty("userNum", mine);
        return page;
    }

    /**
     * TeacherRotationDetailBean: the teachers who taught the resident in that department (deptId, userId), isTeaching 1;
     * a period without a teacher as isTeaching 2 (暂无带教老师).
     */
    private static Object residencyTeachers(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject r : rows(q, "regular")) {
            if (!Store.is(r, "deptId", q.str("deptId")) || !Store.is(r, "userId", q.str("userId"))) continue;
            JsonObject t = user(q, Store.str(r, "teachId"));
            if (t == null) t = new JsonObject();
            JsonObject o = new JsonObject();
            o.add("teachId", t.get("userId"));
            o.add("teachName", t.get("userName"));
            o.add("mobile", t.get("mobile"));
            o.add("icon", t.get("icon"));
            o.add("jobNo", t.get("jobNo"));
            o.add("jobTitleName", t.get("jobTitleName"));
            o.addProperty("dateStr", day(r, "startRotationTime") + " ~ " + day(r, "endRotationTime"));
            o.addProperty("isTeaching", t.has("userId") ? 1 : 2);
            out.add(o);
        }
        return out;
    }
}
