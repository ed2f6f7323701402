/*
 * Provides a vertical LinearLayout whose four constructors all store the context and set the
 * orientation before any subclass hook runs. It then offers a chain of hooks for showing one item
 * of type T.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the list rows that show one item. The constructors call init, whose default calls
 * initView, so a subclass builds its children in either. bind, bindData and setData show one item;
 * each hands the item on to the next by default, so a subclass overrides the one it uses.
 */
public abstract class BaseItemBlockView<T> extends LinearLayout {
    public Context context;

    public BaseItemBlockView(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        // init runs inside this constructor, before the subclass's own field initializers and
        // constructor body, so an override must not rely on fields the subclass sets.
        init(context);
    }

    public BaseItemBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
        init(context);
    }

    public BaseItemBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setOrientation(VERTICAL);
        init(context);
    }

    public BaseItemBlockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setOrientation(VERTICAL);
        init(context);
    }

    public void init(Context context) {
        initView(context);
    }

    public void initView(Context context) {
    }

    public void bind(T item) {
        bindData(item);
    }

    public void bindData(T item) {
        setData(item);
    }

    /**
     * Does nothing by default, so binding an item without an override shows no data.
     */
    public void setData(T item) {
    }
}
