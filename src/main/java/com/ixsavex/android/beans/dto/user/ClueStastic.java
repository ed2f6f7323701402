package com.ixsavex.android.beans.dto.user;

import m8.c_2;

/**
 * Holds a total plus seven per-type counts. Missing keys leave them at 0.
 */
public class ClueStastic {

    @c_2("total")
    public int total;
    @c_2("type_1_count")
    public int type1Count;
    @c_2("type_2_count")
    public int type2Count;
    @c_2("type_3_count")
    public int type3Count;
    @c_2("type_4_count")
    public int type4Count;
    @c_2("type_5_count")
    public int type5Count;
    @c_2("type_6_count")
    public int type6Count;
    @c_2("type_7_count")
    public int type7Count;


}
