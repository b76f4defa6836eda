// Stand-in for the app's backend, which can't be had: the event paths (hot events of a city, an
// event's details, sign-ups and the events a user signed up for) and bookings with a seller or deal.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

public final class EventApi {
    private EventApi() {
    }

    public static void register(StubServer s) {
        s.register("Event/list_data", EventApi::list);
        s.register("Event/user_submissions", EventApi::userSubmissions);
        s.register("Event/detail_data", EventApi::detail);
        s.register("Event/submit", EventApi::submit);
        s.register("SupplierLocation/yuyue", EventApi::yuyue);
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The event as a card and a detail: is_event_ended "1" once its end time has passed. */
    static JsonObject card(JsonObject e) {
        JsonObject c = e.deepCopy();
        c.addProperty("is_event_ended", Long.parseLong(Store.str(e, "event_end_time")) < now() ? "1" : "0");
        return c;
    }

    static Object list(Req r) {
        List<JsonObject> l = r.db.where("events", e -> (!r.has("city_id") || r.p("city_id").equals(Store.str(e, "city_id")))
                && (!r.has("cate_id") || r.p("cate_id").equals(Store.str(e, "cate_id"))));
        if (r.has("order")) {
            Comparator<JsonObject> c = Comparator.comparingDouble(e -> Double.parseDouble(Store.str(e, r.p("order")) == null ? "0" : Store.str(e, r.p("order"))));
            l.sort("desc".equalsIgnoreCase(r.p("dir")) ? c.reversed() : c);
        }
        JsonArray a = new JsonArray();
        for (JsonObject e : l) a.add(card(e));
        JsonObject data = new JsonObject();
        data.add("list", a);
        return Api.ok(data);
    }

    static Object userSubmissions(Req r) {
        JsonArray a = new JsonArray();
        for (JsonObject sub : r.db.where("event_submissions", "user_id", r.p("user_id"))) {
            JsonObject c = card(r.db.byId("events", Store.str(sub, "event_id")));
            c.add("event_id", c.remove("id"));
            c.add("id", sub.get("id"));
            a.add(c);
        }
        JsonObject data = new JsonObject();
        data.add("list", a);
        return Api.ok(data);
    }

    static boolean submitted(Req r, String eventId) {
        return !r.db.where("event_submissions", s -> eventId.equals(Store.str(s, "event_id"))
                && Store.str(s, "user_id").equals(r.p("user_id"))).isEmpty();
    }

    static Object detail(Req r) {
        JsonObject e = r.db.byId("events", r.p("id"));
        if (e == null) return Api.err(404, "活动不存在");
        JsonObject d = card(e);
        d.addProperty("submit_count", Store.str(e, "submit_count"));
        d.addProperty("is_cur_user_submitted", r.has("user_id") && submitted(r, r.p("id")));
        return Api.ok(d);
    }

    static Object submit(Req r) {
        if (r.db.byId("users", r.p("user_id")) == null) return Api.status(401, "请先登录", null);
        JsonObject e = r.db.byId("events", r.p("event_id"));
        if (e == null) return Api.status(404, "活动不存在", null);
        if (Long.parseLong(Store.str(e, "submit_end_time")) < now()) return Api.status(400, "报名已截止", null);
        if (submitted(r, r.p("event_id"))) return Api.status(400, "您已报名", null);
        JsonObject s = new JsonObject();
        s.add("user_id", Store.num(r.p("user_id")));
        s.add("event_id", Store.num(r.p("event_id")));
        s.addProperty("create_time", String.valueOf(now()));
        r.db.add("event_submissions", s);
        e.addProperty("submit_count", Long.parseLong(Store.str(e, "submit_count")) + 1);
        return Api.status(200, "报名成功", null);
    }

    static Object yuyue(Req r) {
        if (!r.has("name")) return Api.status(422, "请填写姓名", null);
        if (!r.p("phone", "").matches("1\\d{10}")) return Api.status(422, "手机号格式不正确", null);
        if (!r.has("supplier_location_id")) return Api.status(422, "缺少商家", null);
        if (!r.p("time_from", "").matches("\\d+")) return Api.status(422, "请选择日期", null);
        JsonObject b = new JsonObject();
        for (String f : new String[]{"name", "phone", "user_id", "supplier_location_id", "deal_id", "time_from", "time_to"})
            b.addProperty(f, r.p(f));
        b.addProperty("create_time", String.valueOf(now()));
        r.db.add("bookings", b);
        return Api.status(200, "预约成功", null);
    }
}
