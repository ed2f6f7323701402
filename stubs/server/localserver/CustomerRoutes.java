package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The local platform server's customer routes (app/api CustomerApi): the agent's customers, a
 * customer's detail with the listings the customer asked about, and the phone and WeChat id the
 * agent notes. A customer is a tenant who wrote to the agent (a user, client_uid) or one the agent
 * entered by name and phone on a viewing or deal (a custom user, kept on the row). Counts of
 * viewings, deals and remarks are counted from sees, deals and im_remarks.
 */
public class CustomerRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "customer/%s/my", req -> {
            String keyword = req.q("keyword") != null ? req.q("keyword") : req.q("user_code");
            List<JsonObject> rows = store.rows("customers", c -> req.uid.equals(Store.text(c, "agent_uid")));
            rows.replaceAll(c -> view(store, c, false));
            rows.removeIf(c -> keyword != null && !text(c).contains(keyword)
                    || req.qInt("has_phone", 0) == 1 && Store.text(c, "phone") == null
                    || req.qInt("has_wechat", 0) == 1 && Store.text(c, "wechat") == null
                    || req.qInt("has_see", 0) == 1 && Store.number(c, "see_count") == 0
                    || req.qInt("has_deal", 0) == 1 && Store.number(c, "deal_count") == 0);
            return Store.page(rows, req);
        });
        server.on("GET", "customer/%s/detail", req -> view(store, need(store, req), true));
        server.on("GET", "customer/%s/apartment", req -> {
            JsonArray apartments = new JsonArray();
            for (JsonElement c : view(store, need(store, req), true).getAsJsonArray("conversations")) {
                if ("apartment".equals(Store.text(c.getAsJsonObject(), "type"))) {
                    apartments.add(c);
                }
            }
            return apartments;
        });
        server.on("PUT", "customer/%s", req -> {
            JsonObject customer = store.need("customers", req.need("id", "缺少客户"));
            String phone = req.b("phone");
            if (phone != null && !phone.matches("1\\d{10}")) {
                throw new Fail("手机号格式不正确");
            }
            customer.addProperty("phone", phone);
            customer.addProperty("wechat", req.b("wechat"));
            return true;
        });
    }

    /** The agent's customer by id, or by the tenant's uid (client_uid). */
    static JsonObject need(Store store, Req req) {
        String id = req.q("id");
        String clientUid = req.q("client_uid");
        for (JsonObject c : store.rows("customers", c -> req.uid.equals(Store.text(c, "agent_uid")))) {
            if (id != null ? id.equals(Store.text(c, "id")) : clientUid != null && clientUid.equals(Store.text(c, "client_uid"))) {
                return c;
            }
        }
        throw new Fail(20404, "客户不存在");
    }

    /** A customer row as the Customer bean: its user, counts and (for the detail) conversations. */
    static JsonObject view(Store store, JsonObject row, boolean detail) {
        JsonObject c = row.deepCopy();
        JsonObject user = user(store, Store.text(row, "client_uid"), row.getAsJsonObject("user"));
        c.add("user", user);
        String agent = Store.text(row, "agent_uid");
        c.addProperty("see_count", store.rows("sees", s -> agent.equals(Store.text(s, "agent_uid")) && same(s, user)).size());
        c.addProperty("deal_count", store.rows("deals", d -> agent.equals(Store.text(d, "agent_uid")) && same(d, user)).size());
        c.addProperty("remark_count", store.rows("im_remarks", r -> agent.equals(Store.text(r, "uid"))
                && Store.text(user, "id") != null && Store.text(user, "id").equals(Store.text(r, "object_uid"))).size());
        JsonArray conversations = new JsonArray();
        if (detail && row.has("conversations")) {
            for (JsonElement e : row.getAsJsonArray("conversations")) {
                JsonObject conversation = e.getAsJsonObject().deepCopy();
                conversation.add("house", snapshot(store.find("houses", Store.text(conversation, "house_id"))));
                conversations.add(conversation);
            }
        }
        c.add("conversations", conversations);
        return c;
    }

    /** A houses row as the SnapshotBed card of a conversation, or null. */
    static JsonObject snapshot(JsonObject house) {
        if (house == null) {
            return null;
        }
        JsonObject card = new JsonObject();
        card.addProperty("bedId", Store.text(house, "id"));
        card.addProperty("title", Store.text(house, "title"));
        card.addProperty("address_title", Store.text(house, "format_address_title"));
        card.addProperty("sub_title_1", Store.text(house, "format_feature_title"));
        card.addProperty("sub_title_2", Store.text(house, "money") + "元/月");
        card.addProperty("money", Store.text(house, "money"));
        card.addProperty("state_value", Store.number(house, "state"));
        card.addProperty("state_label", Store.number(house, "state") == 1 ? "已上架" : "已下架");
        card.addProperty("state_color", Store.number(house, "state") == 1 ? "#08979C" : "#969799");
        card.addProperty("maintain_time", Store.text(house, "maintain_time"));
        JsonElement photo = house.get("photo");
        card.addProperty("photo", photo != null && photo.isJsonObject() ? Store.text(photo.getAsJsonObject(), "src") : null);
        card.addProperty("is_myself", true);
        return card;
    }

    /** Whether a viewing or deal (uid, or username and phone for a custom tenant) is the user's. */
    static boolean same(JsonObject record, JsonObject user) {
        String id = Store.text(user, "id");
        if (id != null) {
            return id.equals(Store.text(record, "uid"));
        }
        return Store.text(record, "uid") == null && Store.text(user, "phone") != null
                && Store.text(user, "phone").equals(Store.text(record, "phone"));
    }

    /** A tenant as the User bean: the users row, or the custom user the agent entered. */
    static JsonObject user(Store store, String uid, JsonObject custom) {
        JsonObject user = uid != null && store.user(uid) != null ? store.user(uid).deepCopy() : null;
        if (user == null) {
            user = custom != null ? custom.deepCopy() : new JsonObject();
        }
        if (!user.has("avatar") || user.get("avatar").isJsonNull()) {
            user.add("avatar", new JsonObject());
        }
        return user;
    }

    /**
     * The agent's customer for a tenant of a new viewing or deal (uid, or username and phone for
     * a custom one), added when the agent has none yet; returns the tenant as the User bean.
     */
    static JsonObject ensure(Store store, String agent, String uid, String username, String phone) {
        JsonObject custom = null;
        if (uid == null) {
            custom = new JsonObject();
            custom.addProperty("username", username);
            custom.addProperty("phone", phone);
        }
        JsonObject user = user(store, uid, custom);
        for (JsonObject c : store.rows("customers", c -> agent.equals(Store.text(c, "agent_uid")))) {
            if (uid != null ? uid.equals(Store.text(c, "client_uid"))
                    : Store.text(c, "client_uid") == null && phone != null && phone.equals(Store.text(c.getAsJsonObject("user"), "phone"))) {
                return user;
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("agent_uid", agent);
        row.addProperty("client_uid", uid);
        row.add("user", custom);
        row.addProperty("phone", uid != null ? Store.text(user, "phone") : phone);
        row.addProperty("wechat", (String) null);
        row.addProperty("create_time", Store.now());
        store.insert("customers", row);
        return user;
    }

    private static String text(JsonObject customer) {
        JsonObject user = customer.getAsJsonObject("user");
        return Store.text(user, "username") + " " + Store.text(user, "customer_nickname") + " "
                + Store.text(customer, "phone") + " " + Store.text(customer, "wechat");
    }
}
