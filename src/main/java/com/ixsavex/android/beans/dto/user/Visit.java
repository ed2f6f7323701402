package com.ixsavex.android.beans.dto.user;

import serialization.FieldAlias;

/**
 * Plain JSON-mapped visit record; it is not Parcelable. The user field has no alias.
 */
public class Visit {

    public User user;
    @FieldAlias("visit_time")
    public String visitTime;
    @FieldAlias("format_visit_time")
    public String formatVisitTime;
    @FieldAlias("bed_id")
    public Integer bedId;
    @FieldAlias("bed_desc")
    public String bedDesc;
    @FieldAlias("visit_count")
    public Integer visitCount;
    /**
     * A primitive, so it defaults to false when the key is missing; bedId and visitCount stay
     * null.
     */
    @FieldAlias("can_click")
    public boolean canClick;

}
