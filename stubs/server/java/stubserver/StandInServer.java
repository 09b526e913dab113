/*
 * Stand-in for the app's REST backend (".../babyskyrsb/"), which can't be had here.
 * It answers the paths of the Retrofit interfaces com.alnorix.family.tools.network.ApiStores and
 * com.alnorix.utils.network.ApiStores from an in-memory store seeded from
 * stubserver/seed.json, with the MyResult envelope that RxCallBack reads:
 * {"code":"200","msg":..,"data":..}; "555" with a message when a rule is broken (the code whose
 * message ApiException passes through); "401" when the token header is missing or unknown.
 * One generic mechanism: seed.json's "routes" table maps a path to a collection and an action
 * (list, detail, create, update, status, delete, const, price, upload, and the few account
 * actions login, mainInfo, sms, resetPwd, regId). Route options beside coll/act: need, by, fields, set,
 * switch (sets chosen by a request value, "*" for any other; for const, the chosen set is its "$record"), inc (adds a request amount to a field),
 * attach (sub-lists from another collection), upsert, top (envelope fields beside data), where, map (for detail/update/status too: the record field "by" is looked up in),
 * ignore, kw, mine, all, out, paging1 (pagingNum counted from 1), coll "a|b" (detail and attach: either collection), anyOf (list request fields whose
 * codes a record's field must be one of, named through map), qr (N: the route's out, a text, answered as an N x N PNG of its QR code, made
 * with zxing core, instead of the JSON envelope); update/status given a list of codes change each. It also serves uploaded files, plain H5 pages
 * under static/h5/ and a small APK for the update dialog.
 * Tests: StandInServer s = StandInServer.start(0); save s.baseUrl() as the app's server choice;
 * change records only through the Java methods (update, setting, ...), never over HTTP.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInServer {
    public static final String PREFIX = "/babyskyrsb/";
    static final String OK = "200", ERR = "555", RELOGIN = "401";
    static final List<String> PAGING = List.of("pagingNum", "pageNum", "pageNo", "pageSize",
            "orderKeyword", "timestamp", "token", "queryKeyword");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private final HttpServer http;
    private final JsonObject settings, routes, keys;
    private final Map<String, List<JsonObject>> store = new HashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();   // token -> interUserCode
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();    // "static/..." -> bytes
    private final AtomicInteger seq = new AtomicInteger(1000);

    /** A rule broken by the request: answered with ERR and the message. */
    static class Refused extends RuntimeException {
        final String code;
        Refused(String code, String msg) { super(msg); this.code = code; }
        Refused(String msg) { this(ERR, msg); }
    }

    private StandInServer(int port) throws IOException {
        JsonObject seed;
        try (InputStream in = StandInServer.class.getResourceAsStream("seed.json")) {
            if (in == null) throw new IOException("stubserver/seed.json not on the class path");
            seed = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        settings = seed.remove("settings").getAsJsonObject();
        routes = seed.remove("routes").getAsJsonObject();
        keys = seed.remove("keys").getAsJsonObject();
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            List<JsonObject> recs = new ArrayList<>();
            for (JsonElement r : e.getValue().getAsJsonArray()) recs.add(r.getAsJsonObject());
            store.put(e.getKey(), recs);
        }
        files.put("static/apk/app-release.apk", "PK\u0003\u0004 stand-in apk".getBytes(StandardCharsets.UTF_8));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    // ---------------------------------------------------------------- API for tests and main

    public static StandInServer start(int port) {
        try {
            return new StandInServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("stand-in server did not start", e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    /** The base URL the app is pointed at, e.g. http://127.0.0.1:PORT/babyskyrsb/ */
    public String baseUrl() { return "http://127.0.0.1:" + port() + PREFIX; }

    public void stop() { http.stop(0); }

    /** The records of a collection (live objects; read them, change them through update). */
    public synchronized List<JsonObject> records(String coll) {
        return new ArrayList<>(coll(coll));
    }

    /** The record of a collection whose key field (seed.json "keys") equals code, or null. */
    public synchronized JsonObject find(String coll, String code) {
        return findBy(coll, keyOf(coll), code == null ? "" : code);
    }

    /** A test's own change of one record, e.g. update("orders", "SO0001", "payStatusCode", "1"). */
    public synchronized void update(String coll, String code, String field, Object value) {
        JsonObject r = find(coll, code);
        if (r == null) throw new IllegalArgumentException("no " + coll + " record " + code);
        r.add(field, gson.toJsonTree(value));
    }

    /** Changes a setting, e.g. setting("needUpdate", 1) makes the version check ask for an update. */
    public synchronized void setting(String name, Object value) { settings.add(name, gson.toJsonTree(value)); }

    /** Adds a record to a collection (test set-up). */
    public synchronized void insert(String coll, JsonObject record) { coll(coll).add(record); }

    /** Issues a token for a seeded user without the password, for tests that start logged in. */
    public synchronized String tokenFor(String userLoginNo) {
        JsonObject u = findBy("users", "userLoginNo", userLoginNo);
        if (u == null) throw new IllegalArgumentException("no user " + userLoginNo);
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(u, "interUserCode"));
        return t;
    }

    public static void main(String[] args) throws InterruptedException {
        StandInServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.replaceFirst("^/+", "");
        try {
            if (path.startsWith("static/")) { serveStatic(ex, path); return; }
            String reply;
            try {
                JsonElement data = call(path, ex);
                if (routes.has(path) && routes.getAsJsonObject(path).has("qr")) {   // "qr": the answer is an image of the text
                    send(ex, 200, "image/png", qr(data.getAsString(), routes.getAsJsonObject(path).get("qr").getAsInt()));
                    return;
                }
                JsonObject env = envelope(OK, "成功", data);
                JsonObject top = routes.has(path) ? routes.getAsJsonObject(path).getAsJsonObject("top") : null;   // fields some beans read beside data
                if (top != null) for (Map.Entry<String, JsonElement> e : top.entrySet()) env.add(e.getKey(), e.getValue());
                reply = gson.toJson(env);
            } catch (Refused r) {
                reply = gson.toJson(envelope(r.code, r.getMessage(), JsonNull.INSTANCE));
            } catch (RuntimeException e) {
                e.printStackTrace();
                reply = gson.toJson(envelope(ERR, "服务器处理出错：" + e, JsonNull.INSTANCE));
            }
            send(ex, 200, "application/json;charset=UTF-8", reply.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private JsonObject envelope(String code, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.add("data", data);
        return o;
    }

    private void serveStatic(HttpExchange ex, String path) throws IOException {
        byte[] body = files.get(path);
        if (body != null) { send(ex, 200, path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream", body); return; }
        if (path.startsWith("static/h5/")) {
            String page = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>悦母婴</title></head><body><h1>悦母婴</h1><p>"
                    + path.replace("<", "&lt;") + "</p></body></html>";
            send(ex, 200, "text/html;charset=UTF-8", page.getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(ex, 404, "text/plain;charset=UTF-8", "未找到".getBytes(StandardCharsets.UTF_8));
    }

    /** A PNG of the QR code holding text, size x size pixels. */
    private static byte[] qr(String text, int size) throws IOException {
        com.google.zxing.common.BitMatrix m;
        try {
            m = new com.google.zxing.qrcode.QRCodeWriter().encode(text, com.google.zxing.BarcodeFormat.QR_CODE, size, size);
        } catch (com.google.zxing.WriterException e) {
            throw new Refused("二维码生成失败：" + text);
        }
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(size, size, java.awt.image.BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < size; y++) for (int x = 0; x < size; x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        javax.imageio.ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(body); }
    }

    /** Reads the request (JSON body, form fields, query, multipart parts) into one object. */
    private JsonObject readParams(HttpExchange ex, Map<String, byte[]> upl) throws IOException {
        JsonObject p = new JsonObject();
        String q = ex.getRequestURI().getRawQuery();
        if (q != null) form(q, p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String text = new String(body, StandardCharsets.UTF_8).trim();
        if (type.startsWith("multipart/")) {
            multipart(body, type.substring(type.indexOf("boundary=") + 9).replace("\"", ""), p, upl);
        } else if (text.startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) p.add(e.getKey(), e.getValue());
        } else if (!text.isEmpty()) {
            form(text, p);
        }
        return p;
    }

    private static void form(String s, JsonObject p) {
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.addProperty(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
    }

    private static void multipart(byte[] body, String boundary, JsonObject p, Map<String, byte[]> upl) {
        String all = new String(body, StandardCharsets.ISO_8859_1);   // byte-preserving
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int sep = part.indexOf("\r\n\r\n");
            if (sep < 0) continue;
            String head = part.substring(0, sep);
            String content = part.substring(sep + 4);
            if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
            java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            java.util.regex.Matcher f = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            if (!n.find()) continue;
            if (f.find()) upl.put(upl.containsKey(f.group(1)) ? upl.size() + "_" + f.group(1) : f.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            else p.addProperty(n.group(1), new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
    }

    // ---------------------------------------------------------------- the generic mechanism

    private synchronized JsonElement call(String path, HttpExchange ex) throws IOException {
        Map<String, byte[]> upl = new java.util.LinkedHashMap<>();
        JsonObject req = readParams(ex, upl);
        JsonObject r = routes.has(path) ? routes.getAsJsonObject(path) : null;
        if (r == null) {
            System.err.println("stand-in: no route for " + path + " " + req);
            throw new Refused("接口未实现：" + path);
        }
        for (String h : list(r, "headers")) {   // fields some calls send as headers (@Header)
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !req.has(h)) req.addProperty(h, v);
        }
        JsonObject user = null;
        String token = ex.getRequestHeaders().getFirst("token");
        if (token != null && tokens.containsKey(token)) user = find("users", tokens.get(token));
        if (user == null && !bool(r, "open")) throw new Refused(RELOGIN, "登录已失效，请重新登录");
        Ctx c = new Ctx(r, req, user);
        for (String f : list(r, "need")) if (str(req, f).isEmpty()) throw new Refused("缺少必填项：" + f);
        String coll = str(r, "coll");
        String act = str(r, "act");
        switch (act) {
            case "list": {
                List<JsonObject> hits = filter(coll, c);
                c.total = hits.size();
                c.list = page(hits, req, r);
                break;
            }
            case "detail": c.record = locate(coll, c); break;
            case "create": {
                JsonObject old = bool(r, "upsert") ? findBy(coll, keyOf(coll), str(req, keyOf(coll))) : null;
                if (old != null) {   // "upsert": a request naming a stored record edits it
                    copy(req, old, null);
                    c.record = old;
                    c.code = str(old, keyOf(coll));
                    break;
                }
                if (r.has("unique")) {
                    String u = str(r, "unique");
                    if (findBy(coll, u, str(req, u)) != null) throw new Refused("已存在相同的记录：" + str(req, u));
                }
                JsonObject rec = new JsonObject();
                copy(req, rec, null);
                c.code = str(r, "prefix") + seq.incrementAndGet();
                if (c.req.has(str(r, "items"))) price(str(r, "priceColl"), c);
                rec.addProperty(keyOf(coll), c.code);
                apply(r, rec, c);
                coll(coll).add(0, rec);
                c.record = rec;
                break;
            }
            case "update": case "status": {
                String by = r.has("by") ? str(r, "by") : keyOf(coll);
                if (req.get(by) instanceof JsonArray && !bool(r, "self")) {   // a list of codes: the same change on each
                    JsonArray codes = req.getAsJsonArray(by);
                    if (codes.size() == 0) throw new Refused("缺少必填项：" + by);
                    for (JsonElement code : codes) {
                        JsonObject rec = findBy(coll, keyOf(coll), code.getAsString());
                        if (rec == null) throw new Refused("记录不存在：" + code.getAsString());
                        apply(r, rec, c);
                    }
                    c.code = codes.toString();
                    break;
                }
                JsonObject rec = bool(r, "self") ? user : locate(coll, c);
                if (c.req.has(str(r, "items"))) price(str(r, "priceColl"), c);
                copy(req, rec, r.has("fields") ? list(r, "fields") : null);
                apply(r, rec, c);
                c.record = rec;
                c.code = str(rec, keyOf(coll));
                break;
            }
            case "delete": {
                String by = r.has("by") ? str(r, "by") : keyOf(coll);
                String[] codes = str(req, by).split(",");
                int removed = 0;
                for (String code : codes) {
                    JsonObject rec = findBy(coll, keyOf(coll), code.trim());
                    if (rec != null) { coll(coll).remove(rec); removed++; }
                }
                if (removed == 0) throw new Refused("记录不存在：" + str(req, by));
                c.code = str(req, by);
                break;
            }
            case "price": price(coll, c); break;
            case "upload": {
                if (upl.isEmpty()) throw new Refused("未收到文件");
                JsonArray urls = new JsonArray();
                for (Map.Entry<String, byte[]> f : upl.entrySet()) {
                    String code = "F" + seq.incrementAndGet();
                    String name = "static/upload/" + code + "_" + f.getKey().replaceAll("[^A-Za-z0-9._-]", "");
                    files.put(name, f.getValue());
                    urls.add(baseUrl() + name);
                    JsonObject rec = new JsonObject();
                    rec.addProperty("fileCode", code);
                    rec.addProperty("fileUrl", baseUrl() + name);
                    rec.addProperty("fileName", f.getKey());
                    copy(req, rec, null);
                    coll("files").add(rec);
                    c.code = code;
                    c.url = baseUrl() + name;
                }
                c.urls = urls;
                break;
            }
            case "login": login(c); break;
            case "mainInfo": mainInfo(c); break;
            case "sms": {
                if (findBy("users", "mobNum", str(req, "mobNum")) == null) throw new Refused("该手机号未注册");
                JsonObject rec = findBy("smsCodes", "mobNum", str(req, "mobNum"));
                if (rec == null) { rec = new JsonObject(); rec.addProperty("mobNum", str(req, "mobNum")); coll("smsCodes").add(rec); }
                rec.addProperty("verifyCode", String.format("%06d", new Random().nextInt(1000000)));
                break;
            }
            case "resetPwd": {
                JsonObject sms = findBy("smsCodes", "mobNum", str(req, "mobNum"));
                if (sms == null || !str(sms, "verifyCode").equals(str(req, "verifyCode"))) throw new Refused("验证码错误");
                JsonObject u = findBy("users", "mobNum", str(req, "mobNum"));
                if (u == null) throw new Refused("该手机号未注册");
                u.addProperty("userLoginPwd", str(req, "password"));
                coll("smsCodes").remove(sms);
                break;
            }
            case "regId": {   // opType 1 push id, 2 log out, 3 location
                copy(req, user, List.of("deviceId", "longitude", "latitude"));
                if ("2".equals(str(req, "opType"))) tokens.remove(token);
                break;
            }
            case "const": if (r.has("switch")) apply(r, c.record = new JsonObject(), c); break;   // "switch": an answer chosen by a request value
            default: throw new IllegalStateException("unknown action " + act + " for " + path);
        }
        if (r.has("attach")) {   // {"field": "COLL.F=G[,H=V]"}: records of COLL whose F is this record's G (and H is V)
            if (c.record != null) c.record = attach(r, c.record);
            JsonArray l = new JsonArray();
            for (JsonElement e : c.list) l.add(attach(r, e.getAsJsonObject()));
            c.list = l;
        }
        JsonElement out = r.has("out") ? r.get("out") : new JsonPrimitive(
                act.equals("list") ? "$list" : act.equals("detail") ? "$record" : act.equals("create") || act.equals("update")
                        || act.equals("status") || act.equals("delete") || act.equals("upload") ? "$code" : "操作成功");
        return resolve(out, c);
    }

    private JsonObject attach(JsonObject r, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("attach").entrySet()) {
            String[] conds = e.getValue().getAsString().split(",");
            String coll = conds[0].substring(0, conds[0].indexOf('.'));
            conds[0] = conds[0].substring(coll.length() + 1);
            JsonArray a = new JsonArray();
            for (String cl : coll.split("\\|")) for (JsonObject x : coll(cl)) {   // "a|b.F=G": records of either collection
                boolean ok = true;
                for (int i = 0; i < conds.length; i++) {
                    String[] fv = conds[i].split("=", 2);
                    ok &= str(x, fv[0]).equals(i == 0 ? str(rec, fv[1]) : fv[1]);
                }
                if (ok) a.add(x);
            }
            o.add(e.getKey(), a);
        }
        return o;
    }

    /** What one call has found or made, for the route's "out" template. */
    class Ctx {
        final JsonObject route, req, user;
        JsonArray list = new JsonArray(), urls = new JsonArray(), items = new JsonArray();
        JsonObject record;
        String code = "", url = "";
        int total;
        double sum;
        Ctx(JsonObject route, JsonObject req, JsonObject user) { this.route = route; this.req = req; this.user = user; }
    }

    /** Records matching the request: every request field a record also has (or "map" renames),
     *  the keyword over "kw" fields, the user's own ("mine"), and the route's fixed "where". */
    private List<JsonObject> filter(String coll, Ctx c) {
        List<JsonObject> recs = coll(coll);
        JsonObject map = c.route.has("map") ? c.route.getAsJsonObject("map") : new JsonObject();
        List<String> ignore = list(c.route, "ignore");
        JsonObject wild = c.route.has("wild") ? c.route.getAsJsonObject("wild") : null;   // values meaning "any"
        Map<String, String> eq = new HashMap<>();
        Map<String, JsonArray> anyOf = new HashMap<>();
        for (Map.Entry<String, JsonElement> e : c.req.entrySet()) {
            String field = map.has(e.getKey()) ? str(map, e.getKey()) : e.getKey();
            if (list(c.route, "anyOf").contains(e.getKey()) && e.getValue().isJsonArray() && e.getValue().getAsJsonArray().size() > 0) {
                anyOf.put(field, e.getValue().getAsJsonArray());
                continue;
            }
            if (PAGING.contains(e.getKey()) || ignore.contains(e.getKey()) || !e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (v.isEmpty() || field.isEmpty() || v.equals(str(wild, e.getKey()))) continue;
            for (JsonObject o : recs) if (o.has(field)) { eq.put(field, v); break; }
        }
        if (c.route.has("where")) for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("where").entrySet()) eq.put(e.getKey(), e.getValue().getAsString());
        if (c.route.has("mine") && c.user != null) eq.put(str(c.route, "mine"), str(c.user, "interUserCode"));
        String kw = str(c.req, c.route.has("kwParam") ? str(c.route, "kwParam") : "queryKeyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : recs) {
            boolean ok = true;
            for (Map.Entry<String, String> e : eq.entrySet()) ok &= e.getValue().equals(str(o, e.getKey()))
                    || o.get(e.getKey()) instanceof JsonArray && o.getAsJsonArray(e.getKey()).contains(new JsonPrimitive(e.getValue()));
            for (Map.Entry<String, JsonArray> e : anyOf.entrySet()) ok &= e.getValue().contains(new JsonPrimitive(str(o, e.getKey())));
            if (ok && !kw.isEmpty()) {
                boolean any = false;
                for (String f : list(c.route, "kw")) any |= str(o, f).contains(kw);
                ok = any;
            }
            if (ok) out.add(o);
        }
        return out;
    }

    /** pagingNum (0-based), pageNum/pageNo (1-based) with pageSize, or the orderKeyword cursor. */
    private JsonArray page(List<JsonObject> hits, JsonObject req, JsonObject r) {
        int size = req.has("pageSize") ? req.get("pageSize").getAsInt() : settings.get("pageSize").getAsInt();
        int from = 0;
        if (req.has("pagingNum")) from = (req.get("pagingNum").getAsInt() - (bool(r, "paging1") ? 1 : 0)) * size;   // "paging1": the app counts pagingNum from 1
        else if (req.has("pageNum")) from = (req.get("pageNum").getAsInt() - 1) * size;
        else if (req.has("pageNo")) from = (req.get("pageNo").getAsInt() - 1) * size;
        else if (!str(req, "orderKeyword").isEmpty()) {
            for (int i = 0; i < hits.size(); i++) if (str(req, "orderKeyword").equals(str(hits.get(i), "orderKeyword"))) from = i + 1;
        } else if (bool(r, "all")) size = Integer.MAX_VALUE;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < hits.size() && out.size() < size; i++) out.add(hits.get(i));
        return out;
    }

    private JsonObject locate(String coll, Ctx c) {
        String by = c.route.has("by") ? str(c.route, "by") : keyOf(coll);
        String code = str(c.req, by);
        if (code.isEmpty()) throw new Refused("缺少必填项：" + by);
        JsonObject map = c.route.has("map") ? c.route.getAsJsonObject("map") : new JsonObject();   // "map" {by: recField}: found by another field than the key
        JsonObject rec = null;
        for (String cl : coll.split("\\|")) if (rec == null) rec = findBy(cl, map.has(by) ? str(map, by) : keyOf(cl), code);   // "a|b": the first collection holding it
        if (rec == null) throw new Refused("记录不存在：" + code);
        return rec;
    }

    /** The route's "set" fields, whose values may be templates ("$now", "$user.userName", ...). */
    private void apply(JsonObject r, JsonObject rec, Ctx c) {
        if (r.has("switch")) for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("switch").entrySet()) {   // {"reqField": {"value": {set}}}
            JsonObject cases = e.getValue().getAsJsonObject();
            JsonElement sets = cases.has(str(c.req, e.getKey())) ? cases.get(str(c.req, e.getKey())) : cases.get("*");
            if (sets == null) throw new Refused("参数不正确：" + e.getKey());
            for (Map.Entry<String, JsonElement> f : sets.getAsJsonObject().entrySet()) rec.add(f.getKey(), resolve(f.getValue(), c));
        }
        if (r.has("inc")) for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("inc").entrySet()) {   // {"recField": "reqField"}: adds the amount
            String v = str(c.req, e.getValue().getAsString());
            double base = str(rec, e.getKey()).isEmpty() ? 0 : Double.parseDouble(str(rec, e.getKey()));
            try { rec.add(e.getKey(), new JsonPrimitive(num(base + Double.parseDouble(v)).getAsString())); }
            catch (NumberFormatException x) { throw new Refused("金额不正确：" + v); }
        }
        if (!r.has("set")) return;
        for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("set").entrySet()) {
            String t = e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : "";
            if (c.items.size() == 0 && (t.equals("$sum") || t.equals("$items")) && rec.has(e.getKey())) continue;   // no new items: keep the price
            rec.add(e.getKey(), resolve(e.getValue(), c));
        }
    }

    /** Sums the stored prices of the request's items ("items" field, product "itemKey", "qty";
     *  items with startDate/endDate and no quantity count one per night). */
    private void price(String coll, Ctx c) {
        String key = str(c.route, "itemKey"), qtyF = str(c.route, "qty"), priceF = str(c.route, "price");
        JsonArray items = c.req.has(str(c.route, "items")) ? c.req.getAsJsonArray(str(c.route, "items")) : new JsonArray();
        if (items.size() == 0) throw new Refused("请选择产品");
        for (JsonElement ie : items) {
            JsonObject it = ie.getAsJsonObject().deepCopy();
            JsonObject prod = findBy(coll, key, str(it, key));
            if (prod == null) throw new Refused("产品不存在：" + str(it, key));
            double qty = str(it, qtyF).isEmpty() ? 1 : Double.parseDouble(str(it, qtyF));
            if (str(it, qtyF).isEmpty() && !str(it, "startDate").isEmpty() && !str(it, "endDate").isEmpty())
                qty = Math.max(1, ChronoUnit.DAYS.between(day(str(it, "startDate")), day(str(it, "endDate"))));
            double amt = Double.parseDouble(str(prod, priceF)) * qty;
            for (Map.Entry<String, JsonElement> e : prod.entrySet()) if (!it.has(e.getKey())) it.add(e.getKey(), e.getValue());
            it.add(priceF, num(amt));
            it.add(qtyF, num(qty));
            c.items.add(it);
            c.sum += amt;
        }
    }

    private void login(Ctx c) {
        String no = str(c.req, "userLoginNo"), pwd = str(c.req, "userLoginPwd");
        if (no.isEmpty() || pwd.isEmpty()) throw new Refused("请输入用户名和密码");
        JsonObject u = findBy("users", "userLoginNo", no);
        if (u == null) u = findBy("users", "mobNum", no);
        if (u == null || !pwd.equals(str(u, "userLoginPwd"))) throw new Refused("用户名或密码错误");
        String t = UUID.randomUUID().toString().replace("-", "");
        tokens.put(t, str(u, "interUserCode"));
        JsonObject o = new JsonObject();
        for (String f : List.of("interUserCode", "userName", "mobNum", "eml", "avtrUrl")) o.add(f, u.get(f));
        o.addProperty("token", t);
        JsonArray subs = new JsonArray();
        for (JsonElement se : u.getAsJsonArray("subsyInfoList")) {
            JsonObject s = se.getAsJsonObject().deepCopy();
            JsonObject club = find("clubs", str(s, "subsyCode"));
            if (club != null) for (String f : List.of("subsyName", "subsyImg")) s.add(f, club.get(f));
            subs.add(s);
        }
        o.add("subsyInfoList", subs);
        c.record = o;
    }

    private void mainInfo(Ctx c) {
        String sub = str(c.req, "subsyCode");
        JsonObject o = c.user.deepCopy();
        o.remove("userLoginPwd");
        o.remove("subsyInfoList");
        JsonObject mine = null;
        for (JsonElement se : c.user.getAsJsonArray("subsyInfoList")) if (sub.equals(str(se.getAsJsonObject(), "subsyCode"))) mine = se.getAsJsonObject();
        if (mine == null) throw new Refused("您不属于该会所：" + sub);
        JsonObject club = find("clubs", sub);
        o.addProperty("subsyDesc", club == null ? "" : str(club, "subsyDesc"));
        o.addProperty("subsyName", club == null ? "" : str(club, "subsyName"));
        o.addProperty("rollName", str(mine, "rollName"));
        c.record = o;
    }

    /** Template values: "$list", "$record", "$code", "$url", "$urls", "$total", "$sum", "$items",
     *  "$add.L.F" (the sum of F over the record's list L, e.g. an attached one), "$now", "$now.PATTERN", "$epoch" (seconds), "$today", "$ymd.F" (a request date yyyyMMdd as yyyy年MM月dd日), "$first.F" (of the first listed record), "$req.F", "$record.F", "$user.F", "$set.F", "$join.COLL.F.G", "$count.F=V" (records of the route's
     *  collection in the request's club with F = V), "$coll.NAME" (a whole collection);
     *  "${base}" inside a string is the base URL. Objects and arrays are resolved member by member. */
    private JsonElement resolve(JsonElement t, Ctx c) {
        if (t.isJsonObject()) {
            JsonObject o = new JsonObject();
            for (Map.Entry<String, JsonElement> e : t.getAsJsonObject().entrySet()) o.add(e.getKey(), resolve(e.getValue(), c));
            return o;
        }
        if (t.isJsonArray()) {
            JsonArray a = new JsonArray();
            for (JsonElement e : t.getAsJsonArray()) a.add(resolve(e, c));
            return a;
        }
        if (!t.isJsonPrimitive() || !t.getAsJsonPrimitive().isString()) return t;
        String s = t.getAsString();
        if (!s.startsWith("$") || s.startsWith("${")) {   // "${req.F}", "${base}", ... inside a text
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("\\$\\{([^}]*)}").matcher(s);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                JsonElement v = resolve(new JsonPrimitive("$" + m.group(1)), c);
                m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString()));
            }
            return new JsonPrimitive(m.appendTail(sb).toString());
        }
        int dot = s.indexOf('.');
        String head = dot < 0 ? s : s.substring(0, dot), arg = dot < 0 ? "" : s.substring(dot + 1);
        switch (head) {
            case "$list": return c.list;
            case "$record": return c.record == null ? JsonNull.INSTANCE : arg.isEmpty() ? c.record : c.record.has(arg) ? c.record.get(arg) : JsonNull.INSTANCE;
            case "$code": return new JsonPrimitive(c.code);
            case "$url": return new JsonPrimitive(c.url);
            case "$urls": return c.urls;
            case "$items": return c.items;
            case "$total": return new JsonPrimitive(c.total);
            case "$sum": return num(c.sum);
            case "$add": {   // "$add.L.F": the sum of field F over the records in the record's list L
                double sum = 0;
                String[] lf = arg.split("\\.", 2);
                if (c.record != null && c.record.get(lf[0]) instanceof JsonArray)
                    for (JsonElement e : c.record.getAsJsonArray(lf[0])) if (!str(e.getAsJsonObject(), lf[1]).isEmpty()) sum += Double.parseDouble(str(e.getAsJsonObject(), lf[1]));
                return num(sum);
            }
            case "$now": return new JsonPrimitive(new SimpleDateFormat(arg.isEmpty() ? "yyyy-MM-dd HH:mm:ss" : arg).format(new Date()));   // "$now.yyyyMMdd": another pattern
            case "$epoch": return new JsonPrimitive(String.valueOf(System.currentTimeMillis() / 1000));
            case "$first": return c.list.size() > 0 && c.list.get(0).getAsJsonObject().has(arg) ? c.list.get(0).getAsJsonObject().get(arg) : JsonNull.INSTANCE;
            case "$today": return new JsonPrimitive(LocalDate.now().toString());
            case "$ymd": {   // "$ymd.F": the request's date F (yyyyMMdd) as the app shows dates, yyyy年MM月dd日
                String v = str(c.req, arg);
                return new JsonPrimitive(v.matches("\\d{8}") ? v.substring(0, 4) + "年" + v.substring(4, 6) + "月" + v.substring(6) + "日" : v);
            }
            case "$req": {   // "$req.F" or a path into lists and objects, "$req.F.0.G"
                JsonElement v = c.req;
                for (String k : arg.split("\\.")) {
                    if (v instanceof JsonObject && ((JsonObject) v).has(k)) v = ((JsonObject) v).get(k);
                    else if (v instanceof JsonArray && k.matches("\\d+") && Integer.parseInt(k) < ((JsonArray) v).size()) v = ((JsonArray) v).get(Integer.parseInt(k));
                    else return JsonNull.INSTANCE;
                }
                return v;
            }
            case "$user": return c.user != null && c.user.has(arg) ? c.user.get(arg) : JsonNull.INSTANCE;
            case "$set": return settings.has(arg) ? resolve(settings.get(arg), c) : JsonNull.INSTANCE;
            case "$coll": return gson.toJsonTree(coll(arg));
            case "$base": return new JsonPrimitive(baseUrl());
            case "$join": {   // "$join.COLL.F.G": field G of the COLL record whose key is the request's F
                String[] a = arg.split("\\.");
                JsonObject o = find(a[0], str(c.req, a[1]));
                return o != null && o.has(a[2]) ? o.get(a[2]) : JsonNull.INSTANCE;
            }
            case "$count": {
                String[] fv = arg.split("=", 2);
                int n = 0;
                for (JsonObject o : coll(str(c.route, "coll"))) {
                    boolean club = str(c.req, "subsyCode").isEmpty() || !o.has("subsyCode") || str(c.req, "subsyCode").equals(str(o, "subsyCode"));
                    if (club && fv[1].equals(str(o, fv[0]))) n++;
                }
                return new JsonPrimitive(String.valueOf(n));
            }
            default: return t;
        }
    }

    // ---------------------------------------------------------------- small helpers

    private List<JsonObject> coll(String name) { return store.computeIfAbsent(name, k -> new ArrayList<>()); }

    private String keyOf(String coll) { return keys.has(coll) ? str(keys, coll) : "code"; }

    private JsonObject findBy(String coll, String field, String value) {
        for (JsonObject o : coll(coll)) if (!value.isEmpty() && value.equals(str(o, field))) return o;
        return null;
    }

    private static void copy(JsonObject from, JsonObject to, List<String> only) {
        for (Map.Entry<String, JsonElement> e : from.entrySet())
            if (!e.getKey().equals("token") && (only == null || only.contains(e.getKey()))) to.add(e.getKey(), e.getValue());
    }

    /** A date sent as yyyy-MM-dd[ HH:mm:ss] or yyyyMMdd. */
    private static LocalDate day(String s) { return LocalDate.parse(s.replaceAll("\\D", "").substring(0, 8), java.time.format.DateTimeFormatter.BASIC_ISO_DATE); }

    private static JsonPrimitive num(double d) { return d == Math.rint(d) ? new JsonPrimitive((long) d) : new JsonPrimitive(d); }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean bool(JsonObject o, String f) { return o.has(f) && o.get(f).getAsBoolean(); }

    private static List<String> list(JsonObject o, String f) {
        List<String> out = new ArrayList<>();
        if (o.has(f)) for (JsonElement e : o.getAsJsonArray(f)) out.add(e.getAsString());
        return out;
    }
}
