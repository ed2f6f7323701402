/*
 * Minimal conversation record from JSON, holding only an id and a type string.
 */
package com.ixsavex.android.beans.dto.letter;

import com.google.gson.annotations.SerializedName;

public class Conversation {
    @SerializedName("id")
    public String id;

    /**类型*/
    public String type;
}
