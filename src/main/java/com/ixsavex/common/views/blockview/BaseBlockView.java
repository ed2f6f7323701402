/*
 * Every constructor stores the context, makes the layout vertical and then calls initView.
 * Subclass code therefore runs before the subclass's own constructor body and field initializers.
 * Anything built there must not depend on fields the subclass sets in its constructor.
 */
package com.ixsavex.common.views.blockview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the blocks of a detail screen that show one piece of data. The constructors call
 * initView, whose default calls initContentView, so a subclass builds its children in either;
 * setData shows the data.
 */
public abstract class BaseBlockView<T> extends LinearLayout {

    public BaseBlockView(Context context) {
        super(context);
        init(context);
    }

    public BaseBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseBlockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        // The context is stored before initView so overrides can already use the field.
        this.context = context;
        setOrientation(VERTICAL);
        initView(context);
    }

    /**
     * Overriding this replaces initContentView entirely; calling super keeps the default.
     */
    public void initView(Context context) {
        initContentView(context);
    }

    public void initContentView(Context context) {
    }

    public abstract void setData(T data);

    /** The context the block was made with, for the subclasses that load images into it. */
    public Context context;
}
