package com.ixsavex.android.beans.dto.identify;

import java.util.List;

import json.FieldAlias;

/**
 * 返回的错误信息
 */
public class IdentifyFieldResult {

    /**
     * 错误类型 名称
     */
    @FieldAlias("error")
    public List<String> error;
}
