/*
 * Result of a contact check: whether contact has already happened, plus a message.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class VisitContact {
    @SerializedName("has_contacted")
    public boolean hasContacted;// 表示是否已联系过
    public String message;
}
