package com.ixsavex.android.api.params.room;

import m8.c_2;

/**
 * Click report linking source_room_id to the room_id that was opened.
 */
public class RoomExpandClickParamBuilder {
    @c_2("source_room_id")
    public String  sourceRoomId;

    @c_2("room_id")
    public String roomId;

    /**
     * 上报渠道
     */
    public String source;
}
