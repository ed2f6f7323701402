/*
 * Holds a code string and an is_from_cache flag that defaults to false.
 */
package com.ixsavex.android.api.params.room;

import com.google.gson.annotations.SerializedName;

public class CodeCheckResult {
    public String code;
    @SerializedName("is_from_cache")
    public boolean isFromCache;
}
