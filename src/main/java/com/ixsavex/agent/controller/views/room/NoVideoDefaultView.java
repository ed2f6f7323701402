/*
 * Panel shown when a room has no video, with a button to ask for one. Two setData overloads accept
 * a BedItem or a CentralizedBed. Each makes the panel visible and shows the button only for a bed
 * that is available, testing online() for BedItem and offline() for CentralizedBed.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.CentralizedBed;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.views.blockview.BaseBlockView;

import androidx.annotation.RequiresApi;

public class NoVideoDefaultView extends BaseBlockView<BedItem> {
    /**
     * Ask-for-video button; its visibility is the only per-item state this panel changes.
     */
    public TextView askVideoButton;

    public NoVideoDefaultView(Context context) {
        super(context);
    }

    public NoVideoDefaultView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoVideoDefaultView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public NoVideoDefaultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void initContentView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_bed_no_video_default, this, true);
        askVideoButton = (TextView) findViewById(R.id.item_bed_ask4video_btn);
    }

    @Override
    public void setData(BedItem baseRoomItem) {
        if (baseRoomItem.online()) {
            askVideoButton.setVisibility(View.VISIBLE);
        } else {
            askVideoButton.setVisibility(View.GONE);
        }
        // The panel is shown even when the button is hidden, so a caller that wants the panel gone
        // must hide it itself. BedDetailVideoItemView does this in its screenshot branch.
        setVisibility(View.VISIBLE);
    }

    public void setData(CentralizedBed baseRoomItem) {
        if (baseRoomItem.offline()) {
            askVideoButton.setVisibility(View.GONE);
        } else {
            askVideoButton.setVisibility(View.VISIBLE);
        }
        setVisibility(View.VISIBLE);
    }
}
