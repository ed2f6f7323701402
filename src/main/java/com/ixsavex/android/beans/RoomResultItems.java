/*
 * Deserialized payload that pairs a sign string with an items list.
 */
package com.ixsavex.android.beans;

import java.util.List;

public class RoomResultItems<T> {

    public String sign;

    public List<T> items;
}
