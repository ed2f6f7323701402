package com.ixsavex.android.beans.dto.stastic;

import java.util.List;

import m8.c_2;

/**
 * Three series of x/y points for count, money and rate, plus a time string.
 */
public class StastiscBean {

    @c_2("available_count")
    public List<TableItemBean> availableCount;

    @c_2("available_money")
    public List<TableItemBean> availableMoney;

    @c_2("available_rate")
    public List<TableItemBean> availableRate;

    @c_2("time")
    public String time;
}
