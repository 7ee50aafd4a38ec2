// Stand-in for the app's backend: the dormitories (dormlib.api.Api and the dorm part of CommenApi). A student's
// row in "dormUsers" carries the status the workbench switches on (isDorm: 6 first registration, 4 to apply,
// 1 to register a bed, 2 living in, 3 no dorm with a reason), the bed registration (status 1 pending, 2 approved,
// 3 rejected) and the transfer allocation (changeStatus 1 waiting); rooms, beds, repairs, move applications
// (transferType 1 transfer to another district, 2 change room, 3 move out), bedtime checks and room inspections.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public final class DormApi implements Router.Area {
    private static final int LIVING = 2, PENDING = 1, REJECTED = 3;

    @Override
    public void register(Router r) {
        // the student's own dorm
        r.get("dorm/dormitoryRoomUser/getIsDorm", q -> {
            JsonObject me = me(q), o = new JsonObject();
            o.addProperty("isDorm", Store.num(me, "isDorm"));
            o.addProperty("reason", Store.str(me, "reason") == null ? "" : Store.str(me, "reason"));
            return o;
        });
        r.get("dorm/dormitoryRoomUser/getApply", q -> person(q, me(q)));
        r.get("dorm/dormitoryRoomUser/whetherRecordSave", q -> Store.str(me(q), "liveStartTime") != null);
        r.post("dorm/dormitoryRoomUser/saveRecordTime", q -> {
            String start = need(q, "liveStartTime", "请输入开始时间"), end = need(q, "liveEndTime", "请输入结束时间");
            if (start.compareTo(end) >= 0) throw new Router.ApiError(1400, "居住结束时间必须大于居住开始时间");
            JsonObject me = living(q);
            me.addProperty("liveStartTime", start);
            me.addProperty("liveEndTime", end);
            return true;
        });
        r.post("dorm/dormitoryRoomUser/myDormitoryRoomUser", q -> occupants(q, Store.num(living(q), "dormitoryId")));
        r.post("dorm/dormitoryRoomUser/getDormitoryUserList", q -> occupants(q, room(q, q.num("dormitoryId")).get("id").getAsInt()));
        r.get("dorm/dormitoryRoomUser/enableExperiment", q -> setting(q).get("enableExperiment"));
        r.get("user/api/dormitory/updateNoDormByStu", q -> {
            JsonObject me = me(q);
            if (!Store.is(me, "isDorm", 6)) throw new Router.ApiError(1400, "住宿登记已完成");
            me.addProperty("isDorm", 4);
            me.remove("reason");
            return "";
        });
        r.post("dorm/dormitoryAdjustment/adjustmentFirstNoDormByStu", q -> {
            JsonObject me = me(q);
            if (!Store.is(me, "isDorm", 6)) throw new Router.ApiError(1400, "住宿登记已完成");
            String address = need(q, "address", "请输入院外地址");
            signed(q, me);
            me.addProperty("isDorm", 3);
            me.addProperty("liveAddress", address);
            me.addProperty("accommodationReason", q.str("reasion"));
            me.addProperty("startTime", now().substring(0, 10));
            me.addProperty("reason", "院外住宿：" + address);
            return null;
        });
        r.post("dorm/dormitoryRoomUser/checkOutAndRestart", q -> {
            JsonObject me = me(q), dis = hosDis(q, q.num("hosId"));
            if (!Store.is(me, "isDorm", 4) && !Store.is(me, "isDorm", 3)) throw new Router.ApiError(1400, "您已有住宿申请，无需重复申请");
            me.add("hosDisId", dis.get("id"));
            me.addProperty("isDorm", 1);
            me.addProperty("status", 0);
            me.remove("reason");
            q.message = "申请成功";
            return null;
        });
        r.post("dorm/dormitoryDuty/replenishDupt", q -> {
            q.message = "获取成功";
            return q.server.baseUrl() + "dorm/duty/" + q.userId() + "/" + (q.num("dutyType") == null ? 1 : q.num("dutyType")) + ".pdf";
        });
        r.get("dorm/duty/{userId}/{file}", q -> {
            JsonObject u = q.table("users").get(q.str("userId"));
            if (u == null) throw new Router.ApiError(1404, "文件不存在");
            return new Req.Raw("application/pdf", NoticeApi.pdf(List.of("住宿安全责任书", "承诺人：" + Store.str(u, "userName"),
                    "遵守宿舍管理规定，爱护公共设施，注意用电安全。")));
        }).open();
        r.post("dorm/dormitoryRoomUser/applyForAdmission", DormApi::register);
        r.get("dorm/dormitoryRoomUser/lookCheckInInfo", DormApi::scan);
        r.post("dorm/dormitoryRoomUser/checkInByDuty", q -> {
            JsonObject me = living(q);
            signed(q, me);
            me.addProperty("isSignature", 1);
            return null;
        });
        r.get("dorm/dormitoryRoomUser/authorizationCodePass", q -> {
            JsonObject me = me(q), room = q.table("dormRooms").get(me.get("dormitoryId"));
            if (room == null || !Objects.equals(Store.str(room, "authorizationCode"), q.str("authorizationCode")))
                throw new Router.ApiError(1400, "授权码错误，请联系宿管");
            return null;
        });
        r.post("dorm/dormitoryRoomUser/continueLiveDormitory", q -> {
            JsonObject me = living(q);
            String end = need(q, "endDate", "请选择续住结束时间");
            if (Store.str(me, "endTime") != null && end.compareTo(Store.str(me, "endTime")) <= 0)
                throw new Router.ApiError(1400, "续住时间必须晚于当前离宿时间");
            me.addProperty("endTime", end);
            if (q.str("experimentUrl") != null) me.addProperty("experimentUrl", q.str("experimentUrl"));
            return null;
        });
        r.post("dorm/dormitoryRoomUser/getStudentUserInfo", q -> {
            JsonObject p = person(q, dormUser(q, q.num("userId")));
            p.addProperty("sex", Store.num(p, "sex"));
            return p;
        });

        // repairs
        r.get("base/dormitoryRepairType/list", q -> Crud.array(q.table("repairTypes").find(t -> tenant(q, t))));
        r.post("dorm/dormitoryRoomRepair/appearDormitoryRepair", DormApi::addRepair);
        r.get("dorm/dormitoryRoomRepair/getDormitoryRepair", q -> {
            Integer room = Store.num(me(q), "dormitoryId");
            return Crud.array(repairs(q, p -> Store.is(p, "dormitoryId", room) && room != null));
        });
        r.post("dorm/dormitoryRoomRepair/housemasterLookRepair", q -> Crud.page(q, repairs(q, p -> q.num("repairStatus") == null || Store.is(p, "repairStatus", q.num("repairStatus")))));
        r.get("dorm/dormitoryRoomRepair/completedRepair", q -> {
            JsonObject p = q.table("dormRepairs").get(q.num("id"));
            if (p == null || !tenant(q, p)) throw new Router.ApiError(1404, "数据不存在");
            if (!Store.is(p, "repairStatus", 1)) throw new Router.ApiError(1400, "该报修已完成");
            p.addProperty("repairManName", need(q, "repairManName", "维修人不能为空"));
            p.addProperty("voucher", q.str("voucher"));
            p.addProperty("repairRemark", q.str("repairRemark"));
            p.addProperty("repairStatus", 2);
            p.addProperty("updateTime", now());
            return null;
        });

        // change / move out / transfer applications and their approval
        r.post("dorm/dormitoryAdjustment/applyAdjustDorm", DormApi::applyAdjust);
        r.post("dorm/dormitoryAdjustment/getAdjustDormListByStu", q -> Crud.page(q, adjustments(q, a -> Store.is(a, "userId", q.userId())
                && (q.num("transferType") == null || Store.is(a, "transferType", q.num("transferType")))).stream().map(a -> mine(q, a)).collect(Collectors.toList())));
        r.post("dorm/dormitoryAdjustment/getAdjustDormList", q -> Crud.page(q, adjustments(q, a -> Store.is(a, "transferType", q.num("transferType"))
                && (q.num("requestType") == null || Store.is(a, "status", q.num("requestType")))).stream().map(a -> adjustRow(q, a))
                .filter(p -> located(q, p) && (q.str("username") == null || Store.str(p, "userName").contains(q.str("username")))).collect(Collectors.toList())));
        r.post("dorm/dormitoryAdjustment/approvalAdjustDorm", DormApi::approveAdjust);
        r.post("dorm/dormitoryAdjustment/cancelViolation", q -> {
            JsonObject a = q.table("dormAdjustments").get(q.num("taskId"));
            if (a == null || !tenant(q, a) || !Store.is(a, "status", REJECTED)) throw new Router.ApiError(1400, "只能撤销已驳回的申请");
            a.addProperty("status", PENDING);
            a.remove("approvalOpinion");
            return null;
        });
        r.get("base/dict/getChangeDormViolation", q -> Crud.array(q.table("dormRejectReasons").find(t -> tenant(q, t))));
        r.post("dorm/dormitoryAdjustment/transferOutList", q -> Crud.page(q, adjustments(q, a -> Store.is(a, "transferType", 1) && Store.is(a, "status", LIVING))
                .stream().map(a -> adjustRow(q, a)).filter(p -> located(q, p) && (q.num("stuType") == null || Store.is(q.table("users").get(p.get("userId")), "userType", q.num("stuType"))))
                .collect(Collectors.toList())));
        r.get("dorm/liveChangeHistory/getNextHosDis", q -> {
            Integer mine = Store.num(me(q), "hosDisId");
            return Crud.array(q.table("hosDis").find(d -> tenant(q, d) && !Store.is(d, "id", mine)));
        });

        // the dorm keeper: bed registrations
        r.post("dorm/dormitoryRoomUser/getApplyList", q -> Crud.array(q.table("dormUsers").find(u -> tenant(q, u) && Store.is(u, "status", PENDING))
                .stream().map(u -> person(q, u)).filter(p -> located(q, p)
                        && (q.str("userName") == null || Store.str(p, "userName").contains(q.str("userName")))).collect(Collectors.toList())));
        r.post("dorm/dormitoryRoomUser/approvalApply", DormApi::approveRegistration);

        // buildings and rooms
        r.get("dorm/dormitoryRoom/getBuildingNameSelect", DormApi::buildingTree);
        r.post("auth/sysDormitory/getBuildingNameList", q -> names(rooms(q, null), "buildingName"));
        r.get("dorm/dormitoryRoom/getBuildingName", q -> distinct(rooms(q, districtOf(q)), "buildingName"));
        r.get("dorm/dormitoryRoom/getBuildingLevel", q -> distinct(rooms(q, districtOf(q)).stream()
                .filter(m -> Store.is(m, "buildingName", q.str("buildingName"))).collect(Collectors.toList()), "buildingLevel"));
        r.get("dorm/dormitoryRoom/getRoomNum", q -> Crud.array(rooms(q, districtOf(q)).stream().filter(m -> Store.is(m, "status", 1)
                && Store.is(m, "buildingName", q.str("buildingName")) && Store.is(m, "buildingLevel", q.str("buildingLevel"))).map(m -> {
            JsonObject o = roomRow(q, m);
            o.add("name", m.get("roomNumber"));
            return o;
        }).collect(Collectors.toList())));
        r.get("dorm/dormitoryRoom/getRoomBed", q -> Crud.array(freeBeds(q, room(q, q.num("roomId")).get("id").getAsInt()).stream().map(b -> {
            JsonObject o = b.deepCopy();
            o.add("name", b.get("bedName"));
            return o;
        }).collect(Collectors.toList())));
        r.post("dorm/dormitoryRoom/getListByBuildName", DormApi::levels);
        r.post("dorm/dormitoryRoom/list", q -> Crud.page(q, rooms(q, null).stream()
                .filter(m -> (q.str("buildingName") == null || Store.is(m, "buildingName", q.str("buildingName")))
                        && (q.num("buildingLevel") == null || Store.is(m, "buildingLevel", q.num("buildingLevel")))
                        && (q.num("sexType") == null || Store.is(m, "sexType", q.num("sexType"))))
                .sorted(Comparator.comparing((JsonObject m) -> Store.str(m, "buildingName"))
                        .thenComparing(m -> Store.num(m, "buildingLevel")).thenComparing(m -> Store.num(m, "roomNumber")))
                .map(m -> roomRow(q, m)).collect(Collectors.toList())));
        r.post("dorm/dormitoryRoom/enable", q -> {
            JsonObject m = room(q, q.num("dormitoryId"));
            Integer status = q.num("status");
            if (status == null || status != 0 && status != 1) throw new Router.ApiError(1400, "缺少参数：status");
            if (status == 0) {
                String remark = need(q, "remark", "请输入禁用原因");
                if (!living(q, m.get("id").getAsInt()).isEmpty()) throw new Router.ApiError(1400, "该宿舍有人员入住，不能禁用");
                m.addProperty("remark", remark);
            } else m.remove("remark");
            m.addProperty("status", status);
            return null;
        });
        r.get("dorm/dormitoryRoom/getStuTypeList", q -> Crud.array(q.table("dormStuTypes").find(t -> tenant(q, t))));
        r.post("dorm/dormitoryRoomInterview/getDormInterviewList", q -> Crud.page(q, q.table("dormInterviews").find(v -> tenant(q, v)
                && Store.is(v, "dormitoryId", q.num("dormitoryId"))).stream().map(v -> {
            JsonObject o = person(q, dormUser(q, Store.num(v, "userId")));
            v.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
            o.add("phone", o.get("mobile"));
            return o;
        }).collect(Collectors.toList())));

        // allocation of transferred students
        r.post("dorm/dormitoryRoomUser/list", q -> Crud.page(q, q.table("dormUsers").find(u -> tenant(q, u) && u.has("changeStatus")
                && Store.is(u, "changeStatus", q.num("changeStatus") == null ? 1 : q.num("changeStatus"))).stream().map(u -> allotRow(q, u))
                .filter(p -> (q.str("userName") == null || Store.str(p, "userName").contains(q.str("userName")))
                        && (q.num("sexType") == null || Store.is(p, "sex", q.num("sexType")))
                        && (q.num("hosDisId") == null || Store.is(p, "exchangeHosDisId", q.num("hosDisId")))).collect(Collectors.toList())));
        r.post("dorm/dormitoryRoom/IntelligentDistribution", DormApi::distribute);
        r.post("dorm/dormitoryRoomUser/transitAccommodation", q -> {
            JsonObject u = dormUser(q, q.num("userId"));
            if (!u.has("changeStatus")) throw new Router.ApiError(1400, "该学生不在转宿分配名单中");
            JsonObject m = room(q, q.num("dormitoryId")), bed = q.table("dormBeds").get(q.num("bedId"));
            if (bed == null || !Store.is(bed, "dormitoryId", m.get("id"))) throw new Router.ApiError(1400, "请选择该房间的床位");
            checkRoomFor(q, u, m, Store.num(m, "hosDisId"));
            if (taken(q, Store.num(bed, "id"), u)) throw new Router.ApiError(1400, "该床位已有人入住");
            move(u, m, Store.num(bed, "id"));
            u.addProperty("executionTime", q.str("implementTime"));
            if (q.str("liveStartTime") != null) u.addProperty("liveStartTime", q.str("liveStartTime"));
            if (q.str("liveEndTime") != null) u.addProperty("liveEndTime", q.str("liveEndTime"));
            return null;
        });

        // bedtime checks
        r.post("dorm/dormitoryRoomUser/getUsersForBedTime", q -> occupants(q, room(q, q.num("dormitoryId")).get("id").getAsInt()));
        r.post("dorm/dormitoryBedTimeCheck/bedTimeCheck", DormApi::bedtime);
        r.post("dorm/dormitoryBedTimeCheck/historyBedTime", q -> Crud.page(q, q.table("dormBedChecks").find(c -> tenant(q, c)
                && Store.is(c, "dormitoryId", q.num("dormitoryId"))).stream().sorted(Comparator.comparing((JsonObject c) -> Store.str(c, "checkTimeDetail")).reversed())
                .collect(Collectors.toList())));

        // room inspections
        r.get("dorm/roomEvaluate/getEvaluate", q -> evaluation(q, openEvaluation(q, room(q, q.num("dormitoryId")))));
        r.get("dorm/roomEvaluate/getEvaluateInfo", q -> evaluation(q, evaluationRow(q, q.num("roomEvaluateId"))));
        r.post("dorm/roomEvaluate/submitSimpleEvaluate", DormApi::submitStars);
        r.post("dorm/roomEvaluate/submitEvaluateContent", q -> {
            JsonObject e = open(q), item = content(q, e, q.num("contentId"));
            JsonObject option = null;
            for (JsonElement o : item.getAsJsonArray("options"))
                if (Store.is(o.getAsJsonObject(), "id", q.num("optionId"))) option = o.getAsJsonObject();
            if (option == null) throw new Router.ApiError(1400, "请选择评分选项");
            JsonObject chosen = e.has("chosen") ? e.getAsJsonObject("chosen") : new JsonObject();
            chosen.add(String.valueOf(q.num("contentId")), option.get("id"));
            e.add("chosen", chosen);
            return null;
        });
        r.post("dorm/roomEvaluate/submitEvaluateIndicator", q -> {
            JsonObject e = open(q);
            JsonArray picked = new JsonArray();
            if (q.params.has("keyIndicators"))
                for (JsonElement k : q.params.getAsJsonArray("keyIndicators"))
                    if (Store.is(k.getAsJsonObject(), "isSelect", 1)) picked.add(k.getAsJsonObject().get("content"));
            e.add("indicators", picked);
            return null;
        });
        r.post("dorm/roomEvaluate/submitEvaluateComplete", q -> {
            JsonObject e = open(q), t = template(q, e);
            JsonObject chosen = e.has("chosen") ? e.getAsJsonObject("chosen") : new JsonObject();
            double total = 0;
            for (JsonElement c : t.getAsJsonArray("contents")) {
                String id = Store.str(c.getAsJsonObject(), "contentId");
                if (!chosen.has(id)) throw new Router.ApiError(1400, Store.str(c.getAsJsonObject(), "content") + "还没有评价");
                for (JsonElement o : c.getAsJsonObject().getAsJsonArray("options"))
                    if (Store.is(o.getAsJsonObject(), "id", chosen.get(id))) total += o.getAsJsonObject().get("score").getAsDouble();
            }
            // one key indicator hit (unsafe appliances, strangers staying) fails the whole check
            if (e.has("indicators") && e.getAsJsonArray("indicators").size() > 0) total = 0;
            complete(q, e, total);
            return null;
        });
        r.post("dorm/roomEvaluate/list", q -> Crud.page(q, evaluations(q, room(q, q.num("dormitoryId")).get("id").getAsInt())));
        r.post("dorm/roomEvaluate/listByStu", q -> Crud.page(q, evaluations(q, Store.num(living(q), "dormitoryId"))));

        // students living outside the hospital
        r.post("dorm/dormitoryOutsideHospital/listOutside", q -> Crud.page(q, q.table("dormUsers").find(u -> tenant(q, u)
                && Store.is(u, "isDorm", 3) && u.has("liveAddress")).stream().map(u -> person(q, u))
                .filter(p -> q.str("userName") == null || Store.str(p, "userName").contains(q.str("userName"))).collect(Collectors.toList())));
    }

    // ---- people ----

    private static boolean tenant(Req q, JsonObject row) {
        return !row.has("tenantId") || Store.is(row, "tenantId", q.tenantId());
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String need(Req q, String name, String message) {
        String v = q.str(name);
        if (v == null || v.trim().isEmpty()) throw new Router.ApiError(1400, message);
        return v.trim();
    }

    /** The caller's dorm row; a student seen for the first time starts at isDorm 6 (first registration). */
    private static JsonObject me(Req q) {
        return dormUser(q, q.userId());
    }

    private static JsonObject dormUser(Req q, Integer userId) {
        JsonObject u = q.table("users").get(userId);
        if (u == null || !tenant(q, u)) throw new Router.ApiError(1404, "人员不存在");
        JsonObject row = q.table("dormUsers").first(d -> Store.is(d, "userId", userId));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("tenantId", q.tenantId());
            row.addProperty("userId", userId);
            q.table("dormUsers").insert(row);
        }
        if (!row.has("isDorm")) row.addProperty("isDorm", 6);
        return row;
    }

    /** The caller's row when they live in a dorm. */
    private static JsonObject living(Req q) {
        JsonObject me = me(q);
        if (!Store.is(me, "status", LIVING) || !me.has("dormitoryId")) throw new Router.ApiError(1400, "您还没有入住宿舍");
        return me;
    }

    private static List<JsonObject> living(Req q, int roomId) {
        return q.table("dormUsers").find(u -> Store.is(u, "dormitoryId", roomId) && Store.is(u, "status", LIVING));
    }

    private static JsonObject setting(Req q) {
        JsonObject s = q.table("dormSettings").first(x -> tenant(q, x));
        return s == null ? new JsonObject() : s;
    }

    private static void signed(Req q, JsonObject me) {
        if (q.str("imageUrl") == null) throw new Router.ApiError(1400, "请先签名");
        me.addProperty("imageUrl", q.str("imageUrl"));
    }

    /** DormBean: the student (users + dorm row) with their bed. */
    private static JsonObject person(Req q, JsonObject d) {
        JsonObject u = q.table("users").get(d.get("userId")), o = d.deepCopy();
        o.add("userName", u.get("userName"));
        o.add("mobile", u.get("mobile"));
        o.add("phone", u.get("mobile"));
        o.add("icon", u.get("icon"));
        o.add("userType", u.get("userType"));
        JsonObject type = q.table("dicts").first(t -> Store.is(t, "type", "user_type") && Store.is(t, "code", u.get("userType")));
        o.addProperty("userTypeName", type == null ? "" : Store.str(type, "value"));
        o.add("hosId", d.get("hosDisId"));
        JsonObject dis = q.table("hosDis").get(d.get("hosDisId"));
        if (dis != null) o.add("hosDisName", dis.get("name"));
        JsonObject m = q.table("dormRooms").get(d.get("dormitoryId")), bed = q.table("dormBeds").get(d.get("bedId"));
        if (m != null) {
            o.add("buildingName", m.get("buildingName"));
            o.add("buildingNameOrNum", m.get("buildingName"));
            o.add("buildingLevel", m.get("buildingLevel"));
            o.add("roomNumber", m.get("roomNumber"));
            String bedName = bed == null ? "" : Store.str(bed, "bedName");
            o.addProperty("bedName", bedName);
            o.addProperty("startBedName", bedName);
            String info = Store.str(o, "hosDisName") + " " + Store.str(m, "buildingName") + " " + Store.str(m, "buildingLevel") + "层 " + Store.str(m, "roomNumber") + " " + bedName;
            o.addProperty("dormitoryInfo", info);
            o.addProperty("dormRoomDetail", info);
        }
        o.addProperty("dutyName", Store.str(setting(q), "dutyName"));
        o.addProperty("dutyUrl", q.server.baseUrl() + "dorm/duty/" + Store.str(d, "userId") + "/1.pdf");
        o.addProperty("isLiability", Store.is(d, "isSignature", 1) ? 1 : 0);
        o.addProperty("liabilityName", Store.str(setting(q), "dutyName"));
        o.add("liabilityUrl", o.get("dutyUrl"));
        if (!o.has("status")) o.addProperty("status", 0);
        return o;
    }

    private static JsonArray occupants(Req q, Integer roomId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject d : living(q, roomId)) out.add(person(q, d));
        out.sort(Comparator.comparing((JsonObject p) -> Store.is(p, "isRoomChief", 1) ? 0 : 1));
        return Crud.array(out);
    }

    /** Filters a student row by the keeper's building / level / room pickers (buildingName or buildingNameOrNum). */
    private static boolean located(Req q, JsonObject p) {
        String building = q.str("buildingName") != null ? q.str("buildingName") : q.str("buildingNameOrNum");
        return (building == null || Store.is(p, "buildingName", building))
                && (q.str("buildingLevel") == null || Store.is(p, "buildingLevel", q.str("buildingLevel")))
                && (q.str("roomNumber") == null || Store.is(p, "roomNumber", q.str("roomNumber")));
    }

    // ---- rooms and beds ----

    private static JsonObject hosDis(Req q, Integer id) {
        JsonObject d = q.table("hosDis").get(id);
        if (d == null || !tenant(q, d)) throw new Router.ApiError(1400, "请选择院区");
        return d;
    }

    private static JsonObject room(Req q, Integer id) {
        JsonObject m = q.table("dormRooms").get(id);
        if (m == null || !tenant(q, m)) throw new Router.ApiError(1404, "宿舍不存在");
        return m;
    }

    /** The district a picker asks for: a district id, or the hospital id (then all districts). */
    private static Integer districtOf(Req q) {
        Integer id = q.num("hosDisId");
        return id != null && q.table("hosDis").get(id) != null ? id : null;
    }

    private static List<JsonObject> rooms(Req q, Integer hosDisId) {
        return q.table("dormRooms").find(m -> tenant(q, m) && (hosDisId == null || Store.is(m, "hosDisId", hosDisId)));
    }

    private static JsonArray distinct(List<JsonObject> rooms, String field) {
        List<String> seen = new ArrayList<>();
        JsonArray out = new JsonArray();
        for (JsonObject m : rooms) {
            if (seen.contains(Store.str(m, field))) continue;
            seen.add(Store.str(m, field));
            JsonObject o = new JsonObject();
            o.addProperty("id", seen.size());
            o.add(field, m.get(field));
            o.add("name", m.get(field));
            out.add(o);
        }
        return out;
    }

    private static JsonArray names(List<JsonObject> rooms, String field) {
        JsonArray out = new JsonArray();
        rooms.stream().map(m -> Store.str(m, field)).distinct().forEach(out::add);
        return out;
    }

    /** A bed is taken by a resident or by a registration waiting for approval. */
    private static boolean taken(Req q, Integer bedId, JsonObject except) {
        return q.table("dormUsers").first(u -> u != except && Store.is(u, "bedId", bedId)
                && (Store.is(u, "status", LIVING) || Store.is(u, "status", PENDING))) != null;
    }

    private static List<JsonObject> freeBeds(Req q, int roomId) {
        return q.table("dormBeds").find(b -> Store.is(b, "dormitoryId", roomId) && !taken(q, Store.num(b, "id"), null));
    }

    /** The room must be open, in the district and for the student's sex. */
    private static void checkRoomFor(Req q, JsonObject student, JsonObject m, Integer hosDisId) {
        if (!Store.is(m, "status", 1)) throw new Router.ApiError(1400, "该宿舍已禁用");
        if (hosDisId != null && !Store.is(m, "hosDisId", hosDisId)) throw new Router.ApiError(1400, "请选择目标院区的宿舍");
        if (student.has("sex") && !Store.is(m, "sexType", student.get("sex")))
            throw new Router.ApiError(1400, "宿舍" + Store.str(m, "roomNumber") + "不是" + (Store.is(student, "sex", 1) ? "男" : "女") + "生宿舍");
    }

    private static void move(JsonObject u, JsonObject m, Integer bedId) {
        u.add("dormitoryId", m.get("id"));
        u.add("hosDisId", m.get("hosDisId"));
        u.addProperty("bedId", bedId);
        u.addProperty("status", LIVING);
        u.addProperty("isDorm", 2);
        u.addProperty("isRoomChief", 0);
        if (u.has("changeStatus")) u.addProperty("changeStatus", 0);
        u.remove("reason");
    }

    /** DormBean of a room with its occupancy. */
    private static JsonObject roomRow(Req q, JsonObject m) {
        JsonObject o = m.deepCopy();
        int id = m.get("id").getAsInt(), beds = q.table("dormBeds").find(b -> Store.is(b, "dormitoryId", id)).size();
        int living = living(q, id).size(), pending = q.table("dormUsers").find(u -> Store.is(u, "dormitoryId", id) && Store.is(u, "status", PENDING)).size();
        o.add("dormitoryId", m.get("id"));
        o.addProperty("bedNumbers", beds);
        o.addProperty("bedNumberUse", living);
        o.addProperty("numberOfOccupants", living);
        o.addProperty("numberOfPendingStays", pending);
        o.addProperty("bedNumberRemaining", beds - living - pending);
        o.addProperty("isFull", living == 0 ? 1 : living + pending >= beds ? 2 : 3);
        JsonObject type = q.table("dormStuTypes").first(t -> Store.is(t, "code", m.get("stuType")));
        o.addProperty("stuTypeStr", type == null ? "" : Store.str(type, "msg"));
        JsonObject last = lastCheck(q, id);
        o.addProperty("isCheckRoom", last == null ? 0 : 1);
        o.addProperty("checkRoomType", last == null ? 0 : Store.num(last, "checkType"));
        if (last != null) {
            o.add("evaluateScore", last.get("totalScore"));
            o.add("evaluateTime", last.get("evaluateTime"));
        }
        return o;
    }

    /** FloorSliderUtils' tree: buildings > levels > rooms. */
    private static Object buildingTree(Req q) {
        JsonArray out = new JsonArray();
        for (JsonElement b : distinct(rooms(q, null), "buildingName")) {
            String name = Store.str(b.getAsJsonObject(), "buildingName");
            List<JsonObject> inB = rooms(q, null).stream().filter(m -> Store.is(m, "buildingName", name)).collect(Collectors.toList());
            JsonArray levels = new JsonArray();
            for (JsonElement l : distinct(inB, "buildingLevel")) {
                JsonObject level = l.getAsJsonObject();
                JsonArray roomsOf = new JsonArray();
                inB.stream().filter(m -> Store.is(m, "buildingLevel", level.get("buildingLevel"))).forEach(m -> {
                    JsonObject rm = new JsonObject();
                    rm.add("id", m.get("id"));
                    rm.add("roomNumber", m.get("roomNumber"));
                    roomsOf.add(rm);
                });
                level.add("children", roomsOf);
                levels.add(level);
            }
            JsonObject o = b.getAsJsonObject();
            o.add("children", levels);
            out.add(o);
        }
        return out;
    }

    /** BuildLevelAndRoomBean per level of a building, the rooms filtered as the keeper's condition bar asks. */
    private static Object levels(Req q) {
        String building = q.str("buildingName");
        List<JsonObject> all = rooms(q, null).stream().filter(m -> building == null || Store.is(m, "buildingName", building))
                .map(m -> roomRow(q, m)).filter(o -> (q.num("sexType") == null || Store.is(o, "sexType", q.num("sexType")))
                        && (q.num("stuType") == null || Store.is(o, "stuType", q.num("stuType")))
                        && (q.num("isCheckRoom") == null || q.num("isCheckRoom") == -1 || Store.is(o, "isCheckRoom", q.num("isCheckRoom")))
                        && (q.str("isEmpty") == null || Store.is(o, "numberOfOccupants", 0))
                        && (q.str("isFull") == null || Store.is(o, "bedNumberRemaining", 0))
                        && (q.str("isNotFull") == null || Store.num(o, "bedNumberRemaining") > 0))
                .sorted(Comparator.comparing((JsonObject o) -> Store.num(o, "roomNumber"))).collect(Collectors.toList());
        JsonArray out = new JsonArray();
        all.stream().map(o -> Store.num(o, "buildingLevel")).distinct().sorted().forEach(level -> {
            List<JsonObject> in = all.stream().filter(o -> Store.is(o, "buildingLevel", level)).collect(Collectors.toList());
            JsonObject l = new JsonObject();
            l.addProperty("levelName", level + "层");
            l.addProperty("roomNumbers", in.size());
            l.addProperty("liveNumber", in.stream().mapToInt(o -> Store.num(o, "numberOfOccupants")).sum());
            l.addProperty("waitNumbers", in.stream().mapToInt(o -> Store.num(o, "numberOfPendingStays")).sum());
            l.addProperty("nullBedNumber", in.stream().mapToInt(o -> Math.max(0, Store.num(o, "bedNumberRemaining"))).sum());
            l.add("children", Crud.array(in));
            out.add(l);
        });
        return out;
    }

    // ---- bed registration ----

    /** applyForAdmission: the signed registration of a bed, waiting for the keeper (status 1). */
    private static Object register(Req q) {
        JsonObject me = me(q);
        if (!Store.is(me, "isDorm", 1)) throw new Router.ApiError(1400, "请先申请住宿");
        if (Store.is(me, "status", PENDING)) throw new Router.ApiError(1400, "您的入住登记正在审批中");
        signed(q, me);
        Integer hosId = q.num("hosId"), bedId = q.num("bedId");
        JsonObject m = q.table("dormRooms").first(x -> tenant(q, x) && Store.is(x, "hosDisId", hosId)
                && Store.is(x, "buildingName", q.str("buildingNameOrNum")) && Store.is(x, "buildingLevel", q.num("buildingLevel"))
                && Store.is(x, "roomNumber", q.num("roomNumber")));
        if (m == null) throw new Router.ApiError(1400, "请选择房间");
        JsonObject bed = q.table("dormBeds").get(bedId);
        if (bed == null || !Store.is(bed, "dormitoryId", m.get("id"))) throw new Router.ApiError(1400, "请选择床位");
        checkRoomFor(q, me, m, hosId);
        if (taken(q, bedId, me)) throw new Router.ApiError(1400, "该床位已被选择，请重新选择");
        me.add("hosDisId", m.get("hosDisId"));
        me.add("dormitoryId", m.get("id"));
        me.addProperty("bedId", bedId);
        me.addProperty("checkInTime", q.str("checkInTime"));
        me.addProperty("endTime", q.str("endTime"));
        me.addProperty("experimentUrl", q.str("experimentUrl"));
        me.addProperty("status", PENDING);
        me.remove("reasonRejection");
        q.message = "提交成功";
        return null;
    }

    static Object approveRegistration(Req q) {
        String pass = need(q, "passOrReject", "缺少参数：passOrReject");
        if (!q.params.has("userIds") || q.params.getAsJsonArray("userIds").size() == 0) throw new Router.ApiError(1400, "您还没有选择人员");
        String reason = q.str("rejectReason");
        if ("3".equals(pass) && reason == null) throw new Router.ApiError(1400, "请输入驳回原因");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : q.params.getAsJsonArray("userIds")) {
            JsonObject u = q.table("dormUsers").first(d -> tenant(q, d) && Store.is(d, "userId", id) && Store.is(d, "status", PENDING));
            if (u == null) throw new Router.ApiError(1400, "所选人员没有待审批的入住登记");
            rows.add(u);
        }
        for (JsonObject u : rows) {
            if ("2".equals(pass)) {
                u.addProperty("status", LIVING);
                u.addProperty("isDorm", 2);
                u.addProperty("isSignature", 0);
                if (!u.has("checkInTime") || u.get("checkInTime").isJsonNull()) u.addProperty("checkInTime", now().substring(0, 10));
            } else {
                u.addProperty("status", REJECTED);
                u.addProperty("reasonRejection", reason);
                u.add("reviewer", q.user().get("userName"));
                u.remove("bedId");
                u.remove("dormitoryId");
            }
        }
        q.message = "审批成功";
        return null;
    }

    /** The scanned dorm code: isCheckIn 2 register, 3 bed arranged (confirm), 4 left, 6 apply, 1 nothing to do. */
    private static Object scan(Req q) {
        JsonObject t = q.table("qrTokens").get(q.str("hosDisId"));
        if (t == null || !Store.is(t, "kind", "dorm") || System.currentTimeMillis() - t.get("time").getAsLong() > 120_000)
            throw new Router.ApiError(4001, "二维码已失效，请重新扫码");
        JsonObject me = me(q), o = person(q, me);
        int isDorm = Store.num(me, "isDorm");
        int in = isDorm == 6 || isDorm == 4 ? 6 : isDorm == 1 ? 2 : isDorm == 2 ? 3 : me.has("liveAddress") ? 1 : 4;
        o.addProperty("isCheckIn", in);
        o.addProperty("reason", in == 1 ? Store.str(me, "reason") : "");
        JsonArray keepers = new JsonArray();
        q.table("users").find(u -> tenant(q, u) && u.has("roleIds") && u.getAsJsonArray("roleIds").contains(new com.google.gson.JsonPrimitive(7))).forEach(u -> {
            JsonObject k = new JsonObject();
            k.add("housemasterName", u.get("userName"));
            k.add("housemasterPhone", u.get("mobile"));
            keepers.add(k);
        });
        o.add("housemasterInfo", keepers);
        o.addProperty("violation", "无");
        return o;
    }

    // ---- repairs ----

    private static List<JsonObject> repairs(Req q, Predicate<JsonObject> p) {
        return q.table("dormRepairs").find(x -> tenant(q, x) && p.test(x)).stream().map(x -> {
            JsonObject o = x.deepCopy(), m = q.table("dormRooms").get(x.get("dormitoryId"));
            o.addProperty("repairTypeName", java.util.Arrays.stream(Store.str(x, "repairTypeId").split(","))
                    .map(id -> Store.str(q.table("repairTypes").get(id), "dormitoryRepairType")).collect(Collectors.joining("、")));
            JsonObject u = q.table("users").get(x.get("userId"));
            o.add("userName", u.get("userName"));
            o.add("phone", u.get("mobile"));
            if (m != null) o.addProperty("dormitoryInfo", Store.str(m, "buildingName") + " " + Store.str(m, "roomNumber"));
            o.addProperty("repairStatusName", Store.is(x, "repairStatus", 1) ? "报修中" : "已完成");
            return o;
        }).sorted(Comparator.comparing((JsonObject o) -> Store.str(o, "createTime")).reversed()).collect(Collectors.toList());
    }

    private static Object addRepair(Req q) {
        JsonObject me = living(q);
        if (!Store.is(me, "dormitoryId", q.num("dormitoryId"))) throw new Router.ApiError(1400, "只能为自己的宿舍报修");
        String types = need(q, "repairTypeId", "请选择报修类型");
        for (String id : types.split(","))
            if (q.table("repairTypes").get(id) == null) throw new Router.ApiError(1400, "报修类型不存在");
        JsonObject p = new JsonObject();
        p.addProperty("tenantId", q.tenantId());
        p.addProperty("userId", q.userId());
        p.add("dormitoryId", me.get("dormitoryId"));
        p.addProperty("repairTypeId", types);
        p.addProperty("answerDescribe", need(q, "answerDescribe", "请描述您的问题"));
        p.addProperty("repairPhoto", q.str("repairPhoto") == null ? "" : q.str("repairPhoto"));
        p.addProperty("repairStatus", 1);
        p.addProperty("createTime", now());
        q.table("dormRepairs").insert(p);
        q.message = "报修成功";
        return null;
    }

    // ---- move applications ----

    private static List<JsonObject> adjustments(Req q, Predicate<JsonObject> p) {
        return q.table("dormAdjustments").find(a -> tenant(q, a) && p.test(a)).stream()
                .sorted(Comparator.comparing((JsonObject a) -> Store.str(a, "adjustTime")).reversed()).collect(Collectors.toList());
    }

    private static JsonArray progress(Req q, JsonObject a) {
        JsonArray list = new JsonArray();
        if (!a.has("approvalResult")) return list;
        JsonObject step = new JsonObject();
        step.addProperty("roleName", "宿管");
        step.add("approvalUserName", a.get("approvalUserName"));
        step.add("approvalResult", a.get("approvalResult"));
        step.addProperty("approvalResultStr", Store.is(a, "approvalResult", 1) ? "已同意" : "已驳回");
        step.add("approvalOpinion", a.get("approvalOpinion"));
        step.add("approvalUrl", a.get("approvalUrl"));
        step.add("approvalTime", a.get("approvalTime"));
        list.add(step);
        return list;
    }

    /** ChangeDormBean: the student's own application. */
    private static JsonObject mine(Req q, JsonObject a) {
        JsonObject o = a.deepCopy(), m = q.table("dormRooms").get(a.get("dormitoryId")), to = q.table("hosDis").get(a.get("hosDisId"));
        o.add("applyResult", a.get("status"));
        if (m != null) o.add("roomNumber", m.get("roomNumber"));
        JsonObject from = m == null ? null : q.table("hosDis").get(m.get("hosDisId"));
        if (from != null) o.add("hosDisName", from.get("name"));
        if (to != null) o.add("applyHosDisName", to.get("name"));
        o.add("url", a.get("approvalUrl"));
        o.add("approvalResultList", progress(q, a));
        return o;
    }

    /** DormBean: an application with its student, for the keeper's lists. */
    private static JsonObject adjustRow(Req q, JsonObject a) {
        JsonObject o = person(q, dormUser(q, Store.num(a, "userId")));
        JsonObject m = q.table("dormRooms").get(a.get("dormitoryId"));
        if (m != null) {
            o.add("buildingName", m.get("buildingName"));
            o.add("buildingLevel", m.get("buildingLevel"));
            o.add("roomNumber", m.get("roomNumber"));
            // the room applied from, also once the move has taken the student out of it
            if (!Store.is(o, "dormitoryId", m.get("id"))) o.addProperty("dormRoomDetail", Store.str(q.table("hosDis").get(m.get("hosDisId")), "name")
                    + " " + Store.str(m, "buildingName") + " " + Store.str(m, "buildingLevel") + "层 " + Store.str(m, "roomNumber"));
        }
        // the lists show the student's type by name
        o.add("userType", o.get("userTypeName"));
        o.add("taskId", a.get("id"));
        o.add("id", a.get("id"));
        o.add("status", a.get("status"));
        o.add("accommodationReason", a.get("accommodationReason"));
        o.add("liveAddress", a.get("liveAddress"));
        o.add("liveStartTime", a.get("startDate"));
        o.add("endTime", a.get("endDate"));
        o.add("createTime", a.get("adjustTime"));
        o.add("reasonRejection", a.get("approvalOpinion"));
        o.add("url", a.get("approvalUrl"));
        JsonObject to = q.table("hosDis").get(a.get("hosDisId"));
        if (to != null) {
            o.add("applyHosDisName", to.get("name"));
            o.add("exchangeHosDisName", to.get("name"));
        }
        o.add("majorInfo", o.get("major"));
        o.add("approvalResultList", progress(q, a));
        // 1: still waiting, the keeper may approve it
        o.addProperty("approvalResult", Store.is(a, "status", PENDING) ? 1 : 0);
        return o;
    }

    private static Object applyAdjust(Req q) {
        JsonObject me = living(q);
        Integer type = q.num("transferType");
        if (type == null || type < 1 || type > 3) throw new Router.ApiError(1400, "缺少参数：transferType");
        if (!adjustments(q, a -> Store.is(a, "userId", q.userId()) && Store.is(a, "transferType", type) && Store.is(a, "status", PENDING)).isEmpty())
            throw new Router.ApiError(1400, "您已有待审批的申请");
        JsonObject a = new JsonObject();
        if (type == 1) {
            Integer to = hosDis(q, q.num("hosDisId")).get("id").getAsInt();
            if (Store.is(me, "hosDisId", to)) throw new Router.ApiError(1400, "请选择其他院区");
            boolean bed = rooms(q, to).stream().anyMatch(m -> Store.is(m, "status", 1) && Store.is(m, "sexType", me.get("sex"))
                    && !freeBeds(q, m.get("id").getAsInt()).isEmpty());
            // 1: the district has no free bed for the student, nothing is stored
            if (!bed) return 1;
            a.addProperty("hosDisId", to);
            a.addProperty("startDate", q.str("startDate"));
            a.addProperty("endDate", q.str("endDate"));
        } else {
            a.addProperty("accommodationReason", need(q, "accommodationReason", "请输入申请原因"));
            if (type == 3 && Store.is(q.params, "exitStatus", 1)) a.addProperty("liveAddress", need(q, "liveAddress", "请输入院外地址"));
            a.add("exitStatus", q.params.get("exitStatus"));
        }
        a.addProperty("tenantId", q.tenantId());
        a.addProperty("userId", q.userId());
        a.add("dormitoryId", me.get("dormitoryId"));
        a.addProperty("transferType", type);
        a.addProperty("approvalUrl", q.str("approvalUrl") == null ? "" : q.str("approvalUrl"));
        a.addProperty("status", PENDING);
        a.addProperty("adjustTime", now());
        q.table("dormAdjustments").insert(a);
        q.message = "提交成功";
        return 0;
    }

    /** approvalResult 1 agrees (the move takes effect), 2 rejects with an opinion. */
    static Object approveAdjust(Req q) {
        Integer result = q.num("approvalResult");
        if (result == null || result != 1 && result != 2) throw new Router.ApiError(1400, "缺少参数：approvalResult");
        if (result == 2 && q.str("approvalOpinion") == null) throw new Router.ApiError(1400, "请输入驳回原因");
        if (!q.params.has("taskId") || !q.params.get("taskId").isJsonArray() || q.params.getAsJsonArray("taskId").size() == 0)
            throw new Router.ApiError(1400, "您还没有选择人员");
        List<JsonObject> tasks = new ArrayList<>();
        for (JsonElement id : q.params.getAsJsonArray("taskId")) {
            JsonObject a = id.isJsonNull() ? null : q.table("dormAdjustments").get(id.getAsString());
            if (a == null || !tenant(q, a)) throw new Router.ApiError(1404, "申请不存在");
            if (!Store.is(a, "status", PENDING)) throw new Router.ApiError(1400, "该申请已审批");
            tasks.add(a);
        }
        for (JsonObject a : tasks) {
            a.addProperty("approvalResult", result);
            a.addProperty("status", result == 1 ? LIVING : REJECTED);
            a.add("approvalUserName", q.user().get("userName"));
            a.addProperty("approvalOpinion", q.str("approvalOpinion"));
            if (q.str("approvalUrl") != null) a.addProperty("approvalUrl", q.str("approvalUrl"));
            a.addProperty("approvalTime", now());
            if (result != 1) continue;
            JsonObject u = dormUser(q, Store.num(a, "userId"));
            int type = Store.num(a, "transferType");
            u.remove("bedId");
            u.remove("dormitoryId");
            u.addProperty("status", 0);
            u.addProperty("isRoomChief", 0);
            if (type == 1) { // transfer: waits for a bed in the new district
                u.add("exchangeHosDisId", a.get("hosDisId"));
                u.addProperty("changeStatus", 1);
                u.addProperty("isDorm", 1);
            } else if (type == 2) { // change room: registers a new bed
                u.addProperty("isDorm", 1);
            } else { // move out
                u.addProperty("isDorm", 3);
                u.addProperty("reason", "已退宿");
                if (a.has("liveAddress")) u.add("liveAddress", a.get("liveAddress"));
                u.addProperty("startTime", now().substring(0, 10));
            }
        }
        q.message = "审批成功";
        return null;
    }

    // ---- allocation ----

    /** DormAllotBean: a student waiting for (or given) a bed in the district they were transferred to. */
    private static JsonObject allotRow(Req q, JsonObject u) {
        JsonObject p = person(q, u), o = new JsonObject();
        for (String k : new String[]{"id", "userId", "userName", "userTypeName", "stuNumber", "mobile", "major", "icon", "sex", "exchangeHosDisId",
                "bedId", "bedName", "liveStartTime", "liveEndTime", "executionTime"}) if (p.has(k)) o.add(k, p.get(k));
        JsonObject to = q.table("hosDis").get(u.get("exchangeHosDisId"));
        if (to != null) o.add("exchangeHosDisName", to.get("name"));
        JsonObject m = Store.is(u, "changeStatus", 0) ? q.table("dormRooms").get(u.get("dormitoryId")) : null;
        if (m != null) {
            o.add("dormitoryRoomId", m.get("id"));
            o.add("distributionBuildingName", m.get("buildingName"));
            o.add("distributionLevel", m.get("buildingLevel"));
            o.add("distributionRoomNum", m.get("roomNumber"));
        } else o.remove("bedId");
        return o;
    }

    /** Puts each chosen student into a free bed of the rooms picked for their sex; refuses when the beds are too few. */
    private static Object distribute(Req q) {
        if (!q.params.has("userIds") || q.params.getAsJsonArray("userIds").size() == 0) throw new Router.ApiError(1400, "您还没有选择人员");
        List<JsonObject> students = new ArrayList<>();
        for (JsonElement id : q.params.getAsJsonArray("userIds")) {
            JsonObject u = q.table("dormUsers").first(d -> tenant(q, d) && Store.is(d, "userId", id) && Store.is(d, "changeStatus", 1));
            if (u == null) throw new Router.ApiError(1400, "所选人员不在待分配名单中");
            students.add(u);
        }
        List<int[]> plan = new ArrayList<>();
        for (int sex = 1; sex <= 2; sex++) {
            final int s = sex;
            List<JsonObject> who = students.stream().filter(u -> Store.is(u, "sex", s)).collect(Collectors.toList());
            if (who.isEmpty()) continue;
            List<Integer> beds = new ArrayList<>();
            JsonElement ids = q.params.get(sex == 1 ? "manRoomIds" : "womanRoomIds");
            if (ids != null && ids.isJsonArray())
                for (JsonElement id : ids.getAsJsonArray()) {
                    JsonObject m = room(q, id.getAsInt());
                    checkRoomFor(q, who.get(0), m, Store.num(who.get(0), "exchangeHosDisId"));
                    freeBeds(q, m.get("id").getAsInt()).forEach(b -> beds.add(Store.num(b, "id")));
                }
            if (beds.size() < who.size())
                throw new Router.ApiError(1400, (sex == 1 ? "男" : "女") + "生" + who.size() + "人，所选房间空床位" + beds.size() + "个，床位不足");
            for (int i = 0; i < who.size(); i++) plan.add(new int[]{students.indexOf(who.get(i)), beds.get(i)});
        }
        for (int[] p : plan) {
            JsonObject u = students.get(p[0]), bed = q.table("dormBeds").get(p[1]);
            move(u, q.table("dormRooms").get(bed.get("dormitoryId")), p[1]);
            u.addProperty("executionTime", q.str("implementTime"));
        }
        q.message = "分配成功";
        return "已分配" + plan.size() + "人";
    }

    // ---- bedtime checks ----

    /** Every resident of the room gets one result: 1 in bed, 2 on duty, 3 on leave, 4 absent (with a remark). */
    private static Object bedtime(Req q) {
        JsonObject m = room(q, q.num("dormitoryId"));
        List<JsonObject> residents = living(q, m.get("id").getAsInt());
        JsonElement list = q.params.get("dormitoryCheckStudentResults");
        if (list == null || !list.isJsonArray()) throw new Router.ApiError(1400, "没有保存项");
        int[] count = new int[5];
        List<Integer> done = new ArrayList<>();
        for (JsonElement e : list.getAsJsonArray()) {
            JsonObject r = e.getAsJsonObject();
            Integer user = Store.num(r, "userId"), status = Store.num(r, "checkInStatus");
            if (residents.stream().noneMatch(u -> Store.is(u, "userId", user))) throw new Router.ApiError(1400, "查寝人员不属于该宿舍");
            if (status == null || status < 1 || status > 4) throw new Router.ApiError(1400, "请为每位学生选择查寝结果");
            if (status == 4 && Store.str(r, "remarks") == null) throw new Router.ApiError(1400, "请填写缺寝原因");
            if (!done.contains(user)) {
                done.add(user);
                count[status]++;
            }
        }
        if (done.size() != residents.size()) throw new Router.ApiError(1400, "请为每位学生选择查寝结果");
        JsonObject c = new JsonObject();
        c.addProperty("tenantId", q.tenantId());
        c.add("dormitoryId", m.get("id"));
        c.addProperty("checkTimeDetail", now());
        c.addProperty("inBed", String.valueOf(count[1]));
        c.addProperty("beOnDuty", String.valueOf(count[2]));
        c.addProperty("askForLeave", String.valueOf(count[3]));
        c.addProperty("lackOfSleep", String.valueOf(count[4]));
        c.add("results", list);
        c.add("checkUserId", q.user().get("userId"));
        q.table("dormBedChecks").insert(c);
        q.message = "提交成功";
        return null;
    }

    // ---- room inspections ----

    private static JsonObject template(Req q, JsonObject e) {
        JsonObject t = q.table("dormEvaluateTemplates").get(e.get("evaluateId"));
        if (t == null) throw new Router.ApiError(1404, "评价表不存在");
        return t;
    }

    private static JsonObject evaluationRow(Req q, Integer id) {
        JsonObject e = q.table("dormEvaluations").get(id);
        if (e == null || !tenant(q, e)) throw new Router.ApiError(1404, "检查记录不存在");
        return e;
    }

    /** The room's latest finished inspection, or none. */
    private static JsonObject lastCheck(Req q, Object roomId) {
        return q.table("dormEvaluations").find(e -> Store.is(e, "dormitoryId", roomId) && Store.is(e, "isEvaluate", 1)).stream()
                .max(Comparator.comparing((JsonObject e) -> Store.str(e, "evaluateTime"))).orElse(null);
    }

    /** A checked room's (isCheckRoom 1) latest inspection to review, else its unfinished one, begun with the template of its check type. */
    private static JsonObject openEvaluation(Req q, JsonObject m) {
        if (!Store.is(m, "isCheck", 1)) throw new Router.ApiError(1400, "没有启用宿舍检查");
        JsonObject e = lastCheck(q, m.get("id"));
        if (e != null) return e;
        e = q.table("dormEvaluations").first(x -> Store.is(x, "dormitoryId", m.get("id")) && !Store.is(x, "isEvaluate", 1));
        if (e != null) return e;
        JsonObject t = q.table("dormEvaluateTemplates").first(x -> tenant(q, x) && Store.is(x, "checkType", m.get("checkType")));
        if (t == null) throw new Router.ApiError(1404, "评价表不存在");
        e = new JsonObject();
        e.addProperty("tenantId", q.tenantId());
        e.add("dormitoryId", m.get("id"));
        e.add("evaluateId", t.get("id"));
        e.add("checkType", t.get("checkType"));
        e.addProperty("isEvaluate", 0);
        e.add("evaluateUserId", q.user().get("userId"));
        e.addProperty("createTime", now());
        return q.table("dormEvaluations").insert(e);
    }

    /** The inspection the request's "id" names, still open. */
    private static JsonObject open(Req q) {
        JsonObject e = evaluationRow(q, q.num("id"));
        if (Store.is(e, "isEvaluate", 1)) throw new Router.ApiError(1400, "该宿舍检查已提交");
        return e;
    }

    private static JsonObject content(Req q, JsonObject e, Integer contentId) {
        for (JsonElement c : template(q, e).getAsJsonArray("contents"))
            if (Store.is(c.getAsJsonObject(), "contentId", contentId)) return c.getAsJsonObject();
        throw new Router.ApiError(1400, "评价项不存在");
    }

    /** EvaluateResultStar: star items (check type 1) or the table with options and key indicators (type 2). */
    private static JsonObject evaluation(Req q, JsonObject e) {
        JsonObject t = template(q, e), o = new JsonObject();
        JsonObject u = q.table("users").get(e.get("evaluateUserId"));
        o.addProperty("id", Store.str(e, "id"));
        o.add("evaluateId", e.get("evaluateId"));
        o.add("dormitoryRoomEvaluateId", e.get("evaluateId"));
        o.add("dormitoryId", e.get("dormitoryId"));
        o.add("checkType", e.get("checkType"));
        o.add("evaluateTitle", t.get("evaluateTitle"));
        o.add("isEvaluate", e.get("isEvaluate"));
        o.add("totalScore", e.get("totalScore"));
        o.add("remark", e.get("remark"));
        if (u != null) o.add("evaluateUserName", u.get("userName"));
        if (Store.is(t, "checkType", 1)) {
            JsonArray items = new JsonArray();
            for (JsonElement c : t.getAsJsonArray("items")) {
                JsonObject i = new JsonObject();
                i.add("dormitoryRoomEvaluateId", t.get("id"));
                i.add("content", c);
                float score = 0;
                if (e.has("scores"))
                    for (JsonElement s : e.getAsJsonArray("scores"))
                        if (Store.is(s.getAsJsonObject(), "content", c.getAsString())) score = s.getAsJsonObject().get("score").getAsFloat();
                i.addProperty("score", score);
                items.add(i);
            }
            o.add("simpleContentList", items);
            return o;
        }
        JsonObject chosen = e.has("chosen") ? e.getAsJsonObject("chosen") : new JsonObject(), result = new JsonObject();
        JsonArray contents = new JsonArray(), keys = new JsonArray();
        for (JsonElement c : t.getAsJsonArray("contents")) {
            JsonObject src = c.getAsJsonObject(), i = new JsonObject();
            String id = Store.str(src, "contentId");
            i.add("contentId", src.get("contentId"));
            i.add("content", src.get("content"));
            i.add("contentScore", src.get("contentScore"));
            i.add("evaluateId", t.get("id"));
            i.addProperty("isEvaluate", chosen.has(id) ? 1 : 0);
            if (chosen.has(id)) i.add("selectOptionId", chosen.get(id));
            JsonArray options = new JsonArray();
            for (JsonElement op : src.getAsJsonArray("options")) {
                JsonObject x = new JsonObject();
                x.add("contentId", op.getAsJsonObject().get("id"));
                x.add("content", op.getAsJsonObject().get("content"));
                x.add("contentScore", op.getAsJsonObject().get("score"));
                x.add("score", op.getAsJsonObject().get("score"));
                x.add("parentId", src.get("contentId"));
                x.addProperty("isSelect", chosen.has(id) && Store.is(op.getAsJsonObject(), "id", chosen.get(id)) ? 1 : 0);
                options.add(x);
            }
            i.add("children", options);
            contents.add(i);
        }
        int k = 0;
        for (JsonElement c : t.getAsJsonArray("keyIndicators")) {
            JsonObject i = new JsonObject();
            i.addProperty("id", ++k);
            i.add("content", c);
            i.add("evaluateId", t.get("id"));
            i.addProperty("isSelect", e.has("indicators") && e.getAsJsonArray("indicators").contains(c) ? 1 : 0);
            keys.add(i);
        }
        result.addProperty("id", Store.str(e, "id"));
        result.add("evaluateId", t.get("id"));
        result.add("totalScore", e.get("totalScore"));
        result.add("contentList", contents);
        result.add("keyIndicators", keys);
        o.add("contentResult", result);
        return o;
    }

    /** Star inspection: every item rated 1 to 5; the score is their sum. */
    private static Object submitStars(Req q) {
        JsonObject e = open(q), t = template(q, e);
        JsonElement list = q.params.get("simpleContentList");
        if (list == null || !list.isJsonArray()) throw new Router.ApiError(1400, "评价内容为空");
        JsonArray scores = new JsonArray();
        double total = 0;
        for (JsonElement c : t.getAsJsonArray("items")) {
            JsonObject got = null;
            for (JsonElement s : list.getAsJsonArray())
                if (Store.is(s.getAsJsonObject(), "content", c.getAsString())) got = s.getAsJsonObject();
            Integer score = got == null ? null : Store.num(got, "score");
            if (score == null || score < 1 || score > 5) throw new Router.ApiError(1400, c.getAsString() + "还没有评价");
            JsonObject s = new JsonObject();
            s.add("content", c);
            s.addProperty("score", score);
            scores.add(s);
            total += score;
        }
        e.add("scores", scores);
        e.addProperty("remark", q.str("remark"));
        complete(q, e, total);
        return null;
    }

    private static void complete(Req q, JsonObject e, double total) {
        e.addProperty("totalScore", total);
        e.addProperty("isEvaluate", 1);
        e.add("evaluateUserId", q.user().get("userId"));
        e.addProperty("evaluateTime", now());
        q.message = "提交成功";
    }

    /** EvaluateDormResult rows: the room's finished inspections, newest first. */
    private static List<JsonObject> evaluations(Req q, Integer roomId) {
        return q.table("dormEvaluations").find(e -> tenant(q, e) && Store.is(e, "dormitoryId", roomId) && Store.is(e, "isEvaluate", 1)).stream()
                .sorted(Comparator.comparing((JsonObject e) -> Store.str(e, "evaluateTime")).reversed()).map(e -> {
                    JsonObject o = e.deepCopy(), u = q.table("users").get(e.get("evaluateUserId"));
                    o.remove("scores");
                    o.remove("chosen");
                    o.addProperty("evaluateId", Store.str(e, "id"));
                    o.addProperty("totalScore", Store.str(e, "totalScore"));
                    if (u != null) o.add("evaluateUserName", u.get("userName"));
                    return o;
                }).collect(Collectors.toList());
    }
}
