package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The local platform server's payment routes (app/api PaymentApi, payment/*): a bill of some type
 * (a deal's service fee, ...) is estimated into a payment order (table payments) with the ways to
 * pay it, then paid; an estimate whose id names an unpaid payments row of the agent and of that
 * type (a bill of the pay list) pays that row. Paying from the balance (type 66zhizu) takes the
 * amount off the agent's wallet (BankRoutes.move: users.wallet_balance and available_balance, yuan,
 * and a bank_checks row) and settles the bill; the payment apps (WeChat, a scanned code) can't be
 * had here, so their stand-in leaves the order unpaid, and the pay result says so. Each kind of
 * bill is added by the routes that own what it pays for, with {@link #bill}; points bought
 * (type point, a bonus_packages row) are added here.
 */
public class PaymentRoutes {

    /** Fills a new payment order of the bill's type from the request; returns its amount (yuan). */
    public interface Bill {
        double amount(Req req, JsonObject payment);
    }

    /** Settles what a payment order paid for, once it is paid. */
    public interface Settle {
        void paid(JsonObject payment);
    }

    static final Map<String, Bill> BILLS = new HashMap<>();
    static final Map<String, Settle> SETTLE = new HashMap<>();

    public static void bill(String type, Bill bill, Settle settle) {
        BILLS.put(type, bill);
        SETTLE.put(type, settle);
    }

    public static void register(PlatformServer server) {
        Store store = server.store;
        bill("point", (req, payment) -> {
            JsonObject pack = store.find("bonus_packages", "bonus_amount", req.q("bonus_amount"));
            if (pack == null) {
                throw new Fail("请选择积分套餐");
            }
            payment.add("bonus_amount", pack.get("bonus_amount"));
            payment.addProperty("title", "购买" + Store.text(pack, "bonus_amount") + "积分");
            return BankRoutes.amount(pack, "payment_amount");
        }, payment -> addPoints(store, payment));
        server.on("GET", "payment/%s/estimate", req -> {
            JsonObject payment = store.find("payments", req.q("id"));
            double amount;
            if (payment != null && req.uid.equals(Store.text(payment, "uid")) && Store.text(payment, "type").equals(req.q("type"))) {
                if (Store.text(payment, "is_paid").equals("true")) {
                    throw new Fail("该付款单已支付");
                }
                amount = BankRoutes.amount(payment, "payment_amount");
            } else {
                Bill bill = BILLS.get(req.q("type"));
                if (bill == null) {
                    throw new Fail("不支持的付款类型");
                }
                payment = new JsonObject();
                payment.addProperty("uid", req.uid);
                payment.addProperty("type", req.q("type"));
                payment.addProperty("target_id", req.q("id"));
                amount = bill.amount(req, payment);
                if (amount <= 0) {
                    throw new Fail("没有需要支付的金额");
                }
                payment.addProperty("payment_amount", amount);
                payment.addProperty("is_paid", false);
                payment.addProperty("create_time", Store.now());
                store.insert("payments", payment);
                payment.addProperty("pay_order_no", "P" + Store.text(payment, "id"));
            }
            JsonObject order = new JsonObject();
            order.addProperty("pay_order_no", Store.text(payment, "pay_order_no"));
            order.addProperty("payment_amount", amount);
            order.addProperty("is_buyer_pay_fee", false);
            JsonArray ways = new JsonArray();
            for (String[] way : new String[][]{{"66zhizu", "wallet"}, {"weixin", "weixin_app"}, {"yzf_weixin", "yzf"}}) {
                JsonObject estimate = new JsonObject();
                estimate.addProperty("type", way[0]);
                estimate.addProperty("channel", way[1]);
                estimate.addProperty("total_amount", amount);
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
            if (Store.text(payment, "is_paid").equals("true")) {
                throw new Fail("该付款单已支付");
            }
            if ("wallet".equals(req.b("channel"))) {
                BankRoutes.move(store, req.uid, -BankRoutes.amount(payment, "payment_amount"), "payment", "支付",
                        Store.text(payment, "title"));
                payment.addProperty("is_paid", true);
                payment.addProperty("channel", "wallet");
                payment.addProperty("payment_time", Store.now());
                Settle settle = SETTLE.get(Store.text(payment, "type"));
                if (settle != null) {
                    settle.paid(payment);
                }
            } else if ("yzf".equals(req.b("channel"))) {
                JsonObject scan = new JsonObject();
                scan.addProperty("qr", "{base}/pay/" + Store.text(payment, "pay_order_no"));
                JsonObject result = result(payment);
                result.add("yzf_data", scan);
                return result;
            } else {
                // the WeChat SDK's pay request: WeChat is no app of this machine
                JsonObject data = new JsonObject();
                // WeChat's app pay request also carries appid, partnerid, noncestr and a merchant
                // sign, and its prepayid is one that WeChat Pay issues. This answer gives only
                // prepayid (set to the order's own pay_order_no), timestamp and package.
                data.add("prepayid", payment.get("pay_order_no"));
                data.addProperty("timestamp", System.currentTimeMillis() / 1000);
                data.addProperty("package", "Sign=WXPay");
                JsonObject result = result(payment);
                result.add("data", data);
                return result;
            }
            return result(payment);
        });
        server.on("GET", "payment/%s/payresult", req -> result(order(store, req, req.need("pay_order_no", "缺少付款单"))));
        server.on("GET", "payment/%s/my", req -> {
            String pending = req.q("is_pending");
            List<JsonObject> rows = store.rows("payments", p -> req.uid.equals(Store.text(p, "uid"))
                    && (pending == null || pending.equals("1") != Store.text(p, "is_paid").equals("true")));
            rows.replaceAll(p -> {
                JsonObject item = p.deepCopy();
                item.addProperty("payment_amount", String.format("%.2f", BankRoutes.amount(p, "payment_amount")));
                return item;
            });
            SeeRoutes.newestFirst(rows);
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

    /** A payment order as the BookPay bean: whether it is paid, and the order's amounts. */
    static JsonObject result(JsonObject payment) {
        JsonObject order = new JsonObject();
        order.addProperty("id", Long.parseLong(Store.text(payment, "id")));
        order.addProperty("order_no", Store.text(payment, "pay_order_no"));
        order.add("base_amount", payment.get("payment_amount"));
        order.add("actual_amount", payment.get("payment_amount"));
        order.add("create_time", payment.get("create_time"));
        JsonObject result = new JsonObject();
        result.addProperty("payment", Store.text(payment, "is_paid").equals("true"));
        result.add("order", order);
        return result;
    }
}
