/*
 * Shows one room state change in a list: the house card, the state label with a colour marker, the
 * time, and, unless the change is type 3, the user name and remark. Tapping the house card opens
 * the bed detail screen for the house stored by the latest bind, and setLineVisible shows or hides
 * the divider line.
 */
package com.ixsavex.agent.controller.views.room.bed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.views.room.BedItemView;
import com.ixsavex.android.beans.dto.bed.RoomStateChangeItem;
import com.ixsavex.android.beans.dto.bed.RoomStateChangeWraperItem;
import com.ixsavex.android.imkit.view.BaseItemBlockView;

import androidx.annotation.RequiresApi;

import app.navigation.ActivityNavigator;

public class RoomStateView extends BaseItemBlockView<RoomStateChangeWraperItem> {
    public TextView stateLabelView;
    public View lineView;
    public View colorHintView;
    public TextView timeView;
    public BedItemView houseView;
    public TextView usernameView;
    public TextView remarkView;
    public LinearLayout personLayout;

    /**
     * Held so the house click listener reads the currently bound item when tapped.
     */
    public RoomStateChangeWraperItem stateChangeItem;

    public RoomStateView(Context context) {
        super(context);
    }

    public RoomStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomStateView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        // With attachToRoot true the call returns this view, so view.findViewById searches the
        // inflated children.
        View view = LayoutInflater.from(context).inflate(R.layout.item_room_state_list, this, true);
        this.stateLabelView = (TextView) view.findViewById(R.id.item_room_state_list_statelabel);
        this.lineView = view.findViewById(R.id.item_room_state_list_line);
        this.colorHintView = view.findViewById(R.id.item_room_state_list_color_hint);
        this.timeView = (TextView) view.findViewById(R.id.item_room_state_list_time);
        this.houseView = (BedItemView) view.findViewById(R.id.item_room_state_list_house);
        this.usernameView = (TextView) view.findViewById(R.id.item_room_state_list_username);
        this.remarkView = (TextView) view.findViewById(R.id.item_room_state_list_remark);
        this.personLayout = (LinearLayout) view.findViewById(R.id.item_room_state_list_person_ll);
    }

    @Override
    public void bind(RoomStateChangeWraperItem data) {
        this.stateChangeItem = data;
        houseView.bind(data.house);
        // The listener reads stateChangeItem at click time rather than data, so after a rebind a
        // tap opens the newer house.
        houseView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityNavigator.from(getContext()).startBedDetail(RoomStateView.this.stateChangeItem.house.id);
            }
        });

        RoomStateChangeItem changeItem = data.stateChangeLog;
        this.stateLabelView.setText(changeItem.getStateStr());
        // Teal marks state 1; any other state value switches to gray, for example state 2 gives
        // #969799.
        String color = "#08979C";// teal

        if (changeItem.state.intValue() != 1) {
            color = "#969799";// gray
        }
        this.colorHintView.setBackgroundColor(Color.parseColor(color));
        String time = changeItem.formatCreateTime;
        // A null time leaves the view's existing text unchanged.
        if (time != null) {
            this.timeView.setText(time);
        }

        // Type 3 changes hide the user name and remark block; every other type shows it with fresh
        // values.
        if (changeItem.type == 3) {
            this.personLayout.setVisibility(GONE);
        } else {
            this.personLayout.setVisibility(VISIBLE);
            this.usernameView.setText(changeItem.username);
            this.remarkView.setText(changeItem.remark);
        }
    }

    /**
     * GONE also drops the line's space from the layout.
     */
    public void setLineVisible(boolean isVisible) {
        this.lineView.setVisibility(isVisible ? VISIBLE : GONE);
    }

}
