/*
 * Keeps viewings in the sees table, where only their agent_uid can read or change them through
 * mine. check validates the create and edit bodies, and view joins the tenant and each address's
 * listing onto a copy of the row. Edits and status changes fail once see_status has left 0.
 */
package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The local platform server's viewing routes (app/api RoomSeeApi, newsee/*): the viewings the
 * agent arranges for a tenant (RoomSee rows: uid is the tenant, agent_uid the agent), listed by
 * see_status (0 to see, 1 seen, 2 cancelled) and tenant, created, edited, marked seen or
 * cancelled with a reason, and given a remark. A new viewing makes the tenant the agent's
 * customer.
 */
public class SeeRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "newsee/%s/my", req -> {
            String status = req.q("see_status");
            String client = req.q("client_uid");
            String keyword = req.q("keyword");
            List<JsonObject> rows = store.rows("sees", s -> req.uid.equals(Store.text(s, "agent_uid"))
                    && (status == null || status.equals(Store.text(s, "see_status")))
                    && (client == null || client.equals(Store.text(s, "uid"))));
            rows.replaceAll(s -> view(store, s));
            rows.removeIf(s -> keyword != null && !(Store.text(s.getAsJsonObject("user"), "username") + " "
                    + Store.text(s, "taker_username") + " " + s.get("address_list")).contains(keyword));
            newestFirst(rows);
            return Store.page(rows, req);
        });
        server.on("GET", "newsee/%s/detail", req -> view(store, mine(store, req, req.need("id", "缺少看房记录"))));
        server.on("POST", "newsee/%s", req -> {
            JsonObject see = check(req);
            see.addProperty("agent_uid", req.uid);
            see.addProperty("see_status", 0);
            see.addProperty("create_time", Store.now());
            JsonObject user = CustomerRoutes.ensure(store, req.uid, req.b("uid"), null, null);
            if (Store.text(user, "id") != null) {
                JsonObject conversation = new JsonObject();
                conversation.addProperty("id", Store.text(user, "id"));
                conversation.addProperty("type", "PRIVATE");
                see.add("conversation", conversation);
            }
            return view(store, store.insert("sees", see));
        });
        server.on("PUT", "newsee/%s", req -> {
            JsonObject see = mine(store, req, req.need("id", "缺少看房记录"));
            if (Store.number(see, "see_status") != 0) {
                throw new Fail("该看房记录已结束，不能修改");
            }
            JsonObject fields = check(req);
            for (String field : new String[]{"address_list", "taker_username", "see_time", "remark"}) {
                see.add(field, fields.get(field));
            }
            return view(store, see);
        });
        server.on("PUT", "newsee/%s/seestatus", req -> {
            JsonObject see = mine(store, req, req.need("id", "缺少看房记录"));
            int status = Integer.parseInt(req.need("see_status", "缺少看房状态"));
            if (Store.number(see, "see_status") != 0) {
                throw new Fail("该看房记录已结束");
            }
            if (status == 2 && req.b("cancel_reason") == null) {
                throw new Fail("请选择取消原因");
            }
            see.addProperty("see_status", status);
            see.addProperty("cancel_reason", status == 2 ? req.b("cancel_reason") : null);
            return true;
        });
        server.on("PUT", "newsee/%s/remark", req -> {
            JsonObject see = mine(store, req, req.need("id", "缺少看房记录"));
            see.addProperty("remark", req.b("remark"));
            return view(store, see);
        });
    }

    /** The fields of a new or edited viewing as the app sent them, checked as the screen does. */
    static JsonObject check(Req req) {
        if (req.b("uid") == null && req.method.equals("POST")) {
            throw new Fail("请选择租客");
        }
        if (!req.body.has("address_list") || req.body.getAsJsonArray("address_list").size() == 0) {
            throw new Fail("请填写房源地址");
        }
        if (req.b("see_time") == null) {
            throw new Fail("请选择看房时间");
        }
        JsonObject see = new JsonObject();
        see.addProperty("uid", req.b("uid"));
        see.add("address_list", req.body.get("address_list").deepCopy());
        see.addProperty("taker_username", req.b("taker_username") == null ? "" : req.b("taker_username")); // the list reads it as a text: none is ""
        see.addProperty("see_time", req.b("see_time"));
        see.addProperty("remark", req.b("remark"));
        return see;
    }

    static JsonObject mine(Store store, Req req, String id) {
        JsonObject see = store.need("sees", id);
        if (!req.uid.equals(Store.text(see, "agent_uid"))) {
            throw new Fail(20404, "记录不存在");
        }
        return see;
    }

    /** A sees row as the RoomSee bean: the tenant, each address's listing and the shown time. */
    static JsonObject view(Store store, JsonObject row) {
        JsonObject see = row.deepCopy();
        JsonObject user = CustomerRoutes.user(store, Store.text(row, "uid"), null);
        see.add("user", user);
        see.addProperty("username", Store.text(user, "username"));
        see.addProperty("phone", Store.text(user, "phone"));
        if (see.has("address_list")) {
            for (JsonElement item : see.getAsJsonArray("address_list")) {
                item.getAsJsonObject().add("house", store.find("houses", Store.text(item.getAsJsonObject(), "house_id")));
            }
        }
        String time = Store.text(row, "see_time");
        see.addProperty("format_see_time", time != null && time.matches("\\d{4}-.*") ? time.substring(5) : time);
        return see;
    }

    static void newestFirst(List<JsonObject> rows) {
        rows.sort((a, b) -> Long.compare(Long.parseLong(Store.text(b, "id")), Long.parseLong(Store.text(a, "id"))));
    }
}
