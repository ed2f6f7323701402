/*
 * Maps the JSON "x" value to a string and the "y" value to a float.
 */
package com.ixsavex.android.beans.dto.stastic;

import com.google.gson.annotations.SerializedName;

public class TableItemBean {

    @SerializedName("x")
    public String x;

    @SerializedName("y")
    public float y;
}
