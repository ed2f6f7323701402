/*
 * Name and notice fields plus a boxed id that can be left null.
 */
package com.ixsavex.android.api.params.group;

public class GroupUpdateBody {
    public Integer id;
    public String  name;
    public String  notice;

}
