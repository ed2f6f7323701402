package com.ixsavex.android.api.params.room;

import m8.c_2;

/**
 * Result of a code check; is_from_cache marks a value served from cache.
 */
public class CodeCheckResult {
    public String code;
    @c_2("is_from_cache")
    public boolean isFromCache;
}
