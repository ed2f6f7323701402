package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The local platform server's order routes (app/api OrderApi, order/*, and payment/%s/payinfo):
 * the agent's rent orders with a tenant (Order rows in orders, uid the agent), the agent's tags
 * for them (order_tags: id = tag_id, name), and each order's payment items (ProjectItem rows in
 * order_projects: type 1 earnest, 2 deposit, 3 rent, 4 other; payment_status 1 once the tenant
 * paid it). A rent schedule (project_setting) adds a rent item for each period from its start to
 * its end; stopping it (status 0) drops the periods still to come. The items list by tab: to_sign (orders
 * with no rent schedule yet), to_end_tenancy (schedules ending within 30 days) and
 * waiting_payment (unpaid).
 */
public class OrderRoutes {

    static final String[] TYPES = {"", "定金", "押金", "租金", "自定义"};

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "order/%s/my", req -> {
            String keyword = req.q("keyword");
            String tags = req.q("tags");
            List<JsonObject> rows = store.rows("orders", o -> req.uid.equals(Store.text(o, "uid")));
            rows.replaceAll(o -> view(store, o));
            rows.removeIf(o -> keyword != null && !(Store.text(o, "address") + " " + Store.text(o, "order_no") + " "
                    + Store.text(o, "customer_username") + " " + Store.text(o, "customer_phone")).contains(keyword)
                    || tags != null && Arrays.stream(tags.split(",")).noneMatch(ids(o)::contains));
            SeeRoutes.newestFirst(rows);
            return Store.page(rows, req);
        });
        server.on("GET", "order/%s/detail", req -> view(store, mine(store, req, "orders", req.need("id", "缺少订单"))));
        server.on("POST", "order/%s", req -> {
            JsonObject order = new JsonObject();
            order.addProperty("uid", req.uid);
            order.addProperty("create_time", Store.now());
            fill(store, req, order);
            store.insert("orders", order);
            order.addProperty("id", Long.parseLong(Store.text(order, "id")));
            order.addProperty("order_no", "DD" + Store.today().replace("-", "") + Store.text(order, "id"));
            order.addProperty("share_url", "{base}/pages/order.html?no=" + Store.text(order, "order_no"));
            return view(store, order);
        });
        server.on("PUT", "order/%s", req -> view(store, fill(store, req, mine(store, req, "orders", req.need("order_id", "缺少订单")))));
        server.on("DELETE", "order/%s", req -> {
            JsonObject order = mine(store, req, "orders", req.need("id", "缺少订单"));
            if (!projects(store, order, p -> Store.number(p, "payment_status") == 1).isEmpty()) {
                throw new Fail("订单已有收款，不能删除");
            }
            projects(store, order, p -> true).forEach(p -> store.delete("order_projects", Store.text(p, "id")));
            return store.delete("orders", Store.text(order, "id"));
        });

        server.on("GET", "order/%s/project", req -> {
            String keyword = req.q("keyword");
            String today = Store.today();
            String soon = LocalDate.now().plusDays(30).toString();
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject p : store.rows("order_projects", p -> req.uid.equals(Store.text(p, "uid")))) {
                JsonObject order = store.find("orders", Store.text(p, "order_id"));
                JsonObject setting = order.has("project_setting") && !order.get("project_setting").isJsonNull()
                        ? order.getAsJsonObject("project_setting") : null;
                if ("true".equals(req.q("waiting_payment")) && Store.number(p, "payment_status") != 0
                        || "true".equals(req.q("to_sign")) && setting != null
                        || "true".equals(req.q("to_end_tenancy")) && (setting == null
                        || Store.text(setting, "end_date").compareTo(soon) > 0 || Store.text(setting, "end_date").compareTo(today) < 0)
                        || keyword != null && !(Store.text(order, "address") + " " + Store.text(order, "customer_username")
                        + " " + Store.text(order, "customer_phone") + " " + Store.text(p, "remark")).contains(keyword)) {
                    continue;
                }
                JsonObject item = p.deepCopy();
                item.add("order", view(store, order));
                rows.add(item);
            }
            rows.sort((a, b) -> Store.text(b, "create_date").compareTo(Store.text(a, "create_date")));
            return Store.page(rows, req);
        });
        server.on("GET", "order/%s/paidproject", req -> {
            JsonObject order = mine(store, req, "orders", req.need("id", "缺少订单"));
            return Store.page(projects(store, order, p -> Store.number(p, "payment_status") == 1), req);
        });
        server.on("POST", "order/%s/project", req -> {
            JsonObject order = mine(store, req, "orders", req.need("order_id", "缺少订单"));
            int type = Integer.parseInt(req.need("type", "请选择收款项目"));
            double amount = Double.parseDouble(req.need("payment_amount", "请输入金额"));
            String remark = req.b("remark");
            if (type < 1 || type > 4) {
                throw new Fail("请选择收款项目");
            }
            if (amount <= 0) {
                throw new Fail("请输入正确的金额");
            }
            if (type == 4 && remark == null) {
                throw new Fail("请添加备注");
            }
            if (remark != null && remark.length() > 30) {
                throw new Fail("备注需在30字以内");
            }
            return addProject(store, order, type, amount, Store.today(), remark);
        });
        server.on("DELETE", "order/%s/project", req -> {
            JsonObject project = mine(store, req, "order_projects", req.need("id", "缺少收款项目"));
            if (Store.number(project, "payment_status") == 1) {
                throw new Fail("已收款的项目不能删除");
            }
            return store.delete("order_projects", Store.text(project, "id"));
        });
        server.on("GET", "order/%s/estimate", req -> {
            mine(store, req, "orders", req.need("order_id", "缺少订单"));
            JsonObject result = new JsonObject();
            result.add("project_setting", setting(req));
            JsonArray items = new JsonArray();
            for (String[] period : periods(setting(req))) {
                JsonObject item = new JsonObject();
                item.addProperty("type", "3");
                item.addProperty("create_date", period[0]);
                item.addProperty("payment_amount", Double.parseDouble(period[2]));
                item.addProperty("actual_amount", Double.parseDouble(period[2]));
                item.addProperty("remark", period[0] + "至" + period[1] + "租金");
                items.add(item);
            }
            result.add("items", items);
            return result;
        });
        server.on("PUT", "order/%s/enddate", req -> {
            JsonObject order = mine(store, req, "orders", req.need("order_id", "缺少订单"));
            JsonObject setting = setting(req);
            projects(store, order, p -> Store.number(p, "payment_status") == 0 && "3".equals(Store.text(p, "type"))
                    && p.has("period_end")).forEach(p -> store.delete("order_projects", Store.text(p, "id")));
            for (String[] period : periods(setting)) {
                addProject(store, order, 3, Double.parseDouble(period[2]), period[0], period[0] + "至" + period[1] + "租金")
                        .addProperty("period_end", period[1]);
            }
            setting.addProperty("status", 1);
            order.add("project_setting", setting);
            return true;
        });
        server.on("PUT", "order/%s/stop", req -> {
            JsonObject order = mine(store, req, "orders", req.need("id", "缺少订单"));
            if (!order.has("project_setting") || Store.number(order.getAsJsonObject("project_setting"), "status") != 1) {
                throw new Fail("该订单没有进行中的周期性收款");
            }
            String today = Store.today();
            projects(store, order, p -> Store.number(p, "payment_status") == 0 && p.has("period_end")
                    && Store.text(p, "create_date").compareTo(today) > 0)
                    .forEach(p -> store.delete("order_projects", Store.text(p, "id")));
            order.getAsJsonObject("project_setting").addProperty("status", 0);
            return true;
        });
        server.on("GET", "payment/%s/payinfo", req -> {
            JsonObject p = mine(store, req, "order_projects", req.need("id", "缺少收款项目"));
            JsonObject order = store.find("orders", Store.text(p, "order_id"));
            JsonArray info = new JsonArray();
            String[][] rows = {{"收款项目", TYPES[Store.number(p, "type")]}, {"房源", Store.text(order, "address")},
                    {"租客", Store.text(order, "customer_username") + " " + Store.text(order, "customer_phone")},
                    {"金额", String.format("%.2f元", p.get("payment_amount").getAsDouble())},
                    {"手续费", String.format("%.2f元", p.get("fee_amount").getAsDouble())},
                    {"实收", String.format("%.2f元", p.get("actual_amount").getAsDouble())},
                    {"状态", Store.number(p, "payment_status") == 1 ? "已收款" : "待付款"},
                    {"付款时间", Store.text(p, "payment_time")}, {"备注", Store.text(p, "remark")}};
            for (String[] row : rows) {
                JsonObject kv = new JsonObject();
                kv.addProperty("key", row[0]);
                kv.addProperty("value", row[1] == null ? "无" : row[1]);
                info.add(kv);
            }
            return info;
        });

        server.on("GET", "order/%s/tag", req -> {
            JsonArray tags = new JsonArray();
            store.rows("order_tags", t -> req.uid.equals(Store.text(t, "uid"))).forEach(tags::add);
            return tags;
        });
        server.on("POST", "order/%s/tag", req -> {
            JsonObject tag = new JsonObject();
            tag.addProperty("uid", req.uid);
            tag.addProperty("name", tagName(store, req, null));
            store.insert("order_tags", tag);
            tag.addProperty("tag_id", Store.text(tag, "id"));
            return tag;
        });
        server.on("PUT", "order/%s/tag", req -> {
            JsonObject tag = mine(store, req, "order_tags", req.need("tag_id", "缺少分类"));
            tag.addProperty("name", tagName(store, req, Store.text(tag, "id")));
            return tag;
        });
        server.on("DELETE", "order/%s/tag", req -> {
            JsonObject tag = mine(store, req, "order_tags", req.need("id", "缺少分类"));
            for (JsonObject order : store.rows("orders", o -> ids(o).contains(Store.text(tag, "id")))) {
                List<String> ids = ids(order);
                ids.remove(Store.text(tag, "id"));
                order.addProperty("tag_ids", ids.isEmpty() ? null : String.join(",", ids));
            }
            return store.delete("order_tags", Store.text(tag, "id"));
        });
    }

    static JsonObject mine(Store store, Req req, String table, String id) {
        JsonObject row = store.need(table, id);
        if (!req.uid.equals(Store.text(row, "uid"))) {
            throw new Fail(20404, "记录不存在");
        }
        return row;
    }

    /** Copies an order's fields from OrderParam (create or save), checked. */
    static JsonObject fill(Store store, Req req, JsonObject order) {
        if (req.b("address") == null) {
            throw new Fail("请选择房源");
        }
        String phone = req.b("customer_phone");
        if (phone != null && !phone.matches("1\\d{10}")) {
            throw new Fail("租客手机号格式不正确");
        }
        double rate = req.b("show_fee_rate") == null ? 0 : Double.parseDouble(req.b("show_fee_rate"));
        if (rate < 0 || rate > 100) {
            throw new Fail("费率不正确");
        }
        order.addProperty("address", req.b("address"));
        order.addProperty("house_id", req.b("house_id") == null ? 0 : Long.parseLong(req.b("house_id")));
        order.addProperty("customer_username", req.b("customer_username"));
        order.addProperty("customer_phone", phone);
        order.addProperty("remark", req.b("remark"));
        order.addProperty("show_fee_rate", rate);
        order.addProperty("tag_ids", req.b("tag_ids"));
        for (String id : ids(order)) {
            if (store.find("order_tags", id) == null) {
                throw new Fail("分类不存在");
            }
        }
        return order;
    }

    static List<String> ids(JsonObject order) {
        String ids = Store.text(order, "tag_ids");
        return ids == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(ids.split(",")));
    }

    static List<JsonObject> projects(Store store, JsonObject order, java.util.function.Predicate<JsonObject> filter) {
        return store.rows("order_projects", p -> Store.text(order, "id").equals(Store.text(p, "order_id")) && filter.test(p));
    }

    static JsonObject addProject(Store store, JsonObject order, int type, double amount, String date, String remark) {
        JsonObject p = new JsonObject();
        p.addProperty("uid", Store.text(order, "uid"));
        p.addProperty("order_id", Long.parseLong(Store.text(order, "id")));
        p.addProperty("type", String.valueOf(type));
        p.addProperty("payment_amount", amount);
        double fee = Math.round(amount * order.get("show_fee_rate").getAsDouble()) / 100.0;
        p.addProperty("fee_amount", fee);
        p.addProperty("actual_amount", amount - fee);
        p.addProperty("payment_status", 0);
        p.addProperty("remark", remark);
        p.addProperty("create_time", Store.now());
        p.addProperty("create_date", date);
        store.insert("order_projects", p);
        p.addProperty("id", Long.parseLong(Store.text(p, "id")));
        return p;
    }

    /** An order row as the Order bean: its tag names and its items paid and to pay. */
    static JsonObject view(Store store, JsonObject row) {
        JsonObject order = row.deepCopy();
        List<String> names = new ArrayList<>();
        for (String id : ids(row)) {
            JsonObject tag = store.find("order_tags", id);
            if (tag != null) {
                names.add(Store.text(tag, "name"));
            }
        }
        order.addProperty("tags", names.isEmpty() ? null : String.join(",", names));
        List<JsonObject> unpaid = projects(store, row, p -> Store.number(p, "payment_status") == 0);
        unpaid.sort((a, b) -> Store.text(a, "create_date").compareTo(Store.text(b, "create_date")));
        JsonArray items = new JsonArray();
        unpaid.forEach(items::add);
        order.add("unpayed_projects", items);
        order.add("next_project", unpaid.isEmpty() ? null : unpaid.get(0));
        order.addProperty("unpayed_count", String.valueOf(unpaid.size()));
        order.addProperty("payed_count", String.valueOf(projects(store, row, p -> Store.number(p, "payment_status") == 1).size()));
        JsonElement setting = row.get("project_setting");
        if (setting != null && setting.isJsonObject()) {
            JsonObject s = setting.getAsJsonObject();
            String today = Store.today();
            projects(store, row, p -> p.has("period_end") && Store.text(p, "create_date").compareTo(today) > 0).stream()
                    .map(p -> Store.text(p, "create_date")).min(String::compareTo)
                    .ifPresent(next -> s.addProperty("next_create_date", next));
        }
        return order;
    }

    /** The rent schedule of an estimate (EstimateOrder fields of the query or body), checked. */
    static JsonObject setting(Req req) {
        String start = req.need("start_date", "请填写开始日期");
        String end = req.need("end_date", "请填写结束日期");
        double rent = Double.parseDouble(req.need("rent_price", "请填写租金"));
        int payType = (int) Double.parseDouble(req.need("pay_type", "请选择付款方式"));
        if (end.compareTo(start) <= 0) {
            throw new Fail("结束日期需晚于开始日期");
        }
        if (rent <= 0 || payType <= 0) {
            throw new Fail("请填写正确的租金和付款方式");
        }
        JsonObject setting = new JsonObject();
        setting.addProperty("order_id", Long.parseLong(req.param("order_id")));
        setting.addProperty("start_date", start);
        setting.addProperty("end_date", end);
        setting.addProperty("rent_price", rent);
        setting.addProperty("pay_type", payType);
        return setting;
    }

    /** The rent periods of a schedule: from, to and amount, pay_type months each, the last cut at the end. */
    static List<String[]> periods(JsonObject setting) {
        List<String[]> periods = new ArrayList<>();
        LocalDate end = LocalDate.parse(Store.text(setting, "end_date"));
        int months = Store.number(setting, "pay_type");
        double rent = setting.get("rent_price").getAsDouble();
        for (LocalDate from = LocalDate.parse(Store.text(setting, "start_date")); !from.isAfter(end); from = from.plusMonths(months)) {
            int n = months;
            while (n > 1 && from.plusMonths(n - 1).isAfter(end)) {
                n--;
            }
            LocalDate to = from.plusMonths(n).minusDays(1).isAfter(end) ? end : from.plusMonths(n).minusDays(1);
            periods.add(new String[]{from.toString(), to.toString(), String.valueOf(rent * n)});
        }
        return periods;
    }

    static String tagName(Store store, Req req, String self) {
        String name = req.b("name");
        if (name == null || name.trim().isEmpty()) {
            throw new Fail("请填写分类名称");
        }
        for (JsonObject tag : store.rows("order_tags", t -> req.uid.equals(Store.text(t, "uid")))) {
            if (name.trim().equals(Store.text(tag, "name")) && !Store.text(tag, "id").equals(self)) {
                throw new Fail("分类已存在");
            }
        }
        return name.trim();
    }
}
