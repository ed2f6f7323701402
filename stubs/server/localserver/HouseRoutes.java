package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import okhttp3.mockwebserver.MockResponse;

/**
 * The local platform server's rental listing routes (app/api HouseApi): create, edit, delete and
 * detail of a listing (table houses, rows in BedItem's JSON fields), its address, type, photos and
 * rent state, the duplicate and address look-ups of the publish steps, the labels the publish
 * screens offer, the verification code, the publish preview, a user's public rooms, and the plain
 * web pages that the init settings point at ({base}/pages/NAME.html). A new rent is logged in
 * money_change_logs, a state change in house_state_logs (the agent's history, statelog).
 */
public class HouseRoutes {

    private static final Random RANDOM = new Random();

    /** The fields of a houses row that create and edit take from the request (BedItem's fields). */
    static final List<String> FIELDS = Arrays.asList("type", "sub_type", "city", "region", "road", "street",
            "department", "department_id", "poi_department_name", "longitude", "latitude", "state", "state_remark",
            "is_open_contact", "contact_username", "contact_phone", "feature", "floor", "elevator", "money",
            "money_remark", "private_bathroom", "square_meter", "remark", "content", "deposit_type", "pay_type",
            "bed_count", "hall_count", "bathroom_count", "free", "leave_time", "photo_id", "video_file_ids",
            "file_ids", "property", "property_user", "property_photos", "property_file_ids", "links");

