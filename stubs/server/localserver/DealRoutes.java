package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The local platform server's deal routes (app/api RoomDealApi and DealDraftApi, newdeal/* and
 * newdealdraft/*): the agent's deals (RoomDealFinish rows: uid is a registered tenant, or
 * username and phone a tenant the agent entered; agent_uid the agent) and drafts of them. A deal
 * sent to a registered tenant waits for the tenant's confirmation (verify_status 0); one with an
 * entered tenant stands confirmed. The commissions (fee from the tenant, owner_fee from the
 * landlord) count as received once the platform's service fee on them is paid (PaymentRoutes,
 * type agent_deal); the materials are the photos of the contract, the signing and the receipts.
 */
public class DealRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        PaymentRoutes.bill("agent_deal", (req, payment) -> {
            JsonObject deal = mine(store, req, "deals", req.need("deal_id", "缺少成交记录"));
            payment.addProperty("deal_id", Store.text(deal, "id"));
            payment.addProperty("pay_fee", req.qInt("pay_fee", 0));
            payment.addProperty("pay_owner_fee", req.qInt("pay_owner_fee", 0));
            payment.addProperty("title", "成交服务费 " + Store.text(deal, "serial_no"));
            return beforePay(store, deal, req.qInt("pay_fee", 0), req.qInt("pay_owner_fee", 0)).get("service_fee").getAsDouble();
        }, payment -> {
            JsonObject deal = store.need("deals", Store.text(payment, "deal_id"));
            if (Store.number(payment, "pay_fee") == 1) {
                deal.addProperty("is_fee_payed", true);
            }
            if (Store.number(payment, "pay_owner_fee") == 1) {
                deal.addProperty("is_owner_fee_payed", true);
            }
        });
        server.on("GET", "newdeal/%s/my", req -> {
            String verify = req.q("verify_status");
            String payed = req.q("payed_flag");
            String client = req.q("client_uid");
            String keyword = req.q("keyword");
            List<JsonObject> rows = store.rows("deals", d -> req.uid.equals(Store.text(d, "agent_uid"))
                    && (client == null || client.equals(Store.text(d, "uid")))
                    && (verify != null ? verify.equals(Store.text(d, "verify_status"))
                    : payed == null || "1".equals(payed) && hasFee(d) && !needPay(d) || "2".equals(payed) && needPay(d)));
            rows.replaceAll(d -> view(store, d));
            rows.removeIf(d -> keyword != null && !(Store.text(d, "address") + " " + Store.text(d, "serial_no") + " "
                    + Store.text(d.getAsJsonObject("user"), "username") + " " + Store.text(d, "deal_username")).contains(keyword));
            SeeRoutes.newestFirst(rows);
            return Store.page(rows, req);
        });
        server.on("GET", "newdeal/%s/detail", req -> view(store, mine(store, req, "deals", req.need("id", "缺少成交记录"))));
        server.on("POST", "newdeal/%s", req -> {
            JsonObject deal = check(req);
            deal.addProperty("agent_uid", req.uid);
            JsonObject user = CustomerRoutes.ensure(store, req.uid, req.b("uid"), req.b("username"), req.b("phone"));
            boolean registered = Store.text(user, "id") != null;
            deal.addProperty("serial_no", "CJ" + Store.today().replace("-", "") + (store.table("deals").size() + 1001));
            deal.addProperty("create_time", Store.now());
            deal.addProperty("create_date", Store.today());
            deal.addProperty("send_time", Store.now());
            deal.addProperty("verify_status", registered ? 0 : 1);
            deal.addProperty("response_time", registered ? null : Store.now());
            deal.addProperty("is_fee_payed", false);
            deal.addProperty("is_owner_fee_payed", false);
            if (registered) {
                JsonObject conversation = new JsonObject();
                conversation.addProperty("id", Store.text(user, "id"));
                conversation.addProperty("type", "PRIVATE");
                deal.add("conversation", conversation);
            }
            if (req.b("draft_id") != null) {
                store.delete("dealdrafts", req.b("draft_id"));
            }
            return view(store, store.insert("deals", deal));
        });
        server.on("PUT", "newdeal/%s", req -> {
            JsonObject deal = mine(store, req, "deals", req.need("id", "缺少成交记录"));
            if (Store.number(deal, "verify_status") != 0) {
                throw new Fail("租客已确认的成交记录不能修改");
            }
            JsonObject fields = check(req);
            fields.remove("uid");
            Store.merge(deal, fields);
            return view(store, deal);
        });
        server.on("PUT", "newdeal/%s/remark", req -> {
            JsonObject deal = mine(store, req, "deals", req.need("id", "缺少成交记录"));
            deal.addProperty("remark", req.b("remark"));
            return view(store, deal);
        });
        server.on("PUT", "newdeal/%s/file", req -> {
            JsonObject deal = mine(store, req, "deals", req.need("id", "缺少成交记录"));
            for (String key : new String[]{"contract", "sign", "fee_received", "owner_fee_received"}) {
                if (req.b(key + "_file_ids") != null) {
                    deal.addProperty(key + "_file_ids", req.b(key + "_file_ids"));
                }
            }
            return true;
        });
        server.on("GET", "newdeal/%s/beforepayfee", req -> beforePay(store,
                mine(store, req, "deals", req.need("id", "缺少成交记录")), req.qInt("pay_fee", 0), req.qInt("pay_owner_fee", 0)));

        server.on("GET", "newdealdraft/%s/my", req -> {
            List<JsonObject> rows = store.rows("dealdrafts", d -> req.uid.equals(Store.text(d, "agent_uid")));
            rows.replaceAll(d -> view(store, d));
            SeeRoutes.newestFirst(rows);
            return Store.page(rows, req);
        });
        server.on("GET", "newdealdraft/%s/detail", req -> view(store, mine(store, req, "dealdrafts", req.need("id", "缺少草稿"))));
        server.on("POST", "newdealdraft/%s", req -> {
            JsonObject draft = Store.merge(new JsonObject(), req.body);
            draft.remove("id");
            draft.addProperty("agent_uid", req.uid);
            draft.addProperty("create_time", Store.now());
            return view(store, store.insert("dealdrafts", draft));
        });
        server.on("PUT", "newdealdraft/%s", req -> {
            JsonObject draft = mine(store, req, "dealdrafts", req.need("id", "缺少草稿"));
            return view(store, Store.merge(draft, req.body));
        });
        server.on("DELETE", "newdealdraft/%s", req -> {
            mine(store, req, "dealdrafts", req.need("id", "缺少草稿"));
            return store.delete("dealdrafts", req.q("id"));
        });
    }

    /** The fields of a deal as the app sent them, checked as the create screen does. */
    static JsonObject check(Req req) {
        if (req.b("uid") == null && (req.b("username") == null || req.b("phone") == null) && req.method.equals("POST")) {
            throw new Fail("请选择租客");
        }
        if (req.b("address") == null) {
            throw new Fail("请填写房源地址");
        }
        String start = req.b("start_date");
        String end = req.b("end_date");
        if (start == null || end == null) {
            throw new Fail("请填写租期");
        }
        if (end.compareTo(start) <= 0) {
            throw new Fail("租期结束时间需晚于开始时间");
        }
        if (req.b("money") == null || Double.parseDouble(req.b("money")) <= 0) {
            throw new Fail("请填写租金");
        }
        JsonObject deal = Store.merge(new JsonObject(), req.body);
        deal.remove("id");
        deal.remove("draft_id");
        return deal;
    }

    static JsonObject mine(Store store, Req req, String table, String id) {
        JsonObject row = store.need(table, id);
        if (!req.uid.equals(Store.text(row, "agent_uid"))) {
            throw new Fail(20404, "记录不存在");
        }
        return row;
    }

    static boolean hasFee(JsonObject deal) {
        return Store.number(deal, "has_fee") == 1 || Store.number(deal, "has_owner_fee") == 1;
    }

    /** A commission that is asked for and not yet received (RoomDealFinish.needPay). */
    static boolean needPay(JsonObject deal) {
        return Store.number(deal, "has_fee") == 1 && !bool(deal, "is_fee_payed")
                || Store.number(deal, "has_owner_fee") == 1 && !bool(deal, "is_owner_fee_payed");
    }

    static boolean bool(JsonObject row, String field) {
        return "true".equals(Store.text(row, field));
    }

    /**
     * What paying the service fee on the chosen commissions comes to (BeforePayInfo): the chosen
     * commissions still to receive and the platform's rate of them.
     */
    static JsonObject beforePay(Store store, JsonObject deal, int payFee, int payOwnerFee) {
        double total = 0;
        if (payFee == 1 && Store.number(deal, "has_fee") == 1 && !bool(deal, "is_fee_payed")) {
            total += deal.get("fee").getAsDouble();
        }
        if (payOwnerFee == 1 && Store.number(deal, "has_owner_fee") == 1 && !bool(deal, "is_owner_fee_payed")) {
            total += deal.get("owner_fee").getAsDouble();
        }
        double rate = store.object("deal_setting").get("service_fee_rate").getAsDouble();
        JsonObject info = new JsonObject();
        info.addProperty("total_amount", total);
        info.addProperty("service_fee_rate", rate);
        info.addProperty("service_fee", Math.round(total * rate) / 100.0);
        return info;
    }

    /**
     * A deals or dealdrafts row as the RoomDealFinish bean: the tenant, the listing, whether it
     * can still be edited, and the materials asked for and given (with their photos).
     */
    static JsonObject view(Store store, JsonObject row) {
        JsonObject deal = row.deepCopy();
        JsonObject custom = null;
        if (Store.text(row, "uid") == null && Store.text(row, "username") != null) {
            custom = new JsonObject();
            custom.addProperty("username", Store.text(row, "username"));
            custom.addProperty("phone", Store.text(row, "phone"));
        }
        JsonObject user = CustomerRoutes.user(store, Store.text(row, "uid"), custom);
        deal.add("user", Store.text(row, "uid") == null && custom == null ? null : user);
        deal.add("house", store.find("houses", Store.text(row, "house_id")));
        deal.addProperty("can_modify", Store.number(row, "verify_status") == 0);
        JsonArray need = new JsonArray();
        int finished = 0;
        for (String key : new String[]{"contract", "sign", "fee_received", "owner_fee_received"}) {
            boolean asked = key.equals("fee_received") ? Store.number(row, "has_fee") == 1
                    : !key.equals("owner_fee_received") || Store.number(row, "has_owner_fee") == 1;
            JsonArray photos = photos(store, Store.text(row, key + "_file_ids"));
            deal.add(key + "_photos", photos);
            if (asked) {
                need.add(key);
                finished += photos.size() > 0 ? 1 : 0;
            }
        }
        deal.add("need_file_key", need);
        deal.addProperty("need_file_count", need.size());
        deal.addProperty("finish_file_count", finished);
        return deal;
    }

    /** The photos of comma-joined file ids: the stored file (files table) or its id alone. */
    static JsonArray photos(Store store, String fileIds) {
        JsonArray photos = new JsonArray();
        if (fileIds != null) {
            for (String id : fileIds.split(",")) {
                JsonObject file = store.find("files", id.trim());
                JsonObject photo = file != null ? file.deepCopy() : new JsonObject();
                photo.addProperty("id", Integer.parseInt(id.trim()));
                photos.add(photo);
            }
        }
        return photos;
    }
}
