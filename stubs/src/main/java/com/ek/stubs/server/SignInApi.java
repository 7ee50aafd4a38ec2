// Stand-in for the app's backend: the QR codes teachers show (course, teaching activity, hospital activity,
// department attendance, dorm check-in) and the sign-ins their scans send, with the sign-in lists (CommenApi,
// CourseActivityApi, TeachingActApi). A code is a PNG made with ZXing from the JSON the app's scanner reads (Img_Type ...).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public final class SignInApi implements Router.Area {
    /** Dynamic codes (attendance, dorm) are renewed every REFRESH_S seconds and taken for two periods. */
    private static final int REFRESH_S = 60;
    /** Signing opens this many minutes before the start and closes as long after the end. */
    private static final int MARGIN_MIN = 30;
    /** The hospital activities' activityType. */
    private static final int HOS_ACTIVITY = 17;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    @Override
    public void register(Router r) {
        r.post("prob/api/course/getQrCode", SignInApi::courseCode);
        r.get("temp/api/getQrCode", q -> eventCode(q, event(q, "activities", q.str("patrolId"), q.str("type")), 4));
        r.get("probActivity/teachHosActivity/getQrCode", q -> eventCode(q, event(q, "activities", q.str("hosActivityId"), HOS_ACTIVITY), 11));
        r.get("attendance/attendanceSetting/getAttendanceQrCode", SignInApi::attendanceCode);
        r.get("dorm/dormitoryRoomUser/getQrCode", q -> {
            JsonObject c = content(5), bean = bean("入住办理", "请新入住的学员使用App扫码办理入住");
            c.addProperty("Img_Token", token(q, "dorm", q.user().get("hospitalId"), null));
            bean.addProperty("Img_Url", png(q, c));
            bean.addProperty("Img_Token", LocalDateTime.now().format(TIME));
            bean.addProperty("time", REFRESH_S);
            return bean;
        });
        r.post("temp/api/sign", q -> sign(q, "activities", find(q, "activities", q.str("taskId"), q.str("activityType")), 1));
        r.post("probActivity/teachHosActivity/sign", q -> sign(q, "activities", find(q, "activities", q.str("hosActivityId"), HOS_ACTIVITY), 1));
        r.post("prob/api/course/analysisQrcode", q -> {
            JsonObject t = q.table("qrTokens").get(q.str("imageToken"));
            if (t == null || !Store.is(t, "kind", "course") || !Store.is(t, "target", q.str("courseId")) || !Store.is(t, "signType", q.str("type")))
                return refuse(4001, "二维码无效，请扫描本课程的签到码");
            return sign(q, "courses", find(q, "courses", q.str("courseId"), null), q.num("type"));
        });
        r.post("attendance/studentAttendanceRecord/studentQrCOdeClock", SignInApi::clock);
        r.post("temp/api/activityUserInfo", q -> signList(q, event(q, "activities", q.str("activityId"), q.str("activityType"))));
        r.post("probActivity/teachHosActivity/getSignList", SignInApi::hosSignList);
        r.post("temp/teachHosActivity/getSignList", SignInApi::hosSignList);
        r.get("attendance/studentAttendanceRecord/studentCodeRecordList", SignInApi::clockList);
    }

    /** The caller's hospital's course / activity with this id (and activityType when given), else null. */
    private static JsonObject find(Req q, String table, String id, Object type) {
        JsonObject e = q.table(table).get(id);
        return e == null || !Store.is(e, "tenantId", q.tenantId()) || type != null && !Store.is(e, "activityType", type) ? null : e;
    }

    private static JsonObject event(Req q, String table, String id, Object type) {
        JsonObject e = find(q, table, id, type);
        if (e == null) throw new Router.ApiError(1404, "数据不存在");
        return e;
    }

    private static LocalDateTime time(JsonObject o, String k) {
        return LocalDateTime.parse(Store.str(o, k), TIME);
    }

    private static String period(JsonObject e) {
        return Store.str(e, "startTime").substring(0, 16) + " ~ " + Store.str(e, "endTime").substring(11, 16);
    }

    private static JsonObject content(int type) {
        JsonObject c = new JsonObject();
        c.addProperty("Img_Type", type);
        return c;
    }

    /** QrCodeBean: Img_Info the title, Img_Care the hint under the code. */
    private static JsonObject bean(String info, String care) {
        JsonObject b = new JsonObject();
        b.addProperty("Img_Info", info);
        b.addProperty("Img_Care", care);
        return b;
    }

    /** The code's picture: a PNG of the content, kept and served like an upload; its URL. */
    static String png(Req q, JsonObject content) throws Exception {
        BitMatrix m = new QRCodeWriter().encode(content.toString(), BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_BYTE_BINARY);
        for (int x = 0; x < m.getWidth(); x++)
            for (int y = 0; y < m.getHeight(); y++) img.setRGB(x, y, m.get(x, y) ? 0xFF000000 : 0xFFFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return q.keep(new Req.Part("qrcode.png", "image/png", out.toByteArray()));
    }

    /** A token for a code: what it stands for (kind, target, signType) and when it was issued. */
    private static String token(Req q, String kind, JsonElement target, Integer signType) {
        JsonObject t = new JsonObject();
        t.addProperty("id", UUID.randomUUID().toString().replace("-", ""));
        t.addProperty("kind", kind);
        t.add("target", target);
        t.addProperty("signType", signType);
        t.addProperty("time", System.currentTimeMillis());
        return Store.str(q.table("qrTokens").insert(t), "id");
    }

    /** A course's two codes: sign_in and sign_out (Img_Type 7 with Course_Id, Sign_Type, Img_Token). */
    private static Object courseCode(Req q) throws Exception {
        JsonObject course = event(q, "courses", q.str("courseId"), null), bean = bean(Store.str(course, "name"), "请学员使用App扫码签到、签退");
        for (int type = 1; type <= 2; type++) {
            JsonObject c = content(7);
            c.add("Course_Id", course.get("id"));
            c.addProperty("Sign_Type", type);
            c.addProperty("Img_Token", token(q, "course", course.get("id"), type));
            bean.addProperty(type == 1 ? "sign_in" : "sign_out", png(q, c));
        }
        bean.addProperty("Img_Token", period(course));
        return bean;
    }

    /** An activity's code: Img_Type 4 (Img_Activity_Type, Img_Id) or 11 for a hospital activity (Img_Id). */
    private static Object eventCode(Req q, JsonObject e, int type) throws Exception {
        JsonObject c = content(type), bean = bean(Store.str(e, "name"), "请参加人员使用App扫码签到");
        if (type == 4) c.add("Img_Activity_Type", e.get("activityType"));
        c.add("Img_Id", e.get("id"));
        bean.addProperty("Img_Url", png(q, c));
        bean.addProperty("Img_Token", period(e));
        return bean;
    }

    /** A department's attendance code (Img_Type 10, Img_Token), renewed every REFRESH_S seconds. */
    private static Object attendanceCode(Req q) throws Exception {
        JsonObject dept = q.table("depts").get(q.str("deptId"));
        if (dept == null || !Store.is(dept, "tenantId", q.tenantId())) throw new Router.ApiError(1404, "数据不存在");
        JsonObject c = content(10), bean = bean(Store.str(dept, "deptName") + "考勤码", "请本科室学员使用App扫码打卡");
        c.addProperty("Img_Token", token(q, "attendance", dept.get("id"), null));
        bean.addProperty("Img_Url", png(q, c));
        bean.addProperty("time", REFRESH_S);
        return bean;
    }

    /** SignBean of a refusal: a code other than 5000 and the reason in note. */
    private static JsonObject refuse(int code, String note) {
        JsonObject b = new JsonObject();
        b.addProperty("code", code);
        b.addProperty("note", note);
        return b;
    }

    private static JsonObject ok(Req q, LocalDateTime now, String note, String remarks) {
        JsonObject b = refuse(5000, note);
        b.add("userName", q.user().get("userName"));
        b.addProperty("startTime", now.format(TIME).substring(0, 16));
        b.addProperty("remarks", remarks);
        return b;
    }

    /**
     * Signs the caller in (type 1) or out (2) of a course / activity: only its people, within its time, once each,
     * out only after in. remarks: minutes late (in after the start) or early (out before the end).
     */
    private static JsonObject sign(Req q, String table, JsonObject e, Integer type) {
        if (e == null) return refuse(4004, "签到信息不存在");
        if (!e.getAsJsonArray("userIds").contains(new JsonPrimitive(q.userId()))) return refuse(4003, "您不在本次签到人员名单中");
        LocalDateTime now = LocalDateTime.now(), start = time(e, "startTime"), end = time(e, "endTime");
        if (now.isBefore(start.minusMinutes(MARGIN_MIN)) || now.isAfter(end.plusMinutes(MARGIN_MIN)))
            return refuse(4001, "不在签到时间内（" + period(e) + "）");
        boolean out = type != null && type == 2;
        JsonObject rec = q.table("signs").first(s -> Store.is(s, "kind", table) && Store.is(s, "eventId", e.get("id")) && Store.is(s, "userId", q.userId()));
        if (out && rec == null) return refuse(4005, "您还未签到，不能签退");
        String field = out ? "signOutTime" : "signTime";
        if (rec != null && rec.has(field)) return refuse(4002, out ? "您已签退，请勿重复签退" : "您已签到，请勿重复签到");
        if (rec == null) {
            rec = new JsonObject();
            rec.addProperty("kind", table);
            rec.add("eventId", e.get("id"));
            rec.addProperty("userId", q.userId());
            q.table("signs").insert(rec);
        }
        rec.addProperty(field, now.format(TIME));
        long late = (out ? Duration.between(now, end) : Duration.between(start, now)).toMinutes();
        return ok(q, now, Store.str(e, "name"), late > 0 ? (out ? "早退" : "迟到") + late + "分钟" : null);
    }

    /** The activity's people as Person rows: sign 1 and signTime once signed in; with the host's evaluation of them. */
    private static JsonArray signList(Req q, JsonObject e) {
        JsonArray out = new JsonArray();
        for (JsonElement id : e.getAsJsonArray("userIds")) {
            JsonObject u = q.table("users").get(id), p = PickerApi.person(u);
            JsonObject s = q.table("signs").first(x -> Store.is(x, "kind", "activities") && Store.is(x, "eventId", e.get("id")) && Store.is(x, "userId", id));
            p.addProperty("sign", s == null ? 0 : 1);
            if (s != null) p.add("signTime", s.get("signTime"));
            out.add(TeachingActApi.evaluated(q, e, p));
        }
        return out;
    }

    /**
     * A hospital activity's sign-in list: the Person array for hosActivityId (CommenViewModel), else a page of
     * SkillExamPersonBean rows (isJoin 1 once signed in) for taskId / id, those whose name holds userName (TeachTaskViewModel).
     */
    private static Object hosSignList(Req q) {
        if (q.str("hosActivityId") != null) return signList(q, event(q, "activities", q.str("hosActivityId"), HOS_ACTIVITY));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement p : signList(q, event(q, "activities", q.str("taskId") != null ? q.str("taskId") : q.str("id"), HOS_ACTIVITY))) {
            JsonObject o = p.getAsJsonObject();
            if (q.str("userName") != null && !String.valueOf(Store.str(o, "userName")).contains(q.str("userName"))) continue;
            o.add("isJoin", o.get("sign"));
            rows.add(o);
        }
        return Crud.page(q, rows);
    }

    /**
     * A scan of a department's attendance code (taken for two renewal periods) by one of its people: the day's
     * first scan clocks in, later ones clock out; late / early against the department's attendance setting.
     */
    private static Object clock(Req q) {
        JsonObject t = q.table("qrTokens").get(q.str("imageToken"));
        if (t == null || !Store.is(t, "kind", "attendance") || System.currentTimeMillis() - t.get("time").getAsLong() > 2000L * REFRESH_S)
            return refuse(4001, "二维码已过期，请重新扫码");
        if (!Store.is(q.user(), "deptId", t.get("target"))) return refuse(4003, "您不在该科室轮转，不能打卡");
        LocalDateTime now = LocalDateTime.now();
        String day = now.toLocalDate().toString(), hm = now.format(TIME).substring(11, 16);
        JsonObject set = q.table("attendanceSettings").first(s -> Store.is(s, "deptId", t.get("target")));
        JsonObject rec = q.table("clocks").first(c -> Store.is(c, "userId", q.userId()) && Store.is(c, "date", day));
        boolean in = rec == null;
        if (in) {
            rec = new JsonObject();
            rec.addProperty("userId", q.userId());
            rec.addProperty("date", day);
            q.table("clocks").insert(rec);
        }
        String status = set == null ? "正常" : in ? (hm.compareTo(Store.str(set, "startTime")) > 0 ? "迟到" : "正常")
                : (hm.compareTo(Store.str(set, "endTime")) < 0 ? "早退" : "正常");
        rec.addProperty(in ? "clockIn" : "clockOut", hm);
        rec.addProperty(in ? "inStatus" : "outStatus", status);
        rec.addProperty("address", q.str("address"));
        return ok(q, now, (in ? "上班打卡：" : "下班打卡：") + q.str("address"), status.equals("正常") ? null : status);
    }

    /** The department's people as Person rows, msg telling today's clock-in and clock-out. */
    private static Object clockList(Req q) {
        String day = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && Store.is(u, "deptId", q.str("deptId")))) {
            JsonObject p = PickerApi.person(u), c = q.table("clocks").first(x -> Store.is(x, "userId", u.get("userId")) && Store.is(x, "date", day));
            p.addProperty("msg", c == null ? "未打卡" : "上班 " + Store.str(c, "clockIn") + " " + Store.str(c, "inStatus")
                    + (c.has("clockOut") ? "，下班 " + Store.str(c, "clockOut") + " " + Store.str(c, "outStatus") : ""));
            rows.add(p);
        }
        return Crud.page(q, rows).get("rows");
    }
}
