/*
 * The constructor ignores its Context, so initVersion must be set before build, or 0.0 is sent.
 */
package com.ixsavex.android.api.params;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Query parameters of the init request: the version of the init data the app already holds.
 */
public class InitParamsBuilder implements ApiParamsBuilder {

    public float initVersion;

    public InitParamsBuilder(Context context) {
    }

    @Override
    public Map<String, Object> build() {
        // Each call returns a new map, so changes to one result do not reach later calls.
        Map<String, Object> map = new HashMap<>();
        map.put("init_version", initVersion);
        return map;
    }
}
