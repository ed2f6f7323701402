/*
 * Request body carrying only a name string and a notice string.
 */
package com.ixsavex.android.api.params.group;

public class GroupCreateBody {
    public String name;
    public String notice;

}
