/*
 * Shows a single line of message text in a LinearLayout that inflates its own layout. All four
 * constructors run initView, so textView is ready however the view is created.
 */
package com.ixsavex.agent.controller.views.user;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class PhoneCodeToastView extends LinearLayout {
    public TextView textView;

    public PhoneCodeToastView(Context context) {
        super(context);
        initView();
    }

    public PhoneCodeToastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PhoneCodeToastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public PhoneCodeToastView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    /**
     * Attaches the inflated layout to this view and caches its TextView. setMessage depends on
     * this having run.
     */
    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_phone_code_toast, this, true);
        textView = findViewById(R.id.view_phone_code_toast_text);
    }

    public void setMessage(String message) {
        // The message goes straight to the TextView; a null message shows empty text.
        textView.setText(message);
    }
}
