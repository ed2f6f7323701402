/*
 * Keeps a fold state in expanded and maps it onto maxLines. showLines sets an unlimited count when
 * expanded and collapsedLines otherwise, and the click listener set in init flips the state and
 * then calls showLines.
 */
package com.ixsavex.common.views.collapsed;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Long text shown folded to a few lines with an ellipsis; a tap unfolds it in full and a second
 * tap folds it again. The folded line count is android:maxLines, three when the layout gives none.
 */
public class CollapsedTextView extends AppCompatTextView {
    public static final int DEFAULT_COLLAPSED_LINES = 3;

    public int collapsedLines;
    /**
     * Starts false, so the text begins folded. Setting the field directly takes effect only at the
     * next showLines, which runs on a tap.
     */
    public boolean expanded;

    public CollapsedTextView(Context context) {
        super(context);
        init();
    }

    public CollapsedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CollapsedTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        int maxLines = getMaxLines();
        // getMaxLines gives Integer.MAX_VALUE when no limit is set and -1 when the limit was set
        // in pixels; both fall back to DEFAULT_COLLAPSED_LINES. For android:maxLines="5",
        // collapsedLines is 5.
        collapsedLines = maxLines > 0 && maxLines < Integer.MAX_VALUE ? maxLines : DEFAULT_COLLAPSED_LINES;
        setEllipsize(TextUtils.TruncateAt.END);
        showLines();
        // Setting a click listener also makes the view clickable, so a tap anywhere on the text
        // toggles it.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                expanded = !expanded;
                showLines();
            }
        });
    }

    private void showLines() {
        setMaxLines(expanded ? Integer.MAX_VALUE : collapsedLines);
    }
}
