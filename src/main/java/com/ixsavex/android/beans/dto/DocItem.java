/*
 * Gson fills name and label. The two constants are names a caller can compare with name to find a
 * particular document.
 */
package com.ixsavex.android.beans.dto;

import com.google.gson.annotations.SerializedName;

/**
 * A text document sent by the server, known by its name.
 */
public class DocItem {

    @SerializedName("name")
    public String name;
    @SerializedName("label")
    public String label;

    /**
     * The empty constructor lets Gson create instances.
     */
    public DocItem() {
    }

    /**
     * Name of the note shown before a room listing is created.
     */
    public static final String agentBeforeCreateRoomDoc = "agent_before_create_room_doc";
    /**
     * Name of the note shown before a sale listing is created.
     */
    public static final String before_create_sale_doc = "before_create_sale_doc";
}
