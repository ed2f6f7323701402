package com.ixsavex.android.beans.dto.stastic;

import m8.c_2;

/**
 * One chart point: x is a label string, y the numeric value.
 */
public class TableItemBean {

    @c_2("x")
    public String x;

    @c_2("y")
    public float y;
}
