// Stand-in for the app's backend, which can't be had: the photo-selection service (SelectPicService) on
// https://xpapi.company.example/index.php/User/. Each order (process) keeps its state, raw picks, product
// picks, confirmations, refinement comments and shoot review; every call needs the token from auth/token.
package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SelectPicApi {
    private SelectPicApi() {
    }

    static final String HOST = "xpapi.company.example";

    interface Call {
        Object handle(Req r, JsonObject user) throws Exception;
    }

    public static void register(StubServer s) {
        on(s, "process/list_data", (r, u) -> Api.page(r.db.where("xp_processes", "user_id", Store.str(u, "id")), 1, size(r)));
        on(s, "process/view", (r, u) -> {
            JsonObject p = own(r, u, r.p("id"));
            return p == null ? Api.err(404, "订单不存在") : Api.ok(p);
        });
        on(s, "select/list_origin_image", (r, u) -> list(r, u, "xp_origin_images", null));
        on(s, "select/list_product", (r, u) -> list(r, u, "xp_products", null));
        on(s, "select/list_product_image", (r, u) -> images(r, u, "xp_product_images"));
        on(s, "select/list_ruce_image", (r, u) -> images(r, u, "xp_ruce_images"));
        on(s, "select/list_jingxiu_image", (r, u) -> list(r, u, "xp_jingxiu_images", null));
        on(s, "select/list_jingxiu_image_discuss", (r, u) -> list(r, u, "xp_jingxiu_discuss", "image_id"));
        on(s, "select/list_sheji_image", (r, u) -> list(r, u, "xp_sheji_images", "product_id"));
        on(s, "select/list_shoot_review", (r, u) -> list(r, u, "xp_shoot_reviews", null));
        on(s, "select/update_ruce_images", SelectPicApi::pickRaw);
        on(s, "select/update_product_images", SelectPicApi::pickForProduct);
        on(s, "process/update_is_user_ruce_confirm", (r, u) -> confirm(r, u, "is_user_ruce_confirm", "70", "80"));
        on(s, "process/update_is_user_jingxiu_confirm", (r, u) -> confirm(r, u, "is_user_jingxiu_confirm", "90", "100"));
        on(s, "process/update_is_user_sheji_confirm", (r, u) -> confirm(r, u, "is_user_sheji_confirm", "120", "130"));
        on(s, "process/update_is_user_delivery_confirm", (r, u) -> {
            Object res = confirm(r, u, "is_user_delivery_confirm", "160", "170");
            JsonObject p = own(r, u, r.p("id"));
            if (p != null && "170".equals(Store.str(p, "status"))) p.addProperty("delivery_receive_time", now());
            return res;
        });
        on(s, "select/add_jingxiu_image_discuss", SelectPicApi::discuss);
        on(s, "select/add_shoot_review", SelectPicApi::review);
    }

    /** Routes key on the service host, refusing requests without a token it issued. */
    private static void on(StubServer s, String key, Call c) {
        s.register(HOST, key, r -> {
            JsonObject u = AccountApi.tokenUser(r);
            return u == null ? Api.err(401, "token无效,请重新登录") : c.handle(r, u);
        });
    }

    /** The "where" object of the filters parameter ({"where":{...},"size":N}). */
    private static JsonObject where(Req r) {
        try {
            JsonObject f = new JsonParser().parse(r.p("filters", "{}")).getAsJsonObject();
            return f.has("where") ? f.getAsJsonObject("where") : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static int size(Req r) {
        try {
            return new JsonParser().parse(r.p("filters", "{}")).getAsJsonObject().get("size").getAsInt();
        } catch (RuntimeException e) {
            return 10;
        }
    }

    private static JsonObject own(Req r, JsonObject u, String processId) {
        JsonObject p = r.db.byId("xp_processes", processId);
        return p != null && Store.str(u, "id").equals(Store.str(p, "user_id")) ? p : null;
    }

    /** Rows of coll for where.process_id (and where.<by>, when given), which must be the user's order. */
    private static Object list(Req r, JsonObject u, String coll, String by) {
        JsonObject w = where(r);
        String pid = Store.str(w, "process_id"), v = by == null ? null : Store.str(w, by);
        if (own(r, u, pid) == null) return Api.err(404, "订单不存在");
        return Api.page(r.db.where(coll, o -> pid.equals(Store.str(o, "process_id"))
                && (by == null || String.valueOf(v).equals(Store.str(o, by)))), 1, size(r));
    }

    /** Picked raw photos (of the order, or of one product when where.product_id is given), with their path. */
    private static Object images(Req r, JsonObject u, String coll) {
        JsonObject w = where(r);
        String pid = Store.str(w, "process_id"), prod = Store.str(w, "product_id");
        if (own(r, u, pid) == null) return Api.err(404, "订单不存在");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject pick : r.db.where(coll, "process_id", pid)) {
            if (prod != null && !prod.equals(Store.str(pick, "product_id"))) continue;
            JsonObject img = r.db.byId("xp_origin_images", Store.str(pick, "image_id")), o = new JsonObject();
            o.addProperty("image_id", Store.str(pick, "image_id"));
            o.addProperty("path", Store.str(img, "path"));
            o.addProperty("create_time", Store.str(img, "create_time"));
            out.add(o);
        }
        return Api.page(out, 1, size(r));
    }

    /** "5,9" or ",5,9" (as the app sends it) → the ids. */
    private static Set<String> ids(Req r) {
        Set<String> ids = new LinkedHashSet<>();
        for (String id : r.p("image_ids", "").split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return ids;
    }

    /** Replaces the order's raw picks while it is open for selection (status 70). */
    private static Object pickRaw(Req r, JsonObject u) {
        String pid = r.p("process_id");
        JsonObject p = own(r, u, pid);
        if (p == null) return Api.err(404, "订单不存在");
        if (!"70".equals(Store.str(p, "status"))) return Api.err(400, "当前进度不能选片");
        Set<String> ids = ids(r);
        if (ids.isEmpty()) return Api.err(400, "请选择图片");
        for (String id : ids)
            if (!pid.equals(Store.str(r.db.byId("xp_origin_images", id), "process_id"))) return Api.err(400, "图片不属于该订单");
        r.db.remove("xp_ruce_images", "process_id", pid);
        for (JsonObject o : r.db.where("xp_product_images", o -> pid.equals(Store.str(o, "process_id"))
                && !ids.contains(Store.str(o, "image_id")))) r.db.array("xp_product_images").remove(o);
        for (String id : ids) r.db.array("xp_ruce_images").add(pick(pid, id, null));
        return Api.ok("已选" + ids.size() + "张照片", null);
    }

    /** Adds picked raw photos to one product, up to its qty, before the selection is confirmed. */
    private static Object pickForProduct(Req r, JsonObject u) {
        String pid = r.p("process_id"), prod = r.p("product_id", "");
        JsonObject p = own(r, u, pid);
        if (p == null) return Api.err(404, "订单不存在");
        if (!"70".equals(Store.str(p, "status"))) return Api.err(400, "选片已提交,不能修改");
        JsonObject product = null;
        for (JsonObject o : r.db.where("xp_products", "process_id", pid)) if (prod.equals(Store.str(o, "product_id"))) product = o;
        if (product == null) return Api.err(404, "产品不存在");
        Set<String> have = new LinkedHashSet<>(), picked = new LinkedHashSet<>();
        for (JsonObject o : r.db.where("xp_product_images", "process_id", pid))
            if (prod.equals(Store.str(o, "product_id"))) have.add(Store.str(o, "image_id"));
        for (JsonObject o : r.db.where("xp_ruce_images", "process_id", pid)) picked.add(Store.str(o, "image_id"));
        Set<String> ids = ids(r);
        if (ids.isEmpty() || !picked.containsAll(ids)) return Api.err(400, "请从已选照片中选择");
        ids.removeAll(have);
        if (have.size() + ids.size() > Integer.parseInt(Store.str(product, "qty")))
            return Api.err(400, "超出可选数量(" + Store.str(product, "qty") + "张)");
        for (String id : ids) r.db.array("xp_product_images").add(pick(pid, id, prod));
        return Api.ok("添加成功", null);
    }

    private static JsonObject pick(String pid, String imageId, String productId) {
        JsonObject o = new JsonObject();
        o.add("process_id", Store.num(pid));
        o.add("image_id", Store.num(imageId));
        if (productId != null) o.add("product_id", Store.num(productId));
        return o;
    }

    /** Sets the confirmation flag and moves the order on, only from the step it confirms. */
    private static Object confirm(Req r, JsonObject u, String flag, String from, String to) {
        JsonObject p = own(r, u, r.p("id"));
        if (p == null) return Api.err(404, "订单不存在");
        if (!"1".equals(r.p("is_confirm"))) return Api.err(400, "参数错误");
        if (!from.equals(Store.str(p, "status"))) return Api.err(400, "当前进度不能确认");
        p.addProperty(flag, "1");
        p.addProperty("status", to);
        return Api.ok("确认成功", null);
    }

    private static Object discuss(Req r, JsonObject u) {
        String pid = r.p("process_id"), img = r.p("image_id");
        if (own(r, u, pid) == null) return Api.err(404, "订单不存在");
        JsonObject image = r.db.byId("xp_jingxiu_images", img);
        if (image == null || !pid.equals(Store.str(image, "process_id"))) return Api.err(404, "图片不存在");
        if (!r.has("content")) return Api.err(400, "请输入留言内容");
        JsonObject o = new JsonObject();
        o.add("process_id", Store.num(pid));
        o.add("image_id", Store.num(img));
        o.addProperty("author_type", "2");
        o.addProperty("kefu_username", "");
        o.addProperty("user_username", Store.str(u, "username"));
        o.addProperty("content", r.p("content"));
        o.addProperty("create_time", now());
        r.db.add("xp_jingxiu_discuss", o);
        return Api.ok("留言成功", null);
    }

    /** One review per order, once the shoot is done (status 40); the order moves to 50 (拍摄评价). */
    private static Object review(Req r, JsonObject u) {
        String pid = r.p("process_id");
        JsonObject p = own(r, u, pid);
        if (p == null) return Api.err(404, "订单不存在");
        if (!r.db.where("xp_shoot_reviews", "process_id", pid).isEmpty()) return Api.err(400, "已评价");
        if (!"40".equals(Store.str(p, "status"))) return Api.err(400, "拍摄完成后才能评价");
        JsonObject o = new JsonObject();
        o.add("process_id", Store.num(pid));
        for (String k : new String[]{"shoot_rate", "service_rate", "costume_rate"}) {
            String v = r.p(k, "");
            if (!v.equals("1") && !v.equals("-1")) return Api.err(400, "评分参数错误");
            o.addProperty(k, v);
        }
        o.addProperty("comment", r.p("comment", ""));
        o.addProperty("create_time", now());
        r.db.add("xp_shoot_reviews", o);
        p.addProperty("status", "50");
        p.addProperty("is_shoot_time_confirm", "1");
        return Api.ok("评价成功", null);
    }

    private static String now() {
        return String.valueOf(System.currentTimeMillis() / 1000);
    }
}
