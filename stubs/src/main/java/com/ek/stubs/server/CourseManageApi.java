// Stand-in for the app's backend: what a course's people do around it (other.api.CourseApi and the course parts of
// other.api.Api / CommenApi): the teacher's class-ready remark and plan / courseware files, the teaching-data
// modules, the students' probation records and their scores, the students' course evaluations and the teacher's
// view of them, process evaluation, supervision, listening to other teachers' courses, and theme class meetings.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class CourseManageApi implements Router.Area {
    /** Probation records: 1 being written, 2 submitted (to score), 3 scored. */
    private static final int WRITING = 1, SUBMITTED = 2, SCORED = 3;

    @Override
    public void register(Router r) {
        r.get("prob/api/app/course/getCourseFIleById", q -> modules(q, true));
        r.get("prob/api/app/course/getStudentCourseFIleById", q -> modules(q, false));
        r.post("prob/probClassReady/classReadyCheck", q -> {
            JsonObject c = CourseApi.course(q, q.str("courseId")), old = remark(q, c);
            return old != null ? old : blank(c, "courseRemarks");
        });
        r.post("prob/probClassReady/classReadySave", q -> save(q, "courseRemarks", "courseRemarks", "fileList"));
        r.post("prob/api/app/course/courseFileView", q -> {
            JsonObject c = CourseApi.course(q, q.str("courseId")), f = file(q, c, q.num("type"));
            JsonObject b = f != null ? f.deepCopy() : blank(c, "courseRemark");
            b.addProperty("type", q.num("type") == null ? 2 : q.num("type"));
            b.addProperty("isEdit", CourseApi.teaches(c, q.userId()) ? 1 : 0);
            if (f == null) b.addProperty("msg", CourseApi.teaches(c, q.userId()) ? "请上传本次课程的资料" : "授课教师暂未上传");
            return b;
        });
        r.post("prob/probClassReady/coursePlan", q -> save(q, "courseFiles", "courseRemark", "file", "photo"));
        r.get("prob/teachUploadFile/fileList", q -> Crud.page(q, Crud.of("courseLibrary").rows(q)));
        r.get("prob/api/app/course/getCourseProbRecord", CourseManageApi::record);
        r.post("prob/api/app/course/saveCourseProbRecord", CourseManageApi::saveRecord);
        r.post("prob/api/app/course/getCourseProbRecordList", CourseManageApi::records);
        r.post("prob/api/app/course/reviewCourseRecord", CourseManageApi::scoreRecord);
        r.post("prob/api/course/getEvaluateInfo", q -> teachersToEvaluate(q, "courseEvaluations"));
        r.post("prob/api/course/getEvaluate", q -> teachersToEvaluate(q, "courseEvaluations"));
        r.post("prob/api/app/course/evaluate", q -> evaluate(q, "courseEvaluations", false));
        r.post("prob/probEvaluate/evaluateSimple", q -> evaluate(q, "courseEvaluations", false));
        r.post("prob/probEvaluate/getEvaluateSimple", q -> {
            JsonObject c = CourseApi.course(q, q.str("courseId")), b = new JsonObject(); // the blank form of a course
            b.add("courseId", c.get("id"));
            b.addProperty("markType", 2);
            b.addProperty("warnScore", 60);
            b.addProperty("photoStatus", 0);
            b.addProperty("isEvaluate", 0);
            b.add("content", Crud.array(q.table("courseEvaluateItems").all()));
            return b;
        });
        r.post("prob/probEvaluate/getEvaluateInfoById", q -> {
            JsonObject e = q.table("courseEvaluations").get(q.str("evaluateId")), b = new JsonObject();
            if (e == null || !Store.is(e, "userId", q.userId()) && !Store.is(e, "evaluateUserId", q.userId()))
                throw new Router.ApiError(1404, "评价不存在");
            b.add("evaluateId", e.get("id"));
            b.add("userId", e.get("evaluateUserId"));
            b.addProperty("markType", 2);
            b.addProperty("isEvaluate", 1);
            b.add("content", e.get("simpleContentList"));
            b.add("remark", e.get("remark"));
            b.add("scenePhoto", e.get("photoList"));
            b.add("totalScore", e.get("totalScore"));
            return b;
        });
        r.get("prob/api/app/course/getEvaluateContent", q -> teachersToEvaluate(q, "listenEvaluations"));
        r.get("prob/api/app/course/getListenEvaluation", q -> teachersToEvaluate(q, "listenEvaluations"));
        r.post("prob/api/app/course/listeningEvaluation", q -> evaluate(q, "listenEvaluations", true));
        r.post("prob/api/course/courseGrading", CourseManageApi::grading);
        r.post("prob/probEvaluate/getCourseEvaluateSetting", q -> q.table("courseEvaluateSettings").first(s -> Store.is(s, "tenantId", q.tenantId())));
        r.get("prob/api/app/course/getCourseSupervision", CourseManageApi::supervisions);
        r.post("prob/api/app/course/replaySupervision", CourseManageApi::reply);
        r.get("prob/api/app/course/teachEvaluateStatus", q -> {
            JsonObject s = q.table("courseEvaluateSettings").first(x -> Store.is(x, "tenantId", q.tenantId()));
            return s == null ? 0 : Store.num(s, "teachEvaluateStatus");
        });
        r.post("prob/probEvaluateDetail/evaluateSetCheck", CourseManageApi::indicators);
        r.post("prob/probEvaluateDetail/evaluateDetailCheck", CourseManageApi::processList);
        r.post("prob/probEvaluateDetail/evaluateDetailSave", CourseManageApi::saveProcess);
        r.post("prob/probEvaluateDetail/queryEvaluationTeachRecord", CourseManageApi::teachRecord);
        r.get("prob/api/app/course/courseSuperviseTeacherList", CourseManageApi::superviseList);
        r.get("prob/api/app/course/courseSuperviseByCourseId", q -> Crud.array(q.table("superviseOptions").all()));
        r.post("prob/probSpervisionRecords/spervisionCheck", CourseManageApi::supervisionResult);
        r.post("prob/probSpervisionRecords/spervisionSave", CourseManageApi::saveSupervision);
        r.post("prob/probEvaluateDetail/listeningList", CourseManageApi::listenList);
        r.post("prob/probEvaluateDetail/listeningEvaluationList", CourseManageApi::listenRecords);
        r.get("user/themeMeeting/getUserIsMonitor", q -> monitorOf(q) == null ? 0 : 1);
        r.get("user/themeMeeting/appClassStudent", CourseManageApi::classmates);
        r.get("user/themeMeeting/appMeetingList", CourseManageApi::meetings);
        r.get("user/themeMeeting/appMeetingDetailById", q -> meeting(q, meetingRow(q)));
        r.post("user/themeMeeting/saveMeeting", q -> saveMeeting(q, null));
        r.post("user/themeMeeting/editMeeting", q -> saveMeeting(q, meetingRow(q)));
        r.get("user/themeMeeting/deleteMeeting", q -> {
            JsonObject m = meetingRow(q);
            if (!Store.is(m, "userId", q.userId())) throw new Router.ApiError(1403, "只能删除自己发布的班会");
            q.table("classMeetings").delete(m.get("id"));
            return "删除成功";
        });
    }

    private static JsonObject blank(JsonObject c, String text) {
        JsonObject b = new JsonObject();
        b.add("courseId", c.get("id"));
        b.addProperty(text, "");
        return b;
    }

    private static JsonObject remark(Req q, JsonObject c) {
        return q.table("courseRemarks").first(x -> Store.is(x, "courseId", c.get("id")));
    }

    private static JsonObject file(Req q, JsonObject c, Integer type) {
        return q.table("courseFiles").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "type", type == null ? 2 : type));
    }

    /** Stores the course's remark / file set as sent (one per course and type), by its teachers only. */
    private static Object save(Req q, String table, String... fields) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        if (!CourseApi.teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以编辑");
        Integer type = q.num("type");
        JsonObject row = q.table(table).first(x -> Store.is(x, "courseId", c.get("id")) && (type == null || Store.is(x, "type", type)));
        if (row == null) row = q.table(table).insert(new JsonObject());
        row.add("courseId", c.get("id"));
        if (type != null) row.addProperty("type", type);
        for (String f : fields) if (q.params.has(f)) row.add(f, q.params.get(f));
        row.addProperty("uploadUserId", q.userId());
        row.add("uploadUserName", q.user().get("userName"));
        q.message = "保存成功";
        return null;
    }

    /**
     * The course's teaching-data modules (CourseDetailDataBean): class-ready remark, plan, courseware, homework,
     * probation records; isData 1 once filled, isEdit 1 for its teachers; students see the filled ones.
     */
    private static Object modules(Req q, boolean teacherView) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        boolean teacher = CourseApi.teaches(c, q.userId());
        JsonObject work = q.table("homeworks").first(h -> Store.is(h, "courseId", c.get("id")));
        JsonArray out = new JsonArray();
        Object[][] mods = {{"课前备注", "classReady", remark(q, c)}, {"教案", "coursePlan", file(q, c, 2)},
                {"课件", "courseWare", file(q, c, 3)}, {"课后作业", "work", work}};
        for (Object[] m : mods) {
            boolean data = m[2] != null && (!"work".equals(m[1]) || teacher || Store.is((JsonObject) m[2], "pushStatus", 1));
            if (!teacherView && !data) continue;
            JsonObject b = new JsonObject();
            b.addProperty("name", (String) m[0]);
            b.addProperty("nameKey", (String) m[1]);
            b.addProperty("isData", data ? 1 : 0);
            b.addProperty("isEdit", teacher ? 1 : 0);
            if ("work".equals(m[1]) && work != null) {
                b.addProperty("stuCount", c.getAsJsonArray("userIds").size());
                int commits = HomeworkApi.commits(q, work);
                b.addProperty("commitStuCount", commits);
                b.addProperty("finishStuCount", commits * 100 / Math.max(1, c.getAsJsonArray("userIds").size()) + "%");
            }
            out.add(b);
        }
        if (Store.is(c, "courseType", 2)) {
            JsonObject b = new JsonObject();
            b.addProperty("name", "见习记录");
            b.addProperty("nameKey", "probRecord");
            b.addProperty("isData", q.table("probRecords").first(x -> Store.is(x, "courseId", c.get("id"))) == null ? 0 : 1);
            b.addProperty("isEdit", teacher ? 1 : 0);
            b.addProperty("num", q.table("probRecords").find(x -> Store.is(x, "courseId", c.get("id")) && !Store.is(x, "reviewStatus", WRITING)).size());
            out.add(b);
        }
        return out;
    }

    // ---- probation records ----

    private static JsonObject recordBean(Req q, JsonObject c, JsonObject rec, JsonObject u) {
        JsonObject b = rec == null ? new JsonObject() : rec.deepCopy();
        b.add("courseId", c.get("id"));
        b.add("courseName", c.get("name"));
        b.add("courseContent", c.get("courseContent"));
        b.add("userId", u.get("userId"));
        b.add("userName", u.get("userName"));
        b.add("mobile", u.get("mobile"));
        b.add("stuNumber", u.get("stuNumber"));
        b.add("className", u.get("deptName"));
        if (!b.has("reviewStatus")) b.addProperty("reviewStatus", WRITING);
        if (!b.has("recordType")) b.addProperty("recordType", 2);
        return b;
    }

    private static JsonObject recordRow(Req q, JsonObject c, Object userId) {
        return q.table("probRecords").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "userId", userId));
    }

    /** A student's record of the course (the caller's own, or "userId"'s for its teachers). */
    private static Object record(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        String userId = q.str("userId") != null && CourseApi.teaches(c, q.userId()) ? q.str("userId") : String.valueOf(q.userId());
        JsonObject u = q.table("users").get(userId);
        if (u == null || !CourseApi.attends(c, Store.num(u, "userId"))) throw new Router.ApiError(1403, "您不是本课程的学生");
        return recordBean(q, c, recordRow(q, c, userId), u);
    }

    /** The student saves (editType 0) or submits (1, then it can no longer change) their record. */
    private static Object saveRecord(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        if (!CourseApi.attends(c, q.userId())) throw new Router.ApiError(1403, "您不是本课程的学生");
        JsonObject rec = recordRow(q, c, q.userId());
        if (rec != null && !Store.is(rec, "reviewStatus", WRITING)) throw new Router.ApiError(1400, "见习记录已提交，不能修改");
        if (rec == null) rec = q.table("probRecords").insert(new JsonObject());
        for (String k : new String[]{"recordTitle", "recordContent", "recordExperience", "recordPhoto", "recordType"})
            if (q.params.has(k)) rec.add(k, q.params.get(k));
        rec.add("courseId", c.get("id"));
        rec.addProperty("userId", q.userId());
        boolean submit = Store.is(q.params, "editType", 1);
        rec.addProperty("reviewStatus", submit ? SUBMITTED : WRITING);
        if (submit) rec.addProperty("submitTime", LocalDateTime.now().format(CourseApi.TIME));
        return submit ? "提交成功" : "保存成功";
    }

    /** NovitiateRecordPageResult: the course's students' records (reviewStatus filter), with the counts. */
    private static Object records(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        if (!CourseApi.teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以查看");
        List<JsonObject> rows = new ArrayList<>();
        int submitted = 0;
        for (JsonElement id : c.getAsJsonArray("userIds")) {
            JsonObject b = recordBean(q, c, recordRow(q, c, id), q.table("users").get(id));
            if (!Store.is(b, "reviewStatus", WRITING)) submitted++;
            if (q.str("reviewStatus") == null || Store.is(b, "reviewStatus", q.str("reviewStatus"))) rows.add(b);
        }
        JsonObject page = Crud.page(q, rows);
        page.addProperty("submitNum", submitted);
        page.addProperty("courseUserNum", c.getAsJsonArray("userIds").size());
        page.addProperty("joinUserNum", q.table("signs").find(s -> Store.is(s, "kind", "courses") && Store.is(s, "eventId", c.get("id"))).size());
        page.addProperty("isEdit", 1);
        return page;
    }

    /** The course's teacher scores a submitted record (0-100) with a remark. */
    private static Object scoreRecord(Req q) {
        JsonObject rec = q.table("probRecords").get(q.str("id"));
        if (rec == null) throw new Router.ApiError(1404, "见习记录不存在");
        JsonObject c = CourseApi.course(q, Store.str(rec, "courseId"));
        if (!CourseApi.teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以评分");
        if (!Store.is(rec, "reviewStatus", SUBMITTED)) throw new Router.ApiError(1400, "该见习记录不能评分");
        String s = q.str("reviewScore");
        double score = s == null ? -1 : Double.parseDouble(s);
        if (score < 0 || score > 100) throw new Router.ApiError(1400, "评分应在0-100之间");
        rec.addProperty("reviewScore", s.replaceAll("\\.0$", ""));
        rec.addProperty("reviewRemark", q.str("reviewRemark"));
        rec.addProperty("reviewStatus", SCORED);
        rec.addProperty("reviewTime", LocalDateTime.now().format(CourseApi.TIME));
        return "评分成功";
    }

    // ---- evaluations ----

    /**
     * The course's teachers as CourseStarEvaluateBeans with the evaluation items (content) the caller fills in
     * or filled in (remark, scores, isEvaluate 1): students evaluate after the class, listeners any time.
     */
    private static Object teachersToEvaluate(Req q, String table) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        // a course with an indicator table is evaluated by its students on it (markType 1), done once handed in
        JsonObject tpl = "courseEvaluations".equals(table) ? q.table("evaluateTemplates").first(x -> Store.is(x, "courseId", c.get("id"))) : null;
        JsonArray out = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("teachIds")) {
            JsonObject u = q.table("users").get(t), b = new JsonObject();
            b.add("userId", u.get("userId"));
            b.add("userName", u.get("userName"));
            b.add("jobNo", u.get("jobNo"));
            b.add("jobTitleName", u.get("jobTitleName"));
            b.add("icon", u.get("icon"));
            b.addProperty("markType", tpl == null ? 2 : 1);
            b.addProperty("warnScore", 60);
            b.addProperty("photoStatus", 0);
            if (tpl != null) {
                JsonObject p = q.table("probEvaluates").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "evaluateUserId", t)
                        && Store.is(x, "evaluatorId", q.userId()) && Store.is(x, "isEvaluate", "1"));
                b.addProperty("isEvaluate", p == null ? 0 : 1);
                if (p != null) b.add("totalScore", p.get("evaluateScore"));
                out.add(b);
                continue;
            }
            JsonObject e = q.table(table).first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "userId", q.userId()) && Store.is(x, "evaluateUserId", t));
            b.addProperty("isEvaluate", e == null ? 0 : 1);
            b.add("content", e == null ? Crud.array(q.table("courseEvaluateItems").all()) : e.get("simpleContentList"));
            if (e != null) {
                b.add("evaluateId", e.get("id"));
                b.add("remark", e.get("remark"));
                b.add("scenePhoto", e.get("photoList"));
                b.add("totalScore", e.get("totalScore"));
            }
            out.add(b);
        }
        return out;
    }

    /** Stores the evaluation of each teacher sent (one, or a JSON array), once per evaluator and teacher; totalScore the sum. */
    private static Object evaluate(Req q, String table, boolean listen) {
        if (q.body == null || q.body.isJsonNull()) throw new Router.ApiError(1400, "评价内容不能为空");
        JsonArray all = q.body.isJsonArray() ? q.body.getAsJsonArray() : new JsonArray();
        if (q.body.isJsonObject()) all.add(q.body);
        for (JsonElement e : all) {
            JsonObject m = e.getAsJsonObject().deepCopy();
            JsonObject c = CourseApi.course(q, Store.str(m, "courseId"));
            if (listen ? CourseApi.teaches(c, q.userId()) : !CourseApi.attends(c, q.userId()) || CourseApi.state(c) < 3)
                throw new Router.ApiError(1403, listen ? "不能评价自己的课程" : "课程结束后才能评价");
            if (q.table(table).first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "userId", q.userId())
                    && Store.is(x, "evaluateUserId", m.get("evaluateUserId"))) != null) throw new Router.ApiError(1400, "您已评价过该教师");
            double total = 0;
            if (m.has("simpleContentList"))
                for (JsonElement o : m.getAsJsonArray("simpleContentList")) total += o.getAsJsonObject().has("score") ? o.getAsJsonObject().get("score").getAsDouble() : 0;
            m.remove("id");
            m.addProperty("userId", q.userId());
            m.add("userName", q.user().get("userName"));
            m.addProperty("totalScore", total);
            m.addProperty("evaluateDate", LocalDateTime.now().format(CourseApi.TIME).substring(0, 10));
            q.table(table).insert(m);
        }
        return null;
    }

    /** CourseEvaluateRadarBean: the students' evaluations of the course: average, counts, per-item averages, remarks. */
    private static Object grading(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId")), b = new JsonObject();
        List<JsonObject> all = q.table("courseEvaluations").find(x -> Store.is(x, "courseId", c.get("id")));
        double sum = 0;
        JsonArray remarks = new JsonArray(), indicator = new JsonArray();
        for (JsonObject e : all) {
            sum += e.get("totalScore").getAsDouble();
            if (Store.str(e, "remark") != null && !Store.str(e, "remark").isEmpty()) remarks.add(Store.str(e, "remark"));
        }
        for (JsonObject item : q.table("courseEvaluateItems").all()) {
            double s = 0;
            for (JsonObject e : all)
                for (JsonElement o : e.getAsJsonArray("simpleContentList"))
                    if (Store.is(o.getAsJsonObject(), "content", Store.str(item, "content")) && o.getAsJsonObject().has("score")) s += o.getAsJsonObject().get("score").getAsDouble();
            JsonObject i = new JsonObject();
            i.add("name", item.get("content"));
            i.add("max", item.get("totalScore"));
            i.addProperty("value", all.isEmpty() ? 0 : s / all.size());
            indicator.add(i);
        }
        b.addProperty("avgScore", all.isEmpty() ? 0 : Math.round(sum / all.size() * 10) / 10.0);
        b.addProperty("sumPeople", all.size());
        b.addProperty("totalPeople", c.getAsJsonArray("userIds").size());
        b.add("courseEvaluation", remarks);
        b.add("indicator", indicator);
        return b;
    }

    // ---- supervision ----

    private static JsonObject superviseRow(Req q, JsonObject c, Object teacherId) {
        return q.table("supervisions").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "teacherId", teacherId));
    }

    /** The course's teachers for the supervisor (SupervisionBean: isSubmit 1 once recorded). */
    private static Object superviseList(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        JsonArray out = new JsonArray();
        for (JsonElement t : c.getAsJsonArray("teachIds")) {
            JsonObject u = q.table("users").get(t), s = superviseRow(q, c, t), b = s == null ? new JsonObject() : s.deepCopy();
            b.add("courseId", c.get("id"));
            b.add("teacherId", t);
            b.add("teacherName", u.get("userName"));
            b.add("jobTitleName", u.get("jobTitleName"));
            b.add("jobNo", u.get("jobNo"));
            b.add("deptName", u.get("deptName"));
            b.addProperty("isSubmit", s == null ? 0 : 1);
            b.addProperty("superviseStatus", s == null ? 0 : 1);
            out.add(b);
        }
        return out;
    }

    private static Object supervisionResult(Req q) {
        JsonObject s = superviseRow(q, CourseApi.course(q, q.str("courseId")), q.str("teacherId"));
        if (s == null) throw new Router.ApiError(1404, "暂无监督记录");
        JsonObject b = new JsonObject();
        b.add("isSatisfied", s.get("isSatisfied"));
        b.add("behaviorCode", s.get("behavior"));
        b.add("behaviorName", s.get("superBehaviorName"));
        b.add("otherBehavior", s.get("otherEvaluate"));
        return b;
    }

    /** The supervisor's records (a list of SupervisionBeans): satisfaction and behaviours per teacher, once each. */
    private static Object saveSupervision(Req q) {
        if (!Store.is(q.role(), "code", "supervision_hos")) throw new Router.ApiError(1403, "只有教学督导可以提交监督记录");
        if (q.body == null || !q.body.isJsonArray()) throw new Router.ApiError(1400, "监督内容不能为空");
        for (JsonElement e : q.body.getAsJsonArray()) {
            JsonObject m = e.getAsJsonObject(), c = CourseApi.course(q, Store.str(m, "courseId"));
            if (m.get("isSatisfied") == null || m.get("isSatisfied").isJsonNull()) throw new Router.ApiError(1400, "请选择是否满意");
            if (superviseRow(q, c, m.get("teacherId")) != null) throw new Router.ApiError(1400, "该教师已有监督记录");
            JsonObject row = new JsonObject();
            for (String k : new String[]{"courseId", "teacherId", "isSatisfied", "behavior", "otherEvaluate"}) if (m.has(k)) row.add(k, m.get(k));
            List<String> names = new ArrayList<>();
            if (m.has("behavior") && m.get("behavior").isJsonArray())
                for (JsonElement b : m.getAsJsonArray("behavior")) for (JsonObject o : q.table("superviseOptions").all())
                    for (JsonElement ch : o.getAsJsonArray("children")) if (Store.is(ch.getAsJsonObject(), "id", b)) names.add(Store.str(ch.getAsJsonObject(), "name"));
            row.addProperty("superBehaviorName", String.join("、", names));
            row.addProperty("supervisorId", q.userId());
            row.add("supervisorName", q.user().get("userName"));
            q.table("supervisions").insert(row);
        }
        return null;
    }

    /** EvaluateFromTeacherBean: the supervisors' records of the course (score items, remark) with their replies. */
    private static Object supervisions(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        JsonArray out = new JsonArray();
        for (JsonObject s : q.table("supervisions").find(x -> Store.is(x, "courseId", c.get("id")))) {
            JsonObject b = new JsonObject(), t = q.table("users").get(s.get("teacherId"));
            b.add("id", s.get("id"));
            b.add("userName", s.get("supervisorName"));
            b.add("evaluateUserId", s.get("teacherId"));
            b.add("evaluateUserName", t.get("userName"));
            b.addProperty("remark", (Store.is(s, "isSatisfied", 1) ? "满意" : "不满意") + "。" + Store.str(s, "superBehaviorName")
                    + (Store.str(s, "otherEvaluate") == null ? "" : "；" + Store.str(s, "otherEvaluate")));
            b.add("replayList", s.has("replies") ? s.get("replies") : new JsonArray());
            b.add("infoList", new JsonArray());
            out.add(b);
        }
        return out;
    }

    /** The supervised teacher answers a supervision record. */
    private static Object reply(Req q) {
        JsonObject s = q.table("supervisions").get(q.str("evaluateDetailId"));
        if (s == null) throw new Router.ApiError(1404, "评价不存在");
        if (!Store.is(s, "teacherId", q.userId())) throw new Router.ApiError(1403, "只有被评价的教师可以回复");
        if (q.str("replyContent") == null) throw new Router.ApiError(1400, "请输入回复内容");
        if (!s.has("replies")) s.add("replies", new JsonArray());
        JsonObject r = new JsonObject();
        r.addProperty("replyContent", q.str("replyContent"));
        r.addProperty("createTime", LocalDateTime.now().format(CourseApi.TIME));
        s.getAsJsonArray("replies").add(r);
        return "回复成功";
    }

    /** EvaluateExcelTeachBean: the students' evaluations of one of the course's teachers ("teachId"). */
    private static Object teachRecord(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId")), b = new JsonObject();
        JsonArray list = new JsonArray();
        q.table("courseEvaluations").find(x -> Store.is(x, "courseId", c.get("id")) && (q.str("teachId") == null || Store.is(x, "evaluateUserId", q.str("teachId")))).forEach(list::add);
        b.add("evaluateList", list);
        b.addProperty("total", list.size());
        return b;
    }

    // ---- process evaluation ----

    private static JsonArray items(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject i : q.table("processItems").all()) {
            JsonObject o = new JsonObject();
            o.add("detailValue", i.get("detailValue"));
            o.add("totalScore", i.get("totalScore"));
            o.add("defaultScore", i.get("totalScore"));
            o.addProperty("whetherEvaluate", 2);
            out.add(o);
        }
        return out;
    }

    private static Object indicators(Req q) {
        CourseApi.course(q, q.str("courseId"));
        JsonObject b = new JsonObject();
        JsonArray items = items(q);
        int total = 0;
        for (JsonElement i : items) total += i.getAsJsonObject().get("totalScore").getAsInt();
        b.addProperty("totalCoure", total);
        b.add("inforResults", items);
        return b;
    }

    /** The course's students by class (ProcessEvaluateClass) with their sign-ins and process scores (saved or blank). */
    private static Object processList(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        JsonArray stus = new JsonArray();
        boolean done = true;
        for (JsonElement id : c.getAsJsonArray("userIds")) {
            JsonObject u = q.table("users").get(id), s = CourseApi.sign(q, c, id), o = new JsonObject();
            JsonObject saved = q.table("processScores").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "stuId", id));
            done &= saved != null;
            o.add("stuId", id);
            o.add("stuName", u.get("userName"));
            o.add("phoneNum", u.get("mobile"));
            o.addProperty("signInStatus", s != null && s.has("signTime") ? 1 : 2);
            o.addProperty("signOffStatus", s != null && s.has("signOutTime") ? 1 : 2);
            JsonArray list = saved != null ? saved.getAsJsonArray("contentList") : items(q);
            int total = 0;
            for (JsonElement i : list) if (i.getAsJsonObject().has("score")) total += i.getAsJsonObject().get("score").getAsInt();
            o.add("contentList", list);
            o.addProperty("totalScore", total);
            stus.add(o);
        }
        JsonObject cls = new JsonObject();
        JsonArray names = CourseApi.bean(q, c).getAsJsonArray("classNameList");
        cls.addProperty("className", names.size() > 0 ? names.get(0).getAsString() : "本课学生");
        cls.addProperty("stuCount", stus.size());
        cls.addProperty("whetherEvaluate", done ? 1 : 2);
        cls.add("stuInforResults", stus);
        JsonArray out = new JsonArray();
        if (!done || CourseApi.teaches(c, q.userId())) out.add(cls);
        return out;
    }

    /** The teacher's scores of each student (stuDetailList), each within its item's full score. */
    private static Object saveProcess(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        if (!CourseApi.teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以评价");
        for (JsonElement e : q.params.getAsJsonArray("stuDetailList")) {
            JsonObject m = e.getAsJsonObject();
            for (JsonElement i : m.getAsJsonArray("contentList")) {
                JsonObject o = i.getAsJsonObject();
                if (!o.has("score") || o.get("score").isJsonNull()) throw new Router.ApiError(1400, "请为每位学生的每项指标评分");
                if (o.get("score").getAsInt() > o.get("totalScore").getAsInt()) throw new Router.ApiError(1400, "得分不能超过该指标总分");
                o.addProperty("whetherEvaluate", 1);
            }
            q.table("processScores").deleteWhere(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "stuId", m.get("stuId")));
            JsonObject row = m.deepCopy();
            row.add("courseId", c.get("id"));
            q.table("processScores").insert(row);
        }
        return null;
    }

    // ---- listening ----

    /** The hospital's courses of the day "time" that the caller does not teach, name search, listenStatus 1 / 3. */
    private static Object listenList(Req q) {
        String day = q.str("time") == null ? LocalDateTime.now().toLocalDate().toString() : q.str("time").substring(0, 10);
        JsonArray out = new JsonArray();
        for (JsonObject c : q.table("courses").find(c -> Store.is(c, "tenantId", q.tenantId()) && c.has("teachIds") && !CourseApi.teaches(c, q.userId())
                && Store.str(c, "startTime").startsWith(day) && (q.str("courseName") == null || (Store.str(c, "name") + Store.str(c, "courseContent")).contains(q.str("courseName"))))) {
            JsonObject b = CourseApi.bean(q, c);
            b.addProperty("listenStatus", q.table("listenEvaluations").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "userId", q.userId())) == null ? 1 : 3);
            out.add(b);
        }
        return out;
    }

    /** The courses the caller evaluated as a listener, by course day ("startTime") and name, paged. */
    private static Object listenRecords(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject e : q.table("listenEvaluations").find(x -> Store.is(x, "userId", q.userId()))) {
            JsonObject c = q.table("courses").get(e.get("courseId"));
            if (rows.stream().anyMatch(b -> Store.is(b, "id", c.get("id")))) continue;
            if (q.str("startTime") != null && !Store.str(c, "startTime").startsWith(q.str("startTime"))) continue;
            if (q.str("courseName") != null && !(Store.str(c, "name") + Store.str(c, "courseContent")).contains(q.str("courseName"))) continue;
            JsonObject b = CourseApi.bean(q, c);
            b.addProperty("listenStatus", 3);
            rows.add(b);
        }
        return Crud.page(q, rows);
    }

    // ---- theme class meetings ----

    /** The class whose monitor is the caller, else null. */
    private static JsonObject monitorOf(Req q) {
        return q.table("classes").first(k -> Store.is(k, "tenantId", q.tenantId()) && Store.is(k, "monitorId", q.userId()));
    }

    private static JsonObject classOf(Req q) {
        return q.table("classes").first(k -> Store.is(k, "tenantId", q.tenantId()) && CourseApi.has(k, "userIds", q.userId()));
    }

    /** The caller's classmates (StudentInfoBean, className). */
    private static Object classmates(Req q) {
        JsonObject k = classOf(q);
        if (k == null) throw new Router.ApiError(1404, "您还没有加入班级");
        JsonArray out = new JsonArray();
        for (JsonElement id : k.getAsJsonArray("userIds")) {
            JsonObject u = q.table("users").get(id), s = PickerApi.person(u);
            s.add("id", u.get("userId"));
            s.add("stuNumber", u.get("stuNumber"));
            s.add("className", k.get("className"));
            out.add(s);
        }
        return out;
    }

    private static JsonObject meetingRow(Req q) {
        JsonObject m = q.table("classMeetings").get(q.str("id"));
        if (m == null || !Store.is(m, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "班会不存在");
        return m;
    }

    private static JsonObject meeting(Req q, JsonObject m) {
        JsonObject b = m.deepCopy();
        b.addProperty("meetingNum", m.has("userList") ? m.getAsJsonArray("userList").size() : 0);
        b.addProperty("isEdit", Store.is(m, "userId", q.userId()) ? 1 : 0);
        if (m.has("photo") && m.getAsJsonArray("photo").size() > 0) b.add("firstImg", m.getAsJsonArray("photo").get(0).getAsJsonObject().get("url"));
        return b;
    }

    /** The meetings of the caller's class (teachers: of the hospital), name search, paged, newest first. */
    private static Object meetings(Req q) {
        JsonObject k = classOf(q);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : q.table("classMeetings").find(m -> Store.is(m, "tenantId", q.tenantId()))) {
            if (k != null && !Store.is(m, "classId", k.get("id"))) continue;
            if (q.str("meetingName") != null && !Store.str(m, "meetingName").contains(q.str("meetingName"))) continue;
            rows.add(0, meeting(q, m));
        }
        return Crud.page(q, rows);
    }

    /** The class monitor records a meeting: name, presenter, time, attending classmates, purpose / process / summary, photos. */
    private static Object saveMeeting(Req q, JsonObject old) {
        JsonObject k = monitorOf(q);
        if (k == null) throw new Router.ApiError(1403, "只有班长可以填写主题班会");
        if (old != null && !Store.is(old, "userId", q.userId())) throw new Router.ApiError(1403, "只能编辑自己发布的班会");
        for (String f : new String[]{"meetingName", "presenter", "meetingTime", "activityPurpose", "activityProcess", "activitySummary"})
            if (q.str(f) == null) throw new Router.ApiError(1400, "请填写完整的班会信息");
        if (!q.params.has("userList") || q.params.getAsJsonArray("userList").size() == 0) throw new Router.ApiError(1400, "请选择参加学生");
        JsonObject m = old != null ? old : new JsonObject();
        for (String f : new String[]{"meetingName", "presenter", "meetingTime", "activityPurpose", "activityProcess", "activitySummary", "userList", "photo"})
            if (q.params.has(f)) m.add(f, q.params.get(f));
        m.add("classId", k.get("id"));
        m.add("meetingClassName", k.get("className"));
        m.addProperty("tenantId", q.tenantId());
        m.addProperty("userId", q.userId());
        m.add("userName", q.user().get("userName"));
        if (old == null) q.table("classMeetings").insert(m);
        return "保存成功";
    }
}
