// Stand-in for the app's backend: the shared person picker (CommenApi requestDeptAndPerson / requestDeptUser): the
// hospital's departments level by level with their people, and a people search by name; the same picker's subject
// tree (requestProfession: the majors level by level) and its search of the managing departments by name.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        r.post("auth/api/manage/selectManageList", q -> Crud.array(q.table("managements").find(m -> Store.is(m, "tenantId", q.tenantId())
                && (q.str("manageName") == null || Store.str(m, "managementName").contains(q.str("manageName"))))));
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
