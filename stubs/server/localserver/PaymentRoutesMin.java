package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * MINIMUM OF i23b's PaymentRoutes (payment/%s/*), written by i24b for jobs 48 and 52 until that
 * file is on main, in the same model (payments rows are the pay orders and the pay list's items);
 * the lead drops this file at merge and keeps the two points below (see /work/notes/requests.md).
 *
 * A checkout asks for an estimate: for an unpaid payments row of the agent named by id (a bill
 * of the pay list) that row is paid; for type "point" a new row is made for the points package of
 * bonus_packages whose bonus_amount the app sends. Paying from the balance (66zhizu, channel
 * "wallet") takes the amount off the wallet through BankRoutes.move and settles the row: it is
 * paid, a points package adds its points. A payment app (WeChat, a scanned code) can't be had
 * here: the row stays unpaid and payresult says so.
 */
public class PaymentRoutesMin {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "payment/%s/estimate", req -> {
            JsonObject payment = store.find("payments", req.q("id"));
            if (payment != null && req.uid.equals(Store.text(payment, "uid"))
                    && Store.text(payment, "type").equals(req.q("type"))) {
                if ("true".equals(Store.text(payment, "is_paid"))) {
                    throw new Fail("该付款单已支付");
                }
            } else if ("point".equals(req.q("type"))) {
                JsonObject pack = store.find("bonus_packages", "bonus_amount", req.q("bonus_amount"));
                if (pack == null) {
                    throw new Fail("请选择积分套餐");
                }
                payment = new JsonObject();
                payment.addProperty("uid", req.uid);
                payment.addProperty("type", "point");
                payment.add("bonus_amount", pack.get("bonus_amount"));
                payment.addProperty("title", "购买" + Store.text(pack, "bonus_amount") + "积分");
                payment.add("payment_amount", pack.get("payment_amount"));
                payment.addProperty("is_paid", false);
                payment.addProperty("create_time", Store.now());
                store.insert("payments", payment);
                payment.addProperty("pay_order_no", "P" + Store.text(payment, "id"));
            } else {
                throw new Fail(20404, "付款单不存在");
            }
            JsonObject order = new JsonObject();
            order.add("pay_order_no", payment.get("pay_order_no"));
            order.add("payment_amount", payment.get("payment_amount"));
            order.addProperty("is_buyer_pay_fee", false);
            JsonArray ways = new JsonArray();
            for (String[] way : new String[][]{{"66zhizu", "wallet"}, {"weixin", "weixin_app"}, {"yzf_weixin", "yzf"}}) {
                JsonObject estimate = new JsonObject();
                estimate.addProperty("type", way[0]);
                estimate.addProperty("channel", way[1]);
                estimate.add("total_amount", payment.get("payment_amount"));
                estimate.addProperty("channel_fee", 0);
                ways.add(estimate);
            }
            JsonObject result = new JsonObject();
            result.add("common_order", order);
            result.add("estimate", ways);
            return result;
        });
        server.on("POST", "payment/%s/pay", req -> {
            JsonObject payment = order(store, req, req.need("pay_order_no", "缺少付款单"));
            if ("true".equals(Store.text(payment, "is_paid"))) {
                throw new Fail("该付款单已支付");
            }
            JsonObject result;
            if ("wallet".equals(req.b("channel"))) {
                BankRoutes.move(store, req.uid, -BankRoutes.amount(payment, "payment_amount"), "payment", "支付",
                        Store.text(payment, "title"));
                payment.addProperty("is_paid", true);
                payment.addProperty("channel", "wallet");
                payment.addProperty("payment_time", Store.now());
                if ("point".equals(Store.text(payment, "type"))) {
                    addPoints(store, payment);
                }
                result = result(payment);
            } else if ("yzf".equals(req.b("channel"))) {
                // the code that a payment app would scan: nothing here pays it
                JsonObject scan = new JsonObject();
                scan.addProperty("qr", "{base}/pay/" + Store.text(payment, "pay_order_no"));
                result = result(payment);
                result.add("yzf_data", scan);
            } else {
                // the WeChat SDK's pay request: WeChat is no app of this machine
                JsonObject data = new JsonObject();
                data.add("prepayid", payment.get("pay_order_no"));
                data.addProperty("timestamp", System.currentTimeMillis() / 1000);
                data.addProperty("package", "Sign=WXPay");
                result = result(payment);
                result.add("data", data);
            }
            return result;
        });
        server.on("GET", "payment/%s/payresult", req -> result(order(store, req, req.need("pay_order_no", "缺少付款单"))));
        server.on("GET", "payment/%s/my", req -> {
            String pending = req.q("is_pending");
            List<JsonObject> rows = store.rows("payments", p -> req.uid.equals(Store.text(p, "uid"))
                    && (pending == null || pending.equals("1") != "true".equals(Store.text(p, "is_paid"))));
            rows.replaceAll(p -> {
                JsonObject item = p.deepCopy();
                item.addProperty("payment_amount", String.format("%.2f", BankRoutes.amount(p, "payment_amount")));
                return item;
            });
            rows.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
            return Store.page(rows, req);
        });
    }

    /** Bought points: added to the agent's users row, with a bonuses row (i22b's shape) for the points detail. */
    static void addPoints(Store store, JsonObject payment) {
        JsonObject user = store.user(Store.text(payment, "uid"));
        user.addProperty("bonus", Store.number(user, "bonus") + Store.number(payment, "bonus_amount"));
        JsonObject log = new JsonObject();
        log.add("uid", payment.get("uid"));
        log.add("bonus", payment.get("bonus_amount"));
        log.add("message", payment.get("title"));
        log.add("bonus_desc", payment.get("title"));
        log.addProperty("operation_type", "recharge");
        log.addProperty("create_time", Store.now());
        log.addProperty("format_create_time", Store.now());
        log.addProperty("consume_date", Store.today());
        store.insert("bonuses", log);
    }

    static JsonObject order(Store store, Req req, String payOrderNo) {
        JsonObject payment = store.find("payments", "pay_order_no", payOrderNo);
        if (payment == null || !req.uid.equals(Store.text(payment, "uid"))) {
            throw new Fail(20404, "付款单不存在");
        }
        return payment;
    }

    /** A payment row as the BookPay bean: whether it is paid, and the order's amounts. */
    static JsonObject result(JsonObject payment) {
        JsonObject order = new JsonObject();
        order.addProperty("id", Long.parseLong(Store.text(payment, "id")));
        order.add("order_no", payment.get("pay_order_no"));
        order.add("base_amount", payment.get("payment_amount"));
        order.add("actual_amount", payment.get("payment_amount"));
        order.add("create_time", payment.get("create_time"));
        JsonObject result = new JsonObject();
        result.addProperty("payment", "true".equals(Store.text(payment, "is_paid")));
        result.add("order", order);
        return result;
    }
}
