/*
 * Offers two actions, has-video and clear, as a filter panel. Either tap hides the panel and, if a
 * VideoListener is set, calls onHasVideo or onClear, followed by onDismiss. hasVideoText is looked
 * up but never changed here.
 */
package com.ixsavex.agent.controller.filter;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class VideoFilterView extends FilterLayout {

    public VideoListener listener;

    /**
     * Public so outside code can update the label; this class only binds it.
     */
    public TextView hasVideoText;

    public VideoFilterView(Context context) {
        super(context);
        initViews();
    }

    public VideoFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public VideoFilterView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    @TargetApi(21)
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public VideoFilterView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_video_filter, this, true);
        hasVideoText = (TextView) findViewById(R.id.view_video_filter_has_video_text);

        findViewById(R.id.view_video_filter_has_video).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden first, so the panel is gone before the listener reacts; with no listener
                // a tap only hides it.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onHasVideo();
                    listener.onDismiss();
                }
            }
        });

        findViewById(R.id.view_video_filter_clear).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the has-video button: hide, then onClear, then onDismiss.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onClear();
                    listener.onDismiss();
                }
            }
        });
    }

    @Override
    public void dismiss() {
        // The base dismiss runs before onDismiss, so the listener is told only after the panel's
        // own dismissal steps.
        super.dismiss();

        if (listener != null)
            listener.onDismiss();
    }

    public interface VideoListener extends DismissListener {
        void onHasVideo();

        void onClear();
    }

    /**
     * Returns this so it can be chained straight after construction.
     */
    public VideoFilterView setListener(VideoListener listener) {
        this.listener = listener;
        return this;
    }

}