    public static void register(PlatformServer server) {
        Store store = server.store;
        store.rows("houses").forEach(house -> photos(store, house)); // the seeded listings' photos, from their file_ids
        server.on("GET", "house/%s/detail", req -> store.need("houses", req.need("id", "缺少房源")));
        server.on("POST", "v5/house/%s", req -> {
            String department = req.need("department", "请选择小区名/道路号");
            req.need("street", "请填写室号");
            req.need("money", "请填写租金");
            if (!mine(store, req.uid, department, req.b("road"), req.b("street")).isEmpty()) {
                throw new Fail("该地址已有您发布的房源");
            }
            JsonObject house = take(new JsonObject(), req.body);
            house.addProperty("uid", req.uid);
            if (!house.has("state") || house.get("state").isJsonNull()) {
                house.addProperty("state", 1);
            }
            if (!house.has("free") || house.get("free").isJsonNull()) {
                house.addProperty("free", 1);
            }
            house.addProperty("create_time", Store.now());
            house.addProperty("refresh_time", Store.now());
            store.insert("houses", house);
            return saved(store, house);
        });
        server.on("PUT", "v5/house/%s", req -> {
            JsonObject house = own(store, req);
            req.need("money", "请填写租金");
            moneyChange(store, req, house);
            return saved(store, take(house, req.body));
        });
        server.on("DELETE", "v5/house/%s", req -> store.delete("houses", Store.text(own(store, req), "id")));
        server.on("PUT", "house/%s/address", req -> {
            JsonObject house = own(store, req);
            req.need("department", "请选择小区名/道路号");
            take(house, req.body);
            JsonObject result = new JsonObject();
            result.add("house", saved(store, house));
            result.addProperty("has_similar_house", !similar(store, house).isEmpty());
            return result;
        });
        server.on("PUT", "house/%s/type", req -> {
            JsonObject house = own(store, req);
            for (String field : new String[]{"sub_type", "private_bathroom", "feature"}) {
                if (req.body.has(field)) {
                    house.add(field, req.body.get(field));
                }
            }
            JsonObject result = new JsonObject();
            result.add("house", saved(store, house));
            result.addProperty("has_similar_house", false);
            return result;
        });
        server.on("PUT", "house/%s/file", req -> {
            JsonObject house = own(store, req);
            for (String field : new String[]{"file_ids", "photo_id", "video_file_ids"}) {
                if (req.body.has(field)) {
                    house.add(field, req.body.get(field));
                }
            }
            saved(store, house);
            return true;
        });
        server.on("PUT", "v3/house/%s/state", req -> {
            if (sale(store, req) != null) {
                return SaleHouseRoutes.changeState(store, req, sale(store, req));
            }
            JsonObject house = own(store, req);
            int state = Integer.parseInt(req.need("state", "请选择房态"));
            if (state == 1 && req.b("money") == null) {
                throw new Fail("请填写挂牌价");
            }
            house.addProperty("state", state);
            house.addProperty("state_remark", req.b("remark"));
            if (state == 1) {
                moneyChange(store, req, house);
                house.addProperty("money", req.b("money"));
                house.add("free", req.body.get("free"));
                house.addProperty("leave_time", req.b("leave_time"));
            }
            stateLog(store, req, house, state, req.b("remark"));
            saved(store, house);
            return true;
        });
        server.on("GET", "house/%s/statelog", req -> SaleRoutes.stateLogs(store, req, "house_state_logs", "house_id", "houses", "house"));
        // the look-ups of the publish steps
        server.on("GET", "v3/house/%s/dup", req -> {
            JsonObject house = req.q("id") != null ? store.need("houses", req.q("id")) : null;
            List<JsonObject> found = house != null ? similar(store, house)
                    : same(store, req.q("city"), req.q("department"), req.q("road"), req.q("street"));
            JsonArray items = new JsonArray();
            for (JsonObject row : found) {
                JsonObject view = new JsonObject();
                view.add("house", row);
                view.addProperty("is_myself", req.uid.equals(Store.text(row, "uid")));
                items.add(view);
            }
            JsonObject result = new JsonObject();
            result.addProperty("sign", Integer.toHexString((req.q("city") + req.q("department") + req.q("road")
                    + req.q("street")).hashCode()));
            result.add("items", items);
            return result;
        });
        server.on("GET", "house/%s/beforecreatecheck", req -> {
            if (!mine(store, req.uid, req.need("department", "请选择小区名/道路号"), req.q("road"), req.q("street")).isEmpty()) {
                throw new Fail("该地址已有您发布的房源");
            }
            return true;
        });
        server.on("GET", "v3/house/%s/searchaddress", req -> {
            String type = req.q("type") == null ? "department" : req.q("type");
            String city = req.q("city");
            String words = req.q(type);
            Set<String> found = new LinkedHashSet<>();
            if (type.equals("department")) {
                for (JsonElement poi : CommonsRoutes.pois(store, city, words)) {
                    found.add(Store.text(poi.getAsJsonObject(), "department"));
                }
            }
            for (JsonObject house : store.rows("houses", h -> city == null || city.equals(Store.text(h, "city")))) {
                boolean above = type.equals("department") || Store.text(house, "department").equals(req.q("department"))
                        && (type.equals("road") || String.valueOf(Store.text(house, "road")).equals(String.valueOf(req.q("road"))));
                String value = Store.text(house, type);
                if (above && value != null && (words == null || value.contains(words))) {
                    found.add(value);
                }
            }
            return new ArrayList<>(found);
        });
        server.on("GET", "house/%s/subtypelabels", req -> store.object("house_labels").get("sub_type"));
        server.on("GET", "house/%s/remarklabels", req -> {
            JsonElement labels = store.object("house_labels").getAsJsonObject("remark").get(req.need("state", "缺少房态"));
            return labels == null ? new JsonArray() : labels;
        });
        // the verification code that the housing bureau's check asks for
        server.on("GET", "users/%s/canapplyfgjcode", req ->
                Store.number(store.user(req.uid), "identity_validate_status") == 1);
        server.on("POST", "house/%s/fgjcode", req -> {
            JsonObject house = own(store, req);
            if (Store.text(house, "square_meter") == null || Store.number(house, "floor") == 0) {
                throw new Fail(300903, "房源缺少面积或楼层，请先补充");
            }
            if (Store.text(house, "contact_phone") == null) {
                throw new Fail(440001, "请先填写房源联系电话");
            }
            JsonObject result = new JsonObject();
            result.addProperty("is_from_cache", house.has("fgj_code"));
            if (!house.has("fgj_code")) {
                house.addProperty("fgj_code", String.format("%08d", RANDOM.nextInt(100000000)));
            }
            result.addProperty("code", Store.text(house, "fgj_code"));
            return result;
        });
        server.on("GET", "house/%s/propertycodeverify", req -> {
            if (sale(store, req) != null) {
                return SaleHouseRoutes.checkCode(sale(store, req), req);
            }
            JsonObject house = store.need("houses", req.need("id", "缺少房源"));
            if (!req.need("code", "请输入核验码").equals(Store.text(house, "fgj_code"))) {
                throw new Fail("核验码不正确");
            }
            return true;
        });
        server.on("GET", "house/%s/relation", req -> SaleHouseRoutes.relation(store, store.need("sales", req.need("id", "缺少房源")), req));
        // the preview after publishing (SnapshotBed)
        server.on("GET", "views/%s/previewindex", req -> {
            JsonObject house = store.need("houses", req.need("house_id", "缺少房源"));
            JsonObject snapshot = new JsonObject();
            snapshot.addProperty("bedId", Store.text(house, "id"));
            snapshot.addProperty("title", Store.text(house, "format_address_title"));
            snapshot.addProperty("sub_title", Store.text(house, "format_feature_title"));
            snapshot.addProperty("money", "¥" + Store.text(house, "money") + "/月");
            snapshot.add("photo", snapshotPhoto(house));
            snapshot.addProperty("is_myself", req.uid.equals(Store.text(house, "uid")));
            snapshot.addProperty("state_value", Store.number(house, "state"));
            return snapshot;
        });
        // a user's homepage: the rooms they have online (RoomSearchResultItem), paged by sequence
        server.on("GET", "v3/search/%s/bed", req -> {
            String uid = req.q("object_uid") == null ? req.uid : req.q("object_uid");
            List<JsonObject> rooms = new ArrayList<>();
            for (JsonObject house : store.rows("houses", h -> uid.equals(Store.text(h, "uid")) && Store.number(h, "state") == 1
                    && (req.q("city") == null || req.q("city").startsWith(Store.text(h, "city"))))) {
                JsonObject room = new JsonObject();
                room.addProperty("bedId", Store.number(house, "id"));
                room.addProperty("uid", uid);
                room.addProperty("title", Store.text(house, "format_address_title"));
                room.addProperty("subTitle", Store.text(house, "format_feature_title"));
                room.addProperty("money", Store.number(house, "money"));
                room.add("photo", snapshotPhoto(house));
                room.add("photos", house.get("photos"));
                rooms.add(room);
            }
            return Store.page(rooms, req.qInt("sequence", 0) / Store.PAGE_SIZE + 1);
        });
        // the plain pages of the init settings' documents, and the workbench's statistics
        for (JsonObject page : store.rows("pages")) {
            server.open("GET", "pages/" + Store.text(page, "name") + ".html", req -> html(store, req,
                    Store.text(page, "title"), "<p>" + Store.text(page, "body") + "</p>"));
        }
        server.open("GET", "pages/statistic.html", req -> {
            if (req.uid == null) {
                return html(store, req, "数据统计", "");
            }
            List<JsonObject> houses = store.rows("houses", h -> req.uid.equals(Store.text(h, "uid")));
            long online = houses.stream().filter(h -> Store.number(h, "state") == 1).count();
            long rent = houses.stream().filter(h -> Store.number(h, "state") == 1).mapToLong(h -> Store.number(h, "money")).sum();
            return html(store, req, "数据统计", "<p>房源 " + houses.size() + " 套，在架 " + online + " 套，在架月租合计 "
                    + rent + " 元</p>");
        });
    }

