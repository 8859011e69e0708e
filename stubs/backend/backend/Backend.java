/*
 * The stand-in backend of the app: a small HTTP server that answers the A001/... actions the app
 * calls, from data held in memory (seeded from data.json beside it) and what each request sends.
 * Start: Backend.start(port), or main with the port (default 8080) and an optional data file.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Backend implements HttpHandler {

    private static final String SERVE = "/A001/serve/";
    private static final String ACTION = SERVE + "ServeAction/";
    private static final List<String> PATHS = Arrays.asList(
            "/A001/users/waiterLoginout.action", "/A001/users/changePassword.action",
            ACTION + "findNCP.action", ACTION + "findfinishList.action", ACTION + "findTOrderInfo.action",
            SERVE + "validateDistance.action", SERVE + "checkInNew.action", SERVE + "checkoutNew.action",
            SERVE + "Ischeckout.action", SERVE + "CADoctorRecord.action",
            ACTION + "WaitMakePlan.action", ACTION + "AlreadyMakePlan.action", ACTION + "MakePlanFWInfo.action",
            ACTION + "MakePlanLocation.action", ACTION + "MakePlanSubmit.action", ACTION + "AlreadyOrderPlan.action",
            ACTION + "SBKPhotoList.action", ACTION + "SBKPhotoUp.action");

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final File dir;
    private final JsonObject data;
    private final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, byte[]> uploads = new HashMap<>();

    private Backend(File dataFile) throws IOException {
        dir = dataFile.getAbsoluteFile().getParentFile();
        String text = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8);
        data = new JsonParser().parse(text).getAsJsonObject();
    }

    public static HttpServer start(int port) throws IOException {
        return start(port, new File("stubs/backend/data.json"));
    }

    public static HttpServer start(int port, File dataFile) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(port), 0);
        server.createContext("/", new Backend(dataFile));
        server.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        File file = new File(args.length > 1 ? args[1] : "stubs/backend/data.json");
        start(port, file);
        System.out.println("Stand-in backend on http://localhost:" + port + "/ with " + file);
    }

    @Override
    public synchronized void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/upload/")) {
                image(ex, path.substring(1));
                return;
            }
            Map<String, String> p = new HashMap<>();
            Map<String, byte[]> files = new HashMap<>();
            readParams(ex, p, files);
            String token = ex.getRequestHeaders().getFirst("token");
            JsonObject reply = path.equals("/A001/users/waiterLogin.action") ? login(p)
                    : answer(path, tokens.get(token), token, p, files);
            if (reply == null) {
                send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
                return;
            }
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            JsonObject reply = fail("-1", "服务器异常：" + e);
            send(ex, 200, "application/json;charset=utf-8", gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
        }
    }

    /** The reply to a call that needs a login, or null for an unknown path. */
    private JsonObject answer(String path, JsonObject worker, String token, Map<String, String> p,
                              Map<String, byte[]> files) {
        if (!PATHS.contains(path)) {
            return null;
        }
        if (worker == null) {
            return fail("999", "登录已失效，请重新登录");
        }
        String name = path.substring(path.lastIndexOf('/') + 1);
        switch (name) {
            case "waiterLoginout.action":
                tokens.remove(token);
                return ok("已退出登录", null);
            case "changePassword.action": return changePassword(worker, p);
            case "findNCP.action": return planOrders(worker, p);
            case "findfinishList.action": return finishedOrders(worker, p);
            case "findTOrderInfo.action": return orderInfo(worker, p);
            case "validateDistance.action": return validateDistance(worker, p);
            case "checkInNew.action": return checkIn(worker, p);
            case "checkoutNew.action": return checkOut(worker, p);
            case "Ischeckout.action": return isCheckout(worker, p);
            case "CADoctorRecord.action":
                worker.addProperty("caverify", get(p, "caverify"));
                worker.addProperty("caverifydesc", get(p, "caverifydesc"));
                worker.addProperty("cafile", get(p, "file"));
                worker.addProperty("catime", now());
                return ok("认证记录已保存", null);
            case "WaitMakePlan.action": return applications(worker, p, false);
            case "AlreadyMakePlan.action": return applications(worker, p, true);
            case "MakePlanFWInfo.action": return ok("查询成功", data.get("items"));
            case "MakePlanLocation.action": return planLocation(worker, p);
            case "MakePlanSubmit.action": return planSubmit(worker, p);
            case "AlreadyOrderPlan.action": return madePlan(worker, p);
            case "SBKPhotoList.action": return cardList(p);
            default: return cardUpload(worker, p, files);
        }
    }

    // ---- login and profile

    private JsonObject login(Map<String, String> p) {
        JsonObject w = find("workers", "userName", p.get("userName"));
        if (w == null) {
            return fail("0", "用户名不存在");
        }
        if (!s(w, "password").equalsIgnoreCase(get(p, "password"))) {
            return fail("0", "密码错误");
        }
        if (!s(w, "zjhm").equalsIgnoreCase(get(p, "zjhm"))) {
            return fail("0", "身份证号与账号不符");
        }
        if (!s(w, "mobile").equals(get(p, "mobile"))) {
            return fail("0", "手机号与账号不符");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, w);
        JsonObject profile = w.getAsJsonObject("profile").deepCopy();
        profile.addProperty("token", token);
        return ok("登录成功", profile);
    }

    private JsonObject changePassword(JsonObject worker, Map<String, String> p) {
        JsonObject result = new JsonObject();
        if (s(worker, "password").equalsIgnoreCase(get(p, "oldPsd")) && !get(p, "newPsd").isEmpty()) {
            worker.addProperty("password", get(p, "newPsd").toLowerCase());
            result.addProperty("result", "1");
            return ok("密码修改成功", result);
        }
        result.addProperty("result", "0");
        return ok("原密码错误", result);
    }

    // ---- service plans, check-in and check-out

    private JsonObject planOrders(JsonObject worker, Map<String, String> p) {
        JsonArray rows = new JsonArray();
        for (JsonObject order : each("orders")) {
            JsonObject elder = find("elders", "zjhm", s(order, "zjhm"));
            boolean match = s(elder, "eldername").contains(get(p, "eldername"));
            if (mine(worker, order) && closedCheck(order) == null && match) {
                rows.add(orderRow(worker, order, openCheck(s(order, "jhlsh"))));
            }
        }
        return ok("查询成功", page(rows, p));
    }

    private JsonObject finishedOrders(JsonObject worker, Map<String, String> p) {
        List<JsonObject> done = new ArrayList<>();
        for (JsonObject check : each("checks")) {
            JsonObject order = find("orders", "jhlsh", s(check, "jhlsh"));
            if (mine(worker, order) && !s(check, "checkout").isEmpty()) {
                done.add(check);
            }
        }
        done.sort((a, b) -> s(b, "checkout").compareTo(s(a, "checkout")));
        JsonArray rows = new JsonArray();
        for (JsonObject check : done) {
            rows.add(orderRow(worker, find("orders", "jhlsh", s(check, "jhlsh")), check));
        }
        return ok("查询成功", page(rows, p));
    }

    private JsonObject orderRow(JsonObject worker, JsonObject order, JsonObject check) {
        JsonObject row = find("elders", "zjhm", s(order, "zjhm")).deepCopy();
        for (String key : new String[] {"jhlsh", "hlxqpgdj", "fwksrq", "fwjsrq", "changetype"}) {
            row.addProperty(key, s(order, key));
        }
        row.addProperty("workernum", s(worker.getAsJsonObject("profile"), "workernumber"));
        row.addProperty("checkinoutid", s(check, "checkid"));
        row.addProperty("begintime", s(check, "checkin"));
        row.addProperty("endtime", s(check, "checkout"));
        for (String key : new String[] {"locationin", "locationout", "xj", "zlxj"}) {
            row.addProperty(key, s(check, key));
        }
        return row;
    }

    private JsonObject orderInfo(JsonObject worker, Map<String, String> p) {
        JsonObject order = find("orders", "jhlsh", p.get("jhlsh"));
        if (!mine(worker, order)) {
            return fail("0", "没有该护理计划");
        }
        JsonObject check = get(p, "checkinoutid").isEmpty() ? openCheck(s(order, "jhlsh"))
                : find("checks", "checkid", p.get("checkinoutid"));
        if (check != null && !s(check, "jhlsh").equals(s(order, "jhlsh"))) {
            return fail("0", "没有该服务记录");
        }
        List<String> ticked = split(s(check, "itemid"));
        JsonArray life = new JsonArray();
        JsonArray medic = new JsonArray();
        for (JsonElement e : order.getAsJsonArray("items")) {
            String id = s(e.getAsJsonObject(), "itemid");
            int count = 0;
            for (JsonObject c : each("checks")) {
                if (s(c, "jhlsh").equals(s(order, "jhlsh")) && !s(c, "checkout").isEmpty()
                        && split(s(c, "itemid")).contains(id)) {
                    count++;
                }
            }
            JsonObject item = new JsonObject();
            item.addProperty("itemid", id);
            item.addProperty("itemname", itemName(id));
            item.addProperty("cs", s(e.getAsJsonObject(), "cs"));
            item.addProperty("fwcount", String.valueOf(count));
            item.addProperty("isfw", ticked.contains(id) ? "1" : "0");
            (catalogueItem("lifeitem", id) != null ? life : medic).add(item);
        }
        JsonObject info = new JsonObject();
        info.addProperty("maxdistance", s(data, "maxdistance"));
        info.addProperty("checkinoutid", s(check, "checkid"));
        info.addProperty("begintime", s(check, "checkin"));
        info.addProperty("endtime", s(check, "checkout"));
        info.add("lifeitems", life);
        info.add("medicitems", medic);
        return ok("查询成功", info);
    }

    private JsonObject validateDistance(JsonObject worker, Map<String, String> p) {
        JsonObject order = find("orders", "jhlsh", p.get("jhlsh"));
        if (!mine(worker, order)) {
            return fail("0", "没有该护理计划");
        }
        double[] here = lngLat(get(p, "location"));
        if (here == null) {
            return fail("0", "位置信息有误");
        }
        JsonObject elder = find("elders", "zjhm", s(order, "zjhm"));
        double[] home = lngLat(s(elder, "fwlocation"));
        JsonObject result = new JsonObject();
        if (home == null) {
            elder.addProperty("fwlocation", get(p, "location"));
            result.addProperty("hasLocation", "0");
            result.addProperty("range", "0");
        } else {
            double limit = Double.parseDouble(s(data, "maxdistance"));
            result.addProperty("hasLocation", "1");
            result.addProperty("range", distance(here, home) <= limit ? "0" : "1");
        }
        return ok("查询成功", result);
    }

    private JsonObject checkIn(JsonObject worker, Map<String, String> p) {
        JsonObject order = find("orders", "jhlsh", p.get("hljhlsh"));
        if (!mine(worker, order)) {
            return fail("0", "没有该护理计划");
        }
        if (openCheck(s(order, "jhlsh")) != null) {
            return fail("0", "该计划已签到，请先签退");
        }
        if (closedCheck(order) != null) {
            return fail("0", "该计划已完成服务");
        }
        int max = 0;
        for (JsonObject c : each("checks")) {
            max = Math.max(max, Integer.parseInt(s(c, "checkid")));
        }
        JsonObject check = new JsonObject();
        check.addProperty("checkid", String.valueOf(max + 1));
        check.addProperty("jhlsh", s(order, "jhlsh"));
        check.addProperty("checkin", time(get(p, "begintime")));
        check.addProperty("locationin", get(p, "locationin"));
        check.addProperty("isoffline", get(p, "Isoffline"));
        check.addProperty("caverify", get(p, "caverify"));
        for (String key : new String[] {"checkout", "locationout", "xj", "zlxj", "itemid"}) {
            check.addProperty(key, "");
        }
        data.getAsJsonArray("checks").add(check);
        JsonObject reply = new JsonObject();
        for (String key : new String[] {"checkin", "checkid", "jhlsh"}) {
            reply.addProperty(key, s(check, key));
        }
        return ok("签到成功", reply);
    }

    private JsonObject checkOut(JsonObject worker, Map<String, String> p) {
        JsonObject check = find("checks", "checkid", p.get("checkid"));
        JsonObject order = check == null ? null : find("orders", "jhlsh", s(check, "jhlsh"));
        if (!mine(worker, order) || (!get(p, "jhlsh").isEmpty() && !s(order, "jhlsh").equals(get(p, "jhlsh")))) {
            return fail("0", "没有该签到记录");
        }
        if (!s(check, "checkout").isEmpty()) {
            return fail("0", "该记录已签退");
        }
        check.addProperty("checkout", time(get(p, "endtime")));
        check.addProperty("locationout", get(p, "locationout"));
        check.addProperty("xj", get(p, "xj"));
        check.addProperty("zlxj", get(p, "zlxj"));
        check.addProperty("itemid", get(p, "itemid"));
        JsonObject profile = worker.getAsJsonObject("profile");
        JsonObject reply = new JsonObject();
        String[] keys = {"checkin", "checkid", "checkout", "jhlsh", "locationin", "locationout", "itemid"};
        for (String key : keys) {
            reply.addProperty(key, s(check, key));
        }
        reply.addProperty("kyqc", "1");
        reply.addProperty("xm", s(profile, "name"));
        reply.addProperty("sfzh", s(worker, "zjhm"));
        reply.addProperty("HLYGH", s(profile, "workernumber"));
        reply.addProperty("checkintime", s(check, "checkin"));
        reply.addProperty("checkoutime", s(check, "checkout"));
        return ok("签退成功", reply);
    }

    private JsonObject isCheckout(JsonObject worker, Map<String, String> p) {
        JsonObject check = find("checks", "checkid", p.get("checkid"));
        JsonObject order = check == null ? null : find("orders", "jhlsh", s(check, "jhlsh"));
        if (!mine(worker, order)) {
            return fail("0", "没有该签到记录");
        }
        long minutes = (System.currentTimeMillis() - parse(s(check, "checkin")).getTime()) / 60000;
        JsonObject reply = new JsonObject();
        reply.addProperty("kyqc", minutes >= 30 ? "1" : "0");
        reply.addProperty("checkout", now());
        reply.addProperty("checkin", s(check, "checkin"));
        reply.addProperty("checkid", s(check, "checkid"));
        reply.addProperty("jhlsh", s(check, "jhlsh"));
        return ok(minutes >= 30 ? "可以签退" : "服务未满30分钟", reply);
    }

    private JsonObject openCheck(String jhlsh) {
        for (JsonObject c : each("checks")) {
            if (s(c, "jhlsh").equals(jhlsh) && s(c, "checkout").isEmpty()) {
                return c;
            }
        }
        return null;
    }

    private JsonObject closedCheck(JsonObject order) {
        for (JsonObject c : each("checks")) {
            if (s(c, "jhlsh").equals(s(order, "jhlsh")) && !s(c, "checkout").isEmpty()) {
                return c;
            }
        }
        return null;
    }

    // ---- care plans

    private JsonObject applications(JsonObject worker, Map<String, String> p, boolean made) {
        JsonArray rows = new JsonArray();
        String text = get(p, "zjhm");
        for (JsonObject app : each("applications")) {
            JsonObject elder = find("elders", "zjhm", s(app, "zjhm"));
            boolean match = s(elder, "zjhm").contains(text) || s(elder, "eldername").contains(text);
            if (s(app, "userId").equals(userId(worker)) && app.has("plan") == made && match) {
                JsonObject row = elder.deepCopy();
                String[] keys = {"sqh", "hlxqpgdj", "fwksrq", "fwjsrq", "mplocation", "mpbegintime", "mpendtime"};
                for (String key : keys) {
                    row.addProperty(key, s(app, key));
                }
                row.addProperty("zzlocation", s(elder, "fwlocation"));
                rows.add(row);
            }
        }
        return ok("查询成功", page(rows, p));
    }

    private JsonObject planLocation(JsonObject worker, Map<String, String> p) {
        JsonObject app = myApplication(worker, p.get("sqh"));
        if (app == null) {
            return fail("0", "没有该申请");
        }
        if (app.has("plan")) {
            return fail("0", "该申请已制定计划");
        }
        if (lngLat(get(p, "location")) == null) {
            return fail("0", "位置信息有误");
        }
        app.addProperty("mplocation", get(p, "location"));
        app.addProperty("mpbegintime", now());
        JsonObject reply = new JsonObject();
        reply.addProperty("time", s(app, "mpbegintime"));
        return ok("签到成功", reply);
    }

    private JsonObject planSubmit(JsonObject worker, Map<String, String> p) {
        JsonObject app = myApplication(worker, p.get("sqh"));
        if (app == null) {
            return fail("0", "没有该申请");
        }
        if (app.has("plan")) {
            return fail("0", "该申请已制定计划");
        }
        JsonArray sent;
        try {
            sent = new JsonParser().parse(get(p, "data")).getAsJsonArray();
        } catch (RuntimeException e) {
            return fail("0", "提交的数据有误");
        }
        JsonArray plan = new JsonArray();
        for (JsonElement e : sent) {
            String id = s(e.getAsJsonObject(), "itemid");
            if (itemName(id).isEmpty()) {
                return fail("0", "没有该服务项目：" + id);
            }
            JsonObject item = new JsonObject();
            item.addProperty("itemid", id);
            item.addProperty("cs", s(e.getAsJsonObject(), "cs"));
            item.addProperty("xss", s(e.getAsJsonObject(), "xss"));
            plan.add(item);
        }
        if (plan.size() == 0) {
            return fail("0", "请选择服务项目");
        }
        app.add("plan", plan);
        app.addProperty("mpendtime", now());
        return ok("提交成功", null);
    }

    private JsonObject madePlan(JsonObject worker, Map<String, String> p) {
        JsonObject app = myApplication(worker, p.get("sqh"));
        if (app == null || !app.has("plan")) {
            return fail("0", "该申请尚未制定计划");
        }
        JsonObject reply = new JsonObject();
        reply.add("lifeitem", new JsonArray());
        reply.add("oftenitem", new JsonArray());
        for (JsonElement e : app.getAsJsonArray("plan")) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("itemname", itemName(s(item, "itemid")));
            String group = catalogueItem("lifeitem", s(item, "itemid")) != null ? "lifeitem" : "oftenitem";
            reply.getAsJsonArray(group).add(item);
        }
        return ok("查询成功", reply);
    }

    private JsonObject myApplication(JsonObject worker, String sqh) {
        JsonObject app = find("applications", "sqh", sqh);
        return app != null && s(app, "userId").equals(userId(worker)) ? app : null;
    }

    // ---- social-security cards

    private JsonObject cardList(Map<String, String> p) {
        List<JsonObject> cards = new ArrayList<>();
        for (JsonObject card : each("cards")) {
            if (get(p, "zjhm").isEmpty() || s(card, "zjhm").equals(p.get("zjhm"))) {
                cards.add(card);
            }
        }
        cards.sort((a, b) -> s(b, "taketime").compareTo(s(a, "taketime")));
        JsonArray rows = new JsonArray();
        for (JsonObject card : cards) {
            rows.add(card);
        }
        return ok("查询成功", page(rows, p));
    }

    private JsonObject cardUpload(JsonObject worker, Map<String, String> p, Map<String, byte[]> files) {
        String zjhm = get(p, "zjhm");
        if (find("elders", "zjhm", zjhm) == null) {
            return fail("0", "没有该老人");
        }
        if (!files.containsKey("file")) {
            return fail("0", "请上传照片");
        }
        JsonObject open = null;
        for (JsonObject card : each("cards")) {
            if (s(card, "zjhm").equals(zjhm) && s(card, "returntime").isEmpty()) {
                open = card;
            }
        }
        boolean take = "1".equals(p.get("type"));
        if (take && open != null) {
            return fail("0", "社保卡尚未归还，不能再次领取");
        }
        if (!take && open == null) {
            return fail("0", "没有待归还的社保卡");
        }
        String file = p.get("file").replaceAll(".*[/\\\\]", "").replaceAll("[^A-Za-z0-9._-]", "");
        String path = "upload/" + System.currentTimeMillis() + "_" + uploads.size() + "_" + file;
        uploads.put(path, files.get("file"));
        String prefix = take ? "take" : "return";
        JsonObject card = take ? new JsonObject() : open;
        card.addProperty("zjhm", zjhm);
        card.addProperty(prefix + "time", now());
        card.addProperty(prefix + "filepos", path);
        card.addProperty(prefix + "filememo", get(p, "memo"));
        card.addProperty(prefix + "workernum", s(worker.getAsJsonObject("profile"), "workernumber"));
        if (take) {
            for (String key : new String[] {"returntime", "returnfilepos", "returnfilememo", "returnworkernum"}) {
                card.addProperty(key, "");
            }
            data.getAsJsonArray("cards").add(card);
        }
        return ok(take ? "领取成功" : "归还成功", card);
    }

    private void image(HttpExchange ex, String path) throws IOException {
        byte[] bytes = uploads.get(path);
        File file = new File(dir, path);
        if (bytes == null && !path.contains("..") && file.isFile()) {
            bytes = Files.readAllBytes(file.toPath());
        }
        if (bytes == null) {
            send(ex, 404, "text/plain", "Not found".getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", bytes);
        }
    }

    // ---- helpers

    private static JsonObject ok(String message, JsonElement response) {
        JsonObject reply = fail("1", message);
        if (response != null) {
            reply.add("response", response);
        }
        return reply;
    }

    private static JsonObject fail(String status, String message) {
        JsonObject reply = new JsonObject();
        reply.addProperty("status", status);
        reply.addProperty("message", message);
        return reply;
    }

    private static JsonArray page(JsonArray rows, Map<String, String> p) {
        int index = number(p.get("pageIndex"), 0);
        int size = number(p.get("pageSize"), 10);
        JsonArray page = new JsonArray();
        for (int i = index * size; i < rows.size() && i < (index + 1) * size; i++) {
            page.add(rows.get(i));
        }
        return page;
    }

    private static int number(String text, int fallback) {
        try {
            return Math.max(0, Integer.parseInt(text.trim()));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private List<JsonObject> each(String list) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(list)) {
            result.add(e.getAsJsonObject());
        }
        return result;
    }

    private JsonObject find(String list, String key, String value) {
        for (JsonObject o : each(list)) {
            if (value != null && value.equals(s(o, key))) {
                return o;
            }
        }
        return null;
    }

    private static String s(JsonObject o, String key) {
        return o == null || !o.has(key) || o.get(key).isJsonNull() ? "" : o.get(key).getAsString();
    }

    private static String get(Map<String, String> p, String key) {
        return p.containsKey(key) ? p.get(key).trim() : "";
    }

    private static String userId(JsonObject worker) {
        return s(worker.getAsJsonObject("profile"), "userId");
    }

    private static boolean mine(JsonObject worker, JsonObject order) {
        return order != null && s(order, "userId").equals(userId(worker));
    }

    private JsonObject catalogueItem(String group, String id) {
        for (JsonElement e : data.getAsJsonObject("items").getAsJsonArray(group)) {
            if (s(e.getAsJsonObject(), "itemid").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private String itemName(String id) {
        JsonObject item = catalogueItem("lifeitem", id);
        return s(item != null ? item : catalogueItem("oftenitem", id), "itemname");
    }

    private static List<String> split(String ids) {
        List<String> result = new ArrayList<>();
        for (String id : ids.split(",")) {
            if (!id.trim().isEmpty()) {
                result.add(id.trim());
            }
        }
        return result;
    }

    private static double[] lngLat(String text) {
        String[] parts = text.split(",");
        try {
            return parts.length != 2 ? null
                    : new double[] {Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim())};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Haversine distance in metres between two "lng,lat" points. */
    private static double distance(double[] a, double[] b) {
        double dLat = Math.toRadians(b[1] - a[1]);
        double dLng = Math.toRadians(b[0] - a[0]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[1])) * Math.cos(Math.toRadians(b[1])) * Math.pow(Math.sin(dLng / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(h));
    }

    private static SimpleDateFormat format() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setLenient(false);
        return format;
    }

    private static String now() {
        return format().format(new Date());
    }

    private static Date parse(String text) {
        try {
            return format().parse(text);
        } catch (ParseException e) {
            return new Date();
        }
    }

    /** The sent time when it is a valid "yyyy-MM-dd HH:mm:ss", otherwise now. */
    private static String time(String text) {
        try {
            return format().format(format().parse(text));
        } catch (ParseException e) {
            return now();
        }
    }

    // ---- request and response plumbing

    private static void readParams(HttpExchange ex, Map<String, String> p, Map<String, byte[]> files)
            throws IOException {
        decodeForm(ex.getRequestURI().getRawQuery(), p);
        byte[] body = readAll(ex.getRequestBody());
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || body.length == 0) {
            return;
        }
        if (type.startsWith("application/x-www-form-urlencoded")) {
            decodeForm(new String(body, StandardCharsets.UTF_8), p);
        } else if (type.startsWith("multipart/form-data") && type.contains("boundary=")) {
            String boundary = type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split("--" + Pattern.quote(boundary))) {
                int end = part.indexOf("\r\n\r\n");
                if (end < 0 || !part.endsWith("\r\n")) {
                    continue;
                }
                String head = part.substring(0, end);
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                byte[] content = part.substring(end + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1);
                if (fileName != null) {
                    p.put(name, new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                    files.put(name, content);
                } else if (name != null) {
                    p.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
        }
    }

    private static String attribute(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static void decodeForm(String text, Map<String, String> p) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            p.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
