// Stand-in for the app's backend: the shared person picker (CommenApi requestDeptAndPerson / requestDeptUser): the
// hospital's departments level by level with their people, and a people search by name; the same picker's subject
// tree (requestProfession: the majors level by level) and its search of the managing departments by name; the
// people of a teaching activity: the kinds a department's activity takes, its students rotating there, the
// hospital's staff, and the roles recommended among the people chosen; the paper categories (试卷分类: the 教研室,
// then their departments) level by level and by name.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public final class PersonPickerApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("auth/api/manage/subListFilterByUser", PersonPickerApi::level);
        r.post("auth/api/userInfoList", q -> people(q, u -> Store.str(u, "userName") != null
                && (q.str("userName") == null || Store.str(u, "userName").contains(q.str("userName")))));
        r.post("base/api/subListFilter", PersonPickerApi::subjects);
        // the paper categories (试卷分类): the 教研室, their departments, and both searched by name
        r.post("auth/api/manage/getSkillAssessType", PersonPickerApi::categories);
        r.post("auth/api/manage/managementDept", PersonPickerApi::searchCategories);
        r.post("auth/api/manage/selectManageList", q -> Crud.array(q.table("managements").find(m -> Store.is(m, "tenantId", q.tenantId())
                && (q.str("manageName") == null || Store.str(m, "managementName").contains(q.str("manageName"))))));
        // the people of a teaching activity (SelectPersonActivity, SelectStudentActivity, the 教师组 tab)
        r.post("rotation/api/enter/getCatalogue", PersonPickerApi::catalogue);
        r.post("rotation/api/enter/selectUserListByDeptId", q -> Crud.page(q, rotating(q)));
        r.post("auth/api/user/list", PersonPickerApi::staff);
        r.post("temp/api/recommenders", PersonPickerApi::recommend);
    }

    /** Picker rows (with the intern's school) of the students rotating in the department (deptId) today, of a type (userType) and name (userName) when sent. */
    private static List<JsonObject> rotating(Req q) {
        String today = RotationApi.today();
        List<JsonObject> out = new ArrayList<>();
        List<String> seen = new ArrayList<>();
        for (JsonObject r : q.table("rotationUsers").find(r -> Store.is(r, "tenantId", q.tenantId()) && Store.is(r, "deptId", q.str("deptId"))
                && RotationApi.day(r, "startRotationTime").compareTo(today) <= 0 && RotationApi.day(r, "endRotationTime").compareTo(today) >= 0)) {
            JsonObject u = q.table("users").get(r.get("userId"));
            if (u == null || seen.contains(Store.str(u, "userId"))) continue;
            if (q.num("userType") != null && !Store.is(u, "userType", q.num("userType"))) continue;
            if (q.str("userName") != null && !String.valueOf(Store.str(u, "userName")).contains(q.str("userName"))) continue;
            seen.add(Store.str(u, "userId"));
            JsonObject p = PickerApi.person(u);
            JsonObject intern = q.table("interns").first(i -> Store.is(i, "tenantId", q.tenantId()) && Store.is(i, "userId", u.get("userId")));
            p.add("schoolName", intern != null ? intern.get("stuSchoolName") : r.get("schoolName"));
            out.add(p);
        }
        return out;
    }

    /** PersonGroupType rows: the types of the department's students today (named by the user_type dictionary), then the teachers (3). */
    private static Object catalogue(Req q) {
        List<Integer> types = new ArrayList<>();
        for (JsonObject p : rotating(q)) if (!types.contains(Store.num(p, "userType"))) types.add(Store.num(p, "userType"));
        JsonArray out = new JsonArray();
        for (Integer t : types) {
            JsonObject d = q.table("dicts").first(x -> Store.is(x, "type", "user_type") && Store.is(x, "code", t));
            if (d != null) out.add(group(Store.str(d, "value"), t));
        }
        out.add(group("带教老师", 3));
        return out;
    }

    private static JsonObject group(String name, int type) {
        JsonObject g = new JsonObject();
        g.addProperty("name", name);
        g.addProperty("type", type);
        return g;
    }

    /** Page of the hospital's staff (no students) of a role (roleId), a department (deptId) and a name (userName) when sent. */
    private static Object staff(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && !Store.is(u, "userType", 4)
                && (q.num("roleId") == null || u.has("roleIds") && u.getAsJsonArray("roleIds").contains(new JsonPrimitive(q.num("roleId"))))
                && (q.num("deptId") == null || Store.is(u, "deptId", q.num("deptId")))
                && (q.str("userName") == null || String.valueOf(Store.str(u, "userName")).contains(q.str("userName")))))
            out.add(PickerApi.person(u));
        return Crud.page(q, out);
    }

    /**
     * RecommendBean of each person sent (userId, isTeacher, activityType): the first teacher shows the sign-in code and
     * writes the record, without a teacher the student who recorded that type least often; in a ward round or medical
     * record the student who reported least often reports. number: the person's activities of that type so far.
     */
    private static Object recommend(Req q) {
        if (q.body == null || !q.body.isJsonArray()) throw new Router.ApiError(1400, "缺少人员列表");
        List<JsonObject> out = new ArrayList<>();
        List<Integer> recorded = new ArrayList<>(), reported = new ArrayList<>();
        for (JsonElement e : q.body.getAsJsonArray()) {
            JsonObject sent = e.getAsJsonObject(), o = new JsonObject();
            Integer id = Store.num(sent, "userId"), type = Store.num(sent, "activityType");
            JsonObject u = q.table("users").get(id);
            if (u == null || !Store.is(u, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "人员不存在");
            List<JsonObject> done = q.table("activities").find(t -> t.has("kind") && Store.is(t, "tenantId", q.tenantId())
                    && Store.is(t, "activityType", type) && t.has("userIds") && t.getAsJsonArray("userIds").contains(new JsonPrimitive(id)));
            recorded.add((int) done.stream().filter(t -> Store.is(t, "examineUser", id)).count());
            reported.add((int) done.stream().filter(t -> t.has("reportUser") && t.getAsJsonArray("reportUser").contains(new JsonPrimitive(id))).count());
            o.addProperty("userId", id);
            o.add("name", u.get("userName"));
            o.add("icon", u.get("icon"));
            o.add("userType", PickerApi.person(u).get("userType"));
            o.addProperty("isTeacher", Store.is(sent, "isTeacher", 1) ? 1 : 0);
            o.addProperty("activityType", type);
            o.addProperty("number", String.valueOf(done.size()));
            for (String f : new String[]{"isCompleted", "isQrCode", "isReport"}) o.addProperty(f, 0);
            out.add(o);
        }
        int recorder = -1, reporter = -1;
        for (int i = 0; i < out.size(); i++) {
            boolean teacher = Store.is(out.get(i), "isTeacher", 1);
            if (teacher && (recorder < 0 || !Store.is(out.get(recorder), "isTeacher", 1))) recorder = i;
            else if (!teacher && (recorder < 0 || !Store.is(out.get(recorder), "isTeacher", 1) && recorded.get(i) < recorded.get(recorder))) recorder = i;
            Integer type = Store.num(out.get(i), "activityType");
            if (!teacher && type != null && (type == TeachingActApi.INSPECT || type == TeachingActApi.MEDICAL_RECORD)
                    && (reporter < 0 || reported.get(i) < reported.get(reporter))) reporter = i;
        }
        if (recorder >= 0) {
            out.get(recorder).addProperty("isCompleted", 1);
            out.get(recorder).addProperty("isQrCode", 1);
        }
        if (reporter >= 0) out.get(reporter).addProperty("isReport", 1);
        return Crud.array(out);
    }

    /**
     * DeptAndPersonBean of one level: id 0 (or none) is the hospital, else a department. ous: the departments under
     * it (a department without parentId sits under the hospital), users: the people of that department, pathNodes:
     * the levels from the hospital down to it.
     */
    private static Object level(Req q) {
        int id = q.num("id") == null ? 0 : q.num("id");
        JsonObject dept = id == 0 ? null : q.table("depts").get(id);
        if (id != 0 && (dept == null || !Store.is(dept, "tenantId", q.tenantId()))) throw new Router.ApiError(1404, "数据不存在");
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject d = dept; d != null; d = Store.num(d, "parentId") == null ? null : q.table("depts").get(Store.num(d, "parentId")))
            chain.add(0, d);
        JsonArray path = new JsonArray(), ous = new JsonArray();
        path.add(node(0, Store.str(q.table("tenants").get(q.tenantId()), "tenanName")));
        chain.forEach(d -> path.add(node(Store.num(d, "id"), Store.str(d, "deptName"))));
        q.table("depts").find(d -> Store.is(d, "tenantId", q.tenantId()) && (id == 0 ? !d.has("parentId") : Store.is(d, "parentId", id)))
                .forEach(d -> ous.add(node(Store.num(d, "id"), Store.str(d, "deptName"))));
        JsonObject o = new JsonObject();
        o.add("ous", ous);
        o.add("users", id == 0 ? new JsonArray() : people(q, u -> Store.is(u, "deptId", id)));
        o.add("pathNodes", path);
        return o;
    }

    /** DeptAndPersonBean of one level of the majors: ous the majors under id (none: the top ones; code, hasChild), pathNodes down to it. */
    private static Object subjects(Req q) {
        Integer id = q.num("id") == null || q.num("id") == 0 ? null : q.num("id");
        List<JsonObject> chain = new ArrayList<>();
        for (JsonObject m = id == null ? null : q.table("majors").get(id); m != null; m = Store.num(m, "parentId") == null ? null : q.table("majors").get(Store.num(m, "parentId")))
            chain.add(0, m);
        if (id != null && chain.isEmpty()) throw new Router.ApiError(1404, "数据不存在");
        JsonArray path = new JsonArray(), ous = new JsonArray();
        path.add(node(0, "全部学科"));
        chain.forEach(m -> path.add(node(Store.num(m, "id"), Store.str(m, "majorName"))));
        q.table("majors").find(m -> id == null ? Store.num(m, "parentId") == null : Store.is(m, "parentId", id))
                .forEach(m -> {
                    JsonObject n = node(Store.num(m, "id"), Store.str(m, "majorName"));
                    n.add("code", m.get("id"));
                    n.addProperty("hasChild", q.table("majors").first(c -> Store.is(c, "parentId", m.get("id"))) != null);
                    ous.add(n);
                });
        JsonObject o = new JsonObject();
        o.add("ous", ous);
        o.add("users", new JsonArray());
        o.add("pathNodes", path);
        return o;
    }

    /** The ids of the departments of the caller's hospital's 教研室 of that id (none for another id). */
    static JsonArray depts(Req q, Integer managementId) {
        JsonObject m = managementId == null ? null : q.table("managements").get(managementId);
        return m != null && Store.is(m, "tenantId", q.tenantId()) && m.has("deptIds") ? m.getAsJsonArray("deptIds") : new JsonArray();
    }

    /** Paper category rows (id, name, hasChild) under parentId: under 0 the hospital's 教研室, under a 教研室 its departments. */
    private static List<JsonObject> categoryRows(Req q, int parentId) {
        List<JsonObject> out = new ArrayList<>();
        if (parentId == 0) for (JsonObject m : q.table("managements").find(m -> Store.is(m, "tenantId", q.tenantId()))) {
            JsonObject n = node(Store.num(m, "id"), Store.str(m, "managementName"));
            n.addProperty("hasChild", depts(q, Store.num(m, "id")).size() > 0);
            out.add(n);
        } else for (JsonElement id : depts(q, parentId)) {
            JsonObject d = q.table("depts").get(id), n = node(Store.num(d, "id"), Store.str(d, "deptName"));
            n.addProperty("hasChild", false);
            out.add(n);
        }
        return out;
    }

    /**
     * DeptAndPersonBean of one level of the paper categories (试卷分类): ous the rows under parentId (none or 0: the
     * 教研室; a department has none under it), pathNodes the levels down to it.
     */
    private static Object categories(Req q) {
        int id = q.num("parentId") == null ? 0 : q.num("parentId");
        JsonObject m = id == 0 ? null : q.table("managements").get(id), d = null;
        if (id != 0 && (m == null || !Store.is(m, "tenantId", q.tenantId()))) {
            m = q.table("managements").first(x -> depts(q, Store.num(x, "id")).contains(new JsonPrimitive(id)));
            d = q.table("depts").get(id);
            if (m == null || d == null) throw new Router.ApiError(1404, "数据不存在");
        }
        JsonArray path = new JsonArray();
        path.add(node(0, "全部分类"));
        if (m != null) path.add(node(Store.num(m, "id"), Store.str(m, "managementName")));
        if (d != null) path.add(node(id, Store.str(d, "deptName")));
        JsonObject o = new JsonObject();
        o.add("ous", Crud.array(d == null ? categoryRows(q, id) : new ArrayList<>()));
        o.add("users", new JsonArray());
        o.add("pathNodes", path);
        return o;
    }

    /** The paper categories (the 教研室 and their departments) whose name holds managementName, as one list. */
    private static Object searchCategories(Req q) {
        String key = q.str("managementName") == null ? "" : q.str("managementName");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : categoryRows(q, 0)) {
            if (Store.str(m, "name").contains(key)) out.add(m);
            for (JsonObject d : categoryRows(q, Store.num(m, "id"))) if (Store.str(d, "name").contains(key)) out.add(d);
        }
        return Crud.array(out);
    }

    private static JsonObject node(Integer id, String name) {
        JsonObject n = new JsonObject();
        n.addProperty("id", id);
        n.addProperty("name", name);
        n.addProperty("depName", name);
        return n;
    }

    /** The caller's hospital's accounts passing the filter, as picker rows. */
    private static JsonArray people(Req q, Predicate<JsonObject> filter) {
        JsonArray out = new JsonArray();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && filter.test(u))) {
            JsonObject p = new JsonObject();
            for (String k : new String[]{"userId", "userName", "mobile", "icon", "deptId", "deptName", "jobNo", "jobTitle"})
                if (u.has(k)) p.add(k, u.get(k));
            out.add(p);
        }
        return out;
    }
}
