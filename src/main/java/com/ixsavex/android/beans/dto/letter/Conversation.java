package com.ixsavex.android.beans.dto.letter;

import json.FieldAlias;

/**
 * Plain data holder, not parcelable; only id and type are mapped.
 */
public class Conversation {
    @FieldAlias("id")
    public String id;

    /**类型*/
    public String type;
}
