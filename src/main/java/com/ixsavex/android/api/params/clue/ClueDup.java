/*
 * Gson fills the private fields from clue_house and similar_house, and the getters return them as
 * stored. Either may be null when the response lacks that key.
 */
package com.ixsavex.android.api.params.clue;

import com.google.gson.annotations.SerializedName;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import java.util.List;

/**
 * A clue's house together with the listed houses that look like it.
 */
public class ClueDup {
    @SerializedName("clue_house")
    private BedItem clueHouse;
    @SerializedName("similar_house")
    private List<ViewUserRoom> similarHouse;

    public BedItem getClueHouse() {
        return clueHouse;
    }

    public List<ViewUserRoom> getSimilarHouse() {
        return similarHouse;
    }
}
