// Stand-in for the app's backend, which can't be had: the live shows. Viewer side on the main API (Live/*),
// anchor side on bizapi.company.example (auth/token, Stream/*, token in "Authorization"), cover upload on
// www.liveapp.example. Keeps streams, categories, viewers, danmu and the anchors' sessions.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

public final class LiveApi {
    private LiveApi() {
    }

    static final String HOST = "bizapi.company.example";
    private static final String[] SECRET = {"password"};

    public static void register(StubServer s) {
        // viewer side (ApiService)
        s.register("Live/index", LiveApi::index);
        s.register("Live/categories", r -> Api.ok(Api.array(r.db.all("live_categories"))));
        s.register("Live/list_data", LiveApi::listData);
        s.register("Live/watch", LiveApi::watch);
        s.register("Live/viewer_count", r -> {
            JsonObject st = r.db.byId("live_streams", r.p("id"));
            return st == null ? Api.err(404, "直播不存在") : Api.ok(st.get("viewers"));
        });
        s.register("Live/realtime_data", r -> realtime(r, r.db.byId("live_streams", whereValue(r, "stream_id"))));
        s.register("Live/create_danmu", r -> {
            JsonObject u = r.db.byId("users", r.p("user_id"));
            return u == null ? Api.err(401, "请先登录") : danmu(r, r.db.byId("live_streams", r.p("stream_id")), u);
        });
        s.register("Live/quit", r -> {
            JsonObject st = r.db.byId("live_streams", r.p("stream_id"));
            if (st == null) return Api.err(404, "直播不存在");
            st.addProperty("viewers", Math.max(0, st.get("viewers").getAsInt() - 1));
            return Api.ok("已退出", null);
        });
        // anchor side (LiveService)
        s.register(HOST, "auth/token", LiveApi::login);
        s.register(HOST, "Stream/categories", r -> anchor(r) == null ? denied() : Api.ok(Api.array(r.db.all("live_categories"))));
        s.register(HOST, "Stream/create", LiveApi::create);
        s.register(HOST, "Stream/list_data_by_date", LiveApi::byDate);
        s.register(HOST, "Stream/start", LiveApi::start);
        s.register(HOST, "Stream/end", LiveApi::end);
        s.register(HOST, "Stream/create_danmu", r -> {
            JsonObject a = anchor(r);
            return a == null ? denied() : danmu(r, own(r, a, r.p("stream_id")), a);
        });
        s.register(HOST, "Stream/realtime_data", r -> {
            JsonObject a = anchor(r);
            return a == null ? denied() : realtime(r, own(r, a, whereValue(r, "stream_id")));
        });
        // cover upload (OkGo multipart)
        s.register("www.liveapp.example", "index.php", LiveApi::upload);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The "where" object of the request's "filters" JSON (empty when absent). */
    static JsonObject where(Req r) {
        JsonObject f = filters(r);
        return f.has("where") ? f.getAsJsonObject("where") : new JsonObject();
    }

    /** One value of the filters' "where", as text (null when absent). */
    static String whereValue(Req r, String name) {
        JsonObject w = where(r);
        return w.has(name) && !w.get(name).isJsonNull() ? w.get(name).getAsString() : null;
    }

    static JsonObject filters(Req r) {
        try {
            return new JsonParser().parse(r.p("filters", "{}")).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    static int filterInt(JsonObject f, String name, int def) {
        return f.has(name) ? f.get(name).getAsInt() : def;
    }

    /** A stream as the lists show it: with its host's name and avatar and whether it can still go live. */
    static JsonObject view(Store db, JsonObject st) {
        JsonObject v = st.deepCopy();
        JsonObject a = db.byId("live_anchors", Store.str(st, "anchor_id"));
        v.addProperty("host_nickname", Store.str(a, "nickname"));
        v.addProperty("host_avatar", Store.str(a, "avatar"));
        v.addProperty("is_ready", !"ended".equals(Store.str(st, "state")) && Long.parseLong(Store.str(st, "end_time")) > now());
        return v;
    }

    static List<JsonObject> views(Store db, List<JsonObject> streams) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : streams) out.add(view(db, st));
        return out;
    }

    static Comparator<JsonObject> byNum(String field) {
        return Comparator.comparingLong(o -> Long.parseLong(Store.str(o, field)));
    }

    // ------------------------------------------------------------- viewer side

    static Object index(Req r) {
        List<JsonObject> hot = r.db.where("live_streams", o -> "1".equals(Store.str(o, "status")) && "live".equals(Store.str(o, "state")));
        hot.sort(byNum("viewers").reversed());
        JsonObject data = new JsonObject();
        data.add("advs", Api.array(r.db.all("live_advs")));
        data.add("hot_streams", Api.array(views(r.db, hot.subList(0, Math.min(6, hot.size())))));
        return Api.ok(data);
    }

    /** Approved streams of one category, sorted by "order" ("dir" asc/desc), "size" a page, "page" from 1. */
    static Object listData(Req r) {
        JsonObject f = filters(r), w = where(r);
        String cate = w.has("cate_id") ? w.get("cate_id").getAsString() : null;
        List<JsonObject> list = r.db.where("live_streams", o -> "1".equals(Store.str(o, "status"))
                && (cate == null || cate.equals(Store.str(o, "cate_id"))));
        String order = f.has("order") ? f.get("order").getAsString() : "start_time";
        Comparator<JsonObject> c = byNum(order.matches("start_time|end_time|create_time|viewers|id") ? order : "start_time");
        list.sort(f.has("dir") && "desc".equals(f.get("dir").getAsString()) ? c.reversed() : c);
        return Api.page(views(r.db, list), filterInt(f, "page", 1), filterInt(f, "size", 10));
    }

    static Object watch(Req r) {
        JsonObject st = r.db.byId("live_streams", r.p("stream_id"));
        if (st == null || !"1".equals(Store.str(st, "status"))) return Api.err(404, "直播不存在");
        if (!"live".equals(Store.str(st, "state"))) return Api.err(400, "直播尚未开始或已结束");
        if (r.has("user_id") && r.db.byId("users", r.p("user_id")) == null) return Api.err(401, "用户不存在");
        st.addProperty("viewers", st.get("viewers").getAsInt() + 1);
        JsonObject v = view(r.db, st);
        v.addProperty("play_url", "rtmp://play.live.example/live/stream-" + Store.str(st, "id"));
        return Api.ok(v);
    }

    /** The stream's viewer count and its latest danmu ("size" of them, oldest first). */
    static Object realtime(Req r, JsonObject st) {
        if (st == null) return Api.err(404, "直播不存在");
        List<JsonObject> all = r.db.where("live_danmu", "stream_id", Store.str(st, "id"));
        int size = filterInt(filters(r), "size", 20);
        JsonObject data = new JsonObject();
        data.add("viewer_count", st.get("viewers"));
        data.add("danmu", Api.array(all.subList(Math.max(0, all.size() - size), all.size())));
        return Api.ok(data);
    }

    static Object danmu(Req r, JsonObject st, JsonObject from) {
        if (st == null) return Api.err(404, "直播不存在");
        if (!"live".equals(Store.str(st, "state"))) return Api.err(400, "直播未在进行中");
        String msg = r.p("message", "").trim();
        if (msg.isEmpty()) return Api.err(400, "弹幕内容不能为空");
        if (msg.length() > 50) return Api.err(400, "弹幕不能超过50个字");
        JsonObject d = new JsonObject();
        d.add("stream_id", st.get("id"));
        d.addProperty("nickname", Store.str(from, "nickname"));
        d.addProperty("avatar", Store.str(from, "avatar"));
        d.addProperty("message", msg);
        d.addProperty("create_time", String.valueOf(now()));
        r.db.add("live_danmu", d);
        return Api.ok("发送成功", null);
    }

    // ------------------------------------------------------------- anchor side

    /** The anchor behind the request's token (issued by this host's auth/token), or null. */
    static JsonObject anchor(Req r) {
        String t = r.header("authorization");
        for (JsonObject tok : r.db.where("tokens", "token", t))
            if (HOST.equals(Store.str(tok, "host"))) return r.db.byId("live_anchors", Store.str(tok, "user_id"));
        return null;
    }

    static JsonObject denied() {
        return Api.err(401, "登录已失效，请重新登录");
    }

    /** The anchor's own session with that id, or null. */
    static JsonObject own(Req r, JsonObject anchor, String id) {
        JsonObject st = r.db.byId("live_streams", id);
        return st != null && Store.str(anchor, "id").equals(Store.str(st, "anchor_id")) ? st : null;
    }

    static Object login(Req r) {
        if (!r.has("username") || !r.has("password")) return Api.err(400, "请输入用户名和密码");
        JsonObject a = r.db.find("live_anchors", "username", r.p("username").trim());
        if (a == null || !r.p("password").equals(Store.str(a, "password"))) return Api.err(401, "用户名或密码错误");
        JsonObject tok = new JsonObject();
        tok.addProperty("token", AccountApi.random(20));
        tok.add("user_id", a.get("id"));
        tok.addProperty("host", HOST);
        r.db.array("tokens").add(tok);
        JsonObject data = new JsonObject();
        data.addProperty("user_id", Store.str(a, "id"));
        data.addProperty("token", Store.str(tok, "token"));
        data.add("user", Api.without(a, SECRET));
        return Api.ok("登录成功", data);
    }

    static Object create(Req r) {
        JsonObject a = anchor(r);
        if (a == null) return denied();
        for (String f : new String[]{"title", "brief", "cate_id", "start_time", "end_time", "image"})
            if (!r.has(f)) return Api.err(400, "缺少参数 " + f);
        if (r.db.byId("live_categories", r.p("cate_id")) == null) return Api.err(400, "直播类型不存在");
        long start, end;
        try {
            start = Long.parseLong(r.p("start_time"));
            end = Long.parseLong(r.p("end_time"));
        } catch (NumberFormatException e) {
            return Api.err(400, "时间格式不正确");
        }
        if (end <= start) return Api.err(400, "结束时间须晚于开始时间");
        JsonObject st = new JsonObject();
        st.addProperty("id", r.db.nextId("live_streams"));
        st.add("anchor_id", a.get("id"));
        st.addProperty("cate_id", r.p("cate_id"));
        st.addProperty("title", r.p("title"));
        st.addProperty("brief", r.p("brief"));
        st.addProperty("image", r.p("image"));
        st.addProperty("start_time", String.valueOf(start));
        st.addProperty("end_time", String.valueOf(end));
        st.addProperty("create_time", String.valueOf(now()));
        st.addProperty("status", "0");
        st.addProperty("state", "waiting");
        st.addProperty("viewers", 0);
        r.db.add("live_streams", st);
        JsonObject data = new JsonObject();
        data.add("id", st.get("id"));
        return Api.ok("申请已提交，等待审核", data);
    }

    /** The anchor's sessions of one review status, latest start first (those still to run), one page, grouped by start date. */
    static Object byDate(Req r) {
        JsonObject a = anchor(r);
        if (a == null) return denied();
        JsonObject f = filters(r), w = where(r);
        String status = w.has("status") ? w.get("status").getAsString() : "0";
        List<JsonObject> mine = r.db.where("live_streams", o -> Store.str(a, "id").equals(Store.str(o, "anchor_id"))
                && status.equals(Store.str(o, "status")));
        mine.sort(byNum("start_time").reversed());
        JsonObject page = Api.page(views(r.db, mine), filterInt(f, "page", 1), filterInt(f, "size", 10));
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        day.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonElement e : page.getAsJsonArray("data")) {
            String d = day.format(new Date(Long.parseLong(Store.str(e.getAsJsonObject(), "start_time")) * 1000));
            groups.computeIfAbsent(d, k -> new JsonArray()).add(e);
        }
        JsonArray data = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("date", g.getKey());
            o.add("children", g.getValue());
            data.add(o);
        }
        page.add("data", data);
        return page;
    }

    static Object start(Req r) {
        JsonObject a = anchor(r);
        if (a == null) return denied();
        JsonObject st = own(r, a, r.p("id"));
        if (st == null) return Api.err(404, "直播不存在");
        if (!"1".equals(Store.str(st, "status"))) return Api.err(400, "直播未通过审核");
        if (!view(r.db, st).get("is_ready").getAsBoolean()) return Api.err(400, "直播已结束");
        st.addProperty("state", "live");
        JsonObject data = new JsonObject();
        data.add("id", st.get("id"));
        data.add("title", st.get("title"));
        data.addProperty("push_url", "rtmp://push.live.example/live/stream-" + Store.str(st, "id") + "?auth_key="
                + AccountApi.random(8));
        return Api.ok("开播成功", data);
    }

    static Object end(Req r) {
        JsonObject a = anchor(r);
        if (a == null) return denied();
        JsonObject st = own(r, a, r.p("id"));
        if (st == null) return Api.err(404, "直播不存在");
        if (!"live".equals(Store.str(st, "state"))) return Api.err(400, "直播未在进行中");
        st.addProperty("state", "ended");
        st.addProperty("viewers", 0);
        return Api.ok("直播已结束", null);
    }

    /** ctl=file&act=biz_api_upload with a multipart "file": kept (name, size, account) and given an image URL. */
    static Object upload(Req r) {
        JsonObject o = new JsonObject();
        if (!"file".equals(r.p("ctl")) || !"biz_api_upload".equals(r.p("act"))) return Api.err(404, "not found");
        Req.FilePart file = r.files.get("file");
        if (file == null || file.bytes.length == 0) {
            o.addProperty("error", 1);
            o.addProperty("message", "请选择要上传的文件");
            return o;
        }
        JsonObject up = new JsonObject();
        up.addProperty("account_id", r.p("account_id"));
        up.addProperty("name", file.filename);
        up.addProperty("size", file.bytes.length);
        r.db.add("live_uploads", up);
        String name = file.filename == null ? "" : file.filename;
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
        up.addProperty("url", "http://images.example/live/cover/" + Store.str(up, "id") + ext);
        o.addProperty("error", 0);
        o.add("url", up.get("url"));
        return o;
    }
}
