// Stand-in for the app's backend, which can't be had: the account paths (login, sign-up, profile,
// home region, QQ/WeChat sign-in, merchant login, IM password, app version, select-pic token).
package stubserver;

import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.List;

public final class AccountApi {
    private AccountApi() {
    }

    private static final SecureRandom RANDOM = new SecureRandom();
    /** Fields never sent back with a user. */
    private static final String[] SECRET = {"password", "im_password", "qq_open_id", "wx_open_id", "api_id"};

    public static void register(StubServer s) {
        s.register("User/login", AccountApi::login);
        s.register("User/Regist", AccountApi::regist);
        s.register("User/forgot_password", AccountApi::forgotPassword);
        s.register("User/reset_password", AccountApi::resetPassword);
        s.register("User/Details", AccountApi::details);
        s.register("User/update", AccountApi::update);
        s.register("User/cities", r -> Api.page(children(r, r.p("parent_id", "0")), 1, 1000));
        s.register("User/towns", r -> Api.page(children(r, "0".equals(r.p("parent_id", "0")) && r.has("city_id")
                ? r.p("city_id") : r.p("parent_id", "0")), 1, 1000));
        s.register("User/setTown", AccountApi::setTown);
        s.register("User/qq_login_callback", r -> openLogin(r, "qq_open_id", "QQ用户"));
        s.register("User/wx_login_callback", r -> openLogin(r, "wx_open_id", "微信用户"));
        s.register("User/supplier_login", AccountApi::supplierLogin);
        s.register("Im/get_user_msg", AccountApi::imUser);
        s.register("AppVersion/index", r -> Api.page(r.db.all("app_versions"), 1, 1000));
        s.register("www.wedding-app.example", "download/xfyj.apk", AccountApi::apk);
        s.register("api.weixin.qq.com", "oauth2/access_token", AccountApi::wxAccessToken);
        s.register("xpapi.company.example", "auth/token", AccountApi::selectPicToken);
    }

    /** The user as the app's UserInfo reads it (no password or bindings). */
    public static JsonObject publicUser(JsonObject u) {
        return Api.without(u, SECRET);
    }

    public static JsonObject user(Req r, String idParam) {
        return r.db.byId("users", r.p(idParam));
    }

    /** The user behind the request's "Authorization" token (issued on this host), or null. */
    public static JsonObject tokenUser(Req r) {
        String t = r.header("authorization");
        if (t == null) return null;
        t = t.replaceFirst("(?i)^bearer\\s+", "").trim();
        for (JsonObject tok : r.db.where("tokens", "token", t))
            if (r.host.equals(Store.str(tok, "host"))) return r.db.byId("users", Store.str(tok, "user_id"));
        return null;
    }

