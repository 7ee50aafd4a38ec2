// Stand-in for the app's backend: an HTTP server on a free loopback port over the in-memory store; every
// answer uses the envelope the app reads (com.ek.commenlib.api.BaseResult: code, errorCode, message, result).
package com.ek.stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    /** The API areas; a new area is one more entry here. */
    private static final Router.Area[] AREAS = {new LoginApi(), new UserApi(), new MsgApi(), new DictApi(), new FileApi(), new ApproveApi(), new PersonPickerApi(), new PickerApi(), new SignInApi(), new NoticeApi(), new CommonBusinessApi(), new ExamApi(), new StatisticApi(), new FurtherStudyApi(), new GraduationAppraiseApi(), new LeaveApi(), new AttendanceApi(), new DormApi(), new ToDoApi(), new AppApi(), new OtherApi(), new PerformanceApi(), new SupervisorApi(), new CourseApi(), new CourseManageApi(), new HomeworkApi(), new PersonManagerApi(), new ScientificApi(), new TeachingActApi(), new RotationApi(), new OutInDeptApi(), new MultiTeacherApi(), new MedicalApi(), new EvaluateApi(), new AppraiseApi(), new SkillExamApi(), new FaceIdApi()};

    private static final Gson GSON = new Gson();
    private final Store store = Store.seeded(AREAS);
    private final Router router = new Router();
    final Map<String, Req.Part> blobs = new ConcurrentHashMap<>();
    private final HttpServer http;
    private final ExecutorService pool;

    private StubServer() throws IOException {
        for (Router.Area a : AREAS) a.register(router);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        // One thread: requests run one after another, so handlers need no locking.
        pool = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.start();
    }

    public static StubServer start() {
        try {
            return new StubServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        System.out.println(start().baseUrl());
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
            Map<String, String> pathParams = new HashMap<>();
            Router.Route route = router.match(ex.getRequestMethod(), path, pathParams);
            if (route == null) {
                send(ex, 404, "application/json", envelope(404, "接口不存在：" + path, null));
                return;
            }
            Req q = new Req(this, ex, path, pathParams);
            JsonObject out;
            try {
                if (!route.open) q.auth();
                Object result = route.handler.handle(q);
                if (result instanceof Req.Raw) {
                    send(ex, 200, ((Req.Raw) result).type, ((Req.Raw) result).data);
                    return;
                }
                out = envelope(0, q.message, result);
            } catch (Router.ApiError e) {
                out = envelope(e.code, e.getMessage(), null);
            }
            send(ex, 200, "application/json", out);
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json", envelope(500, "服务器错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    /** Success is code 0 and errorCode 0; a refusal carries code 1 and the errorCode the app checks. */
    static JsonObject envelope(int errorCode, String message, Object result) {
        JsonObject o = new JsonObject();
        o.addProperty("code", errorCode == 0 ? 0 : 1);
        o.addProperty("errorCode", errorCode);
        o.addProperty("message", message);
        o.addProperty("success", errorCode == 0);
        if (result != null) o.add("result", result instanceof JsonElement ? (JsonElement) result : GSON.toJsonTree(result));
        return o;
    }

    private static void send(HttpExchange ex, int status, String type, JsonObject body) throws IOException {
        send(ex, status, type + ";charset=UTF-8", body.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(data);
        }
    }
}