    /** The row of the id in the request, if it is the logged-in agent's. */
    static JsonObject own(Store store, Req req) {
        JsonObject house = store.need("houses", req.need("id", "缺少房源"));
        if (!req.uid.equals(Store.text(house, "uid"))) {
            throw new Fail("无权修改该房源");
        }
        return house;
    }

    /** Logs a state change of the listing by the request's user (house_state_logs, the 上下架历史 list). */
    static void stateLog(Store store, Req req, JsonObject house, int state, String remark) {
        JsonObject log = new JsonObject();
        log.addProperty("uid", req.uid);
        log.addProperty("house_id", Store.number(house, "id"));
        log.addProperty("state", state);
        log.addProperty("remark", remark);
        log.addProperty("file_ids", req.b("file_ids"));
        log.addProperty("type", 1); // changed by hand, as a sale's (sale_states)
        log.addProperty("create_time", Store.now());
        log.addProperty("format_create_time", Store.now().substring(11, 16));
        log.addProperty("username", Store.text(store.user(req.uid), "username"));
        store.insert("house_state_logs", log);
    }

    /** Logs the request's rent (money_change_logs, MoneyChangeItem's fields) when it differs from the listing's. */
    static void moneyChange(Store store, Req req, JsonObject house) {
        if (!req.b("money").equals(Store.text(house, "money"))) {
            JsonObject log = new JsonObject();
            log.addProperty("uid", req.uid);
            log.addProperty("house_id", Store.text(house, "id"));
            log.addProperty("old_money", Store.number(house, "money"));
            log.addProperty("money", (int) Double.parseDouble(req.b("money")));
            log.addProperty("create_time", Store.now());
            log.addProperty("username", Store.text(store.user(req.uid), "username"));
            store.insert("money_change_logs", log);
        }
    }

    /** The sale that the id names when it names no listing: the sale screens call the state and code routes too. */
    static JsonObject sale(Store store, Req req) {
        String id = req.need("id", "缺少房源");
        return store.find("houses", id) == null ? store.find("sales", id) : null;
    }

    /** Copies the listing fields that the request body holds onto the row. */
    static JsonObject take(JsonObject house, JsonObject body) {
        for (String field : FIELDS) {
            if (body.has(field)) {
                house.add(field, body.get(field).deepCopy());
            }
        }
        return house;
    }

