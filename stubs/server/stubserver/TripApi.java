// Stand-in for the app's backend, which can't be had: the travel photo paths (Jidi/* for the shooting bases of
// 幸福旅拍, Yipai/* for the 幸福易拍 locations), answered on every host the app names for them.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class TripApi {
    private TripApi() {
    }

    public static void register(StubServer s) {
        s.register("Jidi/continents", r -> Api.ok(Api.array(r.db.all("trip_continents"))));
        s.register("Yipai/groups", r -> Api.ok(Api.array(r.db.all("trip_groups"))));
        s.register("Jidi/city_all", r -> Api.page(rows(r, "jidi", "continent_id", r.p("continent_id")), r));
        s.register("Yipai/list_data", r -> Api.page(rows(r, "yipai", "group_id", r.p("group_id")), r));
        s.register("Jidi/detail_data", r -> detail(r, "jidi"));
        s.register("Yipai/detail_data", r -> detail(r, "yipai"));
        for (String c : new String[]{"Jidi", "Yipai"}) {
            s.register(c + "/deals", r -> Api.page(of(r, "trip_deals"), r));
            s.register(c + "/zuopins", r -> Api.page(of(r, "trip_cases"), r));
            s.register(c + "/comments", r -> {
                List<JsonObject> l = of(r, "trip_comments");
                l.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(Store.str(o, "create_time"))).reversed());
                return Api.page(l, r);
            });
        }
        s.register("Yipai/cameramen", r -> Api.page(of(r, "trip_cameramen"), r));
    }

    /** The locations of one kind in a continent or group, as list rows (the id also as supplier_location_id). */
    private static List<JsonObject> rows(Req r, String kind, String field, String value) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : r.db.where("trip_locations", field, value)) {
            if (!kind.equals(Store.str(o, "kind"))) continue;
            JsonObject row = o.deepCopy();
            row.add("supplier_location_id", o.get("id"));
            out.add(row);
        }
        return out;
    }

    /** One location with its recommended deals; an unknown id is a 404. */
    private static Object detail(Req r, String kind) {
        JsonObject o = r.db.byId("trip_locations", r.p("supplier_location_id"));
        if (o == null || !kind.equals(Store.str(o, "kind")))
            return StubServer.Reply.json(404, Api.err(404, "该地点不存在"));
        JsonObject d = o.deepCopy();
        JsonArray rec = new JsonArray();
        for (JsonObject deal : of(r, "trip_deals")) if ("1".equals(Store.str(deal, "is_recommend"))) rec.add(deal);
        d.add("recommend_deals", rec);
        return Api.ok(d);
    }

    /** Deal/detail_data of a base's package (SellerApi asks here for ids not in "deals"), as the deal page reads it. */
    static Object deal(Req r) {
        JsonObject d = r.db.byId("trip_deals", r.p("id"));
        if (d == null) return Api.err(404, "套餐不存在");
        JsonObject data = d.deepCopy(), place = r.db.byId("trip_locations", Store.str(d, "supplier_location_id"));
        data.addProperty("supplier_location_name", Store.str(place, "name"));
        data.addProperty("supplier_logo", Store.str(place, "supplier_logo"));
        data.addProperty("description_wap_url", "http://www.photo-base.example/wap/index.php?ctl=deal_desc&id=" + Store.str(d, "id"));
        for (String k : new String[]{"setting", "ticket", "hotel", "xnmodelling", "xlmodelling", "clothing", "shooting",
                "film", "photography", "makeup", "intray", "album", "matters", "attractions"})
            if (!data.has(k)) data.addProperty(k, "");
        return Api.ok(data);
    }

    /** The rows of a collection that belong to the requested supplier_location_id. */
    private static List<JsonObject> of(Req r, String coll) {
        return r.db.where(coll, "supplier_location_id", r.p("supplier_location_id"));
    }
}
