package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The local platform server's wallet routes (app/api BankApi): the wallet read from the agent's
 * users row (wallet_balance and available_balance in yuan, frozen_balance the guarantee money
 * held, bonus the points), the withdraw account (a bank card), withdrawals, the wallet ledger,
 * the points packages and the e-bank account with its bound card. Money taken off or put on a
 * wallet goes through {@link #move}, which writes a ledger row that 收支明细 lists.
 */
public class BankRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "v2/bank/%s/wallet", req -> wallet(store, req.uid));
        server.on("GET", "bank/%s/account", req -> store.object("platform_bank_account"));
        server.on("GET", "bank/%s/check", req -> sequencePage(mine(store, "bank_checks", req.uid), req.q("sequence")));
        server.on("GET", "bank/%s/buybonus", req -> store.table("bonus_packages"));
        server.on("GET", "bank/%s/support", req -> store.table("banks"));

        // the withdraw account: one bank card of the agent's own name
        server.on("GET", "bank/%s/withdrawaccount", req -> store.find("bank_cards", "uid", req.uid));
        server.on("POST", "bank/%s/withdrawaccount", req -> {
            String number = req.need("card_number", "请输入银行卡号").replace(" ", "");
            String bank = req.need("bank_name", "请选择开户银行");
            checkCard(store, number, bank);
            JsonObject card = store.find("bank_cards", "uid", req.uid);
            if (card == null) {
                card = store.insert("bank_cards", new JsonObject());
                card.addProperty("uid", req.uid);
                card.addProperty("zuber_uid", req.uid);
            }
            card.addProperty("card_name", ownerName(store, req.uid));
            card.addProperty("card_number", number);
            card.addProperty("encode_card_number", mask(number));
            card.addProperty("bank_name", bank);
            card.addProperty("card_type", "借记卡");
            card.addProperty("create_time", Store.now());
            return card;
        });
        server.on("DELETE", "bank/%s/withdrawaccount", req -> {
            JsonObject card = store.find("bank_cards", "uid", req.uid);
            if (card == null) {
                throw new Fail("没有可删除的银行卡");
            }
            return store.delete("bank_cards", Store.text(card, "id"));
        });

        // withdrawals
        server.on("GET", "bank/%s/withdraw", req -> {
            JsonObject setting = store.object("bank_setting");
            JsonObject info = new JsonObject();
            info.addProperty("wallet_balance", balance(store.user(req.uid)));
            info.addProperty("fee", amount(setting, "fee"));
            info.addProperty("doc", Store.text(setting, "doc"));
            info.addProperty("maximum_limit", amount(setting, "maximum_limit"));
            info.addProperty("minimum_limit", amount(setting, "minimum_limit"));
            info.addProperty("pending_count", store.rows("withdraws",
                    w -> req.uid.equals(Store.text(w, "uid")) && pending(w)).size());
            return info;
        });
        server.on("POST", "bank/%s/withdraw", req -> withdraw(store, req));
        server.on("GET", "bank/%s/withdrawlist", req -> {
            String status = req.q("status");
            List<JsonObject> rows = store.rows("withdraws", w -> req.uid.equals(Store.text(w, "uid"))
                    && (status == null || status.equals(Store.text(w, "status"))));
            rows.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
            return sequencePage(rows, req.q("sequence"));
        });
        server.on("GET", "bank/%s/withdrawdetail", req -> {
            JsonObject row = store.find("withdraws", req.q("order_id"));
            if (row == null) {
                row = store.find("withdraws", "order_sn", req.q("order_sn"));
            }
            if (row == null || !req.uid.equals(Store.text(row, "uid"))) {
                throw new Fail(20404, "提现记录不存在");
            }
            return row;
        });

        // the e-bank account: the personal form, then its bound card
        server.on("GET", "ebank/%s/setting", req -> store.object("ebank_setting"));
        server.on("GET", "ebank/%s/bank", req -> {
            String keyword = req.q("keyword");
            List<JsonObject> names = new ArrayList<>();
            for (JsonElement name : store.table("banks")) {
                if (keyword == null || name.getAsString().contains(keyword)) {
                    JsonObject row = new JsonObject();
                    row.add("name", name);
                    names.add(row);
                }
            }
            JsonObject page = Store.page(names, req);
            JsonArray items = new JsonArray();
            page.getAsJsonArray("items").forEach(row -> items.add(row.getAsJsonObject().get("name")));
            page.add("items", items);
            return page;
        });
        PlatformServer.Handler ebankCard = req -> {
            JsonObject account = store.find("ebank_accounts", "uid", req.uid);
            return account != null ? ebankView(store, account) : new JsonObject();
        };
        server.on("GET", "ebank/%s/card", ebankCard);
        server.on("POST", "ebank/%s/account", req -> {
            if (store.find("ebank_accounts", "uid", req.uid) != null) {
                throw new Fail("电子账户已开通");
            }
            req.need("identity_username", "请填写姓名");
            req.need("phone", "请填写手机号");
            if (!req.need("identity_number", "请填写证件号").matches("[0-9A-Za-z]{6,18}")) {
                throw new Fail("证件号格式不正确");
            }
            req.need("identity_front_file_id", "请上传证件照片");
            req.need("identity_backend_file_id", "请上传证件照片");
            JsonObject account = Store.merge(new JsonObject(), req.body);
            account.addProperty("uid", req.uid);
            account.addProperty("account_type", 1);
            account.addProperty("register_account", "62" + String.format("%014d", Long.parseLong(store.newId())));
            account.addProperty("audit_status", 0);
            account.addProperty("create_time", Store.now());
            store.insert("ebank_accounts", account);
            return wallet(store, req.uid);
        });
        server.on("POST", "ebank/%s/apply", req -> bindEbankCard(store, req));
        server.on("POST", "ebank/%s/card", req -> bindEbankCard(store, req));
        server.on("DELETE", "ebank/%s/card", req -> {
            JsonObject account = store.find("ebank_accounts", "uid", req.uid);
            if (account == null || !account.has("person_bind_card")) {
                throw new Fail("没有绑定的银行卡");
            }
            if (!store.rows("withdraws", w -> req.uid.equals(Store.text(w, "uid")) && pending(w)).isEmpty()) {
                throw new Fail("有提现正在处理中，暂不能解绑");
            }
            account.remove("person_bind_card");
            return ebankView(store, account);
        });

        // the company e-bank account: the company's form (PUT: sent again), then its bank account, which waits
        // for the platform's and the bank's audit
        server.on("GET", "ebank/%s/companycard", ebankCard); // the same account, its company card in company_bind_card
        server.on("POST", "ebank/%s/companyaccount", req -> {
            if (store.find("ebank_accounts", "uid", req.uid) != null) {
                throw new Fail("电子账户已开通");
            }
            JsonObject account = companyForm(req, new JsonObject());
            account.addProperty("uid", req.uid);
            account.addProperty("register_account", "62" + String.format("%014d", Long.parseLong(store.newId())));
            account.addProperty("create_time", Store.now());
            store.insert("ebank_accounts", account);
            return wallet(store, req.uid);
        });
        server.on("PUT", "ebank/%s/companyaccount", req -> {
            companyForm(req, companyAccount(store, req.uid));
            return wallet(store, req.uid);
        });
        server.on("POST", "ebank/%s/companycard", req -> bindCompanyCard(store, req));
        server.on("PUT", "ebank/%s/companycard", req -> bindCompanyCard(store, req));
    }

    /** A withdrawal of part of the balance to the agent's bank card or e-bank account. */
    static JsonObject withdraw(Store store, Req req) {
        JsonObject user = store.user(req.uid);
        JsonObject setting = store.object("bank_setting");
        double amount = Double.parseDouble(req.need("amount", "请输入提现金额"));
        String cardId = req.need("bank_card_id", "请选择银行卡");
        if (amount <= 0) {
            throw new Fail("请输入提现金额");
        }
        if (amount < amount(setting, "minimum_limit")) {
            throw new Fail("金额需大于等于" + Store.text(setting, "minimum_limit") + "元");
        }
        if (amount > balance(user) || amount > amount(setting, "maximum_limit")) {
            throw new Fail("超过本次可提现金额");
        }
        JsonObject row = new JsonObject();
        JsonObject card = store.find("bank_cards", cardId);
        JsonObject account = store.find("ebank_accounts", cardId);
        if (card != null && req.uid.equals(Store.text(card, "uid"))) {
            row.addProperty("bank_card_number", Store.text(card, "card_number"));
            row.addProperty("bank_card_name", Store.text(card, "bank_name"));
        } else if (account != null && req.uid.equals(Store.text(account, "uid")) && account.has("person_bind_card")) {
            JsonObject bound = account.getAsJsonObject("person_bind_card");
            row.addProperty("bank_card_number", Store.text(bound, "card_number"));
            row.addProperty("bank_card_name", Store.text(bound, "bank_name"));
            row.add("ebank_account", ebankView(store, account));
        } else {
            throw new Fail("请选择银行卡");
        }
        double fee = amount(setting, "fee");
        row.addProperty("uid", req.uid);
        row.addProperty("zuber_uid", req.uid);
        row.addProperty("order_sn", "W" + System.currentTimeMillis());
        row.addProperty("total_amount", amount);
        row.addProperty("fee", fee);
        row.addProperty("actual_amount", amount - fee);
        row.addProperty("status", 0);
        row.addProperty("bank_card_id", Long.parseLong(cardId));
        row.addProperty("create_time", Store.now());
        row.addProperty("resubmit", false);
        store.insert("withdraws", row);
        move(store, req.uid, -amount, "withdraw", "提现", "提现到" + Store.text(row, "bank_card_name"));
        return row;
    }

    /** Binds the bank card to the agent's e-bank account (the last step of opening it, or a new card). */
    static JsonObject bindEbankCard(Store store, Req req) {
        JsonObject account = store.find("ebank_accounts", "uid", req.uid);
        if (account == null) {
            throw new Fail("请先填写开户资料");
        }
        String number = req.need("card_number", "请输入银行卡号").replace(" ", "");
        String phone = req.need("phone", "请输入银行预留手机号");
        if (!phone.matches("1\\d{10}")) {
            throw new Fail(200303, "银行预留手机号格式不正确");
        }
        if (!number.matches("\\d{12,19}")) {
            throw new Fail(200303, "银行卡号格式不正确");
        }
        JsonObject card = new JsonObject();
        card.addProperty("id", Long.parseLong(store.newId()));
        card.addProperty("uid", req.uid);
        card.addProperty("card_number", number);
        card.addProperty("card_phone", phone);
        card.addProperty("bank_name", req.b("bank_name"));
        card.addProperty("create_time", Store.now());
        account.add("person_bind_card", card);
        account.addProperty("audit_status", 1);
        return ebankView(store, account);
    }

    /** The agent's company e-bank account, or a failed check when there is none. */
    static JsonObject companyAccount(Store store, String uid) {
        JsonObject account = store.find("ebank_accounts", "uid", uid);
        if (account == null || Store.number(account, "account_type") != 2) {
            throw new Fail("请先填写开户资料");
        }
        return account;
    }

    /** The company form's fields (EBankCardParamBuilder) onto the account, to wait for the platform's audit again. */
    static JsonObject companyForm(Req req, JsonObject account) {
        req.need("identity_username", "请填写法人姓名");
        req.need("phone", "请填写手机号");
        if (!req.need("identity_number", "请填写法人证件号").matches("[0-9A-Za-z]{6,18}")) {
            throw new Fail("证件号格式不正确");
        }
        req.need("company_name", "请填写企业名称");
        req.need("address", "请填写企业注册地址");
        if (!req.need("license_number", "请填写营业执照号").matches("[0-9A-Za-z]{15,18}")) {
            throw new Fail("营业执照号格式不正确");
        }
        req.need("industry", "请选择行业");
        Store.merge(account, req.body);
        account.addProperty("account_type", 2);
        account.addProperty("audit_status", 0);
        account.remove("audit_remark");
        return account;
    }

    /** Binds the company's bank account (EBankCardCreateParamBuilder) to its e-bank account, for the audits. */
    static JsonObject bindCompanyCard(Store store, Req req) {
        JsonObject account = companyAccount(store, req.uid);
        String number = req.need("card_number", "请填写账号").replace(" ", "");
        req.need("company_name", "请填写账户名称");
        req.need("licence_file_id", "请上传开户许可证");
        checkCard(store, number, req.need("bank_name", "请选择开户行"));
        req.need("business_licence_file_id", "请上传营业执照");
        req.need("person_front_file_id", "请上传法人证件照");
        req.need("person_backend_file_id", "请上传法人证件照");
        JsonObject card = Store.merge(new JsonObject(), req.body);
        card.addProperty("id", Long.parseLong(store.newId()));
        card.addProperty("uid", req.uid);
        card.addProperty("card_number", number);
        card.addProperty("audit_status", 0);
        card.addProperty("bank_status", 0);
        card.addProperty("create_time", Store.now());
        account.add("company_bind_card", card);
        return ebankView(store, account);
    }

    /** The wallet as the app's BankWallet. */
    static JsonObject wallet(Store store, String uid) {
        JsonObject user = store.user(uid);
        JsonObject wallet = new JsonObject();
        wallet.addProperty("wallet_balance", balance(user));
        wallet.addProperty("sum_guarantee_money", amount(user, "frozen_balance"));
        wallet.addProperty("bonus", Store.number(user, "bonus"));
        return wallet;
    }

    /** The e-bank account as the app's EBankCard: the wallet balance shown with it. */
    static JsonObject ebankView(Store store, JsonObject account) {
        JsonObject view = account.deepCopy();
        view.addProperty("wallet_balance", balance(store.user(Store.text(account, "uid"))));
        return view;
    }

    /** A card number the banks know: 12 to 19 digits, and a bank of the list (else the app asks for one). */
    static void checkCard(Store store, String number, String bank) {
        if (!number.matches("\\d{12,19}")) {
            throw new Fail(200303, "银行卡号格式不正确");
        }
        boolean known = false;
        for (JsonElement name : store.table("banks")) {
            known |= name.getAsString().equals(bank);
        }
        if (!known) {
            throw new Fail(23212, "请选择开户银行");
        }
    }

    /**
     * Puts amount (negative: takes it) on the wallet of uid, refusing what the balance does not
     * cover, and writes the ledger row (BankCheck) that the wallet's 收支明细 lists.
     */
    public static void move(Store store, String uid, double amount, String type, String label, String summary) {
        JsonObject user = store.user(uid);
        if (balance(user) + amount < 0) {
            throw new Fail(10002, "余额不足");
        }
        user.addProperty("wallet_balance", balance(user) + amount);
        user.addProperty("available_balance", amount(user, "available_balance") + amount);
        JsonObject check = new JsonObject();
        check.addProperty("uid", uid);
        check.addProperty("type", type);
        check.addProperty("type_label", label);
        check.addProperty("summary", summary);
        check.addProperty("amount", amount);
        check.addProperty("money_flow", amount >= 0 ? "in" : "out");
        check.addProperty("trade_time", Store.now());
        check.addProperty("trade_date", Store.today());
        check.addProperty("create_time", Store.now());
        store.insert("bank_checks", check);
    }

    static double balance(JsonObject user) {
        return amount(user, "wallet_balance");
    }

    static double amount(JsonObject row, String field) {
        String value = Store.text(row, field);
        return value == null ? 0 : Double.parseDouble(value);
    }

    static boolean pending(JsonObject withdraw) {
        int status = Store.number(withdraw, "status");
        return status == 0 || status == 2;
    }

    static String ownerName(Store store, String uid) {
        JsonObject validate = store.find("validates", "uid", uid);
        return validate != null ? Store.text(validate, "identity_username") : Store.text(store.user(uid), "username");
    }

    static String mask(String number) {
        return number.substring(0, 4) + " **** **** " + number.substring(number.length() - 4);
    }

    /** The uid's rows of a table, newest first. */
    static List<JsonObject> mine(Store store, String table, String uid) {
        List<JsonObject> rows = store.rows(table, r -> uid.equals(Store.text(r, "uid")));
        rows.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
        return rows;
    }

    /** One page of rows from the position that the sequence names (a page's sequence is where the next begins). */
    static JsonObject sequencePage(List<JsonObject> rows, String sequence) {
        int from = sequence == null || !sequence.matches("\\d+") ? 0 : Math.min(Integer.parseInt(sequence), rows.size());
        JsonObject page = Store.page(rows.subList(from, rows.size()), 1);
        int next = from + page.getAsJsonArray("items").size();
        page.addProperty("sequence", next < rows.size() ? String.valueOf(next) : "");
        page.addProperty("total_count", rows.size());
        return page;
    }
}
