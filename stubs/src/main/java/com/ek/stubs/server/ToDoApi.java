// Stand-in for the app's backend: the to-do inbox (ToDoneApi mac/*): what waits for the caller's decision, by kind
// (leave, 销假, clock-in correction, online check, dorm requests, teaching performance, teaching records), its detail,
// and the decision, which changes the stored status of the record it points to through the owning area's own approval.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.function.Function;

public final class ToDoApi implements Router.Area {
    private static final String APPROVAL = "APPROVAL", TRANSACTOR = "TRANSACTOR";
    private static final Set<String> DORM_ROLES = Set.of("dorm_admin_hos", "admin_hos", "super_admin_hos");

    private interface Decision {
        void decide(Req q, JsonObject record, int result, String opinion);
    }

    /**
     * One kind of to-do. Its approvalId is base + the record's id; the dorm requests keep the record's own id (base 0),
     * which the dorm module's rejection page sends on to DormApi. labels: caption, field of the record.
     */
    private record Kind(String code, String name, String shortName, String flow, int base, String table, String userField,
                        String time, Function<Req, List<JsonObject>> pending, String[][] labels, Decision decision) {
    }

    private static final List<Kind> KINDS = List.of(
            new Kind("Leave", "请假审批", "假", APPROVAL, 100_000, "leaves", "sysUserId", "createTime",
                    q -> staff(q) ? q.table("leaves").find(l -> mine(q, l) && Store.is(l, "result", LeaveApi.PENDING)
                            && !Store.is(l, "sysUserId", q.userId())) : List.of(),
                    new String[][]{{"请假类型", "leaveTypeDictName"}, {"开始时间", "startLeaveTime"}, {"结束时间", "endLeaveTime"},
                            {"请假天数", "days"}, {"请假原因", "reason"}},
                    (q, r, result, opinion) -> LeaveApi.approve(q, Store.str(r, "id"), result, opinion)),
            new Kind("Back_Leave", "销假", "销", TRANSACTOR, 200_000, "leaves", "sysUserId", "createTime",
                    q -> staff(q) ? q.table("leaves").find(l -> mine(q, l) && Store.is(l, "result", LeaveApi.APPROVED)
                            && Store.is(l, "leaveBackResult", LeaveApi.WAIT_CANCEL) && !Store.is(l, "sysUserId", q.userId())) : List.of(),
                    new String[][]{{"请假类型", "leaveTypeDictName"}, {"开始时间", "startLeaveTime"}, {"结束时间", "endLeaveTime"}, {"请假天数", "days"}},
                    (q, r, result, opinion) -> {
                        if (result != 1) throw new Router.ApiError(1400, "销假不能驳回");
                        LeaveApi.approve(q, Store.str(r, "id"), 3, opinion);
                    }),
            new Kind("Repair_Clock_Apply", "补卡审批", "补", APPROVAL, 300_000, "attendanceRepairs", "userId", "createTime",
                    q -> staff(q) ? q.table("attendanceRepairs").find(r -> mine(q, r) && Store.is(r, "repairStatus", 1)
                            && !Store.is(r, "userId", q.userId())) : List.of(),
                    new String[][]{{"补卡时间", "repairDate"}, {"科室", "deptName"}, {"补卡理由", "reason"}},
                    (q, r, result, opinion) -> AttendanceApi.approveRepair(q, r.get("id"), result == 1)),
            new Kind("Online_Check", "在线抽查", "查", APPROVAL, 400_000, "inspectTasks", "userId", "inspectTime",
                    q -> q.table("inspectTasks").find(t -> Store.is(t, "inspectTeacherId", q.userId()) && Store.is(t, "submitStatus", 2)
                            && Store.is(t, "approvalResult", 1)),
                    new String[][]{{"抽查时间", "strInspectTime"}, {"科室", "deptName"}, {"备注", "remarks"}},
                    (q, r, result, opinion) -> AttendanceApi.approveInspectTask(q, r.get("id"), result == 1)),
            dorm("Change_Dorm", "转宿审批", "转", 1),
            dorm("Adjust_Dorm", "调宿审批", "调", 2),
            dorm("Exit_Dorm", "退宿审批", "退", 3),
            new Kind("Apply_Dorm", "住宿申请", "宿", APPROVAL, 500_000, "dormUsers", "userId", "createTime",
                    q -> dormKeeper(q) ? q.table("dormUsers").find(u -> mine(q, u) && Store.is(u, "status", 1)) : List.of(),
                    new String[][]{{"学号", "stuNumber"}, {"专业", "major"}, {"入住时间", "checkInTime"}, {"结束时间", "endTime"}},
                    (q, r, result, opinion) -> {
                        JsonArray ids = new JsonArray();
                        ids.add(r.get("userId"));
                        q.params.add("userIds", ids);
                        q.params.addProperty("passOrReject", result == 1 ? "2" : "3");
                        q.params.addProperty("rejectReason", opinion);
                        DormApi.approveRegistration(q);
                    }),
            new Kind("Teaching_Performance", "绩效审批", "绩", APPROVAL, 600_000, "perTasks", null, "createTime",
                    q -> staff(q) ? q.table("perTasks").find(t -> {
                        JsonObject p = report(q, t);
                        return p != null && mine(q, p) && Store.is(p, "userStatus", 2) && !Store.is(p, "userId", q.userId());
                    }) : List.of(),
                    new String[][]{{"上报名称", "reportName"}, {"上报时间", "createTime"}},
                    (q, r, result, opinion) -> {
                        JsonObject p = report(q, r);
                        p.addProperty("userStatus", result == 1 ? 3 : 4);
                        p.addProperty("approvalOpinion", opinion);
                    }),
            teaching("Teach_Inspect", "教学查房", "查"),
            teaching("Teach_Department_Lecture", "科室小讲课", "讲"),
            teaching("Teach_Medical_Record", "教学病历", "病"),
            teaching("Teach_Entrance_Education", "入科教育", "入"));

