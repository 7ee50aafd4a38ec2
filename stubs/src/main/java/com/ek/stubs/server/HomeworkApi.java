// Stand-in for the app's backend: a course's homework (other.api.HomeworkApi): the teacher publishes it (parts,
// each to be answered in text / pictures / video or not at all, now or at a set time, until a deadline), the
// course's students answer and hand it in before the deadline, the teacher sees who handed in and scores each part.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;

public final class HomeworkApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("assignment/assignmentWork/addAssignmentWork", HomeworkApi::publish);
        r.get("assignment/assignmentWork/getAssignmentWorkByCourseId", q -> {
            JsonObject c = CourseApi.course(q, q.str("courseId")), w = work(q, c);
            return w == null ? null : task(q, c, w, null);
        });
        r.get("assignment/assignmentWork/details", HomeworkApi::details);
        r.post("assignment/assignmentWorkUser/userAnswerWork", HomeworkApi::answer);
        r.get("assignment/assignmentWorkUser/publishWork", HomeworkApi::handIn);
        r.get("assignment/assignmentCourseUser/detailQuantity", HomeworkApi::statistics);
        r.get("assignment/assignmentCourseUser/jobApprovalDetails", HomeworkApi::students);
        r.post("assignment/assignmentWorkUser/saveScore", HomeworkApi::score);
    }

    /** "yyyy-MM-dd HH:mm" (seconds, if sent, are left out). */
    private static LocalDateTime minute(String s) {
        return LocalDateTime.parse(s.substring(0, 16) + ":00", CourseApi.TIME);
    }

    static JsonObject work(Req q, JsonObject c) {
        return q.table("homeworks").first(h -> Store.is(h, "courseId", c.get("id")));
    }

    static JsonObject handedIn(Req q, JsonObject w, Object userId) {
        return q.table("homeworkSubmits").first(s -> Store.is(s, "assignmentWorkId", w.get("id")) && Store.is(s, "userId", userId));
    }

    /** How many students handed the homework in. */
    static int commits(Req q, JsonObject w) {
        return q.table("homeworkSubmits").find(s -> Store.is(s, "assignmentWorkId", w.get("id"))).size();
    }

    static boolean open(JsonObject w) {
        return w.has("commitEndTime") && LocalDateTime.now().isBefore(minute(Store.str(w, "commitEndTime")));
    }

    /** A published homework is visible from its push date (pushStatus 2: a set time, 1: at once). */
    private static boolean pushed(JsonObject w) {
        return !Store.is(w, "pushStatus", 2) || !LocalDateTime.now().isBefore(minute(Store.str(w, "pushDate")));
    }

    /**
     * The course's teacher publishes its homework (HomeworkTaskBean): at least one part, each answered (isCommit 1)
     * in some way (commitType), a deadline after the push date. Published again it replaces the parts while
     * nobody has handed it in.
     */
    private static Object publish(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        if (!CourseApi.teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以发布作业");
        JsonObject old = work(q, c);
        if (old != null && commits(q, old) > 0) throw new Router.ApiError(1400, "已有学生提交作业，不能修改");
        JsonArray parts = q.params.has("assignmentWorkPartList") ? q.params.getAsJsonArray("assignmentWorkPartList") : new JsonArray();
        if (parts.size() == 0) throw new Router.ApiError(1400, "请添加作业");
        int n = 1;
        for (JsonElement e : parts) {
            JsonObject p = e.getAsJsonObject();
            if (Store.str(p, "commitContext") == null || Store.str(p, "commitContext").trim().isEmpty())
                throw new Router.ApiError(1400, "请输入作业" + n + "的内容");
            if (Store.is(p, "isCommit", 1) && (Store.str(p, "commitType") == null || Store.str(p, "commitType").isEmpty()))
                throw new Router.ApiError(1400, "请选择作业" + n + "的提交方式");
            p.addProperty("id", c.get("id").getAsInt() * 100 + n);
            p.addProperty("workSort", n++);
        }
        String push = Store.is(q.params, "pushStatus", 2) ? q.str("pushDate") : LocalDateTime.now().format(CourseApi.TIME).substring(0, 16);
        if (push == null) throw new Router.ApiError(1400, "请选择发布时间");
        String end = q.str("commitEndTime");
        if (end == null || minute(end).compareTo(minute(push)) <= 0) throw new Router.ApiError(1400, "截止时间应晚于发布时间");
        JsonObject w = old != null ? old : q.table("homeworks").insert(new JsonObject());
        w.add("courseId", c.get("id"));
        w.add("assignmentWorkPartList", parts);
        w.addProperty("pushStatus", Store.is(q.params, "pushStatus", 2) ? 2 : 1);
        w.addProperty("pushDate", push);
        w.addProperty("commitEndTime", end);
        w.addProperty("teacherId", q.userId());
        w.add("teacherName", q.user().get("userName"));
        q.message = "发布成功";
        return null;
    }

    /** HomeworkTaskBean of the homework for a student (their answers, hand-in, scores) or without one (the parts). */
    private static JsonObject task(Req q, JsonObject c, JsonObject w, JsonObject stu) {
        JsonObject t = new JsonObject();
        for (String k : new String[]{"id", "courseId", "pushStatus", "pushDate", "commitEndTime", "teacherName"}) if (w.has(k)) t.add(k, w.get(k));
        JsonArray parts = w.getAsJsonArray("assignmentWorkPartList").deepCopy();
        if (stu != null) {
            JsonObject s = handedIn(q, w, stu.get("userId"));
            for (JsonElement e : parts) {
                JsonObject p = e.getAsJsonObject();
                p.add("assignmentWorkId", w.get("id"));
                JsonObject a = q.table("homeworkAnswers").first(x -> Store.is(x, "assignmentWorkPartId", p.get("id")) && Store.is(x, "userId", stu.get("userId")));
                if (a == null) {
                    a = new JsonObject();
                    a.add("assignmentWorkId", w.get("id"));
                    a.add("assignmentWorkPartId", p.get("id"));
                }
                p.add("assignmentWorkPartAnswers", a);
            }
            t.add("userName", stu.get("userName"));
            t.add("mobile", stu.get("mobile"));
            t.add("icon", stu.get("icon"));
            if (s != null) for (String k : new String[]{"commitTime", "reviewStatus", "readTime", "totalScore"}) if (s.has(k)) t.add(k, s.get(k));
            long left = Duration.between(LocalDateTime.now(), minute(Store.str(w, "commitEndTime"))).getSeconds();
            t.addProperty("deadlineTime", s != null || left <= 0 ? 0 : left);
        }
        t.add("assignmentWorkPartList", parts);
        return t;
    }

    /** The homework as one student sees it: the caller, or "userId" for the course's teachers. */
    private static Object details(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId")), w = work(q, c);
        String userId = q.str("userId") != null && !"-1".equals(q.str("userId")) && CourseApi.teaches(c, q.userId()) ? q.str("userId") : String.valueOf(q.userId());
        JsonObject stu = q.table("users").get(userId);
        if (stu == null || !CourseApi.attends(c, Store.num(stu, "userId"))) throw new Router.ApiError(1403, "您不是本课程的学生");
        if (w == null || !pushed(w)) throw new Router.ApiError(1404, "暂无作业");
        return task(q, c, w, stu);
    }

    /** A student's answer to one part (text, pictures, video), before the deadline and before handing in. */
    private static Object answer(Req q) {
        JsonObject w = q.table("homeworks").get(q.str("assignmentWorkId"));
        if (w == null) throw new Router.ApiError(1404, "作业不存在");
        JsonObject c = CourseApi.course(q, Store.str(w, "courseId"));
        if (!CourseApi.attends(c, q.userId())) throw new Router.ApiError(1403, "您不是本课程的学生");
        if (!open(w)) throw new Router.ApiError(1400, "作业提交已截止");
        if (handedIn(q, w, q.userId()) != null) throw new Router.ApiError(1400, "作业已提交，不能修改");
        JsonObject part = null;
        for (JsonElement e : w.getAsJsonArray("assignmentWorkPartList")) if (Store.is(e.getAsJsonObject(), "id", q.str("assignmentWorkPartId"))) part = e.getAsJsonObject();
        if (part == null || !Store.is(part, "isCommit", 1)) throw new Router.ApiError(1400, "该作业无需提交");
        JsonObject a = q.table("homeworkAnswers").first(x -> Store.is(x, "assignmentWorkPartId", q.str("assignmentWorkPartId")) && Store.is(x, "userId", q.userId()));
        if (a == null) a = q.table("homeworkAnswers").insert(new JsonObject());
        for (String k : new String[]{"assignmentWorkId", "assignmentWorkPartId", "assignmentWorkPartAnswer", "img", "video"}) if (q.params.has(k)) a.add(k, q.params.get(k));
        a.addProperty("userId", q.userId());
        q.message = "保存成功";
        return a.get("id");
    }

    /** The student hands the homework in: every part to answer has an answer, before the deadline, once. */
    private static Object handIn(Req q) {
        JsonObject w = q.table("homeworks").get(q.str("assignmentWorkId"));
        if (w == null) throw new Router.ApiError(1404, "作业不存在");
        JsonObject c = CourseApi.course(q, Store.str(w, "courseId"));
        if (!CourseApi.attends(c, q.userId())) throw new Router.ApiError(1403, "您不是本课程的学生");
        if (!open(w)) throw new Router.ApiError(1400, "作业提交已截止");
        if (handedIn(q, w, q.userId()) != null) throw new Router.ApiError(1400, "作业已提交");
        for (JsonElement e : w.getAsJsonArray("assignmentWorkPartList")) {
            JsonObject p = e.getAsJsonObject();
            if (Store.is(p, "isCommit", 1) && q.table("homeworkAnswers").first(x -> Store.is(x, "assignmentWorkPartId", p.get("id")) && Store.is(x, "userId", q.userId())) == null)
                throw new Router.ApiError(1400, "请完成作业" + Store.str(p, "workSort") + "后再提交");
        }
        JsonObject s = new JsonObject();
        s.add("assignmentWorkId", w.get("id"));
        s.addProperty("userId", q.userId());
        s.addProperty("commitTime", LocalDateTime.now().format(CourseApi.TIME).substring(0, 16));
        s.addProperty("reviewStatus", 0);
        q.table("homeworkSubmits").insert(s);
        q.message = "提交成功";
        return null;
    }

    private static JsonObject teacherWork(Req q) {
        JsonObject c = CourseApi.course(q, q.str("courseId"));
        if (!CourseApi.teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以查看");
        JsonObject w = work(q, c);
        if (w == null) throw new Router.ApiError(1404, "暂无作业");
        return w;
    }

    /** StuSubmitHomeworkStatic: students, handed in, scored, to score, not handed in, completion rate. */
    private static Object statistics(Req q) {
        JsonObject w = teacherWork(q), c = CourseApi.course(q, Store.str(w, "courseId")), b = new JsonObject();
        int all = c.getAsJsonArray("userIds").size(), in = commits(q, w);
        int read = q.table("homeworkSubmits").find(s -> Store.is(s, "assignmentWorkId", w.get("id")) && Store.is(s, "reviewStatus", 1)).size();
        b.add("courseId", c.get("id"));
        b.add("assignmentWorkId", w.get("id"));
        b.add("pushDate", w.get("pushDate"));
        b.add("commitEndTime", w.get("commitEndTime"));
        b.addProperty("numberOfStudents", all);
        b.addProperty("submittingJobs", in);
        b.addProperty("reviewed", read);
        b.addProperty("unReviewed", in - read);
        b.addProperty("unSubmitted", all - in);
        b.addProperty("completionRate", all == 0 ? 0 : Math.round(in * 10000.0 / all) / 10000.0);
        return b;
    }

    /** The course's students with status 0 not handed in, 1 to score, 2 scored (all, or those of "status"). */
    private static Object students(Req q) {
        JsonObject w = teacherWork(q), c = CourseApi.course(q, Store.str(w, "courseId"));
        JsonArray out = new JsonArray();
        for (JsonElement id : c.getAsJsonArray("userIds")) {
            JsonObject u = q.table("users").get(id), s = handedIn(q, w, id), b = PickerApi.person(u);
            int status = s == null ? 0 : Store.is(s, "reviewStatus", 1) ? 2 : 1;
            if (q.str("status") != null && !Store.is(q.params, "status", status)) continue;
            b.addProperty("status", status);
            b.add("stuSchoolName", u.get("deptName"));
            out.add(b);
        }
        return out;
    }

    /**
     * The teacher scores a handed-in homework part by part (0-100, with a comment): the homework counts as scored
     * (reviewStatus 1) and its total is the average of its parts.
     */
    private static Object score(Req q) {
        JsonArray list = q.params.has("assignmentWorkUserVos") ? q.params.getAsJsonArray("assignmentWorkUserVos") : new JsonArray();
        if (list.size() == 0) throw new Router.ApiError(1400, "请输入得分");
        JsonObject s = null;
        double sum = 0;
        for (JsonElement e : list) {
            JsonObject v = e.getAsJsonObject();
            JsonObject a = q.table("homeworkAnswers").first(x -> Store.is(x, "assignmentWorkPartId", v.get("assignmentWorkPartId")) && Store.is(x, "userId", v.get("userId")));
            JsonObject w = q.table("homeworks").first(h -> {
                for (JsonElement p : h.getAsJsonArray("assignmentWorkPartList")) if (Store.is(p.getAsJsonObject(), "id", v.get("assignmentWorkPartId"))) return true;
                return false;
            });
            if (w == null) throw new Router.ApiError(1404, "作业不存在");
            if (!CourseApi.teaches(CourseApi.course(q, Store.str(w, "courseId")), q.userId())) throw new Router.ApiError(1403, "只有授课教师可以批阅");
            s = handedIn(q, w, v.get("userId"));
            if (s == null) throw new Router.ApiError(1400, "学生尚未提交作业");
            String sc = Store.str(v, "scores");
            int score = sc == null ? -1 : (int) Double.parseDouble(sc);
            if (score < 0 || score > 100) throw new Router.ApiError(1400, "得分应在0-100之间");
            if (a == null) {
                a = q.table("homeworkAnswers").insert(new JsonObject());
                a.add("assignmentWorkPartId", v.get("assignmentWorkPartId"));
                a.add("userId", v.get("userId"));
            }
            a.addProperty("scores", score);
            a.add("comments", v.get("comments"));
            sum += score;
        }
        s.addProperty("reviewStatus", 1);
        s.addProperty("readTime", LocalDateTime.now().format(CourseApi.TIME).substring(0, 16));
        s.addProperty("totalScore", Math.round(sum * 100.0 / list.size()) / 100.0);
        q.message = "批阅成功";
        return null;
    }
}
