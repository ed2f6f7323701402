package com.ixsavex.android.api.params;

import json.ParamName;

/**
 * Request fields for a share call; houseIds is sent under the name house_ids.
 */
public class ShareParamBuilder {
    public String source;
    @ParamName(value = "house_ids")
    public String   houseIds;
    public Object   params;
}
