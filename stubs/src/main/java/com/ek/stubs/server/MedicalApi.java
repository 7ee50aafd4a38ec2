// Stand-in for the app's backend: medical record writing (MedicalApi, 病历书写): a student's writing task per rotation
// department ("writingTasks": how many records it needs, its teacher) and the records uploaded to it ("writings");
// a task is done once it has the records it needs; the teacher sees the tasks of the students they teach.
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MedicalApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("temp/teachWritingUser/list", MedicalApi::myTasks);
        r.post("temp/teachWritingUser/appTeachList", MedicalApi::teacherTasks);
        r.post("temp/teachWriting/getListByWritingId", MedicalApi::records);
        r.post("temp/teachWriting/addOrUpdateTeachWriting", MedicalApi::save);
        r.post("temp/teachWriting/deleteTeachWriting", MedicalApi::delete);
    }

    /** The task with its count of uploaded records and state: status 2 已完成 once uploaded reaches leastWriting, else 1. */
    private static JsonObject task(Req q, JsonObject t) {
        JsonObject o = t.deepCopy();
        int uploaded = q.table("writings").find(w -> Store.is(w, "writingId", Store.str(t, "id"))).size();
        Integer least = Store.num(t, "leastWriting");
        o.addProperty("uploadedWriting", uploaded);
        o.addProperty("status", least != null && uploaded >= least ? 2 : 1);
        o.addProperty("timeMontage", RotationApi.day(t, "startRotationTime") + " ~ " + RotationApi.day(t, "endRotationTime"));
        return o;
    }

    private static Object myTasks(Req q) {
        JsonArray out = new JsonArray();
        for (JsonObject t : q.table("writingTasks").find(t -> Store.is(t, "tenantId", q.tenantId()) && Store.is(t, "userId", q.userId())))
            out.add(task(q, t));
        return out;
    }

    /** Page of the tasks of the students the caller teaches (userName searches the student). */
    private static Object teacherTasks(Req q) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : q.table("writingTasks").find(t -> Store.is(t, "tenantId", q.tenantId()) && Store.is(t, "teachId", q.userId()))) {
            if (q.str("userName") != null && !String.valueOf(Store.str(t, "userName")).contains(q.str("userName"))) continue;
            out.add(task(q, t));
        }
        return Crud.page(q, out);
    }

    /** The task if the caller is its student or its teacher. */
    private static JsonObject ownTask(Req q, String id) {
        JsonObject t = q.table("writingTasks").get(id);
        if (t == null || !(Store.is(t, "userId", q.userId()) || Store.is(t, "teachId", q.userId())))
            throw new Router.ApiError(1404, "病历书写任务不存在");
        return t;
    }

    private static Object records(Req q) {
        ownTask(q, q.str("writingId"));
        return Crud.array(q.table("writings").find(w -> Store.is(w, "writingId", q.str("writingId"))));
    }

    /** Adds a record to the caller's task, or updates the caller's record of that id; the score is 0 to 100. */
    private static Object save(Req q) {
        JsonObject t = ownTask(q, q.str("writingId"));
        if (!Store.is(t, "userId", q.userId())) throw new Router.ApiError(1403, "只能上传自己的病历书写");
        String score = q.str("score");
        try {
            BigDecimal s = new BigDecimal(score);
            if (s.signum() < 0 || s.compareTo(new BigDecimal(100)) > 0) throw new NumberFormatException();
        } catch (RuntimeException e) {
            throw new Router.ApiError(1400, "分数应在0到100之间");
        }
        JsonObject row = q.params.deepCopy();
        String id = q.str("id");
        JsonObject old = id == null ? null : q.table("writings").get(id);
        if (old != null && !Store.is(old, "userId", q.userId())) throw new Router.ApiError(1403, "只能修改自己的病历书写");
        if (old == null) row.remove("id");
        for (String f : new String[]{"userId", "userName", "tenantId"}) row.add(f, q.user().get(f));
        row.add("deptId", t.get("deptId"));
        row.add("deptName", t.get("deptName"));
        row.addProperty("readTimeStr", q.str("readTime"));
        row.addProperty("updateTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        q.table("writings").save(row);
        q.message = "保存成功";
        return null;
    }

    private static Object delete(Req q) {
        JsonObject w = q.table("writings").get(q.str("id"));
        if (w == null || !Store.is(w, "userId", q.userId())) throw new Router.ApiError(1404, "病历书写不存在");
        q.table("writings").delete(q.str("id"));
        q.message = "删除成功";
        return null;
    }
}
