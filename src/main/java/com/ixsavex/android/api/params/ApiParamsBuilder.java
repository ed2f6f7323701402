/*
 * Implementers return their values as key-value pairs from build.
 */
package com.ixsavex.android.api.params;

import java.util.Map;

/**
 * Request parameters that are sent as a map, e.g. as query parameters.
 */
public interface ApiParamsBuilder {

    Map<String, Object> build();
}
