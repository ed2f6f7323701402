/*
 * Serves the sale routes from the in-memory Store. The create checks compare city, department,
 * road and street through sameAddress, and saved recomputes a row's titles and photos after a
 * create or an address edit. The list and visitor routes page through sequencePage, which hands
 * back the offset the next page starts from.
 */
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The local platform server's for-sale house routes (app/api SaleApi and VisitorApi): the address
 * look-ups and duplicate check of the create steps, create, detail, address edit, the agent's
 * sales searched by city, state and the query's fields, the state history, and the visitors of
 * the agent's sales. Rows: sales (BedSaleItem fields), sale_states, sale_visitors; see tables.md.
 */
public class SaleRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        // the create and edit steps' pickers: departments, then buildings, then rooms already known
        server.on("GET", "sale/%s/searchaddress", req -> {
            String type = req.q("type");
            String words = type == null || type.equals("department") ? req.q("department")
                    : type.equals("road") ? req.q("road") : req.q("street");
            LinkedHashMap<String, Boolean> found = new LinkedHashMap<>();
            if (type == null || type.equals("department")) {
                for (JsonElement poi : CommonsRoutes.pois(store, req.q("city"), words)) {
                    found.put(Store.text(poi.getAsJsonObject(), "department"), true);
                }
            }
            for (JsonObject sale : inCity(store, req.q("city"))) {
                String value = type == null || type.equals("department") ? Store.text(sale, "department")
                        : type.equals("road") ? Store.text(sale, "road") : Store.text(sale, "street");
                boolean sameParent = type == null || type.equals("department")
                        || same(req.q("department"), sale, "department") && (type.equals("road") || same(req.q("road"), sale, "road"));
                if (value != null && sameParent && (words == null || value.contains(words))) {
                    found.put(value, true);
                }
            }
            JsonArray items = new JsonArray();
            found.keySet().forEach(items::add);
            return items;
        });
        // sales at the same address: none gives a sign for the create step
        server.on("GET", "sale/%s/dup", req -> {
            JsonArray items = new JsonArray();
            for (JsonObject sale : sameAddress(store, req)) {
                items.add(view(sale, req.uid));
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            result.addProperty("sign", items.size() == 0 ? "sale-" + store.newId() : null);
            return result;
        });
        server.on("GET", "sale/%s/beforecreatecheck", req -> {
            for (JsonObject sale : sameAddress(store, req)) {
                if (req.uid.equals(Store.text(sale, "uid"))) {
                    throw new Fail("该地址已有您录入的房源");
                }
            }
            return true;
        });
        server.on("POST", "sale/%s", req -> {
            req.need("department", "请选择小区名/道路号");
            req.need("street", "请选择室号");
            req.need("money", "请填写售价");
            for (JsonObject sale : sameAddress(store, req)) {
                if (req.uid.equals(Store.text(sale, "uid"))) {
                    throw new Fail("该地址已有您录入的房源");
                }
            }
            JsonObject sale = Store.merge(new JsonObject(), req.body);
            sale.remove("sign");
            sale.remove("poiResult");
            sale.addProperty("uid", req.uid);
            sale.addProperty("state", 2); // entered; listed once its state is set with a verification code
            sale.addProperty("create_time", Store.now());
            store.insert("sales", sale);
            SaleHouseRoutes.issueCode(server, sale);
            return saved(store, sale);
        });
        server.on("GET", "sale/%s/detail", req -> store.need("sales", req.need("id", "缺少房源")));
        server.on("GET", "v2/views/%s/sale", req -> view(store.need("sales", req.need("house_id", "缺少房源")), req.uid));
        server.on("PUT", "sale/%s/address", req -> {
            JsonObject sale = own(store, req.need("id", "缺少房源"), req.uid);
            req.need("department", "请选择小区名/道路号");
            req.need("street", "请选择室号");
            for (String field : new String[]{"city", "region", "department", "department_id", "poi_department_name",
                    "road", "street", "longitude", "latitude"}) {
                if (req.body.has(field)) {
                    sale.add(field, req.body.get(field).deepCopy());
                }
            }
            saved(store, sale);
            JsonObject result = new JsonObject();
            result.add("house", sale);
            boolean similar = false;
            for (JsonObject other : sameAddress(store, req)) {
                similar |= !Store.text(other, "id").equals(Store.text(sale, "id"));
            }
            result.addProperty("has_similar_house", similar);
            return result;
        });
        // the agent's own sales, paged by the sequence the last page handed out
        server.on("GET", "v3/search/%s/sale", req -> {
            String uid = req.q("self_uid") != null ? req.q("self_uid") : req.uid;
            List<JsonObject> found = new ArrayList<>();
            for (JsonObject sale : inCity(store, req.q("city"))) {
                boolean match = uid.equals(Store.text(sale, "uid"))
                        && (req.q("state") == null || req.q("state").equals(Store.text(sale, "state")));
                for (String field : new String[]{"department", "road", "street", "contact_username", "contact_phone", "remark"}) {
                    String words = req.q(field);
                    match &= words == null || Store.text(sale, field) != null && Store.text(sale, field).contains(words);
                }
                match &= req.q("sale_id") == null || req.q("sale_id").equals(Store.text(sale, "id"));
                if (match) {
                    found.add(0, sale);
                }
            }
            return sequencePage(found, req);
        });
        server.on("GET", "sale/%s/statelog", req -> stateLogs(store, req, "sale_states", "sale_id", "sales", "sale"));
        // who viewed the agent's sales, and the visit counts of the visitor screens
        server.on("GET", "v3/visitors/%s/sale", req -> visits(store, "sale_visitors", req));
        server.on("GET", "v3/visitors/%s/latest", req -> visits(store, "visitors", req));
        server.on("GET", "visitors/%s/count", req -> {
            int today = 0;
            int total = 0;
            for (String table : new String[]{"sale_visitors", "visitors"}) {
                for (JsonObject visit : store.rows(table, v -> req.uid.equals(Store.text(v, "uid")))) {
                    total++;
                    today += String.valueOf(Store.text(visit, "visit_time")).startsWith(Store.today()) ? 1 : 0;
                }
            }
            JsonObject result = new JsonObject();
            result.addProperty("today_count", today);
            result.addProperty("total_count", total);
            return result;
        });
    }

    /** A sale as the detail screens take it (ViewUserSale; its info views read the listing as house, with its field rows). */
    static JsonObject view(JsonObject sale, String uid) {
        JsonObject view = RoomRoutes.detail(sale, true);
        view.add("sale", sale);
        view.addProperty("is_myself", uid != null && uid.equals(Store.text(sale, "uid")));
        return view;
    }

    /** The sale with the id, when it is the user's; a failed check otherwise. */
    static JsonObject own(Store store, String id, String uid) {
        JsonObject sale = store.need("sales", id);
        if (!uid.equals(Store.text(sale, "uid"))) {
            throw new Fail("无权修改该房源");
        }
        return sale;
    }

    static List<JsonObject> inCity(Store store, String city) {
        return store.rows("sales", s -> city == null || Store.text(s, "city") == null
                || city.startsWith(Store.text(s, "city")) || Store.text(s, "city").startsWith(city));
    }

    static boolean same(String value, JsonObject row, String field) {
        return String.valueOf(value == null ? "" : value).equals(String.valueOf(Store.text(row, field) == null ? "" : Store.text(row, field)));
    }

    /** Sales of the city whose department, road and street are the request's. */
    static List<JsonObject> sameAddress(Store store, Req req) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject sale : inCity(store, req.param("city"))) {
            if (same(req.param("department"), sale, "department") && same(req.param("road"), sale, "road")
                    && same(req.param("street"), sale, "street")) {
                found.add(sale);
            }
        }
        return found;
    }

    /** Fills the fields the server works out (titles, photos) after a change; returns the row. */
    static JsonObject saved(Store store, JsonObject sale) {
        String room = (Store.text(sale, "road") == null ? "" : Store.text(sale, "road"))
                + (Store.text(sale, "street") == null ? "" : Store.text(sale, "street"));
        sale.addProperty("format_address_title", Store.text(sale, "department") + (room.isEmpty() ? "" : " " + room));
        StringBuilder feature = new StringBuilder();
        if (Store.number(sale, "bed_count") > 0) {
            feature.append(Store.number(sale, "bed_count")).append("室").append(Store.number(sale, "hall_count")).append("厅");
        }
        if (Store.text(sale, "square_meter") != null) {
            feature.append(feature.length() > 0 ? " · " : "").append(Store.text(sale, "square_meter")).append("㎡");
        }
        sale.addProperty("format_feature_title", feature.toString());
        sale.addProperty("title", Store.text(sale, "format_address_title") + (feature.length() > 0 ? "·" + feature : ""));
        sale.addProperty("maintain_time", Store.now());
        JsonArray photos = new JsonArray();
        String fileIds = Store.text(sale, "file_ids");
        for (String id : fileIds == null || fileIds.isEmpty() ? new String[0] : fileIds.split(",")) {
            JsonObject file = store.find("files", id.trim());
            if (file != null) {
                photos.add(file);
            }
        }
        sale.add("photos", photos);
        return sale;
    }

    /**
     * The agent's state changes (rows of logs, each naming its sale or listing by key), newest
     * first, grouped by their day, each with its row of table as name; 20 changes a page.
     */
    static JsonObject stateLogs(Store store, Req req, String logs, String key, String table, String name) {
        List<JsonObject> mine = store.rows(logs, l -> req.uid.equals(Store.text(l, "uid")));
        java.util.Collections.reverse(mine);
        JsonObject page = Store.page(mine, req);
        Map<String, JsonArray> days = new LinkedHashMap<>();
        for (JsonElement log : page.getAsJsonArray("items")) {
            String day = Store.text(log.getAsJsonObject(), "create_time").substring(0, 10);
            JsonObject item = new JsonObject();
            item.add("state_change_log", log);
            item.add(name, store.find(table, Store.text(log.getAsJsonObject(), key)));
            days.computeIfAbsent(day, d -> new JsonArray()).add(item);
        }
        JsonArray groups = new JsonArray();
        days.forEach((day, items) -> {
            JsonObject group = new JsonObject();
            group.addProperty("date", day);
            group.add("items", items);
            groups.add(group);
        });
        page.add("items", groups);
        return page;
    }

    /** The rows from the request's sequence (an offset; empty for the first page) on. */
    static JsonObject sequencePage(List<JsonObject> rows, Req req) {
        int from = Math.min(req.qInt("sequence", 0), rows.size());
        int to = Math.min(from + Store.PAGE_SIZE, rows.size());
        JsonArray items = new JsonArray();
        rows.subList(from, to).forEach(items::add);
        JsonObject result = new JsonObject();
        result.add("items", items);
        result.addProperty("count", items.size());
        result.addProperty("total_count", rows.size());
        result.addProperty("has_next_page", to < rows.size());
        result.addProperty("sequence", to < rows.size() ? String.valueOf(to) : "");
        return result;
    }

    static JsonObject visits(Store store, String table, Req req) {
        List<JsonObject> rows = store.rows(table, v -> req.uid.equals(Store.text(v, "uid")));
        rows.sort((a, b) -> String.valueOf(Store.text(b, "visit_time")).compareTo(String.valueOf(Store.text(a, "visit_time"))));
        JsonObject page = sequencePage(rows, req);
        int today = 0;
        for (JsonObject visit : rows) {
            today += String.valueOf(Store.text(visit, "visit_time")).startsWith(Store.today()) ? 1 : 0;
        }
        page.addProperty("today_count", today);
        return page;
    }
}
