// Stand-in for the app's backend: research output reports (personmanager ScientificApi): the report types with
// the caller's counts, each type's items (paged), the drop-down dictionaries and filling notes of a type, and an
// item's draft / submit / edit / delete and its approval progress.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

public final class ScientificApi implements Router.Area {
    /** scientificItems.approvalResult: 0 draft (待提交), 1 in approval, 2 refused, 3 passed. */
    static final int DRAFT = 0, APPROVING = 1, REFUSED = 2, PASSED = 3;

    @Override
    public void register(Router r) {
        r.get("performance/api/item/getAppItemEnumList", ScientificApi::types);
        r.post("performance/api/item/getItemList", q -> Crud.page(q, mine(q, i -> Store.is(i, "projectId", q.str("projectId"))
                && (q.str("type") == null || !i.has("type") || Store.is(i, "type", q.str("type"))))));
        r.post("performance/api/item/queryItemDict", q -> forProject(q, "scientificDicts"));
        r.post("performance/api/item/getItemIllustrate", q -> forProject(q, "scientificExplains"));
        r.post("performance/api/item/getItemDetail", ScientificApi::item);
        r.post("performance/api/item/addItem", q -> save(q, null));
        r.post("performance/api/item/updateItem", q -> save(q, item(q)));
        r.post("performance/api/item/queryProcess", q -> {
            JsonObject item = item(q);
            return item.has("process") ? item.get("process") : new JsonArray();
        });
        r.add("DELETE", "performance/api/item/deleteItme/{itemId}", q -> {
            JsonObject item = item(q);
            if (!Store.is(item, "approvalResult", DRAFT)) throw new Router.ApiError(1409, "只能删除待提交的成果");
            items(q).delete(item.get("itemId"));
            q.message = "删除成功";
            return null;
        });
    }

    private static Store.Table items(Req q) {
        return q.store().table("scientificItems", "itemId");
    }

    /** The caller's items passing the filter, newest first. */
    private static List<JsonObject> mine(Req q, java.util.function.Predicate<JsonObject> p) {
        List<JsonObject> out = items(q).find(i -> Store.is(i, "userId", q.userId()) && p.test(i));
        out.sort((a, b) -> Integer.compare(Store.num(b, "itemId"), Store.num(a, "itemId")));
        return out;
    }

    /** The caller's item named by itemId. */
    private static JsonObject item(Req q) {
        JsonObject i = items(q).get(q.str("itemId"));
        if (i == null || !Store.is(i, "userId", q.userId())) throw new Router.ApiError(1404, "数据不存在");
        return i;
    }

    /** ScientificModel: the report types with the caller's item count, and how many of the items passed. */
    private static Object types(Req q) {
        JsonArray types = new JsonArray();
        for (JsonObject t : q.table("scientificTypes").all()) {
            JsonObject o = t.deepCopy();
            o.addProperty("count", mine(q, i -> Store.is(i, "projectId", Store.str(t, "code"))).size());
            types.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("project_pass_count", mine(q, i -> Store.is(i, "approvalResult", PASSED)).size());
        o.add("scientific_achievement", types);
        return o;
    }

    /** The row of a per-type table for the posted projectId (an empty object for a type without one). */
    private static Object forProject(Req q, String table) {
        JsonObject row = q.table(table).first(x -> Store.is(x, "projectId", q.str("projectId")));
        return row == null ? new JsonObject() : row;
    }

    /**
     * ScientificListBean as sent: isApproval 0 keeps a draft, 1 submits it for approval (a name and at least one
     * proof file needed). Only drafts can be changed. Result: the item's id.
     */
    private static Object save(Req q, JsonObject old) {
        if (old != null && !Store.is(old, "approvalResult", DRAFT)) throw new Router.ApiError(1409, "审批中或已审批的成果不能修改");
        JsonObject row = q.body.getAsJsonObject().deepCopy();
        boolean submit = Store.is(row, "isApproval", 1);
        if (Store.str(row, "projectId") == null) throw new Router.ApiError(1400, "缺少参数：projectId");
        if (submit && Store.str(row, "itemName") == null) throw new Router.ApiError(1400, "请输入名称");
        if (submit && (!row.has("fileList") || row.getAsJsonArray("fileList").size() == 0)) {
            throw new Router.ApiError(1400, "图片、文件至少上传一项");
        }
        row.remove("itemId");
        row.addProperty("userId", q.userId());
        row.add("userName", q.user().get("userName"));
        row.addProperty("tenantId", q.tenantId());
        row.add("strLevel", row.get("level"));
        row.addProperty("approvalResult", submit ? APPROVING : DRAFT);
        row.addProperty("updateTime", PersonManagerApi.today());
        if (submit) {
            JsonArray process = new JsonArray();
            JsonObject applied = new JsonObject();
            applied.add("approvalUserName", q.user().get("userName"));
            applied.addProperty("approvalResultStr", "提交");
            applied.addProperty("approvalResult", 1);
            applied.addProperty("approvalTime", PersonManagerApi.today());
            process.add(applied);
            JsonObject next = new JsonObject();
            next.addProperty("roleName", "科教科");
            next.addProperty("approvalResultStr", "审批中");
            next.addProperty("approvalResult", 0);
            process.add(next);
            row.add("process", process);
        }
        JsonObject saved;
        if (old == null) {
            row.addProperty("createTime", PersonManagerApi.today());
            saved = items(q).insert(row);
        } else {
            row.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
            saved = old;
        }
        q.message = submit ? "提交成功" : "保存成功";
        return saved.get("itemId");
    }
}
