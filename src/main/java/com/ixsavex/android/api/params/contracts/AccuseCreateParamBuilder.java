package com.ixsavex.android.api.params.contracts;

import json.ParamName;

/**
 * orderId is sent under the name "id", not "order_id".
 */
public class AccuseCreateParamBuilder {
    @ParamName(value = "id")
    public long orderId;
    public String content;
    @ParamName(value = "file_ids")
    public String fileIds;
}