    /** Fills the fields the server works out (titles, photos) after a change; returns the row. */
    static JsonObject saved(Store store, JsonObject house) {
        String department = Store.text(house, "department");
        String room = String.join("", nonNull(Store.text(house, "road")), nonNull(Store.text(house, "street")));
        String address = room.isEmpty() ? department : department + " " + room;
        int type = Store.number(house, "type");
        StringBuilder feature = new StringBuilder(type == 1 ? "单间" : type == 2 ? "床位" : type == 3 ? "整套" : "屋内独套");
        if (type != 3 && Store.text(house, "sub_type") != null) {
            feature.append("·").append(Store.text(house, "sub_type"));
        }
        if (Store.number(house, "bed_count") > 0) {
            feature.append("·").append(Store.number(house, "bed_count")).append("室").append(Store.number(house, "hall_count"))
                    .append("厅").append(Store.number(house, "bathroom_count")).append("卫");
        }
        if (Store.text(house, "square_meter") != null) {
            feature.append("·").append(Store.text(house, "square_meter")).append("㎡");
        }
        house.addProperty("format_address_title", address);
        house.addProperty("format_feature_title", feature.toString());
        house.addProperty("title", address + "·" + feature);
        house.addProperty("full_title", nonNull(Store.text(house, "city")) + nonNull(Store.text(house, "region")) + address);
        house.addProperty("maintain_time", Store.now());
        // the district's area id (BedItem.city_code, read by the contract form) from the location search's row of that district
        store.rows("pois", p -> Objects.equals(Store.text(p, "region"), Store.text(house, "region"))).forEach(p -> house.add("city_code", p.get("city_code")));
        return photos(store, house);
    }

    /** Fills a listing's photos and videos (the files of its file_ids) and its cover (photo_id's, else the first); returns the row. */
    static JsonObject photos(Store store, JsonObject house) {
        JsonArray photos = files(store, Store.text(house, "file_ids"));
        house.add("photos", photos);
        house.add("videos", files(store, Store.text(house, "video_file_ids")));
        house.add("photo", photos.size() == 0 ? null : photos.get(0));
        for (JsonElement photo : photos) {
            if (Store.text(photo.getAsJsonObject(), "id").equals(Store.text(house, "photo_id"))) {
                house.add("photo", photo);
            }
        }
        return house;
    }

    /** The uploaded files ("files" rows, Photo/Video-shaped) of "id,id"; an id without its row keeps only the id. */
    static JsonArray files(Store store, String ids) {
        JsonArray files = new JsonArray();
        for (String id : ids == null || ids.trim().isEmpty() ? new String[0] : ids.split(",")) {
            JsonObject file = store.find("files", id.trim());
            JsonObject copy = file != null ? file.deepCopy() : new JsonObject();
            copy.addProperty("id", Integer.parseInt(id.trim()));
            files.add(copy);
        }
        return files;
    }

    static JsonElement snapshotPhoto(JsonObject house) {
        return house.has("photo") && house.get("photo").isJsonObject() ? house.getAsJsonObject("photo").get("src") : null;
    }

    static String nonNull(String text) {
        return text == null ? "" : text;
    }

    /** Listings of every agent at one address (the road and room number when they are given). */
    static List<JsonObject> same(Store store, String city, String department, String road, String street) {
        return store.rows("houses", h -> (city == null || city.equals(Store.text(h, "city")))
                && department != null && department.equals(Store.text(h, "department"))
                && (road == null || road.equals(Store.text(h, "road")))
                && (street == null || street.equals(Store.text(h, "street"))));
    }

    /** The other listings at the house's address. */
    static List<JsonObject> similar(Store store, JsonObject house) {
        List<JsonObject> found = same(store, Store.text(house, "city"), Store.text(house, "department"),
                Store.text(house, "road"), Store.text(house, "street"));
        found.removeIf(h -> Store.text(h, "id").equals(Store.text(house, "id")));
        return found;
    }

    /** The agent's own listings at one address. */
    static List<JsonObject> mine(Store store, String uid, String department, String road, String street) {
        List<JsonObject> found = same(store, null, department, road, street);
        found.removeIf(h -> !uid.equals(Store.text(h, "uid")));
        return found;
    }

    /** A plain page that names the login its request carried (the headers the in-app browser sends). */
    static MockResponse html(Store store, Req req, String title, String body) {
        JsonObject user = req.uid == null ? null : store.user(req.uid);
        String login = user == null ? "未登录（" + (req.raw.getHeader("zuber-token") == null ? "没有登录信息" : "登录已失效") + "）"
                : "已登录：" + Store.text(user, "username") + "（zuber-uid " + req.raw.getHeader("zuber-uid") + "）";
        return new MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                .setBody("<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                        + "</h1>" + body + "<p id=\"login\">" + login + "</p></body></html>");
    }
}
