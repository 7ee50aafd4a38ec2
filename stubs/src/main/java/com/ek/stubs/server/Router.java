// Stand-in for the app's backend: the routing table (one declaration per endpoint: method + path pattern -> handler).
package com.ek.stubs.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class Router {
    /** Returns the envelope's result (JsonElement, bean, null) or a {@link Req.Raw}; throws ApiError to fail. */
    public interface Handler {
        Object handle(Req q) throws Exception;
    }

    /** One API area (a Retrofit interface or part of it); lists its endpoints in register. */
    public interface Area {
        void register(Router r);
    }

    /** A refusal the app shows: envelope code 1 with this errorCode and message (4012 = login expired). */
    public static final class ApiError extends RuntimeException {
        public final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        boolean open;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.parts = path.split("/");
            this.handler = handler;
        }

        /** Callable without a login token. */
        public Route open() {
            open = true;
            return this;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    public Route get(String path, Handler h) {
        return add("GET", path, h);
    }

    public Route post(String path, Handler h) {
        return add("POST", path, h);
    }

    /** path as in the Retrofit annotation; a segment "{name}" matches any value, read as q.str("name"). */
    public Route add(String method, String path, Handler h) {
        Route r = new Route(method, path, h);
        routes.add(r);
        return r;
    }

    Route match(String method, String path, Map<String, String> pathParams) {
        String[] seg = path.split("/");
        for (Route r : routes) {
            if (!r.method.equals(method) || r.parts.length != seg.length) continue;
            pathParams.clear();
            boolean ok = true;
            for (int i = 0; i < seg.length && ok; i++) {
                String p = r.parts[i];
                if (p.startsWith("{") && p.endsWith("}")) pathParams.put(p.substring(1, p.length() - 1), seg[i]);
                else ok = p.equals(seg[i]);
            }
            if (ok) return r;
        }
        return null;
    }
}
