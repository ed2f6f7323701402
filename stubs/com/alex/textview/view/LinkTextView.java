// Stand-in for LinkTextView (com.alex.textview.view), which no registry serves.
package com.alex.textview.view;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A text view that finds web addresses and phone numbers in its text, shows them in the link
 * colour and reports touches, taps and long presses on them. Touches elsewhere act as usual.
 */
public class LinkTextView extends TextView {
    private static final Pattern PHONE = Pattern.compile("\\+?\\d[\\d-]{5,18}\\d");

    public interface OnLinkClickListener {
        void onLinkClick(String text);

        void onLinkLongClick(String text);

        void onLinkTouch(String text);
    }

    private List<int[]> links;
    private OnLinkClickListener onLinkClickListener;
    private String pressedLink;
    private boolean longPressed;
    private final Runnable longPress = new Runnable() {
        @Override
        public void run() {
            if (pressedLink != null && onLinkClickListener != null) {
                longPressed = true;
                onLinkClickListener.onLinkLongClick(pressedLink);
            }
        }
    };

    public LinkTextView(Context context) {
        super(context);
    }

    public LinkTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinkTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnLinkClickListener(OnLinkClickListener onLinkClickListener) {
        this.onLinkClickListener = onLinkClickListener;
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        List<int[]> found = new ArrayList<>();
        if (text != null) {
            find(Patterns.WEB_URL, text, found);
            find(PHONE, text, found);
        }
        links = found;
        if (found.isEmpty()) {
            super.setText(text, type);
            return;
        }
        SpannableString spannable = new SpannableString(text);
        int color = getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : 0xFF3366CC;
        for (int[] link : found) {
            spannable.setSpan(new ForegroundColorSpan(color),
                    link[0], link[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        super.setText(spannable, BufferType.SPANNABLE);
    }

    /** Adds the matches that do not overlap a link found before. */
    private static void find(Pattern pattern, CharSequence text, List<int[]> found) {
        Matcher matcher = pattern.matcher(text);
        outer:
        while (matcher.find()) {
            for (int[] link : found) {
                if (matcher.start() < link[1] && link[0] < matcher.end()) continue outer;
            }
            found.add(new int[]{matcher.start(), matcher.end()});
        }
    }

    private String linkAt(float x, float y) {
        Layout layout = getLayout();
        if (layout == null || links == null) return null;
        int line = layout.getLineForVertical((int) y - getTotalPaddingTop() + getScrollY());
        float lineX = x - getTotalPaddingLeft() + getScrollX();
        if (lineX < layout.getLineLeft(line) || lineX > layout.getLineRight(line)) return null;
        int offset = layout.getOffsetForHorizontal(line, lineX);
        for (int[] link : links) {
            if (offset >= link[0] && offset < link[1]) return getText().subSequence(link[0], link[1]).toString();
        }
        return null;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (onLinkClickListener == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressedLink = linkAt(event.getX(), event.getY());
                longPressed = false;
                if (pressedLink != null) {
                    onLinkClickListener.onLinkTouch(pressedLink);
                    postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedLink != null) {
                    removeCallbacks(longPress);
                    if (!longPressed && pressedLink.equals(linkAt(event.getX(), event.getY()))) {
                        onLinkClickListener.onLinkClick(pressedLink);
                    }
                    pressedLink = null;
                    return true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                if (pressedLink != null) {
                    removeCallbacks(longPress);
                    pressedLink = null;
                    return true;
                }
                break;
            default:
                if (pressedLink != null) return true;
        }
        return super.onTouchEvent(event);
    }
}
