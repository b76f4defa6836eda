// Stand-in for the app's backend, which can't be had: each user's coupons, favourites and orders, and the
// merchant referral-code check of the order form (on the shop host).
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

public final class OrderApi {
    private OrderApi() {
    }

    public static void register(StubServer s) {
        s.register("GiftVoucher/list_gift_vouchers", OrderApi::vouchers);
        s.register("UserCollections/deals", OrderApi::dealFavourites);
        s.register("UserCollections/supplier_locations", OrderApi::locationFavourites);
        s.register("UserCollections/delete_deal", r -> delete(r, "deal_collections", "deal_collect_id"));
        s.register("UserCollections/delete_supplier_location",
                r -> delete(r, "supplier_location_collections", "supplier_location_collect_id"));
        s.register("api.shop.example", "SupplierLocation/detail_data", r -> {
            JsonObject l = r.db.byId("supplier_locations", r.p("id"));
            return l == null ? Api.err(404, "推荐码不存在") : Api.ok(l);
        });
        s.register("Order/addorder", OrderApi::addOrder);
        s.register("Order/myorderlist", OrderApi::myOrders);
        s.register("Order/orderdetail", OrderApi::orderDetail);
        s.register("Order/delete_order", OrderApi::deleteOrder);
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    /** The user's coupons, is_expired "1" those whose end_time has passed, "0" the others; soonest end first. */
    static Object vouchers(Req r) {
        boolean expired = "1".equals(r.p("is_expired"));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject v : r.db.where("gift_vouchers", "user_id", r.p("user_id"))) {
            String end = Store.str(v, "end_time");
            boolean past = end != null && !end.isEmpty() && Long.parseLong(end) < now();
            if (past != expired) continue;
            JsonObject c = v.deepCopy();
            c.addProperty("is_expired", past);
            out.add(c);
        }
        out.sort(Comparator.comparingLong(v -> {
            String end = Store.str(v, "end_time");
            return end == null || end.isEmpty() ? Long.MAX_VALUE : Long.parseLong(end);
        }));
        return Api.page(out, r);
    }

