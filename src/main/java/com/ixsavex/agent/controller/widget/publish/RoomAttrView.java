/*
 * Base for publish-form rows. Subclasses inflate their own layout and then call initViews, which
 * binds the shared title, sub-title, content and line views by id. They then call applyAttributes
 * to style those views from the RoomAttrView styleable. After that, callers adjust the row through
 * the title, error-color, asterisk and line helpers. titleColor and errorColor are read once in
 * initViews and are the two colors that resetTitleColor and setTitleError switch between.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.StringRes;

import androidx.core.content.ContextCompat;

public abstract class RoomAttrView extends RelativeLayout {
    public TextView titleView;
    public TextView subTitleView;
    public LinearLayout contentLayout;
    public View lineView;
    public int titleColor;
    public int errorColor;
    /**
     * Compared with the orientation attribute; any value other than ORIENTATION_VERTICAL is
     * treated as horizontal.
     */
    public static final int ORIENTATION_HORIZONTAL = 1;
    public static final int ORIENTATION_VERTICAL = 2;


    public RoomAttrView(Context context) {
        super(context);
    }

    public RoomAttrView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomAttrView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    // styleable indices: 0 has line, 1 orientation, 2 sub title, 3 title, 4 title color, 5 title size
    public void applyAttributes(AttributeSet attrs) {
        // Each setting is applied only when its target view exists. Except for title color and
        // size, it also needs the attribute to be present; the array is recycled at the end.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.RoomAttrView);
        if (contentLayout != null && ta.hasValue(1)) {
            int orientation = ta.getInt(1, ORIENTATION_HORIZONTAL);
            // Vertical rows get only top padding, horizontal rows get it top and bottom: with the
            // 10dp offset, vertical gives 10dp top and 0 bottom, horizontal gives 10dp on both.
            int offset = getResources().getDimensionPixelOffset(R.dimen.dp_10);
            if (orientation == ORIENTATION_VERTICAL) {
                contentLayout.setOrientation(LinearLayout.VERTICAL);
                contentLayout.setPadding(0, offset, 0, 0);
            } else {
                contentLayout.setOrientation(LinearLayout.HORIZONTAL);
                contentLayout.setPadding(0, offset, 0, offset);
            }
        }
        if (titleView != null && ta.hasValue(3)) {
            String title = ta.getString(3);
            setTitle(title);
        }
        if (titleView != null) {
            // Applied whenever titleView exists, so when the attribute is absent the title takes
            // the item_title color instead of keeping the layout's color.
            int color = ta.getColor(4, ContextCompat.getColor(getContext(), R.color.item_title));
            titleView.setTextColor(color);
        }
        if (titleView != null) {
            // Defaults to 16 when absent; TextView.setTextSize(float) treats the value as sp.
            int size = ta.getInteger(5,16);
            titleView.setTextSize(size);
        }
        // hasLine defaults to true, so the line shows unless the attribute is set to false.
        if (ta.hasValue(0)) {
            boolean hasLine = ta.getBoolean(0, true);
            lineView.setVisibility(hasLine ? VISIBLE : GONE);
        }
        if (subTitleView != null && ta.hasValue(2)) {
            String title = ta.getString(2);
            setSubTitle(title);
        }
        ta.recycle();
    }

    /**
     * Must run after the subclass has inflated its layout, or these lookups find nothing.
     */
    public void initViews(Context context) {
        titleView = (TextView) findViewById(R.id.view_room_attr_title);
        subTitleView = (TextView) findViewById(R.id.view_room_attr_sub_title);
        contentLayout = (LinearLayout) findViewById(R.id.view_room_attr_content_layout);
        lineView = findViewById(R.id.line_view);

        titleColor = ContextCompat.getColor(context, R.color.colorTitle);
        errorColor = ContextCompat.getColor(context, R.color.colorError);
    }


    public void resetTitleColor() {
        titleView.setTextColor(titleColor);
    }

    /**
     * Colors only the first asterisk: for "*Area" the span covers index 0 to 1. The text is
     * rebuilt from toString(), so any spans already on the title are dropped. Returns titleView
     * for chaining even when no asterisk is found.
     */
    public TextView highlightAsterisk() {
        String asterick = "*";
        String string = titleView.getText().toString();
        int index = string.indexOf(asterick);
        if (index > -1) {
            SpannableStringBuilder builder = new SpannableStringBuilder(string);
            ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FB686B"));
            builder.setSpan(span, index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            titleView.setText(builder);
        }
        return titleView;
    }


    public void hideLine() {
        lineView.setVisibility(GONE);
    }

    public void showLine() {
        lineView.setVisibility(VISIBLE);
    }

    public TextView getTitleView() {
        return titleView;
    }


    /**
     * Pairs with resetTitleColor, which puts titleColor back.
     */
    public void setTitleError() {
        titleView.setTextColor(errorColor);
    }

    /**
     * Registers the same listener on the title and sub-title, so a tap on either acts like a tap
     * on the row.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        this.titleView.setOnClickListener(l);
        this.subTitleView.setOnClickListener(l);
    }

    /**
     * The sub-title setters return silently when the layout has no sub-title view; the title
     * setters have no such guard.
     */
    public void setSubTitle(@StringRes int textRes) {
        if (subTitleView == null) {
            return;
        }

        subTitleView.setText(textRes);
    }

    public void setTitle(@StringRes int titleId) {
        titleView.setText(titleId);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubTitle(String title) {
        if (subTitleView == null) {
            return;
        }
        subTitleView.setText(title);
    }

    public void setTitle(SpannableString title) {
        titleView.setText(title);
    }


}
