// Stand-in for the app's backend, which can't be had: the home tab's paths (a city's home page and its deals by
// category, paged).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A city's page ("home_pages": banners, news as article ids) with the deal categories ("deal_cates") and the
 * city's open events; its deals ("home_deals": deal, city, category, recommended) are rows of "deals".
 */
public final class HomeApi {
    private HomeApi() {
    }

    public static void register(StubServer s) {
        s.register("Index", HomeApi::index);
        s.register("Index/get_deals", HomeApi::deals);
    }

    static Object index(Req r) {
        JsonObject page = r.db.find("home_pages", "city_id", r.p("city_id", ""));
        JsonObject data = new JsonObject();
        data.add("advs", page == null ? new JsonArray() : page.getAsJsonArray("advs"));
        JsonArray news = new JsonArray();
        if (page != null) {
            for (JsonObject n : objects(page.getAsJsonArray("news"))) {
                JsonObject a = r.db.byId("articles", Store.str(n, "article_id"));
                JsonObject item = new JsonObject();
                for (String f : new String[]{"id", "title", "icon"}) item.add(f, a.get(f));
                item.add("cate_name", n.get("cate_name"));
                news.add(item);
            }
        }
        data.add("news", news);
        data.add("deal_cates", r.db.array("deal_cates"));
        JsonArray events = new JsonArray();
        for (JsonObject e : r.db.where("events", "city_id", r.p("city_id", "")))
            if (Long.parseLong(Store.str(e, "submit_end_time")) > EventApi.now()) events.add(EventApi.card(e));
        JsonObject recom = new JsonObject();
        recom.add("data", events);
        data.add("recom_events", recom);
        return Api.ok(data);
    }

    /** is_recommend=1: the city's recommended deals; cate_id: the city's deals of that category; 10 a page. */
    static Object deals(Req r) {
        List<JsonObject> rows = r.db.where("home_deals", d -> Store.str(d, "city_id").equals(r.p("city_id", ""))
                && (!"1".equals(r.p("is_recommend")) || "1".equals(Store.str(d, "is_recommend")))
                && (!r.has("cate_id") || r.p("cate_id").equals(Store.str(d, "cate_id"))));
        List<JsonObject> deals = new ArrayList<>();
        for (JsonObject row : rows) {
            JsonObject deal = r.db.byId("deals", Store.str(row, "deal_id"));
            JsonObject seller = r.db.byId("supplier_locations", Store.str(deal, "supplier_location_id"));
            JsonObject item = new JsonObject();
            for (String f : new String[]{"id", "name", "img", "current_price", "origin_price"}) item.add(f, deal.get(f));
            item.add("supplier_name", seller.get("name"));
            item.add("supplier_logo", seller.get("supplier_logo"));
            item.add("cate_name", r.db.find("deal_cates", "cate_id", Store.str(row, "cate_id")).get("name"));
            deals.add(item);
        }
        JsonObject page = Api.page(deals, r.i("page", 1), 10);
        JsonObject data = new JsonObject();
        data.add("recommended_deals", page.get("data"));
        data.add("recommended_deals_total_page", page.getAsJsonObject("pagination").get("total_pages"));
        return Api.ok(data);
    }

    private static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        a.forEach(e -> l.add(e.getAsJsonObject()));
        return l;
    }
}
