/*
 * Carries a source room id, a room id and a source string, the first two under snake_case keys.
 */
package com.ixsavex.android.api.params.room;

import com.google.gson.annotations.SerializedName;

public class RoomExpandClickParamBuilder {
    @SerializedName("source_room_id")
    public String  sourceRoomId;

    @SerializedName("room_id")
    public String roomId;

    /**
     * 上报渠道
     */
    public String source;
}
