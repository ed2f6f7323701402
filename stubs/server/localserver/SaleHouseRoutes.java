package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * The house routes (app/api HouseApi) that the sale screens call with a sale's id: the state
 * change, the verification code check and the similar sales after an address edit. HouseRoutes
 * owns these routes and hands a sale id on to changeState/checkCode/relation below.
 */
public class SaleHouseRoutes {

    private static final Random RANDOM = new Random();

    /**
     * The verification code that the housing office gives a sale: made when the sale is entered
     * and printed on the server's console (where the office's message would arrive).
     */
    static void issueCode(PlatformServer server, JsonObject sale) {
        String code = String.valueOf(10000000 + RANDOM.nextInt(90000000));
        sale.addProperty("fgj_code", code);
        server.say("verification captcha for " + Store.text(sale, "id") + ": " + code);
    }

    /** Lists a sale (state 1, with its price and the verification code) or takes it down (2). */
    static Object changeState(Store store, Req req, JsonObject sale) {
        SaleRoutes.own(store, Store.text(sale, "id"), req.uid);
        int state = Integer.parseInt(req.need("state", "请选择状态"));
        if (state == 1) {
            req.need("money", "请填写售价");
            checkCode(sale, req);
            sale.addProperty("money", req.b("money"));
        }
        sale.addProperty("state", state);
        sale.addProperty("maintain_time", Store.now());
        JsonObject log = new JsonObject();
        log.addProperty("uid", req.uid);
        log.addProperty("sale_id", Store.number(sale, "id"));
        log.addProperty("state", state);
        log.addProperty("type", 1); // changed by hand (2 a confirmation, 3 automatic)
        log.addProperty("remark", state == 1 ? "上架" : "下架");
        log.addProperty("create_time", Store.now());
        log.addProperty("format_create_time", Store.now().substring(11, 16));
        log.addProperty("username", Store.text(store.user(req.uid), "username"));
        store.insert("sale_states", log);
        return true;
    }

    static Object checkCode(JsonObject sale, Req req) {
        String code = req.param("fgj_code") != null ? req.param("fgj_code") : req.param("code");
        if (code == null || code.isEmpty()) {
            throw new Fail("请输入核验码");
        }
        if (!code.equals(Store.text(sale, "fgj_code"))) {
            throw new Fail("核验码不正确");
        }
        return true;
    }

    /** Other sales at the sale's address (ViewUserSale items). */
    static Object relation(Store store, JsonObject sale, Req req) {
        JsonArray items = new JsonArray();
        for (JsonObject other : SaleRoutes.inCity(store, Store.text(sale, "city"))) {
            if (other != sale && SaleRoutes.same(Store.text(sale, "department"), other, "department")
                    && SaleRoutes.same(Store.text(sale, "road"), other, "road")
                    && SaleRoutes.same(Store.text(sale, "street"), other, "street")) {
                items.add(SaleRoutes.view(other, req.uid));
            }
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        return result;
    }
}
