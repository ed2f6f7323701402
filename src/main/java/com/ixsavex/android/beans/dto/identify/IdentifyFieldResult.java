package com.ixsavex.android.beans.dto.identify;

import java.util.List;

import com.google.gson.annotations.SerializedName;

/**
 * 返回的错误信息
 */
public class IdentifyFieldResult {

    /**
     * 错误类型 名称
     */
    @SerializedName("error")
    public List<String> error;
}
