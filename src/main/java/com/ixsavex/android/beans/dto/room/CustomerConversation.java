/*
 * Gson target for one customer conversation. type tells whether house or apartment holds the
 * snapshot, and the nested Enquiry holds the customer's stated needs as plain strings.
 */
package com.ixsavex.android.beans.dto.room;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.dto.bed.SnapshotBed;

/**
 * A conversation a customer had with the agent about a room (type "bed") or an apartment (type
 * "apartment"), with what the customer asked for.
 */
public class CustomerConversation {

    @SerializedName("id")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("house")
    public SnapshotBed house;
    @SerializedName("apartment")
    public SnapshotBed apartment;
    @SerializedName("enquiry")
    public Enquiry enquiry;

    /**
     * What the customer asked for: when to move in, who moves in, and pets.
     */
    public static class Enquiry {
        /**
         * All three stay as server text; no date or count is parsed here.
         */
        @SerializedName("checkin_time")
        public String checkinTime;
        @SerializedName("checkin_users")
        public String checkinUsers;
        @SerializedName("pet")
        public String pet;
    }
}
