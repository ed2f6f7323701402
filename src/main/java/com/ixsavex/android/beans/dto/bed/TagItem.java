/*
 * Gson-only pair of a tag label and its color string.
 */
package com.ixsavex.android.beans.dto.bed;

import com.google.gson.annotations.SerializedName;

public class TagItem {

    @SerializedName("label")
    public String label;
    @SerializedName("color")
    public String color;
}
