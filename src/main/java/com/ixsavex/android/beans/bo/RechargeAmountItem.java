/*
 * A selectable recharge amount held as text, with a flag for the other-amount entry.
 */
package com.ixsavex.android.beans.bo;

public class RechargeAmountItem {

	public String amount;

	public boolean isOther;// 是否其他金额
}
