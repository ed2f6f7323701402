package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.List;
import java.util.Map;

/**
 * The local platform server's common routes (app/api InitApi and CommonsApi): the init settings,
 * the error logs, the documents, the app versions, the countries and provinces, and the map
 * searches that find a building (a poi of the pois table) by city and words of its name.
 */
public class CommonsRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.open("GET", "commons/%s/init", req -> store.object("init"));
        server.open("POST", "commons/%s/log", req -> {
            store.table("logs").add(req.body);
            return true;
        });
        server.open("GET", "commons/%s/apk", req -> store.table("apks"));
        server.on("GET", "commons/%s/doc", req -> {
            String name = req.q("name");
            JsonArray docs = new JsonArray();
            store.rows("docs", d -> name == null || name.equals(Store.text(d, "name"))).forEach(docs::add);
            return docs;
        });
        server.on("GET", "commons/%s/country", req -> store.table("countries"));
        server.on("GET", "commons/%s/district", req -> store.table("provinces"));
        server.on("POST", "feedbacks/%s", req -> {
            JsonObject feedback = Store.merge(new JsonObject(), req.body);
            feedback.addProperty("uid", req.uid);
            store.insert("feedbacks", feedback);
            return true;
        });
        // map searches: pois rows are PoiResult-shaped (department, region, road, poi_id, ...)
        server.on("GET", "v2/maps/%s/poi", req -> pois(store, req.q("city"), req.q("department")));
        server.on("GET", "maps/%s/suggestion", req -> {
            JsonArray found = new JsonArray();
            for (JsonElement poi : pois(store, req.q("region"), req.q("query"))) {
                found.add(asPoi(poi.getAsJsonObject()));
            }
            return found;
        });
        server.on("GET", "maps/%s/geopoi", req -> {
            double lat = Double.parseDouble(req.need("latitude", "缺少位置"));
            double lng = Double.parseDouble(req.need("longitude", "缺少位置"));
            List<JsonObject> rows = store.rows("pois");
            rows.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
            JsonArray found = new JsonArray();
            rows.stream().limit(10).forEach(poi -> found.add(asPoi(poi)));
            return found;
        });
        server.on("GET", "maps/%s/district", req -> {
            String city = req.q("city");
            JsonArray regions = new JsonArray();
            store.rows("pois", p -> city == null || city.equals(Store.text(p, "city")))
                    .stream().map(p -> Store.text(p, "region")).distinct()
                    .forEach(regions::add);
            JsonObject result = new JsonObject();
            result.addProperty("department", city);
            result.add("region", regions.size() == 0 ? null : regions.get(0));
            return result;
        });
    }

    /** The pois of the city (any city when null) whose name, road or region holds the words. */
    static JsonArray pois(Store store, String city, String words) {
        JsonArray found = new JsonArray();
        for (JsonObject poi : store.rows("pois")) {
            boolean inCity = city == null || city.startsWith(Store.text(poi, "city")) || Store.text(poi, "city").startsWith(city);
            String text = Store.text(poi, "department") + " " + Store.text(poi, "road") + " " + Store.text(poi, "region");
            if (inCity && (words == null || text.contains(words))) {
                found.add(poi);
            }
        }
        return found;
    }

    /** A pois row in the Poi shape: name, address and location. */
    static JsonObject asPoi(JsonObject row) {
        JsonObject poi = new JsonObject();
        poi.addProperty("name", Store.text(row, "department"));
        poi.addProperty("address", Store.text(row, "region") + Store.text(row, "road"));
        JsonObject location = new JsonObject();
        location.add("lat", row.get("latitude"));
        location.add("lng", row.get("longitude"));
        poi.add("location", location);
        return poi;
    }

    static double distance(JsonObject poi, double lat, double lng) {
        double dLat = poi.get("latitude").getAsDouble() - lat;
        double dLng = poi.get("longitude").getAsDouble() - lng;
        return dLat * dLat + dLng * dLng;
    }

    /**
     * Fills this machine's addresses into text of the data file: {base} is the platform server,
     * {im} the IM server and {files} the file storage (each ends without a slash).
     */
    public static JsonElement resolve(Store store, JsonElement value) {
        if (value.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : value.getAsJsonObject().entrySet()) {
                entry.setValue(resolve(store, entry.getValue()));
            }
        } else if (value.isJsonArray()) {
            JsonArray array = value.getAsJsonArray();
            for (int i = 0; i < array.size(); i++) {
                array.set(i, resolve(store, array.get(i)));
            }
        } else if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()) {
            String text = value.getAsString();
            if (text.contains("{")) {
                for (Map.Entry<String, String> address : store.addresses.entrySet()) {
                    text = text.replace("{" + address.getKey() + "}", address.getValue());
                }
                return new JsonPrimitive(text);
            }
        }
        return value;
    }
}
