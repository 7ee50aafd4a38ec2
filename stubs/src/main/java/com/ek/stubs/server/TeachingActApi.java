// Stand-in for the app's backend: teaching activities (TeachingActApi) and teaching plans (TeachPlan) of the
// clinical-teaching module: ward rounds / medical-record teaching (patrol), lectures, forums, entrance education
// and hospital activities (one "activities" table, the one SignInApi signs in to), their records, files, record
// approval and evaluation, the teaching plans with their yearly statistics, and the teaching norms.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class TeachingActApi implements Router.Area {
    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** activityType of each kind (the workbench menu's type); a ward round / medical record takes its patrolType. */
    static final int LECTURE = 1, BIG_LECTURE = 2, INSPECT = 3, MEDICAL_RECORD = 4, FORUM = 5, ENTRANCE = 6, HOS = 17;
    /** Ended activities: record not submitted, submitted and waiting, refused, completed. */
    static final int PLAN = 2, COURSEWARE = 1;
    static final int NOT_STARTED = 1, ONGOING = 2, ENDED = 3, TO_SUBMIT = 4, TO_APPROVE = 5, REFUSED = 6, DONE = 7;

    @Override
    public void register(Router r) {
        // lists
        r.post("temp/api/patrol/list", q -> list(q, "patrol", false));
        r.post("temp/api/patrol/studentList", q -> list(q, "patrol", true));
        r.post("temp/api/lecture/list", q -> list(q, "lecture", false));
        r.post("temp/api/lecture/studentList", q -> list(q, "lecture", true));
        r.post("temp/api/forum/list", q -> list(q, "forum", false));
        r.post("temp/api/forum/studentList", q -> list(q, "forum", true));
        r.post("temp/teachEntranceEducation/list", q -> list(q, "entrance", false));
        r.post("temp/teachEntranceEducation/studentList", q -> list(q, "entrance", true));
        r.post("temp/teachHosActivity/hos/ActivityList", q -> list(q, "hos", false));
        r.post("temp/teachHosActivity/hos/studentList", q -> list(q, "hos", true));
        r.post("probActivity/teachHosActivity/hos/ActivityList", q -> list(q, "hos", false));
        r.post("probActivity/teachHosActivity/hos/studentList", q -> list(q, "hos", true));
        // create / edit
        r.post("temp/api/addPatrolInfo", q -> save(q, "patrol", null));
        r.post("temp/api/updatePatrolInfo", q -> save(q, "patrol", task(q, "patrolId", "patrol")));
        r.post("temp/api/lecture/addLectureInfo", q -> save(q, "lecture", null));
        r.post("temp/api/lecture/updateLectureInfo", q -> save(q, "lecture", task(q, "id", "lecture")));
        r.post("temp/api/forum/addTeachForum", q -> save(q, "forum", null));
        r.post("temp/api/forum/updateTeachForum", q -> save(q, "forum", task(q, "id", "forum")));
        r.post("temp/teachEntranceEducation/addEntrance", q -> save(q, "entrance", null));
        r.post("temp/teachEntranceEducation/updateLectureInfo", q -> save(q, "entrance", task(q, "id", "entrance")));
        r.post("temp/api/uploadPatientInfo", TeachingActApi::patient);
        // details
        r.post("temp/api/getTeachPatrolInfo", q -> view(q, task(q, "patrolId", "patrol")));
        r.post("temp/api/lecture/getLecturenfoById", q -> view(q, task(q, "lectureId", "lecture")));
        r.post("temp/api/forum/getForumInfoById", q -> view(q, task(q, "forumId", "forum")));
        r.post("temp/teachEntranceEducation/getEntranceInfoById", q -> view(q, task(q, "entranceId", "entrance")));
        r.post("temp/teachHosActivity/getHosActivityInfo", q -> view(q, task(q, "id", "hos")));
        r.post("probActivity/teachHosActivity/getHosActivityInfo", q -> view(q, task(q, "id", "hos")));
        // delete
        r.post("temp/api/delectPatrolInfo", q -> delete(q, task(q, "patrolId", "patrol")));
        r.post("temp/api/lecture/delectLectureInfo", q -> delete(q, task(q, "lectureId", "lecture")));
        r.post("temp/api/forum/deleteForumInfo", q -> delete(q, task(q, "forumId", "forum")));
        r.post("temp/teachEntranceEducation/delectEntrance", q -> delete(q, task(q, "entranceId", "entrance")));
        r.post("temp/teachHosActivity/deleteHosActivity", q -> delete(q, task(q, "id", "hos")));
        // a hospital-level exam (院级活动 of activityWay 3): its examinees, whom its host scores
        r.post("temp/teachHosActivity/getExamTaskDetails", TeachingActApi::examinees);
        r.post("temp/teachHosActivity/scoreEntry", TeachingActApi::scoreEntry);
        r.post("temp/teachHosActivity/userEvaluateEmpty", TeachingActApi::scoreEmpty);
        // the screens' switches
        r.post("temp/api/permission/checkPermissions", TeachingActApi::permissions);
        r.post("temp/api/permission/checkHosActivityPermissions", TeachingActApi::permissions);
        r.post("temp/api/permission/checkBranch", q -> {
            JsonObject o = new JsonObject();
            // activityTaskType: the type's records are shared to the other districts; isShow: the share switch shows
            JsonObject set = setting(q, q.num("taskType"));
            int share = set == null ? 0 : Store.num(set, "isSynchronize");
            o.addProperty("activityTaskType", share);
            o.addProperty("isShow", share);
            return o;
        });
        r.post("temp/teach/activity/getActivityRecordInfoStatus", q -> {
            JsonObject set = setting(q, q.num("type"));
            return set == null ? 1 : Store.num(set, "recordEnabled");
        });
        r.get("temp/teach/activity/getList", q -> Crud.array(q.table("activityTypes").all()));
        // attendance: join / decline, leaves in the activity's time, QR code
        r.post("temp/api/patrol/submitReply", q -> attend(q, task(q, "patrolId", null)));
        r.post("temp/api/lecture/lecture/submitReply", q -> attend(q, task(q, "patrolId", null)));
        r.post("temp/api/forum/submitReply", q -> attend(q, task(q, "forumId", null)));
        r.post("approval/leaveStu/getStuLeaveByTimeIds", TeachingActApi::leaves);
        r.post("temp/api/lecture/qrcode", q -> {
            JsonObject t = task(q, "lectureId", null);
            JsonObject c = new JsonObject();
            c.addProperty("Img_Type", 4);
            c.add("Img_Activity_Type", t.get("activityType"));
            c.add("Img_Id", t.get("id"));
            q.message = SignInApi.png(q, c);
            return null;
        });
        // records
        r.post("temp/api/getStudentTypeList", TeachingActApi::recorders);
        r.post("temp/api/getActivityContentInfo", q -> template(q, task(q, "id", null)));
        r.post("temp/api/submitTeachContent", q -> submitRecord(q, task(q, "patrolId", null)));
        r.post("temp/api/lecture/submitTeachLectureContent", q -> submitRecord(q, task(q, "lectureId", "lecture")));
        r.post("temp/api/forum/submitTeachForumContent", q -> submitRecord(q, task(q, "forumId", "forum")));
        r.post("temp/teachEntranceEducation/submitTeachEntranceContent", q -> submitRecord(q, task(q, "entranceId", "entrance")));
        r.post("temp/teachHosActivity/submitTeachContent", q -> submitRecord(q, task(q, "id", "hos")));
        r.post("temp/api/activityInfoList", q -> {
            JsonArray a = new JsonArray();
            a.add(template(q, task(q, "taskId", null)));
            return a;
        });
        // documents
        r.post("temp/api/appActivityFile", TeachingActApi::saveFiles);
        r.post("temp/api/activityFileList", q -> Crud.array(files(q, task(q, "taskId", null), q.num("type"))));
        r.post("temp/api/activityFileAppList", q -> {
            JsonObject t = task(q, "taskId", null), o = new JsonObject();
            o.add("teachingPlanList", Crud.array(files(q, t, PLAN)));
            o.add("coursewareList", Crud.array(files(q, t, COURSEWARE)));
            return o;
        });
        r.post("temp/api/lecture/uploadFile", q -> { // CommenApi.uploadFormatImage, the one upload of every screen
            Req.Part f = q.files.get("file");
            if (f == null) throw new Router.ApiError(1400, "请选择文件");
            JsonObject o = new JsonObject();
            o.addProperty("url", q.keep(f));
            int dot = f.name.lastIndexOf('.');
            o.addProperty("fileName", dot < 0 ? f.name : f.name.substring(0, dot)); // the screens add the format
            o.addProperty("fileFormat", dot < 0 ? "" : f.name.substring(dot + 1).toLowerCase());
            o.addProperty("fileSize", com.luck.picture.lib.utils.PictureFileUtils.formatFileSize(f.data.length)); // as a picked file shows it (FileUtils.getLocalFileSize)
            o.addProperty("userId", q.userId());
            o.add("userName", q.user().get("userName"));
            o.addProperty("createTime", now());
            q.message = "上传成功";
            return o;
        });
        // record approval
        r.post("temp/api/activityApproval/list", TeachingActApi::approvals);
        r.post("temp/api/activityApproval/processList", q -> process(q, task(q, "taskId", null)));
        r.post("temp/api/activityApproval/getApprovalItemByRole", q -> approvalItems(q, task(q, "taskId", null)));
        r.post("temp/api/activityApproval/approval", TeachingActApi::approve);
        r.post("temp/api/approvalUserSubmit", TeachingActApi::submitApproval);
        // evaluation
        r.post("temp/api/permission/checkEvaluatePermissions", TeachingActApi::evaluatePermission);
        r.post("temp/api/getEvaluateContent", q -> evaluateTree(q, task(q, "taskId", null)));
        r.post("temp/api/submitEvaluateContent", TeachingActApi::scoreOptions);
        r.post("temp/api/submitEvaluate", TeachingActApi::comments);
        r.post("temp/api/evaluateComplete", TeachingActApi::completeEvaluation);
        r.post("temp/api/getEvaluateInfo", q -> evaluation(q, evaluationRow(q, q.str("evaluateId"))));
        r.post("temp/api/evaluateList", TeachingActApi::evaluations);
        r.post("temp/api/teach/evaluate", TeachingActApi::evaluateStudent);
        // review by kind (ReviewEvaluateActivity2); a course's hospital activity asks under probActivity/
        for (String p : new String[]{"temp", "probActivity"}) {
            r.post(p + "/api/teach/getEvaluatePermission", TeachingActApi::evaluateTabs);
            r.post(p + "/api/teach/getTaskEvaluate", TeachingActApi::taskEvaluations);
        }
        // norms: type=prob lists the probation norms, no type the teaching norms
        r.get("temp/teach/standard/appActivity/list", q -> Crud.array(q.table("standards").find(s -> Store.is(s, "type", q.str("type")))));
        // teaching plans
        r.post("temp/sysTeachActivityPlan/appListPlan", TeachingActApi::plans);
        r.post("temp/sysTeachActivityPlan/addPlanApp", q -> savePlan(q, null));
        r.post("temp/sysTeachActivityPlan/updatePlanApp", q -> savePlan(q, plan(q)));
        r.post("temp/sysTeachActivityPlan/deletePlanApp", TeachingActApi::deletePlan);
        r.post("temp/sysTeachActivityPlan/statisticsByYear", TeachingActApi::statistics);
    }

    static String now() {
        return LocalDateTime.now().format(TIME);
    }

    /** "yyyy-MM-dd HH:mm[:ss]" as a time; a bare date is its start. */
    static LocalDateTime time(String s) {
        if (s == null || s.length() < 10) return null;
        String t = s.length() == 10 ? s + " 00:00:00" : s.length() == 16 ? s + ":00" : s.substring(0, 19);
        try {
            return LocalDateTime.parse(t, TIME);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static boolean teacher(Req q) {
        return !Store.is(q.user(), "userType", 4);
    }

    /** The caller's hospital's activity of this kind (any kind when null) named by the id param. */
    static JsonObject task(Req q, String param, String kind) {
        String id = q.str(param) != null ? q.str(param) : q.str("id") != null ? q.str("id") : q.str("taskId");
        JsonObject t = id == null ? null : q.table("activities").get(id);
        if (t == null || !Store.is(t, "tenantId", q.tenantId()) || !t.has("kind") || kind != null && !Store.is(t, "kind", kind))
            throw new Router.ApiError(1404, "活动不存在");
        return t;
    }

    private static List<Integer> ids(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        if (o.has(k) && o.get(k).isJsonArray())
            for (JsonElement e : o.getAsJsonArray(k)) if (!e.isJsonNull()) out.add(e.getAsInt());
        return out;
    }

    private static JsonArray array(List<Integer> ids) {
        JsonArray a = new JsonArray();
        ids.forEach(a::add);
        return a;
    }

    /**
     * Status of an activity: before its start 1, until its end 2; once
     * ended 4 while the record is not submitted, 5 while the submitted record waits for approval, 6 refused, 7 done.
     */
    public static int status(JsonObject t) {
        LocalDateTime now = LocalDateTime.now(), start = time(Store.str(t, "startTime")), end = time(Store.str(t, "endTime"));
        if (start != null && now.isBefore(start)) return NOT_STARTED;
        if (end != null && now.isBefore(end)) return ONGOING;
        if (!Store.is(t, "submitStatus", 1)) return TO_SUBMIT;
        if (!Store.is(t, "activityIsApproval", 1)) return DONE;
        Integer a = Store.num(t, "isApproval");
        return a == null || a == 0 ? TO_APPROVE : a == 1 ? DONE : REFUSED;
    }

    /** A list filter on the status tab: 0 all, 3 every ended state, else that state. */
    private static boolean statusMatches(int s, Integer want) {
        return want == null || want == 0 || want == s || want == ENDED && s >= TO_SUBMIT;
    }

    private static JsonObject user(Req q, Object id) {
        JsonObject u = id == null ? null : q.table("users").get(id);
        if (u == null && id != null) u = q.table("interns").first(i -> Store.is(i, "userId", id)); // an intern without a login
        return u == null ? null : PickerApi.person(u);
    }

    private static JsonArray persons(Req q, List<Integer> ids) {
        JsonArray a = new JsonArray();
        for (Integer id : ids) {
            JsonObject p = user(q, id);
            if (p != null) a.add(p);
        }
        return a;
    }

    /** The activity as the app reads it (TeachingTaskBean): status, the caller's rights and the people by role. */
    static JsonObject view(Req q, JsonObject t) {
        JsonObject o = t.deepCopy();
        int status = status(t);
        o.addProperty("status", status);
        o.add("patrolId", t.get("id"));
        o.add("lectureId", t.get("id"));
        o.add("taskType", t.get("activityType"));
        boolean mine = Store.is(t, "createUserId", q.userId()) || Store.is(t, "teachId", q.userId());
        o.addProperty("hasEditPermission", mine && !Store.is(t, "submitStatus", 1));
        o.addProperty("isEdit", mine && status == NOT_STARTED ? 1 : 0);
        o.addProperty("isFile", Store.is(t, "teachId", q.userId()) ? 1 : 0); // the host uploads its documents
        List<Integer> people = ids(t, "userIds");
        boolean attends = people.contains(q.userId());
        boolean evaluated = q.table("evaluations").first(e -> Store.is(e, "taskId", t.get("id")) && Store.is(e, "evaluateUserId", q.userId())
                && Store.is(e, "complete", 1)) != null;
        boolean host = Store.is(t, "teachId", q.userId()); // evaluates the participants
        o.addProperty("isEvaluate", evaluated ? 2 : (attends || host) && status >= TO_SUBMIT ? 1 : 0);
        o.addProperty("isMe", attends ? 1 : 0);
        o.addProperty("isMeStr", attends ? "我参与的" : "");
        JsonObject sign = q.table("taskSigns").first(s -> Store.is(s, "taskId", t.get("id")) && Store.is(s, "userId", q.userId()));
        if (sign != null) {
            o.add("isJoin", sign.get("isJoin"));
            o.addProperty("isSign", 1);
        }
        o.add("attendStuList", persons(q, people));
        // the edit form's people (AddLectureTaskActivity.reviewUpPageData) as picked, else with their roles; a hospital
        // lecture's also as attendList
        JsonArray all = t.has("activityUserByTaskTypes") ? t.getAsJsonArray("activityUserByTaskTypes") : persons(q, people);
        if (!t.has("activityUserByTaskTypes")) for (JsonElement e : all) {
            JsonObject p = e.getAsJsonObject();
            p.addProperty("isReport", ids(t, "reportUser").contains(Store.num(p, "userId")) ? 1 : 0);
            p.addProperty("isQrCode", Store.is(t, "qrCodeUser", p.get("userId")) ? 1 : 0);
            p.addProperty("isCompleted", Store.is(t, "examineUser", p.get("userId")) ? 1 : 0);
            p.addProperty("isToExamine", Store.is(t, "teachId", p.get("userId")) ? 1 : 0);
        }
        o.add("allUserList", all);
        if (Store.is(t, "activityType", BIG_LECTURE)) o.add("attendList", t.get("userIds"));
        o.add("reportPersonList", persons(q, ids(t, "reportUser")));
        List<Integer> guanMo = new ArrayList<>(people);
        guanMo.removeAll(ids(t, "reportUser"));
        o.add("guanMoPersonList", persons(q, guanMo));
        JsonArray copies = new JsonArray();
        for (Integer id : ids(t, "copyUser")) {
            JsonObject p = user(q, id);
            if (p != null) copies.add(p);
        }
        o.add("copyUsers", copies);
        JsonArray recorders = new JsonArray();
        JsonObject rec = new JsonObject();
        rec.add("recordUserId", t.has("examineUser") ? t.get("examineUser") : t.get("teachId"));
        JsonObject recorder = user(q, rec.get("recordUserId"));
        if (recorder != null) {
            rec.add("recordUserName", recorder.get("userName"));
            rec.add("recordMobile", recorder.get("mobile"));
            o.add("completedUserName", recorder.get("userName")); // the 记录人 row of the lecture header
            o.add("completedUserPhone", recorder.get("mobile"));
        }
        recorders.add(rec);
        o.add("recorderList", recorders);
        if (!o.has("examineUser")) o.add("examineUser", t.get("teachId"));
        if (!o.has("activityUserTaskTypes") && t.has("activityUserByTaskTypes")) o.add("activityUserTaskTypes", t.get("activityUserByTaskTypes"));
        o.add("activityFileList", Crud.array(files(q, t, null)));
        if (Store.is(t, "activityWay", 3)) { // an exam (SkillExamBean): its examinees, how many are scored, the caller's own score
            List<JsonObject> us = q.table("hosExamUsers").find(u -> Store.is(u, "taskId", t.get("id")));
            o.addProperty("stuPeople", us.size());
            o.addProperty("already", us.stream().filter(u -> Store.is(u, "isScore", 1)).count());
            o.addProperty("timeMontage", Store.str(t, "startTime") + " ~ " + Store.str(t, "endTime"));
            for (JsonObject u : us) if (Store.is(u, "userId", q.userId())) for (String k : new String[]{"isScore", "scoreSkill", "scoreUrl"}) o.add(k, u.get(k));
        }
        return o;
    }

    /** SkillExamPersonBean page (inside the result's rows) of a hospital-level exam's examinees (id; userName searches). */
    private static Object examinees(Req q) {
        JsonObject t = task(q, "id", "hos"), o = new JsonObject();
        List<JsonObject> us = q.table("hosExamUsers").find(u -> Store.is(u, "taskId", t.get("id"))
                && (q.str("userName") == null || String.valueOf(Store.str(u, "userName")).contains(q.str("userName"))));
        o.add("rows", Crud.page(q, us));
        o.addProperty("already", us.stream().filter(u -> Store.is(u, "isScore", 1)).count());
        return o;
    }

    /** An examinee row (id) of a hospital-level exam of the caller's hospital; only the exam's host (阅卷人) scores it. */
    private static JsonObject examinee(Req q) {
        JsonObject u = q.str("id") == null ? null : q.table("hosExamUsers").get(q.str("id"));
        JsonObject t = u == null ? null : q.table("activities").get(u.get("taskId"));
        if (t == null || !Store.is(t, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "考生不存在");
        if (!Store.is(t, "teachId", q.userId())) throw new Router.ApiError(1403, "只有阅卷人可以评分");
        return u;
    }

    /** The host enters an examinee's score (scoreSkill 0-100) with its sheet photos (scoreUrl). */
    private static Object scoreEntry(Req q) {
        JsonObject u = examinee(q);
        Double score;
        try {
            score = Double.valueOf(q.str("scoreSkill"));
        } catch (RuntimeException e) {
            score = null;
        }
        if (score == null || score < 0 || score > 100) throw new Router.ApiError(1400, "分数应在0到100之间");
        u.addProperty("isScore", 1);
        u.addProperty("scoreSkill", score);
        u.add("scoreUrl", q.params.get("scoreUrl"));
        u.add("evaluateUserName", q.user().get("userName"));
        u.addProperty("evaluateTime", now());
        q.message = "提交成功";
        return null;
    }

    /** The host clears an examinee's score: the examinee has none again. */
    private static Object scoreEmpty(Req q) {
        JsonObject u = examinee(q);
        for (String k : new String[]{"scoreSkill", "scoreUrl", "evaluateUserName", "evaluateTime"}) u.remove(k);
        u.addProperty("isScore", 0);
        q.message = "清空成功";
        return null;
    }

    /** Page of the kind's activities: the hospital's for teachers, the caller's own for students; newest first. */
    private static Object list(Req q, String kind, boolean student) {
        Integer status = q.num("status"), patrolType = q.num("patrolType");
        String name = q.str("name") != null ? q.str("name") : q.str("teachHeadline");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.table("activities").find(t -> Store.is(t, "kind", kind) && Store.is(t, "tenantId", q.tenantId()))) {
            if (student && !ids(t, "userIds").contains(q.userId()) && !ids(t, "copyUser").contains(q.userId())) continue;
            // patrolType splits ward rounds (1) from medical-record teaching (2), department (1) from hospital lectures (2)
            if (patrolType != null && ("patrol".equals(kind) || "lecture".equals(kind)) && !Store.is(t, "patrolType", patrolType)) continue;
            if (name != null && !String.valueOf(Store.str(t, "teachHeadline")).contains(name)) continue;
            if (q.num("deptId") != null && !Store.is(t, "deptId", q.num("deptId"))) continue;
            // hospital-level activities belong to one activity type of the workbench (its hospitalActivityId)
            if ("hos".equals(kind) && q.num("activityId") != null && t.has("hospitalActivityId") && !Store.is(t, "hospitalActivityId", q.num("activityId"))) continue;
            if (!statusMatches(status(t), status)) continue;
            rows.add(view(q, t));
        }
        rows.sort((a, b) -> String.valueOf(Store.str(b, "startTime")).compareTo(String.valueOf(Store.str(a, "startTime"))));
        return Crud.page(q, rows);
    }

    private static int kindType(String kind, JsonObject body) {
        switch (kind) {
            case "patrol": return Store.is(body, "type", 2) || Store.is(body, "patrolType", 2) ? MEDICAL_RECORD : INSPECT;
            case "forum": return FORUM;
            case "entrance": return ENTRANCE;
            case "hos": return HOS;
            default: return bigLecture(body) ? BIG_LECTURE : LECTURE;
        }
    }

    /** A hospital lecture picks its people with the student-and-teacher picker (attendList only). */
    private static boolean bigLecture(JsonObject body) {
        boolean byDept = body.has("activityUserByTaskTypes") && body.get("activityUserByTaskTypes").isJsonArray()
                && body.getAsJsonArray("activityUserByTaskTypes").size() > 0;
        return !byDept && body.has("attendList") && body.get("attendList").isJsonArray() && body.getAsJsonArray("attendList").size() > 0;
    }

    /**
     * Adds (old null) or edits an activity from the TeachingTaskBean sent. Title, host and start are required, an end
     * (when given) must be after the start; a ward round needs a reporting student, the person showing the sign-in
     * code and the recorder among its people. Only the creator or host edits, and not once the record is submitted.
     */
    private static Object save(Req q, String kind, JsonObject old) {
        JsonObject body = q.params;
        if (old != null) {
            if (!Store.is(old, "createUserId", q.userId()) && !Store.is(old, "teachId", q.userId()))
                throw new Router.ApiError(1403, "只有发起人或主讲教师可以编辑");
            if (Store.is(old, "submitStatus", 1)) throw new Router.ApiError(1409, "教学记录已提交，不能再编辑");
        }
        String headline = Store.str(body, "teachHeadline");
        if (headline == null || headline.trim().isEmpty()) throw new Router.ApiError(1400, "请输入主题");
        if (Store.str(body, "teachName") == null || Store.str(body, "teachName").equals("请选择")) throw new Router.ApiError(1400, "请选择主讲教师");
        LocalDateTime start = time(Store.str(body, "startTime")), end = time(Store.str(body, "endTime"));
        if (start == null) throw new Router.ApiError(1400, "请选择开始时间");
        if (end != null && !end.isAfter(start)) throw new Router.ApiError(1400, "结束时间需晚于开始时间");
        JsonObject t = old == null ? new JsonObject() : old;
        if (old != null && Store.is(old, "activityType", BIG_LECTURE)) body.remove("activityUserByTaskTypes"); // its form sends back allUserList
        // times as the sign-in endpoints read them; a ward round without an end lasts its day
        body.addProperty("startTime", start.format(TIME));
        if (end == null && "patrol".equals(kind)) end = start.toLocalDate().atTime(23, 59, 59);
        if (end != null) body.addProperty("endTime", end.format(TIME));
        // a lecture's (or an entrance education's) class hours: its length in hours, to a tenth
        if (end != null && ("lecture".equals(kind) || "entrance".equals(kind))) t.addProperty("stuClassHour", Math.round(java.time.Duration.between(start, end).toMinutes() / 6.0) / 10.0);
        if (t.has("stuClassHour")) t.add("activityTime", t.get("stuClassHour")); // the hours its header prints
        for (String k : new String[]{"teachHeadline", "teachId", "teachName", "teachPositionId", "teachPositionName", "deptId", "deptName",
                "startTime", "endTime", "address", "remarks", "reportAdd", "isSynchronize", "isEnable", "signIn", "signNum",
                "patientName", "patientSex", "patientAge", "bedNumber", "admissionNumber", "diagnosis", "patientType", "isHavePatient"})
            if (body.has(k) && !body.get(k).isJsonNull()) t.add(k, body.get(k));
        if ("patrol".equals(kind) && !Store.is(t, "isHavePatient", 1)) t.addProperty("isHavePatient", 0);
        t.addProperty("name", headline.trim());
        t.addProperty("kind", kind);
        t.addProperty("activityType", kindType(kind, body));
        if ("patrol".equals(kind)) t.addProperty("patrolType", Store.is(body, "type", 2) ? 2 : 1);
        if ("lecture".equals(kind)) t.addProperty("patrolType", bigLecture(body) ? 2 : 1);
        List<Integer> people = new ArrayList<>(), report = new ArrayList<>(), copy = ids(body, "copyUser");
        Integer qr = null, recorder = null;
        if (!bigLecture(body) && body.has("activityUserByTaskTypes") && body.get("activityUserByTaskTypes").isJsonArray()) {
            t.add("activityUserByTaskTypes", body.get("activityUserByTaskTypes"));
            for (JsonElement e : body.getAsJsonArray("activityUserByTaskTypes")) {
                JsonObject p = e.getAsJsonObject();
                Integer id = Store.num(p, "userId");
                if (id == null) continue;
                people.add(id);
                if (Store.is(p, "isReport", 1)) report.add(id);
                if (Store.is(p, "isQrCode", 1)) qr = id;
                if (Store.is(p, "isCompleted", 1)) recorder = id;
            }
            if ("patrol".equals(kind) && (report.isEmpty() || qr == null || recorder == null))
                throw new Router.ApiError(1400, report.isEmpty() ? "请选择汇报人员" : qr == null ? "请选择签到二维码负责人" : "请选择教学记录人");
        } else for (Integer id : ids(body, "attendList")) if (!people.contains(id)) people.add(id);
        if (!people.isEmpty() || old == null) t.add("userIds", array(people));
        if (!report.isEmpty()) t.add("reportUser", array(report));
        if (body.has("copyUser")) t.add("copyUser", array(copy));
        t.add("qrCodeUser", qr != null ? new JsonPrimitive(qr) : t.has("qrCodeUser") ? t.get("qrCodeUser") : body.get("teachId"));
        t.add("examineUser", recorder != null ? new JsonPrimitive(recorder) : t.has("examineUser") ? t.get("examineUser") : body.get("teachId"));
        if (recorder != null) t.addProperty("completedUserId", recorder);
        if (old == null) {
            t.addProperty("tenantId", q.tenantId());
            t.add("hospitalId", q.user().get("hospitalId"));
            t.addProperty("createUserId", q.userId());
            t.addProperty("createTime", now());
            t.addProperty("submitStatus", 0);
            JsonObject set = setting(q, Store.num(t, "activityType"));
            t.addProperty("activityIsApproval", set == null ? 1 : Store.num(set, "isApproval"));
            q.table("activities").insert(t);
        }
        q.message = old == null ? "添加成功" : "修改成功";
        return null;
    }

    /**
     * Only the creator or host deletes, and not once the record is submitted (a hospital-level activity not once it
     * has begun); its files, signs and records go too.
     */
    private static Object delete(Req q, JsonObject t) {
        if (!Store.is(t, "createUserId", q.userId()) && !Store.is(t, "teachId", q.userId()))
            throw new Router.ApiError(1403, "只有发起人或主讲教师可以删除");
        if (Store.is(t, "submitStatus", 1)) throw new Router.ApiError(1409, "教学记录已提交，不能删除");
        if ("hos".equals(Store.str(t, "kind")) && status(t) != NOT_STARTED) throw new Router.ApiError(1409, "活动已开始，不能删除");
        q.table("activities").delete(t.get("id"));
        for (String table : new String[]{"activityFiles", "taskSigns", "activityApprovals", "evaluations", "hosExamUsers"})
            q.table(table).deleteWhere(x -> Store.is(x, "taskId", t.get("id")));
        q.message = "删除成功";
        return null;
    }

    /** The buttons a role may use on the activity screens: teachers and admins add / edit / delete, students none. */
    private static Object permissions(Req q) {
        JsonArray a = new JsonArray();
        if (teacher(q)) for (String p : new String[]{"add", "edit", "delete"}) a.add(p);
        return a;
    }

    private static JsonObject setting(Req q, Integer type) {
        return type == null ? null : q.table("activitySettings").first(s -> Store.is(s, "activityType", type) && Store.is(s, "tenantId", q.tenantId()));
    }

    /** A student joins (isJoin 1) or declines (0, with a reason) an activity he attends, before it ends. */
    private static Object attend(Req q, JsonObject t) {
        if (!ids(t, "userIds").contains(q.userId())) throw new Router.ApiError(1403, "您不在本次活动人员名单中");
        int s = status(t);
        if (s >= TO_SUBMIT) throw new Router.ApiError(1409, "活动已结束");
        boolean join = !"0".equals(q.str("isJoin"));
        if (!join && q.str("reason") == null) throw new Router.ApiError(1400, "请填写不参加的原因");
        JsonObject rec = q.table("taskSigns").first(x -> Store.is(x, "taskId", t.get("id")) && Store.is(x, "userId", q.userId()));
        if (rec == null) {
            rec = new JsonObject();
            rec.add("taskId", t.get("id"));
            rec.addProperty("userId", q.userId());
            q.table("taskSigns").insert(rec);
        }
        rec.addProperty("isJoin", join ? 1 : 0);
        rec.addProperty("reason", q.str("reason"));
        rec.addProperty("replyTime", now());
        q.message = join ? "已确认参加" : "已提交不参加原因";
        return null;
    }

    /** The leaves of the given students (ids) that cover the day asked (startDate, to endDate when given). */
    private static Object leaves(Req q) {
        LocalDateTime from = time(q.str("startDate")), to = time(q.str("endDate"));
        if (from == null) return new JsonArray();
        LocalDateTime dayStart = from.toLocalDate().atStartOfDay(), dayEnd = (to == null ? from : to).toLocalDate().plusDays(1).atStartOfDay();
        List<Integer> stu = ids(q.params, "stuIds");
        JsonArray out = new JsonArray();
        for (JsonObject l : q.table("studentLeaves").find(l -> stu.contains(Store.num(l, "sysUserId")))) {
            LocalDateTime s = time(Store.str(l, "startLeaveTime")), e = time(Store.str(l, "endLeaveTime"));
            if (s != null && e != null && s.isBefore(dayEnd) && e.isAfter(dayStart)) out.add(l);
        }
        return out;
    }

    /** The recorder of the activity: its examineUser, else its host. */
    private static boolean recorder(Req q, JsonObject t) {
        return Store.is(t, "examineUser", q.userId()) || Store.is(t, "teachId", q.userId()) || Store.is(t, "createUserId", q.userId());
    }

    /** The record can be written by the caller: his activity, not yet submitted or sent back refused. */
    private static boolean recordEditable(Req q, JsonObject t) {
        return recorder(q, t) && (!Store.is(t, "submitStatus", 1) || Store.is(t, "isApproval", 2));
    }

    /**
     * The activity's record template (TeachRecordTemplateBean) with what was recorded so far: the text items
     * (content, size = fewest characters), photo groups (imgRequire), and activityIsEdit 1 when the caller may
     * still write it, 2 read-only.
     */
    private static JsonObject template(Req q, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("id", Store.str(t, "id"));
        o.add("taskId", t.get("id"));
        o.addProperty("name", Store.str(t, "teachHeadline") + "教学记录");
        o.add("activityType", t.get("activityType"));
        o.add("hospitalId", t.get("hospitalId"));
        Object recorder = t.has("examineUser") ? t.get("examineUser") : t.get("teachId");
        JsonObject r = user(q, recorder);
        o.add("recorderId", t.get("examineUser"));
        if (r != null && t.has("recordTime")) o.add("recorderName", r.get("userName"));
        o.add("presenterName", t.get("teachName"));
        o.add("recorderTime", t.get("recordTime"));
        o.add("submitStatus", t.get("submitStatus"));
        o.add("isApproval", t.get("isApproval"));
        o.addProperty("activityIsEdit", recordEditable(q, t) ? 1 : 2);
        o.add("teachInfluence", t.get("teachInfluence"));
        o.add("teachUrl", t.get("teachUrl"));
        if (t.has("recordContent")) {
            o.add("content", t.get("recordContent").deepCopy());
        } else {
            JsonArray content = new JsonArray();
            for (String name : new String[] {"教学内容", "教学反思"}) {
                JsonObject c = new JsonObject();
                c.addProperty("contentName", name);
                c.addProperty("size", 10);
                content.add(c);
            }
            o.add("content", content);
        }
        o.add("imgRequire", t.has("recordImages") ? t.get("recordImages").deepCopy() : new JsonArray());
        return o;
    }

    /** TeachRecorderBean: the activity's record templates and whether its records go to approval. */
    private static Object recorders(Req q) {
        JsonObject t = task(q, "taskId", null), o = new JsonObject();
        o.addProperty("studentType", 1);
        o.add("isApproval", t.get("activityIsApproval"));
        o.add("activityIsApproval", t.get("activityIsApproval"));
        JsonArray list = new JsonArray();
        list.add(template(q, t));
        o.add("activityContentInfos", list);
        return o;
    }

    /**
     * The recorder (or the host) writes the teaching record once the activity has begun. The template sent back
     * (activityContentInfos) carries recordSubmitStatus 1 to save a draft, 2 to submit; a plain teachContent
     * submits. A submitted record is closed unless the approver refused it; every text item must be filled to
     * submit. With approval on, the submitted record waits for the approver (process row "提交教学记录").
     */
    private static Object submitRecord(Req q, JsonObject t) {
        if (!recorder(q, t)) throw new Router.ApiError(1403, "只有教学记录人可以提交教学记录");
        if (status(t) == NOT_STARTED) throw new Router.ApiError(1409, "活动未开始，不能填写教学记录");
        if (!recordEditable(q, t)) throw new Router.ApiError(1409, "教学记录已提交，不能修改");
        JsonObject sent = null;
        if (q.params.has("activityContentInfos") && q.params.get("activityContentInfos").isJsonArray()
                && q.params.getAsJsonArray("activityContentInfos").size() > 0) {
            sent = q.params.getAsJsonArray("activityContentInfos").get(0).getAsJsonObject();
        }
        boolean draft = sent != null && Store.is(sent, "recordSubmitStatus", 1);
        JsonArray items = new JsonArray();
        StringBuilder text = new StringBuilder();
        if (sent != null && sent.has("content") && sent.get("content").isJsonArray()) {
            for (JsonElement e : sent.getAsJsonArray("content")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                items.add(c);
                String v = Store.str(c, "content");
                if (v != null && !v.isEmpty()) text.append(text.length() > 0 ? "\n" : "").append(v);
                else if (!draft && Store.str(sent, "teachUrl") == null)
                    throw new Router.ApiError(1400, "请填写" + Store.str(c, "contentName"));
            }
        } else if (q.str("teachContent") != null) {
            text.append(q.str("teachContent"));
            JsonObject c = new JsonObject();
            c.addProperty("contentName", "教学内容");
            c.addProperty("content", q.str("teachContent"));
            items.add(c);
        }
        if (text.length() == 0 && (sent == null || Store.str(sent, "teachUrl") == null))
            throw new Router.ApiError(1400, draft ? "没有可保存的内容" : "请填写教学内容");
        t.add("recordContent", items);
        t.addProperty("teachContent", text.toString());
        if (sent != null && sent.has("imgRequire")) t.add("recordImages", sent.get("imgRequire"));
        String url = sent != null ? Store.str(sent, "teachUrl") : q.str("teachUrl");
        if (url != null) t.addProperty("teachUrl", url);
        if (q.str("teachInfluence") != null) t.addProperty("teachInfluence", q.str("teachInfluence"));
        if (draft) {
            q.message = "保存成功";
            return null;
        }
        t.addProperty("submitStatus", 1);
        t.addProperty("recordTime", now());
        if (Store.is(t, "activityIsApproval", 1)) {
            t.addProperty("isApproval", 0);
            processRow(q, t, 0, "提交教学记录", null);
        }
        q.message = "提交成功";
        return null;
    }

    private static void processRow(Req q, JsonObject t, int result, String what, String opinion) {
        JsonObject p = new JsonObject();
        p.add("taskId", t.get("id"));
        p.addProperty("approvalUserId", q.userId());
        p.add("approvalUserName", q.user().get("userName"));
        JsonObject role = q.role();
        if (role != null) p.add("roleName", role.get("roleName"));
        p.addProperty("approvalResult", result);
        p.addProperty("approvalResultStr", what);
        p.addProperty("approvalOpinion", opinion);
        p.addProperty("approvalTime", now());
        q.table("activityApprovals").insert(p);
    }

    /** Files of the activity (type 2 teaching plan, 1 courseware; null both) as ImageBean rows. */
    private static List<JsonObject> files(Req q, JsonObject t, Integer type) {
        return q.table("activityFiles").find(f -> Store.is(f, "taskId", t.get("id")) && (type == null || Store.is(f, "type", type)));
    }

    /**
     * The screen sends, per activity and type (2 teaching plan, 1 courseware), every file it shows (fileList of
     * ImageBean); that list replaces what the type held. Students do not upload teaching documents, and a file
     * without its url (not uploaded) is refused.
     */
    private static Object saveFiles(Req q) {
        if (!teacher(q)) throw new Router.ApiError(1403, "学员不能上传教学资料");
        if (q.body == null || !q.body.isJsonArray()) throw new Router.ApiError(1400, "缺少文件列表");
        for (JsonElement e : q.body.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            JsonObject t = q.table("activities").get(Store.str(g, "taskId"));
            if (t == null || !Store.is(t, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "活动不存在");
            Integer type = Store.num(g, "type");
            if (type == null || type != PLAN && type != COURSEWARE) throw new Router.ApiError(1400, "资料类型不正确");
            if (g.has("fileList") && g.get("fileList").isJsonArray())
                for (JsonElement f : g.getAsJsonArray("fileList"))
                    if (Store.str(f.getAsJsonObject(), "url") == null) throw new Router.ApiError(1400, "文件未上传完成");
        }
        for (JsonElement e : q.body.getAsJsonArray()) {
            JsonObject g = e.getAsJsonObject();
            q.table("activityFiles").deleteWhere(x -> Store.is(x, "taskId", g.get("taskId")) && Store.is(x, "type", g.get("type")));
            if (!g.has("fileList") || !g.get("fileList").isJsonArray()) continue;
            for (JsonElement fe : g.getAsJsonArray("fileList")) {
                JsonObject f = fe.getAsJsonObject().deepCopy();
                f.remove("id");
                f.add("taskId", g.get("taskId"));
                f.add("type", g.get("type"));
                if (!f.has("userId")) f.addProperty("userId", q.userId());
                if (!f.has("userName")) f.add("userName", q.user().get("userName"));
                if (!f.has("createTime")) f.addProperty("createTime", now());
                q.table("activityFiles").insert(f);
            }
        }
        q.message = "保存成功";
        return "保存成功";
    }

    /**
     * Records waiting for approval (approvalStatus 1, the default) or already decided (2), for approvers only (not
     * students); the pending tab leaves out the caller's own records. teachHeadline filters by title.
     */
    private static Object approvals(Req q) {
        if (!teacher(q)) throw new Router.ApiError(1403, "没有审批权限");
        boolean done = Store.is(q.params, "approvalStatus", 2) || Store.is(q.params, "status", 2);
        String key = q.str("teachHeadline");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : q.table("activities").find(t -> Store.is(t, "tenantId", q.tenantId()) && Store.is(t, "submitStatus", 1)
                && Store.is(t, "activityIsApproval", 1))) {
            boolean pending = Store.is(t, "isApproval", 0);
            if (pending == done) continue;
            if (key != null && !String.valueOf(Store.str(t, "teachHeadline")).contains(key)) continue;
            if (Store.is(t, "examineUser", q.userId()) && pending) continue; // no one approves his own record
            JsonObject o = new JsonObject();
            o.add("taskId", t.get("id"));
            o.add("taskType", t.get("activityType"));
            o.add("teachHeadline", t.get("teachHeadline"));
            o.add("teachName", t.get("teachName"));
            o.add("teachPositionName", t.get("teachPositionName"));
            o.add("address", t.get("address"));
            o.add("approvalTime", t.get("recordTime"));
            o.addProperty("component", component(t));
            o.addProperty("status", status(t));
            rows.add(o);
        }
        rows.sort((a, b) -> String.valueOf(Store.str(b, "approvalTime")).compareTo(String.valueOf(Store.str(a, "approvalTime"))));
        return Crud.page(q, rows);
    }

    static String component(JsonObject t) {
        switch (String.valueOf(Store.str(t, "kind"))) {
            case "patrol": return Store.is(t, "patrolType", 2) ? "Teach_Medical_Record" : "Teach_Inspect";
            case "forum": return "Teach_Forum";
            case "entrance": return "Teach_Entrance_Education";
            case "hos": return "Hospital_Activity";
            default: return Store.is(t, "activityType", BIG_LECTURE) ? "Teach_Big_Lecture" : "Teach_Department_Lecture";
        }
    }

    /** ProgressItem rows of the record: its submissions and decisions, oldest first. */
    private static Object process(Req q, JsonObject t) {
        return Crud.array(q.table("activityApprovals").find(p -> Store.is(p, "taskId", t.get("id"))));
    }

    /** TeachApproveItemBean: the points an approver checks, the ones a refusal named, and whether the caller decides. */
    private static Object approvalItems(Req q, JsonObject t) {
        JsonObject o = new JsonObject();
        o.addProperty("isLoginUserApproval", teacher(q) && Store.is(t, "isApproval", 0) && !Store.is(t, "examineUser", q.userId()) ? 1 : 0);
        o.addProperty("required", 1);
        o.add("activityItem", Crud.array(q.table("approvalItems").all()));
        JsonArray refused = new JsonArray();
        List<Integer> named = ids(t, "refuseItems");
        for (JsonObject i : q.table("approvalItems").all()) if (named.contains(Store.num(i, "id"))) refused.add(i);
        o.add("refuseItemList", refused);
        return o;
    }

    /** The patient of an activity (id), reported or changed by its creator or host while the record is open. */
    private static Object patient(Req q) {
        JsonObject t = task(q, "id", null);
        if (!Store.is(t, "createUserId", q.userId()) && !Store.is(t, "teachId", q.userId()))
            throw new Router.ApiError(1403, "只有发起人或主讲教师可以填写患者信息");
        if (Store.is(t, "submitStatus", 1)) throw new Router.ApiError(1409, "教学记录已提交，不能再编辑");
        String name = q.str("patientName");
        if (name == null || name.trim().isEmpty()) throw new Router.ApiError(1400, "请输入患者姓名");
        for (String k : new String[]{"patientName", "patientSex", "patientAge", "bedNumber", "admissionNumber", "diagnosis", "patientType"})
            if (q.params.has(k) && !q.params.get(k).isJsonNull()) t.add(k, q.params.get(k));
        t.addProperty("isHavePatient", 1);
        q.message = "保存成功";
        return null;
    }

    /**
     * The recorder sends the activity's saved record (taskId) to approval: once it ended and the record is not yet
     * submitted, or again after a refusal; it cannot be changed while it waits.
     */
    private static Object submitApproval(Req q) {
        JsonObject t = task(q, "taskId", null);
        if (!recorder(q, t)) throw new Router.ApiError(1403, "只有教学记录人可以提交审批");
        if (!Store.is(t, "activityIsApproval", 1)) throw new Router.ApiError(1409, "该活动无需审批");
        int s = status(t);
        if (s != TO_SUBMIT && s != REFUSED) throw new Router.ApiError(1409, "该活动不在可提交审批状态");
        if (!t.has("recordContent") && !t.has("teachUrl")) throw new Router.ApiError(1400, "请先填写教学记录");
        t.addProperty("submitStatus", 1);
        t.addProperty("recordTime", now());
        t.addProperty("isApproval", 0);
        processRow(q, t, 0, s == REFUSED ? "重新提交审批" : "提交审批", null);
        q.message = "提交成功";
        return q.message;
    }

    /**
     * Approves (approvalResult 1) or refuses (2) a record that waits for approval; a refusal names the failed points
     * (item) or a reason, and sends the record back to its recorder.
     */
    static Object approve(Req q) {
        JsonObject t = task(q, "taskId", null);
        if (!teacher(q)) throw new Router.ApiError(1403, "没有审批权限");
        if (!Store.is(t, "isApproval", 0) || !Store.is(t, "submitStatus", 1)) throw new Router.ApiError(1409, "该记录不在待审批状态");
        if (Store.is(t, "examineUser", q.userId())) throw new Router.ApiError(1403, "不能审批自己提交的记录");
        Integer result = q.num("approvalResult");
        if (result == null || result != 1 && result != 2) throw new Router.ApiError(1400, "缺少参数：approvalResult");
        List<Integer> items = ids(q.params, "item");
        String reason = q.str("reason");
        if (result == 2 && items.isEmpty() && reason == null) throw new Router.ApiError(1400, "请选择不通过的原因");
        t.addProperty("isApproval", result);
        t.add("refuseItems", array(items));
        processRow(q, t, result, result == 1 ? "通过" : "不通过", reason);
        q.message = result == 1 ? "审批通过" : "已驳回";
        return q.message;
    }

    /**
     * EvaluatePermissionBean of the caller on an activity (activityId): type 1, the indicator-table form, for a
     * participant, who evaluates the teacher (evaluateType 1); type 2, stars per participant, for the host, who
     * evaluates the students (evaluateType 2); isEvaluate 2 while the caller may evaluate (the activity ended, a
     * participant not yet finished, or the host), else 1; status 1 once finished (the host: every participant).
     */
    private static Object evaluatePermission(Req q) {
        JsonObject t = task(q, "activityId", null);
        boolean participant = ids(t, "userIds").contains(q.userId()), host = !participant && Store.is(t, "teachId", q.userId());
        JsonObject e = q.table("evaluations").first(x -> Store.is(x, "taskId", t.get("id")) && Store.is(x, "evaluateUserId", q.userId()));
        boolean finished = host ? ids(t, "userIds").stream().allMatch(u -> q.table("stuEvaluations").get(Store.str(t, "id") + "-" + u) != null)
                : e != null && Store.is(e, "complete", 1);
        JsonObject o = new JsonObject();
        o.addProperty("type", host ? 2 : 1);
        o.addProperty("evaluateType", participant ? 1 : 2);
        o.addProperty("evaluateName", participant ? "评价带教老师" : "评价学员");
        o.addProperty("evaluateAttribute", participant ? "student" : "teacher");
        o.addProperty("isEvaluate", (participant && !finished || host) && status(t) >= TO_SUBMIT ? 2 : 1);
        o.addProperty("status", finished ? 1 : 0);
        return o;
    }

    /**
     * The host's evaluation of a participant (evaluateUserId) of its ended activity (taskId), as CourseEvaluateActivity
     * sends it (remark, simpleContentList of content / score / totalScore): once per participant, kept in
     * "stuEvaluations" under "taskId-userId" in the shape the review reads, totalScore the sum of the items' scores.
     */
    private static Object evaluateStudent(Req q) {
        JsonObject t = task(q, "taskId", null);
        if (!Store.is(t, "teachId", q.userId())) throw new Router.ApiError(1403, "只有带教老师能评价学员");
        if (status(t) < TO_SUBMIT) throw new Router.ApiError(1409, "活动结束后才能评价");
        Integer student = q.num("evaluateUserId");
        if (student == null || !ids(t, "userIds").contains(student)) throw new Router.ApiError(1404, "该学员不是本次活动的参加人员");
        String id = Store.str(t, "id") + "-" + student;
        if (q.table("stuEvaluations").get(id) != null) throw new Router.ApiError(1409, "已评价，请勿重复提交");
        JsonArray items = q.params.has("simpleContentList") && q.params.get("simpleContentList").isJsonArray()
                ? q.params.getAsJsonArray("simpleContentList") : new JsonArray();
        if (items.size() == 0) throw new Router.ApiError(1400, "评价内容不能为空");
        double score = 0;
        for (JsonElement i : items) {
            double v = i.getAsJsonObject().has("score") ? i.getAsJsonObject().get("score").getAsDouble() : -1;
            Integer most = Store.num(i.getAsJsonObject(), "totalScore");
            if (v < 0 || most != null && v > most) throw new Router.ApiError(1400, "分数超出范围");
            score += v;
        }
        JsonObject e = new JsonObject();
        e.addProperty("id", id);
        e.addProperty("evaluateId", id);
        e.add("taskId", t.get("id"));
        e.addProperty("userId", student);
        e.addProperty("evaluatorId", q.userId());
        e.addProperty("isEvaluate", 1);
        e.addProperty("totalScore", Math.round(score * 10) / 10.0);
        e.add("remark", q.params.get("remark"));
        e.add("content", items);
        e.addProperty("evaluateTime", now());
        q.table("stuEvaluations").insert(e);
        q.message = "评价成功";
        return null;
    }

    private static JsonObject evaluationRow(Req q, String id) {
        JsonObject e = id == null ? null : q.table("evaluations").get(id);
        if (e == null) throw new Router.ApiError(1404, "评价不存在");
        return e;
    }

    /**
     * The evaluation form for the caller on this activity (EvaluateBaseTreeBean): the activity type's template with
     * the caller's stored scores; a participant's evaluation row is opened on first use. Only participants of an
     * ended activity evaluate it.
     */
    private static Object evaluateTree(Req q, JsonObject t) {
        if (!ids(t, "userIds").contains(q.userId())) throw new Router.ApiError(1403, "您不是本次活动的参加人员");
        if (status(t) < TO_SUBMIT) throw new Router.ApiError(1409, "活动结束后才能评价");
        JsonObject e = q.table("evaluations").first(x -> Store.is(x, "taskId", t.get("id")) && Store.is(x, "evaluateUserId", q.userId()));
        if (e == null) {
            e = new JsonObject();
            e.add("taskId", t.get("id"));
            e.add("taskType", t.get("activityType"));
            e.addProperty("evaluateUserId", q.userId());
            e.add("teachId", t.get("teachId"));
            e.add("teachName", t.get("teachName"));
            e.add("teachTitle", t.get("teachPositionName"));
            e.add("deptName", t.get("deptName"));
            e.addProperty("complete", 0);
            e.add("scores", new JsonObject());
            q.table("evaluations").insert(e);
        }
        return evaluation(q, e);
    }

    /**
     * The stored evaluation in the tree the form reads (EvaluateBaseTreeBean): templateResult with regime 1 (scores
     * add up), totalScore (the most the template gives), the first/second/third levels of the template; each third
     * level (indicator) has contentScore = its most and score = what the evaluator gave (0 when not given), each
     * second level status 1 once all its indicators were scored.
     */
    static JsonObject evaluation(Req q, JsonObject e) {
        JsonObject o = new JsonObject(), result = new JsonObject();
        o.addProperty("id", Store.str(e, "id"));
        o.addProperty("evaluateId", Store.str(e, "id"));
        o.add("taskId", e.get("taskId"));
        o.add("taskType", e.get("taskType"));
        o.add("teachName", e.get("teachName"));
        o.add("teachPositionName", e.get("teachTitle"));
        o.add("deptName", e.get("deptName"));
        o.add("evaluateUserId", e.get("evaluateUserId"));
        o.addProperty("scoreType", 1);
        JsonObject scores = e.getAsJsonObject("scores");
        JsonObject contents = e.has("contents") ? e.getAsJsonObject("contents") : new JsonObject();
        JsonArray tree = new JsonArray();
        int most = 0;
        for (JsonObject f : firstLevels(q, e)) {
            JsonObject first = f.deepCopy();
            first.addProperty("evaluateId", Store.str(e, "id"));
            for (JsonElement s : first.getAsJsonArray("children")) {
                JsonObject second = s.getAsJsonObject();
                boolean all = true;
                for (JsonElement th : second.getAsJsonArray("children")) {
                    JsonObject three = th.getAsJsonObject();
                    most += Store.num(three, "contentScore") == null ? 0 : Store.num(three, "contentScore");
                    JsonElement given = scores.get(Store.str(three, "excelId"));
                    three.addProperty("score", given == null ? 0 : given.getAsInt());
                    if (given == null) all = false;
                    JsonElement text = contents.get(Store.str(three, "excelId"));
                    if (text != null) three.add("content", text);
                }
                second.addProperty("status", all ? 1 : 0);
            }
            tree.add(first);
        }
        result.add("treeSelectList", tree);
        result.addProperty("id", Store.str(e, "id"));
        result.addProperty("regime", 1);
        result.addProperty("totalScore", most);
        result.addProperty("templateName", "教学活动评价表");
        result.add("commentContent", e.get("commentContent"));
        result.add("advantageContent", e.get("advantageContent"));
        result.add("proposalContent", e.get("proposalContent"));
        o.add("templateResult", result);
        o.add("totalScore", e.get("totalScore"));
        o.addProperty("complete", Store.num(e, "complete"));
        return o;
    }

    /** The first levels an evaluation is scored on: its own ("template": an exam item's table) or the activities' template. */
    static List<JsonObject> firstLevels(Req q, JsonObject e) {
        if (!e.has("template")) return q.table("evaluateTemplate").find(x -> x.has("children"));
        List<JsonObject> own = new ArrayList<>();
        e.getAsJsonArray("template").forEach(f -> own.add(f.getAsJsonObject()));
        return own;
    }

    private static JsonObject openEvaluation(Req q, String id) {
        JsonObject e = evaluationRow(q, id);
        if (!Store.is(e, "evaluateUserId", q.userId())) throw new Router.ApiError(1403, "不能修改他人的评价");
        if (Store.is(e, "complete", 1)) throw new Router.ApiError(1409, "评价已提交，不能修改");
        return e;
    }

    /**
     * Scores of one second-level item's indicators: id = the evaluation, teachEvaluateTempRequestList = excelId,
     * score (0 to the indicator's contentScore), content. Only indicators of the template are scored.
     */
    private static Object scoreOptions(Req q) {
        JsonObject e = openEvaluation(q, q.str("id"));
        JsonArray list = q.params.has("teachEvaluateTempRequestList") && q.params.get("teachEvaluateTempRequestList").isJsonArray()
                ? q.params.getAsJsonArray("teachEvaluateTempRequestList") : new JsonArray();
        if (list.size() == 0) throw new Router.ApiError(1400, "请选择评分项");
        java.util.Map<String, Integer> most = new java.util.HashMap<>();
        for (JsonObject f : firstLevels(q, e))
            for (JsonElement s : f.getAsJsonArray("children"))
                for (JsonElement th : s.getAsJsonObject().getAsJsonArray("children"))
                    most.put(Store.str(th.getAsJsonObject(), "excelId"), Store.num(th.getAsJsonObject(), "contentScore"));
        for (JsonElement el : list) {
            JsonObject n = el.getAsJsonObject();
            String excel = Store.str(n, "excelId");
            Integer score = Store.num(n, "score");
            if (!most.containsKey(excel)) throw new Router.ApiError(1400, "评分项不存在");
            if (score == null || score < 0 || score > most.get(excel)) throw new Router.ApiError(1400, "分数超出范围");
        }
        if (!e.has("contents")) e.add("contents", new JsonObject());
        for (JsonElement el : list) {
            JsonObject n = el.getAsJsonObject();
            e.getAsJsonObject("scores").addProperty(Store.str(n, "excelId"), Store.num(n, "score"));
            String text = Store.str(n, "content");
            if (text != null && !text.trim().isEmpty() && !"null".equals(text)) e.getAsJsonObject("contents").addProperty(Store.str(n, "excelId"), text.trim());
        }
        q.message = "保存成功";
        return null;
    }

    /** Key indicator and the three comments of an evaluation (id). */
    private static Object comments(Req q) {
        JsonObject e = openEvaluation(q, q.str("id"));
        for (String k : new String[]{"keyIndicatorValue", "advantageContent", "proposalContent", "commentContent"})
            if (q.params.has(k)) e.add(k, q.params.get(k));
        q.message = "保存成功";
        return null;
    }

    /** Finishes a scored evaluation with its total (0–100); it cannot be changed afterwards. */
    private static Object completeEvaluation(Req q) {
        JsonObject e = openEvaluation(q, q.str("evaluateId"));
        if (e.getAsJsonObject("scores").size() == 0) throw new Router.ApiError(1400, "请先完成评分");
        String total = q.str("totalScore");
        double v;
        try {
            v = Double.parseDouble(total);
        } catch (RuntimeException ex) {
            throw new Router.ApiError(1400, "请完成评分");
        }
        if (v < 0 || v > 100) throw new Router.ApiError(1400, "总分需在0到100之间");
        e.addProperty("totalScore", v);
        e.addProperty("complete", 1);
        e.addProperty("evaluateTime", now());
        q.message = "评价成功";
        return null;
    }

    /** EvaluatePersonBean of an activity: its finished evaluations with their average and the grade. */
    private static Object evaluations(Req q) {
        JsonObject t = task(q, "taskId", null);
        JsonArray list = new JsonArray();
        double sum = 0;
        for (JsonObject e : q.table("evaluations").find(x -> Store.is(x, "taskId", t.get("id")) && Store.is(x, "complete", 1))) {
            JsonObject p = new JsonObject();
            p.addProperty("evaluateId", Store.str(e, "id"));
            p.add("taskId", e.get("taskId"));
            p.add("taskType", e.get("taskType"));
            p.add("teachId", e.get("teachId"));
            p.add("teachName", e.get("teachName"));
            p.add("teachTitle", e.get("teachTitle"));
            p.add("deptName", e.get("deptName"));
            p.add("evaluateTime", e.get("evaluateTime"));
            p.addProperty("score", (int) Math.round(e.get("totalScore").getAsDouble()));
            p.addProperty("grade", grade(e.get("totalScore").getAsDouble()));
            sum += e.get("totalScore").getAsDouble();
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("evaluate_list", list);
        if (list.size() > 0) {
            double avg = Math.round(sum / list.size() * 100) / 100.0;
            o.addProperty("average_score", avg);
            o.addProperty("grade", grade(avg));
        }
        return o;
    }

    /**
     * The evaluation kinds of an activity (taskId) as review tabs (EvaluatePermissionBean), once the activity has
     * participants: their evaluations of the teacher (evaluateType 1) and the host's of them (2); isEvaluate 1 once
     * one was finished, status 1 once the activity ended.
     */
    private static Object evaluateTabs(Req q) {
        JsonObject t = task(q, "taskId", null);
        JsonArray a = new JsonArray();
        if (ids(t, "userIds").isEmpty()) return a;
        for (int kind = 1; kind <= 2; kind++) {
            JsonObject o = new JsonObject();
            o.addProperty("type", kind);
            o.addProperty("evaluateType", kind);
            o.addProperty("evaluateName", kind == 1 ? "学员评价带教老师" : "带教老师评价学员");
            o.addProperty("evaluateAttribute", kind == 1 ? "student" : "teacher");
            o.addProperty("isEvaluate", (kind == 1 ? finished(q, t) : studentEvaluations(q, t)).isEmpty() ? 0 : 1);
            o.addProperty("status", status(t) >= TO_SUBMIT ? 1 : 0);
            a.add(o);
        }
        return a;
    }

    /**
     * A participant (Person p) as the host's evaluation lists show them: school and major, and isEvaluate 1 with the
     * host's evaluation (evaluateId, totalSource, remark, evaluateTime) once given, else 2.
     */
    static JsonObject evaluated(Req q, JsonObject t, JsonObject p) {
        JsonObject intern = q.table("interns").first(i -> Store.is(i, "userId", p.get("userId")));
        if (intern != null) {
            p.add("schoolName", intern.get("stuSchoolName"));
            p.add("stuMajor", intern.get("stuMajor"));
        }
        JsonObject v = q.table("stuEvaluations").get(Store.str(t, "id") + "-" + Store.str(p, "userId"));
        p.addProperty("isEvaluate", v == null ? 2 : 1);
        if (v != null) for (String k : new String[]{"evaluateId", "remark", "evaluateTime"}) p.add(k, v.get(k));
        if (v != null) p.add("totalSource", v.get("totalScore"));
        return p;
    }

    private static List<JsonObject> studentEvaluations(Req q, JsonObject t) {
        return q.table("stuEvaluations").find(x -> Store.is(x, "taskId", t.get("id")));
    }

    private static List<JsonObject> finished(Req q, JsonObject t) {
        return q.table("evaluations").find(x -> Store.is(x, "taskId", t.get("id")) && Store.is(x, "complete", 1));
    }

    /**
     * StuEvaluateResultBean of an activity (taskId) for one kind (evaluateType): for 1 the evaluated teacher with the
     * average of the finished evaluations (sysUserResult) and each evaluator with their total (evaluateResult); for 2
     * each participant the host evaluated, with the total and remark given.
     */
    private static Object taskEvaluations(Req q) {
        JsonObject t = task(q, "taskId", null), o = new JsonObject();
        JsonArray list = new JsonArray();
        o.add("evaluateResult", list);
        if (Store.is(q.params, "evaluateType", 2)) {
            for (JsonObject e : studentEvaluations(q, t)) list.add(evaluated(q, t, user(q, e.get("userId"))));
            return o;
        }
        double sum = 0;
        for (JsonObject e : finished(q, t)) {
            JsonObject u = q.table("users").get(e.get("evaluateUserId")), p = new JsonObject();
            p.addProperty("evaluateId", Store.str(e, "id"));
            if (u != null)
                for (String k : new String[]{"userName", "icon", "mobile", "schoolName", "stuMajor", "userTypeName", "jobTitleName"})
                    p.add(k, u.get(k));
            p.add("totalSource", e.get("totalScore"));
            p.add("evaluateTime", e.get("evaluateTime"));
            p.add("remark", e.get("commentContent"));
            sum += e.get("totalScore").getAsDouble();
            list.add(p);
        }
        JsonObject teacher = q.table("users").get(t.get("teachId"));
        if (teacher != null) {
            JsonObject s = new JsonObject();
            for (String k : new String[]{"userName", "icon", "jobTitleName", "jobNo"}) s.add(k, teacher.get(k));
            StringBuilder roles = new StringBuilder();
            for (Integer id : ids(teacher, "roleIds")) {
                JsonObject role = q.table("roles").get(id);
                if (role != null) roles.append(roles.length() == 0 ? "" : "、").append(Store.str(role, "roleName"));
            }
            s.addProperty("roleName", roles.toString());
            s.addProperty("totalSource", list.size() == 0 ? 0 : Math.round(sum / list.size() * 100) / 100.0);
            o.add("sysUserResult", s);
        }
        return o;
    }

    static String grade(double score) {
        return score >= 90 ? "优秀" : score >= 80 ? "良好" : score >= 60 ? "合格" : "不合格";
    }

    private static JsonObject plan(Req q) {
        JsonObject p = q.table("teachPlans").get(q.str("id"));
        if (p == null || !Store.is(p, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "教学计划不存在");
        return p;
    }

    /** The hospital's plans of a month ("yyyy-MM") or year, a department and an activity type, by time. */
    private static Object plans(Req q) {
        String year = q.str("year");
        List<JsonObject> rows = q.table("teachPlans").find(p -> Store.is(p, "tenantId", q.tenantId())
                && (year == null || String.valueOf(Store.str(p, "activityTime")).startsWith(year))
                && (q.num("deptId") == null || q.num("deptId") < 0 || Store.is(p, "deptId", q.num("deptId")))
                && (q.num("activityType") == null || Store.is(p, "activityType", q.num("activityType"))));
        rows.sort((a, b) -> String.valueOf(Store.str(a, "activityTime")).compareTo(String.valueOf(Store.str(b, "activityTime"))));
        return Crud.array(rows);
    }

    /**
     * Adds or edits a plan (TeachPlanBean fields): headline, type, teacher and time are required; a plan whose time
     * has passed is not edited any more.
     */
    private static Object savePlan(Req q, JsonObject old) {
        if (old != null && time(Store.str(old, "activityTime")) != null && time(Store.str(old, "activityTime")).isBefore(LocalDateTime.now()))
            throw new Router.ApiError(1409, "已过期的计划不能修改");
        JsonObject p = old == null ? new JsonObject() : old;
        for (String k : new String[]{"teachHeadline", "activityType", "activityName", "teachId", "teachName", "activityTime",
                "activityAddress", "deptId", "deptName", "userTypeList"})
            if (q.params.has(k) && !q.params.get(k).isJsonNull()) p.add(k, q.params.get(k));
        for (String k : new String[]{"teachHeadline", "activityType", "teachId", "activityTime"})
            if (!p.has(k) || Store.str(p, k) == null || Store.str(p, k).isEmpty())
                throw new Router.ApiError(1400, "请填写完整：" + k);
        if (time(Store.str(p, "activityTime")) == null) throw new Router.ApiError(1400, "时间格式不正确");
        JsonObject teacher = q.table("users").get(Store.num(p, "teachId"));
        if (teacher != null) {
            for (String k : new String[]{"mobile", "icon", "jobNo", "jobTitleName"}) p.add(k, teacher.get(k));
        }
        JsonObject dept = p.has("deptId") ? q.table("depts").get(p.get("deptId")) : null;
        if (dept != null) p.add("deptName", dept.get("deptName"));
        JsonObject type = q.table("activityTypes").first(t -> Store.is(t, "type", p.get("activityType")));
        if (type != null) p.add("activityName", type.get("typeName"));
        p.addProperty("year", Store.str(p, "activityTime").substring(0, 4));
        if (old == null) {
            p.addProperty("tenantId", q.tenantId());
            p.addProperty("createTime", now());
            p.addProperty("delFlag", 0);
            q.table("teachPlans").insert(p);
        }
        q.message = old == null ? "添加成功" : "修改成功";
        return null;
    }

    private static Object deletePlan(Req q) {
        JsonObject p = plan(q);
        q.table("teachPlans").delete(p.get("id"));
        q.message = "删除成功";
        return null;
    }

    /**
     * The year's plans month by month (TeachPlanStatisticBean): planned, carried out (an activity of the plan's type,
     * department and headline exists) and not carried out although the time has passed.
     */
    private static Object statistics(Req q) {
        String year = q.str("year") == null ? String.valueOf(LocalDateTime.now().getYear()) : q.str("year").substring(0, 4);
        JsonArray x = new JsonArray(), plan = new JsonArray(), done = new JsonArray(), missed = new JsonArray(), legend = new JsonArray();
        List<JsonObject> plans = q.table("teachPlans").find(p -> Store.is(p, "tenantId", q.tenantId())
                && String.valueOf(Store.str(p, "activityTime")).startsWith(year)
                && (q.num("deptId") == null || q.num("deptId") < 0 || Store.is(p, "deptId", q.num("deptId")))
                && (q.num("activityType") == null || Store.is(p, "activityType", q.num("activityType"))));
        for (int m = 1; m <= 12; m++) {
            String month = String.format("%s-%02d", year, m);
            int planned = 0, carried = 0, notDone = 0;
            for (JsonObject p : plans) {
                if (!Store.str(p, "activityTime").startsWith(month)) continue;
                planned++;
                if (carriedOut(q, p)) carried++;
                else if (time(Store.str(p, "activityTime")).isBefore(LocalDateTime.now())) notDone++;
            }
            x.add(m + "月");
            plan.add(planned);
            done.add(carried);
            missed.add(notDone);
        }
        for (String l : new String[]{"计划数", "完成数", "未完成数"}) legend.add(l);
        JsonObject o = new JsonObject();
        o.add("xAxis", x);
        o.add("planList", plan);
        o.add("actuallyList", done);
        o.add("notCompletedList", missed);
        o.add("legend", legend);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }

    static boolean carriedOut(Req q, JsonObject p) {
        return q.table("activities").first(t -> t.has("kind") && Store.is(t, "tenantId", q.tenantId())
                && Store.is(t, "activityType", p.get("activityType")) && Store.is(t, "teachHeadline", p.get("teachHeadline"))
                && (!p.has("deptId") || Store.is(t, "deptId", p.get("deptId")))) != null;
    }
}
