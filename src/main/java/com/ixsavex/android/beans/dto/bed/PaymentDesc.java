/*
 * Holds three display strings that start empty rather than null.
 */
package com.ixsavex.android.beans.dto.bed;

public class PaymentDesc {

    public String firstText = "";
    public String secondText = "";
    public String thirdText = "";

}
