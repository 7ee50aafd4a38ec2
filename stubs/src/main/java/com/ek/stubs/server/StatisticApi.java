// Stand-in for the app's backend: the statistics screens (ekstatisticlib StatisticApi), counted from the store for
// the caller's hospital: teachers by hospital district and department, students by college, leaves by type.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

public final class StatisticApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("auth/api/user/appTeacherStatistics", StatisticApi::teachers);
        r.post("user/hosUserStudent/getStudentNumberByCollege", q -> pie("各院校在院实习生人数",
                q.table("hosUserStudents").find(s -> Store.is(s, "tenantId", q.tenantId())), s -> Store.str(s, "stuSchoolName"), null));
        r.post("approval/leaveStu/getLeaveStaticsPie", q -> pie("各请假类型次数",
                q.table("leaves").find(l -> Store.is(l, "tenantId", q.tenantId())), l -> Store.str(l, "leaveTypeDictName"), "days"));
    }

    /** The teachers (role teacher_hos) of the caller's hospital: a pie by hospital district and bars by department. */
    private static Object teachers(Req q) {
        JsonObject role = q.table("roles").first(x -> Store.is(x, "code", "teacher_hos"));
        List<JsonObject> teachers = q.table("users").find(u -> Store.is(u, "tenantId", q.tenantId()) && has(u, role.get("roleId")));
        JsonObject o = pie("带教老师", teachers, u -> {
            JsonObject dept = q.table("depts").get(u.get("deptId"));
            return Store.str(dept == null ? null : q.table("hosDis").get(dept.get("hosDis")), "name");
        }, null);
        JsonArray legend = o.remove("pieLegend").getAsJsonArray();
        legend.forEach(e -> e.getAsJsonObject().addProperty("typeName", "各院区带教老师人数"));
        o.add("hosDis", legend);
        o.addProperty("hospital", teachers.size());
        JsonObject subject = new JsonObject();
        JsonArray x = new JsonArray(), y = new JsonArray();
        count(teachers, u -> Store.str(u, "deptName"), null).forEach((dept, n) -> {
            x.add(dept);
            y.add(n[0]);
        });
        subject.addProperty("typeName", "各科室带教老师人数");
        subject.add("xAxis", x);
        subject.add("yAxis", y);
        o.add("subject", subject);
        return o;
    }

    private static boolean has(JsonObject user, JsonElement roleId) {
        for (JsonElement e : user.getAsJsonArray("roleIds")) if (e.getAsString().equals(roleId.getAsString())) return true;
        return false;
    }

    /** Rows counted by key (and their sum field summed): {count, sum} per key, in order of first appearance. */
    private static Map<String, float[]> count(List<JsonObject> rows, Function<JsonObject, String> key, String sum) {
        Map<String, float[]> out = new LinkedHashMap<>();
        for (JsonObject row : rows) {
            String k = key.apply(row);
            if (k == null) continue;
            float[] n = out.computeIfAbsent(k, s -> new float[2]);
            n[0]++;
            String v = sum == null ? null : Store.str(row, sum);
            if (v != null && Store.isNumber(v)) n[1] += Float.parseFloat(v);
        }
        return out;
    }

    /** MultiStatisticTypeBean with a pie legend: name and value (the count); with sum also number and days. */
    private static JsonObject pie(String title, List<JsonObject> rows, Function<JsonObject, String> key, String sum) {
        JsonArray legend = new JsonArray();
        count(rows, key, sum).forEach((name, n) -> {
            JsonObject e = new JsonObject();
            e.addProperty("name", name);
            e.addProperty("value", n[0]);
            if (sum != null) {
                e.addProperty("number", (int) n[0]);
                e.addProperty("days", n[1]);
            }
            legend.add(e);
        });
        JsonObject o = new JsonObject();
        o.addProperty("typeName", title);
        o.add("pieLegend", legend);
        return o;
    }
}
