// Stand-in for the app's backend, which can't be had: the answer envelopes the app's models read.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * BaseEntity / BaseListEntity: {code, msg, data[, pagination]}. BaseStatusEntity: {code, message, errors}.
 * Application errors travel with HTTP 200 and the error in "code", as the app's callbacks expect.
 */
public final class Api {
    private Api() {
    }

    public static JsonObject ok(Object data) {
        return ok("success", data);
    }

    public static JsonObject ok(String msg, Object data) {
        JsonObject o = err(200, msg);
        if (data != null) o.add("data", data instanceof JsonElement ? (JsonElement) data : StubServer.GSON.toJsonTree(data));
        return o;
    }

    public static JsonObject err(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    /** BaseStatusEntity: message (also as msg); errors is {field: text} when field is given. */
    public static JsonObject status(int code, String message, String errField) {
        JsonObject o = err(code, message);
        o.addProperty("message", message);
        JsonObject errors = new JsonObject();
        if (errField != null) errors.addProperty(errField, message);
        o.add("errors", errors);
        return o;
    }

    /** One page of items ("page" from 1, "size" default 10) with pagination {page, size, total, total_pages}. */
    public static JsonObject page(List<? extends JsonElement> items, Req r) {
        return page(items, r.i("page", 1), r.i("size", 10));
    }

    public static JsonObject page(List<? extends JsonElement> items, int page, int size) {
        page = Math.max(page, 1);
        size = size <= 0 ? 10 : size;
        JsonArray data = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(items.size(), page * size); i++) data.add(items.get(i));
        JsonObject p = new JsonObject();
        p.addProperty("page", page);
        p.addProperty("size", size);
        p.addProperty("total", items.size());
        p.addProperty("total_pages", Math.max(1, (items.size() + size - 1) / size));
        JsonObject o = ok(data);
        o.add("pagination", p);
        return o;
    }

    /** A copy of o without the named fields (e.g. passwords). */
    public static JsonObject without(JsonObject o, String... fields) {
        JsonObject c = o.deepCopy();
        for (String f : fields) c.remove(f);
        return c;
    }

    public static JsonArray array(List<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }
}
