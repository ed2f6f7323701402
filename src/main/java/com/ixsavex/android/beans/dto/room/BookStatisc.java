package com.ixsavex.android.beans.dto.room;

import m8.c_2;

/**
 * Booking counts, each taken from the snake_case key in its annotation.
 */
public class BookStatisc {

    /**
     * All four counts default to 0 when the key is absent.
     */
    @c_2("wait_pay_count")
    public int waitPayCount; //待支付数
    @c_2("wait_response_count")
    public int waitResponseCount; //待回复数
    @c_2("finish_count")
    public int finishCount; // 已完成数
    @c_2("total_count")
    public int totalCount; // 总数
}
