// Stand-in for the app's backend: the further-study graduation appraisal (GraduationAppraiseApi, education/api/
// graduationTask): the trainee's appraisal items (disease and operation records, attendance, summary), handing the appraisal in,
// and its approval or return with the items to redo by the teacher.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.List;

public final class GraduationAppraiseApi implements Router.Area {
    /** approvalResult of a task: 0 being filled in, 1 handed in (waiting), 2 passed, 3 returned. */
    @Override
    public void register(Router r) {
        String base = "education/api/graduationTask/";
        r.get(base + "getUserTask", GraduationAppraiseApi::userTask);
        r.get(base + "getTaskDetailInfo", GraduationAppraiseApi::detail);
        r.get(base + "getApprovalInfo", GraduationAppraiseApi::leaves);
        r.post(base + "saveRecord", GraduationAppraiseApi::saveRecord);
        r.post(base + "saveGraduationSummary", GraduationAppraiseApi::saveSummary);
        r.post(base + "saveAttendanceRecord", GraduationAppraiseApi::saveAttendance);
        r.post(base + "submitTask", GraduationAppraiseApi::submit);
        r.get(base + "getTaskOverview", GraduationAppraiseApi::overview);
        r.get(base + "getApprovalItem", q -> Crud.array(items(q, task(q)).stream().filter(i -> Store.is(i, "isApproval", 1)).toList()));
        r.post(base + "taskApprovalPass", GraduationAppraiseApi::pass);
        r.post(base + "taskApprovalReject", GraduationAppraiseApi::reject);
        r.post(base + "getWaitApprovalUser", GraduationAppraiseApi::waiting);
    }

    /** The task named by taskId; its trainee and its teacher may see it. */
    private static JsonObject task(Req q) {
        JsonObject t = q.table("gradTasks").get(q.num("taskId"));
        if (t == null || !Store.is(t, "userId", q.userId()) && !Store.is(t, "teacherId", q.userId()))
            throw new Router.ApiError(1404, "结业鉴定不存在");
        return t;
    }

    private static JsonObject state(JsonObject t, Object type) {
        if (!t.has("items")) t.add("items", new JsonObject());
        JsonObject items = t.getAsJsonObject("items");
        if (!items.has(String.valueOf(type))) {
            JsonObject s = new JsonObject();
            s.addProperty("submitStatus", 0);
            items.add(String.valueOf(type), s);
        }
        return items.getAsJsonObject(String.valueOf(type));
    }

