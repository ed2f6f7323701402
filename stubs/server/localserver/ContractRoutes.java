package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The local platform server's contract routes (app/api ContractApi, and the contract payments of
 * BankApi/PaymentApi): earnest agreements and leases that a lessor makes and the other party
 * signs or refuses, checkouts, the pay orders of a signed lease paid from the payer's wallet, and
 * a user's identity check. Rows: tables "contracts", "contract_pays", "validates" (tables.md).
 */
public class ContractRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "contract/%s", req -> {
            boolean unavailable = req.qInt("unavailable", 0) == 1;
            boolean outdated = req.qInt("outdated", 0) == 1;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject row : store.rows("contracts", c -> isParty(c, req.uid))) {
                int status = Store.number(row, "negotiation_status");
                boolean over = status == 2 || status == 7 || status == 8;
                boolean ended = status == 4 || (status != 0 && before(Store.text(row, "end_time"), Store.today()));
                if ((!over || unavailable) && (!ended || outdated)) {
                    rows.add(view(store, row, req.uid));
                }
            }
            rows.sort(Comparator.comparingLong((JsonObject c) -> Long.parseLong(Store.text(c, "id"))).reversed());
            return Store.page(rows, req);
        });
        server.on("GET", "contract/%s/detail", req -> view(store, contract(store, req, req.q("id")), req.uid));
        server.on("GET", "contract/%s/preview", req -> previewText(store, req));
        server.on("GET", "v2/contract/%s/preview", req -> previewText(store, req));
        server.on("GET", "contract/%s/checkoutpreview", req -> {
            JsonObject row = contract(store, req, req.q("id"));
            return "<h3>解约协议</h3><p>" + title(row) + "</p><p>原合同编号：" + Store.text(row, "order_no")
                    + "</p><p>解除日期：" + req.q("leave_time") + "</p><p>补充条款：" + orSlash(req.q("remark")) + "</p>";
        });
        server.on("GET", "contract/%s/view", req -> {
            JsonObject row = contract(store, req, req.q("id"));
            JsonObject text = new JsonObject();
            String body = contractText(row);
            text.addProperty(Store.number(row, "category") == 2 ? "earnest_text" : "contract_text", body);
            if (row.has("checkout")) {
                text.addProperty("contract_checkout_text", "<h3>解约协议</h3><p>解除日期："
                        + Store.text(row.getAsJsonObject("checkout"), "leave_time") + "</p>");
            }
            return text;
        });
        server.on("POST", "contract/%s/earnest", req -> create(store, req, 2));
        server.on("POST", "contract/%s/lease", req -> create(store, req, 1));
        server.on("POST", "contract/%s/responseearnest", req -> respond(store, req));
        server.on("POST", "contract/%s/responselease", req -> respond(store, req));
        server.on("POST", "v2/contract/%s/responselease", req -> respond(store, req));
        server.on("POST", "contract/%s/revoke", req -> {
            JsonObject row = contract(store, req, req.b("id"));
            if (!req.uid.equals(Store.text(row, "uid"))) {
                throw new Fail("只有发起方可以撤销");
            }
            if (Store.number(row, "negotiation_status") != 0) {
                throw new Fail(270505, "对方已处理该合同，无法撤销");
            }
            row.addProperty("negotiation_status", 8);
            JsonObject revoke = new JsonObject();
            revoke.addProperty("time", Store.now());
            row.add("revoke", revoke);
            return view(store, row, req.uid);
        });
        server.on("POST", "contract/%s/checkout", req -> {
            JsonObject row = contract(store, req, req.b("id"));
            int status = Store.number(row, "negotiation_status");
            if (status != 1 && status != 5 && status != 9) {
                throw new Fail("只有已签订的合同可以解约");
            }
            String leave = req.need("leave_time", "请选择解除日期");
            if (before(leave, Store.text(row, "start_time"))) {
                throw new Fail("解除日期不能早于合同开始日期");
            }
            JsonObject checkout = new JsonObject();
            checkout.add("apply_user", party(store, req.uid, null));
            checkout.addProperty("apply_remark", req.b("remark"));
            checkout.addProperty("leave_time", leave);
            checkout.addProperty("apply_time", Store.now());
            checkout.addProperty("checkout_order_no", "TZ" + Store.text(row, "order_no"));
            row.add("checkout", checkout);
            row.addProperty("negotiation_status", 3);
            return view(store, row, req.uid);
        });
        server.on("POST", "contract/%s/responsecheckout", req -> {
            JsonObject row = contract(store, req, req.b("id"));
            JsonObject checkout = row.getAsJsonObject("checkout");
            if (Store.number(row, "negotiation_status") != 3) {
                throw new Fail(270505, "解约申请已变更");
            }
            if (req.uid.equals(Store.text(checkout.getAsJsonObject("apply_user"), "id"))) {
                throw new Fail("请等待对方处理解约申请");
            }
            boolean reject = "true".equals(req.b("reject"));
            checkout.add("response", response(store, req, reject));
            row.addProperty("negotiation_status", reject ? 5 : 4);
            return checkout;
        });
        server.on("DELETE", "contract/%s/checkout", req -> {
            JsonObject row = contract(store, req, req.q("id"));
            JsonObject checkout = row.getAsJsonObject("checkout");
            if (Store.number(row, "negotiation_status") != 3) {
                throw new Fail(270505, "对方已处理解约申请，无法撤销");
            }
            if (!req.uid.equals(Store.text(checkout.getAsJsonObject("apply_user"), "id"))) {
                throw new Fail("只有申请方可以撤销解约");
            }
            row.addProperty("negotiation_status", 9);
            return true;
        });
        server.on("GET", "contract/%s/netsign", req -> {
            contract(store, req, req.q("contract_id"));
            JsonObject deal = store.find("netsign_deals", "contract_id", req.q("contract_id"));
            if (deal == null) {
                throw new Fail("该合同还没有网签记录");
            }
            return deal;
        });
        server.on("POST", "contract/%s/netsign", req -> {
            JsonObject row = contract(store, req, req.b("contract_id"));
            if (Store.number(row, "negotiation_status") != 1 || Store.number(row, "category") != 1) {
                throw new Fail("只有已签订的租赁合同可以网签");
            }
            JsonObject deal = store.find("netsign_deals", "contract_id", Store.text(row, "id"));
            if (deal == null) {
                deal = new JsonObject();
                deal.addProperty("contract_id", Long.parseLong(Store.text(row, "id")));
                deal.addProperty("created_at", Store.now());
                deal.add("license", new JsonArray());
                store.insert("netsign_deals", deal);
            }
            deal.addProperty("status", 4);
            deal.addProperty("updated_at", Store.now());
            return deal;
        });

        server.on("GET", "bank/%s/contractpay", req -> {
            JsonObject row = contract(store, req, req.q("contract_id"));
            List<JsonObject> pays = pays(store, row);
            if (req.qInt("history", 0) == 0) {
                List<JsonObject> current = new ArrayList<>();
                JsonObject phase = null;
                for (JsonObject pay : pays) {
                    if ("deposit".equals(Store.text(pay, "type"))) {
                        current.add(pay);
                    } else if ("phase_pay".equals(Store.text(pay, "type"))
                            && (phase == null || Store.number(phase, "status") == 1)) {
                        phase = pay;
                    }
                }
                if (phase != null) {
                    current.add(phase);
                }
                pays = current;
            }
            return items(store, pays, req.uid);
        });
        server.on("GET", "bank/%s/contractwaitpay", req -> unpaid(store, req));
        server.on("GET", "v2/bank/%s/contractpaycheck", req -> unpaid(store, req));
        server.on("POST", "bank/%s/contractpay", req -> {
            JsonObject row = contract(store, req, req.b("contract_id"));
            JsonObject pay = store.find("contract_pays", req.need("pay_id", "缺少支付单"));
            if (pay == null || !Store.text(row, "id").equals(Store.text(pay, "contract_id"))) {
                throw new Fail(20404, "支付单不存在");
            }
            if (!req.uid.equals(Store.text(pay, "uid"))) {
                throw new Fail("该支付单应由对方支付");
            }
            if (Store.number(pay, "status") == 1) {
                throw new Fail("该支付单已支付");
            }
            double amount = money(req.b("amount"));
            if (amount != pay.get("amount").getAsDouble()) {
                throw new Fail("支付金额与支付单不符");
            }
            transfer(store, req.uid, Store.text(pay, "owner_uid"), amount);
            pay.addProperty("status", 1);
            pay.addProperty("pay_time", Store.now());
            if ("phase_pay".equals(Store.text(pay, "type"))) {
                nextPhase(store, row, pay);
            }
            return payView(pay, req.uid);
        });
        server.on("POST", "bank/%s/contractotherpay", req -> extraPay(store, req, "other"));
        server.on("POST", "bank/%s/contractpayback", req -> extraPay(store, req, "payback"));
        server.on("GET", "users/%s/validate", req -> validate(store, req.uid));
    }

    /** The contract of the id that the caller is a party to, or a failed check. */
    static JsonObject contract(Store store, Req req, String id) {
        JsonObject row = store.need("contracts", id);
        if (!isParty(row, req.uid)) {
            throw new Fail(20404, "记录不存在");
        }
        return row;
    }

    /** The creator (the lessor) or the lessee. */
    static boolean isParty(JsonObject row, String uid) {
        return uid.equals(Store.text(row, "uid")) || uid.equals(Store.text(row, "tenant_uid"));
    }

    /** The row as the caller sees it: is_self, is_owner, the two parties and the share link. */
    static JsonObject view(Store store, JsonObject row, String uid) {
        JsonObject view = row.deepCopy();
        boolean self = uid.equals(Store.text(row, "uid"));
        view.addProperty("is_self", self);
        view.addProperty("is_owner", uid.equals(partyId(row, "owner_user")));
        JsonElement tenant = row.get("user");
        JsonElement owner = row.get("owner_user");
        boolean ownerSide = uid.equals(partyId(row, "owner_user"));
        view.add("self_user", ownerSide ? owner : tenant);
        view.add("object_user", ownerSide ? tenant : owner);
        JsonObject share = new JsonObject();
        share.addProperty("url", "{base}/contract/share/" + Store.text(row, "id"));
        share.addProperty("weixin_miniapp", "pages/contract?id=" + Store.text(row, "id"));
        share.addProperty("title", title(row));
        view.add("share", share);
        JsonObject latest = null;
        int total = 0;
        int paid = 0;
        for (JsonObject pay : pays(store, row)) {
            if ("phase_pay".equals(Store.text(pay, "type")) || "deposit".equals(Store.text(pay, "type"))) {
                total++;
                paid += Store.number(pay, "status") == 1 ? 1 : 0;
                if ("phase_pay".equals(Store.text(pay, "type")) && (latest == null || Store.number(latest, "status") == 1)) {
                    latest = pay;
                }
            }
        }
        view.addProperty("total_pay_order_count", total);
        view.addProperty("payed_order_count", paid);
        view.addProperty("unpay_order_count", total - paid);
        if (latest != null) {
            view.add("latest_pay_order", payView(latest, uid));
        }
        view.remove("tenant_uid");
        return view;
    }

    static String partyId(JsonObject row, String field) {
        return row.has(field) && row.get(field).isJsonObject() ? Store.text(row.getAsJsonObject(field), "id") : null;
    }

    /**
     * A new earnest agreement (category 2) or lease (1) from the lessor's form: the lessee is the
     * object_uid when one is named, else whoever opens the shared link.
     */
    static JsonObject create(Store store, Req req, int category) {
        if (!"1".equals(req.b("owner_apply"))) {
            throw new Fail("目前仅允许出租方创建合同");
        }
        String road = req.need("road", "请输入道路号");
        String street = req.need("street", "请输入门牌号");
        String start = req.need("start_time", "请选择起始日期");
        String end = req.need("end_time", "请选择结束日期");
        if (!before(start, end)) {
            throw new Fail("结束日期须晚于起始日期");
        }
        if (money(req.b("rent_price")) <= 0) {
            throw new Fail("请输入租金");
        }
        if (category == 2 && money(req.b("earnest_money")) <= 0) {
            throw new Fail("请输入定金");
        }
        if (req.b("identity_username") == null || req.b("identity_number") == null) {
            throw new Fail("请填写你的身份信息");
        }
        JsonObject row = new JsonObject();
        row.addProperty("id", store.newId());
        row.addProperty("uid", req.uid);
        row.addProperty("category", category);
        row.addProperty("negotiation_status", 0);
        row.addProperty("order_no", (category == 2 ? "DJ" : "ZL") + Store.today().replace("-", "") + Store.text(row, "id"));
        long cityCode = (long) money(req.b("city_code"));
        row.addProperty("city_code", cityCode);
        row.addProperty("city", req.b("city") != null ? req.b("city") : cityName(cityCode));
        row.addProperty("region", regionName(cityCode));
        row.addProperty("road", road);
        row.addProperty("street", street);
        row.addProperty("number", req.b("number"));
        String roomId = req.b("room_id");
        if (roomId != null) {
            JsonObject house = store.find("houses", roomId);
            if (house == null || !req.uid.equals(Store.text(house, "uid"))) {
                throw new Fail("只能在自己的房源上签约");
            }
            row.addProperty("room_id", roomId);
            row.addProperty("bed_id", (int) money(roomId));
            row.addProperty("city", Store.text(house, "city"));
            row.addProperty("region", Store.text(house, "region"));
        }
        row.addProperty("rent_type", (int) money(req.b("rent_type")));
        for (String field : new String[]{"bed_title", "start_time", "end_time", "remark", "rent_price"}) {
            row.addProperty(field, req.b(field));
        }
        row.addProperty("rent_deposit", money(req.b("rent_deposit")));
        row.addProperty("earnest_money", (int) money(req.b("earnest_money")));
        row.addProperty("rent_pay_type", (int) money(req.b("rent_pay_type")));
        row.addProperty("ahead_pay_day", (int) money(req.b("ahead_pay_day")));
        row.addProperty("insurance", (int) money(req.b("insurance")));
        row.addProperty("support_pay", category == 1);
        row.addProperty("create_time", Store.now());
        row.addProperty("expire_time_unix", System.currentTimeMillis() / 1000 + 3 * 24 * 3600);
        row.add("owner_user", party(store, req.uid, req));
        String object = req.b("object_uid");
        if (object != null) {
            if (store.user(object) == null || object.equals(req.uid)) {
                throw new Fail("签约对象不存在");
            }
            row.addProperty("tenant_uid", object);
            row.add("user", party(store, object, null));
        }
        store.insert("contracts", row);
        return view(store, row, req.uid);
    }

    /** The other party signs (status 1; a lease that supports pay gets its deposit and first rent) or refuses (2). */
    static JsonObject respond(Store store, Req req) {
        JsonObject row = store.need("contracts", req.need("id", "缺少合同"));
        String tenant = Store.text(row, "tenant_uid");
        if (req.uid.equals(Store.text(row, "uid")) || (tenant != null && !tenant.equals(req.uid))) {
            throw new Fail(20404, "记录不存在");
        }
        if (Store.number(row, "negotiation_status") != 0) {
            throw new Fail(200506, "合同状态已变更，请刷新后查看");
        }
        boolean reject = "true".equals(req.b("reject"));
        if (!reject && (req.b("identity_username") == null || req.b("identity_number") == null)) {
            throw new Fail("请填写你的身份信息");
        }
        row.addProperty("tenant_uid", req.uid);
        row.add("user", party(store, req.uid, reject ? null : req));
        row.add("response", response(store, req, reject));
        row.addProperty("negotiation_status", reject ? 2 : 1);
        if (!reject && row.get("support_pay").getAsBoolean()) {
            JsonObject deposit = newPay(row, "deposit", 0, row.get("rent_deposit").getAsDouble(),
                    Store.text(row, "start_time"), Store.text(row, "start_time"));
            store.insert("contract_pays", deposit);
            nextPhase(store, row, null);
        }
        return view(store, row, req.uid);
    }

    static JsonObject response(Store store, Req req, boolean reject) {
        JsonObject response = new JsonObject();
        response.addProperty("time", Store.now());
        response.addProperty("reason", req.b("reason"));
        response.addProperty("remark", req.b("remark"));
        response.add("user", party(store, req.uid, null));
        return response;
    }

    /**
     * A party as a contract shows it: the user's name, phone and avatar and the identity that
     * the form sent (req), or else the user's identity check.
     */
    static JsonObject party(Store store, String uid, Req req) {
        JsonObject user = store.user(uid);
        JsonObject party = new JsonObject();
        party.addProperty("id", uid);
        party.addProperty("username", Store.text(user, "username"));
        party.addProperty("phone", req != null && req.b("phone") != null ? req.b("phone") : Store.text(user, "phone"));
        party.add("avatar", user.get("avatar"));
        party.addProperty("identity_validate_status", Store.number(user, "identity_validate_status"));
        JsonObject identity = new JsonObject();
        if (req != null) {
            identity.addProperty("identity_username", req.b("identity_username"));
            identity.addProperty("identity_number", req.b("identity_number"));
            identity.addProperty("identity_card_type", Math.max(1, (int) money(req.b("identity_card_type"))));
            if (req.b("identity_validate") != null) {
                JsonObject photo = new JsonObject();
                photo.addProperty("src", req.b("identity_validate"));
                identity.add("identity_validate", photo);
            }
        } else {
            JsonObject validate = validate(store, uid);
            identity.add("identity_username", validate.get("identity_username"));
            identity.add("identity_number", validate.get("identity_number"));
            identity.addProperty("identity_card_type", Math.max(1, Store.number(validate, "identity_card_type")));
            JsonArray photos = validate.has("photos") ? validate.getAsJsonArray("photos") : new JsonArray();
            if (photos.size() > 0) {
                identity.add("identity_validate", photos.get(0));
            }
        }
        party.add("identity", identity);
        return party;
    }

    /** The user's identity check (Validate); a user who never sent one is unchecked. */
    static JsonObject validate(Store store, String uid) {
        JsonObject validate = store.find("validates", "uid", uid);
        if (validate == null) {
            validate = new JsonObject();
            validate.addProperty("identity_validate_status", Store.number(store.user(uid), "identity_validate_status"));
        }
        return validate;
    }

    /** The rent order after the given one (the first when null), while the lease lasts. */
    static void nextPhase(Store store, JsonObject row, JsonObject paid) {
        int months = Math.max(1, Store.number(row, "rent_pay_type"));
        LocalDate start = paid == null ? LocalDate.parse(Store.text(row, "start_time"))
                : LocalDate.parse(Store.text(paid, "end_time")).plusDays(1);
        LocalDate leaseEnd = LocalDate.parse(Store.text(row, "end_time"));
        if (start.isAfter(leaseEnd)) {
            return;
        }
        LocalDate end = start.plusMonths(months).minusDays(1);
        if (end.isAfter(leaseEnd)) {
            end = leaseEnd;
        }
        int phase = paid == null ? 1 : Store.number(paid, "phase_number") + 1;
        JsonObject pay = newPay(row, "phase_pay", phase, money(Store.text(row, "rent_price")) * months,
                start.toString(), end.toString());
        pay.addProperty("ahead_date", start.minusDays(Store.number(row, "ahead_pay_day")).toString());
        store.insert("contract_pays", pay);
    }

    /** A pay order that the lessee owes the lessor. */
    static JsonObject newPay(JsonObject row, String type, int phase, double amount, String start, String end) {
        JsonObject pay = new JsonObject();
        pay.addProperty("contract_id", Store.text(row, "id"));
        pay.addProperty("type", type);
        pay.addProperty("phase_number", phase);
        pay.addProperty("amount", amount);
        pay.addProperty("start_time", start);
        pay.addProperty("end_time", end);
        pay.addProperty("status", 0);
        pay.addProperty("create_time", Store.now());
        pay.addProperty("order_no", "ZF" + System.currentTimeMillis());
        pay.addProperty("uid", Store.text(row, "tenant_uid"));
        pay.addProperty("owner_uid", Store.text(row, "uid"));
        pay.add("debit_user", row.get("user"));
        pay.add("credit_user", row.get("owner_user"));
        return pay;
    }

    /** An extra charge the lessee pays the lessor ("other"), or money the lessor pays back ("payback"). */
    static JsonObject extraPay(Store store, Req req, String type) {
        JsonObject row = contract(store, req, req.b("contract_id"));
        int status = Store.number(row, "negotiation_status");
        if (status != 1 && status != 3 && status != 5 && status != 9) {
            throw new Fail("合同未生效，无法支付");
        }
        boolean payback = "payback".equals(type);
        String payer = payback ? Store.text(row, "uid") : Store.text(row, "tenant_uid");
        String payee = payback ? Store.text(row, "tenant_uid") : Store.text(row, "uid");
        if (!req.uid.equals(payer)) {
            throw new Fail(payback ? "只有出租方可以退款给承租方" : "只有承租方可以支付其他费用");
        }
        double amount = money(req.b("amount"));
        if (amount <= 0) {
            throw new Fail("请输入正确的金额");
        }
        transfer(store, payer, payee, amount);
        JsonObject pay = newPay(row, type, 0, amount, Store.today(), Store.today());
        pay.addProperty("uid", payer);
        pay.addProperty("owner_uid", payee);
        pay.add("debit_user", row.get(payback ? "owner_user" : "user"));
        pay.add("credit_user", row.get(payback ? "user" : "owner_user"));
        pay.addProperty("remark", req.b("remark"));
        pay.addProperty("full_remark", req.b("remark"));
        pay.addProperty("status", 1);
        pay.addProperty("pay_time", Store.now());
        store.insert("contract_pays", pay);
        return payView(pay, req.uid);
    }

    /** Moves money between two wallets; the payer's balance must cover it. */
    static void transfer(Store store, String from, String to, double amount) {
        JsonObject payer = store.user(from);
        if (balance(payer) < amount) {
            throw new Fail(10002, "余额不足");
        }
        payer.addProperty("wallet_balance", balance(payer) - amount);
        JsonObject payee = store.user(to);
        if (payee != null) {
            payee.addProperty("wallet_balance", balance(payee) + amount);
        }
    }

    static double balance(JsonObject user) {
        return user.has("wallet_balance") ? user.get("wallet_balance").getAsDouble() : 0;
    }

    static List<JsonObject> pays(Store store, JsonObject row) {
        List<JsonObject> pays = store.rows("contract_pays", p -> Store.text(row, "id").equals(Store.text(p, "contract_id")));
        pays.sort(Comparator.comparingLong(p -> Long.parseLong(Store.text(p, "id"))));
        return pays;
    }

    static JsonObject unpaid(Store store, Req req) {
        JsonObject row = contract(store, req, req.q("contract_id"));
        List<JsonObject> unpaid = new ArrayList<>();
        for (JsonObject pay : pays(store, row)) {
            if (Store.number(pay, "status") == 0) {
                unpaid.add(pay);
            }
        }
        return items(store, unpaid, req.uid);
    }

    static JsonObject items(Store store, List<JsonObject> pays, String uid) {
        JsonArray items = new JsonArray();
        for (JsonObject pay : pays) {
            items.add(payView(pay, uid));
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }

    /** A pay order as the caller sees it: is_owner, whether they may pay it and the days overdue. */
    static JsonObject payView(JsonObject pay, String uid) {
        JsonObject view = pay.deepCopy();
        view.addProperty("is_owner", uid.equals(Store.text(pay, "owner_uid")));
        boolean unpaid = Store.number(pay, "status") == 0;
        view.addProperty("can_apply_pay", unpaid && uid.equals(Store.text(pay, "uid")));
        String due = Store.text(pay, "ahead_date") != null ? Store.text(pay, "ahead_date") : Store.text(pay, "start_time");
        view.addProperty("overdue_day", unpaid && due != null
                ? ChronoUnit.DAYS.between(LocalDate.parse(due), LocalDate.parse(Store.today())) : 0);
        return view;
    }

    /** The preview of a contract not signed yet, from the form's fields (or the stored contract's). */
    static String previewText(Store store, Req req) {
        JsonObject fields = new JsonObject();
        if (req.q("id") != null) {
            fields = contract(store, req, req.q("id")).deepCopy();
        }
        for (String name : req.url.queryParameterNames()) {
            fields.addProperty(name, req.q(name));
        }
        if (Store.text(fields, "city") == null) {
            long code = (long) money(Store.text(fields, "city_code"));
            fields.addProperty("city", cityName(code));
            fields.addProperty("region", regionName(code));
        }
        return contractText(fields);
    }

    static String contractText(JsonObject c) {
        boolean earnest = "2".equals(Store.text(c, "category"));
        StringBuilder html = new StringBuilder("<h3>").append(earnest ? "定金协议" : "房屋租赁合同").append("</h3>");
        html.append("<p>房屋地址：").append(title(c)).append("</p>");
        if (c.has("owner_user") && c.get("owner_user").isJsonObject()) {
            html.append("<p>出租方：").append(Store.text(c.getAsJsonObject("owner_user").getAsJsonObject("identity"), "identity_username")).append("</p>");
        }
        if (c.has("user") && c.get("user").isJsonObject()) {
            html.append("<p>承租方：").append(Store.text(c.getAsJsonObject("user").getAsJsonObject("identity"), "identity_username")).append("</p>");
        } else if (Store.text(c, "identity_username") != null) {
            html.append("<p>签约人：").append(Store.text(c, "identity_username")).append("</p>");
        }
        html.append("<p>租期：").append(Store.text(c, "start_time")).append(" 至 ").append(Store.text(c, "end_time")).append("</p>");
        html.append("<p>租金：").append(Store.text(c, "rent_price")).append("元/月，").append(Store.text(c, "rent_pay_type"))
                .append("个月一付；押金：").append(Store.text(c, "rent_deposit")).append("元</p>");
        if (earnest) {
            html.append("<p>定金：").append(Store.text(c, "earnest_money")).append("元</p>");
        }
        html.append("<p>补充条款：").append(orSlash(Store.text(c, "remark"))).append("</p>");
        return html.toString();
    }

    static String title(JsonObject c) {
        StringBuilder title = new StringBuilder();
        for (String field : new String[]{"city", "region", "road", "street"}) {
            if (Store.text(c, field) != null) {
                title.append(Store.text(c, field));
            }
        }
        return title.toString();
    }

    /** The city of an area id (a district's city is its id to the hundred). */
    static String cityName(long code) {
        return areaName(code / 100 * 100);
    }

    /** A district's name, null for a city's id. */
    static String regionName(long code) {
        return code % 100 == 0 ? null : areaName(code);
    }

    /** An area's name from the area list that the app also ships (src/main/assets/area.json). */
    static String areaName(long id) {
        try {
            for (JsonElement area : JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("agent.server.areas", "src/main/assets/area.json"))), StandardCharsets.UTF_8)).getAsJsonArray()) {
                if (area.getAsJsonObject().get("id").getAsLong() == id) {
                    return Store.text(area.getAsJsonObject(), "name");
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }

    static String orSlash(String text) {
        return text == null ? "/" : text;
    }

    static double money(String text) {
        try {
            return text == null ? 0 : Double.parseDouble(text);
        } catch (NumberFormatException e) {
            throw new Fail("请输入正确的金额");
        }
    }

    /** Whether date a ("yyyy-MM-dd") is before date b. */
    static boolean before(String a, String b) {
        try {
            return a != null && b != null && LocalDate.parse(a).isBefore(LocalDate.parse(b));
        } catch (DateTimeParseException e) {
            throw new Fail("日期格式不正确");
        }
    }
}