    static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return hex(b);
    }

    static String hex(byte[] b) {
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    private static boolean validMobile(String m) {
        return m != null && m.matches("1\\d{10}");
    }

    /** 6-12 letters or digits, as the app's StringUtils.checkPassword asks. */
    private static boolean validPassword(String p) {
        return p != null && p.matches("[A-Za-z0-9]{6,12}");
    }

    /** A new user with the defaults of a fresh account; the caller fills in mobile/password or a binding. */
    private static JsonObject newUser(Store db, String mobile, String name) {
        JsonObject u = new JsonObject();
        long id = db.nextId("users");
        u.addProperty("id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("username", name);
        u.addProperty("nickname", name);
        u.addProperty("avatar", "http://images.example/avatar/default.png");
        u.addProperty("sex", "-1");
        u.addProperty("email", "");
        u.addProperty("refer_code", String.format("XF%04d", id));
        for (String f : new String[]{"province", "city", "district", "town", "province_id", "city_id", "area_id", "town_id"})
            u.addProperty(f, "");
        u.addProperty("money", "0.00");
        u.addProperty("score", "0");
        u.addProperty("point", "0");
        u.addProperty("level_id", "0");
        u.addProperty("im_password", random(6));
        u.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        return db.add("users", u);
    }

    // ------------------------------------------------------------- phone + password

    static Object login(Req r) {
        if (!r.has("mobile") || !r.has("pwd")) return Api.err(400, "请输入手机号和密码");
        JsonObject u = r.db.find("users", "mobile", r.p("mobile").trim());
        if (u == null || !r.p("pwd").equals(Store.str(u, "password"))) return Api.err(401, "手机号或密码错误");
        return Api.ok("登录成功", publicUser(u));
    }

    static Object regist(Req r) {
        String mobile = r.p("mobile", "").trim(), pwd = r.p("pwd");
        if (!validMobile(mobile)) return Api.status(422, "手机号格式不正确", "mobile");
        if (!validPassword(pwd)) return Api.status(422, "密码须为6-12位字母或数字", "pwd");
        if (r.db.find("users", "mobile", mobile) != null) return Api.status(400, "手机号已被注册", "mobile");
        JsonObject u = newUser(r.db, mobile, "用户" + mobile.substring(7));
        u.addProperty("password", pwd);
        u.addProperty("recommend_id", r.p("recommend_id", ""));
        return Api.status(200, "注册成功", null);
    }

    static Object forgotPassword(Req r) {
        String pwd = r.p("password");
        JsonObject u = r.db.find("users", "mobile", r.p("mobile", "").trim());
        if (u == null) return Api.status(404, "该手机号未注册", "mobile");
        if (!validPassword(pwd)) return Api.status(422, "密码须为6-12位字母或数字", "password");
        if (!pwd.equals(r.p("confirm_password"))) return Api.status(422, "两次输入的密码不一致", "confirm_password");
        u.addProperty("password", pwd);
        return Api.status(200, "修改成功", null);
    }

    static Object resetPassword(Req r) {
        JsonObject u = user(r, "cid");
        if (u == null) return Api.status(404, "用户不存在", "cid");
        if (!r.p("old_password", "").equals(Store.str(u, "password"))) return Api.status(401, "原密码错误", "old_password");
        if (!validPassword(r.p("new_password"))) return Api.status(422, "密码须为6-12位字母或数字", "new_password");
        u.addProperty("password", r.p("new_password"));
        return Api.status(200, "修改成功", null);
    }

    // ------------------------------------------------------------- profile

    static Object details(Req r) {
        JsonObject u = user(r, "user_id");
        return u == null ? Api.err(404, "用户不存在") : Api.ok(publicUser(u));
    }

    /** Changes whichever of username, email, mobile, sex is sent. */
    static Object update(Req r) {
        JsonObject u = user(r, "user_id");
        if (u == null) return Api.status(404, "用户不存在", "user_id");
        if (r.p("username") != null) {
            String name = r.p("username").trim();
            if (name.isEmpty() || name.length() > 20) return Api.status(422, "昵称须为1-20个字", "username");
            u.addProperty("username", name);
            u.addProperty("nickname", name);
        }
        if (r.p("email") != null) {
            if (!r.p("email").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return Api.status(422, "邮箱格式不正确", "email");
            u.addProperty("email", r.p("email"));
        }
        if (r.p("mobile") != null) {
            String m = r.p("mobile").trim();
            if (!validMobile(m)) return Api.status(422, "手机号格式不正确", "mobile");
            JsonObject other = r.db.find("users", "mobile", m);
            if (other != null && other != u) return Api.status(400, "手机号已被注册", "mobile");
            u.addProperty("mobile", m);
        }
        if (r.p("sex") != null) {
            if (!r.p("sex").matches("0|1|-1")) return Api.status(422, "性别不正确", "sex");
            u.addProperty("sex", r.p("sex"));
        }
        return Api.status(200, "修改成功", null);
    }

    // ------------------------------------------------------------- home region

    /** Regions under parent (0 = provinces), as {id, name, is_overseas, parent_id}. */
    private static List<JsonObject> children(Req r, String parent) {
        return r.db.where("regions", "parent_id", parent);
    }

    static Object setTown(Req r) {
        JsonObject u = user(r, "user_id");
        if (u == null) return Api.err(404, "用户不存在");
        String[] levels = {"province", "city", "area", "town"}, names = {"province", "city", "district", "town"};
        String parent = "0";
        JsonObject[] chain = new JsonObject[4];
        for (int i = 0; i < 4; i++) {
            chain[i] = r.db.byId("regions", r.p(levels[i] + "_id"));
            if (chain[i] == null || !parent.equals(Store.str(chain[i], "parent_id")))
                return Api.err(400, "地区不正确: " + levels[i] + "_id");
            parent = Store.str(chain[i], "id");
        }
        for (int i = 0; i < 4; i++) {
            u.add(levels[i] + "_id", chain[i].get("id"));
            u.addProperty(names[i], Store.str(chain[i], "name"));
        }
        return Api.ok("设置成功", Api.array(java.util.Arrays.asList(chain)));
    }

    // ------------------------------------------------------------- QQ / WeChat / IM / merchant

    /** Finds or creates the user bound to open_id; a WeChat token must be one oauth2/access_token issued for it. */
    static Object openLogin(Req r, String field, String namePrefix) {
        String openId = r.p("open_id"), token = r.p("access_token");
        if (!r.has("open_id") || !r.has("access_token")) return Api.err(400, "缺少授权信息");
        if (field.equals("wx_open_id")) {
            JsonObject t = r.db.find("wx_tokens", "access_token", token);
            if (t == null || !openId.equals(Store.str(t, "openid"))) return Api.err(401, "授权已失效");
        }
        JsonObject u = r.db.find("users", field, openId);
        if (u == null) {
            u = newUser(r.db, "", namePrefix + openId.substring(Math.max(0, openId.length() - 4)));
            u.addProperty(field, openId);
        }
        u.addProperty("api_id", r.p("api_id", ""));
        return Api.ok("登录成功", publicUser(u));
    }

    /** IM password of user_id, if open_id is that user's login of the given type (1 QQ, 2 WeChat, 3 phone). */
    static Object imUser(Req r) {
        String[] fields = {null, "qq_open_id", "wx_open_id", "mobile"};
        int type = r.i("static", 0);
        JsonObject u = user(r, "user_id");
        if (type < 1 || type > 3) return Api.err(400, "登录类型不正确");
        if (u == null || !r.p("open_id", "").equals(Store.str(u, fields[type]))) return Api.err(401, "用户不匹配");
        JsonObject d = new JsonObject();
        d.add("user_id", u.get("id"));
        d.addProperty("password", Store.str(u, "im_password"));
        return Api.ok(d);
    }

    static Object supplierLogin(Req r) {
        JsonObject s = r.db.find("suppliers", "account", r.p("account", "").trim());
        if (s == null || !r.p("password", "").equals(Store.str(s, "password"))) return Api.err(401, "账号或密码错误");
        return Api.ok("登录成功", Api.without(s, "password"));
    }

    /** WeChat OAuth: the code's part before a '.' names the WeChat user, so the same user gets the same openid. */
    static Object wxAccessToken(Req r) throws Exception {
        // Any appid and secret are accepted here as long as both are present, unlike WeChat's
        // oauth2/access_token endpoint, which checks them against a registered app and rejects an
        // unknown appid or a wrong secret. Like WeChat, this stub refuses a code that was already
        // used once.
        if (!r.has("appid") || !r.has("secret") || !r.has("code") || !"authorization_code".equals(r.p("grant_type"))
                || r.db.find("wx_codes", "code", r.p("code")) != null) {
            JsonObject e = new JsonObject();
            // WeChat reports a failed exchange as an object with a numeric errcode and an errmsg.
            // This stub instead sends only an "error" text, so the app sees a reply with no openid
            // either way.
            e.addProperty("error", "invalid request"); // no openid: the app reads that as a failed sign-in
            return e;
        }
        JsonObject used = new JsonObject();
        used.addProperty("code", r.p("code"));
        r.db.array("wx_codes").add(used);
        String who = r.p("code").split("\\.")[0];
        String openid = "o" + hex(MessageDigest.getInstance("SHA-1").digest((r.p("appid") + ":" + who).getBytes("UTF-8"))).substring(0, 27);
        // WeChat's successful reply also carries expires_in, refresh_token and scope next to
        // access_token and openid. This stub returns only those two fields, and its token has no
        // expiry.
        JsonObject t = new JsonObject();
        t.addProperty("access_token", random(16));
        t.addProperty("openid", openid);
        r.db.array("wx_tokens").add(t);
        return t;
    }

    /** The package of the published android_version: a zip naming that version. */
    static Object apk(Req r) throws Exception {
        java.io.ByteArrayOutputStream b = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(b)) {
            zip.putNextEntry(new java.util.zip.ZipEntry("version.txt"));
            JsonObject v = r.db.find("app_versions", "code", "android_version");
            zip.write(("versionCode=" + (v == null ? "" : Store.str(v, "val"))).getBytes("UTF-8"));
        }
        return new StubServer.Reply(200, "application/vnd.android.package-archive", b.toByteArray());
    }

    /** Select-pic token: by user_id, or by username (or mobile) + password; later calls send it as Authorization. */
    static Object selectPicToken(Req r) {
        JsonObject u;
        if (r.has("user_id")) {
            u = user(r, "user_id");
        } else {
            String name = r.p("username", "");
            u = r.db.find("users", "username", name);
            if (u == null) u = r.db.find("users", "mobile", name);
            if (u != null && !r.p("password", "").equals(Store.str(u, "password"))) u = null;
        }
        if (u == null) return Api.err(401, "用户不存在或密码错误");
        JsonObject tok = new JsonObject();
        tok.addProperty("token", random(20));
        tok.add("user_id", u.get("id"));
        tok.addProperty("host", r.host);
        r.db.array("tokens").add(tok);
        JsonObject token = new JsonObject(), data = new JsonObject();
        token.addProperty("token", Store.str(tok, "token"));
        token.addProperty("expires_in", 7200);
        data.add("token", token);
        data.add("user", publicUser(u));
        return Api.ok(data);
    }
}
