/*
 * Bottom bar with an optional title text and a single button. Constructors inflate the layout
 * first and then, when attributes are supplied, apply the title, the button text and the title
 * color from XML. Click listeners set on this layout go to the inner button, and the two text
 * setters also switch the button between enabled and disabled.
 */
package com.ixsavex.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.common.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class BottomButton extends LinearLayout {
    public TextView titleText;
    public Button button;

    public BottomButton(Context context) {
        super(context);
        initView();
    }

    public BottomButton(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        initView();
        // initView must run first because applyAttributes writes into titleText and button.
        applyAttributes(attrs);
    }

    public BottomButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
        applyAttributes(attrs);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BottomButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initView();
        applyAttributes(attrs);
    }

    /**
     * 解析出自定义属性
     *
     * @param attrs
     */
    public final void applyAttributes(AttributeSet attrs) {

        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BottomButton);

        // Each attribute is applied only when present, so missing ones keep the inflated values; a
        // title also makes the title view visible.
        if (array.hasValue(R.styleable.BottomButton_bottomButton_title)) {
            setBottomButtonTitle(array.getString(R.styleable.BottomButton_bottomButton_title));
        }
        if (array.hasValue(R.styleable.BottomButton_bottomButton_text)) {
            // getText keeps styled text, while the title is read as a plain string.
            button.setText(array.getText(R.styleable.BottomButton_bottomButton_text));
        }
        if (array.hasValue(R.styleable.BottomButton_bottomButton_title_text_color)) {
            // Black is only a fallback; hasValue already confirmed a value is present.
            setBottomButtonTitleTextColor(array.getColor(R.styleable.BottomButton_bottomButton_title_text_color, Color.BLACK));
        }

        // Recycled after reading, as TypedArray requires.
        array.recycle();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_bottom_button, this, true);
        titleText = (TextView) findViewById(R.id.view_bottom_button_text);
        button = (Button) findViewById(R.id.view_bottom_button_btn_enter);
    }

    public void setBottomButtonText(String text) {
        button.setText(text);
        // Pairs with setBottomButtonDisableText, so one call sets both label and enabled state.
        button.setEnabled(true);
    }

    public void setBottomButtonDisableText(String text) {
        button.setText(text);
        button.setEnabled(false);
    }

    public void setBottomButtonTitle(String text) {
        titleText.setText(text);
        titleText.setVisibility(VISIBLE);
    }

    public void setBottomButtonTitleTextColor(int color) {
        titleText.setTextColor(color);
    }

    public void setBottomButtonTitleGone() {
        // GONE rather than INVISIBLE, so the title takes no space.
        titleText.setVisibility(GONE);
    }

    public Button getBottomButton() {
        return button;
    }

    public CharSequence getBottomButtonText() {
        return button.getText();
    }

    /**
     * The listener goes to the button alone, so only button taps trigger it and the layout itself
     * gets none.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        button.setOnClickListener(l);
    }
}
