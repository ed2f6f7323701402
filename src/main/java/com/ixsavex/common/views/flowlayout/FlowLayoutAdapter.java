/*
 * A TagAdapter with no additions; its constructor hands the item list to TagAdapter unchanged.
 */
package com.ixsavex.common.views.flowlayout;

import java.util.List;

/**
 * TagAdapter under the name some screens give it.
 */
public abstract class FlowLayoutAdapter<T> extends TagAdapter<T> {

    public FlowLayoutAdapter(List<T> datas) {
        super(datas);
    }
}
