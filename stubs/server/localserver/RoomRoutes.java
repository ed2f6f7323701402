package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

/**
 * The local platform server's room routes (app/api HouseApi and RoomApi lists): the agent's own
 * listings (v2/house/%s/my), the city's listings of every agent (v3/search/%s/house, the agent's
 * own with self_uid; search/%s/network, the ones up for rent), the search settings of a city and
 * the view of one listing. Every list filters the houses table by the query the screen sends and
 * pages by its sequence (the offset of the next page), most recently refreshed first unless a
 * sort is asked for. A listing sent in a chat is frozen as a snapshot (snapshots rows). The view
 * of a listing (and of a sale) carries its field rows and share data, and its rent changes; a
 * listing's rent and state changes are also listed on their own (views moneychangelogs, statechangelogs).
 */
public class RoomRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "v2/house/%s/my", req -> list(store, req, h -> req.uid.equals(Store.text(h, "uid"))));
        server.on("GET", "v3/search/%s/house", req -> list(store, req, forClient(store, req)));
        server.on("GET", "search/%s/network", req -> list(store, req, h -> Store.number(h, "state") == 1));
        server.on("GET", "search/%s/prepare", req -> {
            JsonObject setting = new JsonObject();
            JsonObject init = store.object("init").getAsJsonObject("init_setting");
            for (JsonElement region : init.getAsJsonArray("region")) {
                if (region.getAsJsonObject().get("city").getAsString().equals(req.q("city"))) {
                    setting.add("region", region.getAsJsonObject().get("data"));
                }
            }
            setting.add("subway", init.get("subway_line"));
            return setting;
        });
        // a listing as it stands now, frozen for a chat's room card (SnapshotBedResult)
        server.on("POST", "snapshot/%s", req -> {
            JsonObject house = store.need("houses", req.need("house_id", "缺少房源"));
            JsonObject card = new JsonObject();
            JsonElement photo = house.get("photo");
            card.addProperty("photo", photo != null && photo.isJsonObject() ? Store.text(photo.getAsJsonObject(), "medium") : null);
            card.addProperty("has_video", Store.text(house, "video_file_ids") != null && !Store.text(house, "video_file_ids").isEmpty());
            card.addProperty("title", Store.text(house, "title"));
            card.addProperty("address_title", Store.text(house, "format_address_title"));
            card.addProperty("sub_title", Store.text(house, "format_feature_title"));
            card.addProperty("money", Store.text(house, "money"));
            card.addProperty("sub_title_2", "¥" + Store.text(house, "money") + "/月");
            card.addProperty("state_value", Store.number(house, "state"));
            card.addProperty("state_label", Store.number(house, "state") == 1 ? "已上架" : "已下架");
            card.addProperty("maintain_time", Store.text(house, "maintain_time"));
            card.addProperty("is_myself", req.uid.equals(Store.text(house, "uid")));
            card.addProperty("bedId", Store.text(house, "id"));
            card.addProperty("target_action", "house");
            card.addProperty("target_param", Store.text(house, "id"));
            JsonObject snapshot = new JsonObject();
            snapshot.addProperty("uid", req.uid);
            snapshot.addProperty("room_id", Store.text(house, "id"));
            snapshot.addProperty("bed_id", Store.text(house, "id"));
            snapshot.addProperty("create_time", Store.now());
            snapshot.add("snapshot", card);
            return store.insert("snapshots", snapshot);
        });
        server.on("GET", "v2/views/%s/house", req -> {
            JsonObject house = store.need("houses", req.need("house_id", "缺少房源"));
            JsonObject view = detail(house, false);
            view.getAsJsonObject("house").add("money_change_logs", changeLogs(store, "money_change_logs", Store.text(house, "id")));
            // its rent-out type, a word of the app's room_type_affirm filter: one that an agent (is_biz) published is 中介代理
            view.getAsJsonObject("house").addProperty("room_type_affirm",
                    Boolean.parseBoolean(Store.text(store.user(Store.text(house, "uid")), "is_biz")) ? "中介代理" : null);
            view.addProperty("is_myself", req.uid.equals(Store.text(house, "uid")));
            view.addProperty("has_prospect", store.find("prospects", "house_id", Store.text(house, "id")) != null);
            return view;
        });
        server.on("GET", "views/%s/moneychangelogs", req -> changeLogs(store, "money_change_logs", req.need("house_id", "缺少房源")));
        server.on("GET", "views/%s/statechangelogs", req -> changeLogs(store, "house_state_logs", req.need("house_id", "缺少房源")));
    }

    /** A listing's rent or state changes (money_change_logs, MoneyChangeItem's fields; house_state_logs, RoomStateChangeItem's), newest first. */
    static JsonElement changeLogs(Store store, String table, String houseId) {
        List<JsonObject> logs = store.rows(table, l -> houseId.equals(Store.text(l, "house_id")));
        java.util.Collections.reverse(logs);
        return Store.GSON.toJsonTree(logs);
    }

    /**
     * The detail of a listing or a sale (ViewUserRoom's house with its share data, and text_map:
     * the field rows worked out from the row's own values).
     */
    static JsonObject detail(JsonObject row, boolean sale) {
        JsonObject view = new JsonObject();
        String id = Store.text(row, "id");
        String kind = sale ? "sale" : "house";
        String money = Store.text(row, "money") + (sale ? "万" : "元/月");
        JsonObject share = new JsonObject();
        for (String channel : new String[]{"url", "weibo", "weixin"}) {
            share.addProperty(channel, "{base}/" + kind + "/share/" + id);
        }
        share.addProperty("weixin_miniapp", "pages/" + kind + "?id=" + id);
        share.add("photo", row.get("photo"));
        share.addProperty("title", Store.text(row, "format_address_title"));
        share.addProperty("sub_title_1", Store.text(row, "format_feature_title") + " " + money);
        JsonObject house = row.deepCopy();
        house.add("share", share);
        view.add("house", house);
        JsonArray fields = new JsonArray();
        field(fields, "房源编号", id, "%s");
        field(fields, "房源名称", Store.text(row, "title"), "%s");
        field(fields, sale ? "售价" : "租金", Store.text(row, "money"), sale ? "%s万" : "%s元/月");
        field(fields, "付款方式", sale ? null : Store.text(row, "pay_type"), "付%s押"
                + String.valueOf(Store.text(row, "deposit_type")).replaceFirst("\\.0$", ""));
        field(fields, "入住时间", sale ? null : Store.text(row, "free"), checkIn(row));
        field(fields, "户型", Store.text(row, "bed_count"), "%s室" + Store.number(row, "hall_count") + "厅"
                + Store.number(row, "bathroom_count") + "卫");
        field(fields, "面积", Store.text(row, "square_meter"), "%s㎡");
        field(fields, "楼层", Store.text(row, "floor"), "%s楼");
        field(fields, "电梯", Store.text(row, "elevator"), Store.number(row, "elevator") == 1 ? "有" : "无");
        field(fields, "房源描述", Store.text(row, "content"), "%s");
        view.add("text_map", fields);
        return view;
    }

    /** A listing's check-in time from its own values: from its leave_time (free 2), else at once. */
    static String checkIn(JsonObject row) {
        return Store.number(row, "free") == 2 ? Store.text(row, "leave_time") + "起可入住" : "随时入住";
    }

    /** Adds a field row (FieldEntity) with the value written by format, when the listing has the value. */
    static void field(JsonArray fields, String name, String value, String format) {
        if (value != null && !value.isEmpty() && !"0".equals(value)) {
            JsonObject field = new JsonObject();
            field.addProperty("name", name);
            field.addProperty("value", String.format(format, value));
            fields.add(field);
        }
    }

    /**
     * The listings a room picker shows for a chat's client (client_uid): with type see the ones
     * the agent showed the client (sees: address_list), else the ones the client asked about
     * (customers: conversations); the agent's own listings only with self_uid.
     */
    static Predicate<JsonObject> forClient(Store store, Req req) {
        String client = req.q("client_uid");
        String self = req.q("self_uid");
        java.util.Set<String> ids = new java.util.HashSet<>();
        boolean see = "see".equals(req.q("type"));
        for (JsonObject row : store.rows(see ? "sees" : "customers", r -> req.uid.equals(Store.text(r, "agent_uid"))
                && client != null && client.equals(Store.text(r, see ? "uid" : "client_uid")))) {
            JsonElement list = row.get(see ? "address_list" : "conversations");
            for (JsonElement item : list != null && list.isJsonArray() ? list.getAsJsonArray() : new JsonArray()) {
                ids.add(Store.text(item.getAsJsonObject(), "house_id"));
            }
        }
        return h -> (self == null || self.equals(Store.text(h, "uid"))) && (client == null || ids.contains(Store.text(h, "id")));
    }

    static JsonObject list(Store store, Req req, Predicate<JsonObject> scope) {
        List<JsonObject> rows = store.rows("houses", h -> scope.test(h) && matches(h, req));
        String sort = req.q("sort");
        String field = sort == null ? "refresh_time" : sort.replace(",desc", "").replace("toggle_time", "maintain_time");
        Comparator<JsonObject> order = Comparator.comparing(h -> text(h, field));
        rows.sort(sort == null || sort.endsWith(",desc") ? order.reversed() : order);
        int offset = req.qInt("sequence", 0);
        return Store.page(rows, offset / Store.PAGE_SIZE + 1);
    }

    static String text(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value != null ? value : Store.text(row, "create_time") != null ? Store.text(row, "create_time") : "";
    }

    /** Whether a listing passes the filters of the query (room lists and the room search form). */
    static boolean matches(JsonObject h, Req req) {
        for (String field : new String[]{"city", "state", "free", "region", "department_id"}) {
            if (req.q(field) != null && !req.q(field).equals(Store.text(h, field))) {
                return false;
            }
        }
        for (String field : new String[]{"department", "road", "street", "contact_username", "contact_phone", "remark"}) {
            String value = Store.text(h, field);
            if (req.q(field) != null && (value == null || !value.contains(req.q(field)))) {
                return false;
            }
        }
        if (req.q("houseId") != null && !req.q("houseId").equals(Store.text(h, "id"))
                || "1".equals(req.q("is_network")) && Store.number(h, "state") != 1) {
            return false;
        }
        String keyword = req.q("keyword");
        if (keyword != null && !String.join(" ", String.valueOf(Store.text(h, "title")), String.valueOf(Store.text(h, "full_title")),
                String.valueOf(Store.text(h, "remark"))).contains(keyword)) {
            return false;
        }
        int money = Store.number(h, "money");
        if ((req.q("cost1") != null && money < req.qInt("cost1", 0)) || (req.q("cost2") != null && money > req.qInt("cost2", 0))) {
            return false;
        }
        int type = Store.number(h, "type");
        boolean whole = req.q("singleHouse") != null || req.q("entireTenancy1") != null || req.q("entireTenancy2") != null
                || req.q("entireTenancy3") != null;
        if ((whole || req.q("singleRoom") != null) && !((whole && type == 3) || (req.q("singleRoom") != null && type != 3))) {
            return false;
        }
        JsonElement photos = h.get("photos");
        return yesNo(req.q("hasPhoto"), photos != null && photos.isJsonArray() && ((JsonArray) photos).size() > 0)
                && yesNo(req.q("hasVideo"), Store.text(h, "video_file_ids") != null && !Store.text(h, "video_file_ids").isEmpty())
                && yesNo(req.q("isShare"), Store.number(h, "is_open_contact") == 1)
                && yesNo(req.q("isMaintain"), text(h, "maintain_time").compareTo(Store.now().substring(0, 8) + "01") >= 0);
    }

    /** A 1 (yes) / 2 (no) filter; absent passes all. */
    static boolean yesNo(String filter, boolean has) {
        return filter == null || ("1".equals(filter) == has);
    }
}
