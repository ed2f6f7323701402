/*
 * Gson wrapper whose only content is the User under the user key.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

/**
 * A user as shown on their profile page.
 */
public class ViewUser {

    @SerializedName("user")
    public User user;

    public ViewUser() {
    }
}
