/*
 * Builds the outgoing request for a message, either from a stored IMMessage or from an IMCommand.
 * The IMMessage constructor fills every field, deriving type and normalising content; the
 * IMCommand constructor copies fields directly and leaves type unset. toString prints every field,
 * with string values in single quotes.
 */
package com.ixsavex.android.imlib.protocol.request;

import app.json.JsonUtils;

import app.chat.MessageTypes;

import android.text.TextUtils;

import com.ixsavex.android.imlib.database.pojo.IMMessage;
import com.ixsavex.android.imlib.protocol.IMCommand;
import com.ixsavex.android.imlib.protocol.content.ImageContent;
import com.ixsavex.android.imlib.protocol.content.VoiceContent;

public class IMMessageRequest {
    public String conversationType;// 会话类型
    public String targetId;// 接收对象id
    public String requestId;// 消息标识
    public String letterType;// 类型 letter:私信
    public String type;// 类型
    public String content;// 消息内容

    public IMMessageRequest() {}

    @Override
    public String toString() {
        return "IMMessageRequest{"
                + "conversationType='"
                + conversationType
                + '\''
                + ", targetId='"
                + targetId
                + '\''
                + ", requestId='"
                + requestId
                + '\''
                + ", letterType='"
                + letterType
                + '\''
                + ", type='"
                + type
                + '\''
                + ", content='"
                + content
                + '\''
                + '}';
    }

    public IMMessageRequest(IMMessage imMessage) {
        this.conversationType = imMessage.getConversationType();
        this.targetId = imMessage.getTargetId();
        this.requestId = imMessage.getRequestId();
        this.letterType = "letter";
        // An explicit message type name wins; when it is null or empty the name is looked up from
        // the numeric type through MessageTypes.
        this.type =
                (TextUtils.isEmpty(imMessage.getMessageType()) ? MessageTypes.nameFromType(imMessage.getType().intValue()) : imMessage.getMessageType());
        // Types 3 and 2 are parsed into VoiceContent and ImageContent and serialized again, so the
        // sent JSON keeps only the fields those classes declare; other types pass content through
        // unchanged. getType must not be null here.
        if (imMessage.getType().intValue() == 3) {
            VoiceContent voiceContent = JsonUtils.fromJson(imMessage.getContent(), VoiceContent.class);
            this.content = JsonUtils.toJson(voiceContent);
        } else if (imMessage.getType().intValue() == 2) {
            ImageContent imageContent = JsonUtils.fromJson(imMessage.getContent(), ImageContent.class);
            this.content = JsonUtils.toJson(imageContent);
        } else {
            this.content = imMessage.getContent();
        }
    }

    /**
     * type is not copied from the command and stays null.
     */
    public IMMessageRequest(IMCommand imCommand) {
        this.targetId = imCommand.targetId;
        this.conversationType = imCommand.conversationType;
        this.requestId = imCommand.requestId;
        this.letterType = imCommand.letterType;
        this.content = imCommand.content;
    }
}
