/*
 * Filter bar label whose colour and trailing triangle track two separate flags. active is set
 * together with the text and colours both the text and the arrow. The arrow's direction follows
 * the panel state given to setIconState. Each change to either flag invalidates the arrow
 * drawable, so the label redraws.
 */
package com.ixsavex.agent.controller.filter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Label of one filter in a filter bar, with an arrow after the text. The arrow points up while
 * the filter's panel is open; the label is highlighted while the filter narrows the list.
 */
public class FilterTextView extends AppCompatTextView {
    public static final int COLOR_NORMAL = Color.parseColor("#333333");
    public static final int COLOR_ACTIVE = Color.parseColor("#FF7A22");

    /**
     * One drawable per label, placed after the text in init and painted in the label colour by
     * showState.
     */
    private final ArrowDrawable arrow = new ArrowDrawable();
    /**
     * False until setTextWithState is called, so a new label starts in COLOR_NORMAL.
     */
    private boolean active;

    public FilterTextView(Context context) {
        super(context);
        init();
    }

    public FilterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FilterTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Square arrow of 8dp. At density 3 that is 24 px, with a 12 px gap to the text.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        // Bounds must be set here because setCompoundDrawables draws the drawable with its own
        // bounds.
        arrow.setBounds(0, 0, size, size);
        setCompoundDrawables(null, null, arrow, null);
        setCompoundDrawablePadding(size / 2);
        setGravity(Gravity.CENTER);
        setSingleLine(true);
        // Gives the arrow its paint colour; without this call the paint keeps its default colour
        // until the first setTextWithState.
        showState();
    }

    /**
     * open true turns the arrow up, for a filter whose panel is shown.
     */
    public void setIconState(boolean open) {
        arrow.pointsUp = open;
        // Once the arrow is attached as a compound drawable, invalidateSelf redraws the label with
        // the new direction.
        arrow.invalidateSelf();
    }

    /**
     * active true highlights the label, for a filter that is set.
     */
    public void setTextWithState(String text, boolean active) {
        setText(text);
        this.active = active;
        showState();
    }

    /**
     * Like setTextWithState, with text longer than maxLength characters cut to maxLength and an
     * ellipsis.
     */
    public void setLimitTextWithState(String text, boolean active, int maxLength) {
        if (text != null && text.length() > maxLength) {
            // Example: "abcdefg" with maxLength 4 becomes "abcd…". A null text is passed on
            // unchanged.
            text = text.substring(0, maxLength) + "…";
        }
        setTextWithState(text, active);
    }

    private void showState() {
        int color = active ? COLOR_ACTIVE : COLOR_NORMAL;
        setTextColor(color);
        // The arrow takes the text colour so both switch together.
        arrow.paint.setColor(color);
        arrow.invalidateSelf();
    }

    /**
     * A small solid triangle.
     */
    static class ArrowDrawable extends Drawable {
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path path = new Path();
        boolean pointsUp;

        @Override
        public void draw(Canvas canvas) {
            // The triangle takes the full width but only the middle half of the height. For 24 px
            // bounds, top is 6 and bottom is 18; pointing down, it runs from (0,6) to (24,6) to
            // the apex at (12,18).
            float w = getBounds().width();
            float h = getBounds().height();
            float top = getBounds().top + h / 4f;
            float bottom = getBounds().bottom - h / 4f;
            float left = getBounds().left;
            // The path is reused across draws, so it is cleared before each triangle.
            path.reset();
            if (pointsUp) {
                path.moveTo(left, bottom);
                path.lineTo(left + w, bottom);
                path.lineTo(left + w / 2f, top);
            } else {
                path.moveTo(left, top);
                path.lineTo(left + w, top);
                path.lineTo(left + w / 2f, bottom);
            }
            path.close();
            canvas.drawPath(path, paint);
        }

        @Override
        public void setAlpha(int alpha) {
            paint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            paint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            // The corners around the triangle are transparent.
            return PixelFormat.TRANSLUCENT;
        }
    }
}
