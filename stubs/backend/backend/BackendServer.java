// Stands in for the app's backend server (the api and passport hosts of data/UrlHost), which can't be had:
// a small working replacement on the JDK's HTTP server with Gson. It serves the paths of data/UrlCat over
// http (port 80) and https (port 443, key in backend.jks), keeps users, comments, likes, favourites, follows,
// notes, orders, coupons and coins in memory, and takes editorial content from seed.json.
// Payments stay unpaid (balances start at 0) until a test calls markPaid, or hands the app a Huawei purchase
// that the HMS stand-in signed (create/order/new checks it with that store's certificate).
// AES-coded values (real-name payload, SMS sign, course audio URLs) use the app library's AESCrypt scheme,
// the protocol's encoding between app and server.
package backend;

import com.google.gson.*;
import com.secc.library.android.utils.AESCrypt;
import com.sun.net.httpserver.*;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.image.BufferedImage;
import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.Signature;
import java.time.*;
import java.util.*;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class BackendServer {
    private static final String DIR = "stubs/backend/";
    private static final Set<String> NO_AUTH = new HashSet<>(Arrays.asList("login", "register", "verify/code", "reset/pwd",
            "forget/password", "quick/login", "quick/login/with/phone", "comment/user/info", "activity/popup", "users/check"));
    private static final Set<String> LOGIN = new HashSet<>(Arrays.asList("change/password", "user/change/phone", "cancel/account", "user/info",
            "userinfo/update", "upload/headicon", "bind/status", "bind", "unbind", "commit/valid/info", "caijing/follow", "cms/create", "news/star", "cms/like", "cms/favorite",
            "favorite/delete", "favorite", "mine/comments", "user/comments", "notes", "note/create", "note/update", "note/delete", "order/create", "balance/cjorder", "pay/ordercreate",
            "ali/cj/order/create", "ali/cj/order/create/qr", "wechat/cj/order/create", "wechat/cj/order/create/qr", "hw/order/create", "create/order/new", "reward/order", "order/state", "balance",
            "user/orders", "cj/order/list", "magazine/mybrand/my", "activity/coupon/my", "activity/coupon/map", "activity/coupon/associat", "exchange/product", "user/gift",
            "readcode/active", "live/comment/create", "server/message", "send/message", "user/cdkey"));
    private final JsonObject seed, pages;
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    private final List<JsonObject> users = new ArrayList<>(), comments = new ArrayList<>(), notes = new ArrayList<>(), orders = new ArrayList<>(),
            coupons = new ArrayList<>(), chat = new ArrayList<>(), liveComments = new ArrayList<>(), feedback = new ArrayList<>();
    private final List<String> rel = new ArrayList<>(), log = new ArrayList<>();
    private final Map<String, String> codes = new HashMap<>(), progress = new HashMap<>();
    private final Map<String, byte[]> avatars = new HashMap<>();
    private final Random random = new Random();
    private HttpServer http, https;
    private int seq = 1;
    private JsonObject me;
    private String base;
    private Map<String, String> p;

    public BackendServer() throws IOException {
        seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(DIR + "seed.json")), StandardCharsets.UTF_8)).getAsJsonObject();
        pages = seed.getAsJsonObject("pages");
        for (JsonElement e : seed.getAsJsonArray("items"))
            for (JsonElement l : e.getAsJsonObject().getAsJsonArray("lists")) lists.computeIfAbsent(l.getAsString(), k -> new ArrayList<>()).add(e.getAsJsonObject());
    }

    /** Listens on port 80 (http) and 443 (https), where the hosts file points the app's host names. */
    public void start() throws Exception {
        KeyStore ks = KeyStore.getInstance("JKS");
        try (InputStream in = new FileInputStream(DIR + "backend.jks")) { ks.load(in, "changeit".toCharArray()); }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, "changeit".toCharArray());
        SSLContext tls = SSLContext.getInstance("TLS", "SunJSSE");
        tls.init(kmf.getKeyManagers(), null, null);
        // The JDK's TLS reads its EC curves once, from the first provider: read them now, before the test host puts Conscrypt first
        tls.createSSLEngine();
        http = HttpServer.create(new InetSocketAddress(80), 0);
        HttpsServer s = HttpsServer.create(new InetSocketAddress(443), 0);
        s.setHttpsConfigurator(new HttpsConfigurator(tls));
        https = s;
        for (HttpServer h : new HttpServer[]{http, https}) { h.createContext("/", this::serve); h.start(); }
    }

    public void stop() { http.stop(0); https.stop(0); }

    /** Test-only: the payment provider reports order {@code orderId} paid. */
    public synchronized boolean markPaid(String orderId) {
        JsonObject o = find(orders, "order_id", orderId);
        if (o == null || num(o, "status") == 1) return false;
        paid(o);
        return true;
    }

    /** Test-only: id of the newest order, to pass to markPaid. */
    public synchronized String lastOrderId() { return orders.isEmpty() ? null : str(orders.get(orders.size() - 1), "order_id"); }

    /** Test-only: the customer service answers user {@code username} in the service chat. */
    public synchronized void serviceReply(String username, String content) {
        JsonObject u = find(users, "username", username);
        chat.add(obj("last_id", seq++, "to", str(u, "user_id"), "from_user_id", 0, "avatar", "{host}static/img/service.png", "content", content, "files", "", "type", "1",
                "img_width", 0, "img_height", 0, "ctime", now()));
    }

    /** Test-only: the SMS code last sent to {@code phone} (what the SMS provider would deliver). */
    public synchronized String smsCode(String phone) { return codes.get(phone); }

    /** Test-only: the membership desk makes {@code phone}'s user a member of {@code level} (1 common, 2 silver, 3 gold), with its level page. */
    public synchronized void setMemberLevel(String phone, int level) {
        JsonObject u = find(users, "username", phone);
        u.addProperty("member_level", level);
        u.addProperty("member_level_url", "{host}static/member.html");
    }

    /** Test-only: the seed answer of {@code path}, for a test to change what the editors publish. */
    public synchronized JsonObject page(String path) { return pages.getAsJsonObject(path); }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1), type = "application/json; charset=utf-8";
        byte[] body;
        try {
            Map<String, String> params = params(ex);
            if (path.startsWith("static/")) type = path.endsWith(".zip") ? "application/zip" : "image/png";
            if (path.endsWith(".apk")) type = "application/vnd.android.package-archive";
            if (path.endsWith(".mp4")) type = "video/mp4";
            synchronized (this) {
                base = (ex instanceof HttpsExchange ? "https://" : "http://") + ex.getRequestHeaders().getFirst("Host") + "/";
                body = path.startsWith("static/") ? file(path) : answer(path, params).replace("{host}", base).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            e.printStackTrace();
            body = env("500", String.valueOf(e), null).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) ex.getResponseBody().write(body);
        ex.close();
    }

    private Map<String, String> params(HttpExchange ex) throws IOException {
        Map<String, String> m = new HashMap<>();
        form(ex.getRequestURI().getRawQuery(), m);
        byte[] in = ex.getRequestBody().readAllBytes();
        String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (!ct.startsWith("multipart/")) { form(new String(in, StandardCharsets.UTF_8), m); return m; }
        String raw = new String(in, StandardCharsets.ISO_8859_1), boundary = "--" + ct.substring(ct.indexOf("boundary=") + 9);
        for (String part : raw.split(boundary)) {
            int head = part.indexOf("\r\n\r\n"), n = part.indexOf("name=\"");
            if (head < 0 || n < 0) continue;
            String name = part.substring(n + 6, part.indexOf('"', n + 6)), value = part.substring(head + 4, part.length() - 2);
            if (part.substring(0, head).contains("filename=")) m.put("file:" + name, value);
            else m.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
        }
        return m;
    }

    private static void form(String s, Map<String, String> m) throws UnsupportedEncodingException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) m.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private byte[] file(String path) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (path.endsWith(".zip")) {
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("default.css"));
                zip.write(seed.get("css").getAsString().getBytes(StandardCharsets.UTF_8));
            }
        } else if (path.startsWith("static/avatar/")) {
            return avatars.get(path.substring(14));
        } else if (path.endsWith(".apk")) {
            // An update package here is these six bytes of text, not an installable APK, which is
            // a ZIP archive.
            out.write("PK-apk".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".mp4")) {
            // Nine bytes of text, not a playable MP4 video.
            out.write("mp4-video".getBytes(StandardCharsets.UTF_8));
        } else if (path.endsWith(".png")) {
            // Any other PNG path gets a 16 by 9 grey picture, tinted by the path's hash, instead
            // of a stored image.
            BufferedImage img = new BufferedImage(16, 9, BufferedImage.TYPE_INT_RGB);
            for (int i = 0; i < 144; i++) img.setRGB(i % 16, i / 16, 0x9E9E9E ^ path.hashCode() & 0x3F3F3F);
            ImageIO.write(img, "png", out);
        } else return null;
        return out.toByteArray();
    }

    private String answer(String path, Map<String, String> params) {
        p = params;
        me = null;
        String uid = p.get("user_id");
        if (!NO_AUTH.contains(path) && !blank(uid)) {
            me = find(users, "user_id", uid);
            if (me == null || !str(me, "password").equals(p.get("password"))) return env("40100", "登录信息已失效，请重新登录", null);
        }
        switch (path) {
            // ---- accounts (passport) ----
            case "verify/code": case "get/valid/code": {
                String phone = p.getOrDefault("mobile_phone", p.get("mobile")), code = String.format("%06d", random.nextInt(1000000));
                if (blank(phone)) return fail("请输入手机号");
                if (p.containsKey("sign") && !phone.equals(aes(false, p.get("sign")))) return fail("签名错误");
                codes.put(phone, code);
                // No SMS goes out: the code is only printed and kept for smsCode and codeOk.
                System.out.println("[backend] SMS code for " + phone + ": " + code);
                return ok(obj("expire_time", 300)); // seconds the code stays valid, as ValidActivity counts it down
            }
            case "login": {
                String name = p.get("username"), pw = p.get("password");
                JsonObject u = find(users, "username", name);
                boolean fresh = false;
                if (!blank(pw)) {
                    if (u == null || !pw.equals(str(u, "password"))) return env("40100", "用户名或密码错误", null);
                } else {
                    if (!codeOk(name, p.get("verify_code"))) return fail("验证码错误");
                    if (fresh = u == null) u = newUser(name, token());
                }
                me = u;
                task("login");
                return ok(account(u, fresh));
            }
            case "register": {
                String phone = p.get("mobile_phone");
                if (find(users, "username", phone) != null) return fail("该手机号已注册");
                if (!codeOk(phone, p.get("verify_code"))) return fail("验证码错误");
                return ok(account(newUser(phone, p.get("password")), true));
            }
            case "reset/pwd": case "forget/password": {
                String phone = p.getOrDefault("mobile", p.get("username"));
                JsonObject u = find(users, "username", phone);
                if (u == null) return fail("用户不存在");
                if (!codeOk(phone, p.get("verify_code"))) return fail("验证码错误");
                u.addProperty("password", path.equals("reset/pwd") ? md5(p.get("password")) : p.get("new_password"));
                return ok(new JsonObject());
            }
            case "users/check": { // before a phone change: the password the user typed (its MD5, as at login) in place of the stored one
                JsonObject u = find(users, "user_id", uid);
                if (u == null) return env("401", "请先登录", null);
                return str(u, "password").equals(p.get("password")) ? ok(new JsonObject()) : fail("密码错误");
            }
            case "quick/login": case "quick/login/with/phone": {
                String key = p.get("type") + ":" + p.get("open_id"), phone = p.get("mobile_phone");
                String owner = rel.stream().filter(r -> r.startsWith("bind|") && r.endsWith("|" + key)).map(r -> r.split("\\|")[1]).findFirst().orElse(null);
                JsonObject u = owner == null ? null : find(users, "user_id", owner);
                boolean fresh = false;
                if (path.equals("quick/login/with/phone")) {
                    if (!codeOk(phone, p.get("verify_code"))) return fail("验证码错误");
                    u = find(users, "username", phone);
                    if (fresh = u == null) u = newUser(phone, blank(p.get("password")) ? token() : p.get("password"));
                    rel.remove("bind|" + owner + "|" + key); // the ID now belongs to the phone's user
                    owner = null;
                } else if (fresh = u == null) {
                    u = newUser("", token());
                    u.addProperty("username", "u" + str(u, "user_id"));
                }
                if (owner == null) rel.add("bind|" + str(u, "user_id") + "|" + key);
                return ok(account(u, fresh));
            }
        }
        if (LOGIN.contains(path) && me == null) return env("401", "请先登录", null);
        switch (path) {
            case "change/password":
                if (!md5(p.get("old_password")).equals(str(me, "password"))) return fail("原密码错误");
                me.addProperty("password", md5(p.get("new_password")));
                return ok(new JsonObject());
            case "user/change/phone":
                if (find(users, "username", p.get("mobile_phone")) != null) return fail("该手机号已注册");
                if (!codeOk(p.get("mobile_phone"), p.get("verify_code"))) return fail("验证码错误");
                me.addProperty("username", p.get("mobile_phone"));
                me.addProperty("mobile", p.get("mobile_phone"));
                return ok(new JsonObject());
            case "cancel/account":
                users.remove(me);
                rel.removeIf(r -> r.contains("|" + str(me, "user_id") + "|"));
                return ok(new JsonObject());
            case "user/logout": return ok(new JsonObject());
            case "user/info": return ok(userInfo(me));
            case "userinfo/update":
                for (String k : new String[]{"nickname", "company", "position", "phone", "email", "address"}) if (!blank(p.get(k))) me.addProperty(k, p.get(k));
                return ok(userInfo(me));
            case "upload/headicon": {
                String f = p.get("file:avatar");
                if (f == null) return fail("请选择头像");
                avatars.put(str(me, "user_id") + ".jpg", f.getBytes(StandardCharsets.ISO_8859_1));
                me.addProperty("avatar", "{host}static/avatar/" + str(me, "user_id") + ".jpg?v=" + now());
                return ok(obj("avatar", str(me, "avatar")));
            }
            case "bind/status": {
                JsonObject d = new JsonObject();
                String[] names = {"wx", "qq", "wb", "hw"};
                for (int i = 0; i < 4; i++) { String t = String.valueOf(i + 1); d.addProperty(names[i], targets("bind").stream().anyMatch(b -> b.startsWith(t + ":")) ? 1 : 0); }
                return ok(d);
            }
            case "bind": {
                String key = p.get("type") + ":" + p.get("open_id");
                if (rel.stream().anyMatch(r -> r.startsWith("bind|") && r.endsWith("|" + key) && !r.equals("bind|" + str(me, "user_id") + "|" + key))) return fail("该账号已绑定其他用户");
                set("bind", key, true);
                return ok(new JsonObject());
            }
            case "unbind":
                rel.removeIf(r -> r.startsWith("bind|" + str(me, "user_id") + "|" + p.get("type") + ":"));
                return ok(new JsonObject());
            case "commit/valid/info": {
                // data: AES of {mobile: name, originMobile: ID number, number: phone, type: SMS code}, as ValidActivity fills it.
                // The identity provider is out of reach: a submission with an 18-character ID number and the SMS code is accepted.
                String plain = aes(false, p.getOrDefault("data", ""));
                JsonObject v = plain == null ? null : JsonParser.parseString(plain).getAsJsonObject();
                if (v == null || blank(str(v, "mobile")) || str(v, "originMobile").length() != 18) return fail("认证信息不完整");
                if (!codeOk(str(v, "number"), str(v, "type"))) return fail("验证码错误");
                String id = str(v, "originMobile");
                me.add("real_name_auth_info", obj("name", str(v, "mobile"), "id_no", id.substring(0, 3) + "***********" + id.substring(14), "type_name", "身份证"));
                return ok(me.get("real_name_auth_info"));
            }
            case "comment/user/info": {
                JsonObject u = find(users, "user_id", p.get("user_id"));
                return u == null ? fail("用户不存在") : ok(obj("user_id", num(u, "user_id"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar")));
            }

            // ---- articles and lists ----
            case "article/list": {
                String sp = p.getOrDefault("special_id", ""), col = p.getOrDefault("column_id", ""), name = sp.isEmpty() ? "c" + col : "s" + sp;
                JsonObject d = obj("normal_articles", items(name), "focus_articles", items("f" + col), "flash_conf", obj("position", 2, "step", 5));
                List<JsonObject> sps = all(seed.getAsJsonArray("items"), i -> i.has("special") && str(i.getAsJsonObject("special"), "id").equals(sp));
                if (!sps.isEmpty()) d.add("special_info", sps.get(0).get("special_info"));
                return ok(d);
            }
            case "news/detail": {
                JsonObject it = article(p.get("id"));
                if (it == null) return fail("文章不存在");
                JsonObject a = deco(it).getAsJsonObject("article"), d = new JsonObject();
                String id = str(a, "id");
                boolean free = !a.has("goods_id"), allowed = free || allowed(a);
                task("read");
                d.addProperty("article_type", num(a, "article_type")); // 0 news, 1 magazine article (seeded per article)
                d.add("article", a);
                d.add("goods_list", arr(all(seed.getAsJsonArray("goods"), g -> !free && grants(a).contains(str(g, "grant"))).stream().map(g -> { JsonObject c = g.deepCopy(); c.addProperty("charge_name", str(c.getAsJsonObject("charge"), "title")); return c; }).collect(Collectors.toList())));
                d.add("recommend_list", arr(lists.getOrDefault("c" + str(a, "column_id"), new ArrayList<>()).stream().filter(i -> i != it).limit(3).map(this::deco).collect(Collectors.toList())));
                d.add("hotrecommend_list", new JsonArray());
                d.add("comment_list", arr(top("article_id", id).stream().limit(3).map(this::view).collect(Collectors.toList())));
                JsonObject issue = find(seed.getAsJsonArray("issues"), "id", str(a, "issue_id"));
                if (issue != null) d.add("issue", issue(issue));
                JsonObject brand = find(seed.getAsJsonArray("brands"), "id", str(a, "brand_id"));
                if (brand != null) d.add("brand", brand(brand));
                // the course (专栏) whose lessons list the article
                JsonObject course = all(seed.getAsJsonArray("brands"), b -> lists.getOrDefault("course" + str(b, "id"), new ArrayList<>()).contains(it)).stream().findFirst().orElse(null);
                if (course != null) d.add("zhuanlan", brand(course));
                d.add("auth_info", obj("user_id", me == null ? 0 : num(me, "user_id"), "article_id", num(a, "id"), "is_free", free ? 1 : 0, "is_allowed", allowed ? 1 : 0, "verify_time", String.valueOf(now()), "sign", ""));
                d.addProperty("cssInformation", "default");
                return ok(d);
            }
            case "cms/article/detail": {
                JsonObject it = article(p.get("id"));
                return it == null ? fail("文章不存在") : ok(old(it));
            }
            case "invest/calendar": {
                ZoneOffset cn = ZoneOffset.ofHours(8);
                long from = LocalDate.parse(p.get("start_time")).atStartOfDay().toEpochSecond(cn), to = LocalDate.parse(p.get("end_time")).plusDays(1).atStartOfDay().toEpochSecond(cn);
                return ok(obj("normal_articles", items(all(lists.get("invest" + p.get("column_id")), i -> { long t = num(i.getAsJsonObject("article"), "publish_time"); return t >= from && t < to; }), "last_id")));
            }
            case "daily/evening/page": {
                JsonObject e = find(seed.getAsJsonArray("evenings"), "id", p.get("id"));
                return e == null ? fail("晚报不存在") : ok(obj("evening_news_info", e, "normal_articles", items("evening" + p.get("id"))));
            }
            case "new/search": {
                String k = p.getOrDefault("keyword", "").toLowerCase();
                List<JsonObject> hits = all(seed.getAsJsonArray("items"), i -> i.has("article") && i.getAsJsonObject("article").has("keywords")
                        && (str(i.getAsJsonObject("article"), "title") + str(i.getAsJsonObject("article"), "description") + str(i.getAsJsonObject("article"), "keywords")).toLowerCase().contains(k)
                        && (!"1".equals(p.get("type")) || i.getAsJsonObject("article").has("media_info")));
                int n = size(), pg = (int) Math.max(1, num(p.get("page")));
                return ok(obj("normal_articles", arr(hits.stream().skip((long) (pg - 1) * n).limit(n).map(this::deco).collect(Collectors.toList()))));
            }

            // ---- author accounts (caijinghao) ----
            case "caijing/detail": {
                JsonObject c = find(seed.getAsJsonArray("caijinghao"), "id", p.get("caijinghao_id"));
                return c == null ? fail("财经号不存在") : ok(obj("caijinghao", cjh(c), "normal_articles", items("cjh" + p.get("caijinghao_id"))));
            }
            case "caijing/follow": {
                boolean on = "1".equals(p.get("status"));
                for (String id : p.getOrDefault("caijinghao_id", "").split(",")) if (find(seed.getAsJsonArray("caijinghao"), "id", id.trim()) != null) set("follow", id.trim(), on);
                return ok(obj("is_follow", on ? 1 : 0));
            }
            case "caijing/follow/list": case "caijing/recommend/list": case "caijing/home/follow/list": {
                List<String> mine = targets("follow");
                List<JsonObject> all = all(seed.getAsJsonArray("caijinghao"), c -> path.startsWith("caijing/recommend") ? str(c, "video").equals(p.getOrDefault("type", "0")) : mine.contains(str(c, "id")));
                JsonObject d = obj("follow_all", mine.size() >= seed.getAsJsonArray("caijinghao").size() ? 1 : 0, "total_page", 1);
                if (!path.startsWith("caijing/home")) { d.add("caijinghao_lists", arr(page(all, "id").stream().map(this::cjh).collect(Collectors.toList()))); return ok(d); }
                d.add("follow_lists", arr(all.stream().map(this::cjh).collect(Collectors.toList())));
                d.add("normal_articles", items(all(lists.get("cjh"), i -> mine.contains(str(i.getAsJsonObject("article").getAsJsonObject("caijinghao"), "id"))), "last_id"));
                return ok(d);
            }

            // ---- comments, likes, favourites ----
            case "cms/create": {
                String article = p.getOrDefault("article_id", ""), flash = p.getOrDefault("flash_id", ""), hot = p.getOrDefault("forwardestId", ""), pid = p.getOrDefault("pid", "");
                if (blank(p.get("content"))) return fail("评论内容不能为空");
                JsonObject it = article(article), parent = pid.isEmpty() ? null : find(comments, "id", pid);
                if (it == null && find(seed.getAsJsonArray("flash"), "id", flash) == null && find(seed.getAsJsonArray("hots"), "id", hot) == null) return fail("评论对象不存在");
                if (!pid.isEmpty() && parent == null) return fail("回复的评论不存在");
                JsonObject c = obj("id", seq++, "article_id", num(article), "flash_id", num(flash), "forwardest_id", num(hot), "pid", num(pid), "root", parent == null ? 0 : num(parent, "root") == 0 ? num(pid) : num(parent, "root"),
                        "user_id", num(me, "user_id"), "cuser_id", num(me, "user_id"), "nickname", str(me, "nickname"), "avatar", str(me, "avatar"), "content", p.get("content"),
                        "create_time", now(), "status", 1, "elite", false, "article_title", it == null ? "" : str(it.getAsJsonObject("article"), "title"));
                comments.add(c);
                task("comment");
                return env("200", "评论成功", obj("comment_list", view(c)));
            }
            case "news/listcomment": {
                // article_id, flash_id or forwardestId (a hot comment, whose screen reads the old by_time list)
                String key = !blank(p.get("article_id")) ? "article_id" : !blank(p.get("forwardestId")) ? "forwardestId" : "flash_id", target = p.get(key);
                List<JsonObject> top = top(key.equals("forwardestId") ? "forwardest_id" : key, target), time = page(top, "id");
                List<JsonObject> hot = first() ? top.stream().filter(c -> count("star", str(c, "id")) > 0).sorted(Comparator.comparingLong(c -> -count("star", str(c, "id")))).limit(3).collect(Collectors.toList()) : new ArrayList<>();
                return ok(obj("comment_list_hot", arr(hot.stream().map(this::view).collect(Collectors.toList())), "comment_list_time", arr(time.stream().map(this::view).collect(Collectors.toList())),
                        "by_time", arr(time.stream().map(c -> obj("id", num(c, "id"), "articleid", target, "uname", str(c, "nickname"), "username", str(find(users, "user_id", str(c, "user_id")), "username"),
                                "avatar", str(c, "avatar"), "content", str(c, "content"), "ctime", num(c, "create_time"))).collect(Collectors.toList()))));
            }
            case "news/star":
                if (find(comments, "id", p.get("comment_id")) == null) return fail("评论不存在");
                set("star", p.get("comment_id"), "0".equals(p.get("status")));
                return env("200", "0".equals(p.get("status")) ? "点赞成功" : "已取消点赞", new JsonObject());
            case "cms/like":
                if (article(p.get("id")) == null) return fail("文章不存在");
                set("like", p.get("id"), "1".equals(p.get("type")));
                return env("200", "1".equals(p.get("type")) ? "点赞成功" : "已取消点赞", new JsonObject());
            case "cms/favorite": case "favorite/delete": {
                // type 0 article, 1 flash news, 2 hot comment
                String type = p.getOrDefault("type", "0"), id = p.get("article_id"), t = ("1".equals(type) ? "f" : "2".equals(type) ? "h" : "") + id;
                if ((type.equals("1") ? find(seed.getAsJsonArray("flash"), "id", id) : type.equals("2") ? find(seed.getAsJsonArray("hots"), "id", id) : article(id)) == null) return fail("收藏对象不存在");
                set("fav", t, path.equals("cms/favorite"));
                return env("200", path.equals("cms/favorite") ? "收藏成功" : "已取消收藏", new JsonObject());
            }
            case "favorite":
                return ok(items(targets("fav").stream().map(this::article).filter(Objects::nonNull).collect(Collectors.toList()), "last_id"));
            case "mine/comments": case "user/comments": {
                // mine/comments: my comments and the replies to them
                List<JsonObject> mine = all(comments, c -> str(c, "user_id").equals(str(me, "user_id"))
                        || path.equals("mine/comments") && str(find(comments, "id", str(c, "pid")), "user_id").equals(str(me, "user_id")));
                Collections.reverse(mine);
                if (path.equals("mine/comments")) return ok(obj("comment_list", arr(page(mine, "id").stream().map(this::view).collect(Collectors.toList()))));
                return ok(arr(mine.stream().map(c -> obj("article_title", str(c, "article_title"), "avatar", str(c, "avatar"), "content", str(c, "content"), "count_like", count("star", str(c, "id")),
                        "create_time", num(c, "create_time"), "username", str(c, "nickname"))).collect(Collectors.toList())));
            }

            // ---- notes ----
            case "notes": {
                List<JsonObject> mine = all(notes, n -> str(n, "user_id").equals(str(me, "user_id")));
                Collections.reverse(mine);
                return ok(obj("notesdata", arr(page(mine, "notesid")), "userdata", obj("username", str(me, "username"), "nickname", str(me, "nickname"), "avatar", str(me, "avatar"))));
            }
            case "note/create": case "note/update": {
                JsonObject n = path.equals("note/update") ? note(p.get("notesid")) : obj("notesid", seq, "last_id", seq++, "user_id", num(me, "user_id"));
                if (n == null) return fail("笔记不存在");
                if (blank(p.get("content"))) return fail("笔记内容不能为空");
                JsonObject it = article(p.get("articleid")), a = it == null ? new JsonObject() : it.getAsJsonObject("article");
                n.addProperty("content", p.get("content").replace("\\n", "\n"));
                n.addProperty("ctime", num(p.get("ctime")) > 0 ? num(p.get("ctime")) : now());
                n.addProperty("sync", p.getOrDefault("sync", ""));
                for (String k : new String[]{"column_id", "issue_id", "special_id"}) n.addProperty(k, p.getOrDefault(k, str(n, k)));
                if (it != null) for (String k : new String[]{"share_url", "share_title", "share_content"}) n.addProperty(k, str(a, k));
                n.addProperty("article_id", it == null ? str(n, "article_id") : str(a, "id"));
                n.addProperty("article_title", it == null ? str(n, "article_title") : str(a, "title"));
                if (!notes.contains(n)) notes.add(n);
                return ok(new JsonObject());
            }
            case "note/delete":
                return notes.remove(note(p.get("notesid"))) ? ok(new JsonObject()) : fail("笔记不存在");

            // ---- flash news ----
            case "quciknews": {
                String col = p.getOrDefault("column_id", "0");
                return ok(arr(page(all(seed.getAsJsonArray("flash"), f -> col.equals("0") || find(f.getAsJsonArray("columns"), "id", col) != null), "id")));
            }
            case "hot/comment/detail": {
                JsonObject h = find(seed.getAsJsonArray("hots"), "id", p.get("id"));
                return h == null ? fail("爆料不存在") : ok(h);
            }
            case "quciknews/detail": {
                JsonObject f = find(seed.getAsJsonArray("flash"), "id", p.get("id"));
                return f == null ? fail("快讯不存在") : ok(f);
            }

            // ---- magazine, courses, goods ----
            case "issue/list": case "issue/list/iflytek": {
                List<JsonObject> is = all(seed.getAsJsonArray("issues"), i -> str(i, "source_id").equals(p.get("source_id")) && (blank(p.get("year")) || "0".equals(p.get("year")) || str(i, "year").equals(p.get("year")))
                        && (blank(p.get("type")) || String.valueOf(num(i, "type")).equals(p.get("type"))));
                JsonArray goods = arr(all(seed.getAsJsonArray("goods"), g -> str(g, "grant").startsWith("issue:")));
                if (path.equals("issue/list")) return ok(obj("issue_list", arr(is.stream().map(this::issue).collect(Collectors.toList())), "goods_list", goods));
                JsonArray years = new JsonArray();
                is.stream().map(i -> str(i, "year")).distinct().forEach(y -> years.add(obj("year", y, "lists", arr(is.stream().filter(i -> str(i, "year").equals(y)).map(this::issue).collect(Collectors.toList())))));
                return ok(obj("issue_list", years, "goods_list", goods));
            }
            case "periodical": {
                List<JsonObject> is = all(seed.getAsJsonArray("issues"), i -> str(i, "source_id").equals(p.get("source_id")) && num(i, "type") == num(p.get("type")));
                return ok(arr(is.stream().skip((Math.max(1, num(p.get("page"))) - 1) * 20).limit(20).map(this::magazine).collect(Collectors.toList())));
            }
            case "magazine/articles": {
                String id = p.get("issue_id");
                if (!"articlelist".equals(p.get("action")) || find(seed.getAsJsonArray("issues"), "id", id) == null) return fail("期刊不存在");
                List<JsonObject> pos = lists.getOrDefault("issue_focus" + id, new ArrayList<>());
                return ok(obj("articles", arr(lists.getOrDefault("issue" + id, new ArrayList<>()).stream().map(this::old).collect(Collectors.toList())),
                        "postion_articles", pos.isEmpty() ? null : arr(pos.stream().map(this::old).collect(Collectors.toList()))));
            }
            case "issue/articles": {
                JsonObject i = find(seed.getAsJsonArray("issues"), "id", p.get("issue_id"));
                return i == null ? fail("期刊不存在") : ok(obj("issue_info", issue(i), "focus_articles", items("issue_focus" + p.get("issue_id")), "normal_articles", items("issue" + p.get("issue_id"))));
            }
            case "magazine/brand/home": case "magazine/mybrand/my": case "get/column/more": {
                List<JsonObject> bs = all(seed.getAsJsonArray("brands"), b -> path.equals("magazine/mybrand/my") ? targets("grant").contains("brand:" + str(b, "id")) : blank(p.get("tag_id")) || str(b, "tag_id").equals(p.get("tag_id")));
                return ok(obj(path.equals("get/column/more") ? "list" : "brand_list", arr(bs.stream().map(this::brand).collect(Collectors.toList()))));
            }
            case "magazine/brand/detail": case "magazine/brandarticle/list": case "get/course/info": {
                String id = p.getOrDefault("brand_id", p.get("source_id"));
                JsonObject b = find(seed.getAsJsonArray("brands"), "id", id);
                if (b == null) return fail("课程不存在");
                if (path.equals("get/course/info")) {
                    JsonObject col = b.getAsJsonArray("column_list").get(0).getAsJsonObject();
                    return ok(obj("zhuanlan_info", brand(b), "article_list", arr(Collections.singletonList(obj("column_info", obj("id", num(col, "id"), "title", str(col, "title"), "display_column_info", num(b, "display_column_info")), "column_article_list", items("course" + id))))));
                }
                JsonObject d = obj("brand_info", brand(b), "article_list", items("brand" + id));
                if (path.equals("magazine/brandarticle/list")) { d.add("column_list", b.get("column_list")); d.add("focus_position", new JsonArray()); d.add("keyword_recommend", new JsonArray()); }
                return ok(d);
            }
            case "get/goods/list": case "goods/list": {
                String brand = p.getOrDefault("brand_id", ""), articleId = p.getOrDefault("article_id", "");
                JsonObject it = article(articleId);
                Set<String> want = !brand.isEmpty() ? Collections.singleton("brand:" + brand) : it != null ? grants(it.getAsJsonObject("article")) : null;
                // no course or article named: the magazine's own (issue) goods
                return ok(arr(all(seed.getAsJsonArray("goods"), g -> str(g, "type").equals(p.get("type")) && (want == null ? str(g, "grant").startsWith("issue:") || "1".equals(p.get("type")) : want.contains(str(g, "grant"))))));
            }
            case "get/goods/detail": {
                JsonObject g = find(seed.getAsJsonArray("goods"), "goods_id", p.get("goods_id"));
                return g == null ? fail("商品不存在") : ok(g);
            }

            // ---- orders and payment ----
            case "order/create": case "balance/cjorder": {
                JsonObject o = order("balance");
                if (o == null) return fail("商品不存在");
                long price = cents(str(o, "price")), balance = num(me, "balance");
                if (balance < price) { orders.remove(o); return env("410005", "余额不足，请先充值", null); }
                me.addProperty("balance", balance - price);
                paid(o);
                return env("200", "支付成功", obj("order_id", str(o, "order_id")));
            }
            case "pay/ordercreate": case "ali/cj/order/create": case "ali/cj/order/create/qr": case "wechat/cj/order/create": case "wechat/cj/order/create/qr": case "hw/order/create": {
                JsonObject o = order(path.startsWith("ali") || "1".equals(p.get("payment_type")) ? "alipay" : path.startsWith("hw") ? "huawei" : "wechat");
                if (o == null) return fail("商品不存在");
                String id = str(o, "order_id");
                return ok(obj("order_id", id, "alipay_order_string", "out_trade_no=" + id, "wechat_order_info", obj("appid", "", "partnerid", "", "prepayid", id, "noncestr", id,
                        "timestamp", String.valueOf(now()), "expackage", "Sign=WXPay", "sign", "", "code_img", "{host}static/img/qr_" + id + ".png")));
            }
            case "reward/order": {
                String id = "R" + seq++;
                orders.add(obj("order_id", id, "user_id", num(me, "user_id"), "goods_id", "", "goods_name", "打赏", "price", p.get("price"), "pay_type", p.get("payment_type"), "article_id", p.get("article_id"),
                        "status", 0, "buy_time", now(), "created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' ')));
                return ok(obj("order_id", id, "extra", obj("amount", p.get("price"), "applicationID", "", "merchantId", "", "merchantName", "", "productName", "打赏", "productDesc", "打赏文章",
                        "requestId", id, "serviceCatalog", "X6", "extReserved", "", "url", "", "privateKey", "", "partner", "", "seller_id", "", "out_trade_no", id, "subject", "打赏", "body", "打赏文章",
                        "total_fee", p.get("price"), "notify_url", "", "service", "", "sign", "", "appId", "", "partnerId", "", "prepayId", id, "nonceStr", id, "timeStamp", String.valueOf(now()), "packageValue", "Sign=WXPay")));
            }
            case "create/order/new": {
                // a Huawei IAP purchase (data: InAppPurchaseData JSON, sign: the store's SHA256WithRSA signature of it), verified with the store's public key
                if (!iapSigned(p.getOrDefault("data", ""), p.getOrDefault("sign", ""))) return env("402", "签名校验失败", null);
                JsonObject purchase = JsonParser.parseString(p.get("data")).getAsJsonObject();
                String token = str(purchase, "purchaseToken");
                if (find(orders, "purchase_token", token) != null) return fail("该购买已处理");
                p.put("goods_id", str(purchase, "productId"));
                JsonObject o = order("huawei");
                if (o == null) return fail("商品不存在");
                o.addProperty("purchase_token", token);
                paid(o);
                return env("200", "支付成功", obj("order_id", str(o, "order_id")));
            }
            case "order/state": {
                JsonObject o = find(orders, "order_id", p.get("order_id"));
                return ok(obj("order_id", p.get("order_id"), "order_status", o != null && str(o, "user_id").equals(str(me, "user_id")) ? num(o, "status") : 0));
            }
            case "balance":
                return ok(obj("balance", String.format("%.2f", num(me, "balance") / 100.0), "count_credit", num(me, "count_credit"), "coupon_count", myCoupons().stream().filter(c -> num(c, "status") == 1).count(), "order_status", orderStatus()));
            case "user/orders":
                return ok(arr(myOrders(o -> blank(p.get("type")) || p.get("type").equals(str(o, "type"))).stream().map(o -> obj("goods_name", str(o, "goods_name"), "price", str(o, "price"), "pay_type", str(o, "pay_type"), "created_at", str(o, "created_at"))).collect(Collectors.toList())));
            case "cj/order/list": {
                List<JsonObject> os = myOrders(o -> "2".equals(str(o, "type")));
                return ok(obj("order", arr(page(os, "order_id").stream().map(o -> obj("goods_name", str(o, "goods_name"), "goods_type", num(o, "goods_type"), "price", str(o, "price"), "buy_time", num(o, "buy_time"), "exipre_time", 0, "history_issue", "")).collect(Collectors.toList())),
                        "permission_info", obj("permission_title", os.isEmpty() ? "普通用户" : "已购用户", "permission_desc", "已购 " + os.size() + " 项", "expire_time_desc", "", "status_desc", os.isEmpty() ? "未开通" : "已开通")));
            }
            case "activity/coupon/random": {
                JsonObject act = find(seed.getAsJsonArray("coupon_activities"), "id", p.get("activity_id"));
                if (act == null) return fail("活动不存在");
                if (me == null) return ok(obj("title", str(act, "title"), "link", str(act, "link"), "is_receive", 2, "coupon_list", arr(all(act.getAsJsonArray("coupons"), t -> true).stream().map(BackendServer::stamp).collect(Collectors.toList()))));
                claim(act);
                return ok(obj("title", str(act, "title"), "link", str(act, "link"), "is_receive", 1, "coupon_list", arr(all(myCoupons(), c -> str(c, "activity_id").equals(str(act, "id"))))));
            }
            case "activity/coupon/my":
                return ok(obj("coupon_list", arr(myCoupons())));
            case "activity/coupon/map": {
                JsonArray mapping = new JsonArray();
                for (JsonElement g : JsonParser.parseString(p.getOrDefault("goods_id", "[]")).getAsJsonArray()) {
                    List<JsonObject> valid = all(myCoupons(), c -> num(c, "status") == 1 && fits(c, g.getAsString()));
                    mapping.add(obj("goods_id", g.getAsInt(), "coupon", valid.isEmpty() ? null : valid.get(0), "valid_coupon_list", arr(valid), "invalid_coupon_list", arr(all(myCoupons(), c -> !valid.contains(c)))));
                }
                return ok(obj("mapping", mapping));
            }
            case "activity/coupon/associat": {
                Set<String> ids = new HashSet<>(Arrays.asList(p.getOrDefault("coupon_id", "").replaceAll("[\\[\\]\"\\s]", "").split(",")));
                // the campaign coupons a guest was shown (template ids) are claimed now, as after login
                all(seed.getAsJsonArray("coupon_activities"), a -> all(a.getAsJsonArray("coupons"), t -> ids.contains(str(t, "id"))).size() > 0).forEach(this::claim);
                JsonArray goods = new JsonArray();
                all(myCoupons(), c -> ids.contains(str(c, "id")) || ids.contains(str(c, "tid"))).forEach(c -> c.getAsJsonArray("goods").forEach(g -> { if (!goods.contains(g)) goods.add(g); }));
                return goods.size() == 0 ? fail("优惠券不存在") : ok(goods);
            }

            // ---- coins, gifts, read codes ----
            case "exchange/product": {
                JsonObject prod = find(pages.getAsJsonObject("product/store").getAsJsonArray("list"), "code", p.get("productcode"));
                if (prod == null) return fail("商品不存在");
                // num: the cost in coins (price is the original price in yuan)
                if (num(me, "count_credit") < num(prod, "num")) return fail("金币不足");
                me.addProperty("count_credit", num(me, "count_credit") - num(prod, "num"));
                return env("200", "兑换成功", obj("count_credit", num(me, "count_credit")));
            }
            case "user/gift": case "user/cdkey": {
                // the older screens read user/gift's readcode at the top level, user/cdkey is a bare array
                JsonArray mine = arr(all(seed.getAsJsonArray("readcodes"), c -> str(c, "owner").equals(str(me, "user_id"))));
                if (path.equals("user/cdkey")) return mine.toString();
                JsonObject o = JsonParser.parseString(ok(obj("readcode", mine))).getAsJsonObject();
                o.add("readcode", mine);
                return o.toString();
            }
            case "user/relation": {
                // friend|user_id|friend's username: addfriend/delfriend (POST) for the caller; getfans/getfriend list a user's by username, 20 a page
                String action = p.getOrDefault("action", ""), friend = p.getOrDefault("friend", "");
                if (action.equals("addfriend") || action.equals("delfriend")) {
                    if (me == null) return env("401", "请先登录", null);
                    if (find(users, "username", friend) == null || friend.equals(str(me, "username"))) return fail("用户不存在");
                    set("friend", friend, action.equals("addfriend"));
                    return env("200", action.equals("addfriend") ? "添加成功" : "取消成功", new JsonObject());
                }
                JsonObject u = find(users, "username", p.get("username"));
                if (u == null) return fail("用户不存在");
                String owner = str(u, "user_id"), name = str(u, "username");
                List<JsonObject> us = all(users, f -> action.equals("getfans") ? rel.contains("friend|" + str(f, "user_id") + "|" + name) : rel.contains("friend|" + owner + "|" + str(f, "username")));
                return ok(obj("userdata", arr(us.stream().skip((Math.max(1, num(p.get("page"))) - 1) * 20).limit(20).map(f -> obj("username", str(f, "username"), "nickname", str(f, "nickname"), "avatar", str(f, "avatar"),
                        "notescount", String.valueOf(notes.stream().filter(n -> str(n, "user_id").equals(str(f, "user_id"))).count()),
                        "relation", rel.contains("friend|" + owner + "|" + str(f, "username")) && rel.contains("friend|" + str(f, "user_id") + "|" + name) ? 1 : 0)).collect(Collectors.toList()))));
            }
            case "readcode/active": {
                int r = activate(me, p.get("code"));
                return r == 1 ? env("200", "激活成功", new JsonObject()) : fail(new String[]{"兑换码不存在", "", "兑换码已使用", "用户不存在", "兑换码已过期"}[r]);
            }

            // ---- lives ----
            case "live/detail": case "live/play/url": case "homelive": {
                JsonObject l = find(seed.getAsJsonArray("lives"), "id", p.get("live_id")), t = find(seed.getAsJsonArray("topics"), "id", p.get("live_id"));
                if (path.equals("homelive") && t != null) {
                    // an album (type 2) of subtopic lives
                    JsonObject info = strip(t, "subtopics"), cur = subtopic(p.get("subtopic_id"));
                    JsonArray subs = arr(all(t.getAsJsonArray("subtopics"), x -> true).stream().map(x -> strip(x, "fragments")).collect(Collectors.toList()));
                    return ok(obj("type", 2, "live_info", info, "current_subtopic_live", cur == null ? subs.get(0) : strip(cur, "fragments"), "hot_subtopic_lives", subs, "latest_subtopic_lives", subs));
                }
                JsonObject o = find(seed.getAsJsonArray("oldlives"), "id", p.get("live_id"));
                if (path.equals("homelive") && l == null && o != null) return ok(obj("type", 1, "live_info", strip(o, "content"))); // an old single room: open_type picks it
                if (l == null) return fail("直播不存在");
                JsonObject live = l.deepCopy();
                live.remove("messages");
                live.addProperty("is_fav", has("fav", str(l, "article_id")) ? 1 : 0);
                if (path.equals("live/play/url")) return ok(obj("playFiles", l.get("playFiles")));
                if (path.equals("live/detail")) return ok(obj("live", live));
                return ok(obj("type", 1, "live_info", obj("id", str(l, "id"), "live_id", str(l, "id"), "title", str(l, "title"), "status", num(l, "status"), "cover_path", str(l, "cover_path"), "vhall_id", str(l, "vhall_id"),
                        "play_url", str(l.getAsJsonArray("playFiles").get(0).getAsJsonObject(), "url"), "share_url", str(l, "share_url"), "share_logo_url", str(l, "share_logo_url"), "view_count", "0"),
                        "hot_subtopic_lives", new JsonArray(), "latest_subtopic_lives", new JsonArray()));
            }
            case "live/pic/content/list": {
                JsonObject l = find(seed.getAsJsonArray("lives"), "id", p.get("live_id"));
                if (l == null) return fail("直播不存在");
                List<JsonObject> ms = all(l.getAsJsonArray("messages"), m -> true);
                if ("desc".equals(p.get("sort"))) Collections.reverse(ms);
                return ok(obj("messageLists", arr(page(ms, "last_id"))));
            }
            case "live/content": {
                // old pic-text live room: no envelope, content paged by msg_id
                JsonObject l = find(seed.getAsJsonArray("oldlives"), "id", p.get("live_id"));
                if (l == null) return fail("直播不存在");
                JsonObject o = strip(l, "content");
                o.add("content", arr(page(all(l.getAsJsonArray("content"), m -> true), "msg_id")));
                return o.toString();
            }
            case "live/fragment": {
                JsonObject st = subtopic(p.get("subtopic_id"));
                if (st == null) return fail("直播不存在");
                List<JsonObject> cs = all(liveComments, c -> str(c, "live_id").equals(p.get("subtopic_id")));
                Collections.reverse(cs);
                return ok(obj("current_fragment", st.getAsJsonArray("fragments").get(0), "current_subtopic_live", strip(st, "fragments"), "fragment_list", st.get("fragments"), "comment_list", arr(cs)));
            }
            case "live/comments": {
                // lives of the seed's "lives" answer data.commentsLists; the older rooms (oldlives, albums, subtopics) a bare data list
                List<JsonObject> cs = all(liveComments, c -> str(c, "live_id").equals(p.get("live_id")));
                Collections.reverse(cs);
                JsonArray page = arr(page(cs, "last_id"));
                return ok(find(seed.getAsJsonArray("lives"), "id", p.get("live_id")) == null ? page : obj("commentsLists", page));
            }
            case "live/comment/create": {
                String id = p.getOrDefault("live_id", "");
                if (find(seed.getAsJsonArray("lives"), "id", id) == null && find(seed.getAsJsonArray("oldlives"), "id", id) == null && find(seed.getAsJsonArray("topics"), "id", id) == null && subtopic(id) == null
                        || blank(p.get("content"))) return fail("评论失败");
                int n = seq++;
                liveComments.add(obj("last_id", n, "id", n, "live_id", id, "subtopic_id", p.getOrDefault("subtopic_id", ""), "user_id", num(me, "user_id"), "uname", str(me, "nickname"), "username", str(me, "username"), "avatar", str(me, "avatar"),
                        "content", p.get("content"), "ctime", now()));
                return env("200", "评论成功", new JsonObject());
            }
            case "caijing/live/sub": {
                // one reservation per user (a guest: the device) and live
                String r = "sub|" + (me == null ? p.get("device_id") : str(me, "user_id")) + "|" + p.get("live_id");
                if (rel.contains(r)) return fail("已预约");
                rel.add(r);
                return env("200", "预约成功", new JsonObject());
            }

            // ---- service chat, feedback, logs ----
            case "server/message": {
                long first = num(p.get("first_id")), last = num(p.get("last_id"));
                List<JsonObject> ms = all(chat, m -> str(m, "to").equals(str(me, "user_id")) && (first == 0 || num(m, "last_id") > first) && (last == 0 || num(m, "last_id") < last));
                ms = ms.subList(Math.max(0, ms.size() - 20), ms.size());
                ms.forEach(m -> set("read", str(m, "last_id"), true));
                return ok(arr(ms));
            }
            case "send/message":
                if (blank(p.get("content")) && blank(p.get("files"))) return fail("消息不能为空");
                chat.add(obj("last_id", seq++, "to", str(me, "user_id"), "from_user_id", num(me, "user_id"), "avatar", str(me, "avatar"), "content", p.getOrDefault("content", ""), "files", p.getOrDefault("files", ""),
                        "type", p.getOrDefault("type", "1"), "img_width", (int) num(p.get("img_width")), "img_height", (int) num(p.get("img_height")), "ctime", now()));
                return ok(new JsonObject());
            case "server/message/count":
                // the service's replies the user hasn't fetched yet
                return ok(obj("feedback_num", me == null ? 0 : chat.stream().filter(m -> str(m, "to").equals(str(me, "user_id")) && num(m, "from_user_id") != num(me, "user_id") && !has("read", str(m, "last_id"))).count()));
            case "user/feedback":
                if (blank(p.get("content"))) return fail("请输入反馈内容");
                feedback.add(obj("user_id", me == null ? "" : str(me, "user_id"), "content", p.get("content"), "contact", p.getOrDefault("contact", ""), "ctime", now()));
                return env("200", "感谢您的反馈", new JsonObject());
            case "video/play":
                progress.put(viewer() + ":" + p.get("article_id"), p.getOrDefault("time", "0"));
                return ok(new JsonObject());
            case "bind/tags":
                return ok(obj("tag", me == null ? "guest" : "user_" + str(me, "user_id")));
            case "push/openlog": case "eventlog/create": case "activity/record":
                log.add(path + " " + p);
                return ok(new JsonObject());
            case "activity/list":
                return ok(obj("activity_list", arr(all(pages.getAsJsonObject(path).getAsJsonArray("activity_list"), a -> blank(p.get("activity_id")) || str(a, "id").equals(p.get("activity_id"))))));
            case "activity/code":
                return String.valueOf(activate(find(users, "username", p.get("username")), p.get("code")));
        }
        JsonElement page = pages.get(path);
        if (page == null) return env("404", "接口不存在", null);
        return env("200", "ok", expand(page));
    }

    // ---- users ----
    private JsonObject newUser(String phone, String password) {
        JsonObject u = obj("user_id", seq++, "username", phone, "mobile", phone, "password", password, "nickname", "用户" + (phone.length() > 4 ? phone.substring(phone.length() - 4) : phone),
                "avatar", "{host}static/img/avatar.png", "balance", 0, "count_credit", 0, "member_level", 0, "member_level_url", "");
        users.add(u);
        return u;
    }

    private JsonObject account(JsonObject u, boolean fresh) {
        me = u;
        return obj("user_id", num(u, "user_id"), "username", str(u, "username"), "password", str(u, "password"), "phone", str(u, "mobile"), "balance", String.format("%.2f", num(u, "balance") / 100.0),
                "count_credit", num(u, "count_credit"), "coupon_count", myCoupons().stream().filter(c -> num(c, "status") == 1).count(), "order_status", orderStatus(), "newUser", fresh);
    }

    private JsonObject userInfo(JsonObject u) {
        JsonObject d = obj("user_id", num(u, "user_id"), "username", str(u, "username"), "nickname", str(u, "nickname"), "avatar", str(u, "avatar"), "mobile", str(u, "mobile"),
                "count_credit", num(u, "count_credit"), "member_level", num(u, "member_level"), "member_level_url", str(u, "member_level_url"));
        d.add("real_name_auth_info", u.has("real_name_auth_info") ? u.get("real_name_auth_info") : JsonNull.INSTANCE);
        return d;
    }

    private boolean codeOk(String phone, String code) { return !blank(code) && code.equals(codes.get(phone)) && codes.remove(phone) != null; }

    private String token() { return md5(UUID.randomUUID().toString()); }

    private void task(String action) {
        for (JsonElement t : pages.getAsJsonObject("getgold/credit").getAsJsonArray("task_day")) {
            String key = action + ":" + LocalDate.now();
            if (me != null && str(t.getAsJsonObject(), "action").equals(action) && !has("task", key)) {
                set("task", key, true);
                me.addProperty("count_credit", num(me, "count_credit") + num(t.getAsJsonObject(), "credit"));
            }
        }
    }

    private String viewer() { return me == null ? p.getOrDefault("udid", "") : str(me, "user_id"); }

    // ---- per-user relations: kind|user|target ----
    private boolean has(String kind, String target) { return me != null && rel.contains(kind + "|" + str(me, "user_id") + "|" + target); }

    private void set(String kind, String target, boolean on) {
        String r = kind + "|" + str(me, "user_id") + "|" + target;
        rel.remove(r);
        if (on) rel.add(r);
    }

    private long count(String kind, String target) { return rel.stream().filter(r -> r.startsWith(kind + "|") && r.endsWith("|" + target)).count(); }

    private List<String> targets(String kind) {
        String pre = kind + "|" + (me == null ? "" : str(me, "user_id")) + "|";
        List<String> t = rel.stream().filter(r -> r.startsWith(pre)).map(r -> r.substring(pre.length())).collect(Collectors.toList());
        Collections.reverse(t);
        return t;
    }

    // ---- content ----
    private JsonObject article(String id) {
        return all(seed.getAsJsonArray("items"), i -> i.has("article") && str(i.getAsJsonObject("article"), "id").equals(id)).stream().findFirst().orElse(null);
    }

    private Set<String> grants(JsonObject a) { return new HashSet<>(Arrays.asList("article:" + str(a, "id"), "issue:" + str(a, "issue_id"), "brand:" + str(a, "brand_id"))); }

    private boolean allowed(JsonObject a) { return grants(a).stream().anyMatch(g -> has("grant", g)); }

    private JsonObject deco(JsonObject item) {
        JsonObject o = item.deepCopy(), a = o.getAsJsonObject("article");
        o.remove("lists");
        if (a == null) return o;
        String id = str(a, "id");
        a.addProperty("is_like", has("like", id) ? 1 : 0);
        a.addProperty("like_count", num(a, "like_count") + count("like", id));
        a.addProperty("is_fav", has("fav", id) ? 1 : 0);
        a.addProperty("favcount", num(a, "favcount") + count("fav", id));
        a.addProperty("comment_count", comments.stream().filter(c -> str(c, "article_id").equals(id)).count());
        JsonObject c = a.getAsJsonObject("caijinghao");
        if (c != null && c.has("id")) c.addProperty("is_follow", has("follow", str(c, "id")) ? 1 : 0);
        if (a.has("goods_id")) {
            boolean allowed = allowed(a);
            a.addProperty("order_status", allowed ? 2 : 1);
            if (!allowed) a.add("content", a.get("content_free"));
        }
        if (a.has("audio_url")) a.addProperty("audio_url", aes(true, str(a, "audio_url").replace("{host}", base)));
        if (a.has("media_info")) a.getAsJsonObject("media_info").addProperty("play_time", (int) num(progress.get(viewer() + ":" + id)));
        return o;
    }

    private JsonObject subtopic(String id) {
        for (JsonElement t : seed.getAsJsonArray("topics")) { JsonObject s = find(t.getAsJsonObject().getAsJsonArray("subtopics"), "id", id); if (s != null) return s; }
        return null;
    }

    private static JsonObject strip(JsonObject o, String key) { JsonObject c = o.deepCopy(); c.remove(key); return c; }

    /** A Huawei IAP purchase's signature, checked with the store's certificate (the HMS stand-in's key). */
    private static boolean iapSigned(String data, String sign) {
        try (InputStream in = new FileInputStream("stubs/services/huawei-hms/iap-store.p12")) {
            KeyStore store = KeyStore.getInstance("PKCS12");
            store.load(in, "changeit".toCharArray());
            Signature s = Signature.getInstance("SHA256WithRSA");
            s.initVerify(store.getCertificate("store").getPublicKey());
            s.update(data.getBytes(StandardCharsets.UTF_8));
            return s.verify(Base64.getDecoder().decode(sign));
        } catch (Exception e) {
            return false;
        }
    }

    private static String aes(boolean encrypt, String s) {
        try { AESCrypt c = new AESCrypt(); return encrypt ? c.encrypt(s) : c.decrypt(s); } catch (Exception e) { return null; }
    }

    private JsonObject cjh(JsonObject c) { JsonObject o = c.deepCopy(); o.addProperty("is_follow", has("follow", str(c, "id")) ? 1 : 0); return o; }

    /** order_status 0 free, 1 not bought, 2 bought (articles and issues alike). */
    private JsonObject issue(JsonObject i) {
        JsonObject o = i.deepCopy();
        o.addProperty("order_status", find(seed.getAsJsonArray("goods"), "grant", "issue:" + str(i, "id")) == null ? 0 : has("grant", "issue:" + str(i, "id")) ? 2 : 1);
        o.addProperty("caption", new String[]{"免费阅读", "订阅", "立即阅读"}[(int) num(o, "order_status")]);
        return o;
    }

    /** An issue in the old format (MagazineEntityBean), with the request's fields (articlecount, coverimage, sale). */
    private JsonObject magazine(JsonObject i) {
        String id = str(i, "id"), f = p.getOrDefault("fields", "");
        JsonObject g = find(seed.getAsJsonArray("goods"), "grant", "issue:" + id), m = obj("issueId", num(id), "type", num(i, "type"), "year", str(i, "year"),
                "issueNumber", str(i, "name").replaceAll(".*第(\\d+)期.*", "$1"), "totalIssueNumber", str(i, "total_number"), "name", str(i, "name"), "issueDate", str(i, "show_date"),
                "title", str(i, "title"), "coverStory", str(i, "cover_story"), "saleTime", str(i, "show_date"), "isBuy", has("grant", "issue:" + id));
        JsonArray covers = new JsonArray();
        for (int k = 0; k < 4; k++) covers.add(str(i, "coverImagePath"));
        if (f.contains("articlecount")) m.addProperty("articlenum", String.valueOf(lists.getOrDefault("issue" + id, new ArrayList<>()).size()));
        if (f.contains("coverimage")) m.add("coverimages", covers);
        if (f.contains("sale") && g != null) m.add("sale", obj("productId", num(g, "id"), "productName", str(g, "title"), "productPrice", Double.parseDouble(str(g, "price")), "productPrice_cn", "¥" + str(g, "price"),
                "productIdentifier", str(g, "goods_id"), "productUpdateTime", 0, "issueDate", str(i, "show_date"), "issueTitle", str(i, "title"), "issueType", num(i, "type")));
        return m;
    }

    /** An article in the old format (ArticlesEntity): thumbnails (4 sizes), pictures and media relative to path. */
    private JsonObject old(JsonObject item) {
        JsonObject a = deco(item).getAsJsonObject("article"), mi = a.getAsJsonObject("media_info");
        String id = str(a, "id"), thumb = str(a, "thumb_path").replace("{host}", "");
        JsonArray thumbs = new JsonArray(), pics = new JsonArray(), medias = new JsonArray();
        List<JsonObject> imgs = all(a.getAsJsonArray("display_images"), x -> true);
        if (!thumb.isEmpty()) for (int k = 0; k < 4; k++) thumbs.add(thumb);
        if (imgs.isEmpty() && !thumb.isEmpty()) imgs.add(obj("file", thumb, "fileHD", thumb, "description", str(a, "title")));
        for (JsonObject d : imgs) {
            JsonObject c = d.deepCopy();
            for (String k : new String[]{"file", "fileHD"}) c.addProperty(k, str(d, k).replace("{host}", ""));
            pics.add(c);
        }
        if (mi != null) medias.add(obj("file", str(mi, num(a, "order_status") == 1 ? "video_url_free" : "video_url").replace("{host}", "")));
        return obj("id", id, "articleId", id, "title", str(a, "title"), "description", str(a, "description"), "columnName", str(a, "column_name"), "contentTemplate", str(a, "content_template"),
                "path", "{host}", "thumbnails_url", thumbs, "pictures", pics, "medias", medias, "publishTime", str(a, "publish_time"), "updateTime", str(a, "publish_time"), "likecount", str(a, "like_count"),
                "shareUrl", str(a, "share_url"), "shareContent", str(a, "share_content"), "share_logo_url", str(a, "share_logo_url"), "specialId", str(a, "special_id"), "brand_id", str(a, "brand_id"),
                "subscriptionRequired", a.has("goods_id") ? "1" : "0", "order_status", num(a, "order_status"), "last_id", id);
    }

    private JsonObject brand(JsonObject b) {
        JsonObject o = b.deepCopy();
        o.addProperty("is_buy", has("grant", "brand:" + str(b, "id")) ? 1 : 0);
        o.add("goods_list", arr(all(seed.getAsJsonArray("goods"), g -> str(g, "grant").equals("brand:" + str(b, "id")))));
        return o;
    }

    private JsonArray items(String list) { return items(lists.get(list), "last_id"); }

    private JsonArray items(List<JsonObject> src, String key) { return arr(page(src == null ? new ArrayList<>() : src, key).stream().map(this::deco).collect(Collectors.toList())); }

    /** Items after the one whose {@code key} is the request's last_id ("0" or none: the first page). */
    private List<JsonObject> page(List<JsonObject> src, String key) {
        int from = 0;
        if (!first()) {
            from = src.size();
            for (int i = 0; i < src.size(); i++) if (str(src.get(i), key).equals(p.get("last_id"))) from = i + 1;
        }
        return src.subList(from, Math.min(src.size(), from + size()));
    }

    private boolean first() { return blank(p.get("last_id")) || "0".equals(p.get("last_id")); }

    private int size() { long n = num(p.getOrDefault("page_size", p.get("limit"))); return n > 0 ? (int) n : 10; }

    private JsonElement expand(JsonElement t) {
        if (t.isJsonPrimitive() && t.getAsJsonPrimitive().isString() && t.getAsString().startsWith("@")) {
            String name = t.getAsString().substring(1);
            for (Map.Entry<String, String> e : p.entrySet()) name = name.replace("{" + e.getKey() + "}", e.getValue());
            return items(name.replaceAll("\\{\\w+}", ""));
        }
        if (t.isJsonArray()) { JsonArray a = new JsonArray(); t.getAsJsonArray().forEach(e -> a.add(expand(e))); return a; }
        if (!t.isJsonObject()) return t;
        JsonObject o = new JsonObject();
        t.getAsJsonObject().entrySet().stream().filter(e -> !e.getKey().startsWith("_")).forEach(e -> o.add(e.getKey(), expand(e.getValue())));
        return o;
    }

    // ---- comments and notes ----
    private List<JsonObject> top(String key, String target) {
        List<JsonObject> t = all(comments, c -> str(c, key).equals(target) && num(c, "pid") == 0);
        Collections.reverse(t);
        return t;
    }

    private JsonObject view(JsonObject c) {
        JsonObject o = c.deepCopy();
        String id = str(c, "id");
        o.addProperty("star_number", count("star", id));
        o.addProperty("is_zan", has("star", id) ? 1 : 0);
        JsonObject parent = find(comments, "id", str(c, "pid"));
        if (parent != null) o.add("toUser", obj("id", num(parent, "id"), "nickname", str(parent, "nickname"), "content", str(parent, "content"), "article_id", str(parent, "article_id"),
                "article_title", str(parent, "article_title"), "is_zan", has("star", str(parent, "id")) ? 1 : 0, "star_number", count("star", str(parent, "id"))));
        else o.add("child", arr(all(comments, r -> str(r, "root").equals(id)).stream().map(this::view).collect(Collectors.toList())));
        return o;
    }

    private JsonObject note(String id) { return all(notes, n -> str(n, "notesid").equals(id) && str(n, "user_id").equals(str(me, "user_id"))).stream().findFirst().orElse(null); }

    // ---- orders, coupons, codes ----
    private JsonObject order(String payType) {
        JsonObject g = find(seed.getAsJsonArray("goods"), "goods_id", p.get("goods_id"));
        if (g == null) return null;
        long price = cents(str(g, "price"));
        JsonObject coupon = find(myCoupons(), "id", p.get("coupon_id"));
        if (coupon != null && num(coupon, "status") == 1 && fits(coupon, str(g, "id"))) price = Math.max(1, price - cents(str(coupon, "amount")));
        else coupon = null;
        JsonObject o = obj("order_id", "O" + seq++, "user_id", num(me, "user_id"), "goods_id", str(g, "goods_id"), "goods_name", str(g, "title"), "goods_type", num(g, "goods_type"), "type", str(g, "type"),
                "price", String.format("%.2f", price / 100.0), "pay_type", payType, "article_id", p.getOrDefault("article_id", ""), "coupon_id", coupon == null ? "" : str(coupon, "id"),
                "status", 0, "buy_time", now(), "created_at", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        orders.add(o);
        return o;
    }

    private void paid(JsonObject o) {
        o.addProperty("status", 1);
        JsonObject was = me;
        me = find(users, "user_id", str(o, "user_id"));
        JsonObject g = find(seed.getAsJsonArray("goods"), "goods_id", str(o, "goods_id")), c = find(coupons, "id", str(o, "coupon_id"));
        if (c != null) c.addProperty("status", 2);
        if (me != null && g != null && "1".equals(str(g, "type"))) me.addProperty("balance", num(me, "balance") + cents(str(g, "price")) + cents(str(g, "cash_back")));
        else if (me != null && g != null) {
            set("grant", str(g, "grant"), true);
            for (JsonElement gift : g.getAsJsonArray("gift_list")) seed.getAsJsonArray("readcodes").add(obj("code", "G" + token().substring(0, 10).toUpperCase(), "goods_id", str(gift.getAsJsonObject(), "goods_id"),
                    "goods_name", str(gift.getAsJsonObject(), "title"), "begin_date", LocalDate.now().toString(), "end_date", LocalDate.now().plusYears(1).toString(), "date_content", "一年内有效", "owner", str(me, "user_id"), "status", 0));
        }
        me = was;
    }

    private List<JsonObject> myOrders(Predicate<JsonObject> f) {
        List<JsonObject> os = all(orders, o -> num(o, "status") == 1 && str(o, "user_id").equals(str(me, "user_id")) && f.test(o));
        Collections.reverse(os);
        return os;
    }

    private int orderStatus() { return myOrders(o -> "2".equals(str(o, "type"))).isEmpty() ? 0 : 1; }

    private void claim(JsonObject act) {
        if (has("claim", str(act, "id"))) return;
        set("claim", str(act, "id"), true);
        for (JsonElement t : act.getAsJsonArray("coupons")) {
            JsonObject c = stamp(t.getAsJsonObject());
            c.addProperty("tid", str(c, "id")); c.addProperty("id", seq++); c.addProperty("user_id", num(me, "user_id")); c.addProperty("activity_id", str(act, "id")); c.addProperty("status", 1);
            coupons.add(c);
        }
    }

    /** A coupon's validity as the app reads it: epoch seconds, from now for its days. */
    private static JsonObject stamp(JsonObject t) {
        JsonObject c = t.deepCopy();
        c.addProperty("start_at", String.valueOf(now()));
        c.addProperty("expire_at", String.valueOf(now() + num(c, "days") * 86400));
        return c;
    }

    private List<JsonObject> myCoupons() {
        List<JsonObject> cs = all(coupons, c -> me != null && str(c, "user_id").equals(str(me, "user_id")));
        cs.forEach(c -> { if (num(c, "status") == 1 && num(c, "expire_at") < now()) c.addProperty("status", 3); });
        return cs;
    }

    private boolean fits(JsonObject coupon, String goodsId) {
        JsonObject g = find(seed.getAsJsonArray("goods"), "id", goodsId);
        return g != null && coupon.getAsJsonArray("goods").contains(new JsonPrimitive(str(g, "goods_id")));
    }

    /** 0 no such code, 1 activated, 2 already used, 3 no such user, 4 expired. */
    private int activate(JsonObject u, String code) {
        if (u == null) return 3;
        JsonObject c = find(seed.getAsJsonArray("readcodes"), "code", code);
        if (c == null) return 0;
        if (num(c, "status") == 1) return 2;
        if (str(c, "end_date").compareTo(LocalDate.now().toString()) < 0) return 4;
        c.addProperty("status", 1);
        c.addProperty("owner", str(u, "user_id"));
        JsonObject g = find(seed.getAsJsonArray("goods"), "goods_id", str(c, "goods_id")), was = me;
        me = u;
        if (g != null) set("grant", str(g, "grant"), true);
        me = was;
        return 1;
    }

    // ---- JSON helpers ----
    private static String env(String code, String msg, JsonElement data) {
        JsonObject o = obj("code", code, "msg", msg);
        o.add("data", data == null ? JsonNull.INSTANCE : data);
        return o.toString();
    }

    private static String ok(JsonElement data) { return env("200", "ok", data); }

    private static String fail(String msg) { return env("400", msg, null); }

    private static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE : v instanceof JsonElement ? (JsonElement) v : v instanceof Number ? new JsonPrimitive((Number) v)
                    : v instanceof Boolean ? new JsonPrimitive((Boolean) v) : new JsonPrimitive(String.valueOf(v)));
        }
        return o;
    }

    private static JsonArray arr(Collection<? extends JsonElement> c) { JsonArray a = new JsonArray(); c.forEach(a::add); return a; }

    private static List<JsonObject> all(Iterable<? extends JsonElement> src, Predicate<JsonObject> f) {
        List<JsonObject> out = new ArrayList<>();
        if (src != null) for (JsonElement e : src) if (f.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    private static JsonObject find(Iterable<? extends JsonElement> src, String key, String value) {
        return all(src, o -> value != null && str(o, key).equals(value)).stream().findFirst().orElse(null);
    }

    private static String str(JsonObject o, String k) { return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString(); }

    private static long num(JsonObject o, String k) { return num(str(o, k)); }

    private static long num(String s) { try { return Long.parseLong(s); } catch (Exception e) { return 0; } }

    private static long cents(String price) { return blank(price) ? 0 : Math.round(Double.parseDouble(price) * 100); }

    private static boolean blank(String s) { return s == null || s.isEmpty(); }

    private static long now() { return System.currentTimeMillis() / 1000; }

    private static String md5(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(String.valueOf(s).getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02x", x));
            return b.toString();
        } catch (Exception e) { throw new IllegalStateException(e); }
    }
}
