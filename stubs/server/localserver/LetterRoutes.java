package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.UUID;

/**
 * The local platform server's letter routes (app/api LetterApi): sending a letter and the
 * timeline of letters (the IM server's im_letters), contact exchanges (im_exchanges: a request
 * reaches the other party as a "contact" letter, the answer as a letter with the contacts),
 * conversations about a listing (im_conversations), shielding a user (im_shields) and remarks on
 * a user (im_remarks).
 */
public class LetterRoutes {

    public static void register(PlatformServer server) {
        Store store = server.store;
        server.on("POST", "v4/letters/%s/send", req -> {
            JsonObject letter = ImServer.send(store, req.uid, req.body);
            JsonObject response = ImServer.letter(store, letter, req.uid);
            response.add("fromUser", nettyUser(store, Store.text(letter, "fromUid")));
            response.add("toUser", nettyUser(store, Store.text(letter, "toUid")));
            return response;
        });
        server.on("GET", "v4/letters/%s/timeline", req -> {
            List<JsonObject> letters = store.rows("im_letters", l -> !l.has("kind")
                    && (req.uid.equals(Store.text(l, "fromUid")) || req.uid.equals(Store.text(l, "toUid")))
                    && !(l.has("deleted_for") && l.getAsJsonArray("deleted_for").contains(Store.GSON.toJsonTree(req.uid))));
            int from = Math.min(req.qInt("sequence", 0), letters.size());
            int to = Math.min(from + Store.PAGE_SIZE, letters.size());
            JsonArray page = new JsonArray();
            for (JsonObject row : letters.subList(from, to)) {
                JsonObject letter = new JsonObject();
                for (String name : new String[] {"id", "createTime", "fromUid", "toUid", "isRevoke", "type", "conversationType", "content", "isCount"}) {
                    letter.add(name, row.get(name));
                }
                letter.addProperty("targetId", ImServer.targetFor(row, req.uid));
                letter.add("fromUser", nettyUser(store, Store.text(row, "fromUid")));
                letter.add("toUser", nettyUser(store, Store.text(row, "toUid")));
                page.add(letter);
            }
            JsonObject result = new JsonObject();
            result.addProperty("sequence", String.valueOf(to));
            result.addProperty("hasNextPage", to < letters.size());
            result.add("result", page);
            return result;
        });
        server.on("GET", "letters/%s/exchange", req -> store.need("im_exchanges", req.need("exchange_id", "缺少交换")));
        server.on("POST", "letters/%s/exchange", req -> {
            String toUid = req.need("to_uid", "缺少交换对象");
            String type = req.need("type", "缺少交换类型");
            JsonObject exchange = new JsonObject();
            exchange.addProperty("from_uid", req.uid);
            exchange.addProperty("to_uid", toUid);
            exchange.addProperty("type", type);
            exchange.addProperty("status", 0);
            exchange.addProperty("target_id", req.b("target_id"));
            exchange.addProperty("conversation_type", req.b("conversation_type"));
            store.insert("im_exchanges", exchange);
            JsonObject content = new JsonObject();
            content.addProperty("type", type);
            content.addProperty("contactId", Store.text(exchange, "id"));
            echo(store, req.uid, toUid, exchange, "contact", content.toString());
            return exchange;
        });
        server.on("POST", "letters/%s/responseexchange", req -> {
            JsonObject exchange = store.need("im_exchanges", req.need("exchange_id", "缺少交换"));
            int status = Store.number(req.body, "status");
            if (!req.uid.equals(Store.text(exchange, "to_uid"))) {
                throw new Fail("只有被邀请方可以回复交换");
            }
            if (Store.number(exchange, "status") != 0) {
                throw new Fail(Store.number(exchange, "status") == 1 ? "已同意过交换" : "已拒绝过交换");
            }
            String fromUid = Store.text(exchange, "from_uid");
            String kind = "phone".equals(Store.text(exchange, "type")) ? "手机号" : "微信号";
            if (status == 1) {
                String mine = contact(store, req.uid, Store.text(exchange, "type"));
                String theirs = contact(store, fromUid, Store.text(exchange, "type"));
                exchange.addProperty("status", 1);
                echo(store, req.uid, fromUid, exchange, "text", text("已同意交换" + kind + "，我的" + kind + "：" + mine));
                echo(store, fromUid, req.uid, exchange, "text", text("我的" + kind + "：" + theirs));
            } else if (status == 2) {
                exchange.addProperty("status", 2);
                echo(store, req.uid, fromUid, exchange, "text", text("已拒绝交换" + kind));
            } else {
                throw new Fail("请选择同意或拒绝");
            }
            return exchange;
        });
        server.on("POST", "letters/%s/conversation", req -> {
            String bedId = req.need("bed_id", "缺少房源");
            String objectUid = req.need("object_uid", "缺少用户");
            JsonObject conversation = store.rows("im_conversations", c -> bedId.equals(Store.text(c, "bedId"))
                    && req.uid.equals(Store.text(c, "fromUid")) && objectUid.equals(Store.text(c, "toUid")))
                    .stream().findFirst().orElse(null);
            if (conversation == null) {
                if (store.user(objectUid) == null) {
                    throw new Fail("用户不存在");
                }
                conversation = new JsonObject();
                conversation.addProperty("fromType", "BED");
                conversation.addProperty("bedId", bedId);
                conversation.addProperty("fromUid", req.uid);
                conversation.addProperty("toUid", objectUid);
                store.insert("im_conversations", conversation);
            }
            return withUsers(store, conversation);
        });
        server.on("GET", "letters/%s/conversation", req ->
                withUsers(store, store.need("im_conversations", req.need("conversation_id", "缺少会话"))));
        server.on("POST", "letters/%s/shield", req -> {
            String objectUid = req.need("object_uid", "缺少用户");
            if (store.rows("im_shields", s -> req.uid.equals(Store.text(s, "uid")) && objectUid.equals(Store.text(s, "object_uid"))).isEmpty()) {
                JsonObject shield = new JsonObject();
                shield.addProperty("uid", req.uid);
                shield.addProperty("object_uid", objectUid);
                store.insert("im_shields", shield);
            }
            return true;
        });
        server.on("POST", "letters/%s/userremark", req -> {
            JsonObject remark = new JsonObject();
            remark.addProperty("uid", req.uid);
            remark.addProperty("object_uid", req.need("object_uid", "缺少用户"));
            remark.addProperty("remark", req.need("remark", "请输入备注"));
            remark.addProperty("create_time", Store.now());
            return store.insert("im_remarks", remark);
        });
        server.on("GET", "letters/%s/userremark", req -> {
            String objectUid = req.q("object_uid");
            JsonArray remarks = new JsonArray();
            store.rows("im_remarks", r -> req.uid.equals(Store.text(r, "uid")) && (objectUid == null || objectUid.equals(Store.text(r, "object_uid"))))
                    .forEach(remarks::add);
            return remarks;
        });
    }

