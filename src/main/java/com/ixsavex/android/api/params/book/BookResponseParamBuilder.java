package com.ixsavex.android.api.params.book;

import serialization.FieldAlias;

/**
 * agree and reject are separate int fields, both sent; unset ones go out as 0.
 */
public class BookResponseParamBuilder {


    // 预定id
    @FieldAlias("id")
    public long id;

    // 同意
    @FieldAlias("agree")
    public int agree;

    // 拒绝
    @FieldAlias("reject")
    public int reject;
}
