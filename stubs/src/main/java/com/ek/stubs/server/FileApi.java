// Stand-in for the app's backend: serves back the files uploaded through Req.keep.
package com.ek.stubs.server;

public final class FileApi implements Router.Area {
    @Override
    public void register(Router r) {
        r.get("files/{id}/{name}", q -> {
            Req.Part p = q.server.blobs.get(q.str("id"));
            if (p == null) throw new Router.ApiError(1404, "文件不存在");
            return new Req.Raw(p.type, p.data);
        }).open();
    }
}