    /**
     * Teaching records of one kind (TeachingActApi.component) that 活动审批 holds for the caller: submitted, waiting,
     * recorded by someone else. The decision is 活动审批's; a refusal names the points ticked in refuseItemRequest.
     */
    private static Kind teaching(String code, String name, String shortName) {
        return new Kind(code, name, shortName, APPROVAL, 700_000, "activities", "examineUser", "recordTime",
                q -> staff(q) ? q.table("activities").find(t -> mine(q, t) && Store.is(t, "submitStatus", 1) && Store.is(t, "activityIsApproval", 1)
                        && Store.is(t, "isApproval", 0) && !Store.is(t, "examineUser", q.userId()) && code.equals(TeachingActApi.component(t))) : List.of(),
                new String[][]{{"活动主题", "teachHeadline"}, {"主讲老师", "teachName"}, {"活动地点", "address"}, {"提交时间", "recordTime"}},
                (q, r, result, opinion) -> {
                    JsonArray items = new JsonArray();
                    JsonElement sent = q.params.get("refuseItemRequest");
                    if (result == 2 && sent != null && sent.isJsonObject() && sent.getAsJsonObject().has("refuseItemList"))
                        for (JsonElement i : sent.getAsJsonObject().getAsJsonArray("refuseItemList"))
                            if (Store.is(i.getAsJsonObject(), "isSelect", 1) || Store.is(i.getAsJsonObject(), "isSelected", true)) items.add(i.getAsJsonObject().get("id"));
                    q.params.add("taskId", r.get("id"));
                    q.params.add("item", items);
                    q.params.addProperty("reason", opinion);
                    TeachingActApi.approve(q);
                });
    }

    private static Kind dorm(String code, String name, String shortName, int transferType) {
        return new Kind(code, name, shortName, APPROVAL, 0, "dormAdjustments", "userId", "adjustTime",
                q -> dormKeeper(q) ? q.table("dormAdjustments").find(a -> mine(q, a) && Store.is(a, "status", 1)
                        && Store.is(a, "transferType", transferType)) : List.of(),
                new String[][]{{"申请时间", "adjustTime"}, {"申请原因", "accommodationReason"}, {"开始日期", "startDate"}, {"结束日期", "endDate"}},
                (q, r, result, opinion) -> {
                    JsonArray ids = new JsonArray();
                    ids.add(r.get("id"));
                    q.params.add("taskId", ids);
                    DormApi.approveAdjust(q);
                });
    }

    @Override
    public void register(Router r) {
        r.get("mac/macApprovalWait/leftMenuApp", ToDoApi::menu);
        r.post("mac/macApprovalWaitProcess/menuDetailTask", ToDoApi::list);
        r.post("mac/macApprovalWaitProcess/todoDetail", ToDoApi::detail);
        r.post("mac/macApprovalWait/approvalAdjust", ToDoApi::decide);
        r.post("mac/macApprovalWait/getRefuseItem", ToDoApi::refuseItems);
    }

