/*
 * Adds deletion to the editable rows of BaseEditBlockView. A caller hands deleteItem the row's
 * position; it clears input focus through the base class hook and then passes the position on to
 * onDelete, which each subclass supplies.
 */
package com.ixsavex.common.views.blockview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Editable row with a delete button: deleteItem hands the row's position to onDelete, which the
 * list owner implements.
 */
public abstract class BaseDeleteBlockView<T> extends BaseEditBlockView<T> {

    public BaseDeleteBlockView(Context context) {
        super(context);
    }

    public BaseDeleteBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseDeleteBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BaseDeleteBlockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Receives the position exactly as it was given to deleteItem; no range check is made here.
     */
    public abstract void onDelete(int position);

    /**
     * The row's inputs lose focus first, so no pending edit lands in the item being deleted.
     */
    public void deleteItem(int position) {
        clearInputFocus();
        onDelete(position);
    }
}
