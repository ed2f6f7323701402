/*
 * Holds the profile fields a user can edit, for sending to the server. With Gson, three fields use
 * snake_case keys and the rest use their field names.
 */
package com.ixsavex.android.api.params.user;

import com.google.gson.annotations.SerializedName;

public class EditUserInfoParamBuilder {

    public String username;
    public String gender;
    public String company;
    public String profession;
    public String college;
    public String xingzuo;
    @SerializedName("born_province")
    public String bornProvince;
    @SerializedName("born_city")
    public String bornCity;
    @SerializedName("user_type")
    public Integer userType;
}
