/*
 * Plain Gson target for the login reply. Its three strings map one-to-one onto the uid, token and
 * secret JSON keys and have no behaviour of their own.
 */
package com.ixsavex.android.beans.dto;

import com.google.gson.annotations.SerializedName;

/**
 * The reply of users/oauth: the user id and the token and secret that go with every later request.
 */
public class UserLogin {

    @SerializedName("uid")
    public String uid;

    @SerializedName("token")
    public String token;

    @SerializedName("secret")
    public String secret;
}
