package localserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The local platform server's landlord contact routes (app/api ContactApi): an agent's contact
 * book (table contacts, User fields plus the agent's uid), searched by a keyword in the name or
 * phone, added to, edited and deleted.
 */
public class ContactRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "users/%s/contact", req -> {
            String keyword = req.q("keyword");
            List<JsonObject> found = store.rows("contacts", c -> req.uid.equals(Store.text(c, "uid"))
                    && (keyword == null || (Store.text(c, "username") + " " + Store.text(c, "phone")).contains(keyword)));
            return Store.page(found, req);
        });
        server.on("POST", "users/%s/contact", req -> {
            JsonObject contact = new JsonObject();
            contact.addProperty("uid", req.uid);
            return store.insert("contacts", fill(store, contact, req));
        });
        server.on("PUT", "users/%s/contact", req -> fill(store, own(store, req), req));
        server.on("DELETE", "clue/%s/contact", req -> store.delete("contacts", Store.text(own(store, req), "id")));
    }

    static JsonObject own(Store store, Req req) {
        JsonObject contact = store.need("contacts", req.need("id", "缺少联系人"));
        if (!req.uid.equals(Store.text(contact, "uid"))) {
            throw new Fail("无权修改该联系人");
        }
        return contact;
    }

    /** The request's name and phone on the contact: both needed, the phone a mainland mobile number. */
    static JsonObject fill(Store store, JsonObject contact, Req req) {
        String username = req.need("username", "请输入房东姓名");
        String phone = req.need("phone", "请输入房东手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail("手机号格式不正确");
        }
        for (JsonObject other : store.rows("contacts", c -> req.uid.equals(Store.text(c, "uid")) && phone.equals(Store.text(c, "phone")))) {
            if (other != contact) {
                throw new Fail("该手机号已在联系人中");
            }
        }
        contact.addProperty("username", username);
        contact.addProperty("phone", phone);
        return contact;
    }
}
