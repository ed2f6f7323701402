package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Random;

/**
 * The local platform server's account routes (app/api UserApi): the captcha, the code and password
 * logins, logout, the logged-in user's info and the workbench counts.
 */
public class UserRoutes {

    private static final Random RANDOM = new Random();

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.open("POST", "users/%s/captcha", req -> {
            String phone = req.need("phone", "请输入手机号");
            if (!phone.matches("1\\d{10}")) {
                throw new Fail("手机号格式不正确");
            }
            String code = String.format("%06d", RANDOM.nextInt(1000000));
            store.captchas.put(phone, code);
            server.say("captcha for " + phone + ": " + code);
            return true;
        });
        server.open("POST", "users/oauth", req -> {
            String phone = req.need("phone", "请输入手机号");
            JsonObject account = store.find("accounts", "phone", phone);
            if ("password".equals(req.b("source"))) {
                if (account == null || !Store.text(account, "password").equals(req.b("password"))) {
                    throw new Fail("手机号或密码错误");
                }
            } else {
                String code = store.captchas.get(phone);
                if (code == null || !code.equals(req.b("captcha"))) {
                    throw new Fail("验证码错误或已过期");
                }
                store.captchas.remove(phone);
                if (account == null) {
                    throw new Fail("该手机号未开通经纪人账号");
                }
            }
            JsonObject login = new JsonObject();
            login.addProperty("uid", Store.text(account, "uid"));
            login.addProperty("token", Long.toHexString(RANDOM.nextLong()) + Long.toHexString(RANDOM.nextLong()));
            login.addProperty("secret", Long.toHexString(RANDOM.nextLong()));
            store.sessions.put(Store.text(login, "token"), Store.text(account, "uid"));
            store.user(Store.text(account, "uid")).addProperty("last_login_time", Store.now());
            return login;
        });
        server.on("POST", "users/%s/logout", req -> {
            store.sessions.remove(req.raw.getHeader("zuber-token"));
            return true;
        });
        server.on("GET", "commons/%s/user", req -> userInfo(store, req.uid));
        server.on("GET", "commons/%s/account", req -> store.need("users", objectUid(req)));
        server.on("GET", "v2/views/%s/user", req -> {
            JsonObject view = new JsonObject();
            view.add("user", store.need("users", objectUid(req)));
            return view;
        });
        server.on("GET", "users/%s/info", req -> {
            JsonArray users = new JsonArray();
            for (String id : req.need("ids", "缺少用户").split(",")) {
                JsonObject user = store.user(id.trim());
                if (user != null) {
                    users.add(user);
                }
            }
            return users;
        });
        server.on("PUT", "users/%s", req -> Store.merge(store.user(req.uid), req.body));
        server.on("GET", "v3/users/%s/workbench", req -> workbench(store, req.uid, req.q("city")));
    }

    static String objectUid(Req req) {
        String uid = req.q("object_uid");
        return uid != null ? uid : req.uid;
    }

    /** The logged-in user's info (UserInfo): the user, the account's kind and the signing. */
    static JsonObject userInfo(Store store, String uid) {
        JsonObject user = store.user(uid);
        JsonObject info = new JsonObject();
        info.add("user", user);
        JsonObject account = store.find("accounts", "uid", uid);
        JsonObject kind = new JsonObject();
        kind.add("is_website_account", account.get("is_website_account"));
        kind.add("is_website_ordinary_account", account.get("is_website_ordinary_account"));
        kind.add("is_network_operator", account.get("is_network_operator"));
        info.add("account", kind);
        JsonObject order = store.find("cooperations", "uid", uid);
        info.addProperty("is_sign", order != null && Store.number(order, "status") == 1);
        info.add("sign_order", order);
        info.addProperty("online_room_count",
                store.rows("houses", h -> uid.equals(Store.text(h, "uid")) && Store.number(h, "state") == 1).size());
        return info;
    }

    /**
     * The workbench: the agent's rental listings by state (1 for rent, 2 rented) and how soon
     * they come free, the viewings by see_status, the deals by their fee and verify status, the
     * apartments and the tasks still open.
     */
    static JsonObject workbench(Store store, String uid, String city) {
        // the city's listings; free (1 vacant now, 2 pre-rent) is counted among those online, as the room list filters them
        List<JsonObject> own = store.rows("houses", h -> uid.equals(Store.text(h, "uid")) && (city == null || city.equals(Store.text(h, "city"))));
        JsonObject houses = new JsonObject();
        houses.addProperty("total", own.size());
        houses.addProperty("state_1", own.stream().filter(h -> Store.number(h, "state") == 1).count());
        houses.addProperty("state_2", own.stream().filter(h -> Store.number(h, "state") == 2).count());
        houses.addProperty("free_1", own.stream().filter(h -> Store.number(h, "state") == 1 && Store.number(h, "free") == 1).count());
        houses.addProperty("free_2", own.stream().filter(h -> Store.number(h, "state") == 1 && Store.number(h, "free") == 2).count());
        JsonObject sees = new JsonObject();
        sees.addProperty("total_count", store.rows("sees", s -> uid.equals(Store.text(s, "agent_uid"))).size());
        for (int status = 0; status <= 2; status++) {
            sees.addProperty("see_status_" + status + "_count", count(store, "sees", uid, "see_status", String.valueOf(status)));
        }
        JsonObject deals = new JsonObject();
        deals.addProperty("total_count", store.rows("deals", d -> uid.equals(Store.text(d, "agent_uid"))).size());
        deals.addProperty("wait_verify_count", count(store, "deals", uid, "verify_status", "0"));
        deals.addProperty("fee_unpayed_count", store.rows("deals", d -> uid.equals(Store.text(d, "agent_uid")) && DealRoutes.needPay(d)).size());
        deals.addProperty("fee_payed_count", store.rows("deals", d -> uid.equals(Store.text(d, "agent_uid")) && DealRoutes.hasFee(d) && !DealRoutes.needPay(d)).size());
        deals.addProperty("draft_count", store.rows("dealdrafts", d -> uid.equals(Store.text(d, "agent_uid"))).size());
        JsonObject workbench = new JsonObject();
        workbench.addProperty("show_see_panel", true);
        workbench.addProperty("show_deal_panel", true);
        workbench.addProperty("statistic_url", "{base}/pages/statistic.html");
        workbench.add("house_count", houses);
        workbench.add("see_record", sees);
        workbench.add("deal_record", deals);
        JsonArray apartments = new JsonArray();
        store.rows("apartments", a -> uid.equals(Store.text(a, "uid"))).forEach(apartments::add);
        workbench.add("apartments", apartments);
        workbench.addProperty("apartment_count", apartments.size());
        workbench.addProperty("pending_task_count",
                store.rows("tasks", t -> uid.equals(Store.text(t, "uid")) && Store.number(t, "status") == 0).size());
        return workbench;
    }

    static int count(Store store, String table, String uid, String field, String value) {
        String owner = table.equals("houses") ? "uid" : "agent_uid"; // sees and deals: uid is the tenant
        return store.rows(table, r -> uid.equals(Store.text(r, owner)) && value.equals(Store.text(r, field))).size();
    }
}
