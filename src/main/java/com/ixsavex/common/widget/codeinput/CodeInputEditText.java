/*
 * Pins the selection to the end. Whenever the platform reports a selection change,
 * onSelectionChanged moves both ends back to the text length unless they are already there.
 */
package com.ixsavex.common.widget.codeinput;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Hidden input behind the digit boxes of a code entry: its cursor always stays after the last
 * character and its text cannot be selected, so digits are only typed or deleted at the end.
 */
public class CodeInputEditText extends AppCompatEditText {

    public CodeInputEditText(Context context) {
        super(context);
        init();
    }

    public CodeInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CodeInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // No long press, so no selection handles or copy and paste menu.
        setLongClickable(false);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // getText is still null while the super constructor sets up the view.
        if (getText() != null) {
            int end = getText().length();
            if (selStart != end || selEnd != end) {
                // setSelection fires onSelectionChanged again, but then both ends equal end, so it
                // does not repeat. A tap at index 1 of "12" puts the cursor back at 2.
                setSelection(end);
            }
        }
    }
}
