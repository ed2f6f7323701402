/*
 * A room attribute row that displays a value text, an optional sub text and a right-hand image. It
 * reads the same RoomAttrTextView styleable as the edit row for the image, hint and line limit,
 * plus index 0 for whether text is selectable. The value setters reset the title colour only for
 * non-empty text, so clearing the value leaves the title colour as it was.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.DrawableRes;

/**
 * 文本显示
 */
public class RoomAttrTextView extends RoomAttrView {

    public TextView textView;

    public TextView subTextView;

    public ImageView rightImage;

    public RoomAttrTextView(Context context) {
        // With no AttributeSet, applyAttributes is not called.
        super(context);
        initViews(context);
    }

    public RoomAttrTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
        applyAttributes(attrs);
    }

    public RoomAttrTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
        applyAttributes(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAttrTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
        applyAttributes(attrs);
    }

    @Override
    public void applyAttributes(AttributeSet attrs) {
        super.applyAttributes(attrs);

        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.RoomAttrTextView);

        // Here the index 4 drawable goes into the separate rightImage view, not onto the text as a
        // compound drawable.
        if (a.hasValue(4)) {
            Drawable drawable = a.getDrawable(4);
            if (null != drawable) {
                setRightImage(drawable);
            }
        }

        setHint(a.getString(1));

        if (a.hasValue(3)) {
            setMaxLines(a.getInt(3, 1));
        }

        // When index 0 is present, it sets selectability on the value, title and sub text
        // together, and the value TextView is made focusable whatever the flag says.
        if (a.hasValue(0)) {
            boolean selectable = a.getBoolean(0, true);
            textView.setTextIsSelectable(selectable);
            titleView.setTextIsSelectable(selectable);
            textView.setFocusable(true);
            subTextView.setTextIsSelectable(selectable);
        }

        a.recycle();
    }

    @Override
    public void initViews(Context context) {
        // The text layout is inflated before the base initViews and the lookups below.
        LayoutInflater.from(context).inflate(R.layout.view_room_attr_text, this, true);

        super.initViews(context);

        textView = findViewById(R.id.view_room_attr_text);
        subTextView = findViewById(R.id.view_room_attr_sub_text);

        rightImage = findViewById(R.id.view_room_attr_text_right);
    }

    public String getTextValue() {
        return textView.getText().toString();
    }

    public TextView getTextView() {
        return textView;
    }

    public void setHint(String hint) {
        textView.setHint(hint);
    }

    public void setMaxLines(int maxLines) {
        textView.setMaxLines(maxLines);
    }

    public void setRightImage(Drawable drawable) {
        rightImage.setImageDrawable(drawable);
    }

    public void setSpanTextValue(SpannableString value) {
        textView.setText(value);
        if (!TextUtils.isEmpty(value)) {
            resetTitleColor();
        }
    }

    public void setSubText(String text) {
        subTextView.setText(text);
        // The sub text is hidden when null or empty and shown otherwise, so it takes no space
        // without content.
        subTextView.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }

    /**
     * The String, Spanned and SpannableString setters all follow the same rule: any non-empty
     * value resets the title colour.
     */
    public void setTextValue(String value) {
        textView.setText(value);
        if (!TextUtils.isEmpty(value)) {
            resetTitleColor();
        }
    }

    /**
     * The resource overload replaces whatever drawable was set from XML or through
     * setRightImage(Drawable).
     */
    public void setRightImage(@DrawableRes int resId) {
        rightImage.setImageResource(resId);
    }

    public void setTextValue(Spanned value) {
        textView.setText(value);
        if(!TextUtils.isEmpty(value)) {
            resetTitleColor();
        }
    }
}
