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
 * ignore, kw, mine, all, out, paging1 (pagingNum counted from 1), coll "a|b" (detail, update, status, delete and attach: either collection; keyed as a), anyOf (list request fields whose
 * codes a record's field must be one of, named through map), qr (N: the route's out, a text, answered as an N x N PNG of its QR code, made
 * with zxing core, instead of the JSON envelope), ms (fields answered as epoch milliseconds), files (data-URL items kept as served files),
 * allowed (list: only the function codes the user's roles leave open), exact (request fields whose empty value matches only empty fields), period
 * (records in the day or month a request value names), sort, whereBy (a where chosen by a request value), group, each (a field worked out per
 * listed record), eachOf (a field worked out for each item of a list of the record, the item as the request; kept by a create or an update),
 * lines (create, update: a record of another collection for each item of a request list, or of a list in its items, e.g. an order's lines;
 * on an update, the name of the create route whose lines it keeps), renew (update: the lines of the record that it drops first),
 * set on upload (fields of each kept file record, "$code" and "$url" its own, e.g. the names a record's file list is read by),
 * item (update: the change worked out with the first item of a request list, or of a list in it, as the request, as lines do),
 * dflt (the answer when out finds nothing), edit (with upsert: how a named stored record is changed), and for pricing items,
 * itemKey, qty, price, amount, from/to, per, nightly, sums, was and wallet (the account a price difference is paid from); of (list: the items of a
 * list of the record the request names), copies (update/status: copies kept in other records, changed alike), days (create: a record for each
 * day of the request's range; "$perDay"), up (a change to a list item also sets fields of the record holding it), occupancy ("$occupancy");
 * "$sumOf" sums a field over the records of a collection meeting conditions (e.g. an order's lines), "$ratio" divides two amounts,
 * "$plus" and "$times" add and multiply two (e.g. counts); "group" lists are paged as records are;
 * delete on a coll "A.L" takes the item out of list L of the A record holding it (of the one the request names by its key, when it names one; "map" gives the item's field for "by");
 * a list's "where" {F: [V, ...]} holds for a record whose F is any of the values (e.g. the handled ones: approved or refused);
 * attach conditions after the first are read as meets reads them (e.g. "H!=V": the record's H is not V);
 * coll "A.L" stands for the items of list L in A's records; "$join.COLL.F.G" keys on the user's F when the request has none
 * (e.g. F crntSubsyCode, the user's club); a list inside a text ("${...}") is its items joined with 、; a key's "{name}"
 * segment takes any value, as request field name; update/status given a list of codes (or of objects, each its own request) change each. It also serves uploaded files, plain H5 pages
 * under static/h5/, a small APK for the update dialog and the seeded call's recording.
 * pick (create, update: fields of the record worked out from the first item of its list meeting conditions, e.g. an order's stay from its room line).
 * A switch may be keyed by a template instead of a request field (e.g. "${record.F}${exists.COLL.G=$req.H}"); "$exists" is "$count" as "1" or "0".
 * A condition "F~D-1", "F~W0", "F~M0", "F~M-1" holds for a record whose date F is on the day, in the week or in the month so many from today's,
 * and "$sumOf.COLL.G*H.CONDS" sums a product of two fields (e.g. the postpartum home figures of yesterday, this week, this and last month).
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
        files.put("static/record/CL0001.amr", "#!AMR\n stand-in call recording".getBytes(StandardCharsets.UTF_8));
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
        String path = ex.getRequestURI().getPath().replaceAll("/{2,}", "/");   // "base/" + "/path" in some addresses
        path = path.startsWith(PREFIX) ? path.substring(PREFIX.length()) : path.replaceFirst("^/+", "");
        try {
            if (path.startsWith("static/")) { serveStatic(ex, path); return; }
            String reply;
            try {
                JsonElement data = call(path, ex);
                String key = routeKey(path);
                if (routes.has(key) && routes.getAsJsonObject(key).has("qr")) {   // "qr": the answer is an image of the text
                    send(ex, 200, "image/png", qr(data.getAsString(), routes.getAsJsonObject(key).get("qr").getAsInt()));
                    return;
                }
                JsonObject env = envelope(OK, "成功", data);
                JsonObject top = routes.has(key) ? routes.getAsJsonObject(key).getAsJsonObject("top") : null;   // fields some beans read beside data
                if (top != null) for (Map.Entry<String, JsonElement> e : top.entrySet()) env.add(e.getKey(), e.getValue());
                reply = gson.toJson(env).replace("${base}", baseUrl());   // addresses kept in records as templates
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
        if (path.endsWith(".pdf")) { send(ex, 200, "application/pdf", pdf(path.substring(path.lastIndexOf('/') + 1))); return; }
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
        String key = routeKey(path);
        JsonObject r = routes.has(key) ? routes.getAsJsonObject(key) : null;
        if (r == null) {
            System.err.println("stand-in: no route for " + path + " " + req);
            throw new Refused("接口未实现：" + path);
        }
        String[] ks = key.split("/"), ps = path.split("/");   // "{name}" segments of the key: request fields
        for (int i = 0; i < ks.length; i++) if (ks[i].startsWith("{")) req.addProperty(ks[i].substring(1, ks[i].length() - 1), ps[i]);
        for (String h : list(r, "headers")) {   // fields some calls send as headers (@Header)
            String v = ex.getRequestHeaders().getFirst(h);
            if (v != null && !req.has(h)) req.addProperty(h, v);
        }
        JsonObject user = null;
        String token = ex.getRequestHeaders().getFirst("token");
        if (token != null && tokens.containsKey(token)) user = find("users", tokens.get(token));
        if (user == null && !bool(r, "open")) throw new Refused(RELOGIN, "登录已失效，请重新登录");
        Ctx c = new Ctx(r, req, user);
        String coll0 = str(r, "coll");   // "upsert" with "edit": a request naming a stored record changes it as "edit" says (need, fields, set)
        JsonObject edit = bool(r, "upsert") && r.has("edit") && findBy(coll0, keyOf(coll0), str(req, keyOf(coll0))) != null ? r.getAsJsonObject("edit") : null;
        for (String f : list(edit != null ? edit : r, "need")) if (str(req, f).isEmpty()) throw new Refused("缺少必填项：" + f);
        String coll = str(r, "coll");
        String act = str(r, "act");
        switch (act) {
            case "list": {
                List<JsonObject> hits = filter(coll, c);
                if (r.has("sort")) for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("sort").entrySet()) {   // {"reqField": {"value": "F" or "-F" (descending)}}
                    JsonObject cases = e.getValue().getAsJsonObject();
                    JsonElement by = cases.has(str(req, e.getKey())) ? cases.get(str(req, e.getKey())) : cases.get("*");
                    if (by == null) continue;
                    String f = by.getAsString().replaceFirst("^-", "");
                    java.util.Comparator<JsonObject> order = java.util.Comparator.comparing(o -> str(o, f));
                    hits.sort(by.getAsString().startsWith("-") ? order.reversed() : order);
                }
                c.total = hits.size();
                c.list = page(r.has("group") ? group(r.getAsJsonObject("group"), hits) : hits, req, r);   // groups are paged as records are
                break;
            }
            case "detail": c.record = locate(coll, c); break;
            case "create": {
                JsonObject old = bool(r, "upsert") ? findBy(coll, keyOf(coll), str(req, keyOf(coll))) : null;
                if (old != null) {   // "upsert": a request naming a stored record edits it
                    if (edit != null && c.req.has(str(r, "items"))) price(str(r, "priceColl"), c);
                    copy(req, old, edit != null && edit.has("fields") ? list(edit, "fields") : null);
                    apply(edit != null ? edit : r, old, c);   // without "edit", the route's own switch and set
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
                files(r, rec);
                c.code = str(r, "prefix") + seq.incrementAndGet();
                if (c.req.has(str(r, "items"))) price(str(r, "priceColl"), c);
                rec.addProperty(keyOf(coll), c.code);
                lines(r, rec, c);   // before the set, which may sum them
                apply(r, rec, c);
                if (!r.has("days")) coll(coll).add(0, rec);
                else for (JsonObject d : perDay(r.getAsJsonObject("days"), List.of(rec))) {   // "days": a record for each day of the request's range
                    d.addProperty(keyOf(coll), c.code = str(r, "prefix") + seq.incrementAndGet());
                    coll(coll).add(0, d);
                }
                c.record = rec;
                break;
            }
            case "update": case "status": {
                String by = r.has("by") ? str(r, "by") : keyOf(coll);
                if (req.get(by) instanceof JsonArray && !bool(r, "self")) {   // a list of codes: the same change on each
                    JsonArray codes = req.getAsJsonArray(by);
                    if (codes.size() == 0) throw new Refused("缺少必填项：" + by);
                    for (JsonElement code : codes) {
                        String field = r.has("map") && r.getAsJsonObject("map").has(by) ? str(r.getAsJsonObject("map"), by) : keyOf(coll);   // "map": codes of another field
                        Ctx one = code.isJsonObject() ? new Ctx(r, code.getAsJsonObject(), user) : c;   // a list of objects: each its own request, naming its record by that field
                        String k = code.isJsonObject() ? str(code.getAsJsonObject(), field) : code.getAsString();
                        JsonObject rec = findBy(coll, field, k);
                        if (rec == null) throw new Refused("记录不存在：" + k);
                        apply(r, rec, one);
                        up(coll, rec, one);
                    }
                    c.code = codes.toString();
                    break;
                }
                JsonObject rec = bool(r, "self") ? user : locate(coll, c);
                if (c.req.has(str(r, "items"))) price(str(r, "priceColl"), c);
                copy(req, rec, r.has("fields") ? list(r, "fields") : null);
                c.record = rec;   // "$record.F" in the change: the stored record's F
                c.code = str(rec, keyOf(coll));   // "$code" in the change: the record's own
                lines(r, rec, c);   // before the set, which may sum them
                if (r.has("item")) item(r, rec, c);
                else apply(r, rec, c);
                for (String cp : list(r, "copies")) for (JsonObject o : coll(cp)) if (o != rec && c.code.equals(str(o, keyOf(coll)))) {   // "copies": kept in other records ("A.L"), changed alike
                    copy(req, o, r.has("fields") ? list(r, "fields") : null);
                    apply(r, o, c);
                }
                break;
            }
            case "delete": {
                String by = r.has("by") ? str(r, "by") : keyOf(coll);
                String[] codes = str(req, by).split(",");
                int removed = 0;
                for (String code : codes) for (String cl : coll.split("\\|")) {   // "a|b": the collection holding it
                    if (cl.contains(".")) { removed += removeItems(cl, c, by, code.trim()); continue; }
                    JsonObject rec = findBy(cl, keyOf(cl), code.trim());
                    if (rec != null) { coll(cl).remove(rec); removed++; }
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
                    c.code = code;
                    c.url = baseUrl() + name;
                    apply(r, rec, c);   // "set": more fields of the kept file, e.g. the names a record's file list is read by
                    coll("files").add(rec);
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
            if (c.record != null) c.record = attach(r, c.record, c);
            JsonArray l = new JsonArray();
            for (JsonElement e : c.list) l.add(attach(r, e.getAsJsonObject(), c));
            c.list = l;
        }
        if (r.has("eachOf")) {   // {"L": {"F": template}}: F of each item of the record's list L, worked out with the item as the request;
                                 // kept in the record a create or an update stores, answered on a copy otherwise (and for each listed record)
            if (c.record != null) eachOf(r, c.record = act.equals("create") || act.equals("update") ? c.record : c.record.deepCopy(), user);
            JsonArray l = new JsonArray();
            for (JsonElement e : c.list) l.add(eachOf(r, e.getAsJsonObject().deepCopy(), user));
            c.list = l;
        }
        if (r.has("pick") && (act.equals("create") || act.equals("update"))) pick(r, c.record, user);
        if (r.has("each")) {   // {"F": template}: a field worked out for each listed record ("$it.G" its field G)
            JsonArray l = new JsonArray();
            for (JsonElement e : c.list) {
                JsonObject o = e.getAsJsonObject().deepCopy();
                c.it = o;
                for (Map.Entry<String, JsonElement> f : r.getAsJsonObject("each").entrySet()) o.add(f.getKey(), resolve(f.getValue(), c));
                l.add(o);
            }
            c.list = l;
        }
        if (r.has("ms")) {   // ["F"]: times kept as text, answered as epoch milliseconds
            if (c.record != null) c.record = millis(list(r, "ms"), c.record);
            JsonArray l = new JsonArray();
            for (JsonElement e : c.list) l.add(millis(list(r, "ms"), e.getAsJsonObject()));
            c.list = l;
        }
        JsonElement out = r.has("out") ? r.get("out") : new JsonPrimitive(
                act.equals("list") ? "$list" : act.equals("detail") ? "$record" : act.equals("create") || act.equals("update")
                        || act.equals("status") || act.equals("delete") || act.equals("upload") ? "$code" : "操作成功");
        JsonElement answer = resolve(out, c);
        return answer.isJsonNull() && r.has("dflt") ? r.get("dflt") : answer;   // "dflt": the answer when out finds nothing
    }

    private JsonObject attach(JsonObject r, JsonObject rec, Ctx c) {
        JsonObject o = rec.deepCopy();
        for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("attach").entrySet()) {
            String[] conds = e.getValue().getAsString().split(",", 2);   // "COLL.F=G": F is the record's G; the rest as meets reads them
            String coll = conds[0].substring(0, conds[0].indexOf('.'));
            String[] fg = conds[0].substring(coll.length() + 1).split("=", 2);
            JsonArray a = new JsonArray();
            for (String cl : coll.split("\\|")) for (JsonObject x : coll(cl)) {   // "a|b.F=G": records of either collection
                if (str(x, fg[0]).equals(str(rec, fg[1])) && meets(x, conds.length > 1 ? conds[1] : "", c)) a.add(x);
            }
            o.add(e.getKey(), a);
        }
        return o;
    }

    /** "eachOf" {"L": {"F": template}}: sets F of each item of the record's list L, the item being the request of the
     *  templates ("$req.G", "$master.S.K.G.H", "$since.G" read the item's G). */
    private JsonObject eachOf(JsonObject r, JsonObject rec, JsonObject user) {
        for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("eachOf").entrySet()) {
            JsonArray kept = new JsonArray();
            for (JsonObject item : items(rec, e.getKey())) {
                JsonObject o = item.deepCopy();
                workOut(e.getValue().getAsJsonObject(), new Ctx(r, item, user), o);
                kept.add(o);
            }
            if (rec.get(e.getKey()) instanceof JsonArray) rec.add(e.getKey(), kept);
        }
        return rec;
    }

    /** "pick" {"L": {"where": CONDS, "set": {F: template}}}: sets the record's fields F, worked out with the first item of its list L
     *  meeting CONDS (see meets) as the request (after eachOf); none meeting them: nothing is set. */
    private void pick(JsonObject r, JsonObject rec, JsonObject user) {
        for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("pick").entrySet()) {
            JsonObject spec = e.getValue().getAsJsonObject();
            for (JsonObject item : items(rec, e.getKey())) {
                Ctx one = new Ctx(r, item, user);
                if (!meets(item, str(spec, "where"), one)) continue;
                workOut(spec.getAsJsonObject("set"), one, rec);
                break;
            }
        }
    }

    /** "lines" {"COLL": {"of": "L" or "L.M", "prefix": P, "set": {F: template}}}: a create also keeps a record of COLL for each item of
     *  the request's list L (or of list M of each item of L), e.g. an order's lines, keyed P and a number and holding the set's fields.
     *  They are worked out with the item as the request, the fields of the request (and of the L item) beside its own; "$record" is the
     *  record being created, "$code" the line's own code. A set object for a field the item holds as a list gives that list, each of its
     *  items worked out alike. On an update, "lines" may name the create route whose lines it keeps, and "renew" {"COLL": F} first drops
     *  the COLL records whose F is the record's (e.g. an edited order's lines, made anew from the edited services). */
    private void lines(JsonObject r, JsonObject rec, Ctx c) {
        if (!r.has("lines")) return;
        JsonObject specs = r.get("lines").isJsonPrimitive() ? routes.getAsJsonObject(str(r, "lines")).getAsJsonObject("lines") : r.getAsJsonObject("lines");
        for (Map.Entry<String, JsonElement> e : specs.entrySet()) {
            JsonObject spec = e.getValue().getAsJsonObject();
            if (r.has("renew") && r.getAsJsonObject("renew").has(e.getKey())) {
                String f = str(r.getAsJsonObject("renew"), e.getKey());
                coll(e.getKey()).removeIf(o -> str(o, f).equals(str(rec, f)));
            }
            int at = 0;
            for (JsonObject item : itemsOf(c.req, str(spec, "of"))) {
                Ctx one = new Ctx(r, item, c.user);
                one.record = rec;
                one.code = str(spec, "prefix") + seq.incrementAndGet();
                JsonObject line = new JsonObject();
                line.addProperty(keyOf(e.getKey()), one.code);
                workOut(spec.getAsJsonObject("set"), one, line);
                coll(e.getKey()).add(at++, line);   // newest first, in the request's order
            }
        }
    }

    /** "item" "L" or "L.M" (update): the change's set is worked out as lines work theirs out, with the first item of the request's
     *  list L (or of list M of it) as the request, the fields of the request and of the L item beside its own. */
    private void item(JsonObject r, JsonObject rec, Ctx c) {
        List<JsonObject> is = itemsOf(c.req, str(r, "item"));
        if (is.isEmpty()) throw new Refused("缺少必填项：" + str(r, "item"));
        Ctx w = new Ctx(r, is.get(0), c.user);
        w.record = rec;
        workOut(r.getAsJsonObject("set"), w, rec);
    }

    /** The items of the request's list L ("L"), or of list M of each item of L ("L.M"), each with the fields of its holders beside its own. */
    private static List<JsonObject> itemsOf(JsonObject req, String path) {
        List<JsonObject> items = List.of(req);
        for (String l : path.split("\\.")) {
            List<JsonObject> next = new ArrayList<>();
            for (JsonObject holder : items) for (JsonObject i : items(holder, l)) next.add(beside(holder, i));
            items = next;
        }
        return items;
    }

    /** Sets the fields of set in out, worked out in c; a set object for a field the request holds as a list works on each of its items. */
    private void workOut(JsonObject set, Ctx c, JsonObject out) {
        for (Map.Entry<String, JsonElement> f : set.entrySet()) {
            if (!f.getValue().isJsonObject() || !(c.req.get(f.getKey()) instanceof JsonArray)) { out.add(f.getKey(), resolve(f.getValue(), c)); continue; }
            JsonArray a = new JsonArray();
            for (JsonObject i : items(c.req, f.getKey())) {
                Ctx one = new Ctx(c.route, beside(c.req, i), c.user);
                one.record = c.record;
                one.code = c.code;
                JsonObject o = new JsonObject();
                workOut(f.getValue().getAsJsonObject(), one, o);
                a.add(o);
            }
            out.add(f.getKey(), a);
        }
    }

    /** A copy of the item with the fields of the object holding it beside its own (its own win). */
    private static JsonObject beside(JsonObject holder, JsonObject item) {
        JsonObject o = holder.deepCopy();
        for (Map.Entry<String, JsonElement> e : item.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    /** What one call has found or made, for the route's "out" template. */
    class Ctx {
        final JsonObject route, req, user;
        JsonArray list = new JsonArray(), urls = new JsonArray(), items = new JsonArray();
        JsonObject record;
        String code = "", url = "";
        int total;
        double sum, was;   // the price of the request's items, and the stored price it replaces ("was")
        Map<String, Double> sums = new HashMap<>();
        JsonObject wallet, it;   // the account paid from; the listed record "each" works on
        Ctx(JsonObject route, JsonObject req, JsonObject user) { this.route = route; this.req = req; this.user = user; }
    }

    /** Records matching the request: every request field a record also has (or "map" renames),
     *  the keyword over "kw" fields, the user's own ("mine"), and the route's fixed "where". */
    private List<JsonObject> filter(String coll, Ctx c) {
        List<JsonObject> recs = c.route.has("of") ? items(locate(coll, c), str(c.route, "of")) : coll(coll);   // "of" L: the items of list L of the record the request names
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
            if (list(c.route, "anyOf").contains(e.getKey()) && e.getValue().isJsonPrimitive() && !e.getValue().getAsString().isEmpty()) {   // or "A,B"
                JsonArray codes = new JsonArray();
                for (String code : e.getValue().getAsString().split(",")) codes.add(code.trim());
                anyOf.put(field, codes);
                continue;
            }
            if (PAGING.contains(e.getKey()) || ignore.contains(e.getKey()) || !e.getValue().isJsonPrimitive()) continue;
            String v = e.getValue().getAsString();
            if (v.isEmpty() && !list(c.route, "exact").contains(e.getKey()) || field.isEmpty() || wild != null && v.equals(str(wild, e.getKey()))) continue;   // "exact": an empty value matches only empty fields
            for (JsonObject o : recs) if (o.has(field)) { eq.put(field, v); break; }
        }
        if (c.route.has("where")) for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("where").entrySet()) {
            if (e.getValue().isJsonArray()) anyOf.put(e.getKey(), e.getValue().getAsJsonArray());   // [V, ...]: any of the values
            else eq.put(e.getKey(), e.getValue().getAsString());
        }
        if (c.route.has("whereBy")) for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("whereBy").entrySet()) {   // {"reqField": {"value": {where}}}: a "where" chosen by a request value ("*" any other)
            JsonObject cases = e.getValue().getAsJsonObject();
            JsonElement w = cases.has(str(c.req, e.getKey())) ? cases.get(str(c.req, e.getKey())) : cases.get("*");
            if (w != null) for (Map.Entry<String, JsonElement> f : w.getAsJsonObject().entrySet()) {
                JsonElement v = resolve(f.getValue(), c);
                eq.put(f.getKey(), v.isJsonPrimitive() ? v.getAsString() : "");
            }
        }
        if (c.route.has("mine") && c.user != null) eq.put(str(c.route, "mine"), str(c.user, "interUserCode"));
        String kw = str(c.req, c.route.has("kwParam") ? str(c.route, "kwParam") : "queryKeyword");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : recs) {
            boolean ok = true;
            for (Map.Entry<String, String> e : eq.entrySet()) ok &= e.getValue().equals(str(o, e.getKey()))
                    || o.get(e.getKey()) instanceof JsonArray && o.getAsJsonArray(e.getKey()).contains(new JsonPrimitive(e.getValue()));
            for (Map.Entry<String, JsonArray> e : anyOf.entrySet()) ok &= e.getValue().contains(new JsonPrimitive(str(o, e.getKey())));
            ok &= inPeriod(o, c);
            if (ok && !kw.isEmpty()) {
                boolean any = false;
                for (String f : list(c.route, "kw")) any |= str(o, f).contains(kw);
                ok = any;
            }
            if (ok && c.route.has("allowed")) ok = allowed(c.user, str(o, str(c.route, "allowed")));
            if (ok) out.add(o);
        }
        return out;
    }

    /** False when each of the user's roles in the current club restricts the function code (its roseBeanList names it), as the app reads permissions. */
    private boolean allowed(JsonObject user, String code) {
        if (user == null || code.isEmpty()) return true;
        String club = str(user, "crntSubsyCode");
        for (JsonElement se : user.getAsJsonArray("subsyInfoList")) {
            JsonObject s = se.getAsJsonObject();
            if (club.isEmpty() ? !s.has("dfltSubsyFlg") || !s.get("dfltSubsyFlg").getAsBoolean() : !club.equals(str(s, "subsyCode"))) continue;
            for (JsonElement re : s.getAsJsonArray("rollBeanList")) {
                boolean restricted = false;
                for (JsonElement p : re.getAsJsonObject().getAsJsonArray("roseBeanList")) restricted |= code.equals(str(p.getAsJsonObject(), "resoCode"));
                if (!restricted) return true;
            }
            return false;
        }
        return true;
    }

    /** A copy of the record with the fields (yyyy-MM-dd HH:mm[:ss]) as epoch milliseconds. */
    private static JsonObject millis(List<String> fields, JsonObject rec) {
        JsonObject o = rec.deepCopy();
        for (String f : fields) {
            String v = str(o, f);
            if (!v.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}(:\\d{2})?")) continue;
            java.time.LocalDateTime t = java.time.LocalDateTime.parse(v.length() == 16 ? v + ":00" : v, java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
            o.addProperty(f, String.valueOf(t.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()));
        }
        return o;
    }

    /** "files" {"L": "U"}: each item of the record's list L sent as a data URL (resoFileBase64Str) is kept as a served file, its address in U. */
    private void files(JsonObject r, JsonObject rec) {
        if (!r.has("files")) return;
        for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("files").entrySet()) {
            if (!(rec.get(e.getKey()) instanceof JsonArray)) continue;
            JsonArray kept = new JsonArray();
            for (JsonElement ie : rec.getAsJsonArray(e.getKey())) {
                JsonObject it = ie.getAsJsonObject().deepCopy();
                String data = str(it, "resoFileBase64Str");
                if (data.contains(";base64,")) {
                    String name = "static/upload/F" + seq.incrementAndGet() + "_" + str(it, "fileName").replaceAll("[^A-Za-z0-9._-]", "") + "." + data.substring(data.indexOf('/') + 1, data.indexOf(';'));
                    files.put(name, java.util.Base64.getMimeDecoder().decode(data.substring(data.indexOf(";base64,") + 8)));
                    it.remove("resoFileBase64Str");
                    it.addProperty(e.getValue().getAsString(), baseUrl() + name);
                }
                kept.add(it);
            }
            rec.add(e.getKey(), kept);
        }
    }

    /** A small one-page PDF whose page shows the file's name. */
    private static byte[] pdf(String name) {
        String text = name.replaceAll("[^A-Za-z0-9._-]", "");
        String stream = "BT /F1 18 Tf 72 720 Td (" + text + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + stream.length() + " >>\nstream\n" + stream + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        int[] at = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            at[i] = sb.length();
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int a : at) sb.append(String.format("%010d 00000 n \n", a));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** "group" {"by": F, "digits": N (F's first N digits), "key": the group's name for it, "list": the group's records}:
     *  the records gathered by F, in their order. */
    private List<JsonObject> group(JsonObject g, List<JsonObject> hits) {
        Map<String, JsonObject> groups = new java.util.LinkedHashMap<>();
        String by = str(g, "by"), key = g.has("key") ? str(g, "key") : by;
        for (JsonObject o : hits) {
            String k = g.has("digits") ? str(o, by).replaceAll("\\D", "") : str(o, by);
            if (g.has("digits")) k = k.substring(0, Math.min(k.length(), g.get("digits").getAsInt()));
            JsonObject grp = groups.get(k);
            if (grp == null) {
                groups.put(k, grp = new JsonObject());
                grp.addProperty(key, k);
                if (g.has("list")) grp.add(str(g, "list"), new JsonArray());
            }
            if (g.has("list")) grp.getAsJsonArray(str(g, "list")).add(o);
        }
        return new ArrayList<>(groups.values());
    }

    /** "period" {"recField": "reqField" or a template}: a record having recField falls in the day or month the value names
     *  (yyyyMM, yyyy-MM, yyyyMMdd, yyyy-MM-dd, ...: the digits it starts with). */
    private boolean inPeriod(JsonObject rec, Ctx c) {
        if (!c.route.has("period")) return true;
        for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("period").entrySet()) {
            String p = e.getValue().getAsString();
            JsonElement v = p.startsWith("$") ? resolve(e.getValue(), c) : c.req.get(p);
            String digits = v == null || !v.isJsonPrimitive() ? "" : v.getAsString().replaceAll("\\D", "");
            if (!digits.isEmpty() && rec.has(e.getKey()) && !str(rec, e.getKey()).replaceAll("\\D", "").startsWith(digits)) return false;
        }
        return true;
    }

    /** "days" {"from", "to", "as": {F: date pattern}, "edge": {F: [first day, days between, last day]}}: copies of each record,
     *  one for each day from its date "from" to "to" (both counted), in day order, with the day in the "as" fields. */
    private static List<JsonObject> perDay(JsonObject d, List<JsonObject> recs) {
        List<Map.Entry<LocalDate, JsonObject>> days = new ArrayList<>();
        for (JsonObject o : recs) {
            if (str(o, str(d, "from")).isEmpty() || str(o, str(d, "to")).isEmpty()) continue;
            LocalDate a = day(str(o, str(d, "from"))), b = day(str(o, str(d, "to")));
            for (LocalDate x = a; !x.isAfter(b); x = x.plusDays(1)) {
                JsonObject one = o.deepCopy();
                if (d.has("as")) for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("as").entrySet())
                    one.addProperty(e.getKey(), x.format(java.time.format.DateTimeFormatter.ofPattern(e.getValue().getAsString())));
                if (d.has("edge")) for (Map.Entry<String, JsonElement> e : d.getAsJsonObject("edge").entrySet())
                    one.add(e.getKey(), e.getValue().getAsJsonArray().get(x.equals(a) ? 0 : x.equals(b) ? 2 : 1));
                days.add(Map.entry(x, one));
            }
        }
        days.sort(Map.Entry.comparingByKey());
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<LocalDate, JsonObject> e : days) out.add(e.getValue());
        return out;
    }

    /** Delete on "A.L": the items of list L whose field ("map" of by, else L's key) is code leave the A records holding them
     *  (only the A record the request names by its key, when it names one); how many left. */
    private int removeItems(String cl, Ctx c, String by, String code) {
        String a = cl.substring(0, cl.indexOf('.')), l = cl.substring(a.length() + 1), holder = str(c.req, keyOf(a));
        String field = c.route.has("map") && c.route.getAsJsonObject("map").has(by) ? str(c.route.getAsJsonObject("map"), by) : keyOf(cl);
        int n = 0;
        for (JsonObject o : coll(a)) if (holder.isEmpty() || holder.equals(str(o, keyOf(a))))
            for (JsonObject i : items(o, l)) if (code.equals(str(i, field)) && o.getAsJsonArray(l).remove(i)) n++;
        return n;
    }

    /** "up" {F: template}: a change to an item of an "A.L" collection also sets F of the A record holding it ($record there). */
    private void up(String coll, JsonObject item, Ctx c) {
        if (!c.route.has("up") || !coll.contains(".")) return;
        for (JsonObject o : coll(coll.substring(0, coll.indexOf('.')))) for (JsonObject i : items(o, coll.substring(coll.indexOf('.') + 1))) if (i == item) {
            JsonObject was = c.record;
            c.record = o;
            for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("up").entrySet()) o.add(e.getKey(), resolve(e.getValue(), c));
            c.record = was;
        }
    }

    /** Whether each of conds holds for the record: "F=V" or "F!=V", comma-separated; V a value or a template, "$a|$b" the first of them not empty;
     *  "F~D-1", "F~W0", "F~M0", "F~M-1": the record's date F falls on the day, in the week (from Monday) or in the month, moved so many from today's. */
    private boolean meets(JsonObject o, String conds, Ctx c) {
        for (String cond : conds.isEmpty() ? new String[0] : conds.split(",")) {
            if (cond.matches("[^=]+~[DWM]-?\\d+")) {
                String[] fs = cond.split("~");
                if (!inSpan(str(o, fs[0]), fs[1].charAt(0), Integer.parseInt(fs[1].substring(1)))) return false;
                continue;
            }
            String[] fv = cond.split("!?=", 2);
            String v = null;
            for (String alt : fv[1].split("\\|")) {
                if (v != null && !v.isEmpty()) break;
                JsonElement e = alt.startsWith("$") ? resolve(new JsonPrimitive(alt), c) : new JsonPrimitive(alt);
                v = e.isJsonPrimitive() ? e.getAsString() : null;
            }
            if ((v != null && v.equals(str(o, fv[0]))) == cond.startsWith(fv[0] + "!=")) return false;
        }
        return true;
    }

    /** The date (yyyyMMdd, yyyy-MM-dd, ...) is on the day ('D'), in the week ('W') or in the month ('M') k of them from today's. */
    private static boolean inSpan(String date, char unit, int k) {
        if (date.replaceAll("\\D", "").length() < 8) return false;
        LocalDate d = day(date), t = LocalDate.now();
        if (unit == 'D') return d.equals(t.plusDays(k));
        if (unit == 'W') return d.with(java.time.DayOfWeek.MONDAY).equals(t.plusWeeks(k).with(java.time.DayOfWeek.MONDAY));
        return java.time.YearMonth.from(d).equals(java.time.YearMonth.from(t).plusMonths(k));
    }

    /** The record is in the request's club (or has none, or the request names none). */
    private static boolean inClub(JsonObject o, Ctx c) {
        return str(c.req, "subsyCode").isEmpty() || !o.has("subsyCode") || str(c.req, "subsyCode").equals(str(o, "subsyCode"));
    }

    /** pagingNum (0-based), pageNum/pageNo (1-based) with pageSize, or the orderKeyword cursor. */
    private JsonArray page(List<JsonObject> hits, JsonObject req, JsonObject r) {
        int size = !str(req, "pageSize").isEmpty() ? req.get("pageSize").getAsInt() : settings.get("pageSize").getAsInt();   // sent empty by some lists
        int from = 0;
        if (!str(req, "pagingNum").isEmpty()) from = (req.get("pagingNum").getAsInt() - (bool(r, "paging1") ? 1 : 0)) * size;   // "paging1": the app counts pagingNum from 1
        else if (!str(req, "pageNum").isEmpty()) from = (req.get("pageNum").getAsInt() - 1) * size;
        else if (!str(req, "pageNo").isEmpty()) from = (req.get("pageNo").getAsInt() - 1) * size;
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
        if (r.has("switch")) for (Map.Entry<String, JsonElement> e : r.getAsJsonObject("switch").entrySet()) {   // {"reqField" or a template: {"value": {set}}}
            JsonObject cases = e.getValue().getAsJsonObject();
            JsonElement by = e.getKey().startsWith("$") ? resolve(new JsonPrimitive(e.getKey()), c) : null;
            String v = by == null ? str(c.req, e.getKey()) : by.isJsonPrimitive() ? by.getAsString() : "";
            JsonElement sets = cases.has(v) ? cases.get(v) : cases.get("*");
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
            if (c.items.size() == 0 && (t.equals("$sum") || t.startsWith("$items") || t.contains("{items.")) && rec.has(e.getKey())) continue;   // no new items: keep the price and what they set
            rec.add(e.getKey(), resolve(e.getValue(), c));
        }
    }

    /** Sums the stored prices of the request's items ("items" field, "." for the request itself; product "itemKey", "qty";
     *  items with dates ("from"/"to", startDate/endDate unless named) and no quantity count one per day, or per "per" days,
     *  when the product's "nightly" flag (if the route names one) is set; otherwise one each). Each item's amount goes in its
     *  "amount" field (the price field unless named); "sums" {N: F} also sums the products' field F as "$sum.N"; "was" (a
     *  template) is the stored price the request's replaces. */
    private void price(String coll, Ctx c) {
        String key = str(c.route, "itemKey"), qtyF = str(c.route, "qty"), priceF = str(c.route, "price");
        String from = c.route.has("from") ? str(c.route, "from") : "startDate", to = c.route.has("to") ? str(c.route, "to") : "endDate";
        String amountF = c.route.has("amount") ? str(c.route, "amount") : priceF;
        JsonArray items = new JsonArray();
        if (".".equals(str(c.route, "items"))) items.add(c.req);
        else if (c.req.has(str(c.route, "items"))) items = c.req.getAsJsonArray(str(c.route, "items"));
        if (items.size() == 0 && !c.route.has("was")) throw new Refused("请选择产品");
        for (JsonElement ie : items) {
            JsonObject it = ie.getAsJsonObject().deepCopy();
            JsonObject prod = findBy(coll, key, str(it, key));
            if (prod == null) throw new Refused("产品不存在：" + str(it, key));
            double qty = str(it, qtyF).isEmpty() ? 1 : Double.parseDouble(str(it, qtyF));
            boolean nightly = !c.route.has("nightly") || "1".equals(str(prod, str(c.route, "nightly"))) || "true".equals(str(prod, str(c.route, "nightly")));
            if (str(it, qtyF).isEmpty() && nightly && !str(it, from).isEmpty() && !str(it, to).isEmpty())
                qty = Math.max(1, ChronoUnit.DAYS.between(day(str(it, from)), day(str(it, to)))) / (c.route.has("per") ? c.route.get("per").getAsDouble() : 1);
            double amt = Math.round(Double.parseDouble(str(prod, priceF)) * qty * 100) / 100.0;
            if (c.route.has("sums")) for (Map.Entry<String, JsonElement> e : c.route.getAsJsonObject("sums").entrySet())
                c.sums.merge(e.getKey(), Math.round(Double.parseDouble(str(prod, e.getValue().getAsString())) * qty * 100) / 100.0, Double::sum);
            for (Map.Entry<String, JsonElement> e : prod.entrySet()) if (!it.has(e.getKey())) it.add(e.getKey(), e.getValue());
            it.add(amountF, num(amt));
            if (!qtyF.isEmpty()) it.add(qtyF, num(qty));
            c.items.add(it);
            c.sum += amt;
        }
        c.sum = Math.round(c.sum * 100) / 100.0;
        JsonElement was = c.route.has("was") ? resolve(c.route.get("was"), c) : JsonNull.INSTANCE;
        c.was = was.isJsonPrimitive() && !was.getAsString().isEmpty() ? was.getAsDouble() : 0;
        if (items.size() == 0) c.sum = c.was;   // nothing new to price: the stored price stays
        if (c.route.has("wallet")) {   // {"coll", "code" (a template), "field", "charge"}: the account the difference is paid from (or back to)
            JsonObject w = c.route.getAsJsonObject("wallet");
            JsonElement code = resolve(w.get("code"), c);
            c.wallet = code.isJsonPrimitive() ? find(str(w, "coll"), code.getAsString()) : null;
            if (c.wallet == null) throw new Refused("账户不存在");
            double balance = str(c.wallet, str(w, "field")).isEmpty() ? 0 : Double.parseDouble(str(c.wallet, str(w, "field")));
            if (bool(w, "charge")) {
                if (c.sum - c.was > balance) throw new Refused("余额不足，请先充值");
                c.wallet.add(str(w, "field"), num(Math.round((balance - c.sum + c.was) * 100) / 100.0));
            }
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
        c.user.addProperty("crntSubsyCode", sub);   // the club chosen: the one whose permissions count
        c.record = o;
    }

    /** Template values: "$list", "$record", "$code", "$url", "$urls", "$total", "$sum", "$items",
     *  "$add.L.F" (the sum of F over the record's list L, e.g. an attached one), "$now", "$now.PATTERN", "$epoch" (seconds), "$today", "$ymd.F" (a request date yyyyMMdd as yyyy年MM月dd日), "$date.F" (a request date as yyyy-MM-dd; "$date.F.PATTERN" another pattern),
     *  "$since.F" (the whole days from a request date to today),
     *  "$master.S.K.F.G" (of the settings list S's item whose K is the request's F), "$first.F" (of the first listed record), "$list.F=V", "$days.F.G", "$req.L.*.G", "$req.F", "$record.F", "$user.F", "$set.F", "$join.COLL.F.G" (of each, for a list F of keys or of objects holding them; without G the records; the user's F when the request has none), "$count.F=V[,G=W]" (records of the route's
     *  collection, or "$count.COLL.F=V" of another, in the request's club and the route's period; V may be a template; "$exists..." the same as "1" or "0"), "$coll.NAME" (a whole collection),
     *  "$distinct.F", "$avg.F,G", "$minus.A,B", "$less.A,B" (A less B, no decimals when whole), "$ratio.A,B", "$plus.A,B", "$times.A,B", "$it.F" (the record "each" works on; or a path, "$it.L.0.G"), "$items.0.F", "$sum.N", "$diff", "$due", "$bydiff.A.B.C", "$wallet.F",
     *  "$perDay.COLL.CONDS", "$any.L.F=V", "$occupancy.K[.CONDS]", "$sumOf.COLL.G.CONDS" (the sum of G, or of "G*H", over the COLL records meeting CONDS);
     *  "${base}" inside a string is the base URL; a list inside a string is its items joined with 、. Objects and arrays are resolved member by member. */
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
                java.util.StringJoiner items = new java.util.StringJoiner("、");   // a list: its items joined
                if (v.isJsonArray()) for (JsonElement e : v.getAsJsonArray()) items.add(e.isJsonPrimitive() ? e.getAsString() : e.toString());
                m.appendReplacement(sb, java.util.regex.Matcher.quoteReplacement(v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.isJsonArray() ? items.toString() : v.toString()));
            }
            return new JsonPrimitive(m.appendTail(sb).toString());
        }
        int dot = s.indexOf('.');
        String head = dot < 0 ? s : s.substring(0, dot), arg = dot < 0 ? "" : s.substring(dot + 1);
        switch (head) {
            case "$list": {   // "$list.F=V": the listed records whose F is V
                if (arg.isEmpty()) return c.list;
                String[] fv = arg.split("=", 2);
                JsonArray a = new JsonArray();
                for (JsonElement e : c.list) if (fv[1].equals(str(e.getAsJsonObject(), fv[0]))) a.add(e);
                return a;
            }
            case "$days": {   // "$days.F.G": the days from the request's date F to G, both counted
                String[] a = arg.split("\\.");
                if (str(c.req, a[0]).isEmpty() || str(c.req, a[1]).isEmpty()) return JsonNull.INSTANCE;
                return new JsonPrimitive(String.valueOf(ChronoUnit.DAYS.between(day(str(c.req, a[0])), day(str(c.req, a[1]))) + 1));
            }
            case "$since": {   // "$since.F": the whole days from the request's date F to today
                if (str(c.req, arg).replaceAll("\\D", "").length() < 8) return JsonNull.INSTANCE;
                return new JsonPrimitive(String.valueOf(ChronoUnit.DAYS.between(day(str(c.req, arg)), LocalDate.now())));
            }
            case "$record": return c.record == null ? JsonNull.INSTANCE : arg.isEmpty() ? c.record : c.record.has(arg) ? c.record.get(arg) : JsonNull.INSTANCE;
            case "$code": return new JsonPrimitive(c.code);
            case "$url": return new JsonPrimitive(c.url);
            case "$urls": return c.urls;
            case "$items": {   // "$items.0.F": a path into the priced items
                JsonElement v = c.items;
                if (!arg.isEmpty()) for (String k : arg.split("\\.")) {
                    v = child(v, k);
                    if (v == null) return JsonNull.INSTANCE;
                }
                return v;
            }
            case "$total": return new JsonPrimitive(c.total);
            case "$distinct": {   // "$distinct.F": how many different F the listed records have
                java.util.Set<String> seen = new java.util.HashSet<>();
                for (JsonElement e : c.list) seen.add(str(e.getAsJsonObject(), arg));
                return new JsonPrimitive(seen.size());
            }
            case "$sum": return num(arg.isEmpty() ? c.sum : c.sums.getOrDefault(arg, 0.0));   // "$sum.N": the route's "sums" N
            case "$due": return num(Math.abs(c.sum - c.was));   // what is paid or paid back
            case "$diff": return num(Math.round((c.sum - c.was) * 100) / 100.0);
            case "$bydiff": {   // "$bydiff.A.B.C": A when the price went up from "was", B when down, C when equal
                String[] abc = arg.split("\\.");
                return new JsonPrimitive(c.sum > c.was ? abc[0] : c.sum < c.was ? abc[1] : abc[2]);
            }
            case "$it": {   // "$it.F" or a path, "$it.L.0.G"
                JsonElement v = c.it;
                for (String k : arg.split("\\.")) if ((v = v == null ? null : child(v, k)) == null) return JsonNull.INSTANCE;
                return v;
            }
            case "$minus": {   // "$minus.A,B": the amount of template A less B (two decimals)
                double[] xy = amounts(arg, c);
                return new JsonPrimitive(String.format("%.2f", xy[0] - xy[1]));
            }
            case "$less": {   // "$less.A,B": the amount of template A less B, as the seed writes amounts (no decimals when whole)
                double[] xy = amounts(arg, c);
                return num(Math.round((xy[0] - xy[1]) * 100) / 100.0);
            }
            case "$plus": {   // "$plus.A,B": the amount of template A plus B, "$times.A,B": A times B (counts: as text, no decimals when whole)
                double[] xy = amounts(arg, c);
                return new JsonPrimitive(num(Math.round((xy[0] + xy[1]) * 100) / 100.0).getAsString());
            }
            case "$times": {
                double[] xy = amounts(arg, c);
                return new JsonPrimitive(num(Math.round(xy[0] * xy[1] * 100) / 100.0).getAsString());
            }
            case "$ratio": {   // "$ratio.A,B": the amount of template A divided by B (two decimals; "0.00" when either is empty or 0, as the app's forms show it)
                double[] xy = amounts(arg, c);
                return new JsonPrimitive(xy[0] == 0 || xy[1] == 0 ? "0.00" : String.format("%.2f", xy[0] / xy[1]));
            }
            case "$wallet": return c.wallet != null && c.wallet.has(arg) ? c.wallet.get(arg) : JsonNull.INSTANCE;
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
            case "$date": {   // "$date.F": the request's date F (yyyyMMdd, yyyy-MM-dd[ HH:mm:ss]) as yyyy-MM-dd ("$date.F.yyyy/MM/dd": another pattern)
                String[] fp = arg.split("\\.", 2);
                String v = str(c.req, fp[0]);
                if (v.replaceAll("\\D", "").length() < 8) return new JsonPrimitive(v);
                return new JsonPrimitive(fp.length > 1 ? day(v).format(java.time.format.DateTimeFormatter.ofPattern(fp[1])) : day(v).toString());
            }
            case "$master": {   // "$master.S.K.F.G": field G of the item of the settings list S ("a/b": list b of setting a) whose K is the request's F
                String[] a = arg.split("\\.");
                JsonElement l = settings;
                for (String k : a[0].split("/")) l = l == null ? null : child(l, k);
                if (l instanceof JsonArray) for (JsonElement e : (JsonArray) l)
                    if (e.isJsonObject() && !str(c.req, a[2]).isEmpty() && str(c.req, a[2]).equals(str(e.getAsJsonObject(), a[1]))) return e.getAsJsonObject().has(a[3]) ? e.getAsJsonObject().get(a[3]) : JsonNull.INSTANCE;
                return JsonNull.INSTANCE;
            }
            case "$req": {   // "$req.F" or a path into lists and objects, "$req.F.0.G"
                JsonElement v = c.req;
                for (String k : arg.split("\\.")) {
                    if (v instanceof JsonArray && k.equals("*")) {   // "$req.L.*.G": G of each item of L, joined with 、
                        StringBuilder sb = new StringBuilder();
                        String rest = arg.substring(arg.indexOf(".*.") + 3);
                        for (JsonElement e : (JsonArray) v) if (e.isJsonObject() && !str(e.getAsJsonObject(), rest).isEmpty()) sb.append(sb.length() > 0 ? "、" : "").append(str(e.getAsJsonObject(), rest));
                        return new JsonPrimitive(sb.toString());
                    }
                    v = child(v, k);
                    if (v == null) return JsonNull.INSTANCE;
                }
                return v;
            }
            case "$user": return c.user != null && c.user.has(arg) ? c.user.get(arg) : JsonNull.INSTANCE;
            case "$set": return settings.has(arg) ? resolve(settings.get(arg), c) : JsonNull.INSTANCE;
            case "$coll": return gson.toJsonTree(coll(arg));
            case "$base": return new JsonPrimitive(baseUrl());
            case "$join": {   // "$join.COLL.F.G": field G of the COLL record whose key is the request's F, or the user's F when the request
                              // has none (of each, for a list F of keys or of objects holding the key; "$join.COLL.F": the records themselves)
                String[] a = arg.split("\\.");
                if (c.req.get(a[1]) instanceof JsonArray) {
                    JsonArray out = new JsonArray();
                    for (JsonElement k : c.req.getAsJsonArray(a[1])) {
                        JsonObject o = find(a[0], k.isJsonObject() ? str(k.getAsJsonObject(), keyOf(a[0])) : k.getAsString());
                        if (o != null && (a.length < 3 || o.has(a[2]))) out.add(a.length < 3 ? o.deepCopy() : o.get(a[2]));
                    }
                    return out;
                }
                JsonObject o = find(a[0], c.req.has(a[1]) || c.user == null ? str(c.req, a[1]) : str(c.user, a[1]));
                return o == null ? JsonNull.INSTANCE : a.length < 3 ? o.deepCopy() : o.has(a[2]) ? o.get(a[2]) : JsonNull.INSTANCE;
            }
            case "$avg": {   // "$avg.F,G": the mean of the request's numbers F, G, ... (one decimal)
                double sum = 0;
                String[] fs = arg.split(",");
                for (String f : fs) sum += str(c.req, f).isEmpty() ? 0 : Double.parseDouble(str(c.req, f));
                return num(Math.round(sum / fs.length * 10) / 10.0);
            }
            case "$count": case "$exists": {   // "$count.F=V[,G=W]", "$count.COLL.F=V" (another collection), "$count.COLL" (all of it): records in the
                               // request's club and the route's "period"; a value may be a template ("$it.F"); "$exists...": "1" when any, else "0"
                String cl = str(c.route, "coll"), conds = arg;
                if (!arg.contains("=") || arg.indexOf('.') >= 0 && arg.indexOf('.') < arg.indexOf('=')) {
                    cl = arg.contains(".") ? arg.substring(0, arg.indexOf('.')) : arg;
                    conds = arg.contains(".") ? arg.substring(arg.indexOf('.') + 1) : "";
                }
                int n = 0;
                for (JsonObject o : coll(cl)) if (inClub(o, c) && inPeriod(o, c) && meets(o, conds, c)) n++;
                return new JsonPrimitive(head.equals("$exists") ? n > 0 ? "1" : "0" : String.valueOf(n));
            }
            case "$perDay": {   // "$perDay.COLL.CONDS": the COLL records meeting CONDS (see meets), each once for each day of its range (route "days")
                List<JsonObject> hits = new ArrayList<>();
                for (JsonObject o : coll(arg.substring(0, arg.indexOf('.')))) if (meets(o, arg.substring(arg.indexOf('.') + 1), c)) hits.add(o);
                JsonArray a = new JsonArray();
                for (JsonObject o : perDay(c.route.getAsJsonObject("days"), hits)) a.add(o);
                return a;
            }
            case "$sumOf": {   // "$sumOf.COLL.G.CONDS": the sum of field G (or of "G*H", their product) over the COLL records meeting CONDS (see meets), e.g. an order's lines
                String[] a = arg.split("\\.", 3);
                double sum = 0;
                for (JsonObject o : coll(a[0])) if (meets(o, a.length > 2 ? a[2] : "", c)) {
                    double v = 1;
                    for (String g : a[1].split("\\*")) v *= str(o, g).isEmpty() ? 0 : Double.parseDouble(str(o, g));
                    sum += v;
                }
                return new JsonPrimitive(num(sum).getAsString());
            }
            case "$any": {   // "$any.L.F=V": "1" when an item of the record's list L has F V, else "0"
                String l = arg.substring(0, arg.indexOf('.'));
                for (JsonObject i : items(c.record, l)) if (meets(i, arg.substring(l.length() + 1), c)) return new JsonPrimitive("1");
                return new JsonPrimitive("0");
            }
            case "$occupancy": {   // "$occupancy.K[.CONDS]": the whole percent of the room-nights of the request's month, moved K months, that the
                                   // route's "occupancy" {"stays", "room" (a stay's room code), "from", "to", "rooms", "month" (request field)} stays take
                                   // in the rooms of the request's club meeting CONDS
                JsonObject oc = c.route.getAsJsonObject("occupancy");
                String k = arg.contains(".") ? arg.substring(0, arg.indexOf('.')) : arg, conds = arg.contains(".") ? arg.substring(arg.indexOf('.') + 1) : "";
                String m = str(c.req, str(oc, "month")).replaceAll("\\D", "");   // yyyyMM, or yyyyM as the month picker sends it
                java.time.YearMonth month = (m.length() < 5 ? java.time.YearMonth.now()
                        : java.time.YearMonth.of(Integer.parseInt(m.substring(0, 4)), Integer.parseInt(m.substring(4, Math.min(m.length(), 6))))).plusMonths(Long.parseLong(k));
                java.util.Set<String> rooms = new java.util.HashSet<>();
                for (JsonObject o : coll(str(oc, "rooms"))) if (inClub(o, c) && meets(o, conds, c)) rooms.add(str(o, keyOf(str(oc, "rooms"))));
                long nights = 0;
                for (JsonObject st : coll(str(oc, "stays"))) {
                    if (!rooms.contains(str(st, str(oc, "room"))) || str(st, str(oc, "from")).isEmpty() || str(st, str(oc, "to")).isEmpty()) continue;
                    for (LocalDate x = day(str(st, str(oc, "from"))); x.isBefore(day(str(st, str(oc, "to")))); x = x.plusDays(1)) if (java.time.YearMonth.from(x).equals(month)) nights++;
                }
                return new JsonPrimitive((rooms.isEmpty() ? 0 : Math.round(nights * 100.0 / (rooms.size() * month.lengthOfMonth()))) + "%");
            }
            default: return t;
        }
    }

    /** The amounts of the two templates "A,B" (without their "$"), 0 where one is empty. */
    private double[] amounts(String arg, Ctx c) {
        String[] ab = arg.split(",", 2);
        double[] xy = new double[2];
        for (int i = 0; i < 2; i++) {
            JsonElement v = resolve(new JsonPrimitive("$" + ab[i]), c);
            xy[i] = v.isJsonPrimitive() && !v.getAsString().isEmpty() ? v.getAsDouble() : 0;
        }
        return xy;
    }

    // ---------------------------------------------------------------- small helpers

    /** The routes key of a path: the path itself, or a key whose "{name}" segments stand for any value there. */
    private String routeKey(String path) {
        if (routes.has(path)) return path;
        String[] ps = path.split("/");
        for (String k : routes.keySet()) {
            String[] ks = k.split("/");
            boolean ok = k.contains("{") && ks.length == ps.length;
            for (int i = 0; ok && i < ks.length; i++) ok = ks[i].startsWith("{") || ks[i].equals(ps[i]);
            if (ok) return k;
        }
        return path;
    }

    private List<JsonObject> coll(String name) {
        if (!name.contains(".")) return store.computeIfAbsent(name, k -> new ArrayList<>());
        List<JsonObject> items = new ArrayList<>();   // "A.L": the items of list L in A's records (live, changed in place)
        for (JsonObject o : coll(name.substring(0, name.indexOf('.')))) items.addAll(items(o, name.substring(name.indexOf('.') + 1)));
        return items;
    }

    /** Member k of an object, or item k (a number) of a list; null when there is none. */
    private static JsonElement child(JsonElement v, String k) {
        if (v instanceof JsonObject && ((JsonObject) v).has(k)) return ((JsonObject) v).get(k);
        if (v instanceof JsonArray && k.matches("\\d+") && Integer.parseInt(k) < ((JsonArray) v).size()) return ((JsonArray) v).get(Integer.parseInt(k));
        return null;
    }

    /** The objects of the record's list field l (live). */
    private static List<JsonObject> items(JsonObject o, String l) {
        List<JsonObject> out = new ArrayList<>();
        if (o != null && o.get(l) instanceof JsonArray) for (JsonElement e : o.getAsJsonArray(l)) if (e.isJsonObject()) out.add(e.getAsJsonObject());
        return out;
    }

    private String keyOf(String coll) { return keys.has(coll) ? str(keys, coll) : coll.contains("|") ? keyOf(coll.substring(0, coll.indexOf('|'))) : "code"; }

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
