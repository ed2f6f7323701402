package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The local platform server's file routes (app/api FilesApi): the upload tokens that the file
 * storage stand-in (StorageServer) takes, and the EXIF that the app reports for an uploaded
 * picture. A token has the shape that the upload SDK reads, "access key:signature:policy", the
 * policy being URL-safe Base64 of JSON with scope and deadline (and here the uploader's uid and
 * the token's category); the signature is an HMAC-SHA1 of the policy with this run's secret.
 * Uploaded files are rows of the files table (see StorageServer), Photo/Video-shaped plus key.
 */
public class FilesRoutes {

    static final String ACCESS_KEY = "local";
    private static final byte[] SECRET = UUID.randomUUID().toString().getBytes(StandardCharsets.UTF_8);

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("GET", "files/%s/token", req -> {
            JsonArray tokens = new JsonArray();
            for (int i = 0; i < req.qInt("count", 1); i++) {
                tokens.add(token(req.uid, req.q("category")));
            }
            return tokens;
        });
        server.on("POST", "files/%s/exif", req -> {
            String url = req.need("url", "缺少图片地址");
            JsonObject file = store.find("files", "key", url.replaceFirst("\\?.*", "").replaceFirst(".*/", ""));
            if (file == null) {
                throw new Fail(20404, "记录不存在");
            }
            file.addProperty("exif", req.b("exif"));
            return true;
        });
    }

    static String token(String uid, String category) {
        JsonObject policy = new JsonObject();
        policy.addProperty("scope", "agent");
        policy.addProperty("deadline", System.currentTimeMillis() / 1000 + 3600);
        policy.addProperty("endUser", uid);
        policy.addProperty("category", category);
        String encoded = base64(policy.toString().getBytes(StandardCharsets.UTF_8));
        return ACCESS_KEY + ":" + base64(sign(encoded)) + ":" + encoded;
    }

    /** The policy of a token handed out here and not yet expired, or a failed check (401). */
    static JsonObject policy(String token) {
        String[] parts = token == null ? new String[0] : token.split(":");
        if (parts.length != 3 || !ACCESS_KEY.equals(parts[0])
                || !MessageDigest.isEqual(base64(sign(parts[2])).getBytes(), parts[1].getBytes())) {
            throw new Fail(401, "bad token");
        }
        JsonObject policy = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[2]),
                StandardCharsets.UTF_8)).getAsJsonObject();
        if (policy.get("deadline").getAsLong() < System.currentTimeMillis() / 1000) {
            throw new Fail(401, "token out of date");
        }
        return policy;
    }

    /**
     * The uploaded files of a comma-joined id list (the file_ids that the app sends with a record),
     * as the record's photos or videos: [{id, src, small, medium}, ...] in the list's order.
     */
    public static JsonArray files(Store store, String fileIds) {
        JsonArray files = new JsonArray();
        for (String id : fileIds == null ? new String[0] : fileIds.split(",")) {
            JsonObject file = store.find("files", id.trim());
            if (file != null) {
                files.add(file.deepCopy());
            }
        }
        return files;
    }

    static String base64(byte[] bytes) {
        return Base64.getUrlEncoder().encodeToString(bytes);
    }

    private static byte[] sign(String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET, "HmacSHA1"));
            return mac.doFinal(data.getBytes(StandardCharsets.UTF_8));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