    private static boolean mine(Req q, JsonObject r) {
        return !r.has("tenantId") || Store.is(r, "tenantId", q.tenantId());
    }

    /** Staff decide on students' requests; students have nothing to approve here. */
    private static boolean staff(Req q) {
        return !Store.is(q.user(), "userType", 4);
    }

    private static boolean dormKeeper(Req q) {
        JsonObject role = q.role();
        return role != null && DORM_ROLES.contains(Store.str(role, "code"));
    }

    /** The performance report an approval task belongs to (userStatus 2 审核中, 3 已通过, 4 未通过). */
    private static JsonObject report(Req q, JsonObject task) {
        return q.table("perReports").first(p -> Store.is(p, "taskId", task.get("id")));
    }

    private static Kind kind(String code) {
        for (Kind k : KINDS) if (k.code.equals(code)) return k;
        return null;
    }

    /** The requester (a row of users) of a record. */
    private static JsonObject applicant(Req q, Kind k, JsonObject r) {
        JsonElement id = k.userField == null ? report(q, r).get("userId") : r.get(k.userField);
        JsonObject u = q.table("users").get(id);
        return u == null ? new JsonObject() : u;
    }

    /** ToDoneLeftMenu: the kinds with something waiting, with how many. */
    private static Object menu(Req q) {
        JsonArray out = new JsonArray();
        for (Kind k : KINDS) {
            int sum = k.pending.apply(q).size();
            if (sum == 0) continue;
            JsonObject m = new JsonObject();
            m.addProperty("code", k.code);
            m.addProperty("approvalTypeName", k.name);
            m.addProperty("approvalTypeAppName", k.name);
            m.addProperty("appTypeName", k.shortName);
            m.addProperty("iconUrl", "");
            m.addProperty("sum", sum);
            out.add(m);
        }
        return out;
    }

    /** Page of one kind's waiting records (TranslateCourseBean), newest first; userName narrows by the requester's name. */
    private static Object list(Req q) {
        Kind k = kind(q.str("code"));
        List<JsonObject> rows = new ArrayList<>();
        if (k != null) {
            String name = q.str("userName");
            for (JsonObject r : k.pending.apply(q)) {
                JsonObject u = applicant(q, k, r);
                if (name == null || String.valueOf(Store.str(u, "userName")).contains(name)) rows.add(item(q, k, r, u));
            }
            rows.sort((a, b) -> String.valueOf(Store.str(b, "approvalTime")).compareTo(String.valueOf(Store.str(a, "approvalTime"))));
        }
        return Crud.page(q, rows);
    }

    private static JsonObject item(Req q, Kind k, JsonObject r, JsonObject u) {
        JsonObject source = k.userField == null ? report(q, r) : r, o = new JsonObject();
        o.add("taskId", r.get("id"));
        o.addProperty("approvalId", k.base + Store.num(r, "id"));
        o.add("userId", u.get("userId"));
        o.add("userName", u.get("userName"));
        o.add("icon", u.get("icon"));
        o.addProperty("typeName", k.name);
        o.addProperty("flowType", k.flow);
        o.add("leaveTypeDictName", r.get("leaveTypeDictName"));
        o.add("activityType", r.get("activityType"));
        o.addProperty("approvalTime", Store.str(r, k.time));
        o.addProperty("approvalResult", 0);
        JsonArray labels = new JsonArray();
        for (String[] l : k.labels) {
            String v = Store.str(source, l[1]);
            if (v == null) v = Store.str(r, l[1]);
            if (v == null) continue;
            JsonObject label = new JsonObject();
            label.addProperty("type", 1);
            label.addProperty("left", l[0]);
            label.addProperty("right", v);
            labels.add(label);
        }
        o.add("showDetails", labels);
        return o;
    }

