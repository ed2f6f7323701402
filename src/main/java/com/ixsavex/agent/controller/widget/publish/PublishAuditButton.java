/*
 * Inflates a two-button review bar and exposes its accept and reject TextViews as public fields.
 * It attaches no listeners itself, so the owner wires both buttons after construction.
 */
package com.ixsavex.agent.controller.widget.publish;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

/**
 * 发布--审核按钮
 */

public class PublishAuditButton extends LinearLayout {

    public TextView acceptButton;
    public TextView rejectButton;

    public PublishAuditButton(Context context) {
        super(context);
        initView(context);
    }

    public PublishAuditButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PublishAuditButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

    }

    /**
     * Both lookups need btn_accept and btn_reject in view_publish_audit_button; if either is
     * absent, its field is null.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_publish_audit_button, this, true);
        acceptButton = findViewById(R.id.btn_accept);
        rejectButton = findViewById(R.id.btn_reject);
    }


}
