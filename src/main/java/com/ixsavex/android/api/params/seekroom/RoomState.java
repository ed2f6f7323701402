package com.ixsavex.android.api.params.seekroom;

import json.FieldAlias;

/**
 * Paid flags are Boolean, so null means unknown or not sent.
 */
public class RoomState {

    public String id;

    @FieldAlias("is_fee_payed")
    public Boolean isFeePayed;

    @FieldAlias("is_owner_fee_payed")
    public Boolean isOwnerFeePayed;
}
