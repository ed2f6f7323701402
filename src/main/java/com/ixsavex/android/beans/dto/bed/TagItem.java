package com.ixsavex.android.beans.dto.bed;

import m8.c_2;

/**
 * A label and the colour string it is shown with.
 */
public class TagItem {

    @c_2("label")
    public String label;
    @c_2("color")
    public String color;
}