    /** A letter that the server writes in a user's name about an exchange; the writer gets it too. */
    static void echo(Store store, String fromUid, String toUid, JsonObject exchange, String type, String content) {
        JsonObject letter = new JsonObject();
        letter.addProperty("fromUid", fromUid);
        letter.addProperty("toUid", toUid);
        String conversationType = Store.text(exchange, "conversation_type");
        letter.addProperty("conversationType", conversationType == null ? "PRIVATE" : conversationType);
        letter.addProperty("targetId", "PRIVATE".equals(conversationType) || conversationType == null ? toUid : Store.text(exchange, "target_id"));
        letter.addProperty("requestId", UUID.randomUUID().toString());
        letter.addProperty("type", type);
        letter.addProperty("content", content);
        letter.addProperty("isCount", 1);
        letter.addProperty("isRevoke", 0);
        letter.addProperty("echo", true);
        ImServer.post(store, letter);
    }

    /** A text letter's content, marked as written by the system. */
    static String text(String text) {
        JsonObject content = new JsonObject();
        content.addProperty("content", text);
        content.addProperty("systemSent", true);
        return content.toString();
    }

    /** The user's phone or WeChat; agreeing to an exchange needs it bound (codes 20004, 20005). */
    static String contact(Store store, String uid, String type) {
        boolean phone = "phone".equals(type);
        String value = Store.text(store.user(uid), phone ? "phone" : "wechat");
        if (value == null || value.isEmpty()) {
            throw phone ? new Fail(20004, "你尚未绑定手机号") : new Fail(20005, "你尚未绑定微信号");
        }
        return value;
    }

    /** A users row as a NettyUser. */
    static JsonObject nettyUser(Store store, String uid) {
        JsonObject row = store.user(uid);
        JsonObject user = ImServer.imUser(store, uid);
        user.addProperty("userType", Store.number(row, "user_type"));
        user.addProperty("accountType", Store.number(row, "account_type"));
        user.addProperty("status", 1);
        user.addProperty("identityValidate", Store.number(row, "identity_validate_status"));
        return user;
    }

    static JsonObject withUsers(Store store, JsonObject row) {
        JsonObject conversation = row.deepCopy();
        conversation.add("fromUser", ImServer.imUser(store, Store.text(conversation, "fromUid")));
        conversation.add("toUser", ImServer.imUser(store, Store.text(conversation, "toUid")));
        return conversation;
    }
}
