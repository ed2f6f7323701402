package com.ixsavex.android.api.params.contracts;

import json.ParamName;

/**
 * accuseId is sent under the name accuse_id; fileIds is one string.
 */
public class AccuseEditParamBuilder {
    @ParamName(value = "accuse_id")
    public int accuseId;
    public String content;
    @ParamName(value = "file_ids")
    public String fileIds;
}