    /** GraduationAppraiseOptionModel of each item the hospital asks for, with the task's submitStatus. */
    private static List<JsonObject> items(Req q, JsonObject t) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : q.table("gradSettings").find(s -> Store.is(s, "tenantId", t.get("tenantId")))) {
            JsonObject o = s.deepCopy();
            o.remove("id");
            o.remove("tenantId");
            o.add("submitStatus", state(t, Store.str(s, "educationSettingType")).get("submitStatus"));
            out.add(o);
        }
        return out;
    }

    private static String dateStr(JsonObject t) {
        return Store.str(t, "startTime") + "~" + Store.str(t, "endTime");
    }

    private static long days(JsonObject t) {
        return ChronoUnit.DAYS.between(LocalDate.parse(Store.str(t, "startTime")), LocalDate.parse(Store.str(t, "endTime"))) + 1;
    }

    /** GraduationAppraiseModel of the caller's appraisal, or of the trainee userId for their teacher. */
    private static Object userTask(Req q) {
        Integer userId = q.num("userId");
        JsonObject t = q.table("gradTasks").first(x -> userId == null ? Store.is(x, "userId", q.userId())
                : Store.is(x, "userId", userId) && (Store.is(x, "teacherId", q.userId()) || userId.equals(q.userId())));
        if (t == null) throw new Router.ApiError(1, "暂无结业鉴定任务");
        JsonObject u = q.table("users").get(t.get("userId")), o = new JsonObject();
        o.add("userName", u.get("userName"));
        o.add("avatar", u.get("icon"));
        for (String k : new String[]{"taskId", "userId", "unitName", "educationRelation", "deptId", "deptName", "approvalResult", "rejectReason"})
            o.add(k, t.get(k));
        o.addProperty("dateStr", dateStr(t));
        o.addProperty("day", days(t));
        List<JsonObject> items = items(q, t);
        o.add("resultList", Crud.array(items));
        JsonArray rejected = new JsonArray();
        if (Store.is(t, "approvalResult", 3))
            for (JsonObject i : items) if (List.of(Store.str(t, "rejectType").split(",")).contains(Store.str(i, "educationSettingType")))
                rejected.add(i.get("name"));
        o.add("rejectList", rejected);
        return o;
    }

    /** LeaveAppraiseBean: the trainee's period (time), its weeks (cycle) and days (count), and the leaves taken in it by type. */
    private static Object leaves(Req q) {
        JsonObject t = task(q), o = new JsonObject();
        o.add("leavestu", AppraiseApi.leaveGroups(q, Store.str(t, "userId"), Store.str(t, "startTime"), Store.str(t, "endTime")));
        o.addProperty("count", String.valueOf(days(t)));
        o.addProperty("time", Store.str(t, "startTime") + " ~ " + Store.str(t, "endTime"));
        o.addProperty("cycle", (days(t) + 6) / 7);
        return o;
    }

    /**
     * The records of one item: disease (1) or operation (2) records by ward/outpatient, the abnormal attendance
     * recorded (3, none when nothing was), or the summary (4).
     */
    private static Object detail(Req q) {
        JsonObject t = task(q);
        Integer type = q.num("educationSettingType");
        JsonObject s = state(t, type), o = new JsonObject();
        if (type != null && (type == 1 || type == 2)) {
            JsonArray ward = array(s, "wardList"), out = array(s, "outpatientList");
            o.addProperty("isData", ward.size() + out.size() > 0 ? 1 : 0);
            o.add("approvalResult", t.get("approvalResult"));
            o.add("wardList", ward);
            o.add("outpatientList", out);
        } else if (type != null && type == 3) {
            if (!s.has("appraisalAbnormalAttendances")) return null;
            o.add("taskId", t.get("taskId"));
            o.add("userId", t.get("userId"));
            o.add("appraisalAbnormalAttendances", s.get("appraisalAbnormalAttendances"));
        } else if (type != null && type == 4) {
            o.addProperty("isData", s.has("summary") ? 1 : 0);
            o.add("summary", s.get("summary"));
            o.add("appraisalOpinion", t.get("appraisalOpinion"));
            o.add("submitStatus", s.get("submitStatus"));
            o.add("taskId", t.get("taskId"));
        } else throw new Router.ApiError(1404, "鉴定项目不存在");
        return o;
    }

    private static JsonArray array(JsonObject o, String k) {
        return o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** The trainee's own item, which can change while the appraisal is being filled in or was returned, until handed in. */
    private static JsonObject ownItem(Req q, Object type) {
        JsonObject t = task(q);
        if (!Store.is(t, "userId", q.userId())) throw new Router.ApiError(1404, "结业鉴定不存在");
        if (!Store.is(t, "approvalResult", 0) && !Store.is(t, "approvalResult", 3)) throw new Router.ApiError(1, "结业鉴定已提交，不能修改");
        JsonObject s = state(t, type);
        if (Store.is(s, "submitStatus", 1)) throw new Router.ApiError(1, "该项目已提交，不能修改");
        return s;
    }

    /** Disease / operation records: the lists sent replace the stored ones; submitStatus 1 hands the item in. */
    private static Object saveRecord(Req q) {
        JsonObject s = ownItem(q, q.num("educationSettingType"));
        s.add("wardList", array(q.params, "wardList"));
        s.add("outpatientList", array(q.params, "outpatientList"));
        s.addProperty("submitStatus", Store.is(q.params, "submitStatus", 1) ? 1 : 0);
        q.message = "保存成功";
        return null;
    }

    private static Object saveSummary(Req q) {
        JsonObject s = ownItem(q, 4);
        if (q.str("summary") == null) throw new Router.ApiError(1, "请填写结业小结内容");
        s.addProperty("summary", q.str("summary"));
        s.addProperty("submitStatus", Store.is(q.params, "submitStatus", 1) ? 1 : 0);
        q.message = "保存成功";
        return null;
    }

    /** The abnormal attendance (absent and late dates, the note) as sent; submitStatus 1 hands the item in. */
    private static Object saveAttendance(Req q) {
        JsonObject s = ownItem(q, 3);
        s.add("appraisalAbnormalAttendances", array(q.params, "appraisalAbnormalAttendances"));
        s.addProperty("submitStatus", Store.is(q.params, "submitStatus", 1) ? 1 : 0);
        q.message = "保存成功";
        return null;
    }

    /** Hands the appraisal in for approval once every item is handed in. */
    private static Object submit(Req q) {
        JsonObject t = task(q);
        if (!Store.is(t, "userId", q.userId())) throw new Router.ApiError(1404, "结业鉴定不存在");
        if (!Store.is(t, "approvalResult", 0) && !Store.is(t, "approvalResult", 3)) throw new Router.ApiError(1, "结业鉴定已提交");
        for (JsonObject i : items(q, t))
            if (!Store.is(i, "submitStatus", 1)) throw new Router.ApiError(1, "请先提交" + Store.str(i, "name"));
        t.addProperty("approvalResult", 1);
        t.remove("rejectReason");
        t.remove("rejectType");
        q.message = "提交成功";
        return null;
    }

    /** PreviewGraduationModel: the trainee, attendance, the records and the summary with the department's opinion. */
    private static Object overview(Req q) {
        JsonObject t = task(q), o = new JsonObject();
        o.add("userName", q.table("users").get(t.get("userId")).get("userName"));
        for (String k : new String[]{"userId", "unitName", "educationRelation", "approvalResult", "rejectReason", "isQualified"})
            o.add(k, t.get(k));
        JsonObject a = t.has("attendance") ? t.getAsJsonObject("attendance").deepCopy() : new JsonObject();
        a.addProperty("isData", 1);
        a.add("deptId", t.get("deptId"));
        a.add("deptName", t.get("deptName"));
        a.addProperty("dateStr", dateStr(t));
        a.addProperty("day", days(t));
        o.add("attendanceInfo", a);
        for (int type : new int[]{1, 2}) {
            JsonObject s = state(t, type), rec = new JsonObject();
            rec.addProperty("isData", array(s, "wardList").size() + array(s, "outpatientList").size() > 0 ? 1 : 0);
            rec.add("wardList", array(s, "wardList"));
            rec.add("outpatientList", array(s, "outpatientList"));
            o.add(type == 1 ? "diseaseRecord" : "surgeryRecord", rec);
        }
        JsonObject summary = new JsonObject(), s = state(t, 4);
        summary.addProperty("isData", s.has("summary") ? 1 : 0);
        summary.add("summary", s.get("summary"));
        summary.add("appraisalOpinion", t.get("appraisalOpinion"));
        o.add("summaryInfo", summary);
        return o;
    }

    /** The teacher's handed-in appraisal. */
    private static JsonObject waitingTask(Req q) {
        JsonObject t = task(q);
        if (!Store.is(t, "teacherId", q.userId())) throw new Router.ApiError(1, "只有带教老师可以审核");
        if (!Store.is(t, "approvalResult", 1)) throw new Router.ApiError(1, "该结业鉴定不在待审核状态");
        return t;
    }

    /** Passed, qualified (1) or not (0), with the department's opinion. */
    private static Object pass(Req q) {
        JsonObject t = waitingTask(q);
        if (q.num("isQualified") == null) throw new Router.ApiError(1, "请选择是否合格");
        t.addProperty("approvalResult", 2);
        t.add("isQualified", q.params.get("isQualified"));
        if (q.str("appraisalOpinion") != null) t.addProperty("appraisalOpinion", q.str("appraisalOpinion"));
        q.message = "审核成功";
        return null;
    }

    /** Returned with the items to redo (rejectType "1,4": items that need approval) and a reason; those items reopen. */
    private static Object reject(Req q) {
        JsonObject t = waitingTask(q);
        if (q.str("rejectType") == null) throw new Router.ApiError(1, "请选择退回项目");
        if (q.str("rejectReason") == null) throw new Router.ApiError(1, "请填写退回原因");
        List<String> approvable = new ArrayList<>();
        for (JsonObject i : items(q, t)) if (Store.is(i, "isApproval", 1)) approvable.add(Store.str(i, "educationSettingType"));
        String[] types = q.str("rejectType").split(",");
        for (String type : types) if (!approvable.contains(type)) throw new Router.ApiError(1, "退回项目不存在");
        for (String type : types) state(t, type).addProperty("submitStatus", 0);
        t.addProperty("approvalResult", 3);
        t.addProperty("rejectType", q.str("rejectType"));
        t.addProperty("rejectReason", q.str("rejectReason"));
        q.message = "退回成功";
        return null;
    }

    /** OutInDeptPerson page of the teacher's trainees whose appraisal has this approvalResult (name search: userName). */
    private static Object waiting(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.table("gradTasks").find(x -> Store.is(x, "teacherId", q.userId()) && Store.is(x, "approvalResult", q.num("approvalResult")))) {
            JsonObject u = q.table("users").get(t.get("userId")), o = new JsonObject();
            if (q.str("userName") != null && !Store.str(u, "userName").contains(q.str("userName"))) continue;
            o.add("userId", u.get("userId"));
            o.add("userName", u.get("userName"));
            o.add("icon", u.get("icon"));
            o.add("schoolName", t.get("unitName"));
            o.add("stuMajor", t.get("stuMajor"));
            o.add("deptName", t.get("deptName"));
            o.add("startRotationTime", t.get("startTime"));
            o.add("endRotationTime", t.get("endTime"));
            rows.add(o);
        }
        return Crud.page(q, rows);
    }
}
