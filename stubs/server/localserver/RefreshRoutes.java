package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

/**
 * The local platform server's refresh routes (app/api RoomRefreshApi, the refresh package bought
 * from the wallet): what refreshing the agent's listings costs, the refresh itself paid with the
 * points on the agent's users row (bonus), the scheduled refreshes of a listing, which run when
 * their time has come (today's package refreshes first, then points), and the refresh packages
 * bought for a listing. The price of one listing's refresh is data.json's refresh_setting.
 */
public class RefreshRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "v2/refresh/%s/all", req -> {
            runDue(store, req.uid);
            int count = online(store, req.uid).size();
            JsonObject cost = new JsonObject();
            cost.addProperty("house_count", count);
            cost.addProperty("consume_bonus", count * price(store));
            cost.addProperty("user_bonus", Store.number(store.user(req.uid), "bonus"));
            cost.addProperty("left_package_count", packageLeft(store, req.uid, null));
            return cost;
        });
        server.on("POST", "v2/refresh/%s/all", req -> {
            List<JsonObject> houses = online(store, req.uid);
            if (houses.isEmpty()) {
                throw new Fail("没有上架中的房源可刷新");
            }
            int cost = houses.size() * price(store);
            spend(store, req.uid, cost, "刷新" + houses.size() + "套房源");
            houses.forEach(house -> house.addProperty("refresh_time", Store.now()));
            return true;
        });
        server.on("GET", "refresh/%s/appointcheck", req -> {
            List<String> times = times(req.need("start_time", "请选择开始时间"), gap(req.need("gap", "请选择间隔")));
            JsonObject check = new JsonObject();
            check.addProperty("label", String.format("今日%s起每%s分钟刷新一次，共%d次；套餐今日剩余%d次，不足时每次消耗%d积分（剩余%d），确定预约？",
                    times.get(0), req.q("gap"), times.size(), packageLeft(store, req.uid, null), price(store),
                    Store.number(store.user(req.uid), "bonus")));
            check.add("times", Store.GSON.toJsonTree(times));
            return check;
        });
        server.on("POST", "refresh/%s/appoint", req -> {
            JsonObject house = ownHouse(store, req.uid, req.need("room_id", "缺少房源"));
            // a listing has one schedule: a second one replaces it
            JsonObject appoint = store.find("refresh_appoints", "room_id", Store.text(house, "id"));
            if (appoint == null) {
                appoint = new JsonObject();
                appoint.addProperty("setting_id", Integer.parseInt(store.newId()));
                appoint.addProperty("id", Store.text(appoint, "setting_id"));
                appoint.addProperty("uid", req.uid);
                appoint.addProperty("room_id", Store.text(house, "id"));
                store.insert("refresh_appoints", appoint);
            }
            schedule(appoint, req.need("start_time", "请选择开始时间"), req.need("gap", "请选择间隔"));
            return appoint;
        });
        server.on("PUT", "refresh/%s/appoint", req -> {
            JsonObject appoint = ownAppoint(store, req.uid, req.need("setting_id", "缺少预约"));
            schedule(appoint, req.need("start_time", "请选择开始时间"), req.need("gap", "请选择间隔"));
            return appoint;
        });
        server.on("GET", "refresh/%s/appoint", req -> {
            runDue(store, req.uid);
            JsonObject appoint = store.find("refresh_appoints", "room_id", req.need("house_id", "缺少房源"));
            if (appoint == null || !req.uid.equals(Store.text(appoint, "uid"))) {
                throw new Fail("该房源暂无预约刷新");
            }
            return appoint;
        });
        server.on("DELETE", "refresh/%s/appoint", req -> {
            store.delete("refresh_appoints", Store.text(ownAppoint(store, req.uid, req.need("id", "缺少预约")), "id"));
            return true;
        });
        server.on("GET", "refresh/%s/packagerecord", req -> {
            String room = req.need("house_id", "缺少房源");
            List<JsonObject> records = store.rows("package_records",
                    r -> req.uid.equals(Store.text(r, "uid")) && room.equals(Store.text(r, "room_id")));
            records.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
            return Store.page(records, req);
        });
        // the package page (PackageSelectActivity's web page): a button a package, which hands the
        // package to the app (androidNativeObj.postMessage); the app pays it from the wallet below
        server.on("GET", "pages/refresh_package.html", req -> {
            JsonObject house = ownHouse(store, req.uid, req.need("room_id", "缺少房源"));
            StringBuilder html = new StringBuilder("<html><head><title>刷新套餐</title></head><body><h3>" + Store.text(house, "title") + "</h3>");
            for (JsonObject pack : store.rows("refresh_packages")) {
                JsonObject message = new JsonObject();
                message.addProperty("type", "package");
                message.add("msg", pack);
                html.append(String.format("<p>%s：%s，%s元 <button onclick='androidNativeObj.postMessage(%s)'>购买</button> js androidNativeObj.postMessage %s</p>",
                        Store.text(pack, "title"), Store.text(pack, "sub_title"), Store.text(pack, "price"),
                        Store.GSON.toJson(Store.GSON.toJson(message)), Store.GSON.toJson(message)));
            }
            return new okhttp3.mockwebserver.MockResponse().setHeader("Content-Type", "text/html; charset=utf-8")
                    .setBody(html.append("</body></html>").toString());
        });
        // the package page's purchase, paid from the wallet balance
        server.on("POST", "bank/%s/buyrefreshpackage", req -> {
            JsonObject house = ownHouse(store, req.uid, req.need("room_id", "缺少房源"));
            JsonObject pack = store.find("refresh_packages", "name", req.need("package_name", "请选择套餐"));
            if (pack == null) {
                throw new Fail("套餐不存在");
            }
            for (JsonObject bought : activePackages(store, req.uid, Store.text(house, "id"))) {
                if (Store.text(pack, "name").equals(Store.text(bought, "package_name"))) {
                    throw new Fail("该房源的" + Store.text(pack, "title") + "有效期至" + Store.text(bought, "end_date") + "，无需重复购买");
                }
            }
            JsonObject user = store.user(req.uid);
            double price = pack.get("price").getAsDouble();
            if (user.get("wallet_balance").getAsDouble() < price) {
                throw new Fail("钱包余额不足");
            }
            for (String field : new String[]{"wallet_balance", "available_balance"}) {
                user.addProperty(field, user.get(field).getAsDouble() - price);
            }
            Calendar end = Calendar.getInstance();
            end.add(Calendar.DAY_OF_MONTH, Store.number(pack, "days") - 1);
            JsonObject record = new JsonObject();
            record.addProperty("uid", req.uid);
            record.addProperty("order_no", "PK" + System.currentTimeMillis());
            record.addProperty("package_name", Store.text(pack, "name"));
            record.addProperty("room_id", Store.text(house, "id"));
            record.addProperty("times_everyday", Store.number(pack, "refresh_number"));
            record.addProperty("bonus", Store.number(pack, "bonus"));
            record.addProperty("title", Store.text(pack, "title"));
            record.addProperty("start_date", Store.today());
            record.addProperty("end_date", new SimpleDateFormat("yyyy-MM-dd").format(end.getTime()));
            record.addProperty("payment_amount", price);
            record.addProperty("payment_time", Store.now());
            record.addProperty("payment_status", 1);
            record.addProperty("status", 0);
            record.addProperty("create_time", Store.now());
            store.insert("package_records", record);
            return true;
        });
    }

    static int price(Store store) {
        return Store.number(store.object("refresh_setting"), "bonus_per_house");
    }

    /** The agent's listings that are up (state 1), the ones a refresh moves up. */
    static List<JsonObject> online(Store store, String uid) {
        return store.rows("houses", h -> uid.equals(Store.text(h, "uid")) && Store.number(h, "state") == 1);
    }

    static JsonObject ownHouse(Store store, String uid, String id) {
        JsonObject house = store.find("houses", id);
        if (house == null || !uid.equals(Store.text(house, "uid"))) {
            throw new Fail("房源不存在");
        }
        return house;
    }

    static JsonObject ownAppoint(Store store, String uid, String settingId) {
        JsonObject appoint = store.find("refresh_appoints", "setting_id", settingId);
        if (appoint == null || !uid.equals(Store.text(appoint, "uid"))) {
            throw new Fail("预约不存在");
        }
        return appoint;
    }

    /** Takes points from the agent's users row, or fails with 40001 (too few points). */
    static void spend(Store store, String uid, int cost, String what) {
        JsonObject user = store.user(uid);
        int bonus = Store.number(user, "bonus");
        if (bonus < cost) {
            throw new Fail(40001, String.format("积分不足：%s需要%d积分，剩余%d积分", what, cost, bonus));
        }
        user.addProperty("bonus", bonus - cost);
        JsonObject log = new JsonObject();
        log.addProperty("uid", uid);
        log.addProperty("bonus", -cost);
        log.addProperty("message", what);
        log.addProperty("bonus_desc", what);
        log.addProperty("operation_type", "consume");
        log.addProperty("create_time", Store.now());
        log.addProperty("format_create_time", Store.now());
        log.addProperty("consume_date", Store.today());
        store.insert("bonuses", log);
    }

    static int gap(String gap) {
        try {
            int minutes = Integer.parseInt(gap.trim());
            if (minutes > 0) {
                return minutes;
            }
        } catch (NumberFormatException ignored) {
            // answered below
        }
        throw new Fail("刷新间隔不正确");
    }

    /** The times of today from start ("HH:mm") to the day's end, gap minutes apart. */
    static List<String> times(String start, int gap) {
        if (!start.matches("\\d{2}:\\d{2}")) {
            throw new Fail("开始时间不正确");
        }
        List<String> times = new java.util.ArrayList<>();
        for (int m = Integer.parseInt(start.substring(0, 2)) * 60 + Integer.parseInt(start.substring(3)); m < 24 * 60; m += gap) {
            times.add(String.format("%02d:%02d", m / 60, m % 60));
        }
        if (times.isEmpty()) {
            throw new Fail("开始时间不正确");
        }
        return times;
    }

    /** Sets an appointment's start, gap, times and their pending records. */
    static void schedule(JsonObject appoint, String start, String gapText) {
        int gap = gap(gapText);
        List<String> times = times(start, gap);
        appoint.addProperty("gap", gap);
        appoint.addProperty("start_time", start);
        appoint.addProperty("status", 0);
        appoint.addProperty("date", Store.today());
        appoint.add("times", Store.GSON.toJsonTree(times));
        JsonArray records = new JsonArray();
        for (String time : times) {
            JsonObject record = new JsonObject();
            record.addProperty("room_id", Store.text(appoint, "room_id"));
            record.addProperty("execute_time", time);
            record.addProperty("status", 0);
            records.add(record);
        }
        appoint.add("records", records);
    }

    /**
     * Runs the agent's scheduled refreshes whose time has come: each takes one of today's package
     * refreshes of the listing's packages, else the points of one refresh; with neither it fails
     * (status 2), else it succeeds (status 1) and the listing's refresh_time is set.
     */
    static void runDue(Store store, String uid) {
        String now = new SimpleDateFormat("HH:mm").format(new java.util.Date());
        for (JsonObject appoint : store.rows("refresh_appoints", a -> uid.equals(Store.text(a, "uid")))) {
            boolean past = !Store.today().equals(Store.text(appoint, "date"));
            for (JsonElement element : appoint.getAsJsonArray("records")) {
                JsonObject record = element.getAsJsonObject();
                if (Store.number(record, "status") != 0 || (!past && Store.text(record, "execute_time").compareTo(now) > 0)) {
                    continue;
                }
                String room = Store.text(appoint, "room_id");
                boolean done = usePackage(store, uid, room);
                if (!done) {
                    try {
                        spend(store, uid, price(store), "预约刷新 " + Store.text(record, "execute_time"));
                        done = true;
                    } catch (Fail tooFew) {
                        done = false;
                    }
                }
                record.addProperty("status", done ? 1 : 2);
                JsonObject house = store.find("houses", room);
                if (done && house != null) {
                    house.addProperty("refresh_time", Store.now());
                }
            }
        }
    }

    /** The agent's package refreshes left today (of one listing's packages, or of all). */
    static int packageLeft(Store store, String uid, String room) {
        int left = 0;
        for (JsonObject record : activePackages(store, uid, room)) {
            left += Store.number(record, "times_everyday") - usedToday(record);
        }
        return left;
    }

    static List<JsonObject> activePackages(Store store, String uid, String room) {
        String today = Store.today();
        return store.rows("package_records", r -> uid.equals(Store.text(r, "uid")) && Store.number(r, "status") == 0
                && (room == null || room.equals(Store.text(r, "room_id")))
                && today.compareTo(Store.text(r, "start_date")) >= 0 && today.compareTo(Store.text(r, "end_date")) <= 0);
    }

    static int usedToday(JsonObject record) {
        return Store.today().equals(Store.text(record, "used_date")) ? Store.number(record, "used_count") : 0;
    }

    static boolean usePackage(Store store, String uid, String room) {
        for (JsonObject record : activePackages(store, uid, room)) {
            int used = usedToday(record);
            if (used < Store.number(record, "times_everyday")) {
                record.addProperty("used_date", Store.today());
                record.addProperty("used_count", used + 1);
                return true;
            }
        }
        return false;
    }
}
