// Stand-in for the app's backend, which can't be had: the seller shop page and the deal page (sellers, their
// deals by place and order, travel deals by city, goods by category, reviews, cases, deal details).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * Deals ("deals") are a seller's packages (kind "package", with a city_id; travel ones have is_travel) or goods
 * (kind "goods", with a goods_cate_id). A place filter matches a city id or the id of its region
 * ("shoot_regions"); a category filter matches a category of "goods_cates" or its child. A seller's place menu
 * holds the places of its packages; the travel and goods menus hold every region and category.
 */
public final class SellerApi {
    private SellerApi() {
    }

    private static final String[] CONTENT = {"setting", "ticket", "hotel", "xnmodelling", "xlmodelling", "clothing",
            "shooting", "film", "photography", "makeup", "intray", "album", "matters", "attractions"};

    public static void register(StubServer s) {
        s.register("SupplierLocation/detail_data", SellerApi::seller);
        s.register("SupplierLocation/continent_lists", r -> Api.ok(places(r.db, deals(r, "package", r.p("supplier_location_id")))));
        s.register("SupplierLocation/filters_lists", r -> {
            JsonObject data = new JsonObject();
            data.add("trips", places(r.db, null));
            return Api.ok(data);
        });
        s.register("SupplierLocation/filters_lists_v2", r -> {
            JsonObject data = new JsonObject();
            data.add("goods", r.db.array("goods_cates"));
            return Api.ok(data);
        });
        s.register("SupplierLocation/deals", r -> list(r, deals(r, "package", r.p("supplier_location_id")), inPlace(r)));
        s.register("SupplierLocation/travel_deals", r -> list(r, travel(deals(r, "package", null)), inPlace(r)));
        s.register("Shop/goods_list", r -> list(r, deals(r, "goods", r.p("location_id")), inCategory(r)));
        s.register("SupplierLocation/reviews", r -> {
            List<JsonObject> l = r.db.where("seller_reviews", "supplier_location_id", r.p("supplier_location_id"));
            l.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(Store.str(o, "create_time"))).reversed());
            return Api.page(l, r);
        });
        s.register("SupplierLocation/zuopins", r -> Api.page(r.db.where("seller_cases", "supplier_location_id", r.p("supplier_location_id")), r));
        s.register("Deal/detail_data", SellerApi::deal);
    }

    private static Object seller(Req r) {
        JsonObject sl = r.db.byId("supplier_locations", r.p("id"));
        if (sl == null) return Api.err(404, "商家不存在");
        JsonObject data = sl.deepCopy();
        JsonArray recommend = new JsonArray();
        for (JsonObject d : deals(r, "package", r.p("id")))
            if (d.has("is_recommend") && d.get("is_recommend").getAsBoolean()) recommend.add(row(r.db, d));
        data.add("recommend_deals", recommend);
        return Api.ok(data);
    }

    private static Object deal(Req r) {
        JsonObject d = r.db.byId("deals", r.p("id"));
        if (d == null) return TripApi.deal(r); // a travel photo base's package, or none
        JsonObject data = d.deepCopy();
        String sl = Store.str(d, "supplier_location_id");
        JsonObject seller = r.db.byId("supplier_locations", sl);
        data.addProperty("supplier_location_name", Store.str(seller, "name"));
        data.addProperty("supplier_logo", Store.str(seller, "supplier_logo"));
        JsonObject supplier = r.db.find("suppliers", "supplier_location_id", sl);
        if (supplier != null) data.addProperty("supplier_id", Store.str(supplier, "id"));
        data.addProperty("description_wap_url", "http://www.shop.example/wap/index.php?ctl=deal_desc&id=" + Store.str(d, "id"));
        for (String k : CONTENT) if (!data.has(k)) data.addProperty(k, "");
        return Api.ok(data);
    }

    /** The deals of one kind, of one seller (all sellers when sellerId is null). */
    private static List<JsonObject> deals(Req r, String kind, String sellerId) {
        return r.db.where("deals", o -> kind.equals(Store.str(o, "kind"))
                && (sellerId == null || sellerId.equals(Store.str(o, "supplier_location_id"))));
    }

    private static List<JsonObject> travel(List<JsonObject> deals) {
        deals.removeIf(o -> !o.has("is_travel") || !o.get("is_travel").getAsBoolean());
        return deals;
    }

    /** One page of rows that pass the filter, in the request's "order" (a count, most first; else by id). */
    private static Object list(Req r, List<JsonObject> deals, Predicate<JsonObject> filter) {
        deals.removeIf(filter.negate());
        String order = r.p("order", "id");
        if (!order.equals("id")) deals.sort(Comparator.comparingLong((JsonObject o) -> count(o, order)).reversed());
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : deals) rows.add(row(r.db, d));
        return Api.page(rows, r);
    }

    private static long count(JsonObject o, String field) {
        try {
            return Long.parseLong(Store.str(o, field));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static JsonObject row(Store db, JsonObject d) {
        JsonObject row = new JsonObject();
        for (String k : new String[]{"id", "name", "img", "current_price", "origin_price", "buy_count"}) row.add(k, d.get(k));
        row.addProperty("supplier_location_name", Store.str(db.byId("supplier_locations", Store.str(d, "supplier_location_id")), "name"));
        return row;
    }

    /** city_id: a city, or a region without cities; "-1" or none: every place. */
    private static Predicate<JsonObject> inPlace(Req r) {
        String v = r.p("city_id", "-1");
        return o -> v.equals("-1") || v.equals(Store.str(o, "city_id")) || v.equals(regionOf(r.db, Store.str(o, "city_id")));
    }

    private static String regionOf(Store db, String cityId) {
        for (JsonObject region : db.all("shoot_regions"))
            for (JsonElement c : region.getAsJsonArray("citys"))
                if (Store.str(c.getAsJsonObject(), "id").equals(cityId)) return Store.str(region, "id");
        return cityId;
    }

    /** cat_id: a category or its child; "-1" or none: every category. */
    private static Predicate<JsonObject> inCategory(Req r) {
        String v = r.p("cat_id", "-1");
        return o -> v.equals("-1") || v.equals(Store.str(o, "goods_cate_id")) || v.equals(parentOf(r.db, Store.str(o, "goods_cate_id")));
    }

    private static String parentOf(Store db, String cateId) {
        for (JsonObject cate : db.all("goods_cates"))
            for (JsonElement c : cate.getAsJsonArray("child_cate"))
                if (Store.str(c.getAsJsonObject(), "id").equals(cateId)) return Store.str(cate, "id");
        return cateId;
    }

    /** The regions (continent_id, name, citys) that hold any of the deals, each with only those cities; null: all. */
    private static JsonArray places(Store db, List<JsonObject> deals) {
        JsonArray out = new JsonArray();
        for (JsonObject region : db.all("shoot_regions")) {
            JsonArray citys = new JsonArray();
            for (JsonElement c : region.getAsJsonArray("citys"))
                if (deals == null || any(deals, "city_id", Store.str(c.getAsJsonObject(), "id"))) citys.add(c);
            if (deals == null || citys.size() > 0 || any(deals, "city_id", Store.str(region, "id"))) {
                JsonObject o = new JsonObject();
                o.add("continent_id", region.get("id"));
                o.add("name", region.get("name"));
                o.add("citys", citys);
                out.add(o);
            }
        }
        return out;
    }

    private static boolean any(List<JsonObject> deals, String field, String value) {
        for (JsonObject d : deals) if (value.equals(Store.str(d, field))) return true;
        return false;
    }
}
