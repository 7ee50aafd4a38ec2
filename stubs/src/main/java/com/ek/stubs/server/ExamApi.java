// Stand-in for the app's backend: online exams (examination ExamApi, answer/api/studentTaskAnswer/*): the
// student's exam list, the exam's description, starting and answering (one question at a time), the anti-cheat
// screen-switch count with freeze and unlock, handing in with scoring, and the result with the answers.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

public final class ExamApi implements Router.Area {
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router r) {
        r.post("answer/api/studentTaskAnswer/list", ExamApi::list);
        r.post("answer/api/studentTaskAnswer/getTaskInfo", ExamApi::desc);
        r.post("answer/api/studentTaskAnswer/startAnswer", ExamApi::start);
        r.post("answer/api/studentTaskAnswer/getExamInfo", ExamApi::topic);
        r.post("answer/api/studentTaskAnswer/studentSubmitExam", ExamApi::answer);
        r.post("answer/api/studentTaskAnswer/studentSubmitTotal", ExamApi::handIn);
        r.get("answer/api/studentTaskAnswer/getTaskDetails", ExamApi::result);
        r.post("answer/api/studentTaskAnswer/addCheatingNum", ExamApi::addSwitch);
        r.post("answer/api/studentTaskAnswer/isCheating", ExamApi::cheating);
        r.post("answer/api/studentTaskAnswer/respondAnswer", ExamApi::unlock);
    }

    /** The caller's exam (their hospital's, they are among its students). */
    private static JsonObject task(Req q) {
        JsonObject t = q.table("examTasks").get(q.str("taskId"));
        if (t == null || !Store.is(t, "tenantId", q.tenantId()) || !takes(t, q.userId())) throw new Router.ApiError(1404, "考试不存在");
        return t;
    }

    private static boolean takes(JsonObject task, Integer userId) {
        for (JsonElement e : task.getAsJsonArray("userIds")) if (e.getAsString().equals(String.valueOf(userId))) return true;
        return false;
    }

    /** The caller's answer sheet of the exam, null before they start. */
    private static JsonObject sheet(Req q, JsonObject task) {
        return q.table("examAnswers").first(a -> Store.is(a, "taskId", task.get("taskId")) && Store.is(a, "userId", q.userId()));
    }

    private static List<JsonObject> questions(Req q, JsonObject task) {
        List<JsonObject> list = q.table("examQuestions").find(e -> Store.is(e, "taskId", task.get("taskId")));
        list.sort((a, b) -> Integer.compare(Store.num(a, "seq"), Store.num(b, "seq")));
        return list;
    }

    private static LocalDateTime time(JsonObject o, String k) {
        return LocalDateTime.parse(Store.str(o, k), TIME);
    }

    private static boolean handedIn(JsonObject sheet) {
        return sheet != null && Store.is(sheet, "submitted", 1);
    }

    /** Seconds left: the exam's duration from the student's start, at most until the exam closes; 0 when over. */
    private static long left(JsonObject task, JsonObject sheet) {
        if (sheet == null || handedIn(sheet)) return 0;
        LocalDateTime now = LocalDateTime.now();
        long byDuration = Store.num(task, "diration") * 60L - Duration.between(time(sheet, "startTime"), now).getSeconds();
        return Math.max(0, Math.min(byDuration, Duration.between(now, time(task, "endTime")).getSeconds()));
    }

    /** 1 not started, 2 open, 3 finished (handed in, or closed for the student). */
    private static int status(JsonObject task, JsonObject sheet) {
        LocalDateTime now = LocalDateTime.now();
        if (handedIn(sheet) || now.isAfter(time(task, "endTime"))) return 3;
        return now.isBefore(time(task, "startTime")) ? 1 : 2;
    }

    /** ExamListBean rows of the caller, "name" searching the title, "page" rows a page. */
    private static Object list(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.table("examTasks").find(t -> Store.is(t, "tenantId", q.tenantId()) && takes(t, q.userId()))) {
            if (q.str("name") != null && !Store.str(t, "taskName").contains(q.str("name"))) continue;
            JsonObject sheet = sheet(q, t), row = new JsonObject();
            for (String k : new String[]{"taskId", "taskName", "deptName", "startTime", "endTime", "diration", "isPubic"}) row.add(k, t.get(k));
            row.addProperty("status", status(t, sheet));
            if (handedIn(sheet)) row.addProperty("isPass", Store.num(sheet, "score") >= Store.num(t, "passingScore") ? 1 : 0);
            rows.add(row);
        }
        q.params.add("size", q.params.get("page"));
        return Crud.page(q, rows);
    }

    /** ExamDescBean: the exam, the student and the anti-cheat setting with their switch count. */
    private static Object desc(Req q) {
        JsonObject t = task(q), sheet = sheet(q, t), o = new JsonObject();
        for (String k : new String[]{"taskName", "deptName", "totalScore", "passingScore", "startTime", "endTime", "diration", "remark", "isCheating", "cheatingNum"})
            o.add(k, t.get(k));
        JsonObject stu = q.table("hosUserStudents").first(s -> Store.is(s, "userId", q.userId()));
        o.add("userName", q.user().get("userName"));
        o.addProperty("schoolName", Store.str(stu, "stuSchoolName"));
        o.addProperty("totalNum", questions(q, t).size());
        o.addProperty("studentCheatingNum", sheet == null ? 0 : Store.num(sheet, "cheatingNum"));
        o.addProperty("isStart", sheet == null ? 0 : 1);
        return o;
    }

    /**
     * ExamInfoBean: the paper (ExamBean rows with the student's answers so far, grouped by type) and the seconds
     * left. The first call starts the student's answer sheet; a handed-in exam comes back for review (time 0).
     */
    private static Object start(Req q) {
        JsonObject t = task(q), sheet = sheet(q, t);
        if (sheet == null) {
            if (status(t, null) != 2) throw new Router.ApiError(1, status(t, null) == 1 ? "考试还没有开始" : "考试已结束");
            sheet = new JsonObject();
            sheet.add("taskId", t.get("taskId"));
            sheet.addProperty("userId", q.userId());
            sheet.addProperty("startTime", LocalDateTime.now().format(TIME));
            sheet.addProperty("cheatingNum", 0);
            sheet.addProperty("submitted", 0);
            sheet.add("answers", new JsonObject());
            q.table("examAnswers").insert(sheet);
        }
        JsonObject o = paper(q, t, sheet, false);
        o.addProperty("time", left(t, sheet));
        return o;
    }

    /** The paper of a sheet; with marks: right or wrong per question (shown once results are published). */
    private static JsonObject paper(Req q, JsonObject t, JsonObject sheet, boolean marks) {
        JsonArray list = new JsonArray();
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject e : questions(q, t)) {
            JsonObject b = new JsonObject();
            b.add("taskAnswerId", sheet.get("taskAnswerId"));
            b.add("taskDetailsId", e.get("id"));
            for (String k : new String[]{"examId", "seq", "examTypeId", "examStyleId", "examTypeName"}) b.add(k, e.get(k));
            b.add("typeId", e.get("examTypeId"));
            String given = Store.str(sheet.getAsJsonObject("answers"), Store.str(e, "examId"));
            b.addProperty("stuAnswer", given);
            b.addProperty("isAnswer", given == null ? 0 : 1);
            if (marks) {
                b.addProperty("isRight", right(e, given) ? 1 : 0);
                b.add("isPublic", t.get("isPubic"));
            }
            list.add(b);
            JsonObject g = groups.computeIfAbsent(Store.str(e, "examStyleId"), k -> {
                JsonObject n = new JsonObject();
                n.add("examTypeId", e.get("examTypeId"));
                n.add("examTypeName", e.get("examTypeName"));
                n.add("typeStr", e.get("examTypeName"));
                n.add("examList", new JsonArray());
                return n;
            });
            g.getAsJsonArray("examList").add(b);
        }
        JsonObject o = new JsonObject();
        o.add("taskId", t.get("taskId"));
        o.add("taskName", t.get("taskName"));
        o.add("isPubic", t.get("isPubic"));
        o.add("examDetailPoList", list);
        JsonArray types = new JsonArray();
        groups.values().forEach(types::add);
        o.add("taskDetailTypeInfoList", types);
        return o;
    }

    /**
     * TopicBean of one question of the caller's paper. The right options, answer and analysis are only given
     * once the student has handed in and the results are published; a fill-in question shows its blanks.
     */
    private static Object topic(Req q) {
        JsonObject t = task(q), e = q.table("examQuestions").first(x -> Store.is(x, "taskId", t.get("taskId")) && Store.is(x, "examId", q.str("examId")));
        if (e == null) throw new Router.ApiError(1404, "试题不存在");
        boolean open = handedIn(sheet(q, t)) && Store.is(t, "isPubic", 1);
        JsonObject o = new JsonObject();
        o.add("id", e.get("examId"));
        for (String k : new String[]{"examTypeId", "examTypeName", "examStem"}) o.add(k, e.get(k));
        o.addProperty("isPublic", open ? 1 : 0);
        JsonArray options = new JsonArray();
        if (e.has("options")) for (JsonElement x : e.getAsJsonArray("options")) {
            JsonObject c = x.getAsJsonObject().deepCopy();
            if (!open) c.remove("right");
            options.add(c);
        } else for (int i = 0; i < e.getAsJsonArray("blanks").size(); i++) {
            JsonObject c = new JsonObject();
            c.addProperty("seq", i + 1);
            options.add(c);
        }
        o.add("examOptions", options);
        if (open) {
            o.addProperty("examAnswer", reference(e));
            o.add("examAnalysis", e.get("examAnalysis"));
        }
        return o;
    }

    /** The answer as the result page shows it: the letters of the right options, or the texts to fill in. */
    private static String reference(JsonObject e) {
        StringBuilder s = new StringBuilder();
        if (e.has("options")) {
            for (JsonElement x : e.getAsJsonArray("options"))
                if (Store.is(x.getAsJsonObject(), "right", true)) s.append(s.length() == 0 ? "" : "、").append((char) ('A' + Store.num(x.getAsJsonObject(), "seq") - 1));
        } else for (JsonElement x : e.getAsJsonArray("blanks")) s.append(s.length() == 0 ? "" : "；").append(x.getAsString());
        return s.toString();
    }

    /** Choice: exactly the right options; fill-in and question: every text equal to the answer (spaces aside). */
    static boolean right(JsonObject e, String given) {
        if (given == null) return false;
        JsonElement g = JsonParser.parseString(given);
        if (e.has("options")) {
            TreeSet<Integer> want = new TreeSet<>(), got = new TreeSet<>();
            for (JsonElement x : e.getAsJsonArray("options")) if (Store.is(x.getAsJsonObject(), "right", true)) want.add(Store.num(x.getAsJsonObject(), "seq"));
            for (JsonElement x : g.getAsJsonArray()) got.add(x.getAsInt());
            return want.equals(got);
        }
        JsonArray blanks = e.getAsJsonArray("blanks");
        for (int i = 0; i < blanks.size(); i++) {
            String s = Store.str(g.getAsJsonObject(), String.valueOf(i));
            if (s == null || !s.trim().equals(blanks.get(i).getAsString())) return false;
        }
        return true;
    }

    /** An open sheet of the caller, refused once handed in or out of time. */
    private static JsonObject openSheet(Req q, JsonObject t) {
        JsonObject sheet = sheet(q, t);
        if (sheet == null) throw new Router.ApiError(1, "请先开始考试");
        if (handedIn(sheet)) throw new Router.ApiError(1, "试卷已提交");
        if (left(t, sheet) <= 0) throw new Router.ApiError(1, "考试时间已结束");
        return sheet;
    }

    /** AnswerBean: the chosen option numbers (stuAnswer) or the texts by blank (examAnswer) of one question. */
    private static Object answer(Req q) {
        JsonObject t = task(q), sheet = openSheet(q, t);
        String examId = q.str("examId");
        if (q.table("examQuestions").first(x -> Store.is(x, "taskId", t.get("taskId")) && Store.is(x, "examId", examId)) == null)
            throw new Router.ApiError(1404, "试题不存在");
        JsonElement a = q.params.has("stuAnswer") && !q.params.get("stuAnswer").isJsonNull() ? q.params.get("stuAnswer") : q.params.get("examAnswer");
        if (a == null || a.isJsonNull()) throw new Router.ApiError(1, "答案不能为空");
        sheet.getAsJsonObject("answers").addProperty(examId, a.toString());
        q.message = "提交成功";
        return null;
    }

    /** Hands the paper in: marks it, keeps the score and the time used. */
    private static Object handIn(Req q) {
        JsonObject t = task(q), sheet = sheet(q, t);
        if (sheet == null) throw new Router.ApiError(1, "请先开始考试");
        if (handedIn(sheet)) throw new Router.ApiError(1, "试卷已提交");
        int score = 0;
        for (JsonObject e : questions(q, t)) if (right(e, Store.str(sheet.getAsJsonObject("answers"), Store.str(e, "examId")))) score += Store.num(e, "score");
        sheet.addProperty("score", score);
        sheet.addProperty("useTime", Duration.between(time(sheet, "startTime"), LocalDateTime.now()).toMillis());
        sheet.addProperty("submitted", 1);
        q.message = "交卷成功";
        return null;
    }

    /** ExamInfoBean of a handed-in (or closed) exam once its results are published: score, rate, errors, marks. */
    private static Object result(Req q) {
        JsonObject t = task(q), sheet = sheet(q, t);
        if (status(t, sheet) != 3) throw new Router.ApiError(1, "考试未结束");
        if (!Store.is(t, "isPubic", 1)) throw new Router.ApiError(1, "考试已结束，暂未发布成绩");
        if (sheet == null) throw new Router.ApiError(1, "未参加考试");
        JsonObject o = paper(q, t, sheet, true);
        int all = o.getAsJsonArray("examDetailPoList").size(), wrong = 0;
        for (JsonElement b : o.getAsJsonArray("examDetailPoList")) if (Store.is(b.getAsJsonObject(), "isRight", 0)) wrong++;
        int score = Store.num(sheet, "score") == null ? 0 : Store.num(sheet, "score");
        o.addProperty("score", score);
        o.add("totalScore", t.get("totalScore"));
        o.addProperty("isPass", score >= Store.num(t, "passingScore") ? 1 : 0);
        o.addProperty("correctRate", (all == 0 ? 0 : (all - wrong) * 100 / all) + "%");
        o.addProperty("errorExamNum", wrong);
        o.add("useTime", sheet.get("useTime"));
        return o;
    }

    /** One more switch away from the exam screen, counted while anti-cheat is on and the paper is open. */
    private static Object addSwitch(Req q) {
        JsonObject t = task(q), sheet = sheet(q, t);
        if (Store.is(t, "isCheating", 1) && sheet != null && !handedIn(sheet))
            sheet.addProperty("cheatingNum", Store.num(sheet, "cheatingNum") + 1);
        return null;
    }

    /** CheatingBean: anti-cheat on/off, switches allowed and made, seconds left. */
    private static Object cheating(Req q) {
        JsonObject t = task(q), sheet = sheet(q, t), o = new JsonObject();
        o.add("isCheating", t.get("isCheating"));
        o.add("cheatingNum", t.get("cheatingNum"));
        o.addProperty("studentCheatingNum", sheet == null ? 0 : Store.num(sheet, "cheatingNum"));
        o.addProperty("time", left(t, sheet));
        return o;
    }

    /** Unfreezes with the invigilator's password: the switch count starts again from 0. */
    private static Object unlock(Req q) {
        JsonObject t = task(q), sheet = openSheet(q, t);
        if (q.str("cheatingPassword") == null || !q.str("cheatingPassword").equals(Store.str(t, "cheatingPassword")))
            throw new Router.ApiError(1, "解锁密码错误");
        sheet.addProperty("cheatingNum", 0);
        q.message = "解锁成功";
        return null;
    }
}
