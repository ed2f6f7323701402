/*
 * Request body naming a visitor and a room. The constructor sets only the visitor and room ids, so
 * saleId stays null until it is assigned afterwards.
 */
package com.ixsavex.android.beans.dto.user;

import com.google.gson.annotations.SerializedName;

public class VisitContactParam {
    @SerializedName("visitor_uid")
    public String visitorUid;// 游客UID
    @SerializedName("sale_id")
    public String saleId;// 单子ID
    @SerializedName("bed_id")
    public String bedId;// 房间ID

    public VisitContactParam(String visitorUid, String bedId) {
        this.visitorUid = visitorUid;
        this.bedId = bedId;
    }
}
