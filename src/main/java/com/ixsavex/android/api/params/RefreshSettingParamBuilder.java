/*
 * Holds a single refresh speed that Gson serializes under the key refresh_speed.
 */
package com.ixsavex.android.api.params;

import com.google.gson.annotations.SerializedName;

public class RefreshSettingParamBuilder {
    @SerializedName("refresh_speed")
    public int refreshSpeed;

    public RefreshSettingParamBuilder(int speed) {
        refreshSpeed = speed;
    }
}
