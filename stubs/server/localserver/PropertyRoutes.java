package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The local platform server's ownership routes (app/api HouseApi): the housing
 * authority's register of ownership certificates (property_registry rows: a certificate's type and
 * number, where the house stands and the rooms it was split into) looked up by a certificate's
 * number, the check that no other listing holds the same certificate (or split room), and the
 * split of a registered house into rooms.
 */
public class PropertyRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "v3/house/%s/propertycertificate", req -> {
            String type = req.need("property_type", "请先选择权属证类型");
            JsonObject check = new JsonObject();
            for (JsonObject row : store.rows("property_registry", r -> type.equals(Store.text(r, "property_type")))) {
                boolean byNumber = Store.number(row, "property_type") >= 6;
                if (byNumber ? same(row, req, "number") : same(row, req, "region") && same(row, req, "year") && same(row, req, "sub_number")) {
                    for (String field : new String[]{"location", "building", "room_number", "fgj_region", "fgj_house_id", "split_rooms"}) {
                        check.add(field, row.get(field));
                    }
                }
            }
            return check;
        });
        server.on("GET", "house/%s/checksamepropertycertificate", req -> {
            String fgjHouse = req.need("fgj_house_id", "请先核验权属证");
            String fgjRoom = req.q("fgj_room_id");
            for (JsonObject house : store.rows("houses", h -> !Store.text(h, "id").equals(req.q("id")))) {
                JsonElement property = house.get("property");
                if (property != null && property.isJsonObject() && fgjHouse.equals(Store.text(property.getAsJsonObject(), "fgj_house_id"))
                        && (fgjRoom == null || fgjRoom.equals(Store.text(property.getAsJsonObject(), "fgj_room_id")))) {
                    throw new Fail("该权属已被房源" + Store.text(house, "format_address_title") + "使用");
                }
            }
            return true;
        });
        server.on("GET", "users/%s/cansplitroom", req -> {
            if (!store.user(req.uid).get("is_biz").getAsBoolean()) {
                throw new Fail("仅经纪人可拆分房间");
            }
            return true;
        });
        server.on("GET", "house/%s/propertysplitrooms", req ->
                registered(store, req.need("fgj_house_id", "请先核验权属证")).get("split_rooms"));
        server.on("POST", "house/%s/propertysplitrooms", req -> {
            JsonObject row = registered(store, req.need("fgj_house_id", "请先核验权属证"));
            JsonArray rooms = req.body.has("rooms") ? req.body.getAsJsonArray("rooms") : new JsonArray();
            if (rooms.size() == 0) {
                throw new Fail("请添加房间");
            }
            JsonArray split = row.getAsJsonArray("split_rooms");
            if (split.size() > 0) {
                throw new Fail("该房屋已拆分");
            }
            for (JsonElement element : rooms) {
                JsonObject room = element.getAsJsonObject();
                JsonObject made = new JsonObject();
                made.addProperty("room_id", Store.text(row, "fgj_house_id") + "-" + (split.size() + 1));
                made.addProperty("room_info", String.format("%s %s%s %d㎡", Store.text(row, "location"), String.valueOf(Store.text(room, "direction")),
                        Store.text(room, "directionnumber") == null ? "" : Store.text(room, "directionnumber"), Store.number(room, "square_meter")));
                split.add(made);
            }
            row.add("property_user", req.body.get("property_user"));
            row.addProperty("layout", Store.number(req.body, "layout"));
            row.addProperty("floor", Store.number(req.body, "floor"));
            return true;
        });
    }

    static boolean same(JsonObject row, Req req, String field) {
        String given = req.q(field);
        return given != null && given.trim().equals(Store.text(row, field));
    }

    static JsonObject registered(Store store, String fgjHouseId) {
        JsonObject row = store.find("property_registry", "fgj_house_id", fgjHouseId);
        if (row == null) {
            throw new Fail("权属证未登记");
        }
        return row;
    }
}
