// Stand-in for the app's backend, which can't be had: the mine tab's paths that the account paths don't
// already answer (the avatar upload on www.app-host.example, feedback).
package stubserver;

import com.google.gson.JsonObject;

import java.util.Base64;

public final class MineApi {
    private MineApi() {
    }

    static final String AVATAR_HOST = "www.app-host.example";

    public static void register(StubServer s) {
        s.register(AVATAR_HOST, "index", r -> uploadAvatar(s, r));
        s.register("Feedback/add", MineApi::feedback);
    }

    /**
     * index?ctl=file&act=api_upload_avatar, multipart user_id + file: keeps the file (in "avatar_uploads"),
     * serves it at its new address, makes it the user's avatar and answers {big_url}.
     */
    static Object uploadAvatar(StubServer s, Req r) {
        if (!"file".equals(r.p("ctl")) || !"api_upload_avatar".equals(r.p("act"))) return Api.err(404, "not found");
        JsonObject u = AccountApi.user(r, "user_id");
        Req.FilePart f = r.files.get("file");
        if (u == null) return Api.err(404, "用户不存在");
        if (f == null || f.bytes.length == 0) return Api.err(400, "没有收到图片");
        long id = r.db.nextId("avatar_uploads");
        String path = "public/avatar/" + Store.str(u, "id") + "_" + id + ".png";
        String url = "http://" + AVATAR_HOST + "/" + path;
        JsonObject up = new JsonObject();
        up.addProperty("id", id);
        up.add("user_id", u.get("id"));
        up.addProperty("filename", f.filename);
        up.addProperty("url", url);
        up.addProperty("data", Base64.getEncoder().encodeToString(f.bytes));
        r.db.add("avatar_uploads", up);
        String type = f.contentType == null ? "image/png" : f.contentType;
        s.register(AVATAR_HOST, path, g -> new StubServer.Reply(200, type, f.bytes));
        u.addProperty("avatar", url);
        JsonObject o = Api.err(200, "上传成功");
        o.addProperty("big_url", url);
        return o;
    }

    /** Feedback/add: user_id (empty when logged out), content. */
    static Object feedback(Req r) {
        String content = r.p("content", "").trim();
        if (content.isEmpty()) return Api.status(422, "请填写反馈内容", "content");
        JsonObject f = new JsonObject();
        f.addProperty("user_id", r.p("user_id", ""));
        f.addProperty("content", content);
        f.addProperty("create_time", String.valueOf(System.currentTimeMillis() / 1000));
        r.db.add("feedbacks", f);
        return Api.status(200, "感谢您的反馈", null);
    }
}
