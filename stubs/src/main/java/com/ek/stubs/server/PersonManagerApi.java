// Stand-in for the app's backend: person management (personmanager Api, DaoShiApi, TeacherCertificateApi): my
// profile (student / teacher), log out / close the account, the dorm authorisation code, tutor data, awards and
// part-time jobs, certificates, title changes, and the hospital's interns (accept / reject, add / edit /
// repatriate, department list) and their groups.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public final class PersonManagerApi implements Router.Area {
    /** interns.stuStatus: 1 not yet received (receiveStatus 1 waiting, 2 refused), 2 in the hospital. */
    static final int WAITING = 1, IN_HOSPITAL = 2;
    /** interns.status of an intern in the hospital: 2 interning, 3 repatriated. */
    static final int INTERNING = 2, REPATRIATED = 3;
    /** awards.type: 1 an award, 2 a part-time job / teaching research experience. */
    static final int AWARD = 1, EXPERIENCE = 2;
    private static final Crud INTERNS = Crud.of("interns");
    private static final Crud GROUPS = Crud.of("internGroups").id("groupId");

    @Override
    public void register(Router r) {
        // my profile
        r.get("ucenter/api/ucenter/findUnionInfoPerson", q -> studentInfo(q, q.userId()));
        r.post("ucenter/api/ucenter/saveOrUpdateUcenterStudentUser", q -> { // the completed profile: no more asking at login
            q.user().addProperty("requiredmark", 1);
            return saveProfile(q, "stuProfiles");
        });
        r.post("user/hosUserStudent/info", q -> studentInfo(q, q.num("userId")));
        r.get("user/api/study/getUserStudyInfo", q -> studentInfo(q, q.userId()));
        r.post("user/api/study/updateUserStudyInfo", q -> saveProfile(q, "stuProfiles"));
        r.get("user/api/user/getUserHospitalInfo", PersonManagerApi::hospitalInfo);
        r.post("auth/api/user/getUserByIdUser", PersonManagerApi::accountInfo);
        r.get("ucenter/api/ucenter/teach/findUnionUserPersonByUnionId", PersonManagerApi::teacherInfo);
        r.post("ucenter/api/ucenter/teach/saveOrUpdateUcenterTeacher", q -> saveProfile(q, "teacherProfiles"));
        r.post("system/api/userLogout", q -> {
            q.table("tokens").delete(q.header("token"));
            q.message = "已退出登录";
            return null;
        });
        r.post("auth/api/user/delect", PersonManagerApi::deleteAccount);
        r.get("dorm/dormitoryAuthorization/addOrUpdateAuthorzationCode", PersonManagerApi::dormCode);
        // tutor
        r.get("auth/api/tutor/getTutorInfo", q -> {
            JsonObject t = q.table("tutors").first(x -> Store.is(x, "userId", q.userId()));
            return t == null ? new JsonObject() : t;
        });
        r.post("auth/api/tutor/saveOrUpdateTutor", PersonManagerApi::saveTutor);
        r.get("base/dict/getAdministrativePost", q -> Crud.array(q.table("dicts").find(d -> Store.is(d, "type", "administrative_post"))));
        r.get("base/dict/getClinicalCollege", q -> Crud.array(q.table("dicts").find(d -> Store.is(d, "type", "clinical_college"))));
        // awards and part-time jobs
        r.post("user/award/awardList", q -> awards(q, AWARD));
        r.post("user/award/experienceList", q -> awards(q, EXPERIENCE));
        r.post("user/award/saveAward", q -> saveAward(q, AWARD, false));
        r.post("user/award/updateAward", q -> saveAward(q, AWARD, true));
        r.post("user/award/saveExperience", q -> saveAward(q, EXPERIENCE, false));
        r.post("user/award/updateExperience", q -> saveAward(q, EXPERIENCE, true));
        r.post("user/award/deleteAward", Crud.of("awards").own("userId").delete());
        // certificates
        r.get("temp/api/certificate/outside/getCartigicateList", Crud.of("certificates").own("userId").orderBy("id", true).list());
        r.post("temp/api/certificate/outside/add", PersonManagerApi::addCertificate);
        // professional title changes
        r.post("auth/jobTitleChange/getChangeRequestStatus", PersonManagerApi::titleChangeStatus);
        r.post("auth/jobTitleChange/addChangeRequest", PersonManagerApi::addTitleChange);
        r.post("auth/jobTitleChange/changeRecordList", Crud.of("titleChanges").own("userId").orderBy("id", true).list());
        r.post("auth/jobTitleChange/changeRecordDetailsList", Crud.of("titleChanges").own("userId").get());
        // interns
        r.post("user/hosUserStudent/getNumbers", PersonManagerApi::numbers);
        r.post("user/hosUserStudent/list", q -> Crud.page(q, interns(q).stream().map(PersonManagerApi::schooled).collect(java.util.stream.Collectors.toList())));
        r.post("user/hosUserStudent/addStuList", PersonManagerApi::addable);
        r.post("rotation/api/rotation/getUserInfoListByDeptId", q -> Crud.page(q, hospitalInterns(q, i -> Store.is(i, "stuStatus", IN_HOSPITAL)
                && Store.is(i, "deptId", q.str("deptId")) && (q.str("status") == null || Store.is(i, "status", q.str("status"))))));
        r.post("user/hosUserStudent/receiveHouUserStus", PersonManagerApi::receive);
        r.post("user/hosUserStudent/refuseHouUserStu", PersonManagerApi::refuse);
        r.post("user/hosUserStudent/repatriate", PersonManagerApi::repatriate);
        r.post("base/dict/getReturnReason", q -> Crud.array(q.table("dicts").find(d -> Store.is(d, "type", "return_reason"))));
        r.post("user/hosUserStudent/save", q -> saveIntern(q, null));
        r.post("user/hosUserStudent/update", q -> saveIntern(q, INTERNS.one(q)));
        // intern groups
        r.post("user/api/hosUserGroup/list", q -> {
            JsonObject page = Crud.page(q, Crud.of("internGroups").orderBy("id", false).rows(q));
            JsonArray rows = new JsonArray();
            page.getAsJsonArray("rows").forEach(g -> rows.add(group(q, g.getAsJsonObject())));
            page.add("rows", rows);
            return page;
        });
        r.post("user/api/hosUserGroup/save", PersonManagerApi::addGroup);
        r.post("user/api/hosUserGroup/update", q -> {
            JsonObject g = GROUPS.one(q);
            String name = q.str("groupName");
            if (name == null) throw new Router.ApiError(1400, "请输入组名");
            if (isRotation(g)) throw new Router.ApiError(1403, "轮转组不能修改");
            uniqueName(q, name, g);
            g.addProperty("groupName", name);
            q.message = "修改成功";
            return null;
        });
        r.post("user/api/hosUserGroup/delete", PersonManagerApi::deleteGroup);
        r.post("user/api/hosGroupUser/memberManage", PersonManagerApi::addMembers);
        r.post("user/api/hosGroupUser/list", q -> {
            JsonObject g = GROUPS.one(q);
            JsonArray rows = new JsonArray();
            JsonObject page = Crud.page(q, members(q, g));
            page.getAsJsonArray("rows").forEach(i -> {
                JsonObject o = i.getAsJsonObject().deepCopy();
                o.addProperty("teamLeader", Store.is(g, "groupLeader", Store.str(o, "userId")) ? 1 : 0);
                rows.add(o);
            });
            page.add("rows", rows);
            return page;
        });
        r.post("user/api/hosGroupUser/deleteGroupStu", PersonManagerApi::removeMember);
        r.post("user/api/hosGroupUser/setGroupLeader", PersonManagerApi::setLeader);
    }

    static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    // ---------------------------------------------------------------- my profile

    /**
     * StudentInfoBean of an account: its user row (name, mobile, icon, department, hospital), its intern record
     * (school, class, status) and what it saved of its profile.
     */
    static JsonObject studentInfo(Req q, Integer userId) {
        JsonObject user = q.table("users").get(userId);
        if (user == null) throw new Router.ApiError(1404, "用户不存在");
        JsonObject o = new JsonObject();
        for (String k : new String[]{"userId", "userName", "mobile", "icon", "userType", "deptId", "deptName"}) {
            if (user.has(k)) o.add(k, user.get(k));
        }
        o.addProperty("hospitalName", Store.str(q.table("tenants").get(user.get("tenantId")), "tenanName"));
        JsonObject intern = q.table("interns").first(i -> Store.is(i, "userId", userId));
        if (intern != null) intern.entrySet().forEach(e -> o.add(e.getKey(), e.getValue()));
        JsonObject profile = q.table("stuProfiles").first(p -> Store.is(p, "userId", userId));
        if (profile != null) profile.entrySet().forEach(e -> {
            if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        });
        o.add("userId", user.get("userId"));
        return o;
    }

    /**
     * Stores the caller's own fields (one row per user), not those its intern record holds (school, class, number);
     * the name and the photo also change the account.
     */
    private static Object saveProfile(Req q, String table) {
        JsonObject row = q.params.deepCopy();
        for (String k : new String[]{"id", "userId", "tenantId", "deptId", "deptName", "hospitalName", "stuStatus",
                "receiveStatus", "status", "teamStatus", "isRotation"}) {
            row.remove(k);
        }
        if (q.table("interns").first(i -> Store.is(i, "userId", q.userId())) != null) { // the intern record keeps its own
            for (String k : new String[]{"stuSchoolCode", "stuSchoolName", "stuDept", "stuMajor", "stuGrade", "stuClass", "stuNumber"}) row.remove(k);
        }
        JsonObject old = q.table(table).first(p -> Store.is(p, "userId", q.userId()));
        if (old == null) {
            row.addProperty("userId", q.userId());
            q.table(table).insert(row);
        } else {
            row.entrySet().forEach(e -> old.add(e.getKey(), Store.like(old.get(e.getKey()), e.getValue())));
        }
        for (String k : new String[]{"userName", "icon"}) {
            String v = q.str(k);
            if (v != null) q.user().addProperty(k, v);
        }
        q.message = "保存成功";
        return null;
    }

    /** The student's hospital side: position, student type, job number, hospital. */
    private static Object hospitalInfo(Req q) {
        JsonObject s = studentInfo(q, q.userId());
        JsonObject o = new JsonObject();
        o.addProperty("job", Store.str(s, "job"));
        o.addProperty("userTypeName", Store.str(s, "userTypeName"));
        o.addProperty("jobNumber", Store.str(s, "stuNumber"));
        o.addProperty("tenantName", Store.str(s, "hospitalName"));
        return o;
    }

    /** StudentInfoBean of a hospital account (the "my" card, the teaching hospital tab): its current role too. */
    private static Object accountInfo(Req q) {
        Integer id = q.num("id");
        JsonObject o = studentInfo(q, id);
        JsonObject teacher = q.table("teacherProfiles").first(p -> Store.is(p, "userId", id));
        if (teacher != null) {
            o.add("jobNo", teacher.get("jobNo"));
            o.add("jobTitleName", teacher.get("jobTitleName"));
            o.add("icon", teacher.has("icon") ? teacher.get("icon") : o.get("icon"));
        }
        JsonObject role = id != null && id.equals(q.userId()) ? q.role() : null;
        if (role != null) o.add("roleName", role.get("roleName"));
        return o;
    }

    /** TeacherInfoBean of the caller: the saved profile over the account's name, mobile and department. */
    private static Object teacherInfo(Req q) {
        JsonObject o = new JsonObject();
        o.add("userName", q.user().get("userName"));
        o.add("phone", q.user().get("mobile"));
        o.add("icon", q.user().get("icon"));
        o.add("deptName", q.user().get("deptName"));
        JsonObject p = q.table("teacherProfiles").first(x -> Store.is(x, "userId", q.userId()));
        if (p != null) p.entrySet().forEach(e -> {
            if (!e.getKey().equals("id")) o.add(e.getKey(), e.getValue());
        });
        o.add("teachId", q.user().get("userId"));
        return o;
    }

    /** Closes the caller's own account at this hospital: the account and its logins are gone. */
    private static Object deleteAccount(Req q) {
        if (!Store.is(q.params, "userId", q.userId())) throw new Router.ApiError(1403, "只能注销自己的账号");
        Integer userId = q.userId();
        q.table("tokens").deleteWhere(t -> Store.is(t, "userId", userId));
        q.table("users").delete(userId);
        q.message = "账号已注销";
        return null;
    }

    /** The hospital's dorm authorisation code (four digits), replaced by each update. */
    private static Object dormCode(Req q) {
        String code = q.str("code");
        if (code == null || !code.matches("\\d{4}")) throw new Router.ApiError(1400, "授权码为4位数字");
        JsonObject row = q.table("dormAuthCodes").first(c -> Store.is(c, "tenantId", q.tenantId()));
        if (row == null) {
            row = new JsonObject();
            row.addProperty("tenantId", q.tenantId());
            q.table("dormAuthCodes").insert(row);
        }
        row.addProperty("code", code);
        q.message = "修改成功";
        return null;
    }

    // ---------------------------------------------------------------- tutor

    /**
     * DaoShiModel of the caller: a tutor (isTutor 1) keeps the type, school, degree types and experience sent; a
     * non-tutor (2) keeps only that answer. Result: the record's id.
     */
    private static Object saveTutor(Req q) {
        JsonObject row = q.body.getAsJsonObject().deepCopy();
        Integer isTutor = Store.num(row, "isTutor");
        if (isTutor == null) throw new Router.ApiError(1400, "请选择是否为博士生/硕士生导师");
        if (isTutor == 1 && Store.str(row, "tutorType") == null) throw new Router.ApiError(1400, "请选择导师类别");
        JsonObject old = q.table("tutors").first(x -> Store.is(x, "userId", q.userId()));
        if (isTutor != 1) {
            JsonObject only = new JsonObject();
            only.addProperty("isTutor", isTutor);
            row = only;
        }
        row.addProperty("userId", q.userId());
        if (old != null) {
            row.add("id", old.get("id"));
            q.table("tutors").delete(old.get("id"));
        } else {
            row.remove("id");
        }
        q.message = "保存成功";
        return q.table("tutors").insert(row).get("id");
    }

    // ---------------------------------------------------------------- awards, part-time jobs

    private static Object awards(Req q, int type) {
        return Crud.array(Crud.of("awards").own("userId").where((x, a) -> Store.is(a, "type", type))
                .orderBy(type == AWARD ? "awardTime" : "startTime", true).rows(q));
    }

    /**
     * RewardBean as sent: an award needs its title and date, a part-time job its period (start not after the end)
     * and its description. The shown dates (…Str) are the dates sent.
     */
    private static Object saveAward(Req q, int type, boolean update) {
        JsonObject row = q.params.deepCopy();
        if (type == AWARD) {
            if (q.str("awardTitle") == null || q.str("awardTime") == null) throw new Router.ApiError(1400, "请填写获奖称号和获奖时间");
            row.addProperty("awardTimeStr", q.str("awardTime"));
        } else {
            String start = q.str("startTime"), end = q.str("endTime");
            if (start == null || end == null || q.str("content") == null) throw new Router.ApiError(1400, "请填写起止时间和内容");
            if (start.compareTo(end) > 0) throw new Router.ApiError(1400, "开始时间不能晚于结束时间");
            row.addProperty("startTimeStr", start);
            row.addProperty("endTimeStr", end);
        }
        row.addProperty("type", type);
        Crud awards = Crud.of("awards").own("userId");
        if (update) {
            JsonObject old = awards.one(q);
            if (!Store.is(old, "type", type)) throw new Router.ApiError(1404, "数据不存在");
            row.remove("userId");
            row.entrySet().forEach(e -> old.add(e.getKey(), e.getValue()));
        } else {
            row.remove("id");
            row.addProperty("userId", q.userId());
            q.table("awards").insert(row);
        }
        q.message = "保存成功";
        return null;
    }

    // ---------------------------------------------------------------- certificates, title changes

    /** CertificateBean sent through the outside-training form: certificateType 1, waiting for review. */
    private static Object addCertificate(Req q) {
        for (String k : new String[]{"company", "certificateLevel", "certificateTime", "certificateUrl"}) {
            if (q.str(k) == null) throw new Router.ApiError(1400, "请完善证书信息");
        }
        JsonObject row = q.params.deepCopy();
        row.remove("id");
        row.addProperty("userId", q.userId());
        row.addProperty("certificateType", 1);
        row.addProperty("status", "待审核");
        q.table("certificates").insert(row);
        q.message = "提交成功";
        return null;
    }

    /** The caller's latest request: {id, status} (0 approving, 1 passed, 2 refused), or status -1 without one. */
    private static Object titleChangeStatus(Req q) {
        List<JsonObject> mine = Crud.of("titleChanges").own("userId").orderBy("id", true).rows(q);
        JsonObject o = new JsonObject();
        if (mine.isEmpty()) {
            o.addProperty("status", -1);
        } else {
            o.add("id", mine.get(0).get("id"));
            o.add("status", mine.get(0).get("status"));
        }
        return o;
    }

    /** A new request from the caller's current title; one request at a time is in approval. */
    private static Object addTitleChange(Req q) {
        if (q.table("titleChanges").first(t -> Store.is(t, "userId", q.userId()) && Store.is(t, "status", 0)) != null) {
            throw new Router.ApiError(1409, "已有职称变更申请在审批中");
        }
        if (q.str("newJobTitle") == null || q.str("jobTitleTime") == null) throw new Router.ApiError(1400, "请选择职称和获得时间");
        JsonObject row = q.params.deepCopy();
        row.remove("id");
        JsonObject profile = q.table("teacherProfiles").first(p -> Store.is(p, "userId", q.userId()));
        row.addProperty("currentJobTitleName", Store.str(profile, "jobTitleName"));
        row.addProperty("userId", q.userId());
        row.addProperty("status", 0);
        row.addProperty("creatTime", today());
        q.table("titleChanges").insert(row);
        q.message = "提交成功";
        return null;
    }

    // ---------------------------------------------------------------- interns

    /**
     * The hospital's interns for the list condition the screens send: stuStatus, receiveStatus, school
     * (schoolCode), sex, student type, grouped (teamStatus), rotated (rotation) and a name search (userName).
     */
    static List<JsonObject> interns(Req q) {
        return hospitalInterns(q, i -> filter(q, i, "stuStatus", "stuStatus") && filter(q, i, "receiveStatus", "receiveStatus")
                && filter(q, i, "schoolCode", "stuSchoolCode") && filter(q, i, "sex", "sex") && filter(q, i, "userType", "userType")
                && filter(q, i, "teamStatus", "teamStatus") && filter(q, i, "rotation", "isRotation")
                && (q.str("userName") == null || String.valueOf(Store.str(i, "userName")).contains(q.str("userName"))));
    }

    /** A copy of the intern's row that also names its school as the person pickers read it (schoolName). */
    private static JsonObject schooled(JsonObject i) {
        JsonObject o = i.deepCopy();
        o.add("schoolName", i.get("stuSchoolName"));
        return o;
    }

    /** The caller's hospital's interns passing the filter, in the order they were registered. */
    static List<JsonObject> hospitalInterns(Req q, java.util.function.Predicate<JsonObject> p) {
        return q.table("interns").find(i -> Store.is(i, "tenantId", q.tenantId()) && p.test(i));
    }

    private static boolean filter(Req q, JsonObject row, String param, String field) {
        return q.str(param) == null || Store.is(row, field, q.str(param));
    }

    /** StuManagerMenuDescBean: the hospital's interns by state and its groups. */
    private static Object numbers(Req q) {
        List<JsonObject> all = hospitalInterns(q, i -> true);
        JsonObject o = new JsonObject();
        o.addProperty("waitReceive", count(all, i -> Store.is(i, "stuStatus", WAITING) && Store.is(i, "receiveStatus", 1)));
        o.addProperty("reject", count(all, i -> Store.is(i, "stuStatus", WAITING) && Store.is(i, "receiveStatus", 2)));
        o.addProperty("internship", count(all, PersonManagerApi::interning));
        o.addProperty("repatriate", count(all, i -> Store.is(i, "stuStatus", IN_HOSPITAL) && Store.is(i, "status", REPATRIATED)));
        o.addProperty("group", count(all, i -> interning(i) && Store.is(i, "teamStatus", 1)));
        o.addProperty("noGroup", count(all, i -> interning(i) && !Store.is(i, "teamStatus", 1)));
        o.addProperty("groupNum", q.table("internGroups").find(g -> Store.is(g, "tenantId", q.tenantId())).size());
        o.addProperty("graduation", 0);
        return o;
    }

    /** Page of the interning interns a group can take (the picker's Person rows: their school and their account's abbreviation). */
    private static Object addable(Req q) {
        List<JsonObject> rows = new java.util.ArrayList<>();
        for (JsonObject i : hospitalInterns(q, i -> interning(i) && filter(q, i, "sex", "sex") && filter(q, i, "userType", "userType")
                && filter(q, i, "schoolCode", "stuSchoolCode") && filter(q, i, "stuClass", "stuClass") && filter(q, i, "stuMajor", "stuMajor")
                && (q.str("userName") == null || String.valueOf(Store.str(i, "userName")).contains(q.str("userName"))))) {
            JsonObject o = i.deepCopy(), u = q.table("users").get(i.get("userId"));
            if (!o.has("abbreviation") && u != null) o.add("abbreviation", u.get("abbreviation"));
            o.add("schoolName", i.get("stuSchoolName"));
            rows.add(o);
        }
        return Crud.page(q, rows);
    }

    /** In the hospital and not repatriated. */
    static boolean interning(JsonObject i) {
        return Store.is(i, "stuStatus", IN_HOSPITAL) && !Store.is(i, "status", REPATRIATED);
    }

    private static int count(List<JsonObject> rows, java.util.function.Predicate<JsonObject> p) {
        int n = 0;
        for (JsonObject r : rows) if (p.test(r)) n++;
        return n;
    }

    /** The hospital's intern with this userId. */
    private static JsonObject internOf(Req q, String userId) {
        JsonObject i = q.table("interns").first(x -> Store.is(x, "userId", userId) && Store.is(x, "tenantId", q.tenantId()));
        if (i == null) throw new Router.ApiError(1404, "实习生不存在");
        return i;
    }

    /** Receives the waiting interns whose record ids are posted (a JSON array): they start interning, ungrouped. */
    private static Object receive(Req q) {
        if (q.body == null || !q.body.isJsonArray() || q.body.getAsJsonArray().size() == 0) throw new Router.ApiError(1400, "请选择实习生");
        int n = 0;
        for (JsonElement id : q.body.getAsJsonArray()) {
            JsonObject i = q.table("interns").get(id);
            if (i == null || !Store.is(i, "tenantId", q.tenantId()) || !Store.is(i, "stuStatus", WAITING) || !Store.is(i, "receiveStatus", 1)) continue;
            i.addProperty("stuStatus", IN_HOSPITAL);
            i.addProperty("status", INTERNING);
            i.addProperty("teamStatus", 0);
            i.addProperty("isRotation", 1);
            n++;
        }
        if (n == 0) throw new Router.ApiError(1409, "所选实习生不是待接收状态");
        q.message = "已接收 " + n + " 名实习生";
        return null;
    }

    /** status 1 refuses a waiting intern (with the reason), status 0 takes the refusal back. */
    private static Object refuse(Req q) {
        JsonObject i = internOf(q, q.str("userId"));
        if (!Store.is(i, "stuStatus", WAITING)) throw new Router.ApiError(1409, "该实习生已接收");
        if (Store.is(q.params, "status", 1)) {
            if (q.str("refuseReason") == null) throw new Router.ApiError(1400, "请输入拒绝原因");
            i.addProperty("receiveStatus", 2);
            i.addProperty("refuseReason", q.str("refuseReason"));
            q.message = "已拒绝";
        } else {
            i.addProperty("receiveStatus", 1);
            i.remove("refuseReason");
            q.message = "已撤销拒绝";
        }
        return null;
    }

    /** status 3 repatriates an interning intern (with the reason), status 2 cancels the repatriation. */
    private static Object repatriate(Req q) {
        JsonObject i = internOf(q, q.str("userId"));
        if (!Store.is(i, "stuStatus", IN_HOSPITAL)) throw new Router.ApiError(1409, "该实习生不在院");
        if (Store.is(q.params, "status", REPATRIATED)) {
            if (Store.is(i, "status", REPATRIATED)) throw new Router.ApiError(1409, "该实习生已遣返");
            if (q.str("refuseReason") == null) throw new Router.ApiError(1400, "请选择遣返原因");
            i.addProperty("status", REPATRIATED);
            i.addProperty("refuseReason", q.str("refuseReason"));
            q.message = "已遣返";
        } else {
            if (!Store.is(i, "status", REPATRIATED)) throw new Router.ApiError(1409, "该实习生未遣返");
            i.addProperty("status", INTERNING);
            i.remove("refuseReason");
            q.message = "已取消遣返";
        }
        return null;
    }

    /**
     * StudentInfoBean of the add / edit form (the form's number comes as phone): a new intern is in the hospital
     * at once (ungrouped, not rotated); a mobile number belongs to one intern per hospital.
     */
    private static Object saveIntern(Req q, JsonObject old) {
        for (String k : new String[]{"userName", "stuSchoolCode", "stuDept", "stuMajor", "stuGrade", "stuClass", "userType"}) {
            if (old == null && q.str(k) == null) throw new Router.ApiError(1400, "请完善实习生信息");
        }
        String mobile = q.str("phone") != null ? q.str("phone") : q.str("mobile");
        if (old == null && mobile == null) throw new Router.ApiError(1400, "手机号不能为空");
        if (mobile != null && q.table("interns").first(i -> Store.is(i, "tenantId", q.tenantId()) && mobile.equals(Store.str(i, "mobile"))
                && (old == null || !Store.is(i, "id", old.get("id")))) != null) {
            throw new Router.ApiError(1409, "该手机号已登记");
        }
        JsonObject row = q.params.deepCopy();
        for (String k : new String[]{"id", "tenantId", "stuStatus", "receiveStatus", "status", "teamStatus", "isRotation", "isCheck"}) {
            row.remove(k);
        }
        if (mobile != null) row.addProperty("mobile", mobile);
        String type = q.str("userType");
        JsonObject t = type == null ? null : q.table("dicts").first(d -> Store.is(d, "type", "user_type") && Store.is(d, "code", type));
        if (t != null) row.add("userTypeName", t.get("value"));
        String school = q.str("stuSchoolCode");
        JsonObject c = school == null ? null : q.table("colleges").first(x -> Store.is(x, "collegeCode", school));
        if (c != null) row.add("stuSchoolName", c.get("collegeName"));
        if (old == null) {
            row.addProperty("tenantId", q.tenantId());
            row.addProperty("stuStatus", IN_HOSPITAL);
            row.addProperty("receiveStatus", 1);
            row.addProperty("status", INTERNING);
            row.addProperty("teamStatus", 0);
            row.addProperty("isRotation", 1);
            q.table("interns").insert(row);
        } else {
            row.entrySet().forEach(e -> old.add(e.getKey(), Store.like(old.get(e.getKey()), e.getValue())));
        }
        q.message = "保存成功";
        return null;
    }

    // ---------------------------------------------------------------- groups

    private static boolean isRotation(JsonObject g) {
        return Store.is(g, "isRotation", 1);
    }

    private static List<JsonObject> members(Req q, JsonObject g) {
        return q.table("interns").find(i -> q.table("groupMembers").first(m -> Store.is(m, "groupId", g.get("id"))
                && Store.is(m, "userId", Store.str(i, "userId"))) != null && Store.is(i, "tenantId", q.tenantId()));
    }

    /** GroupBean: the members' count and names and the leader's name. */
    private static JsonObject group(Req q, JsonObject g) {
        JsonObject o = g.deepCopy();
        List<JsonObject> members = members(q, g);
        StringBuilder names = new StringBuilder();
        for (JsonObject m : members) names.append(names.length() == 0 ? "" : "、").append(Store.str(m, "userName"));
        o.addProperty("groupStuNumber", members.size());
        o.addProperty("groupStu", names.toString());
        JsonObject leader = Store.str(g, "groupLeader") == null ? null
                : q.table("interns").first(i -> Store.is(i, "userId", Store.str(g, "groupLeader")));
        o.addProperty("groupLeaderStr", leader == null ? "无" : Store.str(leader, "userName"));
        return o;
    }

    private static void uniqueName(Req q, String name, JsonObject self) {
        if (q.table("internGroups").first(g -> Store.is(g, "tenantId", q.tenantId()) && name.equals(Store.str(g, "groupName"))
                && (self == null || !Store.is(g, "id", self.get("id")))) != null) {
            throw new Router.ApiError(1409, "组名已存在");
        }
    }

    private static Object addGroup(Req q) {
        String name = q.str("groupName");
        if (name == null) throw new Router.ApiError(1400, "请输入组名");
        uniqueName(q, name, null);
        JsonObject g = new JsonObject();
        g.addProperty("tenantId", q.tenantId());
        g.addProperty("hospitalId", q.tenantId());
        g.addProperty("groupName", name);
        g.addProperty("isRotation", 0);
        g.addProperty("createTime", today());
        g.addProperty("delFlag", 0);
        q.table("internGroups").insert(g);
        q.message = "创建成功";
        return null;
    }

    /** A member left without any group is ungrouped again (teamStatus 0). */
    private static void ungroupIfAlone(Req q, String userId) {
        if (q.table("groupMembers").first(m -> Store.is(m, "userId", userId)) != null) return;
        JsonObject i = q.table("interns").first(x -> Store.is(x, "userId", userId));
        if (i != null) i.addProperty("teamStatus", 0);
    }

    private static Object deleteGroup(Req q) {
        JsonObject g = GROUPS.one(q);
        if (isRotation(g)) throw new Router.ApiError(1403, "轮转组不能解散");
        List<JsonObject> members = q.table("groupMembers").find(m -> Store.is(m, "groupId", g.get("id")));
        q.table("groupMembers").deleteWhere(m -> Store.is(m, "groupId", g.get("id")));
        members.forEach(m -> ungroupIfAlone(q, Store.str(m, "userId")));
        q.table("internGroups").delete(g.get("id"));
        q.message = "已解散";
        return null;
    }

    /** Adds the interning interns whose userIds are listed in member ("12,34"); each is then grouped. */
    private static Object addMembers(Req q) {
        JsonObject g = GROUPS.one(q);
        if (isRotation(g)) throw new Router.ApiError(1403, "轮转组不能修改成员");
        String member = q.str("member");
        if (member == null) throw new Router.ApiError(1400, "请选择实习生");
        int n = 0;
        for (String userId : member.split(",")) {
            JsonObject i = q.table("interns").first(x -> Store.is(x, "userId", userId.trim()) && Store.is(x, "tenantId", q.tenantId()));
            if (i == null || !interning(i)) continue;
            if (q.table("groupMembers").first(m -> Store.is(m, "groupId", g.get("id")) && Store.is(m, "userId", userId.trim())) != null) continue;
            JsonObject m = new JsonObject();
            m.add("groupId", g.get("id"));
            m.add("userId", i.get("userId"));
            q.table("groupMembers").insert(m);
            i.addProperty("teamStatus", 1);
            n++;
        }
        q.message = "已添加 " + n + " 人";
        return null;
    }

    private static Object removeMember(Req q) {
        JsonObject g = GROUPS.one(q);
        String userId = q.str("userId");
        if (q.table("groupMembers").deleteWhere(m -> Store.is(m, "groupId", g.get("id")) && Store.is(m, "userId", userId)) == 0) {
            throw new Router.ApiError(1404, "该实习生不在本组");
        }
        if (Store.is(g, "groupLeader", userId)) g.remove("groupLeader");
        ungroupIfAlone(q, userId);
        q.message = "已移出";
        return null;
    }

    /** teamLeaderStatus 1 makes the member the group's only leader, 0 takes the leadership away. */
    private static Object setLeader(Req q) {
        JsonObject g = GROUPS.one(q);
        String userId = q.str("userId");
        if (q.table("groupMembers").first(m -> Store.is(m, "groupId", g.get("id")) && Store.is(m, "userId", userId)) == null) {
            throw new Router.ApiError(1404, "该实习生不在本组");
        }
        if (Store.is(q.params, "teamLeaderStatus", 1)) {
            g.addProperty("groupLeader", Integer.parseInt(userId));
            q.message = "已设为组长";
        } else {
            if (Store.is(g, "groupLeader", userId)) g.remove("groupLeader");
            q.message = "已取消组长";
        }
        return null;
    }
}
