package app.json;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Shared Gson instance with static shortcuts. fromJson lets a parse error through; fromJsonOrNull
 * turns it into null.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static Gson getGson() {
        return GSON;
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static <T> T fromJson(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonGenericType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonType(String json, Type type) {
        return GSON.fromJson(json, type);
    }

    public static <T> T fromJsonOrNull(String json, Class<T> clazz) {
        try {
            return GSON.fromJson(json, clazz);
        } catch (JsonParseException e) {
            return null;
        }
    }
}
