// Stand-in for the app's backend: the other module's SupervisorApi: daily teaching supervision of 教研室
// (managements) and 科室 (depts): the units to supervise in a quarter, the evaluation form of each supervision type,
// the supervision records (all, mine, my units') by quarter, their detail and the unit's rectification feedback.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiPredicate;

public final class SupervisorApi implements Router.Area {
    /** DailySupTypeBean.code: a 教研室 or a 科室 is supervised. */
    static final int JYS = 1, DEPT = 2;
    /** DailySupProBean.type: the supervisor's opinion, the unit's rectification feedback. */
    static final int OPINION = 1, FEEDBACK = 2;
    /** Feedback later than this many days after the supervision is marked as overdue. */
    static final int FEEDBACK_DAYS = 7;

    @Override
    public void register(Router r) {
        r.get("supervision/api/daily/querySuperviseType", q -> Crud.array(q.table("supTypes").all()));
        r.post("supervision/api/daily/selectTeachDept", q -> units(q, JYS));
        r.post("supervision/api/daily/selectDept", q -> units(q, DEPT));
        r.post("supervision/api/evaluate/queryTemplate", SupervisorApi::template);
        r.post("supervision/api/daily/appDailyInfo", q -> {
            List<JsonObject> done = history(q, q.str("supervisionType"), q.str("organizationId"));
            return done.isEmpty() ? new JsonArray() : done.get(0).get("dailyDetailList");
        });
        r.post("supervision/api/daily/goSupervise", SupervisorApi::supervise);
        r.post("supervision/api/daily/evaluateList", q -> Crud.page(q, listed(q, (x, d) -> true)));
        r.post("supervision/api/daily/myRecordList", q -> Crud.page(q, listed(q, (x, d) -> Store.is(d, "createUserId", x.userId()))));
        r.post("supervision/api/daily/myTeachDeptList", q -> Crud.page(q, listed(q, (x, d) -> Store.is(d, "supervisionType", JYS) && leads(x, d))));
        r.post("supervision/api/daily/myDeptList", q -> Crud.page(q, listed(q, SupervisorApi::leads)));
        r.post("supervision/api/daily/queryDetail", q -> {
            JsonObject d = record(q).deepCopy();
            d.remove("evaluation");
            return d;
        });
        r.post("supervision/api/evaluate/queryRecord", q -> record(q).get("evaluation"));
        r.post("supervision/api/daily/rectification", SupervisorApi::rectify);
    }

    /** A 教研室 (managements) or 科室 (depts) of the hospital with its leaders (supOrgs), as DailySupDeptBean. */
    private static JsonObject unit(Req q, int type, JsonObject row) {
        JsonObject o = new JsonObject(), lead = q.table("supOrgs").first(s -> Store.is(s, "supervisionType", type) && Store.is(s, "organizationId", row.get("id")));
        o.add("managementId", row.get("id"));
        o.add("managementName", row.get(type == JYS ? "managementName" : "deptName"));
        if (type == DEPT) {
            JsonObject hos = q.table("hosDis").get(row.get("hosDis"));
            o.add("hosDisId", row.get("hosDis"));
            if (hos != null) o.add("hosDisName", hos.get("name"));
        }
        if (lead != null) for (String k : new String[]{"director", "deputyDirector", "secretary", "stuNum"}) o.add(k, lead.get(k));
        return o;
    }

    private static JsonObject unit(Req q, int type, String id) {
        JsonObject row = q.table(type == JYS ? "managements" : "depts").get(id);
        if (row == null || !Store.is(row, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "被督导单位不存在");
        return unit(q, type, row);
    }

    /**
     * Page of the units of one type, by name and 院区, each with its last supervision; unsupervised=1 keeps those
     * not supervised in the current quarter.
     */
    private static Object units(Req q, int type) {
        String from = quarterStart();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : q.table(type == JYS ? "managements" : "depts").find(x -> Store.is(x, "tenantId", q.tenantId()))) {
            JsonObject u = unit(q, type, row);
            String name = q.str("managementName");
            if (name != null && !Store.str(u, "managementName").contains(name)) continue;
            if (q.str("hosDisId") != null && !Store.is(u, "hosDisId", q.str("hosDisId"))) continue;
            List<JsonObject> done = history(q, type, row.get("id"));
            if (!done.isEmpty()) u.add("lastTime", done.get(0).get("supervisionTime"));
            if ("1".equals(q.str("unsupervised")) && !done.isEmpty() && Store.str(done.get(0), "supervisionTime").compareTo(from) >= 0) continue;
            out.add(u);
        }
        return Crud.page(q, out);
    }

