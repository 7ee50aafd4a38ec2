// Stand-in for the app's backend: the other module's PerformanceApi: teaching hours (list, detail, categories,
// statistics) and their appeals, and the yearly performance report (批次): its types, levels and materials, the
// projects a teacher files in it while the report is open, submitting it for approval and the approver's view.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PerformanceApi implements Router.Area {
    /** PerformanceReportBean.reportTimeStatus: before, during and after the report window. */
    static final int NOT_STARTED = 1, OPEN = 2, ENDED = 3;
    /** PerformanceReportBean.userStatus: 待提交, 审核中, 已通过, 未通过. */
    static final int TO_SUBMIT = 1, IN_REVIEW = 2, PASSED = 3, REJECTED = 4;
    /** An appeal's result: pending, passed, rejected. */
    static final int APPEAL_PENDING = 1;

    /** The caller's teaching hours / projects (a new Crud each time: its filters and id param stay per request). */
    private static Crud works() {
        return Crud.of("teachWorks").own("userId");
    }

    private static Crud projects() {
        return Crud.of("perProjects").own("userId");
    }

    @Override
    public void register(Router r) {
        r.post("teachwork/teacherWork/getCategoryList", q -> Crud.array(q.table("teachCategories").all()));
        r.post("teachwork/teacherWork/appWorkClassHours", PerformanceApi::works);
        r.post("teachwork/teacherWork/appWorkClassHoursDetails", PerformanceApi::workDetail);
        r.post("teachwork/teacherWork/getCountStatisticList", PerformanceApi::statistics);
        r.post("teachwork/teacherWorkAppeal/workAppealAdd", PerformanceApi::appeal);
        r.post("teachwork/teacherWorkAppeal/workAppealList", q -> Crud.array(Crud.of("workAppeals").own("userId").orderBy("id", true)
                .where((x, a) -> Store.is(x.params, "type", APPEAL_PENDING) == Store.is(a, "result", APPEAL_PENDING)).rows(q)));
        r.get("performance/api/teacher/getPerformanceStatus", PerformanceApi::status);
        r.get("performance/api/teacher/getReportList", q -> {
            JsonArray out = new JsonArray();
            Crud.of("perReports").own("userId").orderBy("reportStartTimeStr", true).rows(q).forEach(p -> out.add(report(p)));
            return out;
        });
        r.get("performance/api/teacher/getReportDetail", q -> detail(q, Crud.of("perReports").own("userId").id("reportId").one(q)));
        // the performance filters' pickers: the projects (settingName) and, of one project when given, their types
        r.get("performance/api/teachingPerformanceSetting/findList", q -> {
            JsonArray out = new JsonArray();
            q.table("perSettings").all().forEach(x -> {
                JsonObject o = x.deepCopy();
                o.add("settingName", x.get("performanceTypeName"));
                out.add(o);
            });
            return out;
        });
        r.get("performance/api/teachingPerformanceType/findList", q -> Crud.array(q.table("perTypes").find(t -> q.num("settingId") == null
                || q.num("settingId") == 0 || Store.is(t, "settingId", q.num("settingId")))));
        r.get("performance/api/reportedBatch/getPerformanceTypeList", q -> Crud.array(q.table("perTypes").find(t -> Store.is(t, "settingId", q.str("settingId")))));
        r.get("performance/api/teacher/getProjectLevel", q -> levels(q, "projectLevel", "projectIdentity"));
        r.get("performance/api/teacher/getProjectIdentity", q -> levels(q, "projectIdentity", "projectLevel"));
        r.get("performance/api/reportedBatch/getReportInfo", PerformanceApi::projectInfo);
        r.post("performance/api/reportedBatch/addUserReport", q -> save(q, null));
        r.post("performance/api/reportedBatch/updateTeacherReport", q -> save(q, projects().one(q)));
        r.get("performance/api/teacher/deleteTeacherReport", q -> {
            JsonObject p = projects().id("projectId").one(q);
            editable(q, p.get("teachingPerformanceReportId"));
            q.table("perProjects").delete(p.get("id"));
            q.message = "删除成功";
            return null;
        });
        r.post("performance//api/teacher/myPerformance", PerformanceApi::myProjects);
        r.get("performance/api/reportedBatch/updateTeachingReport", PerformanceApi::submit);
        r.get("performance/api/teacher/projectApprovalInfo", q -> {
            JsonObject rep = Crud.of("perReports").where((x, p) -> Store.is(p, "taskId", x.str("taskId"))).rows(q).stream().findFirst()
                    .orElseThrow(() -> new Router.ApiError(1404, "审批任务不存在"));
            return Crud.array(q.table("perProjects").find(p -> Store.is(p, "teachingPerformanceReportId", rep.get("id"))));
        });
    }

    private static LocalDateTime time(String s) {
        if (s == null || s.isEmpty()) return null;
        return s.length() <= 10 ? LocalDate.parse(s).atStartOfDay() : LocalDateTime.parse(s.replace(' ', 'T'));
    }

    /** Is the (date or time) text within [start, end] by its date; null bounds are open. */
    private static boolean within(String s, String start, String end) {
        if (s == null) return start == null && end == null;
        String d = s.substring(0, Math.min(10, s.length()));
        return (start == null || d.compareTo(start.substring(0, 10)) >= 0) && (end == null || d.compareTo(end.substring(0, 10)) <= 0);
    }

    /** The report as stored with its window status now (and the seconds left while it is open). */
    private static JsonObject report(JsonObject p) {
        JsonObject o = p.deepCopy();
        LocalDateTime now = LocalDateTime.now(), start = time(Store.str(p, "reportStartTimeStr")),
                end = time(Store.str(p, "reportEndTimeStr")).plusDays(1);
        int status = now.isBefore(start) ? NOT_STARTED : now.isBefore(end) ? OPEN : ENDED;
        o.addProperty("reportTimeStatus", status);
        o.addProperty("remainTime", status == OPEN ? Duration.between(now, end).getSeconds() : 0);
        return o;
    }

    /** The caller may change a report's projects only while it is open and not submitted (or sent back). */
    private static JsonObject editable(Req q, Object reportId) {
        JsonObject p = q.table("perReports").get(reportId);
        if (p == null || !Store.is(p, "userId", q.userId())) throw new Router.ApiError(1404, "业绩上报不存在");
        JsonObject rep = report(p);
        boolean status = Store.is(rep, "userStatus", TO_SUBMIT) || Store.is(rep, "userStatus", REJECTED);
        if (!Store.is(rep, "reportTimeStatus", OPEN) || !status) throw new Router.ApiError(1403, "当前业绩上报不可修改");
        return p;
    }

    /** PerformanceReportBean with its types (the report's settings), each with the projects filed under it. */
    private static Object detail(Req q, JsonObject p) {
        JsonObject o = report(p);
        JsonArray types = new JsonArray();
        for (JsonElement sid : p.getAsJsonArray("settingIds")) {
            JsonObject s = q.table("perSettings").get(sid).deepCopy();
            s.add("performanceSettingId", s.get("id"));
            s.add("performanceReportId", p.get("id"));
            s.add("teachingPerformanceTeacherReports", Crud.array(q.table("perProjects").find(x ->
                    Store.is(x, "teachingPerformanceReportId", p.get("id")) && Store.is(x, "settingId", sid))));
            types.add(s);
        }
        o.add("performanceReportTypes", types);
        return o;
    }

    /** The distinct values of one field of a type's levels, narrowed by the other field when it is given. */
    private static Object levels(Req q, String field, String other) {
        Set<String> seen = new LinkedHashSet<>();
        JsonArray out = new JsonArray();
        for (JsonObject l : q.table("perLevels").find(l -> Store.is(l, "performanceTypeId", q.str("typeId"))
                && (q.str(other) == null || Store.is(l, other, q.str(other)))))
            if (seen.add(Store.str(l, field))) out.add(l);
        return out;
    }

    /** A stored project (projectId) or a new one of the type (typeId) with the materials its setting asks for. */
    private static Object projectInfo(Req q) {
        if (q.num("projectId") != null && q.num("projectId") > 0) {
            JsonObject p = q.table("perProjects").get(q.str("projectId"));
            if (p == null || !Store.is(p, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "业绩项目不存在");
            return p;
        }
        JsonObject type = type(q, q.str("typeId")), s = q.table("perSettings").get(type.get("settingId")), o = new JsonObject();
        o.add("teachingPerformanceTypeId", type.get("id"));
        o.add("typeName", type.get("typeName"));
        o.add("settingId", s.get("id"));
        o.add("settingName", s.get("performanceTypeName"));
        o.add("subtype", s.get("subtype"));
        JsonArray files = new JsonArray();
        for (JsonObject m : q.table("perMaterials").find(m -> Store.is(m, "settingId", s.get("id")))) {
            JsonObject f = m.deepCopy();
            f.add("typeMaterialId", m.get("id"));
            f.add("performanceTeacherReportFileUrlList", new JsonArray());
            files.add(f);
        }
        o.add("teacherReportFileList", files);
        return o;
    }

    private static JsonObject type(Req q, Object id) {
        JsonObject t = q.table("perTypes").get(id);
        if (t == null) throw new Router.ApiError(1404, "业绩级别不存在");
        return t;
    }

    /**
     * Files a project (old null) or changes one in the caller's open report. A limited setting takes at most num
     * projects; the value is the level's (by level and identity) or else the type's.
     */
    private static Object save(Req q, JsonObject old) {
        JsonObject row = q.body.getAsJsonObject().deepCopy();
        Object reportId = old != null ? old.get("teachingPerformanceReportId") : q.str("teachingPerformanceReportId");
        JsonObject rep = editable(q, reportId);
        JsonObject type = type(q, old != null ? old.get("teachingPerformanceTypeId") : q.str("teachingPerformanceTypeId"));
        JsonObject s = q.table("perSettings").get(type.get("settingId"));
        if (q.str("projectName") == null) throw new Router.ApiError(1400, "请输入项目主题");
        int filed = q.table("perProjects").find(p -> Store.is(p, "teachingPerformanceReportId", rep.get("id"))
                && Store.is(p, "settingId", s.get("id")) && (old == null || !Store.is(p, "id", old.get("id")))).size();
        if (Store.is(s, "isLimit", 1) && filed >= Store.num(s, "num")) throw new Router.ApiError(1409, "至多可添加" + Store.num(s, "num") + "项");
        JsonObject level = q.table("perLevels").first(l -> Store.is(l, "performanceTypeId", type.get("id"))
                && Store.is(l, "projectLevel", q.str("projectLevel")) && Store.is(l, "projectIdentity", q.str("projectIdentity")));
        row.add("contentValue", (level != null ? level : type).get("contentValue"));
        row.add("teachingPerformanceReportId", rep.get("id"));
        row.add("teachingPerformanceTypeId", type.get("id"));
        row.add("typeName", type.get("typeName"));
        row.add("settingId", s.get("id"));
        row.add("settingName", s.get("performanceTypeName"));
        row.add("remark", s.get("remark"));
        row.addProperty("userId", q.userId());
        row.addProperty("tenantId", q.tenantId());
        row.addProperty("reportTime", OtherApi.now().substring(0, 10));
        if (old != null) row.add("id", old.get("id"));
        else row.remove("id");
        q.table("perProjects").save(row);
        q.message = "保存成功";
        return null;
    }

    /**
     * Sends the caller's open report for approval once every required type has a project: it is then 审核中 and
     * gets the approval task (taskId) the approver's to-do opens.
     */
    private static Object submit(Req q) {
        JsonObject p = editable(q, q.str("reportId"));
        for (JsonElement sid : p.getAsJsonArray("settingIds")) {
            JsonObject s = q.table("perSettings").get(sid);
            boolean none = q.table("perProjects").find(x -> Store.is(x, "teachingPerformanceReportId", p.get("id")) && Store.is(x, "settingId", sid)).isEmpty();
            if (Store.is(s, "isMust", 1) && none) throw new Router.ApiError(1400, "您还没有填报" + Store.str(s, "performanceTypeName") + "任何项");
        }
        JsonObject task = new JsonObject();
        task.add("reportId", p.get("id"));
        task.addProperty("code", "Teaching_Performance");
        task.addProperty("createTime", OtherApi.now());
        q.table("perTasks").insert(task);
        p.addProperty("userStatus", IN_REVIEW);
        p.add("taskId", task.get("id"));
        q.message = "提交成功";
        return null;
    }

    /** Page of the caller's projects, by name, setting, level, report date and date obtained. */
    private static Object myProjects(Req q) {
        List<JsonObject> rows = projects().orderBy("reportTime", true).where((x, p) ->
                within(Store.str(p, "reportTime"), x.str("reportStartTime"), x.str("reportEndTime"))
                        && (x.str("startGetTime") == null && x.str("endGetTime") == null
                        || within(Store.str(p, "getTime"), x.str("startGetTime"), x.str("endGetTime")))).rows(q);
        return Crud.page(q, rows);
    }

    /** Uploading is open while the caller has a report in its window that is not submitted (or sent back). */
    private static Object status(Req q) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        for (JsonObject p : q.table("perReports").find(p -> Store.is(p, "userId", q.userId()))) {
            JsonObject rep = report(p);
            boolean todo = Store.is(rep, "userStatus", TO_SUBMIT) || Store.is(rep, "userStatus", REJECTED);
            if (Store.is(rep, "reportTimeStatus", OPEN) && todo) {
                o.addProperty("status", true);
                o.addProperty("time", Store.str(p, "reportStartTimeStr") + "~" + Store.str(p, "reportEndTimeStr"));
            }
        }
        return o;
    }

    /** Page of the caller's teaching hours, newest first, by category (type), department and record date. */
    private static Object works(Req q) {
        List<JsonObject> rows = works().orderBy("creatTime", true)
                .where((x, w) -> within(Store.str(w, "creatTime"), x.str("startTime"), x.str("endTime"))).rows(q);
        return Crud.page(q, rows);
    }

    /** One of the caller's teaching hours with its details and, once appealed, its latest appeal. */
    private static Object workDetail(Req q) {
        JsonObject w = works().one(q), o = w.deepCopy();
        JsonArray details = new JsonArray();
        for (String[] kv : new String[][]{{"授课内容", "content"}, {"所在科室", "deptName"}, {"课时类别", "type"}}) {
            JsonObject l = new JsonObject();
            l.addProperty("left", kv[0]);
            l.add("right", w.get(kv[1]));
            details.add(l);
        }
        o.add("showDetails", details);
        List<JsonObject> appeals = q.table("workAppeals").find(a -> Store.is(a, "workId", w.get("id")));
        if (!appeals.isEmpty()) {
            JsonObject a = appeals.get(appeals.size() - 1);
            for (String k : new String[]{"result", "appealClassHour", "appealReason", "appealMaterial", "processResultList"}) o.add(k, a.get(k));
        }
        return o;
    }

    /**
     * Appeals one of the caller's teaching hours (workId) with the hours asked for, a reason and proof; a pending
     * appeal of the same hours blocks a second one.
     */
    private static Object appeal(Req q) {
        JsonObject w = works().id("workId").one(q);
        if (q.table("workAppeals").first(a -> Store.is(a, "workId", w.get("id")) && Store.is(a, "result", APPEAL_PENDING)) != null)
            throw new Router.ApiError(1409, "该课时已在申诉中");
        String hours = q.str("appealClassHour");
        if (hours == null || !Store.isNumber(hours)) throw new Router.ApiError(1400, "请输入课时数！");
        if (q.str("appealReason") == null) throw new Router.ApiError(1400, "请输入申诉理由!");
        if (q.str("appealMaterial") == null) throw new Router.ApiError(1400, "请上传证明材料");
        JsonObject a = new JsonObject();
        a.addProperty("userId", q.userId());
        a.add("workId", w.get("id"));
        a.add("headline", w.get("typeName"));
        a.add("oldClassHour", w.get("classHour"));
        a.addProperty("appealClassHour", hours);
        a.addProperty("appealReason", q.str("appealReason"));
        a.addProperty("detailInfo", q.str("appealReason"));
        a.addProperty("appealMaterial", q.str("appealMaterial"));
        a.addProperty("result", APPEAL_PENDING);
        a.addProperty("teachTime", OtherApi.now());
        JsonObject step = new JsonObject();
        step.add("approvalUserName", q.user().get("userName"));
        step.addProperty("approvalResultStr", "提交申诉");
        step.addProperty("approvalTime", OtherApi.now());
        JsonArray steps = new JsonArray();
        steps.add(step);
        a.add("processResultList", steps);
        q.table("workAppeals").insert(a);
        w.addProperty("status", 1);
        q.message = "提交成功";
        return null;
    }

    /**
     * The caller's hours between two dates: teaching hours, performance values of passed reports (by date
     * obtained) and their sum, the same for the current month, and both by month of the end date's year.
     */
    private static Object statistics(Req q) {
        String start = q.str("startTime"), end = q.str("endTime");
        List<JsonObject> works = q.table("teachWorks").find(w -> Store.is(w, "userId", q.userId()));
        List<JsonObject> projects = new ArrayList<>();
        for (JsonObject p : q.table("perProjects").find(p -> Store.is(p, "userId", q.userId()))) {
            JsonObject rep = q.table("perReports").get(p.get("teachingPerformanceReportId"));
            if (rep != null && Store.is(rep, "userStatus", PASSED)) projects.add(p);
        }
        String month = LocalDate.now().withDayOfMonth(1).toString(), today = LocalDate.now().toString();
        JsonObject count = new JsonObject();
        double work = sum(works, "creatTime", "classHour", start, end), per = sum(projects, "getTime", "contentValue", start, end);
        double monthWork = sum(works, "creatTime", "classHour", month, today), monthPer = sum(projects, "getTime", "contentValue", month, today);
        count.addProperty("teachCountWork", work);
        count.addProperty("teachCountPerformance", per);
        count.addProperty("teachCountWorkload", work + per);
        count.addProperty("teachMonthWork", monthWork);
        count.addProperty("teachMonthPerformance", monthPer);
        count.addProperty("teachMonthWorkload", monthWork + monthPer);
        int year = end != null ? Integer.parseInt(end.substring(0, 4)) : LocalDate.now().getYear();
        JsonArray axle = new JsonArray(), lines = new JsonArray();
        JsonArray workLine = new JsonArray(), perLine = new JsonArray();
        for (int m = 1; m <= 12; m++) {
            LocalDate first = LocalDate.of(year, m, 1);
            axle.add(m + "月");
            workLine.add(sum(works, "creatTime", "classHour", first.toString(), first.plusMonths(1).minusDays(1).toString()));
            perLine.add(sum(projects, "getTime", "contentValue", first.toString(), first.plusMonths(1).minusDays(1).toString()));
        }
        lines.add(line("教学工作课时", workLine));
        lines.add(line("业绩课时", perLine));
        JsonObject o = new JsonObject();
        o.add("teachWorkCount", count);
        o.add("axle", axle);
        o.add("yearWorkload", lines);
        return o;
    }

    private static double sum(List<JsonObject> rows, String date, String value, String start, String end) {
        double s = 0;
        for (JsonObject r : rows) {
            String v = Store.str(r, value);
            if (within(Store.str(r, date), start, end) && Store.isNumber(v)) s += Double.parseDouble(v);
        }
        return s;
    }

    private static JsonObject line(String name, JsonArray values) {
        JsonObject l = new JsonObject();
        l.addProperty("workName", name);
        l.add("yearWorkload", values);
        return l;
    }
}
