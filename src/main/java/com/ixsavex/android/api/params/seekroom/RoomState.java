/*
 * Carries a deal id and its two payment-paid flags under their JSON names.
 */
package com.ixsavex.android.api.params.seekroom;

import com.google.gson.annotations.SerializedName;

public class RoomState {

    public String id;

    /**
     * Boxed Booleans let a missing JSON value stay null instead of defaulting to false.
     */
    @SerializedName("is_fee_payed")
    public Boolean isFeePayed;

    @SerializedName("is_owner_fee_payed")
    public Boolean isOwnerFeePayed;
}
