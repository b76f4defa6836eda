// Stand-in for the app's backend, which can't be had: the friend circle (SocialPost/*). Keeps posts ("circle_posts")
// and their likes and comments ("circle_responses"); a like or comment shows on the next load, a deleted post is gone.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public final class CircleApi {
    private CircleApi() {
    }

    public static void register(StubServer s) {
        s.register("SocialPost/list_posts", r -> Api.page(posts(r, null), r));
        s.register("SocialPost/list_user_posts", r -> r.has("user_id") ? Api.page(posts(r, r.p("user_id")), r)
                : Api.err(400, "缺少用户"));
        s.register("SocialPost/like_post", CircleApi::like);
        s.register("SocialPost/add_response", CircleApi::respond);
        s.register("SocialPost/delete_post", CircleApi::delete);
    }

    /** Posts newest first (of one author when userId is given), each with its author and responses joined. */
    static List<JsonObject> posts(Req r, String userId) {
        List<JsonObject> l = userId == null ? r.db.all("circle_posts") : r.db.where("circle_posts", "user_id", userId);
        l.sort((a, b) -> Long.compare(Long.parseLong(Store.str(b, "create_time")), Long.parseLong(Store.str(a, "create_time"))));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : l) {
            JsonObject o = p.deepCopy();
            JsonObject u = r.db.byId("users", Store.str(p, "user_id"));
            o.addProperty("user_name", Store.str(u, "username"));
            o.addProperty("avatar", Store.str(u, "avatar"));
            if (!o.has("gallery") || !o.get("gallery").isJsonArray()) o.add("gallery", new JsonArray());
            JsonArray res = new JsonArray();
            for (JsonObject c : r.db.where("circle_responses", "post_id", Store.str(p, "id"))) {
                JsonObject rc = c.deepCopy();
                rc.addProperty("from_user_name", Store.str(r.db.byId("users", Store.str(c, "from_user_id")), "username"));
                rc.addProperty("to_user_name", Store.str(r.db.byId("users", Store.str(c, "to_user_id")), "username"));
                res.add(rc);
            }
            o.add("responses", res);
            out.add(o);
        }
        return out;
    }

    private static String check(Req r, String user, String post) {
        if (r.db.byId("users", r.p(user)) == null) return "请先登录";
        return r.db.byId("circle_posts", r.p(post)) == null ? "动态不存在" : null;
    }

    private static JsonObject response(Req r, String type, String to, String content) {
        JsonObject c = new JsonObject();
        c.addProperty("post_id", r.p("post_id"));
        c.addProperty("type", type);
        c.addProperty("from_user_id", r.p("from_user_id"));
        c.addProperty("to_user_id", to);
        c.addProperty("content", content);
        c.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        r.db.add("circle_responses", c);
        return Api.err(200, "success");
    }

    /** A like once per user and post. */
    static Object like(Req r) {
        String e = check(r, "from_user_id", "post_id");
        if (e != null) return Api.err(400, e);
        for (JsonObject c : r.db.where("circle_responses", "post_id", r.p("post_id")))
            if ("2".equals(Store.str(c, "type")) && r.p("from_user_id").equals(Store.str(c, "from_user_id")))
                return Api.err(400, "已经赞过了");
        return response(r, "2", "", "");
    }

    /** A comment on the post (to_user_id empty) or a reply to a user; type "1" needs content. */
    static Object respond(Req r) {
        String e = check(r, "from_user_id", "post_id");
        if (e != null) return Api.err(400, e);
        if (!"1".equals(r.p("type")) || !r.has("content")) return Api.err(400, "评论内容不能为空");
        return response(r, "1", r.p("to_user_id", ""), r.p("content"));
    }

    /** Only the author deletes a post; its responses go with it. */
    static Object delete(Req r) {
        JsonObject p = r.db.byId("circle_posts", r.p("id"));
        if (p == null) return Api.err(404, "动态不存在");
        if (!Store.str(p, "user_id").equals(r.p("user_id"))) return Api.err(403, "只能删除自己的动态");
        r.db.remove("circle_posts", "id", r.p("id"));
        r.db.remove("circle_responses", "post_id", r.p("id"));
        return Api.err(200, "删除成功");
    }
}
