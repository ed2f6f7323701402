package localserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The local platform server's one in-memory store: the tables of data.json (rows in the JSON
 * field names of the app's beans), filled at start, and the logins handed out since. Every answer
 * of the server is read from it or written to it; callers hold the store's lock (the server
 * answers one request at a time).
 */
public class Store {

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();
    public static final int PAGE_SIZE = 20;

    public final JsonObject root;
    /** token -> uid of each login handed out. */
    public final Map<String, String> sessions = new HashMap<>();
    /** phone -> the last captcha sent to it. */
    public final Map<String, String> captchas = new HashMap<>();
    /** This machine's address of the platform server, e.g. http://localhost:8080/. */
    public String baseUrl = "";
    /**
     * This machine's addresses that the data file's text names in braces: "base" the platform
     * server; the IM server and the file storage add theirs when they start.
     */
    public final Map<String, String> addresses = new HashMap<>();
    private long nextId = 100000;

    public Store(JsonObject root) {
        this.root = root;
    }

    public static Store load(Path file) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return new Store(JsonParser.parseReader(reader).getAsJsonObject());
        }
    }

    /** The named table, made empty on first use. */
    public JsonArray table(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    /** The named record (a setting or a single object), made empty on first use. */
    public JsonObject object(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonObject());
        }
        return root.getAsJsonObject(name);
    }

    public List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement row : table(table)) {
            rows.add(row.getAsJsonObject());
        }
        return rows;
    }

    public List<JsonObject> rows(String table, Predicate<JsonObject> filter) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : rows(table)) {
            if (filter.test(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** The row whose field equals value (compared as text), or null. */
    public JsonObject find(String table, String field, String value) {
        if (value == null) {
            return null;
        }
        for (JsonObject row : rows(table)) {
            if (value.equals(text(row, field))) {
                return row;
            }
        }
        return null;
    }

    public JsonObject find(String table, String id) {
        return find(table, "id", id);
    }

    /** The row with the id, or a failed check that the screen shows. */
    public JsonObject need(String table, String id) {
        JsonObject row = find(table, id);
        if (row == null) {
            throw new Fail(20404, "记录不存在");
        }
        return row;
    }

    /** Adds a row, giving it a fresh numeric id unless it has one. */
    public JsonObject insert(String table, JsonObject row) {
        if (!row.has("id") || row.get("id").isJsonNull()) {
            row.addProperty("id", newId());
        }
        table(table).add(row);
        return row;
    }

    public boolean delete(String table, String id) {
        JsonArray rows = table(table);
        for (int i = 0; i < rows.size(); i++) {
            if (id != null && id.equals(text(rows.get(i).getAsJsonObject(), "id"))) {
                rows.remove(i);
                return true;
            }
        }
        return false;
    }

    /** A fresh id, unique across the store; numeric text, as the beans read ids. */
    public String newId() {
        for (;;) {
            String id = String.valueOf(nextId++);
            if (!usedId(root, id)) {
                return id;
            }
        }
    }

    private static boolean usedId(JsonObject object, String id) {
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonArray()) {
                for (JsonElement row : entry.getValue().getAsJsonArray()) {
                    if (row.isJsonObject() && id.equals(text(row.getAsJsonObject(), "id"))) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * One page of rows as the app's PageResult: items, count, total_count, total_page and
     * has_next_page; page counts from 1, PAGE_SIZE rows a page.
     */
    public static JsonObject page(List<JsonObject> rows, int page) {
        page = Math.max(page, 1);
        int from = Math.min((page - 1) * PAGE_SIZE, rows.size());
        int to = Math.min(from + PAGE_SIZE, rows.size());
        JsonArray items = new JsonArray();
        for (JsonObject row : rows.subList(from, to)) {
            items.add(row);
        }
        int totalPage = (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE;
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("count", items.size());
        result.addProperty("total_count", rows.size());
        result.addProperty("total_page", totalPage);
        result.addProperty("has_next_page", page < totalPage);
        result.addProperty("sequence", to < rows.size() ? String.valueOf(to) : "");
        return result;
    }

    /** The page that req's page parameter asks for. */
    public static JsonObject page(List<JsonObject> rows, Req req) {
        return page(rows, req.qInt("page", 1));
    }

    /** A field as text, or null when absent or null. */
    public static String text(JsonObject row, String field) {
        JsonElement value = row == null ? null : row.get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static int number(JsonObject row, String field) {
        String value = text(row, field);
        try {
            return value == null ? 0 : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies every field of the request body onto the row (an update as the app sent it). */
    public static JsonObject merge(JsonObject row, JsonObject fields) {
        for (Map.Entry<String, JsonElement> entry : fields.entrySet()) {
            row.add(entry.getKey(), entry.getValue().deepCopy());
        }
        return row;
    }

    public static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    public static String today() {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date());
    }

    /** The logged-in user's row in users. */
    public JsonObject user(String uid) {
        return find("users", uid);
    }
}
