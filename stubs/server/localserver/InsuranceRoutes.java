package localserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The local platform server's rent insurance routes (app/api InsuranceApi): the addresses a policy
 * can cover (the caller's listings and the addresses they added), the plan's price, policies
 * bought from the wallet, and their list and detail. Rows: "insurances", "insurance_addresses";
 * the plan is data.json's "insurance_setting".
 */
public class InsuranceRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "insurance/%s", req -> {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.rows("insurances", i -> req.uid.equals(Store.text(i, "uid")))) {
                rows.add(view(row));
            }
            rows.sort(Comparator.comparingLong((JsonObject i) -> Long.parseLong(Store.text(i, "id"))).reversed());
            return Store.page(rows, req);
        });
        server.on("GET", "insurance/%s/detail", req -> view(policy(store, req, req.q("id"))));
        server.on("GET", "insurance/%s/setting", req -> {
            JsonObject address = address(store, req.uid, req.q("address_type"), req.q("address_id"));
            JsonObject setting = store.object("insurance_setting").deepCopy();
            JsonObject old = lastPolicy(store, req.uid, address);
            if (old != null) {
                setting.add("old_order", view(old));
            }
            return setting;
        });
        server.on("POST", "insurance/%s", req -> {
            JsonObject address = address(store, req.uid, req.b("address_type"), req.b("address_id"));
            JsonObject setting = store.object("insurance_setting");
            JsonObject old = lastPolicy(store, req.uid, address);
            if (req.b("old_order_id") != null && (old == null || !req.b("old_order_id").equals(Store.text(old, "id")))) {
                throw new Fail("续保的保单不存在");
            }
            if (old != null && Store.number(old, "status") == 1) {
                throw new Fail("该地址已有投保中的保单");
            }
            double price = setting.get("price").getAsDouble();
            ContractRoutes.transfer(store, req.uid, null, price);
            LocalDate start = LocalDate.parse(Store.today()).plusDays(1);
            if (old != null && !view(old).get("expire").getAsBoolean()) {
                start = LocalDate.parse(Store.text(old, "end_time")).plusDays(1);
            }
            int months = Math.max(1, Store.number(req.body, "period"));
            JsonObject row = new JsonObject();
            row.addProperty("uid", req.uid);
            row.addProperty("address_type", Store.text(address, "type"));
            row.addProperty("address_id", Store.text(address, "id"));
            row.addProperty("city", Store.text(address, "city"));
            row.addProperty("region", Store.text(address, "region"));
            row.addProperty("address", join(address, "road", "street"));
            row.add("city_code", address.get("city_code"));
            row.addProperty("price", price);
            row.addProperty("plan_code", Store.number(req.body, "plan_code"));
            row.add("product_name", setting.get("product_name"));
            row.add("product_type", setting.get("product_type"));
            row.add("plan_url", setting.get("plan_url"));
            row.addProperty("status", 1);
            row.addProperty("start_time", start.toString());
            row.addProperty("end_time", start.plusMonths(months).minusDays(1).toString());
            row.addProperty("create_time", Store.now());
            row.addProperty("pay_time", Store.now());
            row.add("user", ContractRoutes.party(store, req.uid, null));
            store.insert("insurances", row);
            return view(row);
        });
        server.on("POST", "insurance/%s/address", req -> {
            long code = (long) ContractRoutes.money(req.b("city_code"));
            if (code == 0) {
                throw new Fail("请选择城市区域");
            }
            JsonObject row = new JsonObject();
            row.addProperty("uid", req.uid);
            row.addProperty("type", "address");
            row.addProperty("city_code", code);
            row.addProperty("city", ContractRoutes.cityName(code));
            row.addProperty("region", ContractRoutes.regionName(code));
            row.addProperty("road", req.need("road", "请输入道路"));
            row.addProperty("street", req.need("street", "请输入楼栋门牌号"));
            row.addProperty("create_time", Store.now());
            return store.insert("insurance_addresses", row);
        });
        server.on("GET", "insurance/%s/address", req -> {
            String keyword = req.q("keyword");
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject house : store.rows("houses", h -> req.uid.equals(Store.text(h, "uid")))) {
                rows.add(houseAddress(house));
            }
            List<JsonObject> added = store.rows("insurance_addresses", a -> req.uid.equals(Store.text(a, "uid")));
            added.sort(Comparator.comparingLong((JsonObject a) -> Long.parseLong(Store.text(a, "id"))).reversed());
            rows.addAll(0, added);
            rows.removeIf(a -> keyword != null && !join(a, "city", "region", "road", "street").contains(keyword));
            return Store.page(rows, req);
        });
    }

    static JsonObject policy(Store store, Req req, String id) {
        JsonObject row = store.need("insurances", id);
        if (!req.uid.equals(Store.text(row, "uid"))) {
            throw new Fail(20404, "记录不存在");
        }
        return row;
    }

    /** A policy with expire worked out from today. */
    static JsonObject view(JsonObject row) {
        JsonObject view = row.deepCopy();
        view.addProperty("expire", ContractRoutes.before(Store.text(row, "end_time"), Store.today()));
        view.remove("uid");
        return view;
    }

    /** The caller's newest policy on that address, or null. */
    static JsonObject lastPolicy(Store store, String uid, JsonObject address) {
        JsonObject last = null;
        for (JsonObject row : store.rows("insurances", i -> uid.equals(Store.text(i, "uid"))
                && Store.text(address, "type").equals(Store.text(i, "address_type"))
                && Store.text(address, "id").equals(Store.text(i, "address_id")))) {
            if (last == null || Long.parseLong(Store.text(row, "id")) > Long.parseLong(Store.text(last, "id"))) {
                last = row;
            }
        }
        return last;
    }

    /**
     * The insured address: one of the caller's listings ("house"), an address they added, or the
     * address of a policy they hold (a renewal after the listing is gone).
     */
    static JsonObject address(Store store, String uid, String type, String id) {
        JsonObject row = "house".equals(type) ? store.find("houses", id) : store.find("insurance_addresses", id);
        if (row != null && uid.equals(Store.text(row, "uid"))) {
            return "house".equals(type) ? houseAddress(row) : row;
        }
        for (JsonObject policy : store.rows("insurances", i -> uid.equals(Store.text(i, "uid")) && id != null
                && id.equals(Store.text(i, "address_id")) && Store.text(i, "address_type").equals(type))) {
            JsonObject address = new JsonObject();
            address.addProperty("id", id);
            address.addProperty("type", type);
            address.add("city", policy.get("city"));
            address.add("region", policy.get("region"));
            address.add("road", policy.get("address"));
            address.add("city_code", policy.get("city_code"));
            return address;
        }
        throw new Fail("请选择投保地址");
    }

    static JsonObject houseAddress(JsonObject house) {
        JsonObject address = new JsonObject();
        address.addProperty("id", Store.text(house, "id"));
        address.addProperty("type", "house");
        address.addProperty("city", Store.text(house, "city"));
        address.addProperty("region", Store.text(house, "region"));
        address.addProperty("road", join(house, "department", "road"));
        address.addProperty("street", Store.text(house, "street"));
        address.add("city_code", house.get("city_code"));
        address.addProperty("create_time", Store.text(house, "create_time"));
        return address;
    }

    static String join(JsonObject row, String... fields) {
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            if (Store.text(row, field) != null) {
                text.append(Store.text(row, field));
            }
        }
        return text.toString();
    }
}
