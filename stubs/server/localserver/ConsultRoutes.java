package localserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * The local platform server's consult routes (app/api ConsultApi, consult/*): questions tenants
 * ask about the agent's listings (ConsultBean rows in consults: uid the tenant, bed_id the
 * listing, owner_uid the agent) and the agent's answers. A page of them is filtered by consult
 * id, listing and tenant, and carries the tenant (user) when one consult or tenant is asked for,
 * and the listing (room) when its consults are all about one.
 */
public class ConsultRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "consult/%s", req -> {
            String id = req.q("id");
            String bed = req.q("bed_id");
            String asker = req.q("object_uid");
            List<JsonObject> rows = store.rows("consults", c -> req.uid.equals(Store.text(c, "owner_uid"))
                    && (id == null || id.equals(Store.text(c, "id")))
                    && (bed == null || bed.equals(Store.text(c, "bed_id")))
                    && (asker == null || asker.equals(Store.text(c, "uid"))));
            SeeRoutes.newestFirst(rows);
            JsonObject page = Store.page(rows, req);
            JsonObject first = rows.isEmpty() ? null : rows.get(0);
            page.add("user", id != null || asker != null ? CustomerRoutes.user(store, Store.text(first, "uid"), null) : null);
            long beds = rows.stream().map(c -> Store.text(c, "bed_id")).distinct().count();
            page.add("room", beds == 1 ? store.find("houses", Store.text(first, "bed_id")) : null);
            return page;
        });
        PlatformServer.Handler answer = req -> {
            JsonObject consult = store.need("consults", req.need("id", "缺少咨询"));
            if (!req.uid.equals(Store.text(consult, "owner_uid"))) {
                throw new Fail(20404, "记录不存在");
            }
            String text = req.b("answer");
            if (text == null || text.trim().isEmpty()) {
                throw new Fail("请输入回答内容");
            }
            consult.addProperty("answer", text.trim());
            consult.addProperty("is_answered", true);
            consult.addProperty("answer_time", Store.now());
            if (req.b("is_show") != null) {
                consult.addProperty("is_show", req.b("is_show"));
            }
            return true;
        };
        server.on("POST", "consult/%s/answer", answer);
        server.on("PUT", "consult/%s/answer", answer);
    }
}
