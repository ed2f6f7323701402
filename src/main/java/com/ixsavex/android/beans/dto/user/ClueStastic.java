/*
 * Holds a total and counts for seven numbered clue types, read from the JSON keys total and
 * type_1_count through type_7_count. A key missing from the JSON leaves its count at zero.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class ClueStastic {

    @SerializedName("total")
    public int total;
    @SerializedName("type_1_count")
    public int type1Count;
    @SerializedName("type_2_count")
    public int type2Count;
    @SerializedName("type_3_count")
    public int type3Count;
    @SerializedName("type_4_count")
    public int type4Count;
    @SerializedName("type_5_count")
    public int type5Count;
    @SerializedName("type_6_count")
    public int type6Count;
    @SerializedName("type_7_count")
    public int type7Count;


}