    /** Favourite deals, newest first: {id (the favourite), deal_id, name, img, create_time}. */
    static Object dealFavourites(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : newest(r.db.where("deal_collections", "user_id", r.p("user_id")), "create_time")) {
            JsonObject d = r.db.byId("deals", Store.str(f, "deal_id"));
            if (d == null) continue;
            JsonObject o = new JsonObject();
            o.add("id", f.get("id"));
            o.add("deal_id", d.get("id"));
            o.add("name", d.get("name"));
            o.add("img", d.get("img"));
            o.add("create_time", f.get("create_time"));
            out.add(o);
        }
        return Api.page(out, r);
    }

    /** Favourite sellers / bases of the category deal_cat_id (all when absent), newest first. */
    static Object locationFavourites(Req r) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject f : newest(r.db.where("supplier_location_collections", "user_id", r.p("user_id")), "add_time")) {
            JsonObject l = r.db.byId("supplier_locations", Store.str(f, "supplier_location_id"));
            if (l == null || r.has("deal_cat_id") && !r.p("deal_cat_id").equals(Store.str(l, "deal_cat_id"))) continue;
            JsonObject o = new JsonObject();
            o.add("id", f.get("id"));
            o.add("supplier_location_id", l.get("id"));
            o.add("name", l.get("name"));
            o.add("image", l.get("preview"));
            o.add("add_time", f.get("add_time"));
            out.add(o);
        }
        return Api.page(out, r);
    }

    private static List<JsonObject> newest(List<JsonObject> l, String timeField) {
        l.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(Store.str(o, timeField)))
                .thenComparingLong(o -> Long.parseLong(Store.str(o, "id"))).reversed());
        return l;
    }

    /** Removes the user's object of coll whose id is r's idParam; the list envelope with no rows. */
    private static Object delete(Req r, String coll, String idParam) {
        for (JsonObject o : r.db.where(coll, "id", r.p(idParam))) {
            if (Store.str(o, "user_id").equals(r.p("user_id"))) {
                r.db.array(coll).remove(o);
                return Api.ok("删除成功", new JsonArray());
            }
        }
        return Api.err(404, "不存在或已删除");
    }

    // ------------------------------------------------------------- orders

    /** A refused order: the error code with data.result "false", as both order screens read it. */
    private static JsonObject refuse(int code, String msg) {
        JsonObject o = Api.err(code, msg), d = new JsonObject();
        d.addProperty("result", "false");
        o.add("data", d);
        return o;
    }

    private static String money(double v) {
        return String.format("%.2f", v);
    }

    /**
     * cid, name, mobile, memo, json = [{deal_id, number, current_price, sid}], custom_total_price (optional):
     * a new unpaid order; its items go under the seller sid (the deal's own seller when sid is unknown).
     */
    static Object addOrder(Req r) {
        if (r.db.byId("users", r.p("cid")) == null) return refuse(401, "请先登录");
        if (!r.has("name") || !r.p("mobile", "").matches("1\\d{10}")) return refuse(422, "请填写联系人和11位手机号");
        JsonArray goods;
        try {
            goods = new JsonParser().parse(r.p("json", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return refuse(400, "商品信息不正确");
        }
        if (goods.size() == 0) return refuse(400, "没有商品");
        JsonArray items = new JsonArray();
        double sum = 0;
        for (JsonElement e : goods) {
            JsonObject g = e.getAsJsonObject();
            JsonObject deal = r.db.byId("deals", Store.str(g, "deal_id"));
            int number;
            double price;
            try {
                number = Integer.parseInt(Store.str(g, "number"));
                price = Double.parseDouble(Store.str(g, "current_price"));
            } catch (RuntimeException ex) {
                number = 0;
                price = -1;
            }
            if (deal == null || number < 1 || price < 0) return refuse(400, "商品信息不正确");
            String sid = Store.str(g, "sid");
            if (r.db.byId("supplier_locations", sid) == null) sid = Store.str(deal, "supplier_location_id");
            JsonObject item = new JsonObject();
            item.add("deal_id", deal.get("id"));
            item.addProperty("number", number);
            item.addProperty("unit_price", money(price));
            item.add("supplier_location_id", Store.num(sid));
            items.add(item);
            sum += price * number;
        }
        double total = sum;
        if (r.has("custom_total_price")) {
            try {
                total = Double.parseDouble(r.p("custom_total_price"));
            } catch (NumberFormatException ex) {
                return refuse(422, "价格不正确");
            }
            if (total <= 0) return refuse(422, "价格不正确");
        }
        long id = r.db.nextId("orders");
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("order_sn", new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%04d", id));
        o.add("user_id", Store.num(r.p("cid")));
        o.addProperty("create_time", String.valueOf(now()));
        o.addProperty("pay_status", 0);
        o.addProperty("total_price", money(total));
        o.addProperty("memo", r.p("memo", ""));
        o.addProperty("consignee", r.p("name"));
        o.addProperty("mobile", r.p("mobile"));
        o.add("items", items);
        r.db.add("orders", o);
        JsonObject d = new JsonObject();
        d.addProperty("result", "true");
        d.addProperty("order_sn", Store.str(o, "order_sn"));
        return Api.ok("下单成功", d);
    }

    /** The order order_sn of the user cid, or null. */
    private static JsonObject order(Req r) {
        for (JsonObject o : r.db.where("orders", "order_sn", r.p("order_sn")))
            if (Store.str(o, "user_id").equals(r.p("cid"))) return o;
        return null;
    }

    /** The user's orders, newest first, each with its items as order_item. */
    static Object myOrders(Req r) {
        List<JsonObject> out = new ArrayList<>();
        List<JsonObject> mine = r.db.where("orders", "user_id", r.p("user_id"));
        mine.sort(Comparator.comparingLong((JsonObject o) -> Long.parseLong(Store.str(o, "id"))).reversed());
        for (JsonObject o : mine) {
            JsonObject row = new JsonObject();
            row.add("order_sn", o.get("order_sn"));
            row.addProperty("total_price", Store.str(o, "total_price"));
            row.addProperty("pay_status", Store.str(o, "pay_status"));
            row.add("create_time", o.get("create_time"));
            JsonArray items = new JsonArray();
            for (JsonElement e : o.getAsJsonArray("items")) {
                JsonObject it = e.getAsJsonObject(), deal = r.db.byId("deals", Store.str(it, "deal_id")), c = new JsonObject();
                c.add("deal_id", it.get("deal_id"));
                c.addProperty("name", Store.str(deal, "name"));
                c.addProperty("deal_icon", Store.str(deal, "img"));
                c.addProperty("unit_price", Store.str(it, "unit_price"));
                c.addProperty("number", Store.str(it, "number"));
                c.addProperty("total_price", money(Double.parseDouble(Store.str(it, "unit_price")) * it.get("number").getAsInt()));
                items.add(c);
            }
            row.add("order_item", items);
            out.add(row);
        }
        return Api.page(out, r);
    }

    /** One of the user's orders with its items grouped by seller (prices in whole yuan, as the detail model reads them). */
    static Object orderDetail(Req r) {
        JsonObject o = order(r);
        if (o == null) return Api.err(404, "订单不存在");
        JsonObject d = new JsonObject();
        for (String f : new String[]{"id", "order_sn", "user_id", "create_time", "pay_status", "memo", "consignee", "mobile"})
            d.add(f, o.get(f));
        d.addProperty("total_price", Math.round(Double.parseDouble(Store.str(o, "total_price"))));
        JsonArray suppliers = new JsonArray();
        JsonObject bySid = new JsonObject();
        for (JsonElement e : o.getAsJsonArray("items")) {
            JsonObject it = e.getAsJsonObject();
            String sid = Store.str(it, "supplier_location_id");
            if (!bySid.has(sid)) {
                JsonObject l = r.db.byId("supplier_locations", sid), s = new JsonObject();
                s.addProperty("supplier_location_id", sid);
                s.addProperty("supplier_location_name", Store.str(l, "name"));
                s.addProperty("supplier_location_address", Store.str(l, "address"));
                s.addProperty("supplier_location_tel", Store.str(l, "tel"));
                s.add("order_items", new JsonArray());
                bySid.add(sid, s);
                suppliers.add(s);
            }
            JsonObject deal = r.db.byId("deals", Store.str(it, "deal_id")), c = new JsonObject();
            double unit = Double.parseDouble(Store.str(it, "unit_price"));
            c.add("deal_id", it.get("deal_id"));
            c.addProperty("deal_name", Store.str(deal, "name"));
            c.addProperty("deal_img", Store.str(deal, "img"));
            c.addProperty("current_price", Store.str(it, "unit_price"));
            c.addProperty("unit_price", Math.round(unit));
            c.add("number", it.get("number"));
            c.addProperty("total_price", Math.round(unit * it.get("number").getAsInt()));
            bySid.getAsJsonObject(sid).getAsJsonArray("order_items").add(c);
        }
        d.add("suppliers", suppliers);
        return Api.ok(d);
    }

    /** Cancels (removes) one of the user's unpaid orders. */
    static Object deleteOrder(Req r) {
        JsonObject o = order(r);
        if (o == null) return Api.err(404, "订单不存在");
        if (!"0".equals(Store.str(o, "pay_status"))) return Api.err(400, "已付款的订单不能取消");
        r.db.array("orders").remove(o);
        return Api.ok("订单已取消", new JsonArray());
    }
}
