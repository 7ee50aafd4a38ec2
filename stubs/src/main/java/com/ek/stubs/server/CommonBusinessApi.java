// Stand-in for the app's backend: the shared business screens (commonbusiness): the student's ID photo
// (user/hosUserStudent), course evaluation by indicator table (prob/probEvaluate*), the diagnosis / disease list
// (base/medicalTerminology), colleges by region and personnel units (DicApi), supervision group members.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

public final class CommonBusinessApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.get("user/hosUserStudent/demonstrationPicture", CommonBusinessApi::photoRules);
        r.post("user/hosUserStudent/savePicture", CommonBusinessApi::savePhoto);
        r.post("prob/probEvaluate/getEvaluate", CommonBusinessApi::evaluation);
        r.get("prob/probEvaluate/getEvaluateInfo", q -> evaluation(q, q.str("evaluateId")));
        r.post("prob/probEvaluateDetail/submitEvaluateContent", CommonBusinessApi::scores);
        r.post("prob/probEvaluateDetail/submitEvaluateIndicator", CommonBusinessApi::indicators);
        r.post("prob/probEvaluateDetail/submitEvaluateComplete", CommonBusinessApi::complete);
        r.post("base/medicalTerminology/pageList", Crud.of("diagnoses").page());
        r.get("base/medicalTerminology/getDeptList", CommonBusinessApi::diagnosisTypes);
        r.post("base/college/getCollegeList", q -> Crud.page(q, q.table("collegeTree").find(c -> Store.is(c, "parentCode", q.num("parentCode")))));
        r.post("auth/api/personnelRelations/dropDownList", q -> Crud.array(q.table("personnelUnits").find(u -> q.str("unitName") == null
                || Store.str(u, "value").contains(q.str("unitName")))));
        r.post("supervision/api/groupUser/appUserList", CommonBusinessApi::supervisors);
    }

    /** The sample ID photo (a plain picture kept like an upload) and the photo rules. */
    private static Object photoRules(Req q) throws Exception {
        JsonObject rules = q.table("photoRules").all().get(0);
        if (Store.str(rules, "demonstrationPicture") == null) {
            BufferedImage img = new BufferedImage(120, 160, BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < 120; x++) for (int y = 0; y < 160; y++) img.setRGB(x, y, y < 60 ? 0xFFFFFF : 0x2F7BFF);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            rules.addProperty("demonstrationPicture", q.keep(new Req.Part("demonstration.png", "image/png", out.toByteArray())));
        }
        return rules;
    }

    /** Multipart: idPhoto and the picture file; the student's profile keeps the picture's URL, which is the result. */
    private static Object savePhoto(Req q) {
        Req.Part file = q.files.isEmpty() ? null : q.files.values().iterator().next();
        if (file == null || file.data.length == 0) throw new Router.ApiError(1, "请上传证件照");
        JsonObject stu = q.table("hosUserStudents").first(s -> Store.is(s, "userId", q.userId()));
        if (stu == null) throw new Router.ApiError(1404, "学员信息不存在");
        String url = q.keep(file);
        stu.addProperty("idPhoto", url);
        q.message = "上传成功";
        return url;
    }

    /**
     * BaseEvaluateBean of the caller's evaluation of a course's person (courseId, userId): the stored one, or a
     * new one from the course's indicator table (isEvaluate "0").
     */
    private static Object evaluation(Req q) {
        JsonObject e = q.table("probEvaluates").first(x -> Store.is(x, "courseId", q.str("courseId"))
                && Store.is(x, "evaluateUserId", q.str("userId")) && Store.is(x, "evaluatorId", q.userId()));
        if (e != null) return e;
        JsonObject t = q.table("evaluateTemplates").first(x -> Store.is(x, "courseId", q.str("courseId")));
        if (t == null) throw new Router.ApiError(1404, "该课程没有评价表");
        e = new JsonObject();
        e.addProperty("courseId", q.str("courseId"));
        e.addProperty("evaluateUserId", q.str("userId"));
        e.addProperty("evaluatorId", q.userId());
        e.addProperty("tenantId", q.tenantId());
        e.addProperty("isEvaluate", "0");
        e.add("templeType", t.get("templeType"));
        e.add("templateResult", t.get("templateResult").deepCopy());
        return q.table("probEvaluates").insert(e);
    }

    /** The caller's evaluation with this id. */
    private static JsonObject evaluation(Req q, String id) {
        JsonObject e = q.table("probEvaluates").get(id);
        if (e == null || !Store.is(e, "evaluatorId", q.userId())) throw new Router.ApiError(1404, "评价不存在");
        return e;
    }

    /** The item of the evaluation's table with this excelId, at any level. */
    private static JsonObject item(JsonArray items, String excelId) {
        for (JsonElement x : items) {
            JsonObject o = x.getAsJsonObject();
            if (Store.is(o, "excelId", excelId)) return o;
            JsonObject in = o.has("children") ? item(o.getAsJsonArray("children"), excelId) : null;
            if (in != null) return in;
        }
        return null;
    }

    /**
     * Scores of one item's options ({id, parentId, teachEvaluateTempRequestList: [{excelId, score}]}): each within
     * its full score (regime 1 adds, regime 2 deducts); the item counts as evaluated (status 1), and so does a
     * first-level item once all of its items are.
     */
    private static Object scores(Req q) {
        JsonObject e = evaluation(q, q.str("id")), result = e.getAsJsonObject("templateResult");
        JsonArray tree = result.getAsJsonArray("treeSelectList");
        JsonObject parent = item(tree, q.str("parentId"));
        if (parent == null) throw new Router.ApiError(1404, "评价项不存在");
        int regime = Store.num(result, "regime");
        for (JsonElement x : q.params.getAsJsonArray("teachEvaluateTempRequestList")) {
            JsonObject s = x.getAsJsonObject(), option = item(parent.getAsJsonArray("children"), Store.str(s, "excelId"));
            if (option == null) throw new Router.ApiError(1404, "评价选项不存在");
            int score = Store.num(s, "score"), full = Store.num(option, "contentScore");
            if (regime == 1 ? score < 0 || score > full : score > 0 || score < -full) throw new Router.ApiError(1, "分数超出范围");
            option.addProperty("score", score);
        }
        parent.addProperty("status", 1);
        for (JsonElement x : tree) {
            JsonObject first = x.getAsJsonObject();
            if (first.has("children") && item(first.getAsJsonArray("children"), q.str("parentId")) != null) {
                boolean all = true;
                for (JsonElement c : first.getAsJsonArray("children")) all &= Store.is(c.getAsJsonObject(), "status", 1);
                if (all) first.addProperty("status", 1);
            }
        }
        q.message = "提交成功";
        return null;
    }

    /** Key indicators ticked ("0,2": their positions) and the comments (advantage / proposal / comment). */
    private static Object indicators(Req q) {
        JsonObject result = evaluation(q, q.str("id")).getAsJsonObject("templateResult");
        for (String k : new String[]{"keyIndicatorValue", "advantageContent", "proposalContent", "commentContent"})
            if (q.params.has(k)) result.add(k, q.params.get(k));
        q.message = "提交成功";
        return null;
    }

    /** Hands the evaluation in with its total score. */
    private static Object complete(Req q) {
        JsonObject e = evaluation(q, q.str("id"));
        e.add("evaluateScore", q.params.get("totalScore"));
        e.addProperty("isEvaluate", "1");
        q.message = "提交成功";
        return null;
    }

    /** DiagnosisBean tree: the departments with their categories (children, parentId). */
    private static Object diagnosisTypes(Req q) {
        JsonArray out = new JsonArray();
        List<JsonObject> all = q.table("diagnosisTypes").all();
        for (JsonObject d : all) {
            if (d.has("parentId")) continue;
            JsonObject o = d.deepCopy();
            o.add("children", Crud.array(q.table("diagnosisTypes").find(c -> Store.is(c, "parentId", d.get("id")))));
            out.add(o);
        }
        return out;
    }

    /** SupervisorPersonBean page: the members of supervision group type "code" in the caller's hospital. */
    private static Object supervisors(Req q) {
        List<JsonObject> members = q.table("supervisionGroupUsers").find(m -> Store.is(m, "tenantId", q.tenantId()) && Store.is(m, "code", q.num("code")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : members) {
            JsonObject u = q.table("users").get(m.get("userId")), o = m.deepCopy();
            if (u == null) continue;
            o.add("userName", u.get("userName"));
            o.add("mobile", u.get("mobile"));
            JsonArray roles = u.getAsJsonArray("roleIds");
            o.addProperty("roleName", roles.size() == 0 ? null : Store.str(q.table("roles").get(roles.get(0)), "roleName"));
            out.add(o);
        }
        return Crud.page(q, out);
    }
}
