/*
 * Reply to a booking request: its numeric id plus the agree and reject ints, both 0 unless set.
 */
package com.ixsavex.android.api.params.book;

import com.google.gson.annotations.SerializedName;

public class BookResponseParamBuilder {


    // 预定id
    @SerializedName("id")
    public long id;

    // 同意
    @SerializedName("agree")
    public int agree;

    // 拒绝
    @SerializedName("reject")
    public int reject;
}
