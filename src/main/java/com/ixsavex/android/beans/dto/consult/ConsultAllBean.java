/*
 * Groups one consultation enquiry with the room or bed item it concerns as a single response
 * record.
 */
package com.ixsavex.android.beans.dto.consult;

import com.ixsavex.android.beans.dto.room.BedItem;

public class ConsultAllBean {
    public ConsultBean enquiry;
    public BedItem room;
}
