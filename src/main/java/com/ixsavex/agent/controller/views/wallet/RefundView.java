/*
 * Renders one refund progress entry as a time line and a body line, with a service phone link
 * applied to the body. initViews inflates the layout and looks up both TextViews. setProgress is
 * the only place content is written, and it can be called again to reuse the view for another
 * entry.
 */
package com.ixsavex.agent.controller.views.wallet;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.LinkFactory;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.wallet.RefundProgress;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.klinker.android.link_builder.LinkBuilder;

public class RefundView extends LinearLayout {
    public TextView timeView;
    public TextView bodyView;

    public RefundView(Context context) {
        super(context);
        initViews();
    }

    public RefundView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public RefundView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    @RequiresApi(api = 21)
    public RefundView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_refund, this, true);
        timeView = findViewById(R.id.view_refund_time);
        bodyView = findViewById(R.id.view_refund_body);
    }

    /**
     * progress is dereferenced without a null check, so callers must pass a value.
     */
    public void setProgress(RefundProgress progress) {
        timeView.setText(progress.createTime);
        // Example: statusLabel "Done" with remark "ok" gives "Done，ok", joined by a full-width
        // comma; an empty or null remark shows the label alone.
        if (TextUtils.isEmpty(progress.remark)) {
            bodyView.setText(progress.statusLabel);
        } else {
            bodyView.setText(progress.statusLabel + "，" + progress.remark);
        }
        // Runs after setText because LinkBuilder works on the text already in bodyView; it applies
        // the link from createServicePhoneLink with underlining turned off.
        LinkBuilder.on(bodyView).addLink(LinkFactory.createServicePhoneLink(getContext()).setUnderlined(false)).build();
    }
}
