/*
 * Shows one subway row with the station name followed by its lines, an optional distance or
 * duration label, and an arrow whose visibility and direction the parent view controls.
 */
package com.ixsavex.agent.controller.views.room.bed.v2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.Subway;

import androidx.annotation.RequiresApi;

public class RoomAddressSubwayLineView extends RelativeLayout {

    public TextView stationText;
    public TextView lineText;
    public ImageView arrowView;

    public RoomAddressSubwayLineView(Context context) {
        super(context);
        initView(context);
    }

    public RoomAddressSubwayLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomAddressSubwayLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAddressSubwayLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_address_subwayview_line, this, true);
        stationText = findViewById(R.id.item_subway_tx);
        lineText = findViewById(R.id.item_line_tx);
        arrowView = findViewById(R.id.item_subway_arrow);
    }

    public void setData(Subway data) {
        // data and data.station must be non-null, because the StringBuffer constructor throws on a
        // null string.
        StringBuffer stringBuffer = new StringBuffer(data.station);
        // The line text is appended straight after the station name only when the lines array is
        // non-empty. Any separator must come from getLineStr.
        if (data.lines != null && data.lines.length > 0) {
            stringBuffer.append(data.getLineStr());
        }

        stationText.setText(stringBuffer.toString());
        String durationStr = data.getDistanceDuration();
        // An empty duration sets the label to GONE, so the row takes no space for it.
        if (!TextUtils.isEmpty(durationStr)) {
            lineText.setText(durationStr);
            lineText.setVisibility(View.VISIBLE);
        } else {
            lineText.setVisibility(View.GONE);
        }
    }

    public void setMoreIconVisibility(int visibility) {
        arrowView.setVisibility(visibility);
    }

    /**
     * The arrow points down when the list is expanded and right when it is collapsed.
     */
    public void setMoreIconExpand(boolean expanded) {
        arrowView.setImageResource(expanded? R.drawable.icon_down_li_s : R.drawable.icon_right_li_s);
    }
}