    static String quarterStart() {
        LocalDate now = LocalDate.now();
        return LocalDate.of(now.getYear(), (now.getMonthValue() - 1) / 3 * 3 + 1, 1).toString();
    }

    /** The hospital's supervisions of one unit, newest first. */
    private static List<JsonObject> history(Req q, Object type, Object unit) {
        List<JsonObject> done = q.table("supRecords").find(d -> Store.is(d, "tenantId", q.tenantId())
                && Store.is(d, "supervisionType", type) && Store.is(d, "organizationId", unit));
        done.sort((a, b) -> Store.num(b, "dailyId") - Store.num(a, "dailyId"));
        return done;
    }

    /** The hospital's supervision records passing the filter, newest first. */
    private static List<JsonObject> records(Req q, BiPredicate<Req, JsonObject> p) {
        return Crud.of("supRecords").orderBy("dailyId", true).where(p).rows(q);
    }

    /**
     * Records of a list: those the filter keeps, of the supervision type asked for, within the months asked for
     * (startTime / endTime as yyyy-MM, the quarter picked) and, when asked, not yet rectified (isRectification 0).
     */
    private static List<JsonObject> listed(Req q, BiPredicate<Req, JsonObject> p) {
        String start = q.str("startTime"), end = q.str("endTime");
        return records(q, (x, d) -> p.test(x, d)
                && (x.str("supervisionType") == null || Store.is(d, "supervisionType", x.str("supervisionType")))
                && (x.str("isRectification") == null || Store.is(d, "isRectification", x.str("isRectification")))
                && (start == null || Store.str(d, "supervisionTime").substring(0, 7).compareTo(start) >= 0)
                && (end == null || Store.str(d, "supervisionTime").substring(0, 7).compareTo(end) <= 0));
    }

    /** Is the caller a leader (director, deputy or secretary) of the record's unit. */
    private static boolean leads(Req q, JsonObject d) {
        JsonObject lead = q.table("supOrgs").first(s -> Store.is(s, "supervisionType", d.get("supervisionType"))
                && Store.is(s, "organizationId", d.get("organizationId")));
        return lead != null && lead.getAsJsonArray("leaderIds").toString().matches(".*\\b" + q.userId() + "\\b.*");
    }

    private static JsonObject record(Req q) {
        return Crud.of("supRecords").id("dailyId").one(q);
    }

    /** The blank evaluation of a supervision type: its form (star items or score table), photo and warning rules. */
    private static Object template(Req q) {
        JsonObject t = q.table("supTemplates").first(x -> Store.is(x, "supervisionType", q.str("supervisionType")));
        if (t == null) throw new Router.ApiError(1404, "督导类型不存在");
        JsonObject o = t.deepCopy();
        o.remove("id");
        o.add("supervisorList", new JsonArray());
        o.add("dailyFileList", new JsonArray());
        return o;
    }

