package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * The local platform server's survey routes (app/api HouseApi prospects): the surveys of a
 * listing (prospects rows: ProspectBean names, the photos or videos of the files uploaded for
 * them), newest first, each marked is_myself for the agent who made it; a survey added from
 * uploaded files; a survey removed by the agent who made it.
 */
public class ProspectRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "views/%s/prospect", req -> {
            String house = req.need("house_id", "缺少房源");
            List<JsonObject> rows = store.rows("prospects", p -> house.equals(Store.text(p, "house_id")));
            rows.sort((a, b) -> Store.text(b, "create_time").compareTo(Store.text(a, "create_time")));
            List<JsonObject> shown = new java.util.ArrayList<>();
            for (JsonObject row : rows) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("is_myself", req.uid.equals(Store.text(row, "uid")));
                shown.add(copy);
            }
            return Store.page(shown, req);
        });
        server.on("POST", "house/%s/prospect", req -> {
            store.need("houses", req.need("house_id", "缺少房源"));
            String fileIds = req.need("file_ids", "请先上传照片或视频");
            JsonObject prospect = Store.merge(new JsonObject(), req.body);
            prospect.addProperty("uid", req.uid);
            prospect.addProperty("status", "1");
            prospect.addProperty("create_time", Store.now());
            JsonArray media = new JsonArray();
            for (String id : fileIds.split(",")) {
                JsonObject file = store.find("files", id.trim());
                if (file == null) {
                    throw new Fail("文件不存在，请重新上传");
                }
                media.add(file);
            }
            prospect.add("video".equals(req.b("type")) ? "videos" : "photos", media);
            store.insert("prospects", prospect);
            return req.body;
        });
        server.on("DELETE", "house/%s/prospect", req -> {
            JsonObject prospect = store.need("prospects", req.need("id", "缺少实勘"));
            if (!req.uid.equals(Store.text(prospect, "uid"))) {
                throw new Fail("只能删除自己的实勘");
            }
            store.delete("prospects", Store.text(prospect, "id"));
            return true;
        });
    }
}
