package com.ixsavex.android.api.params.wallet;

import json.FieldAlias;

public class PackageZhifuParamBuilder {

    @FieldAlias("room_id")
    public String roomId;
    @FieldAlias("package_name")
    public String packageName;

    /**
     * Both values are stored as given, without checks.
     */
    public PackageZhifuParamBuilder(String roomId, String packageName) {
        this.roomId = roomId;
        this.packageName = packageName;
    }
}
