/*
 * Turns server data into IMMessage entities and reconciles local messages with server replies.
 * Both convertLetterToMessage overloads compare the logged-in uid with the recipient to set direct
 * and choose the other party as contact. They then get or create that contact's conversation and
 * fill a fresh message. They differ in read flags, request id and whether the contact is saved.
 * mergeServerMessage updates an outgoing message in place, and getTargetUserId reads the other
 * party's uid back from direct.
 */
package com.ixsavex.android.imlib.protocol;

import app.chat.MessageTypes;

import com.ixsavex.android.beans.dto.letter.NettyLetter;
import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.database.pojo.IMMessageConversation;
import com.ixsavex.android.imlib.database.pojo.IMUser;
import com.ixsavex.android.imlib.exceptions.IMDatabaseException;
import com.ixsavex.android.imlib.protocol.response.IMLetterResponse;

import app.im2.IMClient;
import app.im2.ContactManager;
import app.im2.ConversationManager;
import app.im.IMUserConverter;
import app.database.DbHelper;

public class IMMessageHelper {
    private IMMessageHelper() {
    }

    /**
     * 转换 接收的 IMLetter 成 IMMessage
     *
     * @param response IMLetter
     * @return IMMessage
     * @throws IMDatabaseException
     */
    public static IMMessage convertLetterToMessage(IMLetterResponse response) throws IMDatabaseException {
        // There is no null check here as there is in IMMessageBuilder, so a logged-in user is a
        // precondition.
        String myUid = IMClient.getConfig().userProvider.getMyUser().getUid();
        IMMessage message = new IMMessage();

        // 取消息的发送者为对话用户
        IMUser contact;

        message.setMessageId(response.messageId);
        message.setRequestId(response.requestId);
        // If the current user is the recipient, the message is incoming (direct 2) and the sender
        // is the contact. Otherwise it is the current user's own message (direct 1) and the
        // recipient is the contact. For example, my uid "a" with toUser "a" gives direct 2 and
        // contact fromUser.
        if (myUid.equals(response.toUser.getUid())) {
            contact = response.fromUser;
            message.setDirect(2);
        } else {
            contact = response.toUser;
            message.setDirect(1);
        }
        // The conversation is keyed by type, targetId and the contact's uid, so both directions
        // map to the same conversation.
        IMMessageConversation conversation = ConversationManager.getOrCreateConversation(response.conversationType, response.targetId, contact.getUid());

        message.setConversationType(conversation.getConversationType());
        message.setConversationId(conversation.getId());
        message.setTargetId(conversation.getTargetId());

        // The numeric type is derived from the name through MessageTypes, and the name is stored
        // as well.
        message.setType(MessageTypes.typeFromName(response.type));
        message.setMessageType(response.type);
        message.setIsCount(response.isCount);
        message.setCreateTime(response.createTime);

        // On this path the message starts unread with no receipt and the voice unplayed. The
        // NettyLetter overload sets all three to 1 instead.
        message.setIsRead(0);
        message.setStatus(1);
        // The DAO session is attached before fromUser and toUser are set on this unsaved entity.
        message.__setDaoSession(DbHelper.getInstance().getDaoSession());
        message.setFromUser(response.fromUser);
        message.setToUser(response.toUser);

        message.setIsVoiceRead(0);
        message.setIsReceiveRead(0);
        message.setIsRevoke(0);
        message.setContent(response.content);
        return message;
    }

    /**
     * 获取Tmessage 对话用户 id
     *
     * @param message TMessage
     * @return 对话用户 id
     */
    public static String getTargetUserId(IMMessage message) {
        // Returns the other party. For direct 2 (incoming) that is the sender, and for any other
        // value it is the recipient. A message from "b" to me with direct 2 yields "b".
        if (message.getDirect() == 2) {
            return message.getFromUid();
        } else {
            return message.getToUid();
        }
    }

    /**
     * Mutates and returns the same instance. It copies the server's id, request id, count flag and
     * time, and it marks status 1, replacing the builder's 2.
     */
    public static IMMessage mergeServerMessage(IMMessage message, IMLetterResponse response) {
        message.setMessageId(response.messageId);
        message.setRequestId(response.requestId);
        message.setIsCount(response.isCount);
        message.setStatus(1);
        message.setCreateTime(response.createTime);

        // 图片和语音消息保留本地内容
        if (message.getType() != 2 && message.getType() != 3) {
            message.setContent(response.content);
        }

        return message;
    }

    /**
     * 转换 接收的 IMLetter 成 IMMessage
     *
     * @param letter IMLetter
     * @return IMMessage
     * @throws IMDatabaseException
     */
    public static IMMessage convertLetterToMessage(NettyLetter letter) throws IMDatabaseException {
        // Unlike the response overload, this one compares the uid directly with letter.toUid and
        // converts both users with IMUserConverter.
        String myUid = IMClient.getConfig().userProvider.getMyUser().getUid();
        IMMessage message = new IMMessage();

        // 取消息的发送者为对话用户
        IMUser contact;
        message.setMessageId(letter.id);
        // An empty request id is stored because this letter's request id is not read.
        message.setRequestId("");
        if (myUid.equals(letter.toUid)) {
            contact = IMUserConverter.fromNettyUser(letter.fromUser);
            message.setDirect(2);
        } else {
            contact = IMUserConverter.fromNettyUser(letter.toUser);
            message.setDirect(1);
        }
        // Only this path saves the contact before the conversation is looked up.
        ContactManager.saveContact(contact);
        IMMessageConversation conversation = ConversationManager.getOrCreateConversation(letter.conversationType, letter.targetId, contact.getUid());

        message.setConversationType(conversation.getConversationType());
        message.setTargetId(conversation.getTargetId());
        message.setConversationId(conversation.getId());

        message.setType(MessageTypes.typeFromName(letter.type));
        message.setMessageType(letter.type);
        message.setIsCount(letter.isCount);
        message.setCreateTime(letter.createTime);

        // Messages from this path arrive already marked read, receipt seen and voice played.
        message.setIsRead(1);
        message.setStatus(1);
        message.__setDaoSession(DbHelper.getInstance().getDaoSession());
        message.setFromUser(IMUserConverter.fromNettyUser(letter.fromUser));
        message.setToUser(IMUserConverter.fromNettyUser(letter.toUser));

        message.setIsVoiceRead(1);
        message.setIsReceiveRead(1);
        message.setIsRevoke(0);
        message.setContent(letter.content);
        return message;
    }

}
