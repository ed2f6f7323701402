package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * MINIMUM OF i23b's PaymentRoutes (payment/%s/*), written by i24b for jobs 48 and 52 until that
 * file is on main; the lead folds the two at merge (see /work/notes/requests.md).
 *
 * The agent's bills are payments rows (PayItem-shaped plus uid and amount); a checkout first asks
 * for an estimate, which opens a pay order (pay_orders: pay_order_no, uid, type, target, amount,
 * bonus_amount, paid) for a bill of the agent or for a points package ("point", the package of
 * bonus_packages whose bonus_amount the app sends), and lists the pay channels of data.json's
 * pay_channels with their fee. Paying from the balance (channel "wallet") takes the amount off the
 * wallet and settles the order: the bill is paid, a points package adds its points. A payment app
 * (WeChat, the QR-code payment) can't be had here: the order stays unpaid and payresult says so.
 */
public class PaymentRoutesMin {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "payment/%s/my", req -> {
            boolean pending = "1".equals(req.q("is_pending"));
            List<JsonObject> rows = store.rows("payments", p -> req.uid.equals(Store.text(p, "uid"))
                    && (req.q("is_pending") == null || pending != "true".equals(Store.text(p, "is_paid"))));
            rows.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
            return Store.page(rows, req);
        });
        server.on("GET", "payment/%s/estimate", req -> {
            String type = req.need("type", "缺少支付类型");
            JsonObject order = new JsonObject();
            order.addProperty("uid", req.uid);
            order.addProperty("type", type);
            if ("point".equals(type)) {
                JsonObject pack = store.find("bonus_packages", "bonus_amount", req.q("bonus_amount"));
                if (pack == null) {
                    throw new Fail("请选择积分套餐");
                }
                order.addProperty("amount", BankRoutes.amount(pack, "payment_amount"));
                order.addProperty("bonus_amount", Store.number(pack, "bonus_amount"));
                order.addProperty("title", "购买" + Store.number(pack, "bonus_amount") + "积分");
            } else {
                JsonObject bill = store.find("payments", req.need("id", "缺少账单"));
                if (bill == null || !req.uid.equals(Store.text(bill, "uid")) || !type.equals(Store.text(bill, "type"))) {
                    throw new Fail(20404, "账单不存在");
                }
                if ("true".equals(Store.text(bill, "is_paid"))) {
                    throw new Fail("账单已支付");
                }
                order.addProperty("target", Store.text(bill, "id"));
                order.addProperty("amount", BankRoutes.amount(bill, "payment_amount"));
                order.addProperty("title", Store.text(bill, "title"));
            }
            order.addProperty("pay_order_no", "P" + store.newId());
            order.addProperty("paid", false);
            order.addProperty("create_time", Store.now());
            store.insert("pay_orders", order);
            double amount = BankRoutes.amount(order, "amount");
            JsonObject common = new JsonObject();
            common.add("pay_order_no", order.get("pay_order_no"));
            common.addProperty("payment_amount", amount);
            common.addProperty("is_buyer_pay_fee", true);
            JsonArray estimate = new JsonArray();
            for (JsonObject channel : store.rows("pay_channels")) {
                double fee = Math.round(amount * BankRoutes.amount(channel, "fee_rate") * 100) / 100.0;
                JsonObject row = new JsonObject();
                row.add("type", channel.get("type"));
                row.add("channel", channel.get("channel"));
                row.addProperty("channel_fee", fee);
                row.addProperty("total_amount", amount + fee);
                estimate.add(row);
            }
            JsonObject wrapper = new JsonObject();
            wrapper.add("common_order", common);
            wrapper.add("estimate", estimate);
            return wrapper;
        });
        server.on("POST", "payment/%s/pay", req -> {
            JsonObject order = order(store, req, req.need("pay_order_no", "缺少支付单"));
            String channel = req.need("channel", "请选择支付方式");
            if (order.get("paid").getAsBoolean()) {
                throw new Fail("订单已支付");
            }
            JsonObject fees = store.find("pay_channels", "channel", channel);
            if (fees == null) {
                throw new Fail("不支持该支付渠道");
            }
            double amount = BankRoutes.amount(order, "amount");
            order.addProperty("channel", channel);
            order.addProperty("fee", Math.round(amount * BankRoutes.amount(fees, "fee_rate") * 100) / 100.0);
            JsonObject result = new JsonObject();
            if ("wallet".equals(channel)) {
                BankRoutes.move(store, req.uid, -amount, "payment", "支付", Store.text(order, "title"));
                order.addProperty("paid", true);
                order.addProperty("pay_time", Store.now());
                settle(store, order);
            } else if (channel.startsWith("yzf")) {
                // the QR code of the payment app: nothing here pays it
                JsonObject qr = new JsonObject();
                qr.addProperty("qr", "pay:" + Store.text(order, "pay_order_no"));
                result.add("yzf_data", qr);
            } else {
                // the WeChat SDK's request: WeChat is no app of this machine
                JsonObject data = new JsonObject();
                data.addProperty("prepayid", Store.text(order, "pay_order_no"));
                data.addProperty("noncestr", store.newId());
                data.addProperty("timestamp", System.currentTimeMillis() / 1000);
                data.addProperty("package", "Sign=WXPay");
                result.add("data", data);
            }
            result.add("payment", order.get("paid"));
            result.add("order", orderView(order));
            return result;
        });
        server.on("GET", "payment/%s/payresult", req -> {
            JsonObject order = order(store, req, req.need("pay_order_no", "缺少支付单"));
            JsonObject result = new JsonObject();
            result.add("payment", order.get("paid"));
            result.add("order", orderView(order));
            return result;
        });
    }

    static JsonObject order(Store store, Req req, String payOrderNo) {
        JsonObject order = store.find("pay_orders", "pay_order_no", payOrderNo);
        if (order == null || !req.uid.equals(Store.text(order, "uid"))) {
            throw new Fail(20404, "支付单不存在");
        }
        return order;
    }

    /** What a paid order buys: its bill is paid, a points package adds its points. */
    static void settle(Store store, JsonObject order) {
        if ("point".equals(Store.text(order, "type"))) {
            JsonObject user = store.user(Store.text(order, "uid"));
            user.addProperty("bonus", Store.number(user, "bonus") + Store.number(order, "bonus_amount"));
            JsonObject log = new JsonObject();
            log.add("uid", order.get("uid"));
            log.add("bonus", order.get("bonus_amount"));
            log.add("message", order.get("title"));
            log.add("bonus_desc", order.get("title"));
            log.addProperty("operation_type", "recharge");
            log.addProperty("create_time", Store.now());
            log.addProperty("format_create_time", Store.now());
            log.addProperty("consume_date", Store.today());
            store.insert("bonuses", log);
            return;
        }
        JsonObject bill = store.find("payments", Store.text(order, "target"));
        bill.addProperty("is_paid", true);
        bill.addProperty("payment_time", Store.now());
    }

    /** The order as the app's PayResultOrderInfo. */
    static JsonObject orderView(JsonObject order) {
        JsonObject view = new JsonObject();
        view.add("order_no", order.get("pay_order_no"));
        view.add("base_amount", order.get("amount"));
        double fee = BankRoutes.amount(order, "fee");
        view.addProperty("actual_amount", BankRoutes.amount(order, "amount") + fee);
        view.addProperty("fee", fee);
        view.add("create_time", order.get("create_time"));
        JsonElement paid = order.get("paid");
        view.addProperty("payment_status", paid.getAsBoolean() ? 1 : 0);
        return view;
    }
}
