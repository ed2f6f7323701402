/*
 * Builds its children in code. initView adds the cancel and confirm buttons through addButton,
 * then a centered single-line title, and wires both buttons to whatever listener is set when they
 * are tapped. The title text comes later through setTitle, setTitleText or setTitleName. Sizes are
 * given in dp and converted to pixels with the display density by dp.
 */
package com.ixsavex.common.widget.titlebar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

/**
 * Title bar of the bottom-up picker dialogs: a cancel button on the left, the title in the middle
 * and a confirm button on the right. Clicks on the two buttons go to the OnConfirmClickListener.
 */
public class DialogConfirmTitleBar extends RelativeLayout {

    /**
     * Dialogs name the confirm callback onConfirm or onConfirmClick; either one may be overridden.
     */
    public interface OnConfirmClickListener {
        /**
         * The confirm button calls onConfirm, which by default calls onConfirmClick. A listener
         * overriding only onConfirmClick still hears it, while overriding onConfirm replaces that
         * route.
         */
        default void onConfirm() {
            onConfirmClick();
        }

        default void onConfirmClick() {
        }

        /**
         * The only abstract method, so a lambda can implement the interface and handle cancel
         * alone.
         */
        void onCancel();
    }

    public TextView cancelButton;
    public TextView titleNameView;
    public TextView confirmButton;
    public OnConfirmClickListener onConfirmClickListener;

    public DialogConfirmTitleBar(Context context) {
        super(context);
        initView();
    }

    public DialogConfirmTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public DialogConfirmTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Builds the three children; the buttons use the platform's cancel and OK texts.
     */
    public final void initView() {
        // Keeps at least 48 dp of height; at density 3.0 that is 144 px.
        setMinimumHeight(dp(48));

        cancelButton = addButton(android.R.string.cancel, Color.parseColor("#999999"), ALIGN_PARENT_LEFT);
        confirmButton = addButton(android.R.string.ok, Color.parseColor("#FF7A22"), ALIGN_PARENT_RIGHT);

        // Added after the buttons, so where a long title overlaps them it draws on top.
        titleNameView = new TextView(getContext());
        titleNameView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleNameView.setTextColor(Color.parseColor("#333333"));
        titleNameView.setGravity(Gravity.CENTER);
        titleNameView.setSingleLine(true);
        // The 12 dp of padding above and below makes the title one text line plus 24 dp tall.
        titleNameView.setPadding(0, dp(12), 0, dp(12));
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleNameView, titleParams);

        // The listener is read at click time, so it may be set before or after the bar is shown.
        cancelButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onCancel();
                }
            }
        });
        confirmButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirm();
                }
            }
        });
    }

    /**
     * Each button is as wide as its text plus 16 dp on each side and is centered vertically in the
     * bar; alignRule picks the side it sits on.
     */
    private TextView addButton(@StringRes int text, int color, int alignRule) {
        int padding = dp(16);
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        button.setTextColor(color);
        button.setGravity(Gravity.CENTER);
        button.setPadding(padding, 0, padding, 0);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(alignRule);
        params.addRule(CENTER_VERTICAL);
        addView(button, params);
        return button;
    }

    public void setOnConfirmClickListener(OnConfirmClickListener listener) {
        this.onConfirmClickListener = listener;
    }

    public void setTitle(String title) {
        titleNameView.setText(title);
    }

    /**
     * Same as setTitle, under a second name.
     */
    public void setTitleText(String title) {
        setTitle(title);
    }

    /**
     * Resource form of setTitle; resId must name a string resource.
     */
    public void setTitleName(@StringRes int resId) {
        titleNameView.setText(resId);
    }

    public TextView getTitleNameView() {
        return titleNameView;
    }

    /**
     * The cast drops the fraction: dp(15) at density 1.5 is 22.5, which gives 22 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
