// Stand-in for the app's backend: generic handlers over one named table (list, page, get, save, delete, status),
// so most endpoints are one declaration, e.g. r.post("x/list", Crud.of("leaves").own("userId").page()).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiPredicate;

public final class Crud {
    /** Params that page a list rather than filter it. */
    private static final Set<String> PAGING = Set.of("index", "size");

    private final String table;
    private String idParam, own;
    private final List<BiPredicate<Req, JsonObject>> where = new ArrayList<>();
    private Comparator<JsonObject> order;

    private Crud(String table) {
        this.table = table;
    }

    public static Crud of(String table) {
        return new Crud(table);
    }

    /** The param that carries the row id (default: the table's id field). */
    public Crud id(String param) {
        idParam = param;
        return this;
    }

    /** Rows belong to the caller through this field: lists show only theirs, saves set it. */
    public Crud own(String field) {
        own = field;
        return this;
    }

    public Crud where(BiPredicate<Req, JsonObject> p) {
        where.add(p);
        return this;
    }

    public Crud orderBy(String field, boolean desc) {
        Comparator<JsonObject> c = (a, b) -> {
            String x = String.valueOf(Store.str(a, field)), y = String.valueOf(Store.str(b, field));
            return Store.isNumber(x) && Store.isNumber(y) ? Double.compare(Double.parseDouble(x), Double.parseDouble(y)) : x.compareTo(y);
        };
        order = desc ? c.reversed() : c;
        return this;
    }

    private Store.Table t(Req q) {
        return q.table(table);
    }

    /** Rows the caller may see: their tenant's, their own (with own), passing where. */
    private boolean visible(Req q, JsonObject r) {
        if (q.user() != null && r.has("tenantId") && !Store.is(r, "tenantId", q.tenantId())) return false;
        if (own != null && !Store.is(r, own, q.userId())) return false;
        for (BiPredicate<Req, JsonObject> p : where) if (!p.test(q, r)) return false;
        return true;
    }

    /**
     * Each non-empty param that names a field of the row filters it: numbers must be equal, text must
     * contain the param (a name search). Params naming no field of the row are ignored.
     */
    private static boolean matches(Req q, JsonObject r) {
        for (Map.Entry<String, JsonElement> e : q.params.entrySet()) {
            JsonElement v = r.get(e.getKey()), p = e.getValue();
            if (PAGING.contains(e.getKey()) || v == null || !v.isJsonPrimitive() || !p.isJsonPrimitive()) continue;
            String want = p.getAsString(), have = v.getAsString();
            if (want.isEmpty()) continue;
            boolean ok = Store.isNumber(have) && Store.isNumber(want) ? Store.is(r, e.getKey(), want)
                    : v.getAsJsonPrimitive().isString() ? have.contains(want) : have.equals(want);
            if (!ok) return false;
        }
        return true;
    }

    public List<JsonObject> rows(Req q) {
        List<JsonObject> out = t(q).find(r -> visible(q, r) && matches(q, r));
        if (order != null) out.sort(order);
        return out;
    }

    public Router.Handler list() {
        return q -> array(rows(q));
    }

    /** ResultBean / BasePageResult: rows of page "index" (from 1) of "size" rows, total, lastPage. */
    public Router.Handler page() {
        return q -> page(q, rows(q));
    }

    public static JsonObject page(Req q, List<JsonObject> all) {
        int size = q.num("size") == null || q.num("size") <= 0 ? Math.max(all.size(), 1) : q.num("size");
        int index = q.num("index") == null || q.num("index") < 1 ? 1 : q.num("index");
        int from = Math.min(all.size(), (index - 1) * size), to = Math.min(all.size(), from + size);
        JsonObject o = new JsonObject();
        o.add("rows", array(all.subList(from, to)));
        o.addProperty("total", all.size());
        o.addProperty("lastPage", (all.size() + size - 1) / size);
        return o;
    }

    public Router.Handler get() {
        return this::one;
    }

    /** The row named by the id param, if the caller may see it. */
    public JsonObject one(Req q) {
        JsonObject r = t(q).get(q.str(idParam != null ? idParam : t(q).key));
        if (r == null || !visible(q, r)) throw new Router.ApiError(1404, "数据不存在");
        return r;
    }

    /** Stores what was sent: updates the caller's row with that id, else adds a row (tenant and owner set). */
    public Router.Handler save() {
        return q -> {
            JsonObject row = q.params.deepCopy();
            PAGING.forEach(row::remove);
            String key = t(q).key, id = q.str(idParam != null ? idParam : key);
            if (id != null && t(q).get(id) != null) {
                JsonObject old = one(q);
                row.remove(idParam != null ? idParam : key);
                row.add(key, old.get(key));
            } else {
                row.remove(key);
                if (q.tenantId() != null) row.addProperty("tenantId", q.tenantId());
                if (own != null) row.addProperty(own, q.userId());
            }
            q.message = "保存成功";
            return t(q).save(row);
        };
    }

    public Router.Handler delete() {
        return q -> {
            t(q).delete(one(q).get(t(q).key));
            q.message = "删除成功";
            return null;
        };
    }

    /** Sets one field of the row (an approval, a read mark) to the value of the same-named param. */
    public Router.Handler status(String field) {
        return q -> set(q, field, q.params.get(field));
    }

    /** Sets one field of the row to a fixed value. */
    public Router.Handler set(String field, Object value) {
        return q -> set(q, field, new com.google.gson.Gson().toJsonTree(value));
    }

    private JsonObject set(Req q, String field, JsonElement value) {
        if (value == null) throw new Router.ApiError(1400, "缺少参数：" + field);
        JsonObject r = one(q);
        r.add(field, Store.like(r.get(field), value));
        return r;
    }

    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        rows.forEach(a::add);
        return a;
    }
}
