/*
 * Sequence-keyed list page whose entries arrive under result.
 */
package com.ixsavex.android.beans;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class SequenceResult<T> {

    public String sequence;

    /**
     * Accepts hasNextPage or has_next_page; the boxed Boolean stays null when neither key is
     * present.
     */
    @SerializedName(value = "hasNextPage",alternate={"has_next_page"})
    public Boolean hasNextPage;

    public List<T> result;

}
