// Stand-in for the app maker's HTTP server, used by runs and tests on 127.0.0.1.
// This file: the HTTP server (JDK com.sun.net.httpserver), path routing and the test hooks.
// The hosts service.example, eyecare.example and api.eyecare.example all map to this one server.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class MakerServer {
    public static final int DEFAULT_PORT = 8765;

    private final HttpServer http;
    private final ExecutorService pool;
    private final Store store;
    private final String baseUrl;

    private MakerServer(int port, Path seed) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        store = new Store(seed, baseUrl);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Seed file: system property stubserver.seed, else stubs/server/seed.json under the working dir. */
    public static Path defaultSeed() {
        String p = System.getProperty("stubserver.seed");
        return p != null && !p.isEmpty() ? Paths.get(p) : Paths.get("stubs", "server", "seed.json");
    }

    /** Starts a server on 127.0.0.1:port (0 = any free port) with the default seed file. */
    public static MakerServer start(int port) {
        return start(port, defaultSeed());
    }

    public static MakerServer start(int port, Path seed) {
        if (!Files.isRegularFile(seed)) {
            throw new IllegalStateException("seed file not found: " + seed.toAbsolutePath()
                    + " (run from the project dir or set -Dstubserver.seed=PATH)");
        }
        try {
            return new MakerServer(port, seed);
        } catch (IOException e) {
            throw new IllegalStateException("cannot start MakerServer on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Every SMS "sent" so far, one line each, e.g. "SMS to 13800138000: 验证码 123456 (key=... type=...)". */
    public List<String> smsLog() {
        return store.smsLog();
    }

    /** The suggestions the app has sent, oldest first. */
    public List<JsonObject> feedback() {
        synchronized (store.feedback) {
            return new ArrayList<>(store.feedback);
        }
    }

    /** Names of the files the app has uploaded whose name starts with prefix (e.g. "uploads/log_"). */
    public List<String> uploadedFiles(String prefix) {
        return store.fileNames(prefix);
    }

    /** A stored file (download/... or uploads/...), or null. */
    public byte[] file(String name) {
        return store.file(name);
    }

    /** The code of the last SMS sent to mobile that has not been used yet, or null. */
    public String lastSmsCode(String mobile) {
        return store.lastSmsCode(mobile);
    }

    /** Test hook: support_user_total for one account (by mobile or uid); default stays 1. */
    public void setSupportUserTotal(String mobileOrUid, int total) {
        store.setSupportUserTotal(mobileOrUid, total);
    }

    /** Test hook: support_user_total for every account without its own value. */
    public void setSupportUserTotal(int total) {
        store.setDefaultSupportUserTotal(total);
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        MakerServer s = start(port);
        System.out.println("MakerServer listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    // ------------------------------------------------------------------ HTTP

    /** "/api.php//user/change_mobile?x" -> "api.php/user/change_mobile": doubled or missing slashes don't matter. */
    static String normalize(String rawPath) {
        String p = rawPath == null ? "" : rawPath.replaceAll("/{2,}", "/");
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Request r = Request.parse(ex);
            String path = normalize(r.path);
            if (path.startsWith("download/") || path.startsWith("uploads/")) {
                byte[] data = store.file(path);
                if (data == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, path.endsWith(".png") ? "image/png" : path.endsWith(".jpg") ? "image/jpeg"
                        : path.endsWith(".mp4") ? "video/mp4"
                        : "application/octet-stream", data);
                return;
            }
            if (path.startsWith("toutiao/")) {
                String page = store.article(path);
                if (page == null) send(ex, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html; charset=utf-8", page.getBytes(StandardCharsets.UTF_8));
                return;
            }
            JsonObject reply = route(path, r);
            int status = reply == null ? 404 : 200;
            if (reply == null) reply = Store.reply(404, "unknown path: " + path, new JsonObject());
            System.out.println("[MakerServer] " + r.method + " /" + path + " -> ret " + reply.get("ret"));
            send(ex, status, "application/json; charset=utf-8", reply.toString().getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            byte[] body = Store.reply(500, "server error: " + e, new JsonObject()).toString().getBytes(StandardCharsets.UTF_8);
            send(ex, 500, "application/json; charset=utf-8", body);
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs one call under the store lock; null for an unknown path. */
    JsonObject route(String path, Request r) {
        synchronized (store) {
            try {
                return dispatch(path, r);
            } catch (Store.Fail f) {
                return Store.reply(f.ret, f.getMessage(), new JsonObject());
            }
        }
    }

    private JsonObject dispatch(String path, Request r) {
        Store s = store;
        switch (path) {
            case "get-access-token": return s.getAccessToken(r);
            case "api": return queryData(r);
            case "android_update.php": return s.appUpdate(r);
            case "api.php/dfu": return s.dfu(r);
            // SMS and login
            case "api.php/sms/send": return s.smsSend(r);
            case "api.php/sms/verify": return s.smsVerify(r);
            case "api.php/login/mobile_login": return s.mobileLogin(r);
            case "api.php/login/wechat_login": return s.wechatLogin(r);
            case "api.php/login/check_mobile_isbind": return s.checkMobileIsBind(r);
            // user
            case "api.php/user/info": return s.userInfo(r);
            case "api.php/user/profile": return s.userProfile(r);
            case "api.php/user/user_add_edit": return s.userAddEdit(r);
            case "api.php/user/user_add_edit_qx": return s.userAddEditQx(r);
            case "api.php/user/bind_wx": return s.bindWx(r);
            case "api.php/user/unbind_wx": return s.unbindWx(r);
            case "api.php/user/change_mobile": return s.changeMobile(r);
            case "api.php/uploadimg": return s.uploadImg(r);
            case "api.php/cancellation/check_train_logs": return s.checkTrainLogs(r);
            case "api.php/cancellation/cancellation": return s.cancellation(r);
            // messages, help, headlines, payment
            case "api.php/message/tag_list": return s.tagList(r);
            case "api.php/message/msg_list": return s.msgList(r);
            case "api.php/message/msg_detail": return s.msgDetail(r);
            case "api.php/message/read_all": return s.readAll(r);
            case "api.php/help/list": return s.helpList(r);
            case "api.php/feedback/add": return s.feedbackAdd(r);
            case "api.php/help/detail": return s.helpDetail(r);
            case "api.php/toutiao/index": return s.toutiao(r);
            case "api.php/payment/query_trade_status": return s.queryTradeStatus(r);
            // beibeile (BBL) and quanxi devices
            case "api.php/beibeile/check_device_bind_info": return s.checkDeviceBindInfo(r);
            case "api.php/beibeile/scan_bind_device": return s.scanBindDevice(r);
            case "api.php/beibeile/switch_sys_status": return s.switchSysStatus(r);
            case "api.php/beibeile/get_sys_status": return s.getSysStatus(r);
            case "api.php/beibeile/user_list": return s.userList(r);
            case "api.php/beibeile/user_list_qx": return s.userListQx(r);
            case "api.php/beibeile/today_train": return s.bblTodayTrain(r);
            case "api.php/beibeile/day_rank": return s.bblDayRank(r);
            case "api.php/beibeile/records": return s.bblRecords(r);
            case "api.php/beibeile/retrain": return s.bblRetrain(r);
            case "api.php/beibeile/check_is_training": return s.bblCheckIsTraining(r);
            case "api.php/beibeile/upload_train": return s.bblUploadTrain(r);
            // bgy (buguangyi)
            case "api.php/bgy/check_device_status": return s.bgyDeviceStatus(r);
            case "api.php/bgy/save_device_status": return s.bgySaveDeviceStatus(r);
            case "api.php/bgy/report_device_status": return s.bgyReportDeviceStatus(r);
            case "api.php/bgy/check_update": return s.bgyCheckUpdate(r);
            case "api.php/bgy/today_train": return s.bgyTodayTrain(r);
            case "api.php/bgy/train_records": return s.bgyTrainRecords(r);
            case "api.php/bgy/train_date": return s.bgyTrainDate(r);
            case "api.php/bgy/check_express_device_type": return s.bgyCheckExpressType(r);
            case "api.php/bgy/change_express_device_type": return s.bgyChangeExpressType(r);
            case "api.php/bgy/upload_train": return s.bgyUploadTrain(r);
            // tongxiaoai (cover)
            case "api.php/tongxiaoai/recipe": return s.txaRecipe(r);
            case "api.php/tongxiaoai/coverhistory": return s.coverHistory(r);
            case "api.php/tongxiaoai/coverhistory_add": return s.coverAdd(r);
            case "api.php/tongxiaoai/upload_log_file": return s.uploadLogFile(r);
            default: return null;
        }
    }

    /**
     * ApiService.queryData posts accessToken, actionName, payload (JSON object), timestamp, sign, from
     * to "api": actionName names another path (with or without "api.php/"), payload holds its fields.
     */
    private JsonObject queryData(Request r) {
        String action = normalize(r.get("actionName"));
        if (action.isEmpty()) throw new Store.Fail(Store.FAIL, "actionName不能为空");
        if (!action.startsWith("api.php/") && !action.equals("android_update.php")) action = "api.php/" + action;
        Request inner = new Request(r.method, action);
        inner.put("access_token", r.get("accessToken"));
        inner.put("source", r.get("from"));
        if (!r.get("payload").isEmpty()) {
            JsonElement payload;
            try {
                payload = JsonParser.parseString(r.get("payload"));
            } catch (RuntimeException e) {
                throw new Store.Fail(Store.FAIL, "payload不是JSON");
            }
            if (payload.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : payload.getAsJsonObject().entrySet()) {
                    JsonElement v = e.getValue();
                    inner.put(e.getKey(), v.isJsonPrimitive() ? v.getAsString() : v.toString());
                }
            }
        }
        JsonObject reply = dispatch(action, inner);
        if (reply == null) throw new Store.Fail(404, "unknown actionName: " + r.get("actionName"));
        return reply;
    }
}
