/*
 * Holds the values for a bonus lookup and turns them into a key-value map whose keys match the
 * Gson names of the fields. The map and the annotated fields name the same keys, so either form
 * can be sent.
 */
package com.ixsavex.android.api.params.bonuses;

import java.util.HashMap;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

/**
 * 红包查询API的参数构造器
 */
public class BonusesQueryParamBuilder {
    public BonusesQueryParamBuilder(String type, String demandId, String bedId) {
        this.type = type;
        this.demandId = demandId;
        this.bedId = bedId;
    }

    public String type;

    @SerializedName("demand_id")
    public String demandId;

    @SerializedName("bed_id")
    public String bedId;

    /**
     * Reads the public fields at call time, so changes made after construction show up. The type
     * key is always put, even when null. The demand_id and bed_id keys appear only when set, so
     * new("a", null, "b") gives {type=a, bed_id=b}.
     */
    public Map<String, Object> build() {
        Map<String, Object> data = new HashMap<>();
        data.put("type", this.type);

        if (this.demandId != null) {
            data.put("demand_id", this.demandId);
        }

        if (this.bedId != null) {
            data.put("bed_id", this.bedId);
        }

        return data;
    }
}
