/*
 * Holds a report against a user, identified by object_uid. It has optional room, book and
 * appointment ids, attached file ids as a single string, the report text and a category.
 */
package com.ixsavex.android.api.params.user;

import com.google.gson.annotations.SerializedName;

public class UserAccuseParamBuilder {

    @SerializedName("object_uid")
    public String objectUid;
    @SerializedName("room_id")
    public String roomId;
    @SerializedName("file_ids")
    public String fileIds;
    @SerializedName("book_id")
    public String bookId;
    @SerializedName("appointment_id")
    public String appointmentId;
    public String content;
    public String category;
}
