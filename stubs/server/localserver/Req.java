package localserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * One request to the local platform server, as the app sent it: the route ("GET users/%s/info",
 * the app version's segment written as %s), the query, the JSON body and the logged-in user.
 */
public class Req {

    public final String method;
    public final String route;
    public final HttpUrl url;
    public final JsonObject body;
    public final RecordedRequest raw;
    /** The uid that the zuber-token header stands for, null without a known login. */
    public final String uid;

    Req(RecordedRequest raw, String route, String uid) {
        this.raw = raw;
        this.method = raw.getMethod();
        this.route = route;
        this.url = raw.getRequestUrl();
        this.uid = uid;
        String text = raw.getBody().readUtf8();
        JsonElement parsed = text.isEmpty() ? null : JsonParser.parseString(text);
        this.body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
    }

    /** A query parameter, or null. */
    public String q(String name) {
        String value = url.queryParameter(name);
        return value == null || value.isEmpty() ? null : value;
    }

    public int qInt(String name, int fallback) {
        String value = q(name);
        try {
            return value == null ? fallback : (int) Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** A field of the JSON body as text, or null when absent, null or empty. */
    public String b(String name) {
        JsonElement value = body.get(name);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String text = value.isJsonPrimitive() ? value.getAsString() : value.toString();
        return text.isEmpty() ? null : text;
    }

    /** A query parameter or, failing that, a body field. */
    public String param(String name) {
        String value = q(name);
        return value != null ? value : b(name);
    }

    /** The named parameter, or a failed check with the message when it is missing. */
    public String need(String name, String msg) {
        String value = param(name);
        if (value == null) {
            throw new Fail(msg);
        }
        return value;
    }
}
