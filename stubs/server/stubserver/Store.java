// Stand-in for the app's backend, which can't be had: the in-memory data of the stand-in.
// Loaded from stubs/server/data.json at each StubServer.start; requests change only this copy.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Collections of JSON objects by name (users, regions, suppliers, ...). Callers lock on the Store. */
public class Store {
    private final JsonObject root;

    public Store(JsonObject root) {
        this.root = root;
    }

    public static Store load(String name) throws Exception {
        try (InputStream in = StubServer.open(name)) {
            return new Store(new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    /** The collection's array, created empty when absent (e.g. in-memory "tokens"). */
    public JsonArray array(String coll) {
        if (!root.has(coll)) root.add(coll, new JsonArray());
        return root.getAsJsonArray(coll);
    }

    public JsonObject object(String name) {
        if (!root.has(name)) root.add(name, new JsonObject());
        return root.getAsJsonObject(name);
    }

    public List<JsonObject> where(String coll, Predicate<JsonObject> p) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : array(coll)) if (p.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        return out;
    }

    public List<JsonObject> all(String coll) {
        return where(coll, o -> true);
    }

    /** All objects whose field, read as a string, equals value. */
    public List<JsonObject> where(String coll, String field, Object value) {
        String v = value == null ? null : value.toString();
        return where(coll, o -> v != null && v.equals(str(o, field)));
    }

    /** First object whose field equals value, or null. */
    public JsonObject find(String coll, String field, Object value) {
        List<JsonObject> l = where(coll, field, value);
        return l.isEmpty() ? null : l.get(0);
    }

    public JsonObject byId(String coll, Object id) {
        return find(coll, "id", id);
    }

    /** Appends o, giving it the next numeric id when it has none. */
    public JsonObject add(String coll, JsonObject o) {
        if (!o.has("id")) o.addProperty("id", nextId(coll));
        array(coll).add(o);
        return o;
    }

    public long nextId(String coll) {
        long max = 0;
        for (JsonObject o : all(coll)) {
            try {
                max = Math.max(max, Long.parseLong(str(o, "id")));
            } catch (RuntimeException ignored) {
            }
        }
        return max + 1;
    }

    /** Removes the objects whose field equals value; returns how many went. */
    public int remove(String coll, String field, Object value) {
        String v = value == null ? null : value.toString();
        int n = 0;
        for (java.util.Iterator<JsonElement> it = array(coll).iterator(); it.hasNext(); ) {
            if (v != null && v.equals(str(it.next().getAsJsonObject(), field))) {
                it.remove();
                n++;
            }
        }
        return n;
    }

    /** A field as a string (numbers as written), or null when missing or JSON null. */
    public static String str(JsonObject o, String field) {
        if (o == null || !o.has(field) || o.get(field).isJsonNull()) return null;
        JsonElement e = o.get(field);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static JsonPrimitive num(String s) {
        try {
            return new JsonPrimitive(Long.parseLong(s));
        } catch (RuntimeException e) {
            return new JsonPrimitive(s);
        }
    }
}
