/*
 * Wraps an inflated EditText and a counter line in a vertical layout. The length limit read from
 * the attributes is applied once as an InputFilter and also drives the counter. Every text change,
 * including setText, rewrites the counter as the current length over the limit, for example
 * 37/200.
 */
package com.ixsavex.common.views.EditextUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.LinearLayout;

import app.binding.EditTextMaxLengthBinding;

/**
 * Text input with a limit on its length and a count of the characters typed, shown as
 * "typed/limit" under it. The limit and the hint come from android:maxLength and android:hint.
 */
public class MaxLengthEditText extends LinearLayout {
    /** Used when the layout gives no android:maxLength. */
    public static final int DEFAULT_MAX_LENGTH = 200;
    /** Sorted by attribute id, as obtainStyledAttributes needs. */
    private static final int[] ATTRS = {android.R.attr.hint, android.R.attr.maxLength};

    public EditTextMaxLengthBinding binding;
    /**
     * Set once in initView, which builds the LengthFilter from it.
     */
    public int maxLength = DEFAULT_MAX_LENGTH;

    public MaxLengthEditText(Context context) {
        super(context);
        initView(null);
    }

    public MaxLengthEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    public MaxLengthEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(attrs);
    }

    private void initView(AttributeSet attrs) {
        setOrientation(VERTICAL);
        binding = EditTextMaxLengthBinding.inflate(LayoutInflater.from(getContext()), this, true);
        if (attrs != null) {
            TypedArray a = getContext().obtainStyledAttributes(attrs, ATTRS);
            // Indexes 0 and 1 follow the order in ATTRS; without a hint, the layout's own hint
            // stays.
            if (a.hasValue(0)) {
                binding.content.setHint(a.getText(0));
            }
            maxLength = a.getInt(1, DEFAULT_MAX_LENGTH);
            a.recycle();
        }
        // LengthFilter cuts typed, pasted or setText text at the limit, so the counter never
        // passes maxLength.
        binding.content.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                showCount();
            }
        });
        // Shows 0/limit, or the length of any preset text, before anything is typed.
        showCount();
    }

    private void showCount() {
        // length() counts UTF-16 chars, the same unit LengthFilter limits, so an emoji counts as
        // two.
        binding.numberTx.setText(binding.content.length() + "/" + maxLength);
    }

    public EditText getmContentEditText() {
        return binding.content;
    }

    public Editable getText() {
        return binding.content.getText();
    }

    public void setText(CharSequence text) {
        binding.content.setText(text);
        // The cursor goes after the new text, ready for more typing.
        binding.content.setSelection(binding.content.length());
    }
}
