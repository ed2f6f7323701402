/*
 * Error marking for a form field title. showError turns the text red, and clearError returns it to
 * the colours read at construction. showErrorFor clears the red once the linked EditText changes.
 * showErrorHint and hideErrorHint add and remove a small red dot drawn after the text.
 */
package com.ixsavex.agent.controller.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.EditText;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Title of one field of a publish form. showError turns it red while the field is missing;
 * showErrorHint also puts a red mark after it.
 */
public class PublishEditTitleView extends AppCompatTextView {
    public static final int COLOR_ERROR = Color.parseColor("#F5222D");

    /**
     * Read in init, after the super constructor has applied any XML colour, so clearError returns
     * to that colour; a colour set later in code is not what clearError restores.
     */
    private ColorStateList normalColors;
    private final GradientDrawable errorMark = new GradientDrawable();

    public PublishEditTitleView(Context context) {
        super(context);
        init();
    }

    public PublishEditTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PublishEditTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        normalColors = getTextColors();
        // A 6dp dot with a gap of the same size to the text.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        errorMark.setShape(GradientDrawable.OVAL);
        errorMark.setColor(COLOR_ERROR);
        errorMark.setSize(size, size);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set here.
        errorMark.setBounds(0, 0, size, size);
        setCompoundDrawablePadding(size);
    }

    public void showError() {
        setTextColor(COLOR_ERROR);
    }

    public void clearError() {
        setTextColor(normalColors);
    }

    /**
     * Shows the error until the user types into editText.
     */
    public void showErrorFor(final EditText editText) {
        showError();
        // Each call adds its own watcher, and each watcher removes itself after the first change.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                clearError();
                // The removal is posted so the text view's watcher list is not changed while it is
                // still calling its watchers.
                editText.post(() -> editText.removeTextChangedListener(this));
            }
        });
    }

    public void showErrorHint() {
        showError();
        setCompoundDrawables(null, null, errorMark, null);
    }

    public void hideErrorHint() {
        clearError();
        // Clears every compound drawable, not only the dot.
        setCompoundDrawables(null, null, null, null);
    }
}