    /** ToDoneDetail of a record: the record (todoDetail) and its steps (macApprovalWaitProcesses), the decision waiting or made. */
    private static Object detail(Req q) {
        Kind k = kind(q.str("code"));
        JsonObject r = k == null ? null : q.table(k.table).get(q.str("taskId"));
        boolean pending = r != null && k.pending.apply(q).contains(r);
        // one no longer waiting for the caller is still shown to its requester and the hospital's staff (their lists' details)
        if (r == null || !pending && !(mine(q, r) && (staff(q) || Store.is(applicant(q, k, r), "userId", q.userId()))))
            throw new Router.ApiError(1404, "待办不存在或已处理");
        JsonObject u = applicant(q, k, r), d = item(q, k, r, u), o = new JsonObject();
        d.add("infoFirst", u.get("deptName"));
        d.addProperty("infoSecond", Store.is(u, "userType", 4) ? "学生" : "职工");
        if (r.has("days")) d.addProperty("leaveDays", Store.str(r, "days") + "天");
        o.add("todoDetail", d);
        JsonArray steps = new JsonArray();
        if (k.table.equals("activities")) q.table("activityApprovals").find(p -> Store.is(p, "taskId", r.get("id"))).forEach(steps::add);
        else steps.add(step("申请人", u.get("userName"), "发起申请", 1, Store.str(r, k.time)));
        JsonObject role = q.role();
        if (pending) steps.add(step(role == null ? "" : Store.str(role, "roleName"), q.user().get("userName"), TRANSACTOR.equals(k.flow) ? "待处理" : "待审批", 0, null));
        else if (r.has("firstCheckUserName")) steps.add(step("审批人", r.get("firstCheckUserName"), Store.is(r, "leaveBackResult", LeaveApi.REJECTED)
                ? "已驳回" : "已通过", Store.is(r, "leaveBackResult", LeaveApi.REJECTED) ? 3 : 1, Store.str(r, "firstCheckTime")));
        o.add("macApprovalWaitProcesses", steps);
        return o;
    }

    private static JsonObject step(String roleName, JsonElement userName, String result, int resultCode, String time) {
        JsonObject s = new JsonObject();
        s.addProperty("roleName", roleName);
        s.add("approvalUserName", userName);
        s.addProperty("approvalResultStr", result);
        s.addProperty("approvalResult", resultCode);
        s.addProperty("approvalTime", time);
        return s;
    }

    /** The kind of the record that approvalId names, waiting for the caller. */
    private static Kind waiting(Req q, Integer approvalId) {
        for (Kind c : KINDS) {
            if (approvalId == null || approvalId < c.base || approvalId >= c.base + 100_000) continue;
            JsonObject found = q.table(c.table).get(approvalId - c.base);
            if (found != null && c.pending.apply(q).contains(found)) return c;
        }
        throw new Router.ApiError(1404, "待办不存在或已处理");
    }

    /** TeachApproveItemBean of a teaching record waiting for the caller (approvalProcessId): the points a refusal can name. */
    private static Object refuseItems(Req q) {
        if (!waiting(q, q.num("approvalProcessId")).table.equals("activities")) throw new Router.ApiError(1404, "待办不存在或已处理");
        JsonObject o = new JsonObject();
        o.addProperty("isLoginUserApproval", 1);
        o.addProperty("required", 1);
        o.add("refuseItemList", Crud.array(q.table("approvalItems").all()));
        return o;
    }

    /**
     * approvalResult 1 agrees, 2 rejects (with an opinion); each approvalId must be waiting for the caller. The decision
     * goes to the record's own area, which stores the new status.
     */
    private static Object decide(Req q) {
        Integer result = q.num("approvalResult");
        String opinion = q.str("approvalOpinion");
        if (result == null || result != 1 && result != 2) throw new Router.ApiError(1400, "审批结果不正确");
        if (result == 2 && opinion == null) throw new Router.ApiError(1400, "请输入驳回原因");
        JsonElement ids = q.params.get("taskId");
        if (ids == null || !ids.isJsonArray() || ids.getAsJsonArray().size() == 0) throw new Router.ApiError(1400, "请选择待办");
        List<Kind> kinds = new ArrayList<>();
        List<JsonObject> records = new ArrayList<>();
        for (JsonElement id : ids.getAsJsonArray()) {
            Kind k = waiting(q, id.getAsInt());
            kinds.add(k);
            records.add(q.table(k.table).get(id.getAsInt() - k.base));
        }
        for (int i = 0; i < records.size(); i++) {
            kinds.get(i).decision.decide(q, records.get(i), result, opinion);
            if (opinion != null) records.get(i).add("approvalOpinion", new JsonPrimitive(opinion));
        }
        q.message = result == 1 ? "审批通过" : "已驳回";
        return null;
    }
}
