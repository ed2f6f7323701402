/*
 * Wraps an inflated add-button layout and exposes its inner enter TextView as enterButton.
 * setOnClickListener is overridden to attach the listener to that inner button instead of this
 * layout. As a result, callers can wire the outer widget as if it were the button itself.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;

/**
 * 发布--添加按钮
 */

public class PublishAddButton extends LinearLayout {

    public TextView enterButton;

    public PublishAddButton(Context context) {
        super(context);
        initView(context);
    }

    public PublishAddButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PublishAddButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_publish_add_button, this, true);
        enterButton = findViewById(R.id.view_bottom_button_btn_enter);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // This needs the layout already inflated, which the constructors do in initView.
        findViewById(R.id.view_bottom_button_btn_enter).setOnClickListener(l);
    }

}
