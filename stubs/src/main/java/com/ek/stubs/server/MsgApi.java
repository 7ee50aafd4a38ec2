// Stand-in for the app's backend: the message centre (msg/api/msg/*). "messages" holds each user's categories
// (InfoTypeEntity: component, typeName, sign 1 = read), "messageInfos" their entries (InfoDetailEntity).
package com.ek.stubs.server;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class MsgApi implements Router.Area {
    private static final Crud TYPES = Crud.of("messages").id("messageId").own("userId");

    @Override
    public void register(Router r) {
        r.get("msg/api/msg/messageList", MsgApi::types);
        r.get("msg/api/msg/messageStatistics", MsgApi::statistics);
        r.post("msg/api/msg/messageInfoList", q -> Crud.array(infos(q, TYPES.one(q))));
        r.post("msg/api/msg/messageSign", TYPES.set("sign", 1));
        r.post("msg/api/msg/delectMessage", q -> {
            JsonObject m = TYPES.one(q);
            q.table("messageInfos").deleteWhere(i -> Store.is(i, "messageId", m.get("id")));
            return TYPES.delete().handle(q);
        });
    }

    private static List<JsonObject> infos(Req q, JsonObject type) {
        List<JsonObject> list = q.table("messageInfos").find(i -> Store.is(i, "messageId", type.get("id")));
        list.sort(Comparator.comparing(i -> String.valueOf(Store.str(i, "time"))));
        return list;
    }

    /** The caller's categories, each with the time and text of its latest entry, latest first. */
    private static Object types(Req q) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonObject t : TYPES.rows(q)) {
            JsonObject o = t.deepCopy();
            List<JsonObject> infos = infos(q, t);
            if (!infos.isEmpty()) {
                JsonObject last = infos.get(infos.size() - 1), c = last.getAsJsonObject("content");
                o.add("time", last.get("time"));
                String text = Store.str(c, "message");
                o.addProperty("content", text != null ? text : Store.str(c, "theme"));
            }
            out.add(o);
        }
        out.sort(Comparator.comparing((JsonObject o) -> String.valueOf(Store.str(o, "time"))).reversed());
        return Crud.array(out);
    }

    /** InfoStatisticalEntity: unread categories (numMessage), of them to-dos (taskNum) and others (notificatioNum), all categories (numNotificatioA). */
    private static Object statistics(Req q) {
        List<JsonObject> mine = TYPES.rows(q);
        int todo = 0, other = 0;
        for (JsonObject t : mine) {
            if (Store.is(t, "sign", 1)) continue;
            if (Store.is(t, "component", "To_Do")) todo++;
            else other++;
        }
        JsonObject o = new JsonObject();
        o.addProperty("numMessage", todo + other);
        o.addProperty("taskNum", todo);
        o.addProperty("notificatioNum", other);
        o.addProperty("numNotificatioA", mine.size());
        return o;
    }

    /** Sends a user a message (for other areas: a leave approved ...); its category is created if needed and made unread. */
    public static JsonObject send(Store s, Object userId, String component, String typeName, JsonObject content) {
        JsonObject type = s.table("messages").first(t -> Store.is(t, "userId", userId) && Store.is(t, "component", component));
        if (type == null) {
            type = new JsonObject();
            type.add("userId", new com.google.gson.Gson().toJsonTree(userId));
            type.addProperty("component", component);
            type.addProperty("typeName", typeName);
            type.addProperty("icon", "");
            s.table("messages").insert(type);
        }
        type.addProperty("sign", 0);
        JsonObject info = new JsonObject();
        info.add("messageId", type.get("id"));
        info.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        info.add("content", content);
        return s.table("messageInfos").insert(info);
    }
}
