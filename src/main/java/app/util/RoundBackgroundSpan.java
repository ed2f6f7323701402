/*
 * Draws a span's characters as a centred label inside a rounded rectangle, using its own text
 * paint rather than the line's. getSize measures the label and stores the total advance in width;
 * draw then runs computeBounds, drawBackground and drawLabel in that order, so the box is sized
 * from the width left by the latest getSize call. Padding, offset and spacing fields are read on
 * every measure or draw, so setter changes show at the next layout pass.
 */
package app.util;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/**
 * 圆角背景
 */
public class RoundBackgroundSpan extends ReplacementSpan {
    public boolean alignText;
    /**
     * Holds the label's size, colour and centre alignment; the line's paint only supplies font
     * metrics, stroke width and the background drawing.
     */
    public final Paint textPaint;
    public Paint.Style style;
    public final int textColor;
    public final int backgroundColor;
    public int radius;

    /**
     * Zero until getSize has run at least once.
     */
    public int width;

    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    public int paddingRight;

    public int offsetTop;
    public int offsetBottom;

    public int spacingLeft;
    public int spacingRight;

    public RoundBackgroundSpan(Paint.Style style, int textColor, int backgroundColor, int textSize, int radius) {
        this.style = style;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.radius = radius;

        this.textPaint = new Paint();
        textPaint.setTextSize(textSize);
        textPaint.setColor(this.textColor);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public final RectF computeBounds(float x, int y, Paint paint) {
        int deltaY = 0;
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        Paint.FontMetricsInt tfm = textPaint.getFontMetricsInt();
        if (alignText) {
            // Shifts the box by half the gap between the two fonts' ascents: a line ascent of -40
            // and a label ascent of -30 give deltaY -5, raising it 5 px.
            deltaY = (int) ((fm.ascent - tfm.ascent) * 0.5f);
        }
        float strokeAlign = paint.getStrokeWidth();
        float newx1 = x + paddingLeft + strokeAlign + 0.5f;
        // Example: x 10, width 60, both side paddings 4 and stroke 0 give a left edge of 14.5 and
        // a right edge of 66.5.
        float newx2 = x + width - paddingRight + strokeAlign + 0.5f;
        // get original font position
        // subtract ascent to move y up
        int newY1 = y + tfm.ascent - paddingTop + offsetTop + deltaY;
        // add descent to move y down
        int newY2 = y + tfm.descent + offsetBottom - paddingBottom + deltaY;
        return new RectF(newx1, newY1, newx2, newY2);
    }

    public final void drawBackground(Canvas canvas, Paint paint, RectF rect) {
        paint.setColor(backgroundColor);
        paint.setAntiAlias(true);
        paint.setStyle(style);
        // The colour, anti-alias and style set above are left on the line's paint after this
        // returns.
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    public final void drawLabel(Canvas canvas, CharSequence text, int start, int end, RectF rect) {
        Paint.FontMetricsInt tfm = textPaint.getFontMetricsInt();
        float cx = rect.left + 0.5f * (rect.right - rect.left);
        float cy = rect.bottom - 0.5f * (rect.bottom - rect.top);
        // we adjust vertical alignment
        float y = cy + 0.5f * (tfm.descent - tfm.ascent) - tfm.descent;
        canvas.drawText(text.subSequence(start, end).toString(), cx, y, textPaint);
    }

    public void setAlignText(boolean alignText) {
        this.alignText = alignText;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        RectF rect = computeBounds(x, y, paint);
        drawBackground(canvas, paint, rect);
        drawLabel(canvas, text, start, end, rect);
    }

    public void setOffsetBottom(int offsetBottom) {
        this.offsetBottom = offsetBottom;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // Measured with textPaint, and fm is left untouched, so the line height is not changed by
        // this span.
        width = (int) textPaint.measureText(text, start, end) + paddingLeft + paddingRight + spacingLeft + spacingRight;
        return width;
    }

    public void setOffsetTop(int offsetTop) {
        this.offsetTop = offsetTop;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setStyle(Paint.Style style) {
        this.style = style;
    }

    /**
     * 左侧边距
     */
    public void setSpacingLeft(int spacing) {
        spacingLeft = spacing;
    }

    /**
     * 右侧边距
     */
    public void setSpacingRight(int spacing) {
        spacingRight = spacing;
    }

    /**
     * 上边距
     */
    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }
}
