// Stand-in for the app's backend: dictionaries (base/dict/*); for now the app version check.
package com.ek.stubs.server;

import com.google.gson.JsonObject;

public final class DictApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.post("base/dict/getVersion", DictApi::version).open();
    }

    /** ServerVersionBean: the newest stored version for the caller's appTerminal header (default android). */
    private static Object version(Req q) {
        String terminal = q.header("appTerminal") == null ? "android" : q.header("appTerminal");
        JsonObject newest = null;
        for (JsonObject v : q.table("versions").find(v -> terminal.equals(Store.str(v, "appTerminal"))))
            if (newest == null || Store.num(v, "version") > Store.num(newest, "version")) newest = v;
        return newest;
    }
}
