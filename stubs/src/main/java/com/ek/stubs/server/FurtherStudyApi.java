// Stand-in for the app's backend: further study (FurtherStudyApi, stu.furtherstudy): the trainee's application task
// and its steps (basic info pages, application forms, certificates, approval result), the extension of a passed
// study, work and education history (ucenter teach), the notices/rules/forms as PDFs and the batch / unit / department pickers.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class FurtherStudyApi implements Router.Area {
    /** Certificate types (FurStudyProfileBean.type) and their names; 6 belongs to an extension. */
    private static final String[] PROVES = {"", "身份证", "资格证书、执业证书", "单位介绍信", "进修申请表", "毕业证与学位证", "延长进修表"};

    @Override
    public void register(Router r) {
        r.get("education/api/task/getTaskInfo", q -> taskInfo(q, current(q)));
        // pickers: the report dates still ahead (batch mode, isOpen 1) and the known work units with their categories
        r.get("education/api/baseSetting/getSettingBatch", q -> Crud.array(Crud.of("furBatches").orderBy("reportDate", false)
                .where((x, b) -> Store.str(b, "reportDate").compareTo(java.time.LocalDate.now().toString()) >= 0).rows(q)));
        r.get("education/api/unit/getUnitList", Crud.of("furUnits").list());
        r.post("education/api/deptSetting/getManagementDeptListByField", q -> {
            JsonArray out = new JsonArray(); // DeptAndPersonBean: the departments that take trainees
            q.table("furDeptRules").all().forEach(d -> {
                JsonObject o = new JsonObject();
                o.add("deptId", d.get("deptId"));
                o.add("deptName", d.get("deptName"));
                o.add("name", d.get("deptName"));
                out.add(o);
            });
            return out;
        });
        r.get("education/api/baseSettingType/getSettingTypeList", FurtherStudyApi::types);
        r.get("education/api/task/getDispensation", FurtherStudyApi::rules);
        r.get("education/api/task/getTaskInfoByTaskId", q -> applyInfo(q, task(q)));
        r.post("education/api/task/saveOrUpdateTask", FurtherStudyApi::saveTask);
        r.get("education/api/task/getLastTask", q -> taskInfo(q, extension(q)));
        r.get("education/api/task/getLastTaskInfoByTaskId/{taskId}", FurtherStudyApi::extensionInfo);
        r.post("education/api/task/saveLastTask", FurtherStudyApi::saveExtension);
        r.get("education/api/task/getTaskApprovalResult/{taskId}", FurtherStudyApi::approval);
        r.get("education/api/worknow/getTaskWorknow/{taskId}", q -> part(task(q), "unit"));
        r.post("education/api/worknow/saveOrUpdateWorkNow", q -> savePart(q, "unit"));
        r.get("education/api/certificate/findCertificateList", q -> part(task(q), "profession"));
        r.post("education/api/certificate/saveOrUpdateCertificate", q -> savePart(q, "profession"));
        r.get("education/api/academic/getTaskAcademic/{taskId}", q -> part(task(q), "academic"));
        r.post("education/api/academic/saveOrUpdateAcademic", q -> savePart(q, "academic"));
        r.get("education/api/other/getSustainedOther", q -> part(task(q), "other"));
        r.post("education/api/other/saveOrUpdateSustainedOther", q -> savePart(q, "other"));
        r.get("education/api/application/list", FurtherStudyApi::forms);
        r.get("education/api/prove/getProveInfo", q -> proves(q, task(q)));
        r.get("education/api/prove/getLastProveInfo", q -> proves(q, task(q)));
        r.post("education/api/prove/addTaskPro", FurtherStudyApi::saveProves);
        r.get("education/file/{kind}/{name}", FurtherStudyApi::file).open();
        r.get("ucenter/api/ucenter/findUnionInfoPerson", FurtherStudyApi::person);
        r.post("ucenter/api/ucenter/saveOrUpdateUcenterSustained", FurtherStudyApi::savePerson);
        history(r, "Work", "furWorks");
        history(r, "Education", "furEducations");
    }

    private static JsonObject settings(Req q) {
        JsonObject s = q.table("furSettings").first(x -> Store.is(x, "tenantId", q.tenantId()));
        if (s == null) throw new Router.ApiError(1404, "本院未开放进修申请");
        return s;
    }

    private static String url(Req q, String kind, Object id) {
        return q.server.baseUrl() + "education/file/" + kind + "/" + id + ".pdf";
    }

    /** The caller's further study (not an extension); a new one when there is none yet. */
    private static JsonObject current(Req q) {
        JsonObject t = q.table("furTasks").first(x -> Store.is(x, "userId", q.userId()) && !Store.is(x, "isExtend", 1));
        if (t != null) return t;
        settings(q);
        t = new JsonObject();
        t.addProperty("userId", q.userId());
        t.addProperty("tenantId", q.tenantId());
        t.addProperty("isExtend", 0);
        t.addProperty("basicSubmit", 1);
        t.addProperty("certificateSubmit", 1);
        t.addProperty("approveSubmit", 1);
        return q.table("furTasks").insert(t);
    }

    /** The caller's task named by taskId (query or path); -1 or none: the current one. */
    private static JsonObject task(Req q) {
        Integer id = q.num("taskId");
        if (id == null || id < 0) return current(q);
        JsonObject t = q.table("furTasks").get(id);
        if (t == null || !Store.is(t, "userId", q.userId())) throw new Router.ApiError(1404, "进修任务不存在");
        return t;
    }

    /** Steps 1 (basic info) and 3 (approval) can change only before submitting or after a rejection. */
    private static void editable(JsonObject t) {
        if (!Store.is(t, "approveSubmit", 1) && !Store.is(t, "approveSubmit", 3))
            throw new Router.ApiError(1, Store.is(t, "approvalResult", 2) ? "进修申请已通过，不能修改" : "进修申请审核中，不能修改");
    }

    private static JsonObject part(JsonObject t, String name) {
        if (!t.has(name)) t.add(name, new JsonObject());
        return t.getAsJsonObject(name);
    }

    /** FurTaskInfoBean; an extension carries the study it extends (taskLastResult). */
    private static Object taskInfo(Req q, JsonObject t) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"taskId", "type", "basicSubmit", "certificateSubmit", "approveSubmit"}) o.add(k, t.get(k));
        if (Store.is(t, "approveSubmit", 1) && settings(q).has("applyEndDate"))
            o.addProperty("endTimeMsg", "进修申请截止日期：" + Store.str(settings(q), "applyEndDate"));
        if (Store.is(t, "isExtend", 1)) o.add("taskLastResult", last(q, t));
        return o;
    }

    private static Object types(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject x : q.table("furTypes").find(x -> Store.is(x, "tenantId", q.tenantId()))) {
            JsonObject o = new JsonObject();
            o.add("code", x.get("code"));
            o.add("name", x.get("name"));
            o.addProperty("sustainedFile", url(q, "type", Store.str(x, "code")));
            out.add(o);
        }
        return out;
    }

    /** FurHosDeptRuleBean: the hospital's rules and notice, and those of the department applied for. */
    private static Object rules(Req q) {
        JsonObject s = settings(q), o = new JsonObject();
        o.add("hospitalName", s.get("hospitalName"));
        o.addProperty("hospitalUrl", url(q, "hospital", q.tenantId()));
        o.add("message", s.get("message"));
        JsonObject d = q.table("furDeptRules").get(part(current(q), "info").get("deptId"));
        if (d != null) {
            o.add("deptId", d.get("deptId"));
            o.add("deptName", d.get("deptName"));
            if (d.has("introduce")) o.addProperty("deptIntroduce", url(q, "intro", Store.str(d, "deptId")));
            if (d.has("rules")) o.addProperty("deptUrl", url(q, "dept", Store.str(d, "deptId")));
        }
        return o;
    }

    /** FurStudyInfoBean: what was applied for, with the hospital's batch mode (isOpen) and dorm offer (dormStatus). */
    private static JsonObject applyInfo(Req q, JsonObject t) {
        JsonObject o = part(t, "info").deepCopy(), s = settings(q);
        o.add("isOpen", s.get("isOpen"));
        o.add("dormStatus", s.get("dormStatus"));
        o.add("type", t.get("type"));
        return o;
    }

    /**
     * The last page of the basic info: department, length, check-in. The applicant must have signed the notice and
     * filled in the unit page; the basic info step is then complete.
     */
    private static Object saveTask(Req q) {
        JsonObject t = current(q), s = settings(q);
        editable(t);
        if (q.table("userSigns").get(q.userId()) == null) throw new Router.ApiError(1, "请先阅读进修须知并签名");
        if (Store.str(part(t, "unit"), "location") == null) throw new Router.ApiError(1, "请先填写在职单位信息");
        if (q.str("deptName") == null) throw new Router.ApiError(1, "请选择进修科室");
        Integer month = q.num("month");
        if (month == null || month < 1 || month > 12) throw new Router.ApiError(1, "进修时长为1～12个月");
        if (Store.is(s, "isOpen", 2) && q.str("batch") == null) throw new Router.ApiError(1, "请选择报到日期");
        JsonObject info = part(t, "info").deepCopy();
        q.params.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        t.add("info", info);
        if (q.num("type") != null) t.add("type", q.params.get("type"));
        t.addProperty("basicSubmit", 2);
        q.message = "保存成功";
        return null;
    }

    /** Unit, profession, academic and other pages: the fields sent replace the stored ones (a profession page sets the type). */
    private static Object savePart(Req q, String name) {
        JsonObject t = task(q), p = part(t, name).deepCopy();
        editable(t);
        q.params.entrySet().forEach(e -> {
            if (!e.getKey().equals("taskId")) p.add(e.getKey(), e.getValue());
        });
        t.add(name, p);
        if (name.equals("profession") && q.num("type") != null) t.add("type", q.params.get("type"));
        q.message = "保存成功";
        return null;
    }

    /** The caller's passed study, which an extension continues. */
    private static JsonObject passed(Req q) {
        JsonObject t = q.table("furTasks").first(x -> Store.is(x, "userId", q.userId()) && !Store.is(x, "isExtend", 1)
                && Store.is(x, "approvalResult", 2));
        if (t == null) throw new Router.ApiError(1, "没有可延长的进修");
        return t;
    }

    /** The extension of the caller's passed study; a new one (same type, same department) when there is none. */
    private static JsonObject extension(Req q) {
        JsonObject last = passed(q);
        JsonObject t = q.table("furTasks").first(x -> Store.is(x, "lastTaskId", last.get("taskId")));
        if (t != null) return t;
        t = new JsonObject();
        for (String k : new String[]{"userId", "tenantId", "type"}) t.add(k, last.get(k));
        t.addProperty("isExtend", 1);
        t.add("lastTaskId", last.get("taskId"));
        t.addProperty("basicSubmit", 1);
        t.addProperty("certificateSubmit", 1);
        t.addProperty("approveSubmit", 1);
        JsonObject info = new JsonObject();
        for (String k : new String[]{"department", "deptId", "deptName", "person", "telephone"}) {
            JsonElement v = part(last, "info").get(k);
            if (v != null) info.add(k, v);
        }
        t.add("info", info);
        return q.table("furTasks").insert(t);
    }

    /** FurStudyLastInfoBean of the study an extension continues. */
    private static JsonObject last(Req q, JsonObject extension) {
        JsonObject info = part(q.table("furTasks").get(extension.get("lastTaskId")), "info"), o = new JsonObject();
        for (String k : new String[]{"department", "deptName", "startTime", "endTime"}) if (info.has(k)) o.add(k, info.get(k));
        return o;
    }

    private static Object extensionInfo(Req q) {
        JsonObject t = task(q);
        if (!Store.is(t, "isExtend", 1)) throw new Router.ApiError(1404, "延长进修不存在");
        JsonObject o = new JsonObject();
        o.add("nowTask", applyInfo(q, t));
        o.add("lastTask", last(q, t));
        return o;
    }

    /** The extension's period: both dates, starting after the extended study ended. */
    private static Object saveExtension(Req q) {
        JsonObject t = extension(q);
        editable(t);
        String start = q.str("startTime"), end = q.str("endTime"), lastEnd = Store.str(last(q, t), "endTime");
        if (start == null || end == null) throw new Router.ApiError(1, "请选择延长进修开始和结束时间");
        if (end.compareTo(start) < 0) throw new Router.ApiError(1, "结束时间不能早于开始时间");
        if (lastEnd != null && start.compareTo(lastEnd) <= 0) throw new Router.ApiError(1, "延长进修须从上次进修结束之后开始");
        JsonObject info = part(t, "info").deepCopy();
        q.params.entrySet().forEach(e -> info.add(e.getKey(), e.getValue()));
        t.add("info", info);
        t.addProperty("basicSubmit", 2);
        q.message = "保存成功";
        return null;
    }

    private static Object approval(Req q) {
        JsonObject t = task(q), o = new JsonObject();
        for (String k : new String[]{"approvalResult", "approvalMessage", "isPay", "payMessage"}) if (t.has(k)) o.add(k, t.get(k));
        return o;
    }

    /** FurStudyFormResultBean: the tips (the second one stressed) and the forms to print, of applications (1) or extensions (2). */
    private static Object forms(Req q) {
        JsonObject s = settings(q), o = new JsonObject();
        JsonArray titles = s.getAsJsonArray(Store.is(q.params, "type", 2) ? "extendFormTitles" : "applyFormTitles");
        o.add("firstTitle", titles.get(0));
        o.add("secondTitle", titles.get(1));
        o.add("thirdTitle", titles.get(2));
        JsonArray rows = new JsonArray();
        for (JsonObject f : q.table("furForms").find(f -> Store.is(f, "tenantId", q.tenantId()) && Store.is(f, "type", q.num("type")))) {
            JsonObject row = new JsonObject();
            row.add("fileName", f.get("fileName"));
            row.add("remark", f.get("remark"));
            row.addProperty("url", url(q, "form", Store.str(f, "id")));
            rows.add(row);
        }
        o.add("result", rows);
        return o;
    }

    /** The certificate types a task asks for: an extension its form (6); a management study no qualification (2). */
    private static List<Integer> proveTypes(JsonObject t) {
        if (Store.is(t, "isExtend", 1)) return List.of(6);
        List<Integer> types = new ArrayList<>(List.of(1, 2, 3, 4, 5));
        if (Store.is(t, "type", 5)) types.remove(Integer.valueOf(2));
        return types;
    }

    private static JsonObject proveEntry(JsonObject t, int type) {
        JsonObject e = new JsonObject();
        e.addProperty("id", type);
        e.addProperty("type", type);
        e.addProperty("isMust", type == 5 ? 0 : 1);
        JsonObject stored = part(t, "proves");
        e.add("fileList", stored.has(String.valueOf(type)) ? stored.get(String.valueOf(type)).deepCopy() : new JsonArray());
        return e;
    }

    /** Seeded uploads name their file relative to the server. */
    private static JsonObject served(Req q, JsonObject entry) {
        for (JsonElement f : entry.getAsJsonArray("fileList")) {
            String u = Store.str(f.getAsJsonObject(), "url");
            if (u != null && !u.startsWith("http")) f.getAsJsonObject().addProperty("url", q.server.baseUrl() + u);
        }
        return entry;
    }

    /** FurStudyProveBean: one entry per certificate type with its uploads; an extension also shows the extended study's. */
    private static Object proves(Req q, JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("taskId", t.get("taskId"));
        o.add("tenantId", t.get("tenantId"));
        o.add("userId", t.get("userId"));
        JsonArray list = new JsonArray();
        if (Store.is(t, "isExtend", 1)) {
            JsonObject last = q.table("furTasks").get(t.get("lastTaskId"));
            for (int type : proveTypes(last)) list.add(served(q, proveEntry(last, type)));
        }
        for (int type : proveTypes(t)) list.add(served(q, proveEntry(t, type)));
        o.add("fileList", list);
        return o;
    }

    /**
     * Certificates handed in: each required type needs an upload (the ID card both sides), basic info must be
     * complete; the application then waits for approval.
     */
    private static Object saveProves(Req q) {
        JsonObject t = task(q);
        editable(t);
        if (!Store.is(t, "basicSubmit", 2)) throw new Router.ApiError(1, "请先完善基础信息");
        JsonObject sent = new JsonObject();
        JsonElement list = q.params.get("fileList");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonArray files = new JsonArray();
            if (p.has("fileList")) for (JsonElement f : p.getAsJsonArray("fileList")) {
                JsonObject img = f.getAsJsonObject(), keep = new JsonObject();
                if (Store.str(img, "url") == null) continue;
                for (String k : new String[]{"url", "fileName", "fileFormat", "type"}) if (img.has(k)) keep.add(k, img.get(k));
                files.add(keep);
            }
            sent.add(Store.str(p, "type"), files);
        }
        JsonObject proves = new JsonObject();
        for (int type : proveTypes(t)) {
            JsonArray files = sent.has(String.valueOf(type)) ? sent.getAsJsonArray(String.valueOf(type)) : new JsonArray();
            if (type != 5 && files.size() == 0) throw new Router.ApiError(1, "请上传" + PROVES[type]);
            if (type == 1 && files.size() < 2) throw new Router.ApiError(1, "请上传身份证正反面照片");
            proves.add(String.valueOf(type), files);
        }
        t.add("proves", proves);
        t.addProperty("certificateSubmit", 2);
        t.addProperty("approveSubmit", 2);
        t.addProperty("approvalResult", 1);
        t.addProperty("approvalMessage", "您的" + (Store.is(t, "isExtend", 1) ? "延长进修" : "进修") + "申请已提交，请耐心等待审核结果");
        q.message = "提交成功";
        return null;
    }

    /** The notices as PDFs: type/<code> (进修须知), hospital/<tenant>, intro|dept/<deptId>, form/<id>; image/<name> a picture. */
    private static Object file(Req q) throws java.io.IOException {
        String kind = q.str("kind"), id = q.str("name").replaceFirst("\\.pdf$", "");
        JsonObject row;
        String title, text;
        switch (kind) {
            case "type":
                row = q.table("furTypes").first(x -> Store.is(x, "code", id));
                title = Store.str(row, "name") + "须知";
                text = Store.str(row, "notice");
                break;
            case "hospital":
                row = q.table("furSettings").first(x -> Store.is(x, "tenantId", id));
                title = Store.str(row, "hospitalName");
                text = Store.str(row, "rules");
                break;
            case "intro":
            case "dept":
                row = q.table("furDeptRules").get(id);
                title = Store.str(row, "deptName") + (kind.equals("intro") ? "简介" : "规章制度");
                text = Store.str(row, kind.equals("intro") ? "introduce" : "rules");
                break;
            case "image":
                return new Req.Raw("image/png", picture());
            case "form":
                row = q.table("furForms").get(id);
                title = Store.str(row, "fileName");
                text = Store.str(row, "remark");
                break;
            default:
                row = null;
                title = text = null;
        }
        if (row == null) throw new Router.ApiError(1404, "文件不存在");
        List<String> lines = new ArrayList<>(List.of(title));
        String body = text == null ? "" : text;
        for (int k = 0; k < body.length(); k += 30) lines.add(body.substring(k, Math.min(body.length(), k + 30)));
        return new Req.Raw("application/pdf", NoticeApi.pdf(lines));
    }

    /** A plain picture standing in for a seeded upload. */
    private static byte[] picture() throws java.io.IOException {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 60; x++) for (int y = 0; y < 40; y++) img.setRGB(x, y, 0xCCCCCC);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** StudentInfoBean: the account's name and mobile with the stored personal info. */
    private static Object person(Req q) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userId", "unionId", "userName", "mobile", "icon"}) o.add(k, q.user().get(k));
        JsonObject p = q.table("stuProfiles").first(x -> Store.is(x, "userId", q.userId()));
        if (p != null) p.entrySet().forEach(e -> {
            if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        });
        return o;
    }

    /** Stores the personal info sent (one row per account). */
    private static Object savePerson(Req q) {
        JsonObject old = q.table("stuProfiles").first(x -> Store.is(x, "userId", q.userId()));
        JsonObject p = old == null ? new JsonObject() : old;
        for (java.util.Map.Entry<String, JsonElement> e : q.params.entrySet())
            if (!List.of("id", "userId", "unionId", "userName", "mobile").contains(e.getKey())) p.add(e.getKey(), e.getValue());
        if (old == null) {
            p.addProperty("userId", q.userId());
            q.table("stuProfiles").insert(p);
        }
        q.message = "保存成功";
        return null;
    }

    /** Work (UnitWorkInfoBean) or education (FurStudyTeachEduBean) history of an account (unionId): list, add, edit, delete. */
    private static void history(Router r, String what, String table) {
        String base = "ucenter/api/ucenter/teach/";
        r.post(base + "findUserPerson" + what, q -> {
            String unionId = q.str("unionId") != null ? q.str("unionId") : Store.str(q.user(), "unionId");
            return Crud.array(q.table(table).find(x -> Store.is(x, "unionId", unionId)));
        });
        r.post(base + "addUserPerson" + what, q -> {
            JsonObject row = q.params.deepCopy();
            row.remove("id");
            row.add("unionId", q.user().get("unionId"));
            q.table(table).insert(row);
            q.message = "保存成功";
            return null;
        });
        r.post(base + "updateUserPerson" + what, q -> {
            JsonObject row = own(q, table);
            q.params.entrySet().forEach(e -> {
                if (!e.getKey().equals("unionId")) row.add(e.getKey(), e.getValue());
            });
            q.message = "保存成功";
            return null;
        });
        r.add("DELETE", base + "deleteUserPerson" + what, q -> {
            q.table(table).delete(own(q, table).get("id"));
            q.message = "删除成功";
            return null;
        });
    }

    private static JsonObject own(Req q, String table) {
        JsonObject row = q.table(table).get(q.str("id"));
        if (row == null || !Store.is(row, "unionId", q.user().get("unionId"))) throw new Router.ApiError(1404, "记录不存在");
        return row;
    }
}
