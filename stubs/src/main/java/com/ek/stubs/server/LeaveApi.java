// Stand-in for the app's backend: leave requests (attendance AttendanceApi approval/leaveType, approval/leaveStu:
// request, list, revoke, approve / reject / 销假) and the leave-hospital / return-hospital registrations of an
// approved leave (approval/leaveStatisticsStu), with the dictionary list they pick transport from (base/dict/list).
package com.ek.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class LeaveApi implements Router.Area {
    /** LeaveEntity.result: pending, approved, closed (leaveBackResult says how). */
    static final int PENDING = 1, APPROVED = 2, CLOSED = 3;
    /** LeaveEntity.leaveBackResult: rejected, 已销假, revoked, approved and waiting for 销假. */
    static final int REJECTED = 2, CANCELLED = 3, REVOKED = 5, WAIT_CANCEL = 6;

    @Override
    public void register(Router r) {
        r.get("approval/leaveType/getLeaveTypeList", q -> Crud.array(Crud.of("leaveTypes").rows(q)));
        r.post("approval/leaveType/getFieldByTypeId", q -> type(q, q.str("leaveTypeId")));
        r.post("approval/leaveStu/saveApplyFor", LeaveApi::apply);
        r.post("approval/leaveStu/list", LeaveApi::list);
        r.post("approval/leaveStu/revocation", LeaveApi::revoke);
        r.post("approval/leaveStu/approval", q -> approve(q, q.str("leaveApprovalId"), q.num("approvalResult"), q.str("approvalOpinion")));
        r.post("base/dict/list", q -> Crud.page(q, q.table("dicts").find(d -> Store.is(d, "type", q.str("type")))));
        r.get("approval/leaveStatisticsStu/selectStatus", LeaveApi::hospitalStatus);
        r.get("approval/leaveStatisticsStu/getOutTime", LeaveApi::timeDiff);
        r.post("approval/leaveStatisticsStu/add", LeaveApi::leaveHospital);
        r.get("approval/leaveStatisticsStu/update", LeaveApi::returnHospital);
        r.post("approval/leaveStatisticsStu/queryList", LeaveApi::hospitalList);
    }

    private static JsonObject type(Req q, String id) {
        JsonObject t = q.table("leaveTypes").get(id);
        if (t == null) throw new Router.ApiError(1400, "请假类型不存在");
        return t;
    }

    /** A new pending request of the caller: a known type, start before end, place / proof where the type asks. */
    private static Object apply(Req q) {
        JsonObject type = type(q, q.str("leaveTypeDictId"));
        LocalDateTime start = AttendanceApi.time(q.str("startLeaveTime")), end = AttendanceApi.time(q.str("endLeaveTime"));
        if (start == null || end == null) throw new Router.ApiError(1400, "请选择请假时间");
        if (!start.isBefore(end)) throw new Router.ApiError(1400, "开始时间必须小于结束时间");
        if (q.str("reason") == null) throw new Router.ApiError(1400, "请输入请假原因");
        if (Store.is(type, "isPlace", 1) && q.str("place") == null) throw new Router.ApiError(1400, "请输入外出地点");
        if (Store.is(type, "isFile", 1) && q.str("annex") == null) throw new Router.ApiError(1400, "请上传证明");
        for (JsonObject l : q.table("leaves").find(l -> Store.is(l, "sysUserId", q.userId())
                && (Store.is(l, "result", PENDING) || Store.is(l, "result", APPROVED))))
            if (start.isBefore(AttendanceApi.time(Store.str(l, "endLeaveTime"))) && AttendanceApi.time(Store.str(l, "startLeaveTime")).isBefore(end))
                throw new Router.ApiError(1409, "该时间段已有请假申请");
        JsonObject row = new JsonObject();
        for (String k : new String[]{"startLeaveTime", "endLeaveTime", "days", "hours", "reason", "annex", "place", "remark"})
            row.add(k, q.params.get(k));
        JsonObject u = q.user();
        row.add("leaveTypeDictId", type.get("id"));
        row.add("leaveTypeDictName", type.get("value"));
        row.addProperty("tenantId", q.tenantId());
        row.addProperty("sysUserId", q.userId());
        row.add("sysUserName", u.get("userName"));
        row.add("icon", u.get("icon"));
        row.add("deptId", u.get("deptId"));
        row.add("deptName", u.get("deptName"));
        JsonObject intern = q.table("interns").first(i -> Store.is(i, "userId", q.userId()));
        if (intern != null) {
            row.add("schoolName", intern.get("stuSchoolName"));
            row.add("stuMajor", intern.get("stuMajor"));
        }
        row.addProperty("createTime", AttendanceApi.now());
        row.addProperty("result", PENDING);
        JsonObject leave = q.table("leaves").insert(row);
        leave.add("approvalId", leave.get("id"));
        q.message = "提交成功";
        return leave.get("id");
    }

    /**
     * Without listType: the caller's own requests. With it (the managers' tabs): the tenant's requests, "1" pending,
     * "2" approved, "3" closed, "4" approved and waiting for 销假; stuName narrows by name. Newest first, paged.
     */
    private static Object list(Req q) {
        String type = q.str("listType"), name = q.str("stuName");
        List<JsonObject> rows = q.table("leaves").find(l -> Store.is(l, "tenantId", q.tenantId())
                && (type == null ? Store.is(l, "sysUserId", q.userId())
                : type.equals("4") ? Store.is(l, "result", APPROVED) && Store.is(l, "leaveBackResult", WAIT_CANCEL)
                : Store.is(l, "result", type))
                && (name == null || String.valueOf(Store.str(l, "sysUserName")).contains(name)));
        rows.sort((a, b) -> String.valueOf(Store.str(b, "createTime")).compareTo(String.valueOf(Store.str(a, "createTime"))));
        return Crud.page(q, rows);
    }

    private static JsonObject leave(Req q, String id) {
        JsonObject l = q.table("leaves").get(id);
        if (l == null || !Store.is(l, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "请假申请不存在");
        return l;
    }

    /** The requester takes back a request not yet decided. */
    private static Object revoke(Req q) {
        JsonObject l = leave(q, q.str("leaveStuId"));
        if (!Store.is(l, "sysUserId", q.userId())) throw new Router.ApiError(1403, "只能撤销自己的请假申请");
        if (!Store.is(l, "result", PENDING)) throw new Router.ApiError(1409, "该申请已审批，不能撤销");
        l.addProperty("result", CLOSED);
        l.addProperty("leaveBackResult", REVOKED);
        q.message = "撤销成功";
        return null;
    }

    /**
     * A manager's decision (also what the to-do approval of a leave does): 1 approve / 2 reject a pending request
     * (a rejection needs a reason), 3 销假 of an approved one. Nobody decides on their own request.
     */
    static Object approve(Req q, String id, Integer result, String opinion) {
        JsonObject l = leave(q, id);
        if (Store.is(q.user(), "userType", 4)) throw new Router.ApiError(1403, "无审批权限");
        if (Store.is(l, "sysUserId", q.userId())) throw new Router.ApiError(1403, "不能审批自己的请假申请");
        if (result == null || result < 1 || result > 3) throw new Router.ApiError(1400, "审批结果不正确");
        if (result == 3) {
            if (!Store.is(l, "result", APPROVED) || !Store.is(l, "leaveBackResult", WAIT_CANCEL))
                throw new Router.ApiError(1409, "该申请不在待销假状态");
            l.addProperty("result", CLOSED);
            l.addProperty("leaveBackResult", CANCELLED);
            l.addProperty("leaveBackTime", AttendanceApi.now());
            q.message = "销假成功";
            return null;
        }
        if (!Store.is(l, "result", PENDING)) throw new Router.ApiError(1409, "该申请已审批");
        if (result == 2 && (opinion == null || opinion.isEmpty())) throw new Router.ApiError(1400, "请输入驳回原因");
        l.addProperty("result", result == 1 ? APPROVED : CLOSED);
        l.addProperty("leaveBackResult", result == 1 ? WAIT_CANCEL : REJECTED);
        l.add("firstCheckUserId", q.user().get("userId"));
        l.add("firstCheckUserName", q.user().get("userName"));
        l.addProperty("firstCheckTime", AttendanceApi.now());
        l.addProperty("approvalOpinion", opinion);
        notice(q, l, result == 1 ? "您的请假申请已通过" : "您的请假申请已驳回：" + opinion);
        q.message = result == 1 ? "审批通过" : "已驳回";
        return null;
    }

    /** The requester's 请假通知 of a decision (what the leave-notice page shows: who, type, dates, days, approver). */
    private static void notice(Req q, JsonObject l, String message) {
        JsonObject c = new JsonObject();
        c.add("userName", l.get("sysUserName"));
        c.add("leaveType", l.get("leaveTypeDictName"));
        c.addProperty("leaveTimeStr", RotationApi.day(l, "startLeaveTime") + "至" + RotationApi.day(l, "endLeaveTime"));
        c.addProperty("dayStr", Store.str(l, "days") + "天");
        c.addProperty("message", message);
        c.add("completedName", l.get("firstCheckUserName"));
        MsgApi.send(q.store(), l.get("sysUserId"), "Leave_Approval", "请假通知", c);
    }

    /**
     * The caller's approved leave being registered: the one left for and not yet returned from, else the earliest
     * one not yet ended and not yet left for.
     */
    private static JsonObject currentLeave(Req q) {
        List<JsonObject> leaves = q.table("leaves").find(l -> Store.is(l, "sysUserId", q.userId()) && Store.is(l, "result", APPROVED));
        leaves.sort((a, b) -> Store.str(a, "startLeaveTime").compareTo(Store.str(b, "startLeaveTime")));
        for (JsonObject l : leaves) if (hospital(q, l) != null && !AttendanceApi.has(hospital(q, l), "returnTime")) return l;
        for (JsonObject l : leaves)
            if (hospital(q, l) == null && AttendanceApi.time(Store.str(l, "endLeaveTime")).isAfter(LocalDateTime.now())) return l;
        return null;
    }

    /** The registration made for a leave, if any. */
    private static JsonObject hospital(Req q, JsonObject leave) {
        return q.table("leaveHospitals").first(h -> Store.is(h, "leaveStuId", leave.get("id")));
    }

    /** LeaveReturnHosBean of the caller: code 2 with the registration when one is made (to edit), else 0. */
    private static Object hospitalStatus(Req q) {
        JsonObject leave = currentLeave(q), h = leave == null ? null : hospital(q, leave), out = h == null ? new JsonObject() : h.deepCopy();
        out.addProperty("code", h == null ? 0 : 2);
        out.add("deptName", q.user().get("deptName"));
        if (leave != null && h == null) out.add("allowReturnTime", leave.get("endLeaveTime"));
        return out;
    }

    /**
     * What the registration card shows: isShow 0 with the time left until the leave may start, 1 with the time
     * left until the return is due, 2 with how long the return is overdue; nothing without an approved leave.
     */
    private static Object timeDiff(Req q) {
        JsonObject leave = currentLeave(q), out = new JsonObject();
        if (leave == null) return out;
        JsonObject h = hospital(q, leave);
        LocalDateTime now = LocalDateTime.now(), start = AttendanceApi.time(Store.str(leave, "startLeaveTime")),
                end = AttendanceApi.time(Store.str(leave, "endLeaveTime"));
        if (h == null) {
            out.addProperty("isShow", 0);
            out.addProperty("leaveTime", span(now.isBefore(start) ? Duration.between(now, start) : Duration.ZERO));
        } else if (!AttendanceApi.has(h, "returnTime")) {
            out.addProperty("isShow", now.isAfter(end) ? 2 : 1);
            out.addProperty("returnTime", span(now.isAfter(end) ? Duration.between(end, now) : Duration.between(now, end)));
        }
        return out;
    }

    static String span(Duration d) {
        long m = d.toMinutes();
        return (m >= 1440 ? m / 1440 + "天" : "") + (m % 1440) / 60 + "小时" + m % 60 + "分钟";
    }

    /**
     * Registers (or edits) leaving for the caller's approved leave. Leaving before the leave starts is refused in
     * the result (code 1, the earliest time), not as an error; transport is required.
     */
    private static Object leaveHospital(Req q) {
        JsonObject leave = currentLeave(q);
        if (leave == null) throw new Router.ApiError(1409, "没有已通过的请假，无需离院登记");
        LocalDateTime at = AttendanceApi.time(q.str("leaveTime"));
        if (at == null) throw new Router.ApiError(1400, "请选择离院时间");
        JsonElement trains = q.params.get("leaveStatisticsTrains");
        if (trains == null || !trains.isJsonArray() || trains.getAsJsonArray().size() == 0)
            throw new Router.ApiError(1400, "请添加交通工具");
        JsonObject out = new JsonObject();
        if (at.isBefore(AttendanceApi.time(Store.str(leave, "startLeaveTime")))) {
            out.addProperty("code", 1);
            out.addProperty("message", "未到允许离院时间！");
            out.add("time", leave.get("startLeaveTime"));
            return out;
        }
        JsonObject h = hospital(q, leave);
        if (h == null) {
            h = new JsonObject();
            h.add("leaveStuId", leave.get("id"));
            h.addProperty("userId", q.userId());
            h.addProperty("tenantId", q.tenantId());
            h.add("deptId", q.user().get("deptId"));
            h.add("deptName", q.user().get("deptName"));
            h.add("allowReturnTime", leave.get("endLeaveTime"));
            q.table("leaveHospitals").insert(h);
        }
        for (String k : new String[]{"leaveTime", "provinceId", "provinceName", "cityId", "cityName", "areaId", "areaName", "address", "leaveStatisticsTrains"})
            if (q.params.has(k)) h.add(k, q.params.get(k));
        out.addProperty("code", 0);
        out.addProperty("message", "离院登记成功");
        return out;
    }

    /** Registers the return: after leaving, with proof; a late return needs its reason. */
    private static Object returnHospital(Req q) {
        JsonObject leave = currentLeave(q), h = leave == null ? null : hospital(q, leave);
        if (h == null) throw new Router.ApiError(1409, "请先进行离院登记");
        LocalDateTime at = AttendanceApi.time(q.str("returnTime"));
        if (at == null) throw new Router.ApiError(1400, "请选择返院时间");
        if (at.isBefore(AttendanceApi.time(Store.str(h, "leaveTime")))) throw new Router.ApiError(1400, "返院时间不能早于离院时间");
        if (q.str("returnPro") == null) throw new Router.ApiError(1400, "请上传返院证明");
        boolean late = at.isAfter(AttendanceApi.time(Store.str(h, "allowReturnTime")));
        if (late && q.str("remarks") == null) throw new Router.ApiError(1400, "请说明您返院超时的原因");
        h.addProperty("returnTime", q.str("returnTime"));
        h.addProperty("returnPro", q.str("returnPro"));
        h.addProperty("remarks", late ? q.str("remarks") : "");
        q.message = "返院登记成功";
        return q.message;
    }

    /**
     * LeaveReturnResult of the caller's department (the first one they manage attendance of, else their own): its
     * name, the number of its students and a page of their registrations (isShow 1 / 2 while the return is due /
     * overdue).
     */
    private static Object hospitalList(Req q) {
        JsonObject managed = q.table("attendanceAuthorities").first(a -> Store.is(a, "userId", q.userId()));
        JsonElement dept = managed != null ? managed.get("deptId") : q.user().get("deptId");
        List<JsonObject> rows = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (JsonObject h : q.table("leaveHospitals").find(h -> Store.is(h, "tenantId", q.tenantId()) && Store.is(h, "deptId", dept))) {
            JsonObject u = q.table("users").get(h.get("userId")), row = new JsonObject();
            JsonObject intern = q.table("interns").first(i -> Store.is(i, "userId", h.get("userId")));
            for (String k : new String[]{"userName", "mobile", "icon", "userType"}) row.add(k, u.get(k));
            if (intern != null) {
                row.add("stuSchoolName", intern.get("stuSchoolName"));
                row.add("stuMajor", intern.get("stuMajor"));
                row.addProperty("rotationTime", RotationApi.day(intern, "startRotationTime") + " ~ " + RotationApi.day(intern, "endRotationTime"));
            }
            row.add("leaveTime", h.get("leaveTime"));
            row.addProperty("returnTime", AttendanceApi.has(h, "returnTime") ? Store.str(h, "returnTime") : "");
            LocalDateTime due = AttendanceApi.time(Store.str(h, "allowReturnTime"));
            if (!AttendanceApi.has(h, "returnTime") && due != null) {
                row.addProperty("isShow", now.isAfter(due) ? 2 : 1);
                row.addProperty("returnAllowDay", span(now.isAfter(due) ? Duration.between(due, now) : Duration.between(now, due)));
            }
            rows.add(row);
        }
        JsonObject out = new JsonObject();
        JsonObject d = q.table("depts").get(dept);
        out.add("deptName", d == null ? null : d.get("deptName"));
        out.addProperty("stuCount", q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && Store.is(u, "deptId", dept) && Store.is(u, "userType", 4)).size());
        out.add("result", Crud.page(q, rows));
        return out;
    }
}
