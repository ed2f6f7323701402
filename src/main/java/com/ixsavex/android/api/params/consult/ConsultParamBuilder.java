/*
 * Bundles an int id, an int flag sent as is_show, and an answer string, all fixed at construction;
 * the flag goes out as a number, not a boolean.
 */
package com.ixsavex.android.api.params.consult;

import com.google.gson.annotations.SerializedName;

public class ConsultParamBuilder {
    @SerializedName(value = "id")
    public int    id;
    @SerializedName(value = "is_show")
    public int    isShow;
    @SerializedName(value = "answer")
    public String answer;

    public ConsultParamBuilder(int id, int isShow, String answer) {
        this.id = id;
        this.isShow = isShow;
        this.answer = answer;
    }
}
