// Stand-in for the app's backend, which can't be had: the deal list, the seller finder and search
// (Deal/filters_list, Deal/list_data, SupplierLocation/filters_list, SupplierLocation/list_data, Search/index).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Data: list_cates (categories with sub-types), list_cities (a centre per city, for distances when the
 * request has no location), the sellers of supplier_locations that have a city, and their local packages in
 * deals (kind "package", not travel), each deal in its seller's place and category; a city's areas are its
 * children in regions. Lists are filtered by city, area, category, sub-type (and recommended for sellers),
 * sorted by order/dir, paged 10 a page; distance (metres) is from x/y, or from the city's centre when x/y is 0.
 */
public final class DealApi {
    private DealApi() {
    }

    public static void register(StubServer s) {
        s.register("Deal/filters_list", DealApi::filters);
        s.register("SupplierLocation/filters_list", DealApi::filters);
        s.register("Deal/list_data", r -> page(r, sorted(r, deals(r, listed(r)))));
        s.register("SupplierLocation/list_data", r -> page(r, sorted(r, sellers(r, r.db.where("supplier_locations",
                o -> matches(r, o) && (!"1".equals(r.p("is_recommend")) || "1".equals(Store.str(o, "is_recommend"))))))));
        s.register("Search/index", DealApi::search);
    }

    static Object filters(Req r) {
        JsonObject data = new JsonObject();
        data.add("cates", Api.array(r.db.all("list_cates")));
        JsonArray areas = new JsonArray();
        for (JsonObject a : r.db.where("regions", "parent_id", r.p("city_id"))) {
            JsonObject o = new JsonObject();
            o.addProperty("id", Store.str(a, "id"));
            o.addProperty("name", Store.str(a, "name"));
            areas.add(o);
        }
        data.add("areas", areas);
        return Api.ok(data);
    }

    static boolean matches(Req r, JsonObject o) {
        for (String f : new String[]{"city_id", "area_id", "cate_id", "cate_type_id"})
            if (r.has(f) && !r.p(f).equals(Store.str(o, f))) return false;
        return true;
    }

    /** The local packages whose seller matches the request's place and category. */
    static List<JsonObject> listed(Req r) {
        return r.db.where("deals", o -> "package".equals(Store.str(o, "kind")) && !o.get("is_travel").getAsBoolean()
                && matches(r, seller(r, o)));
    }

    static JsonObject seller(Req r, JsonObject deal) {
        return r.db.byId("supplier_locations", Store.str(deal, "supplier_location_id"));
    }

    /** Copies of the sellers with their distance from the user. */
    static List<JsonObject> sellers(Req r, List<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            JsonObject c = o.deepCopy();
            c.addProperty("distance", String.valueOf(Math.round(distance(r, o))));
            out.add(c);
        }
        return out;
    }

    /** Copies of the deals with their seller's name and distance. */
    static List<JsonObject> deals(Req r, List<JsonObject> in) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : in) {
            JsonObject seller = seller(r, o);
            JsonObject c = o.deepCopy();
            c.addProperty("supplier_location_name", Store.str(seller, "name"));
            c.addProperty("distance", String.valueOf(Math.round(distance(r, seller))));
            out.add(c);
        }
        return out;
    }

    static double distance(Req r, JsonObject seller) {
        double x = num(r.p("x")), y = num(r.p("y"));
        if (x == 0 && y == 0) {
            JsonObject city = r.db.byId("list_cities", Store.str(seller, "city_id"));
            x = num(Store.str(city, "xpoint"));
            y = num(Store.str(city, "ypoint"));
        }
        double la1 = Math.toRadians(y), la2 = Math.toRadians(num(Store.str(seller, "ypoint_gcj")));
        double dLa = la2 - la1, dLo = Math.toRadians(num(Store.str(seller, "xpoint_gcj")) - x);
        double h = Math.pow(Math.sin(dLa / 2), 2) + Math.cos(la1) * Math.cos(la2) * Math.pow(Math.sin(dLo / 2), 2);
        return 2 * 6371000 * Math.asin(Math.sqrt(Math.min(1, h)));
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** By the order field (numbers), descending unless dir=asc; without an order (or "moren") by id. */
    static List<JsonObject> sorted(Req r, List<JsonObject> list) {
        String order = r.p("order");
        if (order == null || order.isEmpty() || "moren".equals(order)) {
            list.sort(Comparator.comparingDouble(o -> num(Store.str(o, "id"))));
        } else {
            Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(Store.str(o, order)));
            list.sort("asc".equals(r.p("dir")) ? c : c.reversed());
        }
        return list;
    }

    /** {data:{list}, pagination:{page, size, total, total_pages}}. */
    static Object page(Req r, List<JsonObject> list) {
        JsonObject o = Api.page(list, r);
        JsonObject data = new JsonObject();
        data.add("list", o.get("data"));
        o.add("data", data);
        return o;
    }

    /** The city's deals and sellers whose name (a deal also its seller's name) or address holds the keyword. */
    static Object search(Req r) {
        String k = r.p("keyword", "").trim();
        List<JsonObject> deals = deals(r, listed(r));
        deals.removeIf(o -> k.isEmpty() || !Store.str(o, "name").contains(k) && !Store.str(o, "supplier_location_name").contains(k));
        List<JsonObject> sellers = sellers(r, r.db.where("supplier_locations", o -> !k.isEmpty() && matches(r, o)
                && (Store.str(o, "name").contains(k) || Store.str(o, "address").contains(k))));
        JsonObject data = new JsonObject();
        data.add("deals", Api.array(deals));
        data.add("supplier_locations", Api.array(sellers));
        return Api.ok(data);
    }
}
