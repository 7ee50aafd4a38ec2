// Stand-in for the app's backend: skill exams (the skill-exam part of TeachingActApi, 技能考核): exams ("skillExams")
// with their examiners, skill types (picked from the hospital's tree "skillTypes", each with an evaluation table,
// "evaluationTemplates") and examinees
// ("skillExamUsers"); one score row per examinee and skill type ("skillExamTypes") that its examiner fills in from the
// evaluation table (its item scores summed, or a deduction table's taken from its full mark; a checked key indicator
// gives 0); the examinee's result is the average of the scored types. Also the papers to pick (exam/api/paper/paperList), and
// the theory exams (temp/teach/exam, 理论考核: "theoryExams" with their examinees "theoryExamUsers", on an online exam
// task of exam/examTask/listNoPaging; a reviewer enters an offline one's scores, in total or, for an examinee with
// isItemize, per skill option (分项评分: their "theoryExamItems")). Also the examiner limits by role
// ("examinerLimits") and a department's or a teaching office's rotation students to pick as examinees.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class SkillExamApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("temp/api/skill/list", q -> Crud.page(q, exams(q, false)));
        r.post("temp/api/skill/studentList", q -> Crud.page(q, exams(q, true)));
        r.post("temp/api/skill/getSkillInfo", q -> detail(q, exam(q, q.str("skillId"))));
        r.post("temp/api/skill/save", q -> save(q, null));
        r.post("temp/api/skill/update", q -> save(q, exam(q, q.str("id"))));
        r.post("temp/api/skill/delete", SkillExamApi::delete);
        r.post("temp/api/skill/getSkillUser", SkillExamApi::examinees);
        r.post("temp/api/skill/getManagementListApp", SkillExamApi::managements);
        r.post("tempcenter/api/templateSkillType/getSkillTreeApp", SkillExamApi::skillTree);
        r.post("tempcenter/api/templateSkillType/TreeAppSkillName", q -> Crud.array(q.table("skillTypes").find(t -> Store.is(t, "tenantId", q.tenantId())
                && Store.num(t, "templateId") != null && (q.str("skillName") == null || String.valueOf(Store.str(t, "skillName")).contains(q.str("skillName"))))));
        r.post("temp/api/personnel/getList", SkillExamApi::examinerLimits);
        r.post("temp/api/personnel/getPersonnelList", SkillExamApi::examinerLimits);
        r.post("rotation/api/enter/getAppDeptList", SkillExamApi::deptStudents);
        r.post("rotation/api/enter/getAppManagementList", SkillExamApi::officeLevel);
        r.post("rotation/api/enter/getAppManagementUserList", q -> {
            JsonArray out = new JsonArray();
            officeStudents(q, office(q, q.str("id")), 0).values().forEach(s -> { if (q.str("userName") == null || Store.str(s, "userName").contains(q.str("userName"))) out.add(s); });
            return out;
        });
        r.post("temp/api/skill/scoreEntry", SkillExamApi::scoreEntry);
        r.post("temp/api/skillUserEvaluate/getUserEvaluateList", SkillExamApi::examineeTypes);
        r.post("temp/api/skillUserEvaluate/saveEvaluateList", SkillExamApi::saveResult);
        r.get("temp/api/appraisal/task/goEvaluate", q -> table(q, q.str("Id"), false));
        r.post("temp/api/skillUserEvaluate/studentEvaluateInfo", q -> table(q, q.str("Id"), true));
        r.post("temp/api/appraisal/task/evaluateSingleSubmit", SkillExamApi::submitTable);
        r.post("temp/teach/exam/list", q -> Crud.page(q, theoryExams(q, false)));
        r.post("temp/teach/exam/studentList", q -> Crud.page(q, theoryExams(q, true)));
        r.post("temp/teach/exam/getExamInfo", q -> theoryDetail(q, theoryExam(q, q.str("examTaskId"))));
        r.post("temp/teach/exam/addExamInfo", q -> saveTheory(q, null));
        r.post("temp/teach/exam/editExamInfo", q -> saveTheory(q, theoryExam(q, q.str("examTaskId") != null ? q.str("examTaskId") : q.str("id"))));
        r.post("temp/teach/exam/delect", SkillExamApi::deleteTheory);
        r.post("temp/teach/exam/getSkillUser", SkillExamApi::theoryExaminees);
        r.post("temp/teach/exam/scoreEntry", SkillExamApi::theoryScoreEntry);
        r.post("temp/teach/exam/UserEvaluateEmpty", SkillExamApi::theoryScoreEmpty);
        r.post("temp/api/skillUserEvaluate/UserEvaluateList", q -> Crud.page(q, items(q, theoryExam(q, q.str("taskId")), q.str("userId"))));
        r.post("temp/api/skillUserEvaluate/UserEvaluateTemplateList", q -> TeachingActApi.evaluation(q, itemTable(q, item(q))));
        r.post("temp/api/skillUserEvaluate/evaluateComplete", SkillExamApi::scoreItem);
        r.post("temp/api/skillUserEvaluate/UserEvaluateEmpty", SkillExamApi::clearItem);
        r.post("exam/examTask/listNoPaging", SkillExamApi::examTasks);
        r.post("exam/api/paper/paperList", q -> Crud.page(q, q.table("examPapers").find(p -> Store.is(p, "hosId", q.tenantId())
                && (q.str("examName") == null || String.valueOf(Store.str(p, "taskName")).contains(q.str("examName")))
                && (q.str("taskType") == null || Store.is(p, "taskType", q.str("taskType")))
                && (q.num("departmentId") == null || Store.is(p, "departmentId", q.num("departmentId")) // a 教研室 also holds its departments' papers
                    || Store.is(p, "taskType", 2) && PersonPickerApi.depts(q, q.num("departmentId")).contains(p.get("departmentId"))))));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static JsonObject exam(Req q, String id) {
        JsonObject e = id == null ? null : q.table("skillExams").get(id);
        if (e == null || !Store.is(e, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "考核不存在");
        return e;
    }

    private static List<JsonObject> users(Req q, JsonObject e) {
        return q.table("skillExamUsers").find(u -> Store.is(u, "skillId", Store.str(e, "id")));
    }

    private static boolean examiner(Req q, JsonObject e) {
        for (JsonElement t : e.has("teacherResults") ? e.getAsJsonArray("teacherResults") : new JsonArray())
            if (Store.is(t.getAsJsonObject(), "userId", q.userId())) return true;
        return false;
    }

    /** The exam with its counts (stuPeople, already scored), time, state by date and, for an examinee, their result. */
    private static JsonObject detail(Req q, JsonObject e) {
        JsonObject o = e.deepCopy();
        List<JsonObject> us = users(q, e);
        long scored = us.stream().filter(u -> Store.is(u, "isScore", 1)).count();
        o.addProperty("stuPeople", us.size());
        o.addProperty("already", scored);
        o.addProperty("timeMontage", Store.str(e, "startTime") + " ~ " + Store.str(e, "endTime"));
        String now = now();
        o.addProperty("status", now.compareTo(String.valueOf(Store.str(e, "startTime"))) < 0 ? 1 : now.compareTo(String.valueOf(Store.str(e, "endTime"))) <= 0 ? 2 : 3);
        // editable by its author while nobody has a score
        o.addProperty("isEdit", Store.is(e, "createUserId", q.userId()) && scored == 0 ? 1 : 2);
        JsonArray students = new JsonArray();
        for (JsonObject u : us) {
            JsonObject s = new JsonObject();
            for (String f : new String[]{"userId", "userName", "icon"}) s.add(f, u.get(f));
            JsonObject user = RotationApi.user(q, Store.str(u, "userId"));
            s.add("deptId", user == null ? null : user.get("deptId"));
            students.add(s);
        }
        o.add("skillStudentsResults", students);
        StringBuilder names = new StringBuilder();
        for (JsonElement t : e.has("teacherResults") ? e.getAsJsonArray("teacherResults") : new JsonArray())
            names.append(names.length() == 0 ? "" : "、").append(Store.str(t.getAsJsonObject(), "userName"));
        o.addProperty("participator", names.toString());
        for (JsonObject u : us)
            if (Store.is(u, "userId", q.userId())) {
                o.add("isScore", u.get("isScore"));
                o.add("scoreAverageSkill", u.get("scoreAverageSkill"));
            }
        return o;
    }

    /** The exams of the hospital (examiners and admins), or those the caller takes (an examinee). */
    private static List<JsonObject> exams(Req q, boolean asExaminee) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : q.table("skillExams").find(e -> Store.is(e, "tenantId", q.tenantId()))) {
            if (asExaminee && users(q, e).stream().noneMatch(u -> Store.is(u, "userId", q.userId()))) continue;
            JsonObject o = detail(q, e);
            if (q.num("status") != null && q.num("status") != 0 && !Store.is(o, "status", q.num("status"))) continue;
            if (q.str("teachHeadline") != null && !String.valueOf(Store.str(e, "teachHeadline")).contains(q.str("teachHeadline"))) continue;
            out.add(o);
        }
        out.sort((a, b) -> String.valueOf(Store.str(b, "startTime")).compareTo(String.valueOf(Store.str(a, "startTime"))));
        return out;
    }

    /**
     * Adds or edits an exam (SkillExamBean as sent): a title, start before end, examiners and examinees are needed;
     * an exam with scores is no longer edited. Examinees get one score row per skill type, for the first examiner.
     */
    private static Object save(Req q, JsonObject old) {
        JsonObject in = q.params;
        if (q.str("teachHeadline") == null) throw new Router.ApiError(1400, "请先输入标题！");
        if (q.str("startTime") == null || q.str("endTime") == null || q.str("startTime").compareTo(q.str("endTime")) > 0)
            throw new Router.ApiError(1400, "结束时间必须大于开始时间!");
        JsonArray teachers = in.has("teacherResults") ? in.getAsJsonArray("teacherResults") : new JsonArray();
        JsonArray students = in.has("skillStudentsResults") ? in.getAsJsonArray("skillStudentsResults") : new JsonArray();
        if (teachers.size() == 0) throw new Router.ApiError(1400, "请选择考核人员！");
        if (students.size() == 0) throw new Router.ApiError(1400, "请选择参考人员！");
        if (old != null && users(q, old).stream().anyMatch(u -> Store.is(u, "isScore", 1))) throw new Router.ApiError(1409, "已有考生成绩，不能修改");
        JsonObject row = in.deepCopy();
        row.remove("skillStudentsResults");
        row.addProperty("tenantId", q.tenantId());
        ofDept(row);
        if (old == null) {
            row.remove("id");
            row.addProperty("createUserId", q.userId());
            row.addProperty("createTime", now());
        } else row.add("id", old.get("id"));
        JsonObject saved = q.table("skillExams").save(row);
        String skillId = Store.str(saved, "id");
        q.table("skillExamUsers").deleteWhere(u -> Store.is(u, "skillId", skillId));
        q.table("skillExamTypes").deleteWhere(t -> Store.is(t, "skillId", skillId));
        JsonObject examinerRow = teachers.get(0).getAsJsonObject();
        for (JsonElement t : teachers) if (Store.is(t.getAsJsonObject(), "isInvigilator", 1)) { examinerRow = t.getAsJsonObject(); break; }
        for (JsonElement s : students) {
            JsonObject u = student(q, Store.str(s.getAsJsonObject(), "userId"));
            if (u == null) throw new Router.ApiError(1404, "考生不存在");
            JsonObject eu = new JsonObject();
            eu.addProperty("skillId", Integer.parseInt(skillId));
            for (String f : new String[]{"userId", "userName", "mobile", "icon"}) eu.add(f, u.get(f));
            eu.addProperty("isScore", 0);
            eu.add("onlineType", saved.get("onlineType"));
            eu.addProperty("whetherCorrelation", 1);
            q.table("skillExamUsers").insert(eu);
            for (JsonElement st : saved.has("templateSkillTypes") ? saved.getAsJsonArray("templateSkillTypes") : new JsonArray()) {
                JsonObject type = st.getAsJsonObject(), tr = new JsonObject();
                tr.addProperty("skillId", Integer.parseInt(skillId));
                tr.add("userId", u.get("userId"));
                tr.add("userName", u.get("userName"));
                tr.add("teachSkillOperateName", type.get("skillName"));
                tr.add("subjectName", type.get("subjectName"));
                tr.add("templateId", type.get("templateId"));
                tr.add("templateName", type.get("templateName"));
                tr.add("evaluateUserId", examinerRow.get("userId"));
                tr.add("evaluateUserName", examinerRow.get("userName"));
                tr.addProperty("evaluateStatus", 2);
                q.table("skillExamTypes").insert(tr);
            }
        }
        q.message = "保存成功";
        return null;
    }

    /** An exam of a department (assessType 2) is held in the department the form chose as its management. */
    private static void ofDept(JsonObject row) {
        if (!Store.is(row, "assessType", 2)) return;
        row.add("deptId", row.get("managementId"));
        row.add("deptName", row.get("managementName"));
    }

    /** An examinee: their user row, or for a student the hospital knows by their rotation only, their latest rotation row. */
    private static JsonObject student(Req q, String userId) {
        JsonObject u = RotationApi.user(q, userId);
        if (u != null) return u;
        List<JsonObject> rs = RotationApi.rows(q, "rotation");
        rs.removeIf(r -> !Store.is(r, "userId", userId));
        return rs.isEmpty() ? null : rs.get(rs.size() - 1);
    }

    /** Only its author deletes an exam, and only while nobody has a score. */
    private static Object delete(Req q) {
        JsonObject e = exam(q, q.str("skillId"));
        if (!Store.is(e, "createUserId", q.userId())) throw new Router.ApiError(1403, "只能删除自己创建的考核");
        if (users(q, e).stream().anyMatch(u -> Store.is(u, "isScore", 1))) throw new Router.ApiError(1409, "已有考生成绩，不能删除");
        q.table("skillExams").delete(Store.str(e, "id"));
        q.table("skillExamUsers").deleteWhere(u -> Store.is(u, "skillId", Store.str(e, "id")));
        q.table("skillExamTypes").deleteWhere(t -> Store.is(t, "skillId", Store.str(e, "id")));
        q.message = "删除成功";
        return null;
    }

    /** SkillExamPersonBean page of an exam's examinees (userName searches). */
    private static Object examinees(Req q) {
        JsonObject e = exam(q, q.str("taskId") != null ? q.str("taskId") : q.str("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users(q, e)) {
            if (q.str("userName") != null && !String.valueOf(Store.str(u, "userName")).contains(q.str("userName"))) continue;
            JsonObject o = u.deepCopy();
            o.add("teachSkillId", u.get("skillId"));
            o.add("scoreSkill", u.get("scoreAverageSkill"));
            o.add("assessType", e.get("assessType"));
            out.add(o);
        }
        JsonObject page = Crud.page(q, out);
        page.addProperty("already", users(q, e).stream().filter(u -> Store.is(u, "isScore", 1)).count());
        return page;
    }

    /** The teaching offices (extraField 3) or departments (4) of the hospital to hold an exam in. */
    private static Object managements(Req q) {
        JsonArray out = new JsonArray();
        if ("3".equals(q.str("extraField"))) {
            for (JsonObject m : q.table("managements").find(m -> Store.is(m, "tenantId", q.tenantId()))) {
                JsonObject o = m.deepCopy();
                o.add("managementId", m.get("id"));
                out.add(o);
            }
            return out;
        }
        for (JsonObject d : q.table("depts").find(d -> Store.is(d, "tenantId", q.tenantId()))) {
            JsonObject o = new JsonObject();
            o.add("managementId", d.get("id"));
            o.add("managementName", d.get("deptName"));
            o.add("deptId", d.get("id"));
            o.add("deptName", d.get("deptName"));
            out.add(o);
        }
        return out;
    }

    /**
     * DeptAndPersonBean of one level of the hospital's skill types ("skillTypes"): templateSkillTypes the types under
     * parentId (none or 0: the top ones), typeStatus 0 for a category with types under it, else 1 for a type to pick
     * (its evaluation table); pathNodes the levels down to it.
     */
    private static Object skillTree(Req q) {
        Integer id = q.num("parentId") == null || q.num("parentId") == 0 ? null : q.num("parentId");
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject t = id == null ? null : q.table("skillTypes").get(id); t != null; t = Store.num(t, "parentId") == null ? null : q.table("skillTypes").get(Store.num(t, "parentId")))
            chain.add(0, t);
        if (id != null && (chain.isEmpty() || !Store.is(chain.get(0), "tenantId", q.tenantId()))) throw new Router.ApiError(1404, "数据不存在");
        JsonArray path = new JsonArray(), types = new JsonArray();
        path.add(treeNode(0, "全部技能"));
        chain.forEach(t -> path.add(treeNode(Store.num(t, "id"), Store.str(t, "skillName"))));
        for (JsonObject t : q.table("skillTypes").find(x -> Store.is(x, "tenantId", q.tenantId()) && (id == null ? Store.num(x, "parentId") == null : Store.is(x, "parentId", id)))) {
            JsonObject o = t.deepCopy();
            boolean kids = q.table("skillTypes").first(c -> Store.is(c, "parentId", t.get("id"))) != null;
            o.addProperty("hasChild", kids);
            o.addProperty("typeStatus", kids ? 0 : 1);
            types.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("templateSkillTypes", types);
        o.add("pathNodes", path);
        return o;
    }

    private static JsonObject treeNode(Integer id, String name) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("depName", name);
        return n;
    }

    private static JsonObject examinee(Req q, JsonObject e, Object userId) {
        JsonObject u = q.table("skillExamUsers").first(x -> Store.is(x, "skillId", Store.str(e, "id")) && Store.is(x, "userId", userId));
        if (u == null) throw new Router.ApiError(1404, "考生不存在");
        return u;
    }

    /** StuSkillExamBean: an examinee's score rows (one per skill type) and the exam's examiners. */
    private static Object examineeTypes(Req q) {
        JsonObject e = exam(q, q.str("taskId")), u = examinee(q, e, q.str("userId"));
        JsonObject o = u.deepCopy();
        o.add("skillId", e.get("id"));
        o.add("iconUrl", u.get("icon"));
        o.add("averageScore", u.get("scoreAverageSkill"));
        List<JsonObject> types = q.table("skillExamTypes").find(t -> Store.is(t, "skillId", Store.str(e, "id")) && Store.is(t, "userId", q.str("userId")));
        o.add("userEvaluateList", Crud.array(types));
        long done = types.stream().filter(t -> Store.is(t, "evaluateStatus", 1)).count();
        // the scored types' total and average so far
        int total = types.stream().filter(t -> Store.is(t, "evaluateStatus", 1) && Store.num(t, "totalScore") != null).mapToInt(t -> Store.num(t, "totalScore")).sum();
        o.addProperty("totalScore", total);
        if (done > 0) o.addProperty("averageScore", Math.round(total * 100.0 / done) / 100.0);
        o.addProperty("hasEvaluate", done);
        o.addProperty("noEvaluate", types.size() - done);
        o.addProperty("finishEvaluate", Store.is(u, "isScore", 1) ? 0 : 1);
        JsonArray participators = new JsonArray();
        for (JsonElement t : e.has("teacherResults") ? e.getAsJsonArray("teacherResults") : new JsonArray()) participators.add(t);
        o.add("participatorList", participators);
        return o;
    }

    /**
     * An examiner submits an examinee's result (StuSkillExamBean): the score rows as sent (scores of rows with no
     * table, examiners), then total and average over the scored rows; the examinee then has a score.
     */
    private static Object saveResult(Req q) {
        JsonObject e = exam(q, q.str("skillId"));
        if (!examiner(q, e)) throw new Router.ApiError(1403, "只有考官可以评分");
        JsonArray rows = q.params.has("userEvaluateList") ? q.params.getAsJsonArray("userEvaluateList") : new JsonArray();
        // the bean names its examinee through its score rows
        String userId = q.str("userId") != null ? q.str("userId") : rows.size() > 0 ? Store.str(rows.get(0).getAsJsonObject(), "userId") : q.str("stuId");
        JsonObject u = examinee(q, e, userId);
        double total = 0;
        int n = 0;
        for (JsonElement el : rows) {
            JsonObject in = el.getAsJsonObject();
            JsonObject t = in.has("id") && !in.get("id").isJsonNull() ? q.table("skillExamTypes").get(Store.str(in, "id")) : null;
            if (t == null) {
                t = in.deepCopy();
                t.remove("id");
                t.add("skillId", e.get("id"));
                t.add("userId", u.get("userId"));
                t.add("userName", u.get("userName"));
                q.table("skillExamTypes").insert(t);
            }
            for (String f : new String[]{"teachSkillOperateName", "evaluateUserId", "evaluateUserName", "totalScore"}) if (in.has(f)) t.add(f, in.get(f));
            Integer score = Store.num(t, "totalScore");
            if (score != null) {
                if (score < 0 || score > 100) throw new Router.ApiError(1400, "分数应在0到100之间");
                t.addProperty("evaluateStatus", 1);
                total += score;
                n++;
            }
        }
        if (n == 0) throw new Router.ApiError(1400, "至少需要评价一项");
        u.addProperty("totalScore", (int) total);
        u.addProperty("scoreAverageSkill", Math.round(total / n * 100) / 100.0);
        u.addProperty("isScore", 1);
        u.add("photoUrl", q.params.get("photoUrl"));
        q.message = "提交成功";
        return "";
    }

    /** SkillTableEvaluateBean of one score row: its evaluation table, empty (to fill) or as filled in (record). */
    private static Object table(Req q, String typeId, boolean record) {
        JsonObject t = typeId == null ? null : q.table("skillExamTypes").get(typeId);
        if (t == null) throw new Router.ApiError(1404, "评分项不存在");
        JsonObject tpl = q.table("evaluationTemplates").get(Store.str(t, "templateId"));
        if (tpl == null) throw new Router.ApiError(1404, "评分表不存在");
        JsonObject o = new JsonObject();
        o.add("evaluateId", t.get("id"));
        o.add("templateName", tpl.get("templateName"));
        o.add("fullMark", tpl.get("totalScore"));
        o.add("operatingTime", tpl.get("operatingTime"));
        o.add("stuName", t.get("userName"));
        o.add("evaluateUserName", t.get("evaluateUserName"));
        o.add("evaluateTime", t.get("evaluateTime"));
        o.add("totalScore", t.get("totalScore"));
        JsonObject result = tpl.deepCopy();
        if (record && t.has("tree")) result.add("treeSelectList", t.get("tree"));
        if (record && t.has("keyIndicatorValue")) result.add("keyIndicatorValue", t.get("keyIndicatorValue"));
        o.add("templateResult", result);
        return o;
    }

    /**
     * Sum of the scored items (leaves): added (regime 1), each between 0 and its full mark (contentScore), or
     * deducted (扣分制, any other regime), each between minus its full mark and 0.
     */
    static int score(JsonArray nodes, boolean added) {
        int sum = 0;
        for (JsonElement el : nodes) {
            JsonObject n = el.getAsJsonObject();
            JsonArray kids = n.has("children") && n.get("children").isJsonArray() ? n.getAsJsonArray("children") : new JsonArray();
            if (kids.size() > 0) sum += score(kids, added);
            else if (Store.num(n, "score") != null) {
                int max = Store.num(n, "contentScore") == null ? Math.abs(Store.num(n, "score")) : Store.num(n, "contentScore");
                sum += added ? Math.max(0, Math.min(max, Store.num(n, "score"))) : Math.min(0, Math.max(-max, Store.num(n, "score")));
            }
        }
        return sum;
    }

    /** The examiner of a score row submits its evaluation table; the row's score is computed from the table. */
    private static Object submitTable(Req q) {
        JsonObject t = q.table("skillExamTypes").get(q.str("evaluateId"));
        if (t == null) throw new Router.ApiError(1404, "评分项不存在");
        if (!Store.is(t, "evaluateUserId", q.userId())) throw new Router.ApiError(1403, "只有该项的考官可以评分");
        JsonObject result = q.params.has("templateResult") && q.params.get("templateResult").isJsonObject() ? q.params.getAsJsonObject("templateResult") : new JsonObject();
        JsonArray tree = result.has("treeSelectList") && result.get("treeSelectList").isJsonArray() ? result.getAsJsonArray("treeSelectList") : new JsonArray();
        String key = Store.str(result, "keyIndicatorValue");
        JsonObject tpl = q.table("evaluationTemplates").get(Store.str(t, "templateId"));
        boolean added = tpl != null && Store.is(tpl, "regime", 1);
        Integer full = tpl == null ? null : Store.num(tpl, "totalScore");
        // a deduction table starts from its full mark (100 when it names none)
        int total = key != null && !key.isEmpty() ? 0 : added ? score(tree, true) : Math.max(0, (full == null ? 100 : full) + score(tree, false));
        t.add("tree", tree);
        t.addProperty("keyIndicatorValue", key == null ? "" : key);
        t.addProperty("totalScore", total);
        t.addProperty("evaluateStatus", 1);
        t.addProperty("evaluateTime", now());
        q.message = "提交成功";
        return String.valueOf(total);
    }

    /** The old flow: an examiner enters an examinee's score directly (id = the examinee's row, scoreSkill 0-100, sheet photos). */
    private static Object scoreEntry(Req q) {
        JsonObject u = q.str("id") == null ? null : q.table("skillExamUsers").get(q.str("id"));
        if (u == null) throw new Router.ApiError(1404, "考生不存在");
        if (!examiner(q, exam(q, Store.str(u, "skillId")))) throw new Router.ApiError(1403, "只有考官可以评分");
        Double score;
        try {
            score = Double.valueOf(q.str("scoreSkill"));
        } catch (RuntimeException e) {
            score = null;
        }
        if (score == null || score < 0 || score > 100) throw new Router.ApiError(1400, "分数应在0到100之间");
        u.addProperty("isScore", 1);
        u.addProperty("scoreAverageSkill", score);
        u.addProperty("totalScore", score.intValue());
        u.add("scoreUrl", q.params.get("scoreUrl"));
        q.message = "提交成功";
        return null;
    }

    private static JsonObject theoryExam(Req q, String id) {
        JsonObject e = id == null ? null : q.table("theoryExams").get(id);
        if (e == null || !Store.is(e, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "考核不存在");
        return e;
    }

    /** A theory examinee has a score: in total (isScore 1) or by items (2). */
    private static boolean scored(JsonObject u) {
        Integer s = Store.num(u, "isScore");
        return s != null && s > 0;
    }

    private static List<JsonObject> theoryUsers(Req q, JsonObject e) {
        return q.table("theoryExamUsers").find(u -> Store.is(u, "examTaskId", Store.str(e, "id")));
    }

    /** A theory exam with its counts, time, state by date (1 to come, 2 running, 3 over), examinees and the caller's result. */
    private static JsonObject theoryDetail(Req q, JsonObject e) {
        JsonObject o = e.deepCopy();
        List<JsonObject> us = theoryUsers(q, e);
        long scored = us.stream().filter(SkillExamApi::scored).count();
        o.add("examTaskId", e.get("id"));
        if (Store.str(e, "paperId") != null) o.add("examPaper", q.table("examPapers").get(Store.str(e, "paperId")));
        o.addProperty("stuPeople", us.size());
        o.addProperty("already", scored);
        o.addProperty("timeMontage", Store.str(e, "startTime") + " ~ " + Store.str(e, "endTime"));
        String now = now();
        o.addProperty("status", now.compareTo(String.valueOf(Store.str(e, "startTime"))) < 0 ? 1 : now.compareTo(String.valueOf(Store.str(e, "endTime"))) <= 0 ? 2 : 3);
        o.addProperty("isEdit", Store.is(e, "createUserId", q.userId()) && scored == 0 ? 1 : 2);
        JsonArray students = new JsonArray();
        for (JsonObject u : us) {
            JsonObject s = new JsonObject();
            for (String f : new String[]{"userId", "userName", "icon", "deptId"}) s.add(f, u.get(f));
            students.add(s);
            if (Store.is(u, "userId", q.userId())) {
                o.add("isScore", u.get("isScore"));
                o.add("scoreSkill", u.get("scoreSkill"));
                o.add("scoreUrl", u.get("scoreUrl"));
            }
        }
        o.add("skillStudentsResults", students);
        return o;
    }

    /** The theory exams of the hospital, or those the caller takes (an examinee); status and title filter. */
    private static List<JsonObject> theoryExams(Req q, boolean asExaminee) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject e : q.table("theoryExams").find(e -> Store.is(e, "tenantId", q.tenantId()))) {
            if (asExaminee && theoryUsers(q, e).stream().noneMatch(u -> Store.is(u, "userId", q.userId()))) continue;
            JsonObject o = theoryDetail(q, e);
            if (q.num("status") != null && q.num("status") != 0 && !Store.is(o, "status", q.num("status"))) continue;
            if (q.str("teachHeadline") != null && !String.valueOf(Store.str(e, "teachHeadline")).contains(q.str("teachHeadline"))) continue;
            out.add(o);
        }
        out.sort((a, b) -> String.valueOf(Store.str(b, "startTime")).compareTo(String.valueOf(Store.str(a, "startTime"))));
        return out;
    }

    /**
     * Adds or edits a theory exam, as either form sends it (SkillExamBean: skillStudentsResults / teacherResults;
     * TheoryTestTaskBean: examStudents ids / teachId): a title, start before end and examinees are needed; an exam
     * with scores is no longer edited. The examinees are replaced.
     */
    private static Object saveTheory(Req q, JsonObject old) {
        JsonObject in = q.params;
        if (q.str("teachHeadline") == null) throw new Router.ApiError(1400, "请先输入标题！");
        if (q.str("startTime") == null || q.str("endTime") == null || q.str("startTime").compareTo(q.str("endTime")) > 0)
            throw new Router.ApiError(1400, "结束时间必须大于开始时间!");
        List<String> ids = new ArrayList<>();
        for (JsonElement s : in.has("skillStudentsResults") && in.get("skillStudentsResults").isJsonArray() ? in.getAsJsonArray("skillStudentsResults") : new JsonArray())
            ids.add(Store.str(s.getAsJsonObject(), "userId"));
        for (JsonElement s : in.has("examStudents") && in.get("examStudents").isJsonArray() ? in.getAsJsonArray("examStudents") : new JsonArray())
            if (!s.isJsonNull()) ids.add(s.getAsString());
        if (ids.isEmpty()) throw new Router.ApiError(1400, "请选择参考人员！");
        if (old != null && theoryUsers(q, old).stream().anyMatch(SkillExamApi::scored)) throw new Router.ApiError(1409, "已有考生成绩，不能修改");
        JsonObject row = in.deepCopy();
        row.remove("skillStudentsResults");
        row.remove("examStudents");
        row.remove("examTaskId");
        row.addProperty("tenantId", q.tenantId());
        ofDept(row);
        if (old == null) {
            row.remove("id");
            row.addProperty("createUserId", q.userId());
            row.addProperty("createTime", now());
        } else {
            row.add("id", old.get("id"));
            row.remove("createUserId");
            row.remove("createTime");
        }
        JsonObject saved = q.table("theoryExams").save(row);
        String id = Store.str(saved, "id");
        q.table("theoryExamUsers").deleteWhere(u -> Store.is(u, "examTaskId", id));
        for (String userId : ids) {
            JsonObject u = student(q, userId);
            if (u == null) throw new Router.ApiError(1404, "考生不存在");
            JsonObject eu = new JsonObject();
            eu.addProperty("examTaskId", Integer.parseInt(id));
            for (String f : new String[]{"userId", "userName", "mobile", "icon", "deptId"}) eu.add(f, u.get(f));
            eu.addProperty("isScore", 0);
            q.table("theoryExamUsers").insert(eu);
        }
        q.message = "保存成功";
        return null;
    }

    /** Only its author deletes a theory exam, and only while nobody has a score. */
    private static Object deleteTheory(Req q) {
        JsonObject e = theoryExam(q, q.str("examTaskId"));
        if (!Store.is(e, "createUserId", q.userId())) throw new Router.ApiError(1403, "只能删除自己创建的考核");
        if (theoryUsers(q, e).stream().anyMatch(SkillExamApi::scored)) throw new Router.ApiError(1409, "已有考生成绩，不能删除");
        q.table("theoryExams").delete(Store.str(e, "id"));
        q.table("theoryExamUsers").deleteWhere(u -> Store.is(u, "examTaskId", Store.str(e, "id")));
        q.message = "删除成功";
        return null;
    }

    /** SkillExamPersonBean page of a theory exam's examinees (userName searches). */
    private static Object theoryExaminees(Req q) {
        JsonObject e = theoryExam(q, q.str("taskId") != null ? q.str("taskId") : q.str("id"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : theoryUsers(q, e)) {
            if (q.str("userName") != null && !String.valueOf(Store.str(u, "userName")).contains(q.str("userName"))) continue;
            JsonObject o = u.deepCopy();
            o.add("teachSkillId", u.get("examTaskId"));
            o.add("assessType", e.get("assessType"));
            out.add(o);
        }
        JsonObject page = Crud.page(q, out);
        page.addProperty("already", theoryUsers(q, e).stream().filter(SkillExamApi::scored).count());
        return page;
    }

    /** The reviewers (阅卷人) of a theory exam score it: its form's teachers marked reviewer, or its teachId. */
    private static boolean theoryReviewer(Req q, JsonObject e) {
        for (JsonElement t : e.has("teacherResults") && e.get("teacherResults").isJsonArray() ? e.getAsJsonArray("teacherResults") : new JsonArray())
            if (Store.is(t.getAsJsonObject(), "userId", q.userId()) && (Store.is(t.getAsJsonObject(), "reviewer", 1) || Store.is(t.getAsJsonObject(), "isReviewer", 1))) return true;
        return Store.is(e, "teachId", q.userId());
    }

    private static JsonObject theoryExaminee(Req q) {
        JsonObject u = q.str("id") == null ? null : q.table("theoryExamUsers").get(q.str("id"));
        if (u == null) throw new Router.ApiError(1404, "考生不存在");
        if (!theoryReviewer(q, theoryExam(q, Store.str(u, "examTaskId")))) throw new Router.ApiError(1403, "只有阅卷人可以评分");
        return u;
    }

    /** A reviewer enters an examinee's score of an offline theory exam (id = the examinee's row, scoreSkill 0 to the paper's total or 100, sheet photos). */
    private static Object theoryScoreEntry(Req q) {
        JsonObject u = theoryExaminee(q), e = theoryExam(q, Store.str(u, "examTaskId"));
        double max = Store.num(e, "totalScore") == null ? 100 : e.get("totalScore").getAsDouble();
        Double score;
        try {
            score = Double.valueOf(q.str("scoreSkill"));
        } catch (RuntimeException x) {
            score = null;
        }
        if (score == null || score < 0 || score > max) throw new Router.ApiError(1400, "分数应在0到" + (int) max + "之间");
        u.addProperty("isScore", 1);
        u.addProperty("scoreSkill", score);
        u.add("scoreUrl", q.params.get("scoreUrl"));
        u.addProperty("evaluateUserName", Store.str(q.user(), "userName"));
        u.addProperty("evaluateTime", now());
        q.message = "提交成功";
        return null;
    }

    /** A reviewer clears an examinee's score: the examinee has none again. */
    private static Object theoryScoreEmpty(Req q) {
        JsonObject u = theoryExaminee(q);
        for (String f : new String[]{"scoreSkill", "scoreUrl", "evaluateUserName", "evaluateTime"}) u.remove(f);
        u.addProperty("isScore", 0);
        q.message = "清空成功";
        return null;
    }

    /** SkillOption rows of an itemised examinee of an offline theory exam: one per skill option ("theoryExamItems"), for its reviewers and the examinee. */
    private static List<JsonObject> items(Req q, JsonObject e, String userId) {
        if (!theoryReviewer(q, e) && !String.valueOf(q.userId()).equals(userId)) throw new Router.ApiError(1403, "无权查看该考生成绩");
        return q.table("theoryExamItems").find(t -> Store.is(t, "examTaskId", Store.str(e, "id")) && Store.is(t, "userId", userId));
    }

    private static JsonObject item(Req q) {
        JsonObject t = q.str("id") == null ? null : q.table("theoryExamItems").get(q.str("id"));
        if (t == null || Store.str(t, "examTaskId") == null) throw new Router.ApiError(1404, "评分项不存在");
        if (!theoryReviewer(q, theoryExam(q, Store.str(t, "examTaskId")))) throw new Router.ApiError(1403, "只有阅卷人可以评分");
        return t;
    }

    /**
     * The caller's evaluation ("evaluations", scored through temp/api/submitEvaluateContent) of an item by its table,
     * opened on first use: the item's evaluation table as one first level, its parts as the second, their points as the third.
     */
    private static JsonObject itemTable(Req q, JsonObject t) {
        JsonObject e = q.table("evaluations").first(x -> Store.is(x, "itemId", t.get("id")) && Store.is(x, "evaluateUserId", q.userId()));
        if (e != null) return e;
        JsonObject tpl = q.table("evaluationTemplates").get(Store.str(t, "templateId"));
        if (tpl == null) throw new Router.ApiError(1404, "评分表不存在");
        JsonObject first = new JsonObject();
        first.add("excelId", tpl.get("templateId"));
        first.add("excelName", tpl.get("templateName"));
        first.add("children", tpl.get("treeSelectList").deepCopy());
        e = new JsonObject();
        e.add("itemId", t.get("id"));
        e.addProperty("evaluateUserId", q.userId());
        e.addProperty("complete", 0);
        e.add("scores", new JsonObject());
        e.add("template", new JsonArray());
        e.getAsJsonArray("template").add(first);
        return q.table("evaluations").insert(e);
    }

    /** A reviewer scores one item (evaluateType 1: a score and photos, 2: the sum of its table, whose evaluation is then complete; 0 to 100). */
    private static Object scoreItem(Req q) {
        JsonObject t = item(q);
        Double score;
        try {
            score = Double.valueOf(q.str("totalScore"));
        } catch (RuntimeException x) {
            score = null;
        }
        if (score == null || score < 0 || score > 100) throw new Router.ApiError(1400, "分数应在0到100之间");
        t.addProperty("totalScore", score % 1 == 0 ? (Number) score.intValue() : score);
        t.add("scoreUrl", q.params.get("scoreUrl"));
        t.add("evaluateType", q.params.get("evaluateType"));
        t.addProperty("isEvaluate", 1);
        t.addProperty("evaluateStatus", 1);
        t.addProperty("evaluateUserName", Store.str(q.user(), "userName"));
        t.addProperty("evaluateTime", now());
        JsonObject o = itemised(q, t), e = q.table("evaluations").first(x -> Store.is(x, "itemId", t.get("id")) && Store.is(x, "evaluateUserId", q.userId()));
        if (e != null && Store.is(t, "evaluateType", 2)) {
            e.addProperty("complete", 1);
            t.add("evaluateId", e.get("id"));
            o.add("evaluateId", e.get("id"));
        }
        o.add("evaluateUserName", t.get("evaluateUserName"));
        o.add("evaluateTime", t.get("evaluateTime"));
        q.message = "提交成功";
        return o;
    }

    /** A reviewer clears one item's score. */
    private static Object clearItem(Req q) {
        JsonObject t = item(q);
        for (String f : new String[]{"totalScore", "scoreUrl", "evaluateType", "evaluateUserName", "evaluateTime", "evaluateId"}) t.remove(f);
        q.table("evaluations").deleteWhere(x -> Store.is(x, "itemId", t.get("id")));
        t.addProperty("isEvaluate", 0);
        t.addProperty("evaluateStatus", 2);
        q.message = "清空成功";
        return itemised(q, t);
    }

    /** The item's examinee is scored by items (isScore 2) with their average while any is scored, else has no score (0). */
    private static JsonObject itemised(Req q, JsonObject t) {
        JsonObject u = q.table("theoryExamUsers").first(x -> Store.is(x, "examTaskId", Store.str(t, "examTaskId")) && Store.is(x, "userId", Store.str(t, "userId")));
        if (u == null) throw new Router.ApiError(1404, "考生不存在");
        double[] scores = q.table("theoryExamItems").find(x -> Store.is(x, "examTaskId", Store.str(t, "examTaskId")) && Store.is(x, "userId", Store.str(t, "userId"))
                && Store.is(x, "isEvaluate", 1)).stream().mapToDouble(x -> x.get("totalScore").getAsDouble()).toArray();
        JsonObject o = new JsonObject();
        if (scores.length == 0) {
            u.addProperty("isScore", 0);
            u.remove("scoreSkill");
        } else {
            u.addProperty("isScore", 2);
            u.addProperty("scoreSkill", Math.round(java.util.Arrays.stream(scores).average().getAsDouble() * 100) / 100.0);
        }
        o.addProperty("averageTotalScore", u.has("scoreSkill") ? u.get("scoreSkill").getAsString() : "");
        return o;
    }

    /** ExaminerNumBean: the hospital's limits of examiners by role for an activity ("examinerLimits"). */
    private static Object examinerLimits(Req q) {
        String activityId = q.str("activityId");
        JsonObject l = q.table("examinerLimits").first(x -> Store.is(x, "hospitalId", q.tenantId()) && Store.is(x, "activityId", activityId));
        if (l == null) throw new Router.ApiError(1404, "未设置考核人员人数");
        return l;
    }

    /**
     * StudentIdentifyBean: a department's rotation students, 轮转中 (typeStatus 1) or 已出科 (2: discharged, or received
     * and past the period's end), by name and by a period their rotation overlaps, grouped by identity (实习生, 研究生…).
     */
    private static Object deptStudents(Req q) {
        int state = "2".equals(q.str("typeStatus")) ? 3 : 2;
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject r : RotationApi.rows(q, "rotation")) {
            int status = RotationApi.status(r) == 2 && RotationApi.day(r, "endRotationTime").compareTo(RotationApi.today()) < 0 ? 3 : RotationApi.status(r);
            if (!Store.is(r, "deptId", q.str("id")) || status != state) continue;
            if (q.str("name") != null && !String.valueOf(Store.str(r, "userName")).contains(q.str("name"))) continue;
            if (q.str("startTime") != null && RotationApi.day(r, "endRotationTime").compareTo(q.str("startTime")) < 0) continue;
            if (q.str("endTime") != null && RotationApi.day(r, "startRotationTime").compareTo(q.str("endTime")) > 0) continue;
            JsonObject s = new JsonObject();
            s.add("userId", r.get("userId"));
            s.add("UserName", r.get("userName"));
            s.add("Icon", r.get("icon"));
            s.add("Mobile", r.get("mobile"));
            s.add("StartRotationTime", r.get("startRotationTime"));
            s.add("EndRotationTime", r.get("endRotationTime"));
            groups.computeIfAbsent(MultiTeacherApi.person(r).get("userTypeName").getAsString(), k -> new JsonArray()).add(s);
        }
        JsonArray children = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("name", g.getKey());
            o.add("children", g.getValue());
            children.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("children", children);
        return o;
    }

    private static JsonObject office(Req q, String id) {
        JsonObject m = id == null ? null : q.table("managements").get(id);
        if (m == null || !Store.is(m, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "教研室不存在");
        return m;
    }

    /** The students (picker rows, by userId) of a teaching office's departments received there in their rotation: of one department (deptId) or of all (0). */
    private static Map<String, JsonObject> officeStudents(Req q, JsonObject m, int deptId) {
        Map<String, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject r : RotationApi.rows(q, "rotation")) {
            if (!m.getAsJsonArray("deptIds").contains(r.get("deptId")) || deptId != 0 && !Store.is(r, "deptId", deptId) || RotationApi.status(r) == 1) continue;
            JsonObject s = new JsonObject();
            for (String f : new String[]{"userId", "userName", "icon", "mobile", "deptId", "deptName", "stuMajor"}) s.add(f, r.get(f));
            s.add("stuSchoolName", r.get("schoolName"));
            out.put(Store.str(r, "userId"), s);
        }
        return out;
    }

    /**
     * DeptAndPersonBean of one level of a teaching office's (teachingDept) students: id 0 the office, ous its departments
     * that hold students; else one of its departments, users its students; pathNodes the levels down to it.
     */
    private static Object officeLevel(Req q) {
        int id = q.num("id") == null ? 0 : q.num("id");
        JsonObject m = office(q, q.str("teachingDept")), o = new JsonObject();
        JsonArray path = new JsonArray(), ous = new JsonArray(), users = new JsonArray();
        path.add(treeNode(0, Store.str(m, "managementName")));
        for (JsonElement d : m.getAsJsonArray("deptIds")) {
            JsonObject n = treeNode(d.getAsInt(), Store.str(q.table("depts").get(d), "deptName"));
            n.add("name", n.get("depName"));
            if (id == 0 && !officeStudents(q, m, d.getAsInt()).isEmpty()) ous.add(n);
            if (id == d.getAsInt()) path.add(n);
        }
        if (id != 0 && path.size() == 1) throw new Router.ApiError(1404, "科室不在该教研室");
        if (id != 0) officeStudents(q, m, id).values().forEach(users::add);
        o.add("ous", ous);
        o.add("users", users);
        o.add("pathNodes", path);
        return o;
    }

    /** ExamTaskBean list of the hospital's online exam tasks to hold a theory exam on: of a department (difference 1) or of the subjects (2). */
    private static Object examTasks(Req q) {
        JsonObject dept = q.str("deptId") == null ? null : q.table("depts").get(q.str("deptId"));
        JsonArray subjects = q.params.has("subjectIds") && q.params.get("subjectIds").isJsonArray() ? q.params.getAsJsonArray("subjectIds") : new JsonArray();
        JsonArray out = new JsonArray();
        for (JsonObject t : q.table("examTasks").find(t -> Store.is(t, "tenantId", q.tenantId()))) {
            if ("1".equals(q.str("difference")) && q.str("deptId") != null && !Store.is(t, "deptId", q.str("deptId"))
                    && (dept == null || !Store.is(t, "deptName", Store.str(dept, "deptName")))) continue;
            boolean ofSubjects = false;
            for (JsonElement sid : subjects) ofSubjects |= Store.is(t, "subjectId", sid);
            if ("2".equals(q.str("difference")) && !ofSubjects) continue;
            JsonObject o = t.deepCopy();
            o.add("id", t.get("taskId"));
            o.addProperty("countStudentTotal", t.has("userIds") ? t.getAsJsonArray("userIds").size() : 0);
            o.remove("userIds");
            o.remove("cheatingPassword");
            out.add(o);
        }
        return out;
    }
}
