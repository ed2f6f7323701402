/*
 * Builds new outgoing IMMessage entities for the logged-in user. Every public method starts from
 * the private obtain, which copies the conversation's type, id and target and sets the shared
 * defaults. Each method then sets a numeric type, a type name and the content serialised to JSON
 * by JsonUtils. The pairs are text 1, image 2, voice 3, location 5, hint 7, bed 9 and snapshot 11.
 */
package com.ixsavex.android.imlib.protocol;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMUserLoginException;
import com.ixsavex.android.imlib.protocol.content.HintContent;
import com.ixsavex.android.imlib.protocol.content.ImageMessage;
import com.ixsavex.android.imlib.protocol.content.LocationContent;
import com.ixsavex.android.imlib.protocol.content.RoomContent;
import com.ixsavex.android.imlib.protocol.content.SnapshotContent;
import com.ixsavex.android.imlib.protocol.content.TextContent;
import com.ixsavex.android.imlib.protocol.content.VoiceMessage;

import app.json.JsonUtils;
import app.im2.IMClient;

/**
 * @Description: IMMessage 构建器
 */
public class IMMessageBuilder {

    /**
     * Throws IMUserLoginException when there is no logged-in user, so no message is ever built
     * without a sender uid.
     */
    private static IMMessage obtain(String toUserId, IMMessageConversation conversation) throws IMUserLoginException {
        IMUser myUser = IMClient.getConfig().userProvider.getMyUser();
        if (myUser == null) {
            throw new IMUserLoginException("login user is null.");
        }
        IMMessage msg = new IMMessage();
        msg.setMessageId(null); // unsent, no messageId
        msg.setIsCount((short) 1);
        msg.setConversationType(conversation.getConversationType());
        msg.setConversationId(conversation.getId());
        msg.setTargetId(conversation.getTargetId());

        // IMMessageHelper gives direct 1 to messages not addressed to the current user, i.e.
        // outgoing ones. Status 2 stays until IMMessageHelper.mergeServerMessage sets it to 1 from
        // the server reply.
        msg.setDirect(1);
        msg.setStatus(2);
        // The sender's own copy counts as read and its voice as played. isReceiveRead 0 means no
        // read receipt has been recorded yet.
        msg.setIsRead(1);
        msg.setIsReceiveRead(0);
        msg.setIsVoiceRead(1);
        msg.setIsRevoke(0);

        msg.setFromUid(myUser.getUid());
        msg.setToUid(toUserId);
        msg.setCreateTime(System.currentTimeMillis());
        return msg;
    }

    /**
     * Hints differ from other messages in three ways: an empty messageId instead of null, isCount
     * 0, and status 1 at once instead of 2.
     */
    public static IMMessage obtainHint(String toUserId, IMMessageConversation conversation, HintContent data) {
        IMMessage msg = obtain(toUserId, conversation);
        msg.setMessageId("");
        msg.setType(7);
        msg.setMessageType("hint");
        msg.setContent(JsonUtils.toJson(data));

        msg.setIsCount((short) 0);
        msg.setStatus(1);
        return msg;
    }

    public static IMMessage obtain(String toUserId, IMMessageConversation conversation, TextContent data) {
        IMMessage msg = obtain(toUserId, conversation);
        msg.setType(1);
        msg.setMessageType("text");
        msg.setContent(JsonUtils.toJson(data));
        return msg;
    }

    public static IMMessage obtain(String toUserId, IMMessageConversation conversation, VoiceMessage data) {
        IMMessage msg = obtain(toUserId, conversation);
        msg.setType(3);
        msg.setMessageType("voice");
        msg.setContent(JsonUtils.toJson(data));
        return msg;
    }

    /**
     * Image (type 2) and voice (type 3) content set here survives the server reply, because
     * mergeServerMessage skips the content for those two types.
     */
    public static IMMessage obtain(String toUserId, IMMessageConversation conversation, ImageMessage data) {
        IMMessage msg = obtain(toUserId, conversation);
        msg.setType(2);
        msg.setMessageType("image");
        msg.setContent(JsonUtils.toJson(data));
        return msg;
    }

    public static IMMessage obtain(String toUserId, IMMessageConversation conversation, LocationContent data) {
        IMMessage msg = obtain(toUserId, conversation);
        msg.setType(5);
        msg.setMessageType("location");
        msg.setContent(JsonUtils.toJson(data));
        return msg;
    }

    public static IMMessage obtain(String toUserId, IMMessageConversation conversation, SnapshotContent data) {
        IMMessage msg = obtain(toUserId, conversation);
        msg.setType(11);
        msg.setMessageType("snapshot");
        msg.setContent(JsonUtils.toJson(data));
        return msg;
    }

    /**
     * Deprecated bed-type builder (type 9). Shared cards are also built by the snapshot overload
     * (type 11) from SnapshotContent.
     */
    @Deprecated
    public static IMMessage obtain(String toUserId, IMMessageConversation conversation, RoomContent data) {
        IMMessage msg = obtain(toUserId, conversation);
        msg.setType(9);
        msg.setMessageType("bed");
        msg.setContent(JsonUtils.toJson(data));
        return msg;
    }
}
