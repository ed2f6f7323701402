/*
 * Sets every editable row up as a vertical LinearLayout whose children the subclass builds in
 * initView, called from each constructor. Row data passes only through bind. The listener and
 * clearing hooks come in pairs: the outer method only forwards to an inner one that does nothing
 * by default, so a subclass may override either.
 */
package com.ixsavex.common.views.blockview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base of the rows of an editable list, one item per row. bind takes the row's input listeners
 * off, fills the inputs from the item and puts the listeners back, so filling the inputs never
 * writes into the item. Subclasses add listeners in addListeners or initListener, take them off in
 * removeListeners or removeListener, and empty the inputs in clearInputs or clearData.
 */
public abstract class BaseEditBlockView<T> extends LinearLayout {

    public BaseEditBlockView(Context context) {
        super(context);
        // init runs inside the constructor, so a subclass's initView runs before that subclass's
        // own field initializers; it must not rely on those fields being set.
        init(context);
    }

    public BaseEditBlockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseEditBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public BaseEditBlockView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        initView(context);
    }

    public abstract void initView(Context context);

    public abstract void bindData(T data, int position);

    /**
     * A recycled row is bound again and again, and each call removes, rebinds and re-adds
     * listeners. removeListener must undo exactly what initListener adds, or a second watcher may
     * end up attached to the same input.
     */
    public void bind(T data, int position) {
        removeListeners();
        bindData(data, position);
        addListeners();
    }

    public void addListeners() {
        initListener();
    }

    public void initListener() {
    }

    public void removeListeners() {
        removeListener();
    }

    public void removeListener() {
    }

    public void clearInputs() {
        clearData();
    }

    public void clearData() {
    }

    /**
     * Empty by default. BaseDeleteBlockView calls it before deleting, so a row with inputs
     * overrides it to drop their focus.
     */
    public void clearInputFocus() {
    }

    /**
     * TextWatcher whose methods do nothing, so a row's watcher overrides only the one it needs.
     */
    public class SimpleTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
