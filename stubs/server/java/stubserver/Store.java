// Stand-in for the app maker's HTTP server, used by runs and tests on 127.0.0.1.
// This file: the server's in-memory state (accounts, tokens, SMS codes, devices, training,
// cover records, messages) and the handlers that read and change it. Seed data comes from seed.json.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneId;
import java.util.*;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Store {
    /** Success, as every caller checks it (ret == 0, "ret".equals("0"), msg "ok"). */
    static final int OK = 0;
    /** Generic failure; Menu0Fragment.showDeviceTypes shows msg when ret == 1. */
    static final int FAIL = 1;
    /** UserAccountAcitivity.checkIsBondWx: the mobile is already bound to WeChat. */
    static final int MOBILE_BOUND_WX = 10102;
    /** Menu0Fragment / BeibeileActivity user_list: the device no longer exists / is unbound. */
    static final int DEVICE_GONE = 20012;
    static final String[] TYPE_NAMES = {"", "beibeile", "", "buguangyi", "quanxi"};
    static final Set<String> PROFILE_FIELDS = new HashSet<>(Arrays.asList(
            "nickname", "realname", "gender", "birthday", "avatar", "mail", "qq", "job", "province", "city",
            "address", "height", "weight", "r_jzsl", "l_jzsl", "r_qgd", "l_qgd",
            "ODDS", "ODDC", "ODAX", "OSDS", "OSDC", "OSAX", "remark"));

    /** A failed call: becomes {"ret": ret, "msg": msg, "data": {}}. */
    static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int ret;

        Fail(int ret, String msg) {
            super(msg);
            this.ret = ret;
        }
    }

    /** An account (owner == uid) or a family member / device user owned by an account. */
    static final class Person {
        final String uid;
        final String owner;
        final Map<String, String> f = new LinkedHashMap<>();

        Person(String uid, String owner) {
            this.uid = uid;
            this.owner = owner;
        }

        boolean isAccount() {
            return uid.equals(owner);
        }

        String get(String k) {
            String v = f.get(k);
            return v == null ? "" : v;
        }
    }

    static final class Device {
        final String sn;
        final int dType;
        final JsonObject seed;
        String owner = "";
        String onUid = "";
        final List<String> users = new ArrayList<>();
        final JsonObject status = new JsonObject();
        String expressType = "";
        String expectType;
        String expressNo;

        Device(JsonObject seed) {
            this.seed = seed;
            this.sn = str(seed, "sn", "");
            this.dType = seed.has("d_type") ? seed.get("d_type").getAsInt() : 1;
            this.expectType = str(seed, "expect_type", "");
            this.expressNo = str(seed, "express_no", "");
            String[] defaults = {"power", "80", "wifi_name", "HomeWiFi", "vol", "1", "background_music", "1", "is_wifi", "1"};
            for (int i = 0; i < defaults.length; i += 2) status.addProperty(defaults[i], str(seed, defaults[i], defaults[i + 1]));
            status.addProperty("update_time", String.valueOf(now()));
        }

        String typeName() {
            return dType >= 0 && dType < TYPE_NAMES.length ? TYPE_NAMES[dType] : "";
        }
    }

    final int tokenErrorRet;
    private final JsonObject seed;
    private final String baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Person> persons = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();          // token -> uid ("" = anonymous)
    private final Map<String, String> wxTickets = new HashMap<>();       // str -> WeChat id awaiting a mobile
    private final Map<String, long[]> smsCodes = new HashMap<>();        // mobile -> {code, expiresAt, sentAt}
    private final List<String> smsLog = new ArrayList<>();
    /** Suggestions sent from the app, newest last. */
    final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, Device> devices = new LinkedHashMap<>();
    private final List<JsonObject> bblRecords = new ArrayList<>();
    private final List<JsonObject> bgyRecords = new ArrayList<>();
    private final List<JsonObject> covers = new ArrayList<>();
    private final Set<String> readMessages = new HashSet<>();            // uid|cid
    private final Map<String, byte[]> files = new HashMap<>();           // download/<name>, uploads/<name>
    private final Map<String, Integer> supportTotals = new HashMap<>();  // account uid -> total
    private int defaultSupportTotal;
    private int nextUid = 10001, nextId = 1;

    Store(Path seedFile, String baseUrl) throws IOException {
        try (Reader r = Files.newBufferedReader(seedFile, StandardCharsets.UTF_8)) {
            this.seed = JsonParser.parseReader(r).getAsJsonObject();
        }
        this.baseUrl = baseUrl;
        this.tokenErrorRet = (int) seedNum("token_error_ret", 10001);
        this.defaultSupportTotal = (int) seedNum("support_user_total", 1);
        for (JsonElement e : arr(seed, "devices")) {
            Device d = new Device(e.getAsJsonObject());
            devices.put(d.sn, d);
        }
        JsonObject versions = obj(seed, "versions");
        for (String k : versions.keySet()) {
            JsonObject v = versions.getAsJsonObject(k);
            if (!v.has("file")) continue;
            byte[] data;
            if (v.has("file_content")) {
                data = v.get("file_content").getAsString().getBytes(StandardCharsets.UTF_8);
            } else {
                data = new byte[v.has("file_size") ? v.get("file_size").getAsInt() : 1024];
                for (int i = 0; i < data.length; i++) data[i] = (byte) (i * 31 + 7);
            }
            files.put("download/" + v.get("file").getAsString(), k.equals("txa_firmware") ? dfuPackage(data) : data);
        }
        // the strabismus test's method video, a clip kept beside the seed file
        Path clip = seedFile.resolveSibling("strabismus_method.mp4");
        if (Files.isRegularFile(clip)) files.put("download/strabismus_method.mp4", Files.readAllBytes(clip));
        // the games' picture (game.png beside the seed file) and clip (the same two seconds), which
        // seed.json names by their path here
        Path picture = seedFile.resolveSibling("game.png");
        if (Files.isRegularFile(picture)) files.put("download/game.png", Files.readAllBytes(picture));
        files.put("download/game.mp4", files.get("download/strabismus_method.mp4"));
        for (JsonElement e : arr(seed, "games")) {
            JsonObject g = e.getAsJsonObject();
            for (String k : new String[]{"game_img", "game_video"})
                if (str(g, k, "").startsWith("download/")) g.addProperty(k, baseUrl + str(g, k, ""));
        }
    }

    // ------------------------------------------------------------------ helpers

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String str(JsonObject o, String k, String def) {
        return o != null && o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : def;
    }

    static JsonObject obj(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    /** {"k1": v1, "k2": v2, ...}; values may be JsonElements, numbers, booleans or strings. */
    static JsonObject json(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            String k = (String) kv[i];
            Object v = kv[i + 1];
            if (v instanceof JsonElement) o.add(k, (JsonElement) v);
            else if (v instanceof Number) o.addProperty(k, (Number) v);
            else if (v instanceof Boolean) o.addProperty(k, (Boolean) v);
            else o.addProperty(k, String.valueOf(v));
        }
        return o;
    }

    static JsonObject ok(JsonElement data) {
        return reply(OK, "ok", data == null ? new JsonObject() : data);
    }

    static JsonObject reply(int ret, String msg, JsonElement data) {
        return json("ret", ret, "msg", msg, "data", data);
    }

    private static LocalDate day(long epochSeconds) {
        return Instant.ofEpochSecond(epochSeconds).atZone(ZoneId.systemDefault()).toLocalDate();
    }

    private static long lng(JsonObject o, String k) {
        try {
            return Long.parseLong(str(o, k, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private String newToken() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** Names of the stored files that start with prefix (e.g. "uploads/log_"), sorted. */
    synchronized List<String> fileNames(String prefix) {
        List<String> names = new ArrayList<>();
        for (String name : files.keySet()) if (name.startsWith(prefix)) names.add(name);
        java.util.Collections.sort(names);
        return names;
    }

    synchronized List<String> smsLog() {
        return new ArrayList<>(smsLog);
    }

    synchronized String lastSmsCode(String mobile) {
        long[] c = smsCodes.get(mobile);
        return c == null ? null : String.format("%04d", c[0]);
    }

    synchronized void setSupportUserTotal(String mobileOrUid, int total) {
        Person p = persons.get(mobileOrUid);
        if (p == null) p = accountByMobile(mobileOrUid);
        if (p == null) throw new IllegalArgumentException("no account " + mobileOrUid);
        supportTotals.put(p.owner, total);
    }

    synchronized void setDefaultSupportUserTotal(int total) {
        defaultSupportTotal = total;
    }

    private long seedNum(String key, long def) {
        return seed.has(key) ? seed.get(key).getAsLong() : def;
    }

    private int supportTotal(String accountUid) {
        Integer n = supportTotals.get(accountUid);
        return n == null ? defaultSupportTotal : n;
    }

    // ------------------------------------------------------------------ users and tokens

    private Person accountByMobile(String mobile) {
        for (Person p : persons.values()) if (p.isAccount() && p.get("mobile").equals(mobile)) return p;
        return null;
    }

    private Person accountByWx(String wx) {
        for (Person p : persons.values()) if (p.isAccount() && !wx.isEmpty() && p.get("wx_user_id").equals(wx)) return p;
        return null;
    }

    /** Accounts whose mobile is listed in seed "checker_mobiles" are checkers (nurses). */
    private boolean isChecker(Person acct) {
        for (JsonElement m : arr(seed, "checker_mobiles")) if (m.getAsString().equals(acct.get("mobile"))) return true;
        return false;
    }

    private Person newPerson(String owner) {
        String uid = String.valueOf(nextUid++);
        Person p = new Person(uid, owner == null ? uid : owner);
        for (String k : PROFILE_FIELDS) p.f.put(k, "");
        p.f.put("l_jzsl", "0");
        p.f.put("r_jzsl", "0");
        p.f.put("mobile", "");
        p.f.put("wx_user_id", "");
        p.f.put("addtime", String.valueOf(now()));
        persons.put(uid, p);
        return p;
    }

    /** The account behind access_token, or the token error the app handles as TOKEN_ERR. */
    Person requireUser(Request r) {
        Person p = optionalUser(r);
        if (p == null) throw new Fail(tokenErrorRet, "access_token无效或已过期，请重新登录");
        return p;
    }

    /** null when no token was sent; a sent but unknown token is still a token error. */
    Person optionalUser(Request r) {
        String t = r.get("access_token");
        if (t.isEmpty()) return null;
        String uid = tokens.get(t);
        Person p = uid == null ? null : persons.get(uid);
        if (p == null) throw new Fail(tokenErrorRet, "access_token无效或已过期，请重新登录");
        return p;
    }

    /** uid param if it names a person of this account, else the account itself. */
    private Person member(Person acct, Request r) {
        String uid = r.get("uid");
        if (uid.isEmpty()) return acct;
        Person p = persons.get(uid);
        if (p == null || !p.owner.equals(acct.uid)) throw new Fail(FAIL, "用户不存在");
        return p;
    }

    JsonObject userJson(Person p) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", p.uid);
        for (Map.Entry<String, String> e : p.f.entrySet()) o.addProperty(e.getKey(), e.getValue());
        o.addProperty("train_days", streak(bblRecords, p.uid, "addtime"));
        if (p.isAccount()) {
            o.addProperty("is_checker", isChecker(p) ? 1 : 0);
            o.addProperty("is_exist_recipe", bblRecords.stream().anyMatch(rec -> str(rec, "uid", "").equals(p.uid)) ? "1" : "0");
            o.addProperty("covertime", String.valueOf(coverMinutes(p.uid, LocalDate.now())));
            o.addProperty("logincount", p.get("logincount").isEmpty() ? "0" : p.get("logincount"));
        }
        return o;
    }

    private JsonObject login(Person acct, String way) {
        String token = newToken();
        tokens.put(token, acct.uid);
        acct.f.put("logintime", String.valueOf(now()));
        int count = acct.get("logincount").isEmpty() ? 0 : Integer.parseInt(acct.get("logincount"));
        acct.f.put("logincount", String.valueOf(count + 1));
        JsonObject data = userJson(acct);
        data.addProperty("access_token", token);
        data.addProperty("login_way", way);
        return ok(data);
    }

    JsonObject getAccessToken(Request r) {
        String token = newToken();
        tokens.put(token, "");
        JsonObject o = ok(json("access_token", token, "expires_in", 7200));
        o.addProperty("access_token", token);
        return o;
    }

    // ------------------------------------------------------------------ SMS and login

    JsonObject smsSend(Request r) {
        String mobile = r.get("mobile");
        if (!mobile.matches("1\\d{10}")) throw new Fail(FAIL, "手机号格式不正确");
        long t = System.currentTimeMillis();
        long[] old = smsCodes.get(mobile);
        long resend = seedNum("sms_resend_seconds", 0);
        if (old != null && t - old[2] < resend * 1000) throw new Fail(FAIL, "发送过于频繁，请稍后再试");
        long ttl = seedNum("sms_code_ttl_seconds", 600);
        int code = random.nextInt(10_000);
        smsCodes.put(mobile, new long[]{code, t + ttl * 1000, t});
        // No text message is sent here, unlike the real send endpoint, which delivers the code to
        // the phone. The four-digit code only goes into smsLog and standard output, and runs and
        // tests read it back through lastSmsCode.
        String line = String.format("SMS to %s: 验证码 %04d (key=%s type=%s)", mobile, code, r.get("key"), r.get("type"));
        smsLog.add(line);
        System.out.println("[MakerServer] " + line);
        return ok(null);
    }

    private boolean checkCode(String mobile, String code) {
        long[] c = smsCodes.get(mobile);
        if (c == null || System.currentTimeMillis() > c[1] || !String.format("%04d", c[0]).equals(code)) return false;
        smsCodes.remove(mobile);
        return true;
    }

    JsonObject smsVerify(Request r) {
        if (!checkCode(r.get("mobile"), r.get("code"))) throw new Fail(FAIL, "验证码错误");
        return ok(null);
    }

    /** Phone + SMS code login; registers the mobile on first use; "str" from wechat_login links that WeChat id. */
    JsonObject mobileLogin(Request r) {
        String mobile = r.get("mobile"), wx = wxTickets.get(r.get("str"));
        Person acct = accountByMobile(mobile), other = wx == null ? null : accountByWx(wx);
        if (other != null && other != acct) throw new Fail(FAIL, "该微信已绑定其他账号");
        if (!checkCode(mobile, r.get("code"))) throw new Fail(FAIL, "验证码错误");
        if (acct == null) {
            acct = newPerson(null);
            acct.f.put("mobile", mobile);
            acct.f.put("birthday", "0000-00-00"); // unset, as the app reads a birthday holding "0000"
        }
        if (wx != null) acct.f.put("wx_user_id", wxTickets.remove(r.get("str")));
        return login(acct, "numberCodeLogin");
    }

    /** The WeChat auth code stands for the WeChat user: the same code logs in the same WeChat user. */
    JsonObject wechatLogin(Request r) {
        // This stub uses the auth code itself as the WeChat user id, so the same code can log in
        // again and again. A real WeChat auth code is single-use and must be exchanged with WeChat
        // for the user's id.
        String wx = r.get("code");
        if (wx.isEmpty()) throw new Fail(FAIL, "code不能为空");
        Person acct = accountByWx(wx);
        if (acct != null) return login(acct, "wechatLogin");
        String str = newToken();
        wxTickets.put(str, wx);
        return ok(json("uid", "0", "str", str));
    }

    JsonObject checkMobileIsBind(Request r) {
        Person acct = accountByMobile(r.get("mobile"));
        JsonObject data = json("uid", acct == null ? "0" : acct.uid, "nickname", acct == null ? "" : acct.get("nickname"),
                "avatar", acct == null ? "" : acct.get("avatar"));
        if (acct != null && !acct.get("wx_user_id").isEmpty()) return reply(MOBILE_BOUND_WX, "该手机号已绑定微信", data);
        return ok(data);
    }

    // ------------------------------------------------------------------ user

    JsonObject userInfo(Request r) {
        return ok(userJson(requireUser(r)));
    }

    private void applyProfile(Person p, Request r) {
        for (String k : PROFILE_FIELDS) if (r.params.containsKey(k)) p.f.put(k, r.get(k));
        if (r.params.containsKey("mobile") && !p.isAccount()) p.f.put("mobile", r.get("mobile"));
    }

    JsonObject userProfile(Request r) {
        Person acct = requireUser(r);
        boolean binding = !r.get("device_sn").isEmpty();
        if (binding) bindDevice(acct, r.get("device_sn"), r.get("device_type"));
        applyProfile(acct, r);
        JsonObject data = userJson(acct);
        if (binding) data.add("qx_user_info", userJson(acct)); // Menu0Fragment.changeInfo reads data.qx_user_info.uid
        return ok(data);
    }

    private Device device(String sn) {
        Device d = devices.get(sn);
        if (d == null) throw new Fail(FAIL, "设备不存在");
        return d;
    }

    /** Binds a device to the account (the account becomes its first user). */
    private Device bindDevice(Person acct, String sn, String typeName) {
        Device d = device(sn);
        if (!typeName.isEmpty() && !typeName.equals(d.typeName()) && !typeName.equals(String.valueOf(d.dType)))
            throw new Fail(FAIL, "设备类型不匹配");
        if (!d.owner.isEmpty() && !d.owner.equals(acct.uid)) throw new Fail(FAIL, "该设备已被其他账号绑定");
        d.owner = acct.uid;
        if (!d.users.contains(acct.uid)) d.users.add(acct.uid);
        if (d.onUid.isEmpty()) d.onUid = acct.uid;
        acct.f.put(d.dType == 1 ? "device_sn" : d.dType == 4 ? "device_qx_sn" : "device_bgy_sn", sn);
        return d;
    }

    /** Adds (no uid) or edits (uid) a family member of the account's BBL device. */
    JsonObject userAddEdit(Request r) {
        Person acct = requireUser(r);
        Person p;
        if (!r.get("uid").isEmpty()) {
            p = member(acct, r);
        } else {
            String sn = r.get("device_sn").isEmpty() ? acct.get("device_sn") : r.get("device_sn");
            Device d = devices.get(sn);
            if (d == null || !d.owner.equals(acct.uid)) throw new Fail(DEVICE_GONE, "设备不存在");
            if (d.users.size() >= supportTotal(acct.uid)) throw new Fail(FAIL, "该设备支持的用户数已满");
            p = newPerson(acct.uid);
            d.users.add(p.uid);
        }
        applyProfile(p, r);
        return ok(userJson(p));
    }

    /** Adds (or edits, with uid) a user of a quanxi / buguangyi device. */
    JsonObject userAddEditQx(Request r) {
        Person acct = requireUser(r);
        Person p;
        if (!r.get("uid").isEmpty()) {
            p = member(acct, r);
        } else {
            Device d = device(r.get("device_sn"));
            if (!d.owner.isEmpty() && !d.owner.equals(acct.uid)) throw new Fail(FAIL, "该设备已被其他账号绑定");
            d.owner = acct.uid;
            p = newPerson(acct.uid);
            d.users.add(p.uid);
            if (d.onUid.isEmpty()) d.onUid = p.uid;
        }
        applyProfile(p, r);
        JsonObject data = userJson(p);
        data.addProperty("uid", Integer.parseInt(p.uid));
        return ok(data);
    }

    JsonObject bindWx(Request r) {
        Person acct = requireUser(r);
        // As in wechat_login, the code is stored directly as the WeChat id, with no exchange with
        // WeChat.
        String wx = r.get("code");
        if (wx.isEmpty()) throw new Fail(FAIL, "code不能为空");
        Person other = accountByWx(wx);
        if (other != null && other != acct) throw new Fail(FAIL, "该微信已绑定其他账号");
        acct.f.put("wx_user_id", wx);
        return ok(null);
    }

    JsonObject unbindWx(Request r) {
        requireUser(r).f.put("wx_user_id", "");
        return ok(null);
    }

    JsonObject changeMobile(Request r) {
        Person acct = requireUser(r);
        String mobile = r.get("mobile");
        Person other = accountByMobile(mobile);
        if (other != null && other != acct) throw new Fail(FAIL, "该手机号已被其他账号使用");
        if (!checkCode(mobile, r.get("code"))) throw new Fail(FAIL, "验证码错误");
        acct.f.put("mobile", mobile);
        return ok(userJson(acct));
    }

    JsonObject uploadImg(Request r) {
        Person acct = requireUser(r);
        Request.Upload up = r.files.get("file");
        if (up == null && !r.files.isEmpty()) up = r.files.values().iterator().next();
        if (up == null || up.data.length == 0) throw new Fail(FAIL, "请选择要上传的图片");
        String ct = (up.contentType + " " + r.get("content-type")).toLowerCase();
        String ext = ct.contains("jpeg") || ct.contains("jpg") ? "jpg" : ct.contains("gif") ? "gif" : "png";
        String name = "uploads/avatar_" + acct.uid + "_" + (nextId++) + "." + ext;
        files.put(name, up.data);
        return ok(json("url", baseUrl + name));
    }

    JsonObject checkTrainLogs(Request r) {
        Person acct = requireUser(r);
        boolean has = false;
        List<JsonObject> all = new ArrayList<>(bblRecords);
        all.addAll(bgyRecords);
        for (JsonObject rec : all) {
            Person p = persons.get(str(rec, "uid", ""));
            if (p != null && p.owner.equals(acct.uid)) has = true;
        }
        return ok(json("has_train", has ? 1 : 0));
    }

    /** Deletes the account after the SMS code sent to its mobile is checked. */
    JsonObject cancellation(Request r) {
        Person acct = requireUser(r);
        if (!checkCode(acct.get("mobile"), r.get("sms_code"))) throw new Fail(FAIL, "验证码错误");
        persons.values().removeIf(p -> p.owner.equals(acct.uid));
        tokens.values().removeIf(uid -> uid.equals(acct.uid));
        for (Device d : devices.values()) {
            d.users.removeIf(uid -> !persons.containsKey(uid));
            if (d.owner.equals(acct.uid)) d.owner = "";
            if (!d.users.contains(d.onUid)) d.onUid = d.users.isEmpty() ? "" : d.users.get(0);
        }
        return ok(null);
    }

    // ------------------------------------------------------------------ devices

    JsonObject checkDeviceBindInfo(Request r) {
        Person caller = optionalUser(r);
        Device d = devices.get(r.get("device_sn"));
        if (d == null) return reply(FAIL, "设备不存在，请扫描正确的二维码", new JsonObject());
        int status;
        String msg;
        if (d.owner.isEmpty()) {
            status = 1;
            msg = "设备可以绑定";
        } else if (caller != null && d.owner.equals(caller.uid)) {
            status = d.dType == 1 ? 1 : 3;
            msg = "设备已绑定";
        } else if (caller != null && d.dType == 3 && isChecker(caller)) {
            status = 5;
            msg = "检查人员可查看设备";
        } else {
            status = 2;
            msg = "该设备已被其他账号绑定";
        }
        return ok(json("status", status, "msg", msg, "type", d.typeName(), "device_sn", d.sn, "d_type", d.dType));
    }

    JsonObject scanBindDevice(Request r) {
        Device d = bindDevice(requireUser(r), r.get("device_sn"), "");
        return ok(json("device_sn", d.sn, "type", d.typeName()));
    }

    JsonObject getSysStatus(Request r) {
        Person acct = requireUser(r);
        Device d = devices.get(r.get("device_sn"));
        if (d == null) throw new Fail(DEVICE_GONE, "设备不存在");
        JsonArray users = new JsonArray();
        for (String uid : d.users) {
            Person p = persons.get(uid);
            users.add(json("uid", uid, "nickname", p.get("nickname"), "avatar", p.get("avatar"),
                    "on_status", uid.equals(d.onUid) ? "1" : "0"));
        }
        return ok(json("device_sn", d.sn, "d_type", d.dType, "on_uid", d.onUid,
                "support_user_total", String.valueOf(supportTotal(d.owner.isEmpty() ? acct.uid : d.owner)), "bind_user", users));
    }

    JsonObject switchSysStatus(Request r) {
        Person acct = requireUser(r);
        Device d = devices.get(r.get("device_sn"));
        if (d == null || !d.owner.equals(acct.uid)) throw new Fail(DEVICE_GONE, "设备不存在");
        if (!d.users.contains(r.get("uid"))) throw new Fail(FAIL, "该用户未绑定此设备");
        d.onUid = r.get("uid");
        return ok(json("status", 1, "msg", "已切换设备用户", "type", d.typeName(), "device_sn", d.sn, "d_type", d.dType));
    }

    private JsonObject deviceUserRow(Device d, Person p) {
        JsonObject u = userJson(p);
        u.addProperty("device_sn", d.sn);
        u.addProperty("on_status", p.uid.equals(d.onUid) ? "1" : "0");
        u.addProperty("use_time", str(d.seed, "use_time", ""));
        return u;
    }

    /** Users of the account's BBL device (d_type 1). */
    JsonObject userList(Request r) {
        Person acct = requireUser(r);
        Device d = devices.get(acct.get("device_sn"));
        if (d == null || !d.users.contains(acct.uid)) throw new Fail(DEVICE_GONE, "设备不存在");
        JsonArray content = new JsonArray();
        for (String uid : d.users) content.add(deviceUserRow(d, persons.get(uid)));
        return ok(json("total", content.size(), "support_user_total", String.valueOf(supportTotal(acct.uid)),
                "upgrade_goods_id", str(seed, "upgrade_goods_id", ""), "device_sn", d.sn, "content", content));
    }

    /** The account's users bound to devices of d_type (4 quanxi, 3 buguangyi). */
    JsonObject userListQx(Request r) {
        Person acct = requireUser(r);
        int dType = r.getInt("d_type", 4);
        JsonArray content = new JsonArray();
        for (Device d : devices.values()) {
            if (d.dType != dType) continue;
            for (String uid : d.users) {
                Person p = persons.get(uid);
                if (p != null && p.owner.equals(acct.uid)) content.add(deviceUserRow(d, p));
            }
        }
        return ok(json("total", content.size(), "content", content));
    }

    private Device ownedDevice(Person acct, Request r) {
        Device d = device(r.get("device_sn"));
        if (!d.owner.equals(acct.uid)) throw new Fail(FAIL, "该设备未绑定到当前账号");
        return d;
    }

    JsonObject bgyDeviceStatus(Request r) {
        return ok(ownedDevice(requireUser(r), r).status.deepCopy());
    }

    JsonObject bgySaveDeviceStatus(Request r) {
        Device d = ownedDevice(requireUser(r), r);
        if (!r.get("vol").isEmpty()) d.status.addProperty("vol", r.get("vol"));
        if (!r.get("background_music").isEmpty()) d.status.addProperty("background_music", r.get("background_music"));
        d.status.addProperty("update_time", String.valueOf(now()));
        return ok(d.status.deepCopy());
    }

    /** Device-side report of the device's state once it is online (not called by the app; the OX650 stand-in sends it). */
    JsonObject bgyReportDeviceStatus(Request r) {
        Device d = device(r.get("device_sn"));
        for (String k : new String[]{"is_wifi", "wifi_name"}) d.status.addProperty(k, r.get(k));
        d.status.addProperty("update_time", String.valueOf(now()));
        return ok(null);
    }

    JsonObject bgyCheckExpressType(Request r) {
        Device d = ownedDevice(requireUser(r), r);
        if (d.expectType.isEmpty()) return ok(new JsonArray());
        return ok(json("expect_type", d.expectType, "express_no", d.expressNo));
    }

    JsonObject bgyChangeExpressType(Request r) {
        Device d = ownedDevice(requireUser(r), r);
        d.expressType = r.get("new_type");
        if (d.expressType.equals(d.expectType)) d.expectType = "";
        return ok(json("device_sn", d.sn, "type", d.expressType));
    }

    // ------------------------------------------------------------------ versions and downloads

    private JsonObject version(String key) {
        JsonObject v = obj(obj(seed, "versions"), key).deepCopy();
        if (v.has("file")) v.addProperty("url", baseUrl + "download/" + v.get("file").getAsString());
        v.remove("file_content");
        v.remove("file_size");
        return v;
    }

    JsonObject appUpdate(Request r) {
        return ok(version("app"));
    }

    JsonObject dfu(Request r) {
        return ok(version("txa_firmware"));
    }

    JsonObject bgyCheckUpdate(Request r) {
        JsonObject v = version("bgy_firmware");
        JsonArray pkg = new JsonArray();
        if (v.has("url")) pkg.add(v.remove("url"));
        v.add("pkg", pkg);
        if (v.has("file")) {
            byte[] data = files.get("download/" + v.remove("file").getAsString());
            v.addProperty("size", data.length);
            v.addProperty("md5", md5(data));
        }
        return ok(v);
    }

    /**
     * The TXA firmware as a DFU package for the sensor's legacy bootloader: the image as
     * application.bin, its init packet as application.dat (any device type, revision and version,
     * one soft device entry meaning any, the image's CRC-16) and the manifest naming both.
     */
    static byte[] dfuPackage(byte[] image) throws IOException {
        int crc = stubdevices.TxaSensor.crc16(image);
        byte[] init = {-1, -1, -1, -1, -1, -1, -1, -1, 1, 0, -2, -1, (byte) crc, (byte) (crc >> 8)};
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("manifest.json"));
            zip.write("{\"manifest\":{\"application\":{\"bin_file\":\"application.bin\",\"dat_file\":\"application.dat\"}}}"
                    .getBytes(StandardCharsets.UTF_8));
            zip.putNextEntry(new ZipEntry("application.bin"));
            zip.write(image);
            zip.putNextEntry(new ZipEntry("application.dat"));
            zip.write(init);
        }
        return out.toByteArray();
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ BBL training and rank

    /** Consecutive days with a record, ending today (or yesterday when nothing yet today). */
    private static int streak(List<JsonObject> records, String uid, String timeKey) {
        Set<LocalDate> days = new HashSet<>();
        for (JsonObject rec : records) if (str(rec, "uid", "").equals(uid)) days.add(day(lng(rec, timeKey)));
        LocalDate d = LocalDate.now();
        if (!days.contains(d)) d = d.minusDays(1);
        int n = 0;
        while (days.contains(d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    /** Records of uid (null: of everyone) and d_type, on onDay (null: any day), newest first. */
    private List<JsonObject> bblOf(String uid, int dType, LocalDate onDay) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : bblRecords) {
            if ((uid != null && !str(rec, "uid", "").equals(uid)) || rec.get("d_type").getAsInt() != dType) continue;
            if (onDay == null || day(lng(rec, "addtime")).equals(onDay)) out.add(rec);
        }
        out.sort((a, b) -> Long.compare(lng(b, "addtime"), lng(a, "addtime")));
        return out;
    }

    private JsonObject game(String gid) {
        for (JsonElement g : arr(seed, "games")) if (str(g.getAsJsonObject(), "gid", "").equals(gid)) return g.getAsJsonObject();
        return null;
    }

    /** Device-side upload of one BBL / quanxi training (not called by the app; used by runs and tests). */
    JsonObject bblUploadTrain(Request r) {
        Person acct = requireUser(r);
        Person p = member(acct, r);
        JsonArray games = arr(seed, "games");
        String gid = r.get("gid").isEmpty() && games.size() > 0 ? str(games.get(0).getAsJsonObject(), "gid", "1") : r.get("gid");
        JsonObject g = game(gid);
        if (g == null) throw new Fail(FAIL, "游戏不存在");
        JsonObject rec = g.deepCopy();
        rec.addProperty("tid", String.valueOf(nextId++));
        rec.addProperty("uid", p.uid);
        rec.addProperty("d_type", r.getInt("d_type", 1));
        rec.addProperty("score", r.get("score").isEmpty() ? "0" : r.get("score"));
        rec.addProperty("red_seconds", r.get("red_seconds").isEmpty() ? "0" : r.get("red_seconds"));
        rec.addProperty("game_seconds", r.get("game_seconds").isEmpty() ? "0" : r.get("game_seconds"));
        rec.addProperty("addtime", r.get("addtime").isEmpty() ? String.valueOf(now()) : r.get("addtime"));
        bblRecords.add(rec);
        return ok(rec.deepCopy());
    }

    JsonObject bblTodayTrain(Request r) {
        Person p = member(requireUser(r), r);
        int dType = r.getInt("d_type", 1);
        JsonArray content = new JsonArray();
        for (JsonObject rec : bblOf(p.uid, dType, LocalDate.now())) content.add(withRank(rec));
        int done = content.size();
        // The day's plan goes on with the trainings still to do (addtime "0"), the seed's games in turn.
        JsonArray games = arr(seed, "games");
        for (int i = done; i < seedNum("bbl_daily_total", 3) && games.size() > 0; i++) {
            JsonObject plan = games.get(i % games.size()).getAsJsonObject().deepCopy();
            plan.addProperty("uid", p.uid);
            plan.addProperty("addtime", "0");
            Set<String> users = new HashSet<>();
            for (JsonObject o : bblOf(null, dType, LocalDate.now())) if (str(o, "gid", "").equals(str(plan, "gid", ""))) users.add(str(o, "uid", ""));
            plan.addProperty("train_users", users.size());
            content.add(plan);
        }
        return ok(json("total", seedNum("bbl_daily_total", 3),
                "today_already_count", done, "train_days", streak(bblRecords, p.uid, "addtime"), "content", content));
    }

    /** A record with its rank among that day's records of the same game. */
    private JsonObject withRank(JsonObject rec) {
        LocalDate d = day(lng(rec, "addtime"));
        List<JsonObject> same = new ArrayList<>();
        Set<String> users = new HashSet<>();
        for (JsonObject o : bblRecords) {
            if (str(o, "gid", "").equals(str(rec, "gid", "")) && o.get("d_type").equals(rec.get("d_type"))
                    && day(lng(o, "addtime")).equals(d)) {
                same.add(o);
                users.add(str(o, "uid", ""));
            }
        }
        same.sort((a, b) -> {
            int c = Double.compare(num(b, "score"), num(a, "score"));
            return c != 0 ? c : Long.compare(lng(a, "addtime"), lng(b, "addtime"));
        });
        JsonArray list = new JsonArray();
        for (int i = 0; i < same.size(); i++) {
            JsonObject o = same.get(i);
            Person u = persons.get(str(o, "uid", ""));
            JsonObject item = json("no", i + 1);
            for (String k : new String[]{"tid", "uid", "gid", "red_seconds", "game_seconds", "addtime", "score"})
                item.addProperty(k, str(o, k, ""));
            for (String k : new String[]{"realname", "nickname", "avatar", "province", "city"})
                item.addProperty(k, u == null ? "" : u.get(k));
            list.add(item);
        }
        JsonObject out = rec.deepCopy();
        out.addProperty("rank", same.indexOf(rec) + 1);
        out.addProperty("train_users", users.size());
        out.add("rank_list", json("total", list.size(), "content", list));
        return out;
    }

    private static double num(JsonObject o, String k) {
        try {
            return Double.parseDouble(str(o, k, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "day" may be epoch millis, epoch seconds or yyyy-MM-dd; empty means today. */
    private static LocalDate parseDay(String s) {
        if (s.isEmpty()) return LocalDate.now();
        if (s.matches("\\d+")) {
            long v = Long.parseLong(s);
            return day(v > 100_000_000_000L ? v / 1000 : v);
        }
        try {
            return LocalDate.parse(s.length() > 10 ? s.substring(0, 10) : s);
        } catch (RuntimeException e) {
            throw new Fail(FAIL, "日期格式不正确");
        }
    }

    JsonObject bblDayRank(Request r) {
        Person p = member(requireUser(r), r);
        JsonArray content = new JsonArray();
        for (JsonObject rec : bblOf(p.uid, r.getInt("d_type", 1), parseDay(r.get("day")))) content.add(withRank(rec));
        return ok(json("total", content.size(), "content", content));
    }

    JsonObject bblRecords(Request r) {
        Person p = member(requireUser(r), r);
        JsonArray content = new JsonArray();
        for (JsonObject rec : bblOf(p.uid, r.getInt("d_type", 1), null)) content.add(withRank(rec));
        return ok(json("total", content.size(), "content", content));
    }

    /** Removes one of today's trainings so it has to be done again. */
    JsonObject bblRetrain(Request r) {
        Person acct = requireUser(r);
        String tid = r.get("tid");
        for (Iterator<JsonObject> it = bblRecords.iterator(); it.hasNext(); ) {
            JsonObject rec = it.next();
            Person p = persons.get(str(rec, "uid", ""));
            if (str(rec, "tid", "").equals(tid) && p != null && p.owner.equals(acct.uid)) {
                it.remove();
                return ok(null);
            }
        }
        throw new Fail(FAIL, "训练记录不存在");
    }

    JsonObject bblCheckIsTraining(Request r) {
        requireUser(r);
        return ok(null);
    }

    // ------------------------------------------------------------------ BGY training

    private List<JsonObject> bgyOf(String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject rec : bgyRecords) if (str(rec, "uid", "").equals(uid)) out.add(rec.deepCopy());
        out.sort((a, b) -> Long.compare(lng(b, "start_at"), lng(a, "start_at")));
        return out;
    }

    /** Device-side upload of one BGY training (not called by the app; used by runs and tests). */
    JsonObject bgyUploadTrain(Request r) {
        Person p = member(requireUser(r), r);
        long end = r.get("end_at").isEmpty() ? now() : Long.parseLong(r.get("end_at"));
        long start = r.get("start_at").isEmpty() ? end - 180 : Long.parseLong(r.get("start_at"));
        JsonObject rec = json("id", String.valueOf(nextId++), "uid", p.uid, "start_at", start, "end_at", end,
                "train_time", end - start, "upload_time", now(), "train_users", 1);
        bgyRecords.add(rec);
        return ok(rec.deepCopy());
    }

    JsonObject bgyTodayTrain(Request r) {
        Person p = member(requireUser(r), r);
        JsonArray content = new JsonArray();
        for (JsonObject rec : bgyOf(p.uid)) if (day(lng(rec, "start_at")).equals(LocalDate.now())) content.add(rec);
        return ok(json("uid", p.uid, "total", seedNum("bgy_daily_total", 2),
                "today_already_count", content.size(), "train_days", streak(bgyRecords, p.uid, "start_at"), "content", content));
    }

    JsonObject bgyTrainRecords(Request r) {
        Person p = member(requireUser(r), r);
        List<JsonObject> all = bgyOf(p.uid);
        int page = r.getInt("page", 0), size = r.getInt("size", 0);
        List<JsonObject> slice = all;
        if (page > 0 && size > 0) slice = all.subList(Math.min(all.size(), (page - 1) * size), Math.min(all.size(), page * size));
        JsonArray list = new JsonArray();
        slice.forEach(list::add);
        return ok(json("total", all.size(), "list", list));
    }

    JsonObject bgyTrainDate(Request r) {
        Person p = member(requireUser(r), r);
        YearMonth month;
        try {
            month = r.get("date").isEmpty() ? YearMonth.now() : YearMonth.parse(r.get("date").substring(0, 7));
        } catch (RuntimeException e) {
            throw new Fail(FAIL, "日期格式不正确");
        }
        JsonArray list = new JsonArray();
        boolean prev = false;
        for (JsonObject rec : bgyOf(p.uid)) {
            YearMonth m = YearMonth.from(day(lng(rec, "start_at")));
            if (m.equals(month)) list.add(rec);
            else if (m.isBefore(month)) prev = true;
        }
        return ok(json("prev", prev, "list", list));
    }

    // ------------------------------------------------------------------ tongxiaoai (cover) records

    /** Cover times may come as epoch seconds/millis or "yyyy-MM-dd HH:mm[:ss]"; records keep epoch seconds. */
    private static long parseTime(String s) {
        if (s.matches("\\d+")) {
            long v = Long.parseLong(s);
            return v > 100_000_000_000L ? v / 1000 : v;
        }
        for (String f : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm"}) {
            try {
                SimpleDateFormat fmt = new SimpleDateFormat(f);
                fmt.setLenient(false);
                return fmt.parse(s).getTime() / 1000;
            } catch (ParseException ignored) {
            }
        }
        throw new Fail(FAIL, "时间格式不正确");
    }

    /**
     * cover_status as the record calendar reads it: 0 = counts (a day that met the daily goal, a
     * cover longer than this many minutes), 1 = does not.
     */
    private static final long COVER_COUNTED_MINUTES = 15;

    private String coverRequire() {
        return str(obj(obj(seed, "txa"), "recipe"), "cover_duration", "120");
    }

    private long coverMinutes(String uid, LocalDate d) {
        long m = 0;
        for (JsonObject c : covers)
            if (str(c, "uid", "").equals(uid) && day(lng(c, "begin")).equals(d)) m += lng(c, "cover_duration");
        return m;
    }

    JsonObject coverAdd(Request r) {
        Person acct = requireUser(r);
        long begin = parseTime(r.get("cover_begintime")), end = parseTime(r.get("cover_endtime"));
        if (end < begin) throw new Fail(FAIL, "结束时间早于开始时间");
        covers.add(json("cid", String.valueOf(nextId++), "rid", acct.uid, "uid", acct.uid, "addtime", String.valueOf(now()),
                "cover_eye", str(obj(obj(seed, "txa"), "recipe"), "cover_eye", ""), "cover_require", coverRequire(),
                "cover_duration", String.valueOf((end - begin) / 60), "cover_begintime", String.valueOf(begin),
                "cover_endtime", String.valueOf(end),
                "cover_status", (end - begin) / 60 > COVER_COUNTED_MINUTES ? "0" : "1", "begin", begin));
        return ok(null);
    }

    private JsonArray coversOf(String uid) {
        JsonArray out = new JsonArray();
        for (JsonObject c : covers) {
            if (!str(c, "uid", "").equals(uid)) continue;
            JsonObject o = c.deepCopy();
            o.remove("begin");
            out.add(o);
        }
        return out;
    }

    JsonObject coverHistory(Request r) {
        Person acct = requireUser(r);
        Map<String, JsonObject> days = new TreeMap<>(), months = new TreeMap<>();
        long require = Long.parseLong(coverRequire());
        for (JsonObject c : covers) {
            if (!str(c, "uid", "").equals(acct.uid)) continue;
            LocalDate d = day(lng(c, "begin"));
            JsonObject item = c.deepCopy();
            item.remove("begin");
            for (Map<String, JsonObject> map : Arrays.asList(days, months)) {
                String key = map == days ? d.toString() : YearMonth.from(d).toString();
                JsonObject g = map.computeIfAbsent(key, k -> json("cover_status", 1, "data", new JsonArray()));
                g.getAsJsonArray("data").add(item);
            }
            if (coverMinutes(acct.uid, d) >= require) {
                days.get(d.toString()).addProperty("cover_status", 0);
                months.get(YearMonth.from(d).toString()).addProperty("cover_status", 0);
            }
        }
        JsonObject day = new JsonObject(), month = new JsonObject();
        days.forEach(day::add);
        months.forEach(month::add);
        return ok(json("day", day, "month", month));
    }

    JsonObject txaRecipe(Request r) {
        Person acct = requireUser(r);
        JsonObject txa = obj(seed, "txa");
        JsonObject user = userJson(acct);
        user.add("doctor", obj(txa, "doctor").deepCopy());
        JsonObject recipe = obj(txa, "recipe").deepCopy();
        recipe.addProperty("rid", acct.uid);
        recipe.addProperty("uid", acct.uid);
        recipe.addProperty("did", "1");
        recipe.addProperty("addtime", acct.get("addtime"));
        recipe.addProperty("reviewtime", String.valueOf(lng(recipe, "addtime") + 30L * 86400));
        recipe.add("coverhistory", coversOf(acct.uid));
        JsonArray recipes = new JsonArray();
        recipes.add(recipe);
        Set<LocalDate> covered = new HashSet<>();
        int todayTimes = 0;
        for (JsonObject c : covers) {
            if (!str(c, "uid", "").equals(acct.uid)) continue;
            covered.add(day(lng(c, "begin")));
            if (day(lng(c, "begin")).equals(LocalDate.now())) todayTimes++;
        }
        long today = coverMinutes(acct.uid, LocalDate.now());
        JsonObject overview = obj(txa, "overview").deepCopy();
        overview.addProperty("ret", "0");
        overview.addProperty("days", String.valueOf(covered.size()));
        overview.addProperty("todays", String.valueOf(today));
        overview.addProperty("today_cover_times", String.valueOf(todayTimes));
        overview.addProperty("cover_duration", coverRequire());
        overview.addProperty("todays_adopted", today >= Long.parseLong(coverRequire()) ? 1 : 0);
        if (!overview.has("cover_interval")) overview.addProperty("cover_interval", 30);
        if (!overview.has("motion_interval")) overview.addProperty("motion_interval", 45);
        return ok(json("user", user, "recipes", recipes, "overview", overview));
    }

    JsonObject uploadLogFile(Request r) {
        Person acct = requireUser(r);
        Request.Upload up = r.files.get("log_file");
        if (up == null) throw new Fail(FAIL, "请上传日志文件");
        files.put("uploads/log_" + acct.uid + "_" + (nextId++) + ".xls", up.data);
        return ok(null);
    }

    // ------------------------------------------------------------------ messages, help, headlines, payment

    private JsonObject tagOf(int tagId) {
        for (JsonElement t : arr(seed, "message_tags")) if (t.getAsJsonObject().get("id").getAsInt() == tagId) return t.getAsJsonObject();
        return null;
    }

    private JsonObject messageJson(JsonObject m, Person user) {
        JsonObject o = m.deepCopy();
        String cid = str(m, "cid", "");
        o.addProperty("id", m.get("cid").getAsInt());
        o.addProperty("cid", m.get("cid").getAsInt());
        o.addProperty("addtime", str(m, "addtime", "0"));
        o.addProperty("create_time", lng(m, "addtime"));
        o.addProperty("is_read", user != null && readMessages.contains(user.uid + "|" + cid) ? 1 : 0);
        if (!o.has("is_toast")) o.addProperty("is_toast", 0);
        return o;
    }

    /** Messages of tags of type 1 need a user; help topics (type 2) may be read without one. */
    private boolean needsUser(JsonObject m) {
        JsonObject tag = tagOf(m.get("tag_id").getAsInt());
        return tag == null || tag.get("type").getAsInt() != 2;
    }

    JsonObject tagList(Request r) {
        Person user = optionalUser(r);
        int type = r.getInt("type", 1);
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(seed, "message_tags")) {
            JsonObject t = e.getAsJsonObject().deepCopy();
            if (t.get("type").getAsInt() != type) continue;
            int unread = 0, total = 0;
            for (JsonElement m : arr(seed, "messages")) {
                if (m.getAsJsonObject().get("tag_id").getAsInt() != t.get("id").getAsInt()) continue;
                total++;
                if (user == null || !readMessages.contains(user.uid + "|" + str(m.getAsJsonObject(), "cid", ""))) unread++;
            }
            t.addProperty("tag_id", t.get("id").getAsInt());
            t.addProperty("title", str(t, "name", ""));
            t.addProperty("total", total);
            t.addProperty("unread", unread);
            list.add(t);
        }
        return ok(json("total", list.size(), "list", list));
    }

    JsonObject msgList(Request r) {
        Person user = optionalUser(r);
        int tagId = r.getInt("tag_id", r.getInt("mark", 0)), page = Math.max(1, r.getInt("page", 1)), size = r.getInt("size", 10);
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : arr(seed, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (tagId > 0 ? m.get("tag_id").getAsInt() != tagId : !needsUser(m)) continue;
            if (user == null && needsUser(m)) requireUser(r);
            all.add(messageJson(m, user));
        }
        all.sort((a, b) -> Long.compare(lng(b, "addtime"), lng(a, "addtime")));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) list.add(all.get(i));
        return ok(json("total", all.size(), "list", list));
    }

    JsonObject msgDetail(Request r) {
        Person user = optionalUser(r);
        for (JsonElement e : arr(seed, "messages")) {
            JsonObject m = e.getAsJsonObject();
            if (!str(m, "cid", "").equals(r.get("cid"))) continue;
            if (user == null && needsUser(m)) requireUser(r);
            if (user != null) readMessages.add(user.uid + "|" + r.get("cid"));
            return ok(messageJson(m, user));
        }
        throw new Fail(FAIL, "消息不存在");
    }

    JsonObject readAll(Request r) {
        Person user = requireUser(r);
        for (JsonElement e : arr(seed, "messages")) readMessages.add(user.uid + "|" + str(e.getAsJsonObject(), "cid", ""));
        return ok(null);
    }

    /** Help list; mark 1 = usual questions only, 0 = all. */
    JsonObject feedbackAdd(Request r) {
        if (r.get("content").trim().isEmpty()) throw new Fail(FAIL, "请填写反馈内容");
        Person user = optionalUser(r);
        synchronized (feedback) {
            feedback.add(json("uid", user == null ? "" : user.uid, "content", r.get("content"),
                    "name", r.get("name"), "phone", r.get("phone"), "email", r.get("email")));
        }
        return ok(new JsonObject());
    }

    JsonObject helpList(Request r) {
        boolean usualOnly = r.getInt("mark", 0) == 1;
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(seed, "help")) {
            JsonObject h = e.getAsJsonObject();
            if (usualOnly && !(h.has("usual") && h.get("usual").getAsBoolean())) continue;
            list.add(json("id", h.get("id"), "title", h.get("title")));
        }
        return ok(list);
    }

    JsonObject helpDetail(Request r) {
        String id = r.get("id").isEmpty() ? r.get("mark") : r.get("id");
        for (JsonElement e : arr(seed, "help")) {
            JsonObject h = e.getAsJsonObject();
            if (!str(h, "id", "").equals(id)) continue;
            JsonObject o = h.deepCopy();
            o.remove("usual");
            if (!o.has("picture")) o.add("picture", new JsonArray());
            return ok(o);
        }
        throw new Fail(FAIL, "问题不存在");
    }

    JsonObject toutiao(Request r) {
        int page = Math.max(1, r.getInt("page", 1)), count = Math.max(1, r.getInt("count", 10));
        JsonArray all = arr(seed, "toutiao"), content = new JsonArray();
        for (int i = (page - 1) * count; i < Math.min(all.size(), page * count); i++) {
            JsonObject t = all.get(i).getAsJsonObject();
            t.addProperty("click", String.valueOf(lng(t, "click") + 1)); // each listing counts as a view
            JsonObject item = t.deepCopy();
            item.addProperty("url", baseUrl + "toutiao/" + str(t, "cid", "") + ".html");
            content.add(item);
        }
        return ok(json("total", all.size(), "content", content));
    }

    /** The article page of a headline (path "toutiao/<cid>.html"), built from its seed entry; null if none. */
    synchronized String article(String path) {
        for (JsonElement e : arr(seed, "toutiao")) {
            JsonObject t = e.getAsJsonObject();
            if (!path.equals("toutiao/" + str(t, "cid", "") + ".html")) continue;
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + str(t, "title", "") + "</title></head><body><h1>"
                    + str(t, "title", "") + "</h1><p>" + str(t, "author", "") + "</p>" + str(t, "content", "") + "</body></html>";
        }
        return null;
    }

    JsonObject queryTradeStatus(Request r) {
        requireUser(r);
        // Every trade is reported unpaid (NOTPAY, is_paid 0), whatever out_trade_no names, because
        // the stub keeps no trades. A real payment query reports the trade's actual state.
        return ok(json("out_trade_no", r.get("out_trade_no"), "trade_state", "NOTPAY", "is_paid", 0));
    }
}
