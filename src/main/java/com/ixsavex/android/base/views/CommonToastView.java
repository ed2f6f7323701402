/*
 * A toast body that inflates view_common_toast into this linear layout and exposes its
 * view_toast_text TextView, which is set from a string or a string resource. Every constructor
 * calls initViews, so textView is assigned before construction ends.
 */
package com.ixsavex.android.base.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import res.R;

public class CommonToastView extends LinearLayout {

    public TextView textView;

    public CommonToastView(Context context) {
        super(context);
        initViews();
    }

    public CommonToastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public CommonToastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Both annotations limit this four-argument constructor to API 21 and above, where the
     * matching LinearLayout constructor exists.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public CommonToastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        // With attachToRoot set to true, the inflated views become children of this layout.
        LayoutInflater.from(getContext()).inflate(R.layout.view_common_toast, this, true);
        // textView stays null if the layout has no view with this id, and the setters would then
        // throw a NullPointerException.
        textView = (TextView) findViewById(R.id.view_toast_text);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    /**
     * resId must be a string resource id, not a number to display.
     */
    public void setText(int resId) {
        textView.setText(resId);
    }
}
