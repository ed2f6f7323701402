package com.ixsavex.android.api.params.seekroom;

import json.FieldAlias;

/**
 * The *_file_ids fields are strings holding file ids as the server sends them, one field per kind
 * of document.
 */
public class RoomDealFile {
    public String id;


    @FieldAlias("contract_file_ids")
    public String contractFileIds;

    @FieldAlias("fee_received_file_ids")
    public String feeReceivedFileIds;

    @FieldAlias("sign_file_ids")
    public String signFileIds;

    @FieldAlias("owner_fee_received_file_ids")
    public String ownerFeeReceivedFileIds;

}
