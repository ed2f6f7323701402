/*
 * Runs a MockWebServer that handles each request under one lock on the Store. Form uploads and
 * block uploads both end in keep, which holds the bytes in memory under the key, adds a files row
 * and answers. mkblk and bput chain chunks through random ctx ids, which mkfile consumes in the
 * order sent and checks against the declared size.
 */
package localserver;

import com.google.gson.JsonObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.CRC32;

import okhttp3.MediaType;
import okhttp3.MultipartReader;
import okhttp3.ResponseBody;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stand-in for the cloud file storage, which can't be had here: a small server on this machine
 * that takes the two uploads of the upload SDK (com.qiniu:qiniu-android-sdk), the form upload
 * (multipart POST / with token, key, file, crc32) and the upload in blocks (POST mkblk, bput,
 * mkfile with an "UpToken" Authorization header), with a token that FilesRoutes handed out. It
 * keeps each file under its key (the key sent, else the file's hash), records it in the files
 * table as the platform does when the storage calls it back, and answers with the key, the hash
 * and the platform's answer that the app reads ({"code":0,"result":{"image":{id,src,...}}}; a
 * video or an audio file under "video" or "audio"). GET /key serves the kept file; that address
 * ({files}/key, store.addresses "files") is the file's src.
 */
public class StorageServer {

    private static final int BLOCK_SIZE = 4 * 1024 * 1024;

    public final Store store;
    public final MockWebServer server = new MockWebServer();
    /** key -> the kept file's bytes. */
    private final Map<String, byte[]> kept = new HashMap<>();
    /** ctx -> a block that is being uploaded in chunks. */
    private final Map<String, ByteArrayOutputStream> blocks = new HashMap<>();
    private PrintWriter log;

    public StorageServer(Store store) {
        this.store = store;
    }

