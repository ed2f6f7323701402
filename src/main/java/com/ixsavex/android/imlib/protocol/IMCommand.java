/*
 * Builds control commands that act on existing messages rather than carrying chat content. Each
 * public obtain overload goes through the private one to set the conversation type and target and
 * draw a fresh request id from PendingRequests. It then stamps a letter type (mark_read, revoke or
 * delete) and stores the content object's encoded string.
 */
package com.ixsavex.android.imlib.protocol;

import com.ixsavex.android.imlib.protocol.content.DeleteContent;
import com.ixsavex.android.imlib.protocol.content.MarkReadContent;
import com.ixsavex.android.imlib.protocol.content.RevokeContent;

import app.im.messages.PendingRequests;

/**
 * Description: IMCommand 指令
 */
public class IMCommand {
    public String conversationType;
    public String targetId;
    public String requestId;
    public String letterType;
    public String content;

    /**
     * This shared step leaves letterType and content null. Those two are filled only by the typed
     * overloads below.
     */
    private static IMCommand obtain(String targetId, String conversationType) {
        IMCommand cmd = new IMCommand();
        cmd.conversationType = conversationType;
        cmd.targetId = targetId;
        cmd.requestId = PendingRequests.generateRequestId();
        return cmd;
    }

    @Override
    public String toString() {
        return "IMCommand{" +
                "conversationType=\'" + conversationType + '\'' +
                ", targetId=\'" + targetId + '\'' +
                ", requestId=\'" + requestId + '\'' +
                ", letterType=\'" + letterType + '\'' +
                ", content=\'" + content + '\'' +
                '}';
    }

    public static IMCommand obtain(String targetId, String conversationType, MarkReadContent data) {
        IMCommand cmd = obtain(targetId, conversationType);
        cmd.letterType = "mark_read";
        // data must be non-null, because encode() is called on it directly. The same holds for the
        // revoke and delete overloads.
        cmd.content = data.encode();
        return cmd;
    }

    public static IMCommand obtain(String targetId, String conversationType, RevokeContent data) {
        IMCommand cmd = obtain(targetId, conversationType);
        cmd.letterType = "revoke";
        cmd.content = data.encode();
        return cmd;
    }

    public static IMCommand obtain(String targetId, String conversationType, DeleteContent data) {
        IMCommand cmd = obtain(targetId, conversationType);
        cmd.letterType = "delete";
        cmd.content = data.encode();
        return cmd;
    }
}
