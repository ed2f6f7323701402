package com.ixsavex.android.beans.dto.bank;

/**
 * Pairs a recharge order with a data string; neither field is mapped by a SerializedName annotation.
 */
public class AliPayRecharge
{
	public RechargeOrder order;
	
	public String data;
}
