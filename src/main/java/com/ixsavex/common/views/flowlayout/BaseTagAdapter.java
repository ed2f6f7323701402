/*
 * Adds nothing to TagAdapter; its constructor passes the item list straight through.
 */
package com.ixsavex.common.views.flowlayout;

import java.util.List;

/**
 * TagAdapter under the name some screens give it.
 */
public abstract class BaseTagAdapter<T> extends TagAdapter<T> {

    public BaseTagAdapter(List<T> datas) {
        super(datas);
    }
}
