/*
 * Request body for a bonus upgrade call: a user id, a nullable boxed app version code, and a
 * source string preset to "android".
 */
package com.ixsavex.android.api.params.bonuses;

import com.google.gson.annotations.SerializedName;

public class BonusesUpgradeParamBuilder {
    /**
     * user_id
     */
    @SerializedName("user_id")
    public String userId;

    /**
     * app version code
     */
    @SerializedName("app_version_code")
    public Integer appVersionCode;

    /**
     * Preset so callers need not set it; it has no annotation, so Gson writes it under its own
     * field name.
     */
    public String source = "android";
}
