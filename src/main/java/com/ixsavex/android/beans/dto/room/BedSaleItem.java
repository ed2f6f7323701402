/*
 * A bed item whose money text is the parent's value followed by 万.
 */
package com.ixsavex.android.beans.dto.room;

public class BedSaleItem extends BedItem {
    @Override
    public String getMoney() {
        return super.getMoney() + "万";
    }
}
