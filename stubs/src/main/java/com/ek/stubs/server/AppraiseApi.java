// Stand-in for the app's backend: the out-department appraisal (AppraiseApi, 出科鉴定 / 出科考核) of a rotation
// period of RotationApi: its tasks ("appraisalTasks", by apprarsalType: 1 summary, 2 diseases, 3 skill operations,
// 4 skill training, 5 operations, 6 rescues, 7 case records, 8 teaching activities, 9 attendance, 10 grade) go
// 待提交 (1) → 待审核 (2, or straight to 已通过 when the task needs no approval) → 已通过 (3) / 未通过 (4, the student
// may change and submit again); the period's teacher approves; the out-department assessment (examineStatus 1 → 2)
// needs every task that needs approval to have passed.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class AppraiseApi implements Router.Area {
    /** The submit endpoints and the member each one sends its list under. */
    private static final String[][] LISTS = {
            {"saveAppraisalDisease", "appraisalDiseaseList"}, {"saveSkillOperate", "appraisalOperationrecordsRequests"},
            {"saveSkills", "appraisalSkills"}, {"saveOperativeNote", "appraisalOperativeNotes"},
            {"saveForcingRecords", "appraisalForcingRecords"}, {"saveCaserecords", "appraisalCaserecordsRequets"},
            {"saveAbnormalAttendance", "appraisalAbnormalAttendances"}};

    @Override
    public void register(Router r) {
        r.get("rotation/api/enter/getAppraisalByUserId", AppraiseApi::myPeriods);
        r.post("temp/api/appraisal/task/taskList", q -> tasks(q, q.userId()));
        r.post("temp/api/appraisal/task/teachTaskList", q -> tasks(q, q.num("userId")));
        r.post("rotation/api/enter/selectUserList", AppraiseApi::students);
        r.post("temp/api/appraisal/task/getTaskInfo", AppraiseApi::taskInfo);
        r.post("temp/api/appraisal/task/getstudentAttendance", AppraiseApi::attendance);
        r.post("temp/api/appraisal/task/saveSummary", q -> submit(q, "summaryofDeparture"));
        for (String[] l : LISTS) r.post("temp/api/appraisal/task/" + l[0], q -> submit(q, l[1]));
        r.post("temp/api/appraisal/task/approve", AppraiseApi::approve);
        r.get("temp/api/appraisal/evaluate/getAppraisalEvaluateList", q -> {
            JsonArray out = new JsonArray();
            q.table("appraisalReasons").all().forEach(a -> out.add(a.get("content")));
            return out;
        });
        r.post("rotation/api/enter/setExamine", AppraiseApi::examine);
    }

    private static List<JsonObject> periodTasks(Req q, Object rotationId) {
        return q.table("appraisalTasks").find(t -> Store.is(t, "rotationId", rotationId));
    }

    private static JsonObject period(Req q, Object id) {
        JsonObject p = id == null ? null : q.table("rotationUsers").get(id);
        if (p == null || !Store.is(p, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "轮转记录不存在");
        return p;
    }

    /** AppraiseListBean: the caller's periods that have appraisal tasks. */
    private static Object myPeriods(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject p : RotationApi.rows(q, "rotation")) {
            if (!Store.is(p, "userId", q.userId()) || periodTasks(q, Store.str(p, "id")).isEmpty()) continue;
            out.add(listBean(q, p));
        }
        return out;
    }

    private static JsonObject listBean(Req q, JsonObject p) {
        JsonObject o = MultiTeacherApi.person(p);
        JsonObject t = RotationApi.user(q, Store.str(p, "teachId"));
        o.add("jobNo", t == null ? null : t.get("jobNo"));
        o.add("jobTitleName", t == null ? null : t.get("jobTitleName"));
        o.addProperty("week", RotationApi.weeks(p));
        o.addProperty("isEnter", RotationApi.status(p) == 3 ? 3 : 2);
        return o;
    }

    /** The period of one student in one department (the app sends userId + deptId). */
    private static JsonObject periodOf(Req q, Integer userId, Integer deptId) {
        for (JsonObject p : RotationApi.rows(q, "rotation"))
            if (Store.is(p, "userId", userId) && Store.is(p, "deptId", deptId) && !periodTasks(q, Store.str(p, "id")).isEmpty()) return p;
        throw new Router.ApiError(1404, "轮转记录不存在");
    }

    /** AppraiseOptionBean: the period's tasks; isShow 1 when the caller is the period's teacher (may approve). */
    private static Object tasks(Req q, Integer userId) {
        JsonObject p = periodOf(q, userId, q.num("deptId"));
        boolean student = Store.is(p, "userId", q.userId()), teacher = Store.is(p, "teachId", q.userId());
        if (!student && !teacher && !manages(q, p)) throw new Router.ApiError(1403, "无权查看");
        JsonArray out = new JsonArray();
        for (JsonObject t : periodTasks(q, Store.str(p, "id"))) {
            JsonObject o = new JsonObject();
            for (String f : new String[]{"taskId", "taskName", "describes", "logo", "apprarsalType", "isApprove", "approveStatus", "notes", "approveTime", "deptId", "userId"})
                o.add(f, t.get(f));
            o.addProperty("isShow", teacher ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** The hospital's administrator, or a secretary of the period's department (the roles of the graduateEvaluate menu). */
    private static boolean manages(Req q, JsonObject p) {
        JsonObject role = q.role();
        return role != null && (Store.is(role, "code", "admin_hos")
                || Store.is(role, "code", "secretary_hos") && Store.is(p, "deptId", Store.str(q.user(), "deptId")));
    }

    /** Person page of the periods the caller teaches (a secretary: of their department, the administrator: all) that have appraisal tasks. */
    private static Object students(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : RotationApi.rows(q, "rotation")) {
            if (periodTasks(q, Store.str(p, "id")).isEmpty() || !(Store.is(p, "teachId", q.userId()) || manages(q, p))) continue;
            Integer examine = Store.num(p, "examineStatus");
            if (q.num("examineStatus") != null && !q.num("examineStatus").equals(examine == null ? 1 : examine)) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(p, "userName")).contains(q.str("userName"))) continue;
            JsonObject o = listBean(q, p);
            o.addProperty("examineStatus", examine == null ? 1 : examine);
            o.addProperty("identify", waiting(q, p));
            out.add(o);
        }
        return Crud.page(q, out);
    }

    /** The 鉴定项 of a period in the teacher's list: its tasks waiting for review (待审核), "无" when none. */
    private static String waiting(Req q, JsonObject p) {
        List<String> names = new ArrayList<>();
        for (JsonObject t : periodTasks(q, Store.str(p, "id"))) if (Store.is(t, "approveStatus", 2)) names.add(Store.str(t, "taskName"));
        return names.isEmpty() ? "无" : String.join("、", names);
    }

    private static JsonObject task(Req q) {
        JsonObject t = q.table("appraisalTasks").get(q.str("taskId"));
        if (t == null) throw new Router.ApiError(1404, "考核任务不存在");
        JsonObject p = period(q, Store.str(t, "rotationId"));
        if (!Store.is(p, "userId", q.userId()) && !Store.is(p, "teachId", q.userId()) && !manages(q, p))
            throw new Router.ApiError(1403, "无权查看");
        return t;
    }

    /** By the task's type: the activities attended (8), the weighted grade (10), else the AppraiseDetailBean filled in. */
    private static Object taskInfo(Req q) {
        JsonObject t = task(q);
        JsonObject p = period(q, Store.str(t, "rotationId"));
        int type = Store.num(t, "apprarsalType");
        if (type == 8) {
            JsonArray out = new JsonArray();
            for (JsonObject a : RotationApi.activities(q, Store.str(p, "deptId"), null)) {
                JsonElement users = a.get("userIds");
                if (users == null || !users.isJsonArray() || !users.getAsJsonArray().contains(new JsonPrimitive(Store.num(p, "userId")))) continue;
                JsonObject o = new JsonObject();
                JsonObject typeRow = q.table("activityTypes").first(x -> Store.is(x, "type", Store.str(a, "activityType")));
                o.add("name", typeRow == null ? null : typeRow.get("typeName"));
                o.add("taskName", a.get("teachHeadline"));
                o.add("teacherName", a.get("teachName"));
                o.add("startTime", a.get("startTime"));
                o.add("address", a.get("address"));
                o.add("time", a.has("hours") ? a.get("hours") : new JsonPrimitive(1));
                out.add(o);
            }
            return out;
        }
        if (type == 10) {
            double total = 0;
            JsonArray items = t.has("gradeItems") ? t.getAsJsonArray("gradeItems") : new JsonArray();
            for (JsonElement e : items) {
                JsonObject i = e.getAsJsonObject();
                if (i.has("score") && !i.get("score").isJsonNull()) total += i.get("score").getAsDouble() * i.get("weight").getAsDouble() / 100;
            }
            JsonObject o = new JsonObject();
            o.add("task_list", items);
            o.addProperty("tatol_Score", Math.round(total * 100) / 100.0);
            return o;
        }
        JsonObject o = new JsonObject();
        o.add("taskId", t.get("taskId"));
        o.add("userId", p.get("userId"));
        o.add("deptId", p.get("deptId"));
        o.add("summaryofDeparture", t.get("summaryofDeparture"));
        o.add("diseaseList", t.get("appraisalDiseaseList"));
        o.add("skillOperationList", t.get("appraisalOperationrecordsRequests"));
        o.add("skillsTrainingList", t.get("appraisalSkills"));
        o.add("operativeNoteList", t.get("appraisalOperativeNotes"));
        o.add("appraisalForcingRecordsList", t.get("appraisalForcingRecords"));
        o.add("appraisalCaserecordsRequets", t.get("appraisalCaserecordsRequets"));
        o.add("appraisalAbnormalAttendances", t.get("appraisalAbnormalAttendances"));
        return o;
    }

    /** LeaveAppraiseBean: the student's leaves in the period, grouped by leave type. */
    private static Object attendance(Req q) {
        JsonObject t = task(q), p = period(q, Store.str(t, "rotationId"));
        String start = RotationApi.day(p, "startRotationTime"), end = RotationApi.day(p, "endRotationTime");
        JsonArray groups = leaveGroups(q, Store.str(p, "userId"), start, end);
        double days = 0;
        for (JsonElement g : groups) days += g.getAsJsonObject().get("size").getAsDouble();
        JsonObject o = new JsonObject();
        o.add("leavestu", groups);
        o.addProperty("count", String.valueOf(days));
        o.addProperty("time", start + " ~ " + end);
        o.addProperty("cycle", RotationApi.weeks(p));
        return o;
    }

    /** LeaveAppraiseBean.leavestu: the leaves the user took (table leaves) beginning from start to end, by type with their days. */
    static JsonArray leaveGroups(Req q, Object userId, String start, String end) {
        JsonArray groups = new JsonArray();
        for (JsonObject l : q.table("leaves").find(l -> Store.is(l, "sysUserId", userId)
                && (Store.is(l, "result", LeaveApi.APPROVED) || Store.is(l, "result", LeaveApi.CLOSED) && Store.is(l, "leaveBackResult", LeaveApi.CANCELLED)))) {
            String from = RotationApi.day(l, "startLeaveTime");
            if (from.compareTo(start) < 0 || from.compareTo(end) > 0) continue;
            String type = String.valueOf(Store.str(l, "leaveTypeDictName"));
            JsonObject g = null;
            for (JsonElement e : groups) if (type.equals(Store.str(e.getAsJsonObject(), "type"))) g = e.getAsJsonObject();
            if (g == null) {
                g = new JsonObject();
                g.addProperty("type", type);
                g.addProperty("size", 0.0);
                g.add("result", new JsonArray());
                groups.add(g);
            }
            g.addProperty("size", g.get("size").getAsDouble() + (l.has("days") ? l.get("days").getAsDouble() : 0));
            g.getAsJsonArray("result").add(l);
        }
        return groups;
    }

    /**
     * The student saves (submitStatus 1) or submits (2) a task's content, sent under member; allowed while 待提交 or
     * 未通过. Submitting makes it 待审核, or 已通过 when the task needs no approval (isApprove 2).
     */
    private static Object submit(Req q, String member) {
        JsonObject t = task(q);
        if (!Store.is(period(q, Store.str(t, "rotationId")), "userId", q.userId())) throw new Router.ApiError(1403, "只能填写自己的出科鉴定");
        int status = Store.num(t, "approveStatus");
        if (status == 2 || status == 3) throw new Router.ApiError(1409, status == 2 ? "已提交审核，不能修改" : "已审核通过，不能修改");
        if (q.params.has(member)) t.add(member, q.params.get(member));
        if (Store.is(q.params, "submitStatus", 2)) {
            t.addProperty("approveStatus", Store.is(t, "isApprove", 2) ? 3 : 2);
            t.addProperty("notes", "");
        } else t.addProperty("approveStatus", 1);
        q.message = "保存成功";
        return null;
    }

    /** The period's teacher passes (3) or fails (4, with notes) a submitted task. */
    private static Object approve(Req q) {
        JsonObject t = task(q);
        if (!Store.is(period(q, Store.str(t, "rotationId")), "teachId", q.userId())) throw new Router.ApiError(1403, "只有带教老师可以审核");
        if (!Store.is(t, "approveStatus", 2)) throw new Router.ApiError(1409, "该任务不在待审核状态");
        Integer to = q.num("approveStatus");
        if (to == null || (to != 3 && to != 4)) throw new Router.ApiError(1400, "审核结果无效");
        t.addProperty("approveStatus", to);
        t.addProperty("notes", to == 4 ? q.str("notes") : "");
        t.addProperty("approveTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        q.message = "审核成功";
        return null;
    }

    /** The out-department assessment of a period (taskId = its id): once, after every task that needs approval passed. */
    private static Object examine(Req q) {
        JsonObject p = period(q, q.str("taskId"));
        if (!Store.is(p, "teachId", q.userId()) && !manages(q, p)) throw new Router.ApiError(1403, "无权评定");
        if (Store.is(p, "examineStatus", 2)) throw new Router.ApiError(1409, "已评定");
        for (JsonObject t : periodTasks(q, Store.str(p, "id")))
            if (!Store.is(t, "isApprove", 2) && !Store.is(t, "approveStatus", 3) && Store.num(t, "apprarsalType") != 8 && Store.num(t, "apprarsalType") != 10)
                throw new Router.ApiError(1409, "出科鉴定尚未全部审核通过");
        Integer qualified = q.num("isQualified");
        if (qualified == null || (qualified != 1 && qualified != 2)) throw new Router.ApiError(1400, "请选择评定结果");
        p.addProperty("examineStatus", 2);
        p.addProperty("isQualified", qualified);
        p.addProperty("examineContent", qualified == 2 ? q.str("examineContent") : "");
        q.message = "评定成功";
        return null;
    }
}
