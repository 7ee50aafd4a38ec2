// Stand-in for the app's backend: the other module's Api (not the course endpoints) and GraduationApi: address
// books, feedback and its history, the notice lists by type with their read counts, sent SMS records, the notice
// scope pickers, and the graduation destination (options, declaration, history).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;

public final class OtherApi implements Router.Area {
    /** users.userType of the interns (students). */
    static final int STUDENT = 4;

    @Override
    public void register(Router r) {
        r.post("user/hosUserStudent/addressBookList", q -> Crud.page(q, contacts(q, u -> Store.is(u, "userType", STUDENT))));
        r.post("auth/api/user/addressBookList", q -> Crud.page(q, contacts(q, u -> !Store.is(u, "userType", STUDENT))));
        r.get("approval/feedback/getFeedbackType", q -> Crud.array(q.table("feedbackTypes").all()));
        r.post("approval/feedback/saveFeedback", OtherApi::saveFeedback);
        r.post("approval/feedback/historyFeedBack", q -> Crud.array(Crud.of("feedbacks").own("userId").orderBy("id", true).rows(q)));
        r.post("approval/issueNotice/studentList", OtherApi::notices);
        r.post("approval/issuePopular/addPopular", q -> {
            JsonArray readers = Crud.of("notices").id("noticeId").one(q).getAsJsonArray("readers");
            if (!readers.contains(new JsonPrimitive(q.userId()))) readers.add(q.userId());
            return null;
        });
        r.post("msg/api/msg/smsMsgList", OtherApi::smsList);
        r.get("approval/issueNotice/stuList", q -> Crud.array(q.table("colleges").all()));
        r.get("auth/role/getRoleListByHosId", q -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : q.user().getAsJsonArray("roleIds")) {
                JsonObject role = q.table("roles").get(id), o = new JsonObject();
                o.add("roleId", role.get("roleId"));
                o.add("roleUserName", role.get("roleName"));
                out.add(o);
            }
            return out;
        });
        r.get("base/dict/getGradDestination", q -> Crud.array(q.table("gradOptions").all()));
        r.post("user/hosUserDestination/addDestination", OtherApi::addDestination);
        r.get("user/hosUserDestination/gradHistory", q -> Crud.array(Crud.of("gradDestinations").own("userId").orderBy("id", true).rows(q)));
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /**
     * Person rows of the caller's hospital that pass the filter, with their address-book details (contactInfo, by
     * userId), named like userName and, for interns, from the school schoolCode; sorted by abbreviation.
     */
    private static List<JsonObject> contacts(Req q, Predicate<JsonObject> who) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && who.test(u))) {
            JsonObject p = new JsonObject(), info = q.table("contactInfo").get(u.get("userId"));
            for (String k : new String[]{"userId", "userName", "mobile", "abbreviation", "icon", "deptId", "deptName", "userType"})
                p.add(k, u.get(k));
            if (info != null) info.entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            String name = q.str("userName"), school = q.str("schoolCode"), status = q.str("stuStatus");
            if (name != null && !String.valueOf(Store.str(p, "userName")).contains(name)) continue;
            if (school != null && !Store.is(p, "stuSchoolCode", school)) continue;
            if (status != null && p.has("stuStatus") && !Store.is(p, "stuStatus", status)) continue;
            out.add(p);
        }
        out.sort(Comparator.comparing(p -> String.valueOf(Store.str(p, "abbreviation"))));
        return out;
    }

    /** Stores the caller's feedback of a known type with its text, the modules it names and its images. */
    private static Object saveFeedback(Req q) {
        JsonObject type = q.table("feedbackTypes").get(q.str("typeDictId"));
        if (type == null) throw new Router.ApiError(1400, "请选择问题类型！");
        if (q.str("content") == null || q.str("content").trim().isEmpty()) throw new Router.ApiError(1400, "请描述您的问题或建议！");
        JsonObject row = new JsonObject();
        row.addProperty("userId", q.userId());
        row.add("typeDictId", type.get("id"));
        row.add("typeName", type.get("value"));
        row.addProperty("content", q.str("content"));
        JsonArray ids = q.params.has("menuIds") ? q.params.getAsJsonArray("menuIds") : new JsonArray();
        row.add("menuIds", ids);
        List<String> names = new ArrayList<>();
        for (JsonElement id : ids) {
            String n = menuName(q.table("menus").all(), id.getAsString());
            if (n != null) names.add(n);
        }
        row.addProperty("menuModule", String.join("-", names));
        row.add("feedbackFileList", q.params.has("feedbackFileList") ? q.params.get("feedbackFileList") : new JsonArray());
        row.addProperty("createTime", now());
        q.table("feedbacks").insert(row);
        q.message = "提交成功";
        return null;
    }

    private static String menuName(List<JsonObject> menus, String id) {
        for (JsonObject m : menus) {
            if (Store.is(m, "id", id)) return Store.str(m, "name");
            if (m.has("children")) {
                List<JsonObject> children = new ArrayList<>();
                m.getAsJsonArray("children").forEach(c -> children.add(c.getAsJsonObject()));
                String n = menuName(children, id);
                if (n != null) return n;
            }
        }
        return null;
    }

    /**
     * NoticeBean page of the notices of one listType (1 通知通告 … 6 实习计划), newest first, each with its read count
     * (popular) and its PDF, H5 page and files as NoticeApi serves them.
     */
    private static Object notices(Req q) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject n : Crud.of("notices").where((x, r) -> Store.is(r, "listType", x.str("listType"))).orderBy("createTime", true).rows(q)) {
            JsonObject o = n.deepCopy();
            String base = q.server.baseUrl() + "notice/" + Store.str(n, "id") + "/";
            o.remove("readers");
            o.remove("files");
            o.addProperty("popular", n.getAsJsonArray("readers").size());
            o.addProperty("attachmentUrl", base + "0.pdf");
            o.addProperty("androidUrl", base + "index.html");
            JsonArray files = new JsonArray();
            JsonArray stored = n.getAsJsonArray("files");
            for (int i = 0; i < stored.size(); i++) {
                JsonObject f = stored.get(i).getAsJsonObject().deepCopy();
                f.addProperty("fileFormat", "pdf");
                f.addProperty("fileUrl", base + (i + 1) + ".pdf");
                files.add(f);
            }
            o.add("issueFileList", files);
            rows.add(o);
        }
        return Crud.page(q, rows);
    }

    /** SMSBean page: the hospital's sent messages of one type (messageType) between two dates, newest first. */
    private static Object smsList(Req q) {
        String type = q.str("messageType"), start = q.str("startTime"), end = q.str("endTime");
        List<JsonObject> rows = Crud.of("smsRecords").orderBy("createTime", true).where((x, r) ->
                (type == null || Store.is(r, "smsType", type))
                        && (start == null || Store.str(r, "createTime").substring(0, 10).compareTo(start) >= 0)
                        && (end == null || Store.str(r, "createTime").substring(0, 10).compareTo(end) <= 0)).rows(q);
        return Crud.page(q, rows);
    }

    /**
     * The caller's graduation destination: one of the options (gradCode); options with isEdit 1 also need the unit
     * (gradDestination). Each declaration is kept, the newest first in the history.
     */
    private static Object addDestination(Req q) {
        JsonObject option = q.table("gradOptions").first(o -> Store.is(o, "code", q.str("gradCode")));
        if (option == null) throw new Router.ApiError(1400, "请先选择类别！");
        if (Store.is(option, "isEdit", 1) && q.str("gradDestination") == null) throw new Router.ApiError(1400, "请填写单位名称！");
        JsonObject row = new JsonObject();
        row.addProperty("userId", q.userId());
        row.add("gradCode", option.get("code"));
        row.add("gradValue", option.get("value"));
        row.addProperty("gradDestination", q.str("gradDestination"));
        row.addProperty("createTime", now());
        q.table("gradDestinations").insert(row);
        q.message = "提交成功";
        return null;
    }
}
