/*
 * Command variant of a pushed response; it adds no fields and only overrides toString to print all
 * inherited ones.
 */
package com.ixsavex.android.imlib.protocol.response;

public class IMCommandResponse extends IMContentResponse {

    @Override
    public String toString() {
        return "IMCommandResponse{" +
                "requestId='" + requestId + '\'' +
                ", isCount=" + isCount +
                ", conversationType='" + conversationType + '\'' +
                ", targetId='" + targetId + '\'' +
                ", type='" + type + '\'' +
                ", content='" + content + '\'' +
                ", createTime=" + createTime +
                '}';
    }
}
