/*
 * Filled through setters and serialized by Gson, which leaves out fields that are still null. An
 * id that was never set does not appear in the body at all.
 */
package com.ixsavex.android.api.params.clue.contact;

import com.google.gson.annotations.SerializedName;

/**
 * Request body that creates a landlord contact, or updates one when the id is set.
 */
public class ContactUpdateBody {
    @SerializedName("id")
    private String id;
    @SerializedName("username")
    private String username;
    @SerializedName("phone")
    private String phone;

    public void setId(String id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
