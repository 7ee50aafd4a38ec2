// Stand-in for the app's backend: attendance (attendance AttendanceApi): shifts (班次) and shift cycles of a
// department, the week schedule of its students, location clock-in against the department's origin and the shift's
// times, the day / month views, corrections (补卡), the teachers' attendance reports, the attendance method and its
// QR-code keepers, and online / offline spot checks. Dates are "yyyy-MM-dd", times "HH:mm".
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AttendanceApi implements Router.Area {
    /** attendanceStatus of a clock point: missing, late, early, on leave, normal, corrected (补卡), rest. */
    static final int MISSING = 0, LATE = 1, EARLY = 2, LEAVE = 3, NORMAL = 4, REPAIRED = 5;
    /** ClockingInBean.attendanceType: the clock point starts or ends a shift; doneType 2 is an out-of-range clock. */
    static final int ON_WORK = 1, OFF_WORK = 2, OUTSIDE = 2;
    /** The scheduling list's "休息" entry; a day scheduled with it has no clock points. */
    static final int REST = -1;
    private static final DateTimeFormatter SECONDS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router r) {
        r.get("auth/role/getDataListByLoginUser", AttendanceApi::deptList);
        r.get("attendance/studentAttendanceRecord/getDeptAuthority", q -> authority(q, q.str("deptId")));
        // 班次
        r.get("attendance/classSetting/getSettingList", q -> Crud.page(q, classes(q, q.str("deptId"), q.str("sectionName"), false)));
        r.get("attendance/classSetting/getSettingInfoById", q -> withUse(q, shift(q, q.str("id"))));
        r.get("attendance/classSetting/getSchedulingSettingList", q -> Crud.array(classes(q, q.str("deptId"), q.str("sectionName"), true)));
        r.post("attendance/classSetting/addSetting", q -> saveShift(q, false));
        r.post("attendance/classSetting/updateSetting", q -> saveShift(q, true));
        r.get("attendance/classSetting/deleteSetting", AttendanceApi::deleteShift);
        r.post("attendance/api/cycle/cycleList", AttendanceApi::cycles);
        r.post("attendance/api/cycle/addCycle", q -> saveCycle(q, false));
        r.post("attendance/api/cycle/updateCycle", q -> saveCycle(q, true));
        r.add("DELETE", "attendance/api/cycle/deleteCycle/{id}", AttendanceApi::deleteCycle);
        // 排班、考勤上报
        r.get("attendance/studentScheduling/getSchedulingList", q -> week(q, false));
        r.post("attendance/studentScheduling/addSchedulingList", AttendanceApi::saveSchedules);
        r.get("attendance/studentScheduling/getUserMonthScheduling", AttendanceApi::userMonthSchedules);
        r.get("attendance/studentAttendanceRecord/getWeekReport", q -> week(q, true));
        r.get("attendance/studentAttendanceRecord/getAttendanceStatusList", q -> Crud.array(q.table("attendanceStatuses").all()));
        r.post("attendance/studentAttendanceRecord/attendanceReport", AttendanceApi::saveReports);
        r.get("attendance/studentAttendanceRecord/getMonthReport", AttendanceApi::monthReport);
        // 学生打卡、我的考勤、补卡
        r.get("attendance/studentAttendanceRecord/getAttendanceRecordInfo", AttendanceApi::clockInfo);
        r.post("attendance/studentAttendanceRecord/studentClock", AttendanceApi::clock);
        r.get("attendance/studentAttendanceRecord/getAttendanceDayInfo", AttendanceApi::dayInfo);
        r.get("attendance/studentAttendanceRecord/getAttendanceMonthList", AttendanceApi::monthList);
        r.get("attendance/studentAttendanceRecord/getRecordByDate", AttendanceApi::recordByDate);
        r.post("attendance/api/recordRepair/addRepair", AttendanceApi::addRepair);
        r.get("attendance/api/recordRepair/getRepairList", q -> Crud.array(Crud.of("attendanceRepairs").own("userId").orderBy("createTime", true).rows(q)));
        // 考勤方式
        r.get("attendance/attendanceSetting/getAttendanceSetting", AttendanceApi::method);
        r.post("attendance/attendanceSetting/operateSetting", AttendanceApi::saveMethod);
        r.get("auth/api/getCodePersonByDeptId", q -> staff(q, u -> Store.is(u, "deptId", dept(q, q.str("deptId")).get("id")), q.str("keyContent")));
        // 线上 / 线下查岗
        r.post("attendance/api/taskInspectUser/getUserInspectTask", AttendanceApi::myInspectTasks);
        r.post("attendance/api/taskInspectUser/addInspectTask", AttendanceApi::submitInspectTask);
        r.post("attendance/api/taskInspectUser/getInspectTeachList", q -> {
            JsonObject t = q.table("inspectTasks").get(q.str("taskId"));
            if (t == null || !Store.is(t, "userId", q.userId())) throw new Router.ApiError(1404, "查岗任务不存在");
            return staff(q, u -> true, q.str("username"));
        });
        r.post("attendance/api/taskInspectUser/queryOnlineInspectList", AttendanceApi::inspectTasksToCheck);
        r.get("attendance/api/taskInspectUser/getUserTypeList", q -> Crud.array(q.table("inspectUserTypes").all()));
        r.post("attendance/api/taskInspectUser/getOfflineTeachTask", AttendanceApi::offlineCandidates);
        r.post("attendance/api/taskInspectUser/addOfflineInspectTask", AttendanceApi::saveOfflineInspect);
        r.post("attendance/api/taskInspectUser/getOfflineTeachTaskList", AttendanceApi::offlineRecords);
    }

    // ---- shared helpers ----

    static String now() {
        return LocalDateTime.now().format(SECONDS);
    }

    /** "yyyy-MM-dd", "yyyy-MM-dd HH:mm" or "yyyy-MM-dd HH:mm:ss"; null when absent or not a time. */
    static LocalDateTime time(String s) {
        if (s == null || s.trim().isEmpty()) return null;
        s = s.trim();
        try {
            if (s.length() == 10) return LocalDate.parse(s).atStartOfDay();
            return LocalDateTime.parse(s.length() == 16 ? s + ":00" : s, SECONDS);
        } catch (RuntimeException e) {
            return null;
        }
    }

    static boolean has(JsonObject o, String k) {
        String s = Store.str(o, k);
        return s != null && !s.isEmpty();
    }

    private static LocalDate date(String s) {
        LocalDateTime t = time(s);
        if (t == null) throw new Router.ApiError(1400, "日期不正确");
        return t.toLocalDate();
    }

    private static JsonObject dept(Req q, String id) {
        JsonObject d = q.table("depts").get(id);
        if (d == null || !Store.is(d, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "科室不存在");
        return d;
    }

    /** The caller's rights on a department's attendance (attendanceAuthorities), all 0 without a row. */
    private static JsonObject authority(Req q, String deptId) {
        JsonObject a = q.table("attendanceAuthorities").first(x -> Store.is(x, "userId", q.userId()) && Store.is(x, "deptId", deptId));
        JsonObject out = new JsonObject();
        for (String k : new String[]{"schedulingStatus", "codeStatus", "reportStatus"}) out.addProperty(k, a == null ? 0 : Store.num(a, k));
        return out;
    }

    /** Refuses unless the caller holds this right (schedulingStatus / reportStatus) on the department. */
    private static JsonObject manage(Req q, String deptId, String right) {
        JsonObject d = dept(q, deptId);
        if (!Store.is(authority(q, deptId), right, 1)) throw new Router.ApiError(1403, "您没有该科室的考勤管理权限");
        return d;
    }

    private static Object deptList(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject a : q.table("attendanceAuthorities").find(x -> Store.is(x, "userId", q.userId()))) {
            JsonObject d = q.table("depts").get(a.get("deptId"));
            if (d == null || !Store.is(d, "tenantId", q.tenantId())) continue;
            JsonObject o = new JsonObject();
            o.add("deptId", d.get("id"));
            o.add("deptName", d.get("deptName"));
            out.add(o);
        }
        return out;
    }

    static JsonObject person(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"userId", "userName", "mobile", "icon", "userType", "deptId", "deptName", "abbreviation"}) p.add(k, u.get(k));
        return p;
    }

    /** The hospital's staff (not students) passing the filter whose name holds the search text: the code keepers / checking teachers to pick. */
    private static JsonArray staff(Req q, java.util.function.Predicate<JsonObject> filter, String name) {
        JsonArray out = new JsonArray();
        q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && !Store.is(u, "userType", 4) && filter.test(u)
                && (name == null || String.valueOf(Store.str(u, "userName")).contains(name))).forEach(u -> out.add(person(u)));
        return out;
    }

    /** The department's students (userType 4), optionally of one user type. */
    private static List<JsonObject> students(Req q, String deptId) {
        return q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && Store.is(u, "deptId", deptId) && Store.is(u, "userType", 4));
    }

    private static JsonArray array(JsonElement e) {
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    // ---- 班次 (AttendanceSettingBean) and cycles ----

    private static JsonObject shift(Req q, Object id) {
        JsonObject s = q.table("attendanceClasses").get(id);
        if (s == null || !Store.is(s, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "班次不存在");
        return s;
    }

    private static JsonObject rest() {
        JsonObject r = new JsonObject();
        r.addProperty("id", REST);
        r.addProperty("sectionName", "休息");
        r.addProperty("colorId", 6);
        r.add("clockInfoList", new JsonArray());
        return r;
    }

    /** A shift (or 休息) as the lists show it: colorId by its place in the department's list, like the app's. */
    private static JsonObject shiftOrRest(Req q, JsonElement id) {
        if (id == null || id.isJsonNull()) return null;
        if (Store.is(rest(), "id", id)) return rest();
        JsonObject s = q.table("attendanceClasses").get(id);
        if (s == null) return null;
        List<JsonObject> all = q.table("attendanceClasses").find(x -> Store.is(x, "deptId", s.get("deptId")));
        JsonObject out = s.deepCopy();
        out.addProperty("colorId", (all.indexOf(s) + 1) % 7);
        return out;
    }

    private static List<JsonObject> classes(Req q, String deptId, String name, boolean withRest) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : q.table("attendanceClasses").find(x -> Store.is(x, "tenantId", q.tenantId()) && Store.is(x, "deptId", deptId)
                && (name == null || String.valueOf(Store.str(x, "sectionName")).contains(name))))
            out.add(withUse(q, shiftOrRest(q, s.get("id"))));
        if (withRest) out.add(rest());
        return out;
    }

    /** isUse 1 while a schedule from today on or a cycle uses the shift. */
    private static JsonObject withUse(Req q, JsonObject s) {
        String today = LocalDate.now().toString();
        boolean used = !q.table("attendanceSchedules").find(x -> Store.is(x, "sectionId", s.get("id")) && Store.str(x, "date").compareTo(today) >= 0).isEmpty()
                || !q.table("attendanceCycles").find(c -> array(c.get("cycleList")).contains(s.get("id"))).isEmpty();
        s.addProperty("isUse", used ? 1 : 0);
        return s;
    }

    /**
     * A new or changed shift of a department the caller schedules: a name unique in the department, one or two
     * clock pairs each with its four times, two different summer / winter change days.
     */
    private static Object saveShift(Req q, boolean edit) {
        JsonObject old = edit ? shift(q, q.str("id")) : null;
        String deptId = edit ? Store.str(old, "deptId") : q.str("deptId");
        manage(q, deptId, "schedulingStatus");
        String name = q.str("sectionName");
        if (name == null) throw new Router.ApiError(1400, "请输入班次名称");
        for (JsonObject s : q.table("attendanceClasses").find(x -> Store.is(x, "deptId", deptId) && Store.is(x, "sectionName", name)))
            if (old == null || !Store.is(s, "id", old.get("id"))) throw new Router.ApiError(1409, "班次名称已存在");
        JsonArray clocks = array(q.params.get("clockInfoList"));
        if (clocks.size() < 1 || clocks.size() > 2) throw new Router.ApiError(1400, "每日打卡次数为1到2次");
        for (JsonElement c : clocks)
            for (String k : new String[]{"summerClockIn", "summerClockOut", "winterClockIn", "winterClockOut"})
                if (!has(c.getAsJsonObject(), k) || !Store.str(c.getAsJsonObject(), k).matches("\\d\\d:\\d\\d"))
                    throw new Router.ApiError(1400, "请设置完整的上下班时间");
        String summer = q.str("summerChangeData"), winter = q.str("winterChangeData");
        if (summer == null || winter == null || summer.equals(winter)) throw new Router.ApiError(1400, "夏令时和冬令时转换时间不能相同");
        JsonObject row = new JsonObject();
        for (String k : new String[]{"sectionName", "summerChangeData", "winterChangeData", "lateEarlyStatus", "lateTime", "earlyTime", "isRemarks", "isOffCheck"})
            if (q.params.has(k)) row.add(k, q.params.get(k));
        row.add("clockInfoList", clocks);
        row.addProperty("dailyClock", clocks.size());
        row.addProperty("deptId", Integer.parseInt(deptId));
        row.addProperty("tenantId", q.tenantId());
        row.addProperty("updateTime", now());
        if (edit) row.add("id", old.get("id"));
        q.table("attendanceClasses").save(row);
        return q.message = edit ? "保存成功" : "添加成功";
    }

    private static Object deleteShift(Req q) {
        JsonObject s = shift(q, q.str("id"));
        manage(q, Store.str(s, "deptId"), "schedulingStatus");
        if (Store.is(withUse(q, s.deepCopy()), "isUse", 1)) throw new Router.ApiError(1409, "使用中的班次不可删除");
        q.table("attendanceClasses").delete(s.get("id"));
        return q.message = "删除成功";
    }

    /** AttendanceCycleBean: its shifts in order (schedulingSettingListResultList), day = their number. */
    private static JsonObject cycleBean(Req q, JsonObject c) {
        JsonObject out = c.deepCopy();
        JsonArray list = new JsonArray();
        List<String> names = new ArrayList<>();
        for (JsonElement id : array(c.get("cycleList"))) {
            JsonObject s = shiftOrRest(q, id);
            if (s == null) continue;
            list.add(s);
            names.add(Store.str(s, "sectionName"));
        }
        out.add("schedulingSettingListResultList", list);
        out.addProperty("day", list.size());
        out.addProperty("scheduleName", String.join(",", names));
        return out;
    }

    private static Object cycles(Req q) {
        JsonArray out = new JsonArray();
        String name = q.str("cycleName");
        for (JsonObject c : q.table("attendanceCycles").find(c -> Store.is(c, "tenantId", q.tenantId()) && Store.is(c, "deptId", q.str("deptId"))
                && (name == null || String.valueOf(Store.str(c, "cycleName")).contains(name))))
            out.add(cycleBean(q, c));
        return out;
    }

    /** A cycle: a name unique in the department and a day list of its shifts (or 休息). */
    private static Object saveCycle(Req q, boolean edit) {
        JsonObject old = edit ? q.table("attendanceCycles").get(q.str("id")) : null;
        if (edit && (old == null || !Store.is(old, "tenantId", q.tenantId()))) throw new Router.ApiError(1404, "排班周期不存在");
        String deptId = edit ? Store.str(old, "deptId") : q.str("deptId");
        manage(q, deptId, "schedulingStatus");
        String name = q.str("cycleName");
        if (name == null) throw new Router.ApiError(1400, "请输入周期名称");
        for (JsonObject c : q.table("attendanceCycles").find(x -> Store.is(x, "deptId", deptId) && Store.is(x, "cycleName", name)))
            if (old == null || !Store.is(c, "id", old.get("id"))) throw new Router.ApiError(1409, "周期名称已存在");
        JsonArray days = array(q.params.get("cycleList"));
        if (days.size() == 0) throw new Router.ApiError(1400, "请选择周期天数");
        for (JsonElement id : days) {
            JsonObject s = id.isJsonNull() ? null : shiftOrRest(q, id);
            if (s == null || (!Store.is(s, "id", REST) && !Store.is(s, "deptId", deptId))) throw new Router.ApiError(1400, "请选择每一天的班次");
        }
        JsonObject row = new JsonObject();
        if (edit) row.add("id", old.get("id"));
        row.addProperty("cycleName", name);
        row.addProperty("deptId", Integer.parseInt(deptId));
        row.addProperty("tenantId", q.tenantId());
        row.add("cycleList", days);
        q.table("attendanceCycles").save(row);
        return q.message = edit ? "保存成功" : "添加成功";
    }

    private static Object deleteCycle(Req q) {
        JsonObject c = q.table("attendanceCycles").get(q.str("id"));
        if (c == null || !Store.is(c, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "排班周期不存在");
        manage(q, Store.str(c, "deptId"), "schedulingStatus");
        q.table("attendanceCycles").delete(c.get("id"));
        return q.message = "删除成功";
    }

    // ---- schedules and reports ----

    private static JsonObject schedule(Req q, Object userId, LocalDate day) {
        return q.table("attendanceSchedules").first(x -> Store.is(x, "userId", userId) && Store.is(x, "date", day.toString()));
    }

    private static JsonObject report(Req q, Object userId, LocalDate day) {
        return q.table("attendanceReports").first(x -> Store.is(x, "userId", userId) && Store.is(x, "date", day.toString()));
    }

    private static JsonObject status(Req q, Object status) {
        return q.table("attendanceStatuses").first(x -> Store.is(x, "status", status));
    }

    /**
     * SchedulingResultBean of a department's week from schedulingDate: per student seven days. Scheduling: dateType
     * 3 from today on (editable), 2 for a past scheduled day, 1 for a past free day. Reporting: isData for a past
     * or today's working day, with the status a teacher reported.
     */
    private static Object week(Req q, boolean reporting) {
        String deptId = q.str("deptId");
        dept(q, deptId);
        LocalDate from = date(q.str("schedulingDate")), today = LocalDate.now();
        JsonArray students = new JsonArray(), types = new JsonArray();
        for (JsonObject u : students(q, deptId)) {
            JsonObject s = new JsonObject();
            for (String k : new String[]{"userId", "userName", "userType", "deptId"}) s.add(k, u.get(k));
            s.add("id", u.get("userId"));
            if (!types.contains(u.get("userType"))) types.add(u.get("userType"));
            JsonArray days = new JsonArray();
            for (int i = 0; i < 7; i++) {
                LocalDate day = from.plusDays(i);
                JsonObject sch = schedule(q, u.get("userId"), day), d = new JsonObject();
                JsonObject shift = sch == null ? null : shiftOrRest(q, sch.get("sectionId"));
                if (reporting) {
                    d.addProperty("attendanceDate", day.toString());
                    d.addProperty("isData", shift != null && !Store.is(shift, "id", REST) && !day.isAfter(today));
                    JsonObject rep = report(q, u.get("userId"), day), st = rep == null ? null : status(q, rep.get("teachAttendanceStatus"));
                    if (st != null) {
                        d.add("teachAttendanceStatus", st.get("status"));
                        d.add("attendanceStatusName", st.get("name"));
                        d.add("colorId", st.get("colorId"));
                    }
                } else {
                    d.addProperty("schedulingDate", day.toString());
                    d.addProperty("dateType", day.isBefore(today) ? (shift == null ? 1 : 2) : 3);
                    if (sch != null) d.add("id", sch.get("id"));
                    if (shift != null) {
                        d.add("sectionId", shift.get("id"));
                        d.add("sectionName", shift.get("sectionName"));
                        d.add("colorId", shift.get("colorId"));
                    }
                }
                days.add(d);
            }
            s.add("detailList", days);
            students.add(s);
        }
        JsonObject out = new JsonObject();
        out.add("studentList", students);
        out.add("userTypeList", types);
        return out;
    }

    /**
     * Stores the days sent (AttendanceStuBean list): a shift of the student's department, 休息, or none to clear.
     * Past days are refused; clock points not yet clocked follow the new shift.
     */
    private static Object saveSchedules(Req q) {
        JsonArray list = q.body != null && q.body.isJsonArray() ? q.body.getAsJsonArray() : new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement e : list) {
            JsonObject stu = e.getAsJsonObject(), u = q.table("users").get(stu.get("userId"));
            if (u == null || !Store.is(u, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "学员不存在");
            String deptId = Store.str(u, "deptId");
            manage(q, deptId, "schedulingStatus");
            for (JsonElement de : array(stu.get("detailList"))) {
                JsonObject d = de.getAsJsonObject();
                LocalDate day = date(Store.str(d, "schedulingDate"));
                if (day.isBefore(today)) throw new Router.ApiError(1409, "不能修改已过去的排班");
                JsonElement sectionId = d.get("sectionId");
                JsonObject shift = sectionId == null || sectionId.isJsonNull() ? null : shiftOrRest(q, sectionId);
                if (shift != null && !Store.is(shift, "id", REST) && !Store.is(shift, "deptId", deptId))
                    throw new Router.ApiError(1400, "班次不属于该科室");
                JsonObject old = schedule(q, u.get("userId"), day);
                if (old != null) q.table("attendanceSchedules").delete(old.get("id"));
                q.table("attendanceRecords").deleteWhere(r -> Store.is(r, "userId", u.get("userId")) && Store.is(r, "date", day.toString()) && !has(r, "actClockDate"));
                if (shift == null) continue;
                JsonObject row = new JsonObject();
                row.add("userId", u.get("userId"));
                row.addProperty("deptId", Integer.parseInt(deptId));
                row.addProperty("date", day.toString());
                row.add("sectionId", shift.get("id"));
                q.table("attendanceSchedules").insert(row);
            }
        }
        return q.message = "排班成功";
    }

    /** The month (of the date sent) of a student's schedule: AttendanceClockingDateBean per scheduled day. */
    private static Object userMonthSchedules(Req q) {
        String month = date(q.str("schedulingDate")).toString().substring(0, 7);
        JsonArray out = new JsonArray();
        for (JsonObject s : q.table("attendanceSchedules").find(x -> Store.is(x, "userId", q.str("userId")) && Store.str(x, "date").startsWith(month))) {
            JsonObject shift = shiftOrRest(q, s.get("sectionId")), d = new JsonObject();
            d.add("schedulingDate", s.get("date"));
            d.add("sectionId", s.get("sectionId"));
            d.add("sectionName", shift == null ? null : shift.get("sectionName"));
            d.add("colorId", shift == null ? null : shift.get("colorId"));
            out.add(d);
        }
        return out;
    }

    /** A teacher's report: a known status for each working day sent that is not in the future. */
    private static Object saveReports(Req q) {
        JsonArray list = q.body != null && q.body.isJsonArray() ? q.body.getAsJsonArray() : new JsonArray();
        LocalDate today = LocalDate.now();
        int n = 0;
        for (JsonElement e : list) {
            JsonObject stu = e.getAsJsonObject(), u = q.table("users").get(stu.get("userId"));
            if (u == null || !Store.is(u, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "学员不存在");
            manage(q, Store.str(u, "deptId"), "reportStatus");
            for (JsonElement de : array(stu.get("detailList"))) {
                JsonObject d = de.getAsJsonObject();
                if (!has(d, "teachAttendanceStatus")) continue;
                LocalDate day = date(Store.str(d, "attendanceDate"));
                JsonObject sch = schedule(q, u.get("userId"), day);
                if (day.isAfter(today) || sch == null || Store.is(sch, "sectionId", REST))
                    throw new Router.ApiError(1409, "当前考勤不可更改");
                if (status(q, d.get("teachAttendanceStatus")) == null) throw new Router.ApiError(1400, "考勤状态不正确");
                JsonObject rep = report(q, u.get("userId"), day);
                if (rep == null) {
                    rep = new JsonObject();
                    rep.add("userId", u.get("userId"));
                    rep.addProperty("date", day.toString());
                    q.table("attendanceReports").insert(rep);
                }
                rep.add("teachAttendanceStatus", d.get("teachAttendanceStatus"));
                rep.add("reportUserId", q.user().get("userId"));
                n++;
            }
        }
        if (n == 0) throw new Router.ApiError(1400, "请选择考勤状态");
        return q.message = "上报成功";
    }

    /** A student's month of reports: each scheduled working day, with the reported status or "未上报". */
    private static Object monthReport(Req q) {
        String month = date(q.str("attendanceDate")).toString().substring(0, 7);
        JsonArray out = new JsonArray();
        for (JsonObject s : q.table("attendanceSchedules").find(x -> Store.is(x, "userId", q.str("userId")) && Store.str(x, "date").startsWith(month)
                && !Store.is(x, "sectionId", REST))) {
            JsonObject rep = report(q, s.get("userId"), LocalDate.parse(Store.str(s, "date"))), d = new JsonObject();
            JsonObject st = rep == null ? null : status(q, rep.get("teachAttendanceStatus"));
            d.add("attendanceDate", s.get("date"));
            d.add("attendanceStatusName", st == null ? new JsonPrimitive("未上报") : st.get("name"));
            d.add("colorId", st == null ? new JsonPrimitive(0) : st.get("colorId"));
            out.add(d);
        }
        return out;
    }

    // ---- clock points, clock-in, day / month views ----

    /** Summer times from summerChangeData (MM-dd) to winterChangeData, winter times otherwise. */
    private static boolean summer(JsonObject shift, LocalDate day) {
        String md = day.toString().substring(5), s = Store.str(shift, "summerChangeData"), w = Store.str(shift, "winterChangeData");
        return s != null && w != null && md.compareTo(s) >= 0 && md.compareTo(w) < 0;
    }

    /**
     * The clock points of a student's day (attendanceRecords, made from the day's shift when first asked for):
     * per clock pair an on-work and an off-work point; an off-work time before its on-work time is the next day.
     */
    static List<JsonObject> records(Req q, JsonObject user, LocalDate day) {
        JsonElement userId = user.get("userId");
        JsonObject sch = schedule(q, userId, day), shift = sch == null ? null : shiftOrRest(q, sch.get("sectionId"));
        List<JsonObject> rows = q.table("attendanceRecords").find(r -> Store.is(r, "userId", userId) && Store.is(r, "date", day.toString()));
        if (rows.isEmpty() && shift != null && !Store.is(shift, "id", REST)) {
            String season = summer(shift, day) ? "summer" : "winter";
            int pair = 0;
            for (JsonElement c : array(shift.get("clockInfoList"))) {
                String in = Store.str(c.getAsJsonObject(), season + "ClockIn"), out = Store.str(c.getAsJsonObject(), season + "ClockOut");
                for (int type = ON_WORK; type <= OFF_WORK; type++) {
                    JsonObject r = new JsonObject();
                    r.add("userId", userId);
                    r.add("deptId", user.get("deptId"));
                    r.addProperty("date", day.toString());
                    r.add("sectionId", shift.get("id"));
                    r.addProperty("pair", pair);
                    r.addProperty("attendanceType", type);
                    LocalDate at = type == OFF_WORK && out.compareTo(in) <= 0 ? day.plusDays(1) : day;
                    r.addProperty("clockDate", at + " " + (type == ON_WORK ? in : out));
                    rows.add(q.table("attendanceRecords").insert(r));
                }
                pair++;
            }
        }
        rows.sort((a, b) -> Store.str(a, "clockDate").compareTo(Store.str(b, "clockDate")));
        return rows;
    }

    /** The pair partner of a clock point (the off-work point of an on-work one and the other way round). */
    private static JsonObject partner(List<JsonObject> day, JsonObject r) {
        for (JsonObject x : day) if (Store.is(x, "pair", r.get("pair")) && !Store.is(x, "attendanceType", r.get("attendanceType"))) return x;
        return r;
    }

    private static boolean onLeave(Req q, Object userId, LocalDateTime t) {
        for (JsonObject l : q.table("leaves").find(l -> Store.is(l, "sysUserId", userId)
                && (Store.is(l, "result", LeaveApi.APPROVED) || Store.is(l, "result", LeaveApi.CLOSED) && Store.is(l, "leaveBackResult", LeaveApi.CANCELLED))))
            if (!t.isBefore(time(Store.str(l, "startLeaveTime"))) && !t.isAfter(time(Store.str(l, "endLeaveTime")))) return true;
        return false;
    }

    /**
     * The status of a clock point: as clocked or corrected; else on leave when an approved leave covers it, missing
     * once its window has closed (on-work: at the off-work time, off-work: at the end of that day), else none yet.
     */
    private static Integer state(Req q, List<JsonObject> day, JsonObject r) {
        if (has(r, "attendanceStatus")) return Store.num(r, "attendanceStatus");
        LocalDateTime at = time(Store.str(r, "clockDate")), now = LocalDateTime.now();
        if (onLeave(q, r.get("userId"), at)) return LEAVE;
        LocalDateTime closes = Store.is(r, "attendanceType", ON_WORK) ? time(Store.str(partner(day, r), "clockDate")) : at.toLocalDate().plusDays(1).atStartOfDay();
        return now.isAfter(closes) ? MISSING : null;
    }

    private static boolean abnormal(Integer s) {
        return s != null && (s == MISSING || s == LATE || s == EARLY);
    }

    private static JsonObject pendingRepair(Req q, JsonObject r) {
        return q.table("attendanceRepairs").first(x -> Store.is(x, "recordId", r.get("id")) && Store.is(x, "repairStatus", 1));
    }

    private static JsonObject method(Req q, Object deptId) {
        return q.table("attendanceMethods").first(m -> Store.is(m, "deptId", deptId));
    }

    /** AttendanceStuClockInBean of today: the caller, the department's method and origin, today's clock points. */
    private static Object clockInfo(Req q) {
        JsonObject u = q.user(), out = person(u), m = method(q, u.get("deptId"));
        LocalDate today = LocalDate.now();
        out.addProperty("attendanceType", m == null ? 1 : Store.num(m, "attendanceType"));
        if (m != null) for (String k : new String[]{"latitude", "longitude", "range"}) out.add(k, m.get(k));
        JsonObject sch = schedule(q, u.get("userId"), today), shift = sch == null ? null : shiftOrRest(q, sch.get("sectionId"));
        if (shift != null) for (String k : new String[]{"lateEarlyStatus", "lateTime", "earlyTime", "isRemarks"}) out.add(k, shift.get(k));
        JsonArray list = new JsonArray();
        List<JsonObject> day = records(q, u, today);
        for (JsonObject r : day) {
            JsonObject c = new JsonObject();
            c.add("id", r.get("id"));
            c.add("attendanceType", r.get("attendanceType"));
            c.add("clockDate", r.get("clockDate"));
            c.addProperty("showDate", Store.str(r, "clockDate").substring(11));
            c.add("actClockDate", r.get("actClockDate"));
            Integer s = state(q, day, r);
            if (s != null) c.addProperty("attendanceStatus", s);
            list.add(c);
        }
        out.add("recordList", list);
        out.addProperty("attendanceCount", (int) day.stream().filter(r -> has(r, "actClockDate")).count());
        return out;
    }

    /**
     * A location clock (doneType 1, within range of the department's origin) or an out-of-range clock (doneType 2,
     * with a reason), on a department clocking by location. It takes the first open clock point whose window holds
     * now (on-work: from two hours before to the off-work time; off-work: from the on-work time to the end of the
     * day): late after the on-work time plus the shift's allowance, early before the off-work time less it.
     */
    private static Object clock(Req q) {
        JsonObject u = q.user(), m = method(q, u.get("deptId"));
        if (m != null && Store.is(m, "attendanceType", 2)) throw new Router.ApiError(1409, "本科室为扫码考勤，请扫码打卡");
        int doneType = q.num("doneType") == null ? 1 : q.num("doneType");
        if (q.str("clockAddress") == null) throw new Router.ApiError(1400, "您当前位置未获取到");
        if (doneType == OUTSIDE) {
            if (q.str("doneReason") == null) throw new Router.ApiError(1400, "请选择外勤原因");
        } else {
            Double lng = dbl(q.str("doneLongitude")), lat = dbl(q.str("doneLatitude"));
            if (m == null || !has(m, "latitude") || lng == null || lat == null
                    || distance(lng, lat, m.get("longitude").getAsDouble(), m.get("latitude").getAsDouble()) > Store.num(m, "range"))
                throw new Router.ApiError(1409, "当前不在考勤范围内");
        }
        LocalDate today = LocalDate.now();
        List<JsonObject> day = records(q, u, today);
        if (day.isEmpty()) throw new Router.ApiError(1409, "今日无排班，无需打卡");
        LocalDateTime now = LocalDateTime.now();
        JsonObject target = null;
        for (JsonObject r : day) {
            if (has(r, "actClockDate")) continue;
            LocalDateTime at = time(Store.str(r, "clockDate")), other = time(Store.str(partner(day, r), "clockDate"));
            boolean open = Store.is(r, "attendanceType", ON_WORK) ? !now.isBefore(at.minusHours(2)) && !now.isAfter(other)
                    : !now.isBefore(other) && now.isBefore(at.toLocalDate().plusDays(1).atStartOfDay());
            if (open) {
                target = r;
                break;
            }
        }
        if (target == null) {
            boolean done = day.stream().allMatch(r -> has(r, "actClockDate"));
            throw new Router.ApiError(1409, done ? "今日打卡已完成" : "当前不在打卡时间内");
        }
        JsonObject sch = schedule(q, u.get("userId"), today), shift = shiftOrRest(q, sch.get("sectionId"));
        boolean allowance = Store.is(shift, "lateEarlyStatus", 1);
        LocalDateTime at = time(Store.str(target, "clockDate"));
        int status;
        if (Store.is(target, "attendanceType", ON_WORK))
            status = now.isAfter(at.plusMinutes(allowance && has(shift, "lateTime") ? Store.num(shift, "lateTime") : 0)) ? LATE : NORMAL;
        else
            status = now.isBefore(at.minusMinutes(allowance && has(shift, "earlyTime") ? Store.num(shift, "earlyTime") : 0)) ? EARLY : NORMAL;
        target.addProperty("actClockDate", now.format(SECONDS));
        target.addProperty("attendanceStatus", status);
        target.addProperty("doneType", doneType);
        for (String k : new String[]{"clockAddress", "doneReason", "doneUrl"}) target.addProperty(k, q.str(k));
        String what = Store.is(target, "attendanceType", ON_WORK) ? "上班" : "下班";
        return q.message = what + "打卡成功" + (status == LATE ? "（迟到）" : status == EARLY ? "（早退）" : "");
    }

    private static Double dbl(String s) {
        return Store.isNumber(s) ? Double.parseDouble(s) : null;
    }

    /** Metres between two points, the way the app's BaiduMap.detLongDistance measures. */
    static double distance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1), radLat2 = Math.toRadians(lat2), a = radLat1 - radLat2, b = Math.toRadians(lng1) - Math.toRadians(lng2);
        return 2 * 6378137.0 * Math.asin(Math.sqrt(Math.pow(Math.sin(a / 2), 2) + Math.cos(radLat1) * Math.cos(radLat2) * Math.pow(Math.sin(b / 2), 2)));
    }

    /**
     * AttendanceStuInfoBean of one of the caller's days: the shift, the teacher's report, the clock points clocked or
     * past (not those still to come; status 1 where a correction may be asked for: abnormal and none pending).
     */
    private static Object dayInfo(Req q) {
        JsonObject u = q.user(), out = new JsonObject();
        LocalDate day = date(q.str("viewDate"));
        JsonObject sch = schedule(q, u.get("userId"), day), shift = sch == null ? null : shiftOrRest(q, sch.get("sectionId"));
        out.addProperty("dateStr", day.toString());
        out.add("deptName", u.get("deptName"));
        out.add("attendanceName", shift == null ? new JsonPrimitive("无排班") : shift.get("sectionName"));
        JsonObject rep = report(q, u.get("userId"), day);
        out.addProperty("isTeachAttendance", rep == null ? 0 : 1);
        if (rep != null) out.add("teachAttendanceStatus", rep.get("teachAttendanceStatus"));
        JsonArray list = new JsonArray();
        List<JsonObject> points = records(q, u, day);
        for (JsonObject r : points) {
            Integer s = state(q, points, r);
            if (s == null) continue;
            JsonObject o = new JsonObject();
            for (String k : new String[]{"actClockDate", "clockAddress", "doneType", "doneReason", "doneUrl"}) o.add(k, r.get(k));
            o.addProperty("attendanceStatus", s);
            o.addProperty("status", abnormal(s) && pendingRepair(q, r) == null ? 1 : 0);
            o.addProperty("repairDate", Store.str(r, "clockDate"));
            list.add(o);
        }
        out.add("recordList", list);
        return out;
    }

    /** The caller's month (of monthDate): per scheduled day 1 all normal, 2 something abnormal, 3 not over yet. */
    private static Object monthList(Req q) {
        JsonObject u = q.user();
        LocalDate first = date(q.str("monthDate")).withDayOfMonth(1), today = LocalDate.now();
        JsonArray out = new JsonArray();
        for (LocalDate day = first; day.getMonth() == first.getMonth(); day = day.plusDays(1)) {
            JsonObject sch = schedule(q, u.get("userId"), day);
            if (sch == null) continue;
            JsonObject shift = shiftOrRest(q, sch.get("sectionId")), d = new JsonObject();
            d.addProperty("attendanceDate", day.toString());
            d.add("attendanceName", shift == null ? null : shift.get("sectionName"));
            d.add("colorId", shift == null ? null : shift.get("colorId"));
            List<JsonObject> points = records(q, u, day);
            boolean bad = false, open = day.isAfter(today);
            for (JsonObject r : points) {
                Integer s = state(q, points, r);
                bad |= abnormal(s);
                open |= s == null;
            }
            d.addProperty("attendanceStatus", bad ? 2 : open ? 3 : 1);
            out.add(d);
        }
        return out;
    }

    /**
     * ClockingInBean for a correction: the caller's clock point within an hour of recordDate; status 1 (with its
     * id) only when it is abnormal and no correction is pending, else status 0 and why.
     */
    private static Object recordByDate(Req q) {
        LocalDateTime t = time(q.str("recordDate"));
        if (t == null) throw new Router.ApiError(1400, "请选择时间");
        JsonObject out = new JsonObject(), best = null;
        List<JsonObject> points = records(q, q.user(), t.toLocalDate());
        for (JsonObject r : points) {
            long d = Math.abs(java.time.Duration.between(time(Store.str(r, "clockDate")), t).toMinutes());
            if (d <= 60 && (best == null || d < Math.abs(java.time.Duration.between(time(Store.str(best, "clockDate")), t).toMinutes()))) best = r;
        }
        out.addProperty("status", 0);
        if (best == null) {
            out.addProperty("msg", "该时间没有需要补卡的考勤记录");
            return out;
        }
        Integer s = state(q, points, best);
        out.add("id", best.get("id"));
        out.add("clockDate", best.get("clockDate"));
        out.add("attendanceType", best.get("attendanceType"));
        if (s != null) out.addProperty("attendanceStatus", s);
        out.addProperty("name", (Store.is(best, "attendanceType", ON_WORK) ? "上班 " : "下班 ") + Store.str(best, "clockDate").substring(11)
                + " " + (s == null ? "未到打卡时间" : new String[]{"缺卡", "迟到", "早退", "请假", "正常", "已补卡"}[s]));
        if (!abnormal(s)) out.addProperty("msg", s == null ? "未到打卡时间，无需补卡" : "该时间考勤正常，无需补卡");
        else if (pendingRepair(q, best) != null) out.addProperty("msg", "该时间已提交补卡申请，请等待审批");
        else out.addProperty("status", 1);
        return out;
    }

    /** A correction request for one of the caller's abnormal clock points, with a reason; one pending at a time. */
    private static Object addRepair(Req q) {
        JsonObject r = q.table("attendanceRecords").get(q.str("recordId"));
        if (r == null || !Store.is(r, "userId", q.userId())) throw new Router.ApiError(1404, "考勤记录不存在");
        if (q.str("reason") == null) throw new Router.ApiError(1400, "请输入补卡理由");
        List<JsonObject> points = records(q, q.user(), LocalDate.parse(Store.str(r, "date")));
        if (!abnormal(state(q, points, r))) throw new Router.ApiError(1409, "该时间考勤正常，无需补卡");
        if (pendingRepair(q, r) != null) throw new Router.ApiError(1409, "该时间已提交补卡申请");
        JsonObject row = new JsonObject();
        row.add("recordId", r.get("id"));
        row.addProperty("userId", q.userId());
        row.addProperty("tenantId", q.tenantId());
        row.add("repairDate", r.get("clockDate"));
        row.add("deptName", q.user().get("deptName"));
        row.addProperty("reason", q.str("reason"));
        row.addProperty("photos", q.str("photos"));
        row.addProperty("repairStatus", 1);
        row.addProperty("createTime", now());
        q.table("attendanceRepairs").insert(row);
        return q.message = "补卡申请已提交";
    }

    /** The decision on a correction (what its to-do approval does): approved makes the clock point 补卡. */
    static Object approveRepair(Req q, Object id, boolean pass) {
        JsonObject rep = q.table("attendanceRepairs").get(id);
        if (rep == null || !Store.is(rep, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "补卡申请不存在");
        if (!Store.is(rep, "repairStatus", 1)) throw new Router.ApiError(1409, "该申请已审批");
        rep.addProperty("repairStatus", pass ? 2 : 3);
        if (pass) q.table("attendanceRecords").get(rep.get("recordId")).addProperty("attendanceStatus", REPAIRED);
        return null;
    }

    // ---- attendance method ----

    private static Object method(Req q) {
        JsonObject d = dept(q, q.str("deptId")), m = method(q, d.get("id")), out = new JsonObject();
        out.add("deptId", d.get("id"));
        out.add("deptName", d.get("deptName"));
        out.addProperty("attendanceType", m == null ? 1 : Store.num(m, "attendanceType"));
        JsonArray persons = new JsonArray();
        if (m != null) {
            out.add("id", m.get("id"));
            out.add("typeDetail", m.get("typeDetail"));
            for (JsonElement id : array(m.get("personIds"))) {
                JsonObject u = q.table("users").get(id);
                if (u != null) persons.add(person(u));
            }
        }
        out.add("personList", persons);
        return out;
    }

    /** Location (1) or QR code (2, static 1 / dynamic 2, with keepers of the tenant) for a department. */
    private static Object saveMethod(Req q) {
        String deptId = q.str("deptId");
        manage(q, deptId, "schedulingStatus");
        Integer type = q.num("attendanceType");
        if (type == null || type < 1 || type > 2) throw new Router.ApiError(1400, "请选择考勤方式");
        JsonObject m = method(q, deptId);
        if (m == null) {
            m = new JsonObject();
            m.addProperty("deptId", Integer.parseInt(deptId));
            q.table("attendanceMethods").insert(m);
        }
        if (type == 2) {
            Integer detail = q.num("typeDetail");
            if (detail == null || detail < 1 || detail > 2) throw new Router.ApiError(1400, "请选择一种二维码考勤方式");
            JsonArray ids = array(q.params.get("personIds"));
            if (ids.size() == 0) throw new Router.ApiError(1400, "请选择持码人");
            for (JsonElement id : ids) {
                JsonObject u = q.table("users").get(id);
                if (u == null || !Store.is(u, "tenantId", q.tenantId())) throw new Router.ApiError(1400, "持码人不存在");
            }
            m.addProperty("typeDetail", detail);
            m.add("personIds", ids);
        }
        m.addProperty("attendanceType", type);
        return q.message = "保存成功";
    }

    // ---- spot checks ----

    /** The caller's online checks, newest first: submitStatus 1 open, 2 submitted, 3 expired (deadline passed). */
    private static Object myInspectTasks(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        String now = now();
        for (JsonObject t : q.table("inspectTasks").find(t -> Store.is(t, "userId", q.userId()))) {
            if (Store.is(t, "submitStatus", 1) && Store.str(t, "strSubmitTime").compareTo(now) < 0) t.addProperty("submitStatus", 3);
            rows.add(t);
        }
        rows.sort((a, b) -> Store.str(b, "strInspectTime").compareTo(Store.str(a, "strInspectTime")));
        return Crud.page(q, rows);
    }

    /** The student's answer to an open check before its deadline: the scene photo and the checking teacher. */
    private static Object submitInspectTask(Req q) {
        JsonObject t = q.table("inspectTasks").get(q.str("taskId"));
        if (t == null || !Store.is(t, "userId", q.userId())) throw new Router.ApiError(1404, "查岗任务不存在");
        if (!Store.is(t, "submitStatus", 1)) throw new Router.ApiError(1409, "该查岗任务已提交");
        if (Store.str(t, "strSubmitTime").compareTo(now()) < 0) {
            t.addProperty("submitStatus", 3);
            throw new Router.ApiError(1409, "已超过上报截止时间");
        }
        if (q.str("inspectImg") == null) throw new Router.ApiError(1400, "请选择现场核实（与上级医师合影）图片");
        JsonObject teacher = q.table("users").get(q.str("inspectTeacherId"));
        if (teacher == null || !Store.is(teacher, "tenantId", q.tenantId())) throw new Router.ApiError(1400, "请选择查岗老师");
        for (String k : new String[]{"inspectImg", "badgeImg", "remarks"}) t.addProperty(k, q.str(k));
        t.add("inspectTeacherId", teacher.get("userId"));
        t.add("inspectTeacherName", teacher.get("userName"));
        t.addProperty("inspectTime", now());
        t.addProperty("submitStatus", 2);
        t.addProperty("approvalResult", 1);
        return q.message = "提交成功";
    }

    /** Submitted checks the caller is the checking teacher of, by approvalResult (1 pending, 2 passed, 3 failed). */
    private static Object inspectTasksToCheck(Req q) {
        String name = q.str("userName");
        List<JsonObject> rows = q.table("inspectTasks").find(t -> Store.is(t, "inspectTeacherId", q.userId()) && Store.is(t, "submitStatus", 2)
                && Store.is(t, "approvalResult", q.str("approvalResult")) && (name == null || String.valueOf(Store.str(t, "userName")).contains(name)));
        return Crud.page(q, rows);
    }

    /** The checking teacher's decision on a submitted check (what its to-do approval does). */
    static Object approveInspectTask(Req q, Object id, boolean pass) {
        JsonObject t = q.table("inspectTasks").get(id);
        if (t == null || !Store.is(t, "inspectTeacherId", q.userId())) throw new Router.ApiError(1404, "查岗任务不存在");
        if (!Store.is(t, "approvalResult", 1)) throw new Router.ApiError(1409, "该查岗任务已审批");
        t.addProperty("approvalResult", pass ? 2 : 3);
        return null;
    }

    /** The check's statuses (CheckPostBean.status is its place in this list, from 1). */
    private static JsonArray checkStatuses() {
        JsonArray a = new JsonArray();
        String[] names = {"正常", "迟到", "早退", "请假", "其他"};
        for (int i = 0; i < names.length; i++) {
            JsonObject s = new JsonObject();
            s.addProperty("status", i + 1);
            s.addProperty("name", names[i]);
            a.add(s);
        }
        return a;
    }

    /** The department's people of one type to check offline; on an approved leave now they start as 请假. */
    private static Object offlineCandidates(Req q) {
        String deptId = q.str("deptId");
        dept(q, deptId);
        JsonObject type = q.table("inspectUserTypes").first(t -> Store.is(t, "userType", q.str("userType")));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && Store.is(u, "deptId", deptId)
                && (q.str("userType") == null || Store.is(u, "userType", q.str("userType"))))) {
            JsonObject p = person(u), intern = q.table("interns").first(i -> Store.is(i, "userId", u.get("userId")));
            p.add("sex", (intern == null ? u : intern).get("sex"));
            p.add("major", (intern == null ? u : intern).get("stuMajor"));
            p.add("userTypeName", type == null ? null : type.get("userTypeName"));
            p.addProperty("status", onLeave(q, u.get("userId"), LocalDateTime.now()) ? 4 : 1);
            p.add("statusNoLeaveList", checkStatuses());
            rows.add(p);
        }
        return Crud.page(q, rows);
    }

    /** One offline check of a department: every person with a status, 其他 with its reason. */
    private static Object saveOfflineInspect(Req q) {
        String deptId = q.str("deptId");
        dept(q, deptId);
        JsonArray users = array(q.params.get("userList"));
        if (users.size() == 0) throw new Router.ApiError(1400, "暂无数据");
        JsonArray kept = new JsonArray();
        for (JsonElement e : users) {
            JsonObject p = e.getAsJsonObject(), u = q.table("users").get(p.get("userId"));
            if (u == null || !Store.is(u, "deptId", deptId)) throw new Router.ApiError(1400, "人员不在该科室");
            Integer s = Store.num(p, "status");
            if (s == null || s < 1 || s > 5) throw new Router.ApiError(1400, "请选择" + Store.str(u, "userName") + "的查岗结果");
            if (s == 5 && !has(p, "remarks")) throw new Router.ApiError(1400, "请填写" + Store.str(u, "userName") + "的其他原因");
            JsonObject k = new JsonObject();
            k.add("userId", u.get("userId"));
            k.add("userName", u.get("userName"));
            k.addProperty("status", s);
            k.add("remarks", p.get("remarks"));
            kept.add(k);
        }
        JsonObject row = new JsonObject();
        row.addProperty("tenantId", q.tenantId());
        row.addProperty("deptId", Integer.parseInt(deptId));
        row.add("userType", q.params.get("userType"));
        row.addProperty("time", now());
        row.addProperty("inspectUserId", q.userId());
        row.add("users", kept);
        q.table("offlineInspects").insert(row);
        return q.message = "提交成功";
    }

    /** OfflineCheckRecordBean per check of the month of "time", newest first: the names under each status. */
    private static Object offlineRecords(Req q) {
        String month = q.str("time") == null ? "" : q.str("time").substring(0, Math.min(7, q.str("time").length()));
        List<JsonObject> checks = q.table("offlineInspects").find(c -> Store.is(c, "tenantId", q.tenantId()) && Store.is(c, "deptId", q.str("deptId"))
                && Store.str(c, "time").startsWith(month));
        checks.sort((a, b) -> Store.str(b, "time").compareTo(Store.str(a, "time")));
        JsonArray out = new JsonArray(), statuses = checkStatuses();
        for (JsonObject c : checks) {
            Map<String, List<String>> byStatus = new LinkedHashMap<>();
            for (JsonElement e : array(c.get("users"))) {
                JsonObject p = e.getAsJsonObject();
                String name = Store.str(statuses.get(Store.num(p, "status") - 1).getAsJsonObject(), "name");
                byStatus.computeIfAbsent(name, k -> new ArrayList<>()).add(Store.str(p, "userName"));
            }
            JsonArray items = new JsonArray();
            byStatus.forEach((name, people) -> {
                JsonObject i = new JsonObject();
                i.addProperty("name", name);
                i.addProperty("userName", String.join("、", people));
                items.add(i);
            });
            JsonObject o = new JsonObject();
            o.add("time", c.get("time"));
            o.add("taskOffRecordResultList", items);
            out.add(o);
        }
        return out;
    }
}
