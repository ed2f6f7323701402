package com.ixsavex.android.beans.dto.message;

/**
 * 消息中心
 */

public class Category {


    /**
     * 类型
     */
    public String type;

    /**
     * 显示个数
     */
    public int count;

}
