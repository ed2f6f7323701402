package localserver;

import com.google.gson.JsonObject;

/**
 * The local platform server's cooperation signing (app/api CooperationApi, corporatesign): an
 * agent's application to sign with the platform, one cooperations row an agent (Cooperation-shaped
 * plus the application's fields), status 0 waiting, 1 passed, 2 rejected, 3 terminated. UserRoutes
 * reads the row for the user info's is_sign and sign_order.
 */
public class CooperationRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "corporatesign/%s", req -> store.find("cooperations", "uid", req.uid));
        server.on("POST", "corporatesign/%s", req -> {
            JsonObject row = store.find("cooperations", "uid", req.uid);
            int status = Store.number(row, "status");
            if (row != null && (status == 0 || status == 1)) {
                throw new Fail(status == 0 ? "申请审核中，请耐心等待" : "已签约合作");
            }
            req.need("identity_username", "请填写姓名");
            if (!req.need("identity_number", "请填写身份证号").matches("\\d{17}[\\dXx]")) {
                throw new Fail("身份证号格式不正确");
            }
            String[] ids = req.need("file_ids", "请上传身份证").split(",");
            if (ids.length < 2) {
                throw new Fail("请上传身份证");
            }
            req.need("body_file_ids", "请上传半身照");
            req.need("remark", "请填写申请理由");
            if (row != null) {
                store.delete("cooperations", Store.text(row, "id"));
            }
            row = Store.merge(new JsonObject(), req.body);
            row.addProperty("uid", req.uid);
            row.addProperty("order_no", "HZ" + System.currentTimeMillis());
            row.addProperty("status", 0);
            row.addProperty("payment_status", 0);
            row.addProperty("create_time", Store.now());
            row.add("person_front_file", photo(store, ids[0]));
            row.add("person_backend_file", photo(store, ids[1]));
            return store.insert("cooperations", row);
        });
    }

    /** The uploaded file of the id (a files row, Photo-shaped), or a Photo of the id alone. */
    static JsonObject photo(Store store, String id) {
        JsonObject file = store.find("files", id.trim());
        if (file != null) {
            return file;
        }
        JsonObject photo = new JsonObject();
        photo.addProperty("id", Long.parseLong(id.trim()));
        return photo;
    }
}