    public void start(int port, String logFile) throws IOException {
        log = new PrintWriter(new FileWriter(logFile), true);
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    log.println(Store.now() + " " + request.getMethod() + " " + request.getPath());
                    try {
                        return answer(request);
                    } catch (Fail fail) {
                        log.println("  " + fail.code + " " + fail.getMessage());
                        JsonObject error = new JsonObject();
                        error.addProperty("error", fail.getMessage());
                        return json(error).setResponseCode(fail.code);
                    } catch (Exception e) {
                        e.printStackTrace(log);
                        return new MockResponse().setResponseCode(500);
                    }
                }
            }
        });
        server.start(port);
        store.addresses.put("files", server.url("/").toString().replaceFirst("/$", ""));
        // the data file's files are the sample pictures beside it (samples/<key>)
        for (JsonObject file : store.rows("files")) {
            kept.put(Store.text(file, "key"), Files.readAllBytes(Paths.get(System.getProperty("agent.server.data",
                    "stubs/server/data.json")).resolveSibling("samples").resolve(Store.text(file, "key"))));
        }
    }

    MockResponse answer(RecordedRequest request) throws IOException {
        List<String> path = request.getRequestUrl().pathSegments();
        if (request.getMethod().equals("GET")) {
            byte[] data = kept.get(String.join("/", path));
            if (data == null) {
                throw new Fail(404, "no such file or directory");
            }
            return new MockResponse().setHeader("Content-Type", mime(String.join("/", path), data)).setBody(new Buffer().write(data));
        }
        String op = path.get(0);
        if (op.isEmpty()) {
            return form(request);
        }
        String authorization = request.getHeader("Authorization");
        JsonObject policy = FilesRoutes.policy(authorization == null ? null : authorization.replaceFirst("^UpToken ", ""));
        byte[] body = request.getBody().readByteArray();
        if (op.equals("mkblk") || op.equals("bput")) {
            // In this stub the block size that follows mkblk in the path goes unread, so the new
            // block takes whatever the first chunk holds. The storage's mkblk takes that path
            // value as the size of the block being made.
            ByteArrayOutputStream block = op.equals("mkblk") ? new ByteArrayOutputStream() : blocks.remove(path.get(1));
            if (block == null || (op.equals("bput") && block.size() != Integer.parseInt(path.get(2)))) {
                throw new Fail(701, "invalid ctx or offset");
            }
            block.write(body);
            String ctx = UUID.randomUUID().toString();
            blocks.put(ctx, block);
            CRC32 crc = new CRC32();
            crc.update(body);
            JsonObject chunk = new JsonObject();
            chunk.addProperty("ctx", ctx);
            chunk.addProperty("crc32", crc.getValue());
            chunk.addProperty("offset", block.size());
            chunk.addProperty("host", store.addresses.get("files"));
            chunk.addProperty("expired_at", System.currentTimeMillis() / 1000 + 3600);
            return json(chunk);
        }
        if (op.equals("mkfile")) {
            Map<String, String> params = new HashMap<>();
            for (int i = 2; i + 1 < path.size(); i += 2) {
                params.put(path.get(i), new String(Base64.getUrlDecoder().decode(path.get(i + 1)), StandardCharsets.UTF_8));
            }
            ByteArrayOutputStream file = new ByteArrayOutputStream();
            for (String ctx : new String(body, StandardCharsets.UTF_8).split(",")) {
                ByteArrayOutputStream block = blocks.remove(ctx);
                if (block == null) {
                    throw new Fail(701, "invalid ctx");
                }
                block.writeTo(file);
            }
            if (file.size() != Long.parseLong(path.get(1))) {
                throw new Fail(400, "file size does not match");
            }
            return keep(policy, params.get("key"), params.get("fname"), file.toByteArray());
        }
        throw new Fail(404, "no such route");
    }

    /** The form upload: the multipart fields token, key (optional), file and crc32. */
    private MockResponse form(RecordedRequest request) throws IOException {
        Map<String, String> fields = new HashMap<>();
        byte[] data = null;
        String fileName = null;
        ResponseBody body = ResponseBody.create(request.getBody().readByteArray(), MediaType.get(request.getHeader("Content-Type")));
        try (MultipartReader reader = new MultipartReader(body)) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String disposition = part.headers().get("Content-Disposition");
                String name = disposition.replaceFirst(".*\\bname=\"([^\"]*)\".*", "$1");
                if (name.equals("file")) {
                    fileName = disposition.replaceFirst(".*filename=\"([^\"]*)\".*", "$1");
                    data = part.body().readByteArray();
                } else {
                    fields.put(name, part.body().readUtf8());
                }
            }
        }
        JsonObject policy = FilesRoutes.policy(fields.get("token"));
        if (data == null) {
            throw new Fail(400, "file is empty");
        }
        CRC32 crc = new CRC32();
        crc.update(data);
        if (fields.containsKey("crc32") && !fields.get("crc32").equals(String.valueOf(crc.getValue()))) {
            throw new Fail(406, "crc32 does not match");
        }
        return keep(policy, fields.get("key"), fileName, data);
    }

    /** Keeps the file, records it in the files table and answers as the platform's callback does. */
    private MockResponse keep(JsonObject policy, String key, String fileName, byte[] data) {
        String hash = hash(data);
        key = key != null ? key : hash;
        kept.put(key, data);
        String name = fileName != null ? fileName : key;
        String kind = name.matches("(?i).*\\.(mp4|mov|3gp|avi|mkv)") ? "video"
                : name.matches("(?i).*\\.(amr|aac|m4a|mp3|wav|ogg)") ? "audio" : "image";
        JsonObject file = new JsonObject();
        file.addProperty("key", key);
        file.addProperty("hash", hash);
        file.addProperty("uid", Store.text(policy, "endUser"));
        file.addProperty("category", Store.text(policy, "category"));
        file.addProperty("kind", kind);
        file.addProperty("fname", fileName);
        file.addProperty("size", data.length);
        file.addProperty("src", "{files}/" + key);
        if (kind.equals("image")) {
            file.addProperty("small", "{files}/" + key);
            file.addProperty("medium", "{files}/" + key);
        }
        file.addProperty("create_time", Store.now());
        store.insert("files", file);
        JsonObject result = new JsonObject();
        result.add(kind, file.deepCopy());
        JsonObject answer = new JsonObject();
        answer.addProperty("key", key);
        answer.addProperty("hash", hash);
        answer.addProperty("code", 0);
        answer.addProperty("msg", "");
        answer.add("result", CommonsRoutes.resolve(store, result));
        return json(answer);
    }

    private static MockResponse json(JsonObject body) {
        return new MockResponse().setHeader("Content-Type", "application/json")
                .setHeader("X-Reqid", UUID.randomUUID().toString()).setBody(body.toString());
    }

    private String mime(String key, byte[] data) throws IOException {
        JsonObject file = store.find("files", "key", key);
        String name = file != null && Store.text(file, "fname") != null ? Store.text(file, "fname") : key;
        String mime = URLConnection.guessContentTypeFromStream(new ByteArrayInputStream(data));
        if (mime == null) {
            mime = URLConnection.guessContentTypeFromName(name);
        }
        return mime != null ? mime : "application/octet-stream";
    }

    /**
     * The storage's hash of a file (its etag): URL-safe Base64 of 0x16 and the SHA-1 of the file
     * when it is one block (4 MiB) or less, else of 0x96 and the SHA-1 of the blocks' SHA-1s.
     */
    static String hash(byte[] data) {
        try {
            MessageDigest sha1 = MessageDigest.getInstance("SHA-1");
            int blocks = (data.length + BLOCK_SIZE - 1) / BLOCK_SIZE;
            if (blocks > 1) {
                for (int i = 0; i < blocks; i++) {
                    sha1.update(MessageDigest.getInstance("SHA-1").digest(
                            Arrays.copyOfRange(data, i * BLOCK_SIZE, Math.min(data.length, (i + 1) * BLOCK_SIZE))));
                }
            } else {
                sha1.update(data);
            }
            byte[] etag = new byte[21];
            etag[0] = (byte) (blocks > 1 ? 0x96 : 0x16);
            System.arraycopy(sha1.digest(), 0, etag, 1, 20);
            return Base64.getUrlEncoder().encodeToString(etag);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
