// Stand-in for the app's backend: evaluation on leaving a department (EvaluateApi, 出科评价) over the rotation periods
// of RotationApi: the teacher evaluates the students of their periods, the student the department and the teacher.
// A period can be evaluated once the student left the department (discharged, or its last day passed) and for
// EXPIRY_DAYS after that; done evaluations are rows of "outDeptEvaluations" (rotationId, kind, score).
package com.ek.stubs.server;

import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class EvaluateApi implements Router.Area {
    static final int EXPIRY_DAYS = 30;

    @Override
    public void register(Router r) {
        r.post("internTeach/api/evaluate/teachEvaluateStudentList", q -> list(q, "student"));
        r.post("rotation/api/enter/evaluateDept", q -> list(q, "dept"));
        r.post("internTeach/api/evaluate/getTeacherEvaluate", q -> list(q, "teacher"));
    }

    /** The day the student left the department: the discharge time, else the period's last day once it passed. */
    static String leftOn(JsonObject r) {
        if (r.has("outTime")) return RotationApi.day(r, "outTime");
        String end = RotationApi.day(r, "endRotationTime");
        return RotationApi.today().compareTo(end) > 0 ? end : null;
    }

    static long daysSince(String day) {
        try {
            Date d = new SimpleDateFormat("yyyy-MM-dd").parse(day), now = new SimpleDateFormat("yyyy-MM-dd").parse(RotationApi.today());
            return TimeUnit.MILLISECONDS.toDays(now.getTime() - d.getTime());
        } catch (ParseException e) {
            return Long.MAX_VALUE;
        }
    }

    /**
     * EvaluateOutDept page for one tab (isToEvaluated 1 待评价, 2 已评价, 3 已失效) of the caller's periods: as teacher
     * (kind student) or as student (kind dept / teacher, the latter only periods with a teacher).
     */
    private static Object list(Req q, String kind) {
        int tab = q.num("isToEvaluated") == null ? 1 : q.num("isToEvaluated");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : RotationApi.rows(q, "rotation")) {
            boolean mine = kind.equals("student") ? Store.is(r, "teachId", q.userId())
                    : Store.is(r, "userId", q.userId()) && (kind.equals("dept") || r.has("teachId"));
            if (!mine) continue;
            JsonObject done = q.table("outDeptEvaluations").first(e -> Store.is(e, "rotationId", Store.str(r, "id")) && Store.is(e, "kind", kind));
            String left = leftOn(r);
            int state = done != null ? 2 : left != null && daysSince(left) > EXPIRY_DAYS ? 3 : 1;
            if (state != tab) continue;
            out.add(item(q, r, done, state == 2 || state == 1 && left != null));
        }
        return Crud.page(q, out);
    }

    private static JsonObject item(Req q, JsonObject r, JsonObject done, boolean open) {
        JsonObject o = new JsonObject();
        for (String f : new String[]{"id", "userId", "userName", "mobile", "icon", "deptId", "deptName", "hosDisName", "hospitalId", "teachId", "teachName", "startRotationTime", "endRotationTime"})
            o.add(f, r.get(f));
        JsonObject t = RotationApi.user(q, Store.str(r, "teachId"));
        o.add("jobNum", t == null ? null : t.get("jobNo"));
        o.add("jobTitleName", t == null ? null : t.get("jobTitleName"));
        o.add("className", r.get("stuMajor"));
        o.addProperty("startDate", RotationApi.day(r, "startRotationTime"));
        o.addProperty("endDate", RotationApi.day(r, "endRotationTime"));
        o.addProperty("week", RotationApi.weeks(r));
        o.addProperty("status", RotationApi.status(r));
        o.addProperty("isEvaluate", open ? 1 : 0);
        o.addProperty("evaluateUnifyStatus", done != null ? 1 : 0);
        o.addProperty("evaluateId", done == null ? "" : Store.str(done, "id"));
        o.addProperty("score", done == null ? 0 : Double.parseDouble(String.valueOf(Store.str(done, "score"))));
        o.addProperty("time", done == null ? "" : Store.str(done, "time"));
        return o;
    }
}
