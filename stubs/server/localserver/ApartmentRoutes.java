package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The local platform server's apartment routes (app/api ApartmentApi): the agent's apartments
 * (apartments rows, ApartmentBean-shaped, with their layouts, RoomBean-shaped, in "layouts"),
 * their detail and the view of one layout; the description and photos of an apartment, the
 * rent, description and media of a layout, and the rooms left of each layout are saved.
 */
public class ApartmentRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "apartment/%s/my", req ->
                Store.page(store.rows("apartments", a -> req.uid.equals(Store.text(a, "uid"))), req));
        server.on("GET", "apartment/%s/detail", req -> own(store, req.uid, req.need("id", "缺少公寓")));
        server.on("GET", "views/%s/apartment", req -> {
            JsonObject apartment = store.need("apartments", req.need("apartment_id", "缺少公寓"));
            JsonObject view = new JsonObject();
            view.add("apartment", apartment);
            view.add("contact_user", store.user(Store.text(apartment, "uid")));
            return view;
        });
        server.on("GET", "views/%s/layout", req -> {
            String id = req.need("layout_id", "缺少户型");
            JsonObject apartment = store.need("apartments", Store.text(layout(store, id), "apartment_id")).deepCopy();
            apartment.add("layout", layout(store, id));
            JsonObject view = new JsonObject();
            view.add("apartment", apartment);
            view.add("contact_user", store.user(Store.text(apartment, "uid")));
            return view;
        });
        server.on("GET", "apartment/%s/layout", req -> layout(store, req.need("id", "缺少户型")));
        server.on("PUT", "apartment/%s", req -> {
            JsonObject apartment = own(store, req.uid, req.need("id", "缺少公寓"));
            apartment.addProperty("description", req.b("description"));
            apartment.addProperty("file_ids", req.b("file_ids"));
            return true;
        });
        server.on("PUT", "apartment/%s/layout", req -> {
            JsonObject layout = layout(store, req.need("id", "缺少户型"));
            own(store, req.uid, Store.text(layout, "apartment_id"));
            int min = Store.number(req.body, "min_money");
            int max = Store.number(req.body, "max_money");
            if (min <= 0 || (max > 0 && max <= min)) {
                throw new Fail("价格不正确");
            }
            for (String field : new String[]{"file_ids", "video_file_ids", "description"}) {
                layout.addProperty(field, req.b(field));
            }
            layout.addProperty("min_money", min);
            layout.addProperty("max_money", max);
            layout.addProperty("update_time", Store.now());
            return true;
        });
        server.on("PUT", "apartment/%s/leftnumber", req -> {
            JsonObject apartment = own(store, req.uid, req.need("id", "缺少公寓"));
            JsonObject counts = new JsonObject();
            for (JsonElement sent : req.body.getAsJsonArray("layouts")) {
                JsonObject given = sent.getAsJsonObject();
                JsonObject layout = layout(store, Store.text(given, "id"));
                String left = Store.text(given, "left_number");
                if (!apartment.get("id").equals(layout.get("apartment_id")) || left == null || !left.matches("\\d+")) {
                    throw new Fail("请填写" + Store.text(layout, "name") + "的剩余间数");
                }
                if (Integer.parseInt(left) > Store.number(layout, "total_number")) {
                    throw new Fail(Store.text(layout, "name") + "的剩余间数不能多于总间数" + Store.number(layout, "total_number"));
                }
                counts.addProperty(Store.text(layout, "id"), left);
            }
            counts.entrySet().forEach(e -> {
                JsonObject layout = layout(store, e.getKey());
                layout.add("left_number", e.getValue());
                layout.addProperty("update_time", Store.now());
            });
            apartment.addProperty("change_left_number_time_label", "销控更新于" + Store.now());
            return true;
        });
    }

    /** The agent's own apartment, or a failed check. */
    static JsonObject own(Store store, String uid, String id) {
        JsonObject apartment = store.find("apartments", id);
        if (apartment == null || !uid.equals(Store.text(apartment, "uid"))) {
            throw new Fail("公寓不存在");
        }
        return apartment;
    }

    /** A layout of any apartment by its id, or a failed check. */
    static JsonObject layout(Store store, String id) {
        for (JsonObject apartment : store.rows("apartments")) {
            for (JsonElement layout : apartment.getAsJsonArray("layouts")) {
                if (id.equals(Store.text(layout.getAsJsonObject(), "id"))) {
                    return layout.getAsJsonObject();
                }
            }
        }
        throw new Fail("户型不存在");
    }
}