    /**
     * Stores a supervision of a unit (teachDeptId) as sent: every star item rated, the problems found written, the
     * photos the type asks for; the record keeps the supervisors' names, the score and the evaluation itself, with
     * the opinion and an empty feedback entry for the unit.
     */
    private static Object supervise(Req q) {
        JsonObject e = q.body.getAsJsonObject(), type = q.table("supTypes").first(t -> Store.is(t, "code", q.str("supervisionType")));
        if (type == null) throw new Router.ApiError(1400, "督导类型不存在");
        int code = Store.num(type, "code");
        JsonObject unit = unit(q, code, q.str("teachDeptId")), tpl = q.table("supTemplates").first(t -> Store.is(t, "supervisionType", type.get("code")));
        if (e.has("evaluateSimpleResultList") && e.get("evaluateSimpleResultList").isJsonArray())
            for (JsonElement o : e.getAsJsonArray("evaluateSimpleResultList")) {
                String score = Store.str(o.getAsJsonObject(), "score");
                if (score == null || Double.parseDouble(score) <= 0) throw new Router.ApiError(1400, Store.str(o.getAsJsonObject(), "content") + "还没有评价！");
            }
        if (q.str("checkProblem") == null) throw new Router.ApiError(1400, "请输入本次检查存在问题");
        JsonArray photos = e.has("dailyFileList") ? e.getAsJsonArray("dailyFileList") : new JsonArray();
        if (Store.is(tpl, "isPhoto", 1) && photos.size() == 0) throw new Router.ApiError(1400, "请上传现场图片");
        List<String> names = new ArrayList<>();
        JsonArray ids = new JsonArray();
        if (e.has("supervisorList")) for (JsonElement s : e.getAsJsonArray("supervisorList")) {
            names.add(Store.str(s.getAsJsonObject(), "userName"));
            ids.add(s.getAsJsonObject().get("userId"));
        }
        List<JsonObject> before = history(q, code, unit.get("managementId"));
        JsonObject d = new JsonObject(), evaluation = e.deepCopy();
        evaluation.add("userName", q.user().get("userName"));
        evaluation.addProperty("createTime", OtherApi.now());
        d.addProperty("tenantId", q.tenantId());
        d.add("supervisionType", type.get("code"));
        d.add("supervisionTypeStr", type.get("name"));
        d.add("evaluateType", type.get("evaluateType"));
        d.add("organizationId", unit.get("managementId"));
        d.add("organizationName", unit.get("managementName"));
        for (String k : new String[]{"director", "deputyDirector", "secretary"}) d.add(k, unit.get(k));
        d.addProperty("title", Store.str(unit, "managementName") + "教学督导");
        d.addProperty("supervisionTime", LocalDate.now().toString());
        if (!before.isEmpty()) d.add("lastTimeSupervisionTime", before.get(0).get("supervisionTime"));
        d.addProperty("supervisionUser", String.join("、", names));
        d.add("supervisorIds", ids);
        d.addProperty("createUserId", q.userId());
        d.add("evaluateScore", e.get("totalScore"));
        d.addProperty("isRectification", 0);
        d.add("rectificationFileList", new JsonArray());
        d.add("evaluation", evaluation);
        JsonArray details = new JsonArray();
        details.add(entry(OPINION, "督导意见", q, q.str("checkProblem"), photos));
        JsonObject feedback = new JsonObject();
        feedback.addProperty("type", FEEDBACK);
        feedback.addProperty("title", "整改反馈");
        details.add(feedback);
        d.add("dailyDetailList", details);
        q.table("supRecords").insert(d);
        q.message = "提交成功";
        return null;
    }

    private static JsonObject entry(int type, String title, Req q, String content, JsonArray files) {
        JsonObject o = new JsonObject();
        o.addProperty("type", type);
        o.addProperty("title", title);
        o.add("dailyUserId", q.user().get("userId"));
        o.add("dailyUserName", q.user().get("userName"));
        o.add("dailyRoleName", q.role() == null ? null : q.role().get("roleName"));
        o.addProperty("dailyContent", content);
        o.add("dailyFileList", files);
        o.addProperty("dailyTime", OtherApi.now());
        return o;
    }

    /**
     * A leader of the supervised unit answers it once with measures and/or photos: the record is then rectified and
     * its feedback entry filled, overdue after FEEDBACK_DAYS days.
     */
    private static Object rectify(Req q) {
        JsonObject d = record(q);
        if (!leads(q, d)) throw new Router.ApiError(1403, "只有被督导单位的负责人可以反馈");
        if (Store.is(d, "isRectification", 1)) throw new Router.ApiError(1409, "该督导已反馈整改");
        JsonArray files = q.params.has("rectificationFileList") ? q.params.getAsJsonArray("rectificationFileList") : new JsonArray();
        String measures = q.str("rectificationMeasures");
        if (measures == null && files.size() == 0) throw new Router.ApiError(1400, "请输入反馈内容或选择反馈图片");
        JsonObject e = entry(FEEDBACK, "整改反馈", q, measures, files);
        boolean late = LocalDate.now().isAfter(LocalDate.parse(Store.str(d, "supervisionTime")).plusDays(FEEDBACK_DAYS));
        e.addProperty("isTimeoutSubmit", late ? 1 : 0);
        JsonArray details = d.getAsJsonArray("dailyDetailList");
        details.set(details.size() - 1, e);
        d.addProperty("isRectification", 1);
        d.addProperty("rectificationMeasures", measures);
        d.add("rectificationFileList", files);
        q.message = "提交成功";
        return null;
    }
}
