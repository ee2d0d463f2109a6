// Stand-in for the supplier backend's database: collections of JSON records seeded from
// stubs/backend-seed.json (a plain data file), kept in memory.
package com.velritec.stub.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each array of the seed file becomes a named list of records; each other value stays in
 * {@link #root}. Issued tokens and sent codes live here too, so a reset forgets them.
 */
public class Store {
    /** The seed file; the system property backend.seed overrides the path. */
    public static final String SEED = System.getProperty("backend.seed", "stubs/backend-seed.json");

    public final JsonObject root;
    private final Map<String, List<JsonObject>> lists = new HashMap<>();
    /** token -> user record */
    public final Map<String, JsonObject> tokens = new HashMap<>();
    /** cellphone -> last code sent */
    public final Map<String, String> codes = new HashMap<>();
    private long lastId = 1000;

    Store(JsonObject root) {
        this.root = root;
        for (Map.Entry<String, JsonElement> e : root.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = new ArrayList<>();
            for (JsonElement item : e.getValue().getAsJsonArray()) list.add(item.getAsJsonObject());
            lists.put(e.getKey(), list);
        }
    }

    public static Store load() {
        try {
            String text = new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8);
            return new Store(JsonParser.parseString(text).getAsJsonObject());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The named list (created empty when the seed has none). */
    public List<JsonObject> list(String name) {
        return lists.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first record of the list whose field equals value (compared as text), or null. */
    public JsonObject find(String name, String field, Object value) {
        for (JsonObject o : list(name)) {
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(String.valueOf(value))) return o;
        }
        return null;
    }

    /** A new id, above every seeded one. */
    public long nextId() {
        return ++lastId;
    }

    /** A copy of the record without the fields named (e.g. passwords). */
    public static JsonObject without(JsonObject o, String... fields) {
        JsonObject copy = o.deepCopy();
        for (String f : fields) copy.remove(f);
        return copy;
    }
}
