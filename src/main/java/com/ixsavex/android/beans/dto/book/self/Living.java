/*
 * One living-cost entry. amount is a boxed Float, so it can be null.
 */
package com.ixsavex.android.beans.dto.book.self;

public class Living {
    public String type;
    public Float amount;
    public String date;

}
