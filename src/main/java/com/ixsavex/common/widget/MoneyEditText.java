/*
 * An EditText that tidies a money amount while it is typed. It listens to its own changes only
 * while attached to a window. A leading zero followed by another digit collapses the whole text to
 * "0", a lone "." becomes "0.", and anything past two decimal digits is cut off. Each correction
 * calls setText from inside onTextChanged, which runs the listener again on the corrected text.
 */
package com.ixsavex.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MoneyEditText extends AppCompatEditText implements  TextWatcher {

    public MoneyEditText(Context context) {
        super(context);
    }

    /**
     * Adding the listener on attach and removing it on detach keeps exactly one registration while
     * the view is on screen.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        addTextChangedListener(this);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.removeTextChangedListener(this);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (TextUtils.isEmpty(s)) {
            return;
        }
        String ss = s.toString();
        // "05" or "0123" are replaced by "0" and the cursor is put after it, while "0.5" is left
        // as it is.
        if ("0".equals(String.valueOf(s.charAt(0))) && s.length() > 1 && !".".equals(String.valueOf(s.charAt(1)))) {
            super.setText("0");
            super.setSelection(1);
            ss = "0";
        }

        if (".".equals(ss)) {
            ss = "0.";
            super.setText("0.");
            super.setSelection(2);
        }

        // For "12.345", the dot is at index 2 and ".345" has length 4, which is more than 3, so
        // the text becomes "12.34" with the cursor at the end. A dot at index 0 is not handled
        // here.
        if (ss.indexOf(".") > 0 && ss.substring(ss.indexOf(".")).length() > 3) {
            ss = ss.substring(0, ss.indexOf(".") + 3);
            super.setText(ss);
            super.setSelection(this.length());
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public MoneyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MoneyEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
