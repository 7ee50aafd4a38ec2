// Stand-in for the app's backend: the shared pickers' lists (CommenApi, PersonListApi): dictionaries by type,
// hospital districts and their departments, teaching offices, the hospital dictionary, job titles, colleges,
// regions, study directions, the teachers of a department and the user types / majors lists filter by.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class PickerApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("base/dict/getDictListByType", q -> dict(q, q.str("type")));
        r.get("base/dict/getCardTypeList", q -> dict(q, "card_type"));
        r.post("base/dict/getPoliticsStatus", q -> dict(q, "politics_status"));
        r.post("user/hosUserStudent/getEducationType", q -> dict(q, "education_level"));
        r.get("base/api/academic/getAcademicList", q -> dict(q, "academic"));
        r.get("base/nation/list", q -> dict(q, "nation"));
        r.get("user/hosUserStudent/admissionMethod", q -> dict(q, "admission_method"));
        r.get("base/api/userDict/list", q -> dict(q, "user_type"));
        r.get("base/region/regionThree", q -> Crud.array(q.table("regions").all()));
        r.get("auth/hosdis/getSysHosInfoByRoleId", Crud.of("hosDis").list());
        r.get("auth/hosdis/getHosDisList", Crud.of("hosDis").list());
        r.post("auth/dept/getDeptActivityPlan", q -> Crud.page(q, depts(q, d -> q.str("hosDis") == null || Store.is(d, "hosDis", q.str("hosDis")))));
        r.post("auth/api/manage/getManagementList", Crud.of("managements").list());
        r.get("auth/teachdept/getTeachList", q -> named(Crud.of("managements").rows(q), "managementName"));
        r.post("auth/dept/getTeachingIdDeptList", q -> {
            JsonArray ids = Crud.of("managements").one(q).getAsJsonArray("deptIds");
            return Crud.array(depts(q, d -> ids.contains(d.get("id"))));
        });
        r.post("base/hospitalDict/hospitalDictByName", Crud.of("hospitalDict").page());
        r.get("base/jobTitle/getJobTitleList", q -> Crud.array(q.table("jobTitles").all()));
        r.get("auth/api/user/getJobTitleList", q -> {
            JsonArray out = new JsonArray();
            q.table("jobTitles").all().forEach(g -> out.addAll(g.getAsJsonArray("children")));
            return out;
        });
        r.get("auth/school/schoolTemplateList", q -> named(q.table("colleges").all(), "collegeName"));
        r.post("base/college/getSysCollegeList", q -> Crud.array(q.table("colleges").find(c -> q.str("name") == null
                || Store.str(c, "collegeName").contains(q.str("name")))));
        r.post("base/sysTeacherMajordict/treeList", PickerApi::majors);
        r.post("auth/dept/getUsersBydeptId", PickerApi::teachers);
        r.post("user/api/user/findCommonUserCriteria", PickerApi::criteria);
    }

    /** JiaoYanShiBean / StudentTypeBean rows of one dictionary type; name is the shown value. */
    private static JsonArray dict(Req q, String type) {
        return named(q.table("dicts").find(d -> Store.is(d, "type", type)), "value");
    }

    /** UserCriteriaBean: the user types (userType, strUserType) of the dictionary and the majors' names. */
    private static Object criteria(Req q) {
        JsonObject o = new JsonObject();
        JsonArray types = new JsonArray(), majors = new JsonArray();
        q.table("dicts").find(d -> Store.is(d, "type", "user_type")).forEach(d -> {
            JsonObject t = new JsonObject();
            t.add("userType", d.get("code"));
            t.add("strUserType", d.get("value"));
            types.add(t);
        });
        q.table("majors").all().forEach(m -> majors.add(m.get("majorName")));
        o.add("userTypeResultList", types);
        o.add("stuMajorList", majors);
        return o;
    }

    private static JsonArray named(List<JsonObject> rows, String field) {
        JsonArray out = new JsonArray();
        rows.forEach(r -> {
            JsonObject o = r.deepCopy();
            o.add("name", r.get(field));
            out.add(o);
        });
        return out;
    }

    /** KeShiBean rows: the caller's hospital's departments that sit in a district and pass the filter. */
    private static List<JsonObject> depts(Req q, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : q.table("depts").find(d -> Store.is(d, "tenantId", q.tenantId()) && d.has("hosDis") && p.test(d))) {
            JsonObject k = d.deepCopy();
            k.add("name", d.get("deptName"));
            k.addProperty("hosDisName", Store.str(q.table("hosDis").get(d.get("hosDis")), "name"));
            out.add(k);
        }
        return out;
    }

    /** Person rows of the hospital's teachers, of one department (deptId) and by name (userName) when sent. */
    private static Object teachers(Req q) {
        JsonElement teacher = q.table("roles").first(x -> Store.is(x, "code", "teacher_hos")).get("roleId");
        JsonArray out = new JsonArray();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && u.getAsJsonArray("roleIds").contains(teacher)
                && (q.str("deptId") == null || Store.is(u, "deptId", q.str("deptId")))
                && (q.str("userName") == null || Store.str(u, "userName").contains(q.str("userName")))))
            out.add(person(u));
        return out;
    }

    /** The app's Person row of an account; the pickers file a teacher (account type 2) under userType 3. */
    static JsonObject person(JsonObject u) {
        JsonObject p = new JsonObject();
        for (String k : new String[]{"userId", "userName", "mobile", "icon", "userType", "deptId", "deptName", "abbreviation", "jobNo", "jobTitleName"})
            if (u.has(k)) p.add(k, u.get(k));
        if (Store.is(u, "userType", 2)) p.addProperty("userType", 3);
        return p;
    }

    /**
     * Study directions: with "name" (the path of chosen levels, none = the top) the StudyDirectionData of that level
     * (name = the path, childrenMajorTreeList = its directions, isHaveNext 1 when one has directions below it);
     * with only "majorName" the directions whose name contains it.
     */
    private static Object majors(Req q) {
        Store.Table t = q.table("majors");
        if (!q.params.has("name") && q.str("majorName") != null)
            return level(t, t.find(m -> Store.str(m, "majorName").contains(q.str("majorName"))));
        JsonArray path = q.params.has("name") && q.params.get("name").isJsonArray() ? q.params.getAsJsonArray("name") : new JsonArray();
        JsonElement parent = null;
        for (JsonElement name : path) {
            JsonElement up = parent;
            JsonObject m = t.first(x -> Store.is(x, "parentId", up) && Store.is(x, "majorName", name));
            if (m == null) throw new Router.ApiError(1404, "数据不存在");
            parent = m.get("id");
        }
        JsonElement up = parent;
        JsonObject o = new JsonObject();
        o.add("name", path);
        o.add("childrenMajorTreeList", level(t, t.find(m -> Store.is(m, "parentId", up))));
        return o;
    }

    private static JsonArray level(Store.Table t, List<JsonObject> majors) {
        JsonArray out = new JsonArray();
        for (JsonObject m : majors) {
            JsonObject o = m.deepCopy();
            o.addProperty("isHaveNext", t.first(x -> Store.is(x, "parentId", m.get("id"))) == null ? 0 : 1);
            out.add(o);
        }
        return out;
    }
}
