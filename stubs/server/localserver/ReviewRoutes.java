package localserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The local platform server's reviews and reports (app/api UserApi evaluate and accuse): the bad
 * reviews and complaints about a user (evaluates rows, Evaluate-shaped plus object_uid, the user
 * reviewed, and uid, the author; the reviewed user's replies have is_reply) and the reports that
 * users make of a user, a listing, a viewing or a video (accusations rows, as the app sends them
 * plus uid and create_time).
 */
public class ReviewRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "users/%s/evaluate", req -> {
            String objectUid = UserRoutes.objectUid(req);
            List<JsonObject> rows = store.rows("evaluates", e -> objectUid.equals(Store.text(e, "object_uid")));
            rows.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
            List<JsonObject> views = new ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject view = row.deepCopy();
                view.add("user", store.user(Store.text(row, "uid")));
                view.add("object_user", store.user(objectUid));
                views.add(view);
            }
            return Store.page(views, req);
        });
        server.on("POST", "users/%s/accuse", req -> {
            if (req.b("object_uid") == null && req.b("room_id") == null && req.b("appointment_id") == null
                    && req.b("book_id") == null) {
                throw new Fail("请选择举报对象");
            }
            req.need("category", "请选择举报原因");
            JsonObject row = Store.merge(new JsonObject(), req.body);
            row.addProperty("uid", req.uid);
            row.addProperty("status", 0);
            row.addProperty("create_time", Store.now());
            store.insert("accusations", row);
            return true;
        });
    }
}
