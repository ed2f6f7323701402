package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The local platform server's lead routes (app/api ClueApi): leads (table clues, ClueParm fields)
 * that agents report about listings (a new house, a listing back on the market or let, a new
 * price, a survey, the landlord, other feedback), counted and listed by type and audit state, and
 * audited by a network operator's account: an accepted lead changes its listing (a new house is
 * added to houses), a rejected one keeps the reason. A network operator sees every lead, any
 * other account the leads it reported.
 */
public class ClueRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "clue/%s/count", req -> visible(store, req, null, "0", null).size());
        server.on("GET", "clue/%s/statistic", req -> {
            List<JsonObject> pending = visible(store, req, null, "0", req.q("house_id"));
            JsonObject result = new JsonObject();
            result.addProperty("total", pending.size());
            for (int type = 1; type <= 7; type++) {
                int count = 0;
                for (JsonObject clue : pending) {
                    count += Store.number(clue, "type") == type ? 1 : 0;
                }
                result.addProperty("type_" + type + "_count", count);
            }
            return result;
        });
        server.on("GET", "clue/%s/my", req -> Store.page(visible(store, req, req.q("type"), req.q("is_audit"), req.q("house_id")), req));
        server.on("GET", "clue/%s/detail", req -> {
            JsonObject clue = seen(store, req).deepCopy();
            JsonObject house = clue.getAsJsonObject("house");
            house.addProperty("dateDetail2", RoomRoutes.checkIn(house)); // its 空闲时间, as the listing detail's 入住时间 row
            return clue;
        });
        server.on("GET", "clue/%s/beforeaudit", req -> {
            JsonObject clue = seen(store, req);
            JsonObject result = new JsonObject();
            result.add("house", clue.get("house"));
            result.addProperty("has_similar_house", !similar(store, clue.getAsJsonObject("house")).isEmpty());
            return result;
        });
        server.on("GET", "clue/%s/dup", req -> {
            JsonObject clue = seen(store, req);
            JsonArray similar = new JsonArray();
            for (JsonObject house : similar(store, clue.getAsJsonObject("house"))) {
                similar.add(room(house, req.uid));
            }
            JsonObject result = new JsonObject();
            result.add("clue_house", clue.get("house"));
            result.add("similar_house", similar);
            return result;
        });
        server.on("GET", "clue/%s/beforecreatecheck", req -> {
            for (JsonObject clue : store.rows("clues", c -> Store.number(c, "status") == 0 && Store.number(c, "type") == 1)) {
                JsonObject house = clue.getAsJsonObject("house");
                if (SaleRoutes.same(req.q("department"), house, "department") && SaleRoutes.same(req.q("road"), house, "road")
                        && SaleRoutes.same(req.q("street"), house, "street")) {
                    throw new Fail("该地址已有待审核的线索");
                }
            }
            return true;
        });
        server.on("GET", "network/%s/dup", req -> {
            JsonObject address = req.q("house_id") != null ? store.need("houses", req.q("house_id")) : new JsonObject();
            for (String field : new String[]{"department", "road", "street"}) {
                if (req.q(field) != null) {
                    address.addProperty(field, req.q(field));
                }
            }
            JsonArray items = new JsonArray();
            for (JsonObject house : similar(store, address)) {
                items.add(room(house, req.uid));
            }
            JsonObject result = new JsonObject();
            result.add("items", items);
            return result;
        });
        server.on("POST", "v2/clue/%s", req -> {
            int type = Integer.parseInt(req.need("clue_type", "缺少线索类型"));
            JsonObject clue = new JsonObject();
            JsonObject house;
            if (type == 1) {
                req.need("department", "请选择小区名/道路号");
                req.need("street", "请填写室号");
                house = Store.merge(new JsonObject(), req.body);
                for (String field : new String[]{"clue_type", "old_clue_id", "old_house_id", "house_id", "certificate_remark",
                        "certificate_file_ids", "feedback", "user", "sign"}) {
                    house.remove(field);
                }
                titles(house);
                HouseRoutes.photos(store, house); // the lead's photos, videos and cover, from its file_ids, as a listing's
            } else {
                house = store.need("houses", req.need("house_id", "缺少房源")).deepCopy();
            }
            Store.merge(clue, req.body);
            clue.add("certificate_photos", HouseRoutes.files(store, Store.text(clue, "certificate_file_ids"))); // the 凭证, from its certificate_file_ids, as a listing's photos
            JsonObject reporter = store.user(req.uid);
            clue.addProperty("uid", req.uid);
            clue.addProperty("username", Store.text(reporter, "username"));
            clue.addProperty("network_name", Store.text(reporter, "company"));
            clue.addProperty("type", type);
            clue.addProperty("status", 0);
            clue.add("house", house);
            clue.add("post_info", req.body.deepCopy());
            clue.addProperty("network_house_id", type == 1 ? 0 : Store.number(house, "id"));
            clue.addProperty("address_title", Store.text(house, "format_address_title"));
            clue.addProperty("create_time", Store.now());
            return store.insert("clues", clue);
        });
        server.on("POST", "v2/clue/%s/audit", req -> {
            if (!operator(store, req.uid)) {
                throw new Fail("只有网点账号可以审核线索");
            }
            JsonObject clue = store.need("clues", req.need("id", "缺少线索"));
            if (Store.number(clue, "status") != 0) {
                throw new Fail("该线索已审核");
            }
            if ("1".equals(req.b("reject"))) {
                clue.addProperty("status", 2);
                clue.addProperty("audit_remark", req.need("remark", "请填写驳回原因"));
            } else {
                clue.addProperty("status", 1);
                clue.addProperty("award_type", req.b("award_type"));
                accept(store, req, clue);
            }
            clue.addProperty("audit_uid", req.uid);
            clue.addProperty("audit_time", Store.now());
            return clue;
        });
    }

    static boolean operator(Store store, String uid) {
        JsonObject account = store.find("accounts", "uid", uid);
        return account != null && account.has("is_network_operator") && account.get("is_network_operator").getAsBoolean();
    }

    /** The leads the user sees (all for a network operator), newest first, by type, audit state and listing. */
    static List<JsonObject> visible(Store store, Req req, String type, String audit, String houseId) {
        boolean all = operator(store, req.uid);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject clue : store.rows("clues")) {
            int status = Store.number(clue, "status");
            if ((all || req.uid.equals(Store.text(clue, "uid")))
                    && (type == null || type.equals(Store.text(clue, "type")))
                    && (audit == null || ("0".equals(audit) ? status == 0 : status != 0))
                    && (houseId == null || houseId.equals(Store.text(clue, "house_id")))) {
                found.add(clue);
            }
        }
        Collections.reverse(found);
        return found;
    }

    /** The lead of the request's id, when the user may see it. */
    static JsonObject seen(Store store, Req req) {
        JsonObject clue = store.need("clues", req.need("id", "缺少线索"));
        if (!operator(store, req.uid) && !req.uid.equals(Store.text(clue, "uid"))) {
            throw new Fail("无权查看该线索");
        }
        return clue;
    }

    /** Listings of houses in the same department (and building and room, where given). */
    static List<JsonObject> similar(Store store, JsonObject address) {
        return store.rows("houses", h -> SaleRoutes.same(Store.text(address, "department"), h, "department")
                && (Store.text(address, "road") == null || SaleRoutes.same(Store.text(address, "road"), h, "road"))
                && (Store.text(address, "street") == null || SaleRoutes.same(Store.text(address, "street"), h, "street")));
    }

    static JsonObject room(JsonObject house, String uid) {
        JsonObject view = new JsonObject();
        view.add("house", house);
        view.addProperty("is_myself", uid.equals(Store.text(house, "uid")));
        return view;
    }

    static void titles(JsonObject house) {
        String room = (Store.text(house, "road") == null ? "" : Store.text(house, "road"))
                + (Store.text(house, "street") == null ? "" : Store.text(house, "street"));
        house.addProperty("format_address_title", Store.text(house, "department") + (room.isEmpty() ? "" : " " + room));
        int type = Store.number(house, "type");
        String feature = (type == 1 ? "单间" : type == 2 ? "床位" : "整套")
                + (Store.number(house, "bed_count") > 0 ? "·" + Store.number(house, "bed_count") + "室"
                + Store.number(house, "hall_count") + "厅" + Store.number(house, "bathroom_count") + "卫" : "")
                + (Store.text(house, "square_meter") != null ? "·" + Store.text(house, "square_meter") + "㎡" : "");
        house.addProperty("format_feature_title", feature);
    }

    /** What an accepted lead changes: a new listing, or its listing's state, price or landlord. */
    static void accept(Store store, Req req, JsonObject clue) {
        JsonObject post = clue.has("post_info") && clue.get("post_info").isJsonObject() ? clue.getAsJsonObject("post_info") : new JsonObject();
        int type = Store.number(clue, "type");
        if (type == 1) {
            JsonObject house = clue.getAsJsonObject("house").deepCopy();
            house.remove("id");
            house.addProperty("uid", req.uid);
            house.addProperty("state", 1);
            house.addProperty("create_time", Store.now());
            house.addProperty("maintain_time", Store.now());
            store.insert("houses", house);
            clue.addProperty("network_house_id", Store.number(house, "id"));
            clue.addProperty("house_id", Store.text(house, "id"));
            return;
        }
        JsonObject house = store.find("houses", Store.text(clue, "house_id"));
        if (house == null) {
            return;
        }
        if (type == 2 || type == 7) {
            house.addProperty("state", type == 2 ? 1 : 2);
            HouseRoutes.stateLog(store, req, house, type == 2 ? 1 : 2, Store.text(clue, "certificate_remark"));
        } else if (type == 3 && post.has("money")) {
            house.add("money", post.get("money"));
        } else if (type == 5 && clue.has("user") && clue.get("user").isJsonObject()) {
            house.add("contact_username", clue.getAsJsonObject("user").get("username"));
            house.add("contact_phone", clue.getAsJsonObject("user").get("phone"));
        }
        house.addProperty("maintain_time", Store.now());
    }
}
