// Stand-in for the app's backend: the approval centre (ApproveCenterApi): approval templates (list, add, edit,
// details, enable/disable, copy, delete), their process (simple steps or conditions) and the dictionaries the
// template screens read (types, icons, assignee types, condition options, role groups, the admins to pick).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class ApproveApi implements Router.Area {
    /** The template's process is a set of conditions (RoleUtils.condition_process_code). */
    static final String CONDITION = "APP_FLOW_CONDITION";
    private static final Crud APPROVALS = Crud.of("approvals").id("approvalId");

    @Override
    public void register(Router r) {
        r.post("mac/approval/list", q -> {
            JsonArray out = new JsonArray();
            Crud.of("approvals").orderBy("updateTime", true).rows(q).forEach(a -> out.add(withUrl(q, a)));
            return out;
        });
        r.post("mac/approval/approvalDetails", q -> withUrl(q, APPROVALS.one(q)));
        r.post("mac/approval/addApproval", q -> save(q, null));
        r.post("auth/api/flow/managers", q -> { // the staff (not students) a template's admins are picked from
            JsonArray out = new JsonArray();
            q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && !Store.is(u, "userType", 4)
                    && (q.str("userName") == null || String.valueOf(Store.str(u, "userName")).contains(q.str("userName")))).forEach(u -> out.add(AttendanceApi.person(u)));
            return out;
        });
        r.post("mac/approval/publishMacApproval", q -> save(q, APPROVALS.one(q)));
        r.post("mac/approval/setApprovalStatus", ApproveApi::toggle);
        r.post("mac/approval/copyApproval", ApproveApi::copy);
        r.post("mac/approval/deleteApprovalById", ApproveApi::delete);
        r.post("mac/approvalDict/approvalTypeList", q -> Crud.array(q.table("approvalTypes").all()));
        r.post("mac/approvalDict/dictItem", q -> Crud.array(q.table("approvalIcons").all()));
        r.post("mac/approvalDict/getFlowUserType", ApproveApi::userTypes);
        r.post("mac/condition/getConditionOptions", ApproveApi::conditionOptions);
        r.post("auth/role/approvalRoleList", ApproveApi::roleGroups);
        r.post("mac/flow/getSimpleFlow", q -> Crud.array(flows(q, "approvalSteps", APPROVALS.one(q))));
        r.post("mac/flow/saveSimpleFlow", q -> saveFlows(q, "approvalSteps", "children", null));
        r.post("mac/flow/saveConditionFlow", q -> saveFlows(q, "approvalConditions", "conditionChildList", CONDITION));
        r.get("mac/flow/view/{approvalId}", ApproveApi::view).open();
    }

    private static JsonObject touch(JsonObject row) {
        row.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        return row;
    }

    /**
     * ApproveMenuBean as sent (add: a new enabled template; edit: the fields sent replace the stored ones). The
     * admins' names are kept as approvalAdmin for the list. Result: the template id (the app opens its process).
     */
    private static Object save(Req q, JsonObject old) {
        JsonObject row = q.body.getAsJsonObject().deepCopy();
        row.remove("approvalId");
        if (old == null) {
            row.remove("id");
            row.addProperty("status", 1);
            row.addProperty("delFlag", 0);
            row.addProperty("hospitalId", q.tenantId());
            row.addProperty("tenantId", q.tenantId());
            row.addProperty("createTime", touch(new JsonObject()).get("updateTime").getAsString());
        } else row.add("id", old.get("id"));
        StringBuilder admins = new StringBuilder();
        if (row.has("processManagers")) for (JsonElement m : row.getAsJsonArray("processManagers")) {
            String name = Store.str(m.getAsJsonObject(), "userName");
            if (name != null) admins.append(admins.length() == 0 ? "" : ",").append(name);
        }
        row.addProperty("approvalAdmin", admins.toString());
        JsonObject saved = q.table("approvals").save(touch(row));
        if (old == null) saved.addProperty("approvalNo", "SP" + Store.str(saved, "id"));
        q.message = "保存成功";
        return saved.get("id");
    }

    /** 启用 / 停用: status 1 ↔ 0. */
    private static Object toggle(Req q) {
        JsonObject row = APPROVALS.one(q);
        row.addProperty("status", Store.is(row, "status", 1) ? 0 : 1);
        touch(row);
        return null;
    }

    /** A new template with the same settings and process, named "<name>副本". */
    private static Object copy(Req q) {
        JsonObject old = APPROVALS.one(q), row = old.deepCopy();
        row.remove("id");
        row.addProperty("approvalName", Store.str(old, "approvalName") + "副本");
        row.addProperty("createTime", touch(row).get("updateTime").getAsString());
        JsonObject copy = q.table("approvals").insert(row);
        copy.addProperty("approvalNo", "SP" + Store.str(copy, "id"));
        for (String t : new String[]{"approvalSteps", "approvalConditions"})
            for (JsonObject f : flows(q, t, old)) {
                JsonObject c = f.deepCopy();
                c.remove("id");
                c.add("approvalId", copy.get("id"));
                q.table(t).insert(c);
            }
        q.message = "复制成功";
        return null;
    }

    private static Object delete(Req q) {
        JsonObject row = APPROVALS.one(q);
        q.table("approvals").delete(row.get("id"));
        q.table("approvalSteps").deleteWhere(f -> Store.is(f, "approvalId", row.get("id")));
        q.table("approvalConditions").deleteWhere(f -> Store.is(f, "approvalId", row.get("id")));
        q.message = "删除成功";
        return null;
    }

    /** The process rows of one template (steps or conditions), in process order. */
    private static List<JsonObject> flows(Req q, String table, JsonObject approval) {
        List<JsonObject> out = q.table(table).find(f -> Store.is(f, "approvalId", approval.get("id")));
        out.sort((a, b) -> Integer.compare(Store.num(a, "flowPriority"), Store.num(b, "flowPriority")));
        return out;
    }

    /**
     * Replaces the template's process by the list sent under listKey, numbered in the order sent; new steps (the
     * app gives them negative ids) get real ids. A simple process drops any conditions and the other way round.
     */
    private static Object saveFlows(Req q, String table, String listKey, String type) {
        JsonObject approval = APPROVALS.one(q);
        JsonElement list = q.params.get(listKey);
        if (list == null || !list.isJsonArray()) throw new Router.ApiError(1400, "缺少参数：" + listKey);
        for (String t : new String[]{"approvalSteps", "approvalConditions"})
            q.table(t).deleteWhere(f -> Store.is(f, "approvalId", approval.get("id")));
        int priority = 0;
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject f = e.getAsJsonObject().deepCopy();
            if (Store.num(f, "id") == null || Store.num(f, "id") < 1) f.remove("id");
            f.add("approvalId", approval.get("id"));
            f.addProperty("flowPriority", ++priority);
            q.table(table).insert(f);
        }
        approval.addProperty("flowConditionType", type);
        touch(approval);
        q.message = "提交成功";
        return null;
    }

    /** A template as the app reads it: a conditional process links to its H5 page (flowUrl). */
    private static JsonObject withUrl(Req q, JsonObject approval) {
        JsonObject o = approval.deepCopy();
        if (CONDITION.equals(Store.str(o, "flowConditionType")))
            o.addProperty("flowUrl", q.server.baseUrl() + "mac/flow/view/" + Store.str(o, "id"));
        return o;
    }

    /** The H5 page of a conditional process: each condition with its steps. */
    private static Object view(Req q) {
        JsonObject approval = q.table("approvals").get(q.str("approvalId"));
        if (approval == null) throw new Router.ApiError(1404, "数据不存在");
        StringBuilder h = new StringBuilder("<html><body><h3>").append(Store.str(approval, "approvalName")).append("</h3>");
        for (JsonObject c : flows(q, "approvalConditions", approval)) {
            h.append("<h4>").append(Store.str(c, "flowName")).append("</h4><ol>");
            if (c.has("children")) for (JsonElement s : c.getAsJsonArray("children"))
                h.append("<li>").append(Store.str(s.getAsJsonObject(), "flowName")).append("：")
                        .append(Store.str(s.getAsJsonObject(), "assignedName")).append("</li>");
            h.append("</ol>");
        }
        return new Req.Raw("text/html;charset=UTF-8", h.append("</body></html>").toString().getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Assignee types (ApproveIconBean) for a step type flowType (APPROVAL, TRANSACTOR, CC) of a template type
     * businessType: rows whose flowTypes name it and, where given, whose approvalCodes name the template type.
     */
    private static Object userTypes(Req q) {
        return offered(q.table("flowUserTypes").all(), "flowTypes", q.str("flowType"), q.str("businessType"));
    }

    /** Conditions a template's process can branch on: the submitter's role, and for leave templates the leave type and length. */
    private static Object conditionOptions(Req q) {
        return offered(q.table("conditionOptions").all(), null, null, Store.str(APPROVALS.one(q), "approvalCode"));
    }

    /** The dictionary rows whose list field (if the row has it) names value and whose approvalCodes (if any) name code. */
    private static JsonArray offered(List<JsonObject> rows, String field, String value, String code) {
        JsonArray out = new JsonArray();
        for (JsonObject row : rows) {
            if (field != null && value != null && row.has(field) && !row.getAsJsonArray(field).contains(new JsonPrimitive(value))) continue;
            if (code != null && row.has("approvalCodes") && !row.getAsJsonArray("approvalCodes").contains(new JsonPrimitive(code))) continue;
            JsonObject o = row.deepCopy();
            o.remove("approvalCodes");
            if (field != null) o.remove(field);
            out.add(o);
        }
        return out;
    }

    /**
     * RoleGroupNode list: each group of approvalRoleGroups with its stored roles as treeList; a group with flowTypes
     * is offered only for those uses (submit_approval: Submitter, APPROVAL, TRANSACTOR, CC).
     */
    private static Object roleGroups(Req q) {
        JsonArray out = offered(q.table("approvalRoleGroups").all(), "flowTypes", q.str("submit_approval"), null);
        for (JsonElement g : out) {
            JsonArray roles = new JsonArray();
            for (JsonElement id : g.getAsJsonObject().remove("roleIds").getAsJsonArray()) {
                JsonObject role = q.table("roles").get(id), node = new JsonObject();
                if (role == null) continue;
                node.add("roleId", role.get("roleId"));
                node.add("roleName", role.get("roleName"));
                roles.add(node);
            }
            g.getAsJsonObject().add("treeList", roles);
        }
        return out;
    }
}
