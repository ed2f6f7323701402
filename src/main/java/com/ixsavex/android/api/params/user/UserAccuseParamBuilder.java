package com.ixsavex.android.api.params.user;

import json.FieldAlias;

public class UserAccuseParamBuilder {

    @FieldAlias("object_uid")
    public String objectUid;
    @FieldAlias("room_id")
    public String roomId;
    /**
     * A single string, so several file ids must already be joined by the caller.
     */
    @FieldAlias("file_ids")
    public String fileIds;
    @FieldAlias("book_id")
    public String bookId;
    @FieldAlias("appointment_id")
    public String appointmentId;
    public String content;
    public String category;
}
