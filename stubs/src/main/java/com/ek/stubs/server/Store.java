// Stand-in for the app's backend: the in-memory store, named tables of JSON rows, seeded from server/seed.json
// and the areas' own seed files.
package com.ek.stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class Store {
    private final Map<String, Table> tables = new LinkedHashMap<>();

    /**
     * seed.json, then each area's own server/<AreaClass>.json if it has one: one member per table, an array of rows;
     * "_keys" names the id field of tables whose id is not "id". A text that begins "today", "today+N" or "today-N"
     * begins with that day (yyyy-MM-dd) instead, counted from the server's start, so seeded courses stay current.
     */
    static Store seeded(Router.Area... areas) {
        Store s = new Store();
        s.seed("/server/seed.json");
        for (Router.Area a : areas) {
            String name = "/server/" + a.getClass().getSimpleName() + ".json";
            if (Store.class.getResource(name) != null) s.seed(name);
        }
        return s;
    }

    private void seed(String resource) {
        try (Reader in = new InputStreamReader(Store.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            JsonObject seed = JsonParser.parseReader(in).getAsJsonObject();
            JsonObject keys = seed.has("_keys") ? seed.getAsJsonObject("_keys") : new JsonObject();
            for (String name : seed.keySet()) {
                if (name.startsWith("_")) continue;
                Table t = table(name, keys.has(name) ? keys.get(name).getAsString() : "id");
                seed.getAsJsonArray(name).forEach(e -> t.insert(dated(e).getAsJsonObject()));
            }
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    private static final Pattern DAY = Pattern.compile("^today([+-]\\d+)?");

    private static JsonElement dated(JsonElement e) {
        if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> x.setValue(dated(x.getValue())));
        else if (e.isJsonArray()) for (int i = 0; i < e.getAsJsonArray().size(); i++) e.getAsJsonArray().set(i, dated(e.getAsJsonArray().get(i)));
        else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = DAY.matcher(e.getAsString());
            if (m.find()) return new JsonPrimitive(LocalDate.now().plusDays(m.group(1) == null ? 0 : Long.parseLong(m.group(1)))
                    + e.getAsString().substring(m.end()));
        }
        return e;
    }

    public synchronized Table table(String name) {
        return table(name, "id");
    }

    /** The table, created empty with this id field if it does not exist yet. */
    public synchronized Table table(String name, String key) {
        return tables.computeIfAbsent(name, n -> new Table(key));
    }

    public static String str(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static Integer num(JsonObject o, String k) {
        String s = str(o, k);
        try {
            return s == null || s.isEmpty() ? null : (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Field k of the row equals v, compared as text (ids come as numbers in JSON and as text in forms). */
    public static boolean is(JsonObject o, String k, Object v) {
        String s = str(o, k);
        if (s == null || v == null) return s == null && v == null;
        String w = v instanceof JsonPrimitive ? ((JsonPrimitive) v).getAsString() : v.toString();
        return s.equals(w) || (isNumber(s) && isNumber(w) && Double.parseDouble(s) == Double.parseDouble(w));
    }

    /** v as a number where the stored value was one and v is a number sent as text (a form field). */
    static JsonElement like(JsonElement stored, JsonElement v) {
        boolean num = stored != null && stored.isJsonPrimitive() && stored.getAsJsonPrimitive().isNumber();
        return num && v.isJsonPrimitive() && isNumber(v.getAsString()) ? new JsonPrimitive(new BigDecimal(v.getAsString())) : v;
    }

    static boolean isNumber(String s) {
        return s != null && s.matches("-?\\d+(\\.\\d+)?");
    }

    public static final class Table {
        public final String key;
        private final List<JsonObject> rows = new ArrayList<>();
        private long next = 1;

        Table(String key) {
            this.key = key;
        }

        public synchronized List<JsonObject> all() {
            return new ArrayList<>(rows);
        }

        public synchronized List<JsonObject> find(Predicate<JsonObject> p) {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject r : rows) if (p.test(r)) out.add(r);
            return out;
        }

        public synchronized JsonObject first(Predicate<JsonObject> p) {
            for (JsonObject r : rows) if (p.test(r)) return r;
            return null;
        }

        public synchronized JsonObject get(Object id) {
            return id == null ? null : first(r -> is(r, key, id));
        }

        /** Adds the row; a row without its id gets the next number. */
        public synchronized JsonObject insert(JsonObject row) {
            String id = str(row, key);
            if (id == null || id.isEmpty()) row.addProperty(key, next++);
            else if (isNumber(id)) next = Math.max(next, (long) Double.parseDouble(id) + 1);
            rows.add(row);
            return row;
        }

        /** Updates the stored row with the same id field by field, or adds the row when there is none. */
        public synchronized JsonObject save(JsonObject row) {
            JsonObject old = get(str(row, key));
            if (old == null) return insert(row);
            row.entrySet().forEach(e -> old.add(e.getKey(), like(old.get(e.getKey()), e.getValue())));
            return old;
        }

        public synchronized boolean delete(Object id) {
            return rows.removeIf(r -> is(r, key, id));
        }

        public synchronized int deleteWhere(Predicate<JsonObject> p) {
            int n = rows.size();
            rows.removeIf(p);
            return n - rows.size();
        }
    }
}
