// Stand-in for the app's backend: one request as the app sends it (query, JSON, form or multipart body, path
// params) and the caller's login (token header -> account, roleId header -> role).
package com.ek.stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class Req {
    /** A non-JSON answer (an uploaded file served back). */
    public static final class Raw {
        final String type;
        final byte[] data;

        public Raw(String type, byte[] data) {
            this.type = type;
            this.data = data;
        }
    }

    /** An uploaded part: file name, content type, bytes. */
    public static final class Part {
        public final String name, type;
        public final byte[] data;

        Part(String name, String type, byte[] data) {
            this.name = name;
            this.type = type;
            this.data = data;
        }
    }

    public final StubServer server;
    public final String method, path;
    /** Query, form fields, JSON object members and path params, by name. */
    public final JsonObject params = new JsonObject();
    /** The JSON body as sent (an array for endpoints that post lists), else null. */
    public JsonElement body;
    public final Map<String, Part> files = new LinkedHashMap<>();
    /** The envelope's message; handlers may replace it. */
    public String message = "操作成功";
    private final HttpExchange ex;
    private JsonObject user;

    Req(StubServer server, HttpExchange ex, String path, Map<String, String> pathParams) throws IOException {
        this.server = server;
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        form(ex.getRequestURI().getRawQuery());
        byte[] raw = ex.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("multipart/")) multipart(raw, type.substring(type.indexOf("boundary=") + 9));
        else if (text.startsWith("{") || text.startsWith("[")) json(text);
        else form(text);
        pathParams.forEach(params::addProperty);
    }

    private void json(String text) {
        body = JsonParser.parseString(text);
        if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> params.add(e.getKey(), e.getValue()));
    }

    private void form(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) params.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
        }
    }

    private static String dec(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    /** Named parts become params (a JSON part without a name is merged in); parts with a file name go to files. */
    private void multipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + boundary.replace("\"", ""))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h), content = part.substring(h + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            byte[] data = content.getBytes(StandardCharsets.ISO_8859_1);
            String name = attr(head, "name"), file = attr(head, "filename");
            String utf = new String(data, StandardCharsets.UTF_8);
            if (file != null) {
                String ct = head.replaceAll("(?is).*content-type:\\s*([^\\r\\n]+).*", "$1");
                files.put(name, new Part(file, ct.equals(head) ? "application/octet-stream" : ct, data));
            } else if (name != null) params.addProperty(name, utf);
            else if (utf.trim().startsWith("{")) json(utf.trim());
        }
    }

    private static String attr(String head, String a) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + a + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The param as text; null when absent, JSON null or empty. */
    public String str(String name) {
        String s = Store.str(params, name);
        return s == null || s.isEmpty() ? null : s;
    }

    public Integer num(String name) {
        return Store.num(params, name);
    }

    public Store store() {
        return server.store();
    }

    public Store.Table table(String name) {
        return server.store().table(name);
    }

    /** Checks the token header against the issued tokens; an unknown one is refused as an expired login. */
    void auth() {
        JsonObject t = table("tokens").get(header("token"));
        user = t == null ? null : table("users").get(t.get("userId"));
        if (user == null) throw new Router.ApiError(4012, "登录状态已过期，请重新登录");
    }

    /** The caller's account (a row of "users"); null on open endpoints. */
    public JsonObject user() {
        return user;
    }

    public Integer userId() {
        return Store.num(user, "userId");
    }

    public Integer tenantId() {
        return Store.num(user, "tenantId");
    }

    /** The role named by the roleId header if the caller holds it, else the caller's first role. */
    public JsonObject role() {
        if (user == null || !user.has("roleIds")) return null;
        JsonArray ids = user.getAsJsonArray("roleIds");
        String h = header("roleId");
        JsonElement id = ids.size() == 0 ? null : ids.get(0);
        for (JsonElement e : ids) if (e.getAsString().equals(h)) id = e;
        return id == null ? null : table("roles").get(id);
    }

    /** Keeps an uploaded file and returns the URL it is served from. */
    public String keep(Part p) {
        JsonObject row = new JsonObject();
        row.addProperty("name", p.name);
        table("files").insert(row);
        server.blobs.put(Store.str(row, "id"), p);
        return server.baseUrl() + "files/" + Store.str(row, "id") + "/" + java.net.URLEncoder.encode(p.name, StandardCharsets.UTF_8);
    }
}
