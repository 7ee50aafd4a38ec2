// Stand-in for the app's backend: evaluation on leaving a department (EvaluateApi, 出科评价) over the rotation periods
// of RotationApi: the teacher evaluates the students of their periods, the student the department and the teacher.
// A period can be evaluated once the student left the department (discharged, or its last day passed) and for
// EXPIRY_DAYS after that; done evaluations are rows of "outDeptEvaluations" (rotationId, kind, score, remark, content),
// made on the form of "outDeptTemplates" for the menu's type (10 dept, 11 teacher, 12 student); a teaching activity's
// host evaluates its participants on the form of that table for evaluateType 2 (TeachingActApi keeps those evaluations).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EvaluateApi implements Router.Area {
    static final int EXPIRY_DAYS = 30;

    @Override
    public void register(Router r) {
        r.post("internTeach/api/evaluate/teachEvaluateStudentList", q -> list(q, "student"));
        r.post("rotation/api/enter/evaluateDept", q -> list(q, "dept"));
        r.post("internTeach/api/evaluate/getTeacherEvaluate", q -> list(q, "teacher"));
        r.post("temp/api/activity/evaluate/getEvaluate", EvaluateApi::form);
        r.post("internTeach/api/evaluate/evaluateStudent", q -> submit(q, "student"));
        r.post("internTeach/api/evaluate/evaluateTeacher", q -> submit(q, "teacher"));
        r.post("temp/teachDepartureEvalute/evaluateDept", q -> submit(q, "dept"));
        r.post("internTeach/api/evaluate/getEvaluate", EvaluateApi::review);
        r.post("temp/api/teach/getEvaluateInfoById", EvaluateApi::activityReview);
    }

    /** The day the student left the department: the discharge time, else the period's last day once it passed. */
    static String leftOn(JsonObject r) {
        if (r.has("outTime")) return RotationApi.day(r, "outTime");
        String end = RotationApi.day(r, "endRotationTime");
        return RotationApi.today().compareTo(end) > 0 ? end : null;
    }

    static long daysSince(String day) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(day), now = new SimpleDateFormat("yyyy-MM-dd").parse(RotationApi.today());
            return TimeUnit.MILLISECONDS.toDays(now.getTime() - d.getTime());
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * EvaluateOutDept page for one tab (isToEvaluated 1 待评价, 2 已评价, 3 已失效) of the caller's periods: as teacher
     * (kind student) or as student (kind dept / teacher, the latter only periods with a teacher).
     */
    private static Object list(Req q, String kind) {
        int tab = q.num("isToEvaluated") == null ? 1 : q.num("isToEvaluated");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : RotationApi.rows(q, "rotation")) {
            if (!mine(q, r, kind)) continue;
            JsonObject done = done(q, r, kind);
            String left = leftOn(r);
            int state = done != null ? 2 : left != null && daysSince(left) > EXPIRY_DAYS ? 3 : 1;
            if (state != tab) continue;
            out.add(item(q, r, done, state == 2 || state == 1 && left != null));
        }
        return Crud.page(q, out);
    }

    /** The period is the caller's to evaluate as this kind: their student's (student), their own (dept / teacher, with a teacher). */
    private static boolean mine(Req q, JsonObject r, String kind) {
        return kind.equals("student") ? Store.is(r, "teachId", q.userId())
                : Store.is(r, "userId", q.userId()) && (kind.equals("dept") || r.has("teachId"));
    }

    private static JsonObject done(Req q, JsonObject r, String kind) {
        return q.table("outDeptEvaluations").first(e -> Store.is(e, "rotationId", Store.str(r, "id")) && Store.is(e, "kind", kind));
    }

    /** CourseStarEvaluateBean: the blank form of the menu's type (taskType), else of the evaluation kind (evaluateType), each item unscored. */
    private static Object form(Req q) {
        JsonObject t = q.table("outDeptTemplates").first(x -> Store.is(x, "taskType", q.str("taskType"))
                || !x.has("taskType") && q.str("evaluateType") != null && Store.is(x, "evaluateType", q.str("evaluateType")));
        if (t == null) throw new Router.ApiError(1404, "暂无评价表");
        JsonObject b = new JsonObject();
        JsonArray items = t.getAsJsonArray("content").deepCopy();
        for (JsonElement i : items) i.getAsJsonObject().addProperty("score", 0);
        b.addProperty("isEvaluate", 0);
        b.addProperty("remark", "");
        b.add("content", items);
        return b;
    }

    /**
     * A done evaluation of a period (taskId) as sent (remark, simpleContentList of content / score / totalScore):
     * once per period and kind, by its evaluator, while open; score is the sum of the items' scores to one decimal.
     */
    private static Object submit(Req q, String kind) {
        JsonObject r = RotationApi.rows(q, "rotation").stream().filter(x -> Store.is(x, "id", q.str("taskId"))).findFirst().orElse(null);
        if (r == null || !mine(q, r, kind)) throw new Router.ApiError(1404, "评价对象不存在");
        if (done(q, r, kind) != null) throw new Router.ApiError(1409, "已评价，请勿重复提交");
        String left = leftOn(r);
        if (left == null) throw new Router.ApiError(1409, "出科后才能评价");
        if (daysSince(left) > EXPIRY_DAYS) throw new Router.ApiError(1409, "评价已失效");
        JsonArray items = q.params.has("simpleContentList") && q.params.get("simpleContentList").isJsonArray()
                ? q.params.getAsJsonArray("simpleContentList") : new JsonArray();
        if (items.size() == 0) throw new Router.ApiError(1400, "评价内容不能为空");
        double score = 0;
        for (JsonElement i : items) score += i.getAsJsonObject().has("score") ? i.getAsJsonObject().get("score").getAsDouble() : 0;
        JsonObject e = new JsonObject();
        e.addProperty("tenantId", q.tenantId());
        e.add("rotationId", r.get("id"));
        e.addProperty("kind", kind);
        e.addProperty("evaluatorId", q.userId());
        e.addProperty("score", Math.round(score * 10) / 10.0);
        e.addProperty("time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        e.add("remark", q.params.get("remark"));
        e.add("content", items);
        q.table("outDeptEvaluations").insert(e);
        q.message = "评价成功";
        return null;
    }

    /** CourseStarEvaluateBean of a done evaluation (evaluateId), for its evaluator and the period's student and teacher. */
    private static Object review(Req q) {
        JsonObject e = q.table("outDeptEvaluations").get(q.str("evaluateId"));
        JsonObject r = e == null ? null : q.table("rotationUsers").get(e.get("rotationId"));
        if (r == null || !Store.is(r, "tenantId", q.tenantId()) || !Store.is(e, "evaluatorId", q.userId())
                && !Store.is(r, "userId", q.userId()) && !Store.is(r, "teachId", q.userId())) throw new Router.ApiError(1404, "评价不存在");
        JsonObject b = new JsonObject();
        b.addProperty("evaluateId", Store.str(e, "id"));
        b.addProperty("isEvaluate", 1);
        b.add("remark", e.get("remark"));
        b.add("totalScore", e.get("score"));
        b.add("content", e.has("content") ? e.get("content") : new JsonArray());
        return b;
    }

    /**
     * CourseStarEvaluateBean of a teaching activity's finished evaluation (evaluateId of "evaluations"): each indicator
     * of the template with the score given, the comment as remark; for its evaluator and the activity's teacher. The
     * host's evaluation of a participant ("stuEvaluations", kept in this shape) is read by the host and that participant.
     */
    private static Object activityReview(Req q) {
        JsonObject host = q.table("stuEvaluations").get(q.str("evaluateId"));
        if (host != null && (Store.is(host, "evaluatorId", q.userId()) || Store.is(host, "userId", q.userId()))) return host.deepCopy();
        JsonObject e = q.table("evaluations").get(q.str("evaluateId"));
        if (e == null || !Store.is(e, "evaluateUserId", q.userId()) && !Store.is(e, "teachId", q.userId())) throw new Router.ApiError(1404, "评价不存在");
        JsonArray items = new JsonArray();
        JsonObject scores = e.getAsJsonObject("scores");
        for (JsonObject f : q.table("evaluateTemplate").find(x -> x.has("children")))
            for (JsonElement s : f.getAsJsonArray("children"))
                for (JsonElement th : s.getAsJsonObject().getAsJsonArray("children")) {
                    JsonObject t = th.getAsJsonObject(), i = new JsonObject();
                    i.add("content", t.get("excelName"));
                    i.add("totalScore", t.get("contentScore"));
                    i.addProperty("score", scores.has(Store.str(t, "excelId")) ? scores.get(Store.str(t, "excelId")).getAsDouble() : 0);
                    items.add(i);
                }
        JsonObject b = new JsonObject();
        b.addProperty("evaluateId", Store.str(e, "id"));
        b.add("isEvaluate", e.get("complete"));
        b.add("remark", e.get("commentContent"));
        b.add("totalScore", e.get("totalScore"));
        b.add("content", items);
        return b;
    }

    private static JsonObject item(Req q, JsonObject r, JsonObject done, boolean open) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "userId", "userName", "mobile", "icon", "deptId", "deptName", "hosDisName", "hospitalId", "teachId", "teachName", "startRotationTime", "endRotationTime"})
            o.add(f, r.get(f));
        JsonObject t = RotationApi.user(q, Store.str(r, "teachId"));
        o.add("jobNum", t == null ? null : t.get("jobNo"));
        o.add("jobTitleName", t == null ? null : t.get("jobTitleName"));
        o.add("className", r.get("stuMajor"));
        o.addProperty("startDate", RotationApi.day(r, "startRotationTime"));
        o.addProperty("endDate", RotationApi.day(r, "endRotationTime"));
        o.addProperty("week", RotationApi.weeks(r));
        o.addProperty("status", RotationApi.status(r));
        o.addProperty("isEvaluate", open ? 1 : 0);
        o.addProperty("evaluateUnifyStatus", done != null ? 1 : 0);
        o.addProperty("evaluateId", done == null ? "" : Store.str(done, "id"));
        o.addProperty("score", done == null ? 0 : Double.parseDouble(String.valueOf(Store.str(done, "score"))));
        o.addProperty("time", done == null ? "" : Store.str(done, "time"));
        return o;
    }
}
