// Stand-in for the app's backend: the course schedule (other.api.Api): a teacher's / student's courses by day and
// by week, a course's detail and action buttons, its sign-in statistics, make-up sign-in requests and their
// approval, course swaps (free rooms, section lengths, conflicts, the request and its approval flow), and the approval
// before a finished course counts.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class CourseApi implements Router.Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    /** A finished course's approval: 4 to submit, 5 submitted, 6 rejected, 7 approved (courseApprovalStatus). */
    static final int TO_SUBMIT = 4, SUBMITTED = 5, REJECTED = 6, APPROVED = 7;
    /** Make-up sign-in requests: 1 waiting, 2 passed, 3 not passed. */
    private static final int WAITING = 1, PASSED = 2, NOT_PASSED = 3;

    @Override
    public void register(Router r) {
        r.post("prob/api/app/course/teachCourse", q -> courseList(q, c -> teaches(c, q.userId()) || supervises(q)));
        r.post("prob/api/app/course/studentCourseList", q -> courseList(q, c -> attends(c, q.userId())));
        r.post("prob/api/course/teachInfoCourseList", q -> table(q, c -> teaches(c, q.userId()) || supervises(q)));
        r.post("prob/api/course/studentInfoCourseList", q -> table(q, c -> attends(c, q.userId())));
        r.post("prob/api/course/getWeeks", CourseApi::weeks);
        r.get("prob/api/app/course/getCourseInfoById", q -> bean(q, course(q, q.str("courseId"))));
        r.get("prob/api/app/course/getStuCourseInfoById", q -> bean(q, course(q, q.str("courseId"))));
        r.get("prob/api/app/course/getStatusByCourseId", CourseApi::buttons);
        r.post("prob/api/course/submitApprovalCheck", CourseApi::approveCheck);
        r.post("prob/api/course/submitApproval", CourseApi::submitApproval);
        r.post("prob/api/course/studentCourseList", CourseApi::evaluateList);
        r.get("prob/api/app/course/getSignInfoList", CourseApi::signInfo);
        r.post("prob/api/course/getAnalysisQrcodeList", CourseApi::scanned);
        r.get("prob/api/teachCourseUserSign/signList", CourseApi::signApplies);
        r.get("prob/api/teachCourseUserSign/signDetailById", q -> apply(q, q.str("id")));
        r.post("prob/api/teachCourseUserSign/signApply", CourseApi::signApply);
        r.post("prob/api/teachCourseUserSign/signApproval", q -> {
            signApproval(q, apply(q, q.str("id")), q.num("approvalStatus"), q.str("approvalRejectReason"));
            return "操作成功";
        });
        r.post("prob/api/teachCourseUserSign/batchSignApproval", q -> {
            for (JsonElement id : q.params.getAsJsonArray("ids"))
                signApproval(q, apply(q, id.getAsString()), q.num("approvalStatus"), q.str("approvalRejectReason"));
            return "操作成功";
        });
        r.post("prob/api/course/swapCourse", CourseApi::swapOptions);
        r.post("prob/api/course/getCourseExchangeMinute", CourseApi::sectionLengths);
        r.post("prob/api/course/getCourseExchangeTeacher", CourseApi::swapTeachers);
        r.post("prob/api/apply/applyCheck", q -> {
            JsonObject c = course(q, q.str("courseId"));
            if (q.num("swapSectionMinute") == null) throw new Router.ApiError(1400, "请选择节次时长");
            return Crud.array(conflicts(q, c, time(c, "startTime"), time(c, "startTime").plusMinutes(q.num("swapSectionMinute"))));
        });
        r.post("prob/api/apply/saveApply", CourseApi::saveApply);
        r.post("prob/api/apply/getProcessList", CourseApi::progress);
        r.post("prob/api/apply/list", CourseApi::applyList);
        r.post("prob/api/apply/check", CourseApi::approveApply);
        r.post("prob/api/apply/getHistoryHeadList", q -> Crud.array(q.table("courseSwaps").find(a -> Store.is(a, "courseId", q.str("courseId")))));
    }

    // ---- courses ----

    static JsonObject course(Req q, String id) {
        JsonObject c = q.table("courses").get(id);
        if (c == null || !Store.is(c, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "课程不存在");
        return c;
    }

    static boolean has(JsonObject o, String k, Object v) {
        return o.has(k) && o.getAsJsonArray(k).contains(new JsonPrimitive(Integer.parseInt(String.valueOf(v))));
    }

    static boolean teaches(JsonObject c, Integer userId) {
        return userId != null && has(c, "teachIds", userId);
    }

    /** A supervisor's (教学督导) schedule holds the hospital's courses, which he may supervise. */
    static boolean supervises(Req q) {
        return Store.is(q.role(), "code", "supervision_hos");
    }

    static boolean attends(JsonObject c, Integer userId) {
        return userId != null && has(c, "userIds", userId);
    }

    static LocalDateTime time(JsonObject c, String k) {
        return LocalDateTime.parse(Store.str(c, k), TIME);
    }

    /** 1 not started, 2 in class, 3 over (by the clock). */
    static int state(JsonObject c) {
        LocalDateTime now = LocalDateTime.now();
        return now.isBefore(time(c, "startTime")) ? 1 : now.isBefore(time(c, "endTime")) ? 2 : 3;
    }

    /** courseApprovalStatus as the caller sees it: a finished course's approval for its teachers, 3 for the others. */
    static int status(Req q, JsonObject c) {
        int s = state(c);
        if (s < 3 || !teaches(c, q.userId())) return s;
        Integer a = Store.num(c, "approvalStatus");
        return a == null ? TO_SUBMIT : a;
    }

    static JsonObject sign(Req q, JsonObject c, Object userId) {
        return q.table("signs").first(s -> Store.is(s, "kind", "courses") && Store.is(s, "eventId", c.get("id")) && Store.is(s, "userId", userId));
    }

    private static JsonObject pendingApply(Req q, JsonObject c, Object userId, int type) {
        return q.table("courseSignApplies").first(a -> Store.is(a, "courseId", c.get("id")) && Store.is(a, "userId", userId)
                && Store.is(a, "signType", type));
    }

    static JsonObject teacher(Req q, JsonElement id) {
        JsonObject u = q.table("users").get(id), p = PickerApi.person(u);
        p.addProperty("teachId", Store.str(u, "userId"));
        p.add("teachName", u.get("userName"));
        p.add("jobTitleName", u.get("jobTitleName"));
        p.add("jobNo", u.get("jobNo"));
        return p;
    }

    /** ClassScheduleBean of the course for the caller (their sign times and requests when they attend it). */
    static JsonObject bean(Req q, JsonObject c) {
        JsonObject b = new JsonObject();
        for (String k : new String[]{"id", "courseContent", "courseType", "courseLanguage", "section", "place", "startTime",
                "endTime", "courseTime", "isAnalysisQrcode"})
            if (c.has(k)) b.add(k, c.get(k));
        b.add("courseId", c.get("id"));
        b.add("courseName", c.get("name"));
        LocalDateTime start = time(c, "startTime");
        b.addProperty("time", start.toLocalDate().toString());
        b.addProperty("courseStartTime", start.toLocalDate().toString());
        b.addProperty("dayOfWeek", WEEK[start.getDayOfWeek().getValue() - 1]);
        b.addProperty("upTime", Store.str(c, "startTime").substring(11, 16) + "-" + Store.str(c, "endTime").substring(11, 16));
        b.addProperty("courseStatus", state(c));
        b.addProperty("courseApprovalStatus", status(q, c));
        JsonArray teachers = new JsonArray(), names = new JsonArray();
        if (c.has("teachIds")) c.getAsJsonArray("teachIds").forEach(id -> teachers.add(teacher(q, id)));
        b.add("resultTeacherList", teachers);
        if (teachers.size() > 0) {
            b.add("teacherName", teachers.get(0).getAsJsonObject().get("teachName"));
            b.add("teachPositionName", teachers.get(0).getAsJsonObject().get("jobTitleName"));
        }
        JsonArray classes = c.has("classes") ? c.getAsJsonArray("classes") : new JsonArray();
        classes.forEach(k -> names.add(Store.str(k.getAsJsonObject(), "gradeName") + " " + Store.str(k.getAsJsonObject(), "className")));
        b.add("hosUserClasses", classes);
        b.add("classNameList", names);
        if (names.size() > 0) b.add("className", names.get(0));
        boolean swapping = q.table("courseSwaps").first(a -> Store.is(a, "courseId", c.get("id")) && Store.is(a, "result", 0)) != null;
        boolean handled = q.table("courseSwaps").first(a -> Store.is(a, "courseId", c.get("id")) && !Store.is(a, "result", 0)) != null;
        b.addProperty("swapStatus", swapping ? 1 : 0);
        b.addProperty("isExchange", state(c) == 1 && teaches(c, q.userId()) ? 1 : 2);
        b.addProperty("isExchangeRecord", handled ? 0 : 1); // its 调课记录 once a request was approved or rejected
        b.addProperty("shareUrl", q.server.baseUrl() + "course/" + Store.str(c, "id"));
        if (attends(c, q.userId())) {
            JsonObject s = sign(q, c, q.userId());
            if (s != null && s.has("signTime")) b.addProperty("signGoTime", Store.str(s, "signTime").substring(11, 16));
            if (s != null && s.has("signOutTime")) b.addProperty("signOutTime", Store.str(s, "signOutTime").substring(11, 16));
            for (int type = 1; type <= 2; type++) {
                JsonObject a = pendingApply(q, c, q.userId(), type);
                b.addProperty(type == 1 ? "signInApply" : "signOffApply", a == null ? 0 : 1);
                if (a != null) b.add(type == 1 ? "signInApplyId" : "signOffApplyId", a.get("id"));
            }
            JsonObject e = q.table("courseEvaluations").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "userId", q.userId()));
            if (e == null) e = q.table("probEvaluates").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "evaluatorId", q.userId())
                    && Store.is(x, "isEvaluate", "1")); // or its indicator table handed in
            b.addProperty("isEvaluate", e == null ? 0 : 1);
        }
        return b;
    }

    private static List<JsonObject> courses(Req q, Predicate<JsonObject> who) {
        List<JsonObject> out = q.table("courses").find(c -> Store.is(c, "tenantId", q.tenantId()) && c.has("teachIds") && who.test(c));
        out.sort((a, b) -> Store.str(a, "startTime").compareTo(Store.str(b, "startTime")));
        return out;
    }

    /**
     * CourseListPageResult: the caller's courses of the day "startTime" (all days without it) whose name or
     * content holds "courseName", of "courseStatus" (1 not over, 3 over) and "status" (4: awaiting the approval
     * submission, also after a rejection), paged; waitSubmitApproval counts the listed courses awaiting the
     * submission, finishTotal the finished ones.
     */
    private static Object courseList(Req q, Predicate<JsonObject> who) {
        String day = q.str("startTime"), key = q.str("courseName");
        List<JsonObject> rows = new ArrayList<>();
        int wait = 0, done = 0;
        for (JsonObject c : courses(q, who)) {
            int s = status(q, c);
            if (day != null && !Store.str(c, "startTime").startsWith(day.substring(0, Math.min(10, day.length())))) continue;
            if (key != null && !(Store.str(c, "name") + Store.str(c, "courseContent")).contains(key)) continue;
            if (q.num("courseStatus") != null && (q.num("courseStatus") == 3) != (state(c) == 3)) continue;
            if (Store.is(q.params, "status", TO_SUBMIT) && s != TO_SUBMIT && s != REJECTED) continue;
            if (s == TO_SUBMIT || s == REJECTED) wait++;
            if (s >= 3) done++;
            rows.add(bean(q, c));
        }
        JsonObject page = Crud.page(q, rows);
        page.addProperty("waitSubmitApproval", wait);
        page.addProperty("finishTotal", done);
        return page;
    }

    /** CourseTableBean: the seven days of the week holding "time" with the caller's courses, and the section times. */
    private static Object table(Req q, Predicate<JsonObject> who) {
        LocalDate day = q.str("time") == null ? LocalDate.now() : LocalDate.parse(q.str("time").substring(0, 10));
        LocalDate monday = day.with(DayOfWeek.MONDAY);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 7; i++) {
            LocalDate d = monday.plusDays(i);
            JsonObject item = new JsonObject();
            item.addProperty("week", WEEK[i]);
            item.addProperty("time", d.toString());
            JsonArray list = new JsonArray();
            for (JsonObject c : courses(q, who)) if (Store.str(c, "startTime").startsWith(d.toString())) list.add(bean(q, c));
            item.add("teachCourseList", list);
            days.add(item);
        }
        JsonObject t = new JsonObject();
        t.add("course_list", days);
        t.add("section_time", Crud.array(q.table("courseSections").all()));
        return t;
    }

    /** The teaching weeks of the school year "year" (from its first Monday of September). */
    private static Object weeks(Req q) {
        int year = q.num("year") == null ? LocalDate.now().getYear() : q.num("year");
        LocalDate start = LocalDate.of(year, 9, 1).with(java.time.temporal.TemporalAdjusters.nextOrSame(DayOfWeek.MONDAY));
        JsonArray out = new JsonArray();
        for (int w = 0; w < 20; w++) {
            JsonObject o = new JsonObject();
            o.addProperty("week", w + 1);
            o.addProperty("startTime", start.plusWeeks(w).toString());
            o.addProperty("endTime", start.plusWeeks(w).plusDays(6).toString());
            out.add(o);
        }
        return out;
    }

    /**
     * CourseBtnBean: what the caller may do with the course. Teachers: swap before the class (courseStatus 0),
     * class-ready remark and plan, homework (publish, then view), the sign-in code, process evaluation once it
     * started; listeners (type set): their listen evaluation; students: remark, homework, evaluation, records.
     */
    private static Object buttons(Req q) {
        JsonObject c = course(q, q.str("courseId")), b = new JsonObject();
        int s = state(c);
        boolean teacher = teaches(c, q.userId()), student = attends(c, q.userId());
        JsonObject work = q.table("homeworks").first(h -> Store.is(h, "courseId", c.get("id")));
        if (teacher) {
            b.addProperty("courseStatus", s == 1 ? 0 : s > 1 ? 1 : -1);
            b.addProperty("courseRemarks", 1);
            b.addProperty("teachIngPlan", 1);
            b.addProperty("assignmentStatus", work == null ? 1 : 2);
            b.addProperty("signCodeStatus", 1);
        } else if (student) {
            b.addProperty("courseRemarks", q.table("courseRemarks").first(x -> Store.is(x, "courseId", c.get("id"))) == null ? 0 : 1);
            if (work != null && Store.is(work, "pushStatus", 1))
                b.addProperty("workStatus", HomeworkApi.open(work) && HomeworkApi.handedIn(q, work, q.userId()) == null ? 1 : 2);
            if (s == 3) {
                JsonObject e = q.table("courseEvaluations").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "userId", q.userId()));
                b.addProperty("processStatus", e == null ? 1 : 2);
            }
            if (Store.is(c, "courseType", 2)) b.addProperty("probRecordStatus", 1);
        }
        if (q.str("type") != null && !teacher) {
            JsonObject l = q.table("listenEvaluations").first(x -> Store.is(x, "courseId", c.get("id")) && Store.is(x, "userId", q.userId()));
            b.addProperty("listenStatus", l == null ? 1 : 3);
        }
        if (Store.is(q.role(), "code", "supervision_hos")) b.addProperty("spervisionStatus", 1);
        return b;
    }

    /** What the course's approval still lacks: its class-ready remark, its plan or courseware, the students' sign-ins. */
    private static List<String> missing(Req q, JsonObject c) {
        List<String> out = new ArrayList<>();
        if (q.table("courseRemarks").first(x -> Store.is(x, "courseId", c.get("id"))) == null) out.add("课前备注");
        if (q.table("courseFiles").first(x -> Store.is(x, "courseId", c.get("id"))) == null) out.add("教学大纲");
        if (q.table("signs").first(s -> Store.is(s, "kind", "courses") && Store.is(s, "eventId", c.get("id"))) == null) out.add("学生签到");
        return out;
    }

    /** CourseApproveCheckBean: type 0 may submit, 2 lists what is missing (msg, 、-separated), 1 may not submit. */
    private static Object approveCheck(Req q) {
        JsonObject c = course(q, q.str("courseId")), b = new JsonObject();
        int s = status(q, c);
        List<String> missing = missing(q, c);
        if (!teaches(c, q.userId()) || s != TO_SUBMIT && s != REJECTED) {
            b.addProperty("type", 1);
            b.addProperty("msg", s == SUBMITTED ? "课程已提交审批，请等待审批结果" : "当前课程不能提交审批");
        } else if (!missing.isEmpty()) {
            b.addProperty("type", 2);
            b.addProperty("msg", String.join("、", missing));
        } else b.addProperty("type", 0);
        return b;
    }

    private static Object submitApproval(Req q) {
        JsonObject c = course(q, q.str("courseId"));
        JsonObject check = (JsonObject) approveCheck(q);
        if (!Store.is(check, "type", 0)) throw new Router.ApiError(1400, Store.str(check, "msg"));
        c.addProperty("approvalStatus", SUBMITTED);
        return true;
    }

    /** The student's finished courses to evaluate (isEvaluate 0 still open, 1 done), of the school year "year". */
    private static Object evaluateList(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : courses(q, c -> attends(c, q.userId()))) {
            if (state(c) < 3 || q.str("year") != null && !Store.str(c, "startTime").startsWith(q.str("year"))) continue;
            JsonObject b = bean(q, c);
            if (q.str("isEvaluate") != null && !Store.is(b, "isEvaluate", q.str("isEvaluate"))) continue;
            rows.add(b);
        }
        return Crud.page(q, rows);
    }

    // ---- sign-in ----

    private static JsonObject signRow(Req q, JsonObject c, JsonElement userId) {
        JsonObject u = q.table("users").get(userId), p = PickerApi.person(u), s = sign(q, c, userId);
        if (s != null && s.has("signTime")) p.addProperty("signGoTime", Store.str(s, "signTime").substring(11, 16));
        if (s != null && s.has("signOutTime")) p.addProperty("signOutTime", Store.str(s, "signOutTime").substring(11, 16));
        p.add("jobTitleName", u.get("jobTitleName"));
        p.addProperty("schoolName", Store.str(u, "deptName"));
        return p;
    }

    /**
     * CourseSignInStatisticsBean: the students (isSign 1 only the unsigned ones), the teachers' own sign-ins,
     * the counts, and isEdit 1 for the course's teachers (they approve the make-up requests).
     */
    private static Object signInfo(Req q) {
        JsonObject c = course(q, q.str("courseId")), b = new JsonObject();
        JsonArray stu = new JsonArray(), tea = new JsonArray();
        int in = 0, out = 0;
        for (JsonElement id : c.getAsJsonArray("userIds")) {
            JsonObject row = signRow(q, c, id);
            if (row.has("signGoTime")) in++;
            if (row.has("signOutTime")) out++;
            if (!"1".equals(q.str("isSign")) || !row.has("signGoTime")) stu.add(row);
        }
        if (c.has("teachIds")) c.getAsJsonArray("teachIds").forEach(id -> tea.add(signRow(q, c, id)));
        b.add("studentSignInfoList", stu);
        b.add("teacherSignInfoList", tea);
        b.addProperty("signInNum", in + "/" + c.getAsJsonArray("userIds").size());
        b.addProperty("signOffNum", out + "/" + c.getAsJsonArray("userIds").size());
        b.addProperty("isEdit", teaches(c, q.userId()) ? 1 : 0);
        b.addProperty("isTeachSign", tea.size() > 0 ? 1 : 0);
        return b;
    }

    /** SignInOutStuByQrCode: who scanned the course's code (isJoin 1) or has not (isJoin 0). */
    private static Object scanned(Req q) {
        JsonObject c = course(q, q.str("courseId")), b = new JsonObject();
        JsonArray list = new JsonArray();
        boolean joined = !"0".equals(q.str("isJoin"));
        for (JsonElement id : c.getAsJsonArray("userIds")) {
            JsonObject row = signRow(q, c, id);
            if (row.has("signGoTime") == joined) list.add(row);
        }
        b.add("user_list", list);
        b.addProperty("total_num", String.valueOf(list.size()));
        return b;
    }

    private static JsonObject apply(Req q, String id) {
        JsonObject a = q.table("courseSignApplies").get(id);
        if (a == null) throw new Router.ApiError(1404, "补卡申请不存在");
        course(q, Store.str(a, "courseId"));
        return a;
    }

    /** The course's make-up requests with approvalStatus (1 waiting ...), for its teachers, paged. */
    private static Object signApplies(Req q) {
        JsonObject c = course(q, q.str("courseId"));
        if (!teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以审批补卡");
        return Crud.page(q, q.table("courseSignApplies").find(a -> Store.is(a, "courseId", c.get("id"))
                && (q.str("approvalStatus") == null || Store.is(a, "approvalStatus", q.str("approvalStatus")))));
    }

    /**
     * A student's make-up request for a sign-in (signType 1) or sign-out (2) they lack: once the class started,
     * with a reason, one at a time per type; a sign-out only after the class.
     */
    private static Object signApply(Req q) {
        JsonObject c = course(q, q.str("courseId"));
        Integer type = q.num("signType");
        if (!attends(c, q.userId())) throw new Router.ApiError(1403, "您不是本课程的学生");
        if (type == null || type < 1 || type > 2) throw new Router.ApiError(1400, "补卡类型错误");
        if (q.str("signReason") == null) throw new Router.ApiError(1400, "请输入补卡原因");
        if (state(c) == 1 || type == 2 && state(c) < 3) throw new Router.ApiError(1400, "课程未到补卡时间");
        JsonObject s = sign(q, c, q.userId());
        if (s != null && s.has(type == 1 ? "signTime" : "signOutTime")) throw new Router.ApiError(1400, type == 1 ? "您已签到，无需补卡" : "您已签离，无需补卡");
        JsonObject old = pendingApply(q, c, q.userId(), type);
        if (old != null && !Store.is(old, "approvalStatus", NOT_PASSED)) throw new Router.ApiError(1400, "已提交过补卡申请");
        JsonObject u = q.user(), a = old != null ? old : new JsonObject();
        a.add("courseId", c.get("id"));
        a.addProperty("userId", q.userId());
        a.add("userName", u.get("userName"));
        a.add("stuNumber", u.get("stuNumber"));
        a.addProperty("className", Store.str(u, "deptName"));
        a.addProperty("signType", type);
        a.addProperty("signReason", q.str("signReason"));
        a.addProperty("approvalStatus", WAITING);
        a.remove("approvalRejectReason");
        if (old == null) q.table("courseSignApplies").insert(a);
        return "提交成功";
    }

    /** The course's teacher passes (2: the missing sign time is entered as the class's start / end) or rejects (3). */
    private static void signApproval(Req q, JsonObject a, Integer status, String reason) {
        JsonObject c = course(q, Store.str(a, "courseId"));
        if (!teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以审批补卡");
        if (!Store.is(a, "approvalStatus", WAITING)) throw new Router.ApiError(1400, "该申请已审批");
        if (status == null || status != PASSED && status != NOT_PASSED) throw new Router.ApiError(1400, "审批结果错误");
        a.addProperty("approvalStatus", status);
        if (status == NOT_PASSED) {
            a.addProperty("approvalRejectReason", reason);
            return;
        }
        JsonObject s = sign(q, c, a.get("userId"));
        if (s == null) {
            s = new JsonObject();
            s.addProperty("kind", "courses");
            s.add("eventId", c.get("id"));
            s.add("userId", a.get("userId"));
            q.table("signs").insert(s);
        }
        boolean in = Store.is(a, "signType", 1);
        s.add(in ? "signTime" : "signOutTime", c.get(in ? "startTime" : "endTime"));
    }

    // ---- swaps ----

    /**
     * The courses its teachers or students have at [start, end) (the course itself excluded), as ClassScheduleBeans
     * with the kind of conflict in remarks.
     */
    static List<JsonObject> conflicts(Req q, JsonObject c, LocalDateTime start, LocalDateTime end) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : courses(q, o -> !Store.is(o, "id", c.get("id")))) {
            if (!time(o, "startTime").isBefore(end) || !start.isBefore(time(o, "endTime"))) continue;
            String kind = null;
            for (JsonElement t : c.getAsJsonArray("teachIds")) if (has(o, "teachIds", t.getAsInt())) kind = "授课教师时间冲突";
            for (JsonElement u : c.getAsJsonArray("userIds")) if (kind == null && has(o, "userIds", u.getAsInt())) kind = "上课学生时间冲突";
            if (kind == null) continue;
            JsonObject b = bean(q, o);
            b.addProperty("remarks", kind);
            out.add(b);
        }
        return out;
    }

    /** The class times of sections "3" or "3-4" on that day: from the first one's start to the last one's end. */
    private static LocalDateTime[] sectionTimes(Req q, String day, String section) {
        String[] s = section.split("-");
        JsonObject first = q.table("courseSections").first(x -> Store.is(x, "section", s[0]));
        JsonObject last = q.table("courseSections").first(x -> Store.is(x, "section", s[s.length - 1]));
        if (first == null || last == null) throw new Router.ApiError(1400, "节次不存在");
        return new LocalDateTime[]{LocalDateTime.parse(day + " " + Store.str(first, "startTime") + ":00", TIME),
                LocalDateTime.parse(day + " " + Store.str(last, "endTime") + ":00", TIME)};
    }

    /** TranslateCourseBean: the free rooms of the day "date" (classRoom screen) and the courses it may swap with. */
    private static Object swapOptions(Req q) {
        JsonObject c = course(q, q.str("courseId")), b = new JsonObject();
        String day = q.str("date") == null ? Store.str(c, "startTime").substring(0, 10) : q.str("date");
        LocalDateTime[] at = sectionTimes(q, day, q.str("section") == null ? Store.str(c, "section") : q.str("section"));
        JsonArray rooms = new JsonArray();
        for (JsonObject room : q.table("classRooms").find(x -> Store.is(x, "tenantId", q.tenantId()))) {
            boolean busy = !courses(q, o -> Store.is(o, "place", room.get("place")) && time(o, "startTime").isBefore(at[1])
                    && at[0].isBefore(time(o, "endTime"))).isEmpty();
            if (busy) continue;
            JsonObject r = room.deepCopy();
            r.addProperty("roomDate", day);
            r.addProperty("dayOfWeek", WEEK[at[0].getDayOfWeek().getValue() - 1]);
            r.addProperty("time", at[0].format(TIME).substring(11, 16) + "-" + at[1].format(TIME).substring(11, 16));
            rooms.add(r);
        }
        JsonArray allow = new JsonArray();
        for (JsonObject o : courses(q, o -> !Store.is(o, "id", c.get("id")) && state(o) == 1 && time(o, "startTime").isBefore(at[1])
                && at[0].isBefore(time(o, "endTime")) && Store.is(o, "courseType", c.get("courseType"))))
            allow.add(bean(q, o));
        b.add("freeClassRoomList", rooms);
        b.add("allowCourseList", allow);
        return b;
    }

    private static Object sectionLengths(Req q) {
        JsonObject c = course(q, q.str("courseId"));
        long minutes = java.time.Duration.between(time(c, "startTime"), time(c, "endTime")).toMinutes();
        return Crud.array(q.table("courseSectionLengths").find(x -> Store.is(x, "tenantId", q.tenantId()) && !Store.is(x, "sectionMinute", minutes)));
    }

    /** DeptAndPersonBean: the hospital's teachers (name search "userName") who may take the course over. */
    private static Object swapTeachers(Req q) {
        JsonObject c = course(q, q.str("courseId"));
        JsonArray out = new JsonArray();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && Store.is(u, "userType", 2)
                && !teaches(c, Store.num(u, "userId")) && (q.str("userName") == null || Store.str(u, "userName").contains(q.str("userName"))))) {
            JsonObject p = PickerApi.person(u);
            p.add("id", u.get("userId"));
            p.add("name", u.get("userName"));
            p.add("jobTitleName", u.get("jobTitleName"));
            p.add("jobTitle", u.get("jobTitleName"));
            out.add(p);
        }
        return out;
    }

    /**
     * A swap request of the course's teacher, before the class and without another one open: it waits for the
     * approvers (the hospital's admins) and is refused when the new time clashes with the teacher's courses.
     */
    private static Object saveApply(Req q) {
        JsonObject c = course(q, q.str("courseId"));
        if (!teaches(c, q.userId())) throw new Router.ApiError(1403, "只有授课教师可以申请调课");
        if (state(c) != 1) throw new Router.ApiError(1400, "课程已开始，不能调课");
        if (q.str("applyReason") == null) throw new Router.ApiError(1400, "请输入调课原因");
        if (q.table("courseSwaps").first(a -> Store.is(a, "courseId", c.get("id")) && Store.is(a, "result", 0)) != null)
            throw new Router.ApiError(1400, "该课程已有调课申请在审批中");
        if (q.str("teachId") == null && q.str("classId") == null && q.str("swapCourseId") == null && q.str("swapSectionMinute") == null)
            throw new Router.ApiError(1400, "请选择调课方式");
        JsonObject a = new JsonObject();
        for (String k : new String[]{"courseId", "classId", "swapCourseId", "swapTime", "swapSection", "teachId", "swapSectionMinute", "deptName", "evidencePhotos"})
            if (q.params.has(k)) a.add(k, q.params.get(k));
        a.addProperty("reason", q.str("applyReason"));
        a.addProperty("userId", q.userId());
        a.add("transferName", q.user().get("userName"));
        a.addProperty("oldClassTime", Store.str(c, "startTime").substring(0, 16));
        a.add("oldClassPlace", c.get("place"));
        a.addProperty("nowClassTime", q.str("swapTime") == null ? null : q.str("swapTime") + " " + Store.str(q.params, "swapSection"));
        a.addProperty("result", 0);
        a.addProperty("createTime", LocalDateTime.now().format(TIME));
        a.add("beforeChildren", bean(q, c));
        q.table("courseSwaps").insert(a);
        q.message = "提交成功";
        return null;
    }

    private static JsonObject step(String name, String role, int result, String opinion, String date) {
        JsonObject s = new JsonObject();
        s.addProperty("approvalUserName", name);
        s.addProperty("roleName", role);
        s.addProperty("approvalResult", result == 2 ? 3 : result); // the steps read 3 as rejected
        s.addProperty("approvalResultStr", result == 0 ? "审批中" : result == 1 ? "已通过" : "已驳回");
        s.addProperty("approvalOpinion", opinion);
        s.addProperty("approvalDate", date);
        s.addProperty("approvalTime", date);
        return s;
    }

    /** The swap request a history tab names (its id comes as courseId) as approval steps (TranslateCourseBean): applied, then approved / rejected / waiting. */
    private static Object progress(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject a : q.table("courseSwaps").find(a -> Store.is(a, "id", q.str("courseId")))) {
            JsonObject s = step(Store.str(a, "transferName"), "申请人", 1, Store.str(a, "reason"), Store.str(a, "createTime"));
            s.addProperty("approvalResultStr", "发起申请");
            s.addProperty("applyType", a.has("teachId") ? 3 : a.has("swapCourseId") ? 2 : a.has("swapTime") ? 1 : 0);
            s.add("beforeChildren", a.get("beforeChildren"));
            out.add(s);
            out.add(step(Store.str(a, "approverName"), "审批人", Store.num(a, "result"), Store.str(a, "opinion"), Store.str(a, "checkTime")));
        }
        return out;
    }

    private static boolean approver(Req q) {
        return Store.is(q.role(), "code", "admin_hos") || Store.is(q.role(), "code", "secretary_hos");
    }

    /**
     * The swap requests the caller approves (hospital admins), approvalResult 1 waiting, 2 handled, as the
     * requested courses with applyProcessId (the request) and approvalResult (1 waiting, 2 approved, 3 rejected).
     */
    private static Object applyList(Req q) {
        if (!approver(q)) throw new Router.ApiError(1403, "没有审批权限");
        boolean waiting = !"2".equals(q.str("approvalResult"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : q.table("courseSwaps").all()) {
            JsonObject c = q.table("courses").get(a.get("courseId"));
            if (c == null || !Store.is(c, "tenantId", q.tenantId()) || Store.is(a, "result", 0) != waiting) continue;
            JsonObject b = bean(q, c);
            b.add("applyProcessId", a.get("id"));
            b.add("applyId", a.get("id"));
            b.addProperty("approvalResult", Store.is(a, "result", 0) ? 1 : Store.is(a, "result", 1) ? 2 : 3);
            b.add("remarks", a.get("reason"));
            rows.add(b);
        }
        return Crud.page(q, rows);
    }

    /**
     * An approved request changes the course: another teacher (teachId), a free room at a new day and sections
     * (classId, swapTime, swapSection), the times of another course (swapCourseId, which takes this one's), or
     * another class length (swapSectionMinute).
     */
    private static void apply(Req q, JsonObject c, JsonObject a) {
        if (a.has("teachId")) {
            JsonArray t = new JsonArray();
            t.add(a.get("teachId"));
            c.add("teachIds", t);
        }
        if (a.has("swapCourseId")) {
            JsonObject o = course(q, Store.str(a, "swapCourseId"));
            for (String k : new String[]{"startTime", "endTime", "section", "place"}) {
                JsonElement v = c.get(k);
                c.add(k, o.get(k));
                o.add(k, v);
            }
        } else if (a.has("swapTime") && a.has("swapSection")) {
            LocalDateTime[] at = sectionTimes(q, Store.str(a, "swapTime"), Store.str(a, "swapSection"));
            c.addProperty("startTime", at[0].format(TIME));
            c.addProperty("endTime", at[1].format(TIME));
            c.add("section", a.get("swapSection"));
            JsonObject room = a.has("classId") ? q.table("classRooms").get(a.get("classId")) : null;
            if (room != null) c.add("place", room.get("place"));
        }
        if (a.has("swapSectionMinute")) {
            c.addProperty("endTime", time(c, "startTime").plusMinutes(Store.num(a, "swapSectionMinute")).format(TIME));
            c.addProperty("courseTime", Store.num(a, "swapSectionMinute") / 45.0);
        }
        a.add("nowClassPlace", c.get("place"));
        a.addProperty("nowClassTime", Store.str(c, "startTime").substring(0, 16));
    }

    /** Approves (approvalResult 1: the course moves to the requested time) or rejects (2, with an opinion) the requests. */
    private static Object approveApply(Req q) {
        if (!approver(q)) throw new Router.ApiError(1403, "没有审批权限");
        Integer result = q.num("approvalResult");
        if (result == null || result < 1 || result > 2) throw new Router.ApiError(1400, "审批结果错误");
        if (result == 2 && q.str("approvalOpinion") == null) throw new Router.ApiError(1400, "请输入驳回原因");
        for (JsonElement id : q.params.getAsJsonArray("taskId")) {
            JsonObject a = q.table("courseSwaps").get(id.getAsString());
            if (a == null || !Store.is(a, "result", 0)) throw new Router.ApiError(1400, "该申请已审批");
            JsonObject c = course(q, Store.str(a, "courseId"));
            a.addProperty("result", result);
            a.addProperty("opinion", q.str("approvalOpinion"));
            a.add("approverName", q.user().get("userName"));
            a.addProperty("checkTime", LocalDateTime.now().format(TIME));
            if (result == 1) apply(q, c, a);
        }
        return null;
    }
}
