package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * Stand-in for the IM server, which can't be had here: a websocket server on this machine for the
 * connections that websocket.IMWebSocketClient opens. The query carries the user (id), the last
 * cursor the client saved (cursor) and its auth token "timestamp=..;oauth2=<login token>;
 * signature=md5(token + timestamp)", checked against the platform server's logins (a failed check
 * gets the app's "unauthorized" command). Frames are the app's JSON: an IMMessageRequest in, a JSON
 * array of IMMessageResponse out. A letter sent is kept in the store's im_letters table, acked with
 * an "ack_letter" command whose content is the envelope around the stored IMLetterResponse, and
 * delivered to its receiver at once when connected, else on the receiver's next connect (after
 * its cursor, or every letter not yet delivered when it has none). The commands mark_read and
 * revoke reach the other party the same way; delete hides letters from the user's timeline. The
 * ping text "1020" goes to every connection every 20 seconds. Letters that the platform routes
 * write (LetterRoutes: contact exchanges) go through post().
 */
public class ImServer {

    /** The IM server of this process, to which post() hands new letters; null until started. */
    static volatile ImServer running;

    public final Store store;
    private final PlatformServer api;
    public final MockWebServer server = new MockWebServer();
    /** uid -> the user's open connection. */
    private final Map<String, WebSocket> sockets = new HashMap<>();
    private final ScheduledExecutorService pinger = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "im-ping");
        thread.setDaemon(true);
        return thread;
    });

    public ImServer(PlatformServer api) {
        this.api = api;
        this.store = api.store;
    }

    /** Starts on the port (0: a free one) and registers its address as {im} of the data file. */
    public void start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                synchronized (store) {
                    return open(request.getRequestUrl());
                }
            }
        });
        server.start(port);
        store.addresses.put("im", "ws://" + server.getHostName() + ":" + server.getPort() + "/im");
        running = this;
        api.say("IM server at " + store.addresses.get("im"));
        pinger.scheduleAtFixedRate(() -> {
            synchronized (store) {
                sockets.values().forEach(socket -> socket.send("1020"));
            }
        }, 20, 20, TimeUnit.SECONDS);
    }

    public void shutdown() throws IOException {
        pinger.shutdownNow();
        server.shutdown();
    }

    MockResponse open(HttpUrl url) {
        String uid = url.queryParameter("id");
        String cursor = url.queryParameter("cursor");
        boolean known = uid != null && uid.equals(store.sessions.get(field(url.queryParameter("token"), "oauth2")))
                && signed(url.queryParameter("token"));
        api.say("IM connect from " + uid + (known ? " (cursor " + cursor + ")" : ": token refused"));
        return new MockResponse().withWebSocketUpgrade(known ? new Connection(uid, cursor) : new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                JsonObject command = new JsonObject();
                command.addProperty("type", "unauthorized");
                JsonObject frame = new JsonObject();
                frame.add("command", command);
                socket.send(array(frame).toString());
                socket.close(1008, "unauthorized");
            }
        });
    }

    /** A field of the auth token "name=value;name=value", or null. */
    static String field(String token, String name) {
        if (token != null) {
            for (String part : token.split(";")) {
                if (part.startsWith(name + "=")) {
                    return part.substring(name.length() + 1);
                }
            }
        }
        return null;
    }

    /** Whether the token's signature is the MD5 of its login token and timestamp. */
    static boolean signed(String token) {
        String signature = md5(field(token, "oauth2") + field(token, "timestamp"));
        return signature.equals(field(token, "signature"));
    }

    static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** One user's connection: delivers what waits for the user, then takes its frames. */
    class Connection extends WebSocketListener {
        final String uid;
        final String cursor;

        Connection(String uid, String cursor) {
            this.uid = uid;
            this.cursor = cursor == null || cursor.isEmpty() || cursor.equals("null") ? null : cursor;
        }

        @Override
        public void onOpen(WebSocket socket, Response response) {
            synchronized (store) {
                sockets.put(uid, socket);
                List<JsonObject> waiting = store.rows("im_letters", row -> receivers(row).contains(uid)
                        && (cursor == null ? !delivered(row, uid) : Long.parseLong(Store.text(row, "id")) > Long.parseLong(cursor)));
                waiting.sort((a, b) -> Long.compare(Long.parseLong(Store.text(a, "id")), Long.parseLong(Store.text(b, "id"))));
                api.say("IM " + uid + " connected, " + waiting.size() + " waiting");
                deliver(socket, uid, waiting);
            }
        }

        @Override
        public void onMessage(WebSocket socket, String text) {
            synchronized (store) {
                JsonObject request = JsonParser.parseString(text).getAsJsonObject();
                String letterType = Store.text(request, "letterType");
                if ("letter".equals(letterType)) {
                    JsonObject ack = new JsonObject();
                    try {
                        JsonObject letter = send(store, uid, request);
                        ack.addProperty("code", 0);
                        ack.addProperty("msg", "");
                        ack.add("result", letter(store, letter, uid));
                    } catch (Fail fail) {
                        ack.addProperty("code", fail.code);
                        ack.addProperty("msg", fail.getMessage());
                        ack.add("result", null);
                    }
                    JsonObject command = new JsonObject();
                    command.addProperty("type", "ack_letter");
                    command.add("requestId", request.get("requestId"));
                    command.add("conversationType", request.get("conversationType"));
                    command.add("targetId", request.get("targetId"));
                    command.addProperty("content", Store.GSON.toJson(ack));
                    command.addProperty("createTime", System.currentTimeMillis());
                    JsonObject frame = new JsonObject();
                    frame.addProperty("version", "3.0");
                    frame.add("command", command);
                    socket.send(array(frame).toString());
                } else {
                    command(store, uid, letterType, request);
                }
            }
        }

        @Override
        public void onClosing(WebSocket socket, int code, String reason) {
            socket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket socket, int code, String reason) {
            closed(socket);
        }

        @Override
        public void onFailure(WebSocket socket, Throwable t, Response response) {
            closed(socket);
        }

        void closed(WebSocket socket) {
            synchronized (store) {
                if (sockets.remove(uid, socket)) {
                    api.say("IM " + uid + " disconnected");
                }
            }
        }
    }

    static JsonArray array(JsonElement element) {
        JsonArray array = new JsonArray();
        array.add(element);
        return array;
    }

    /** Sends rows of im_letters to a user as one frame and notes them delivered to the user. */
    void deliver(WebSocket socket, String uid, List<JsonObject> rows) {
        if (rows.isEmpty()) {
            return;
        }
        JsonArray frame = new JsonArray();
        for (JsonObject row : rows) {
            JsonObject response = new JsonObject();
            response.addProperty("version", "3.0");
            response.add("cursor", row.get("id"));
            response.add("createTime", row.get("createTime"));
            if ("command".equals(Store.text(row, "kind"))) {
                JsonObject command = new JsonObject();
                for (String name : new String[] {"requestId", "conversationType", "targetId", "type", "content", "createTime"}) {
                    command.add(name, row.get(name));
                }
                response.add("command", command);
            } else {
                response.add("letter", letter(store, row, uid));
            }
            frame.add(response);
            if (!delivered(row, uid)) {
                if (!row.has("delivered_to")) {
                    row.add("delivered_to", new JsonArray());
                }
                row.getAsJsonArray("delivered_to").add(uid);
            }
        }
        socket.send(frame.toString());
    }

    static boolean delivered(JsonObject row, String uid) {
        return row.has("delivered_to") && row.getAsJsonArray("delivered_to").contains(Store.GSON.toJsonTree(uid));
    }

    /**
     * The users a row of im_letters goes to: its receiver and, for a letter that the server wrote
     * in a sender's name (echo), the sender too.
     */
    static List<String> receivers(JsonObject row) {
        List<String> uids = new ArrayList<>();
        uids.add(Store.text(row, "toUid"));
        if (row.has("echo")) {
            uids.add(Store.text(row, "fromUid"));
        }
        return uids;
    }

    /** Keeps a letter or command in im_letters and delivers it to those of its users connected. */
    static JsonObject post(Store store, JsonObject row) {
        row.addProperty("createTime", System.currentTimeMillis());
        store.insert("im_letters", row);
        ImServer im = running;
        if (im != null && im.store == store) {
            im.api.say("IM kept " + Store.text(row, "id") + ": " + Store.text(row, "type") + " " + Store.text(row, "fromUid")
                    + " -> " + Store.text(row, "toUid") + (im.sockets.containsKey(Store.text(row, "toUid")) ? ", delivered" : ", waiting"));
            for (String uid : receivers(row)) {
                WebSocket socket = im.sockets.get(uid);
                if (socket != null) {
                    im.deliver(socket, uid, List.of(row));
                }
            }
        }
        return row;
    }

    /**
     * Keeps a letter of a user (an IMMessageRequest or LetterRequestBody: conversationType,
     * targetId, requestId, type, content) and hands it on; fails when there is no receiver, no
     * content, or the receiver has shielded the sender.
     */
    static JsonObject send(Store store, String uid, JsonObject request) {
        String conversationType = Store.text(request, "conversationType");
        String targetId = Store.text(request, "targetId");
        String toUid = receiver(store, uid, conversationType, targetId);
        String content = Store.text(request, "content");
        if (content == null || content.isEmpty() || Store.text(request, "type") == null) {
            throw new Fail("消息内容为空");
        }
        if (!store.rows("im_shields", s -> toUid.equals(Store.text(s, "uid")) && uid.equals(Store.text(s, "object_uid"))).isEmpty()) {
            throw new Fail("对方已拒收你的消息");
        }
        JsonObject letter = new JsonObject();
        letter.addProperty("fromUid", uid);
        letter.addProperty("toUid", toUid);
        letter.addProperty("conversationType", conversationType);
        letter.addProperty("targetId", targetId);
        letter.add("requestId", request.get("requestId"));
        letter.add("type", request.get("type"));
        letter.addProperty("content", content);
        letter.addProperty("isCount", 1);
        letter.addProperty("isRevoke", 0);
        return post(store, letter);
    }

    /** The user whom a conversation reaches: the target of a private one, else the other party of the im_conversations row. */
    static String receiver(Store store, String uid, String conversationType, String targetId) {
        if ("PRIVATE".equals(conversationType)) {
            if (store.user(targetId) == null || targetId.equals(uid)) {
                throw new Fail("用户不存在");
            }
            return targetId;
        }
        JsonObject conversation = store.find("im_conversations", targetId);
        if (conversation == null) {
            throw new Fail("会话不存在");
        }
        return uid.equals(Store.text(conversation, "fromUid")) ? Store.text(conversation, "toUid") : Store.text(conversation, "fromUid");
    }

    /**
     * A command from a user (IMCommand: letterType and content): mark_read marks the letter read
     * and tells its sender; revoke (the sender's own letter) marks it revoked and tells both;
     * delete hides the letters, or every letter with a user, from the user's timeline.
     */
    static void command(Store store, String uid, String letterType, JsonObject request) {
        JsonObject content = JsonParser.parseString(Store.text(request, "content")).getAsJsonObject();
        if ("delete".equals(letterType)) {
            String other = Store.text(content, "conversationObjectId");
            JsonArray ids = content.has("messageIds") ? content.getAsJsonArray("messageIds") : new JsonArray();
            for (JsonObject letter : store.rows("im_letters", l -> !l.has("kind"))) {
                boolean mine = uid.equals(Store.text(letter, "fromUid")) || uid.equals(Store.text(letter, "toUid"));
                boolean withOther = other != null && (other.equals(Store.text(letter, "fromUid")) || other.equals(Store.text(letter, "toUid")));
                if (mine && (withOther || ids.contains(letter.get("id")))) {
                    if (!letter.has("deleted_for")) {
                        letter.add("deleted_for", new JsonArray());
                    }
                    letter.getAsJsonArray("deleted_for").add(uid);
                }
            }
            return;
        }
        JsonObject letter = store.find("im_letters", Store.text(content, "messageId"));
        if (letter == null || !("mark_read".equals(letterType) || "revoke".equals(letterType))) {
            return;
        }
        String fromUid = Store.text(letter, "fromUid");
        String toUid = Store.text(letter, "toUid");
        if ("mark_read".equals(letterType) && uid.equals(toUid)) {
            letter.addProperty("isRead", 1);
            post(store, commandRow("mark_read", toUid, fromUid, letter, content));
        } else if ("revoke".equals(letterType) && uid.equals(fromUid)) {
            letter.addProperty("isRevoke", 1);
            JsonObject revoke = commandRow("revoke", fromUid, toUid, letter, content);
            revoke.addProperty("echo", true);
            post(store, revoke);
        }
    }

    static JsonObject commandRow(String type, String fromUid, String toUid, JsonObject letter, JsonObject content) {
        JsonObject command = new JsonObject();
        command.addProperty("kind", "command");
        command.addProperty("type", type);
        command.addProperty("fromUid", fromUid);
        command.addProperty("toUid", toUid);
        command.add("conversationType", letter.get("conversationType"));
        command.addProperty("targetId", targetFor(letter, toUid));
        command.addProperty("requestId", UUID.randomUUID().toString());
        command.addProperty("content", content.toString());
        return command;
    }

    /** A letter's conversation as its user sees it: the other party of a private one. */
    static String targetFor(JsonObject letter, String uid) {
        if ("PRIVATE".equals(Store.text(letter, "conversationType"))) {
            return uid.equals(Store.text(letter, "fromUid")) ? Store.text(letter, "toUid") : Store.text(letter, "fromUid");
        }
        return Store.text(letter, "targetId");
    }

    /** A letter as an IMLetterResponse for the user. */
    static JsonObject letter(Store store, JsonObject row, String uid) {
        JsonObject letter = new JsonObject();
        letter.add("messageId", row.get("id"));
        letter.add("requestId", row.get("requestId"));
        letter.add("isCount", row.get("isCount"));
        letter.addProperty("isPersisted", 1);
        letter.add("conversationType", row.get("conversationType"));
        letter.addProperty("targetId", targetFor(row, uid));
        letter.add("type", row.get("type"));
        letter.add("content", row.get("content"));
        letter.add("createTime", row.get("createTime"));
        letter.add("fromUser", imUser(store, Store.text(row, "fromUid")));
        letter.add("toUser", imUser(store, Store.text(row, "toUid")));
        return letter;
    }

    /** A users row as an IMUser. */
    static JsonObject imUser(Store store, String uid) {
        JsonObject row = store.user(uid);
        JsonObject user = new JsonObject();
        user.addProperty("uid", uid);
        user.addProperty("userName", Store.text(row, "username"));
        JsonObject avatar = row == null ? null : row.getAsJsonObject("avatar");
        user.addProperty("avatar", avatar == null ? "" : Store.text(avatar, "medium"));
        user.addProperty("isCustomUser", 0);
        user.addProperty("isIdentityValidate", Store.number(row, "identity_validate_status"));
        user.addProperty("updateTime", System.currentTimeMillis());
        return user;
    }
}
