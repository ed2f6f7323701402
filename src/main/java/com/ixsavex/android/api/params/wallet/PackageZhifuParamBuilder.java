/*
 * Identifies a package by name within a room. Both values are set once through the constructor and
 * serialized as room_id and package_name.
 */
package com.ixsavex.android.api.params.wallet;

import com.google.gson.annotations.SerializedName;

public class PackageZhifuParamBuilder {

    @SerializedName("room_id")
    public String roomId;
    @SerializedName("package_name")
    public String packageName;

    public PackageZhifuParamBuilder(String roomId, String packageName) {
        this.roomId = roomId;
        this.packageName = packageName;
    }
}
