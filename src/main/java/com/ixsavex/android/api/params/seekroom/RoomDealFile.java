/*
 * Carries the file-id strings for one deal, grouped by document kind (contract, fee receipt,
 * signature, owner fee receipt), under the JSON names given in the annotations.
 */
package com.ixsavex.android.api.params.seekroom;

import com.google.gson.annotations.SerializedName;

public class RoomDealFile {
    public String id;


    /**
     * Ids are kept as single strings here rather than lists.
     */
    @SerializedName("contract_file_ids")
    public String contractFileIds;

    @SerializedName("fee_received_file_ids")
    public String feeReceivedFileIds;

    @SerializedName("sign_file_ids")
    public String signFileIds;

    @SerializedName("owner_fee_received_file_ids")
    public String ownerFeeReceivedFileIds;

}
