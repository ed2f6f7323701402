package com.ixsavex.android.beans.dto.init;

/**
 * Bed tag option from the init config.
 */
public class BedTag {

    /**
     * 标签 id
     */
    public Integer id;

    /**
     * 标签 名称
     */
    public String name;

}
