/*
 * A tappable row that opens the room picker and then shows the chosen room's title. Tapping starts
 * RoomsSelectAct for a result from the Activity this view was created with, and the owner passes
 * the picked title back through setRoomTitle. disableClick turns the row into a plain display.
 */
package com.ixsavex.agent.controller.views.contract;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.room.RoomsSelectAct;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class ContractRoomSelectItem extends RelativeLayout implements View.OnClickListener{

    private TextView roadText,selectText;
    /**
     * Set in initView from the constructor's context and cast to Activity on click, so the view
     * must be created with an Activity context.
     */
    public Context context;

    public ContractRoomSelectItem(Context context) {
        super(context);
        initView(context);
    }

    public void disableClick() {
        setOnClickListener(null);
        // Needed after clearing the listener, because View.setOnClickListener makes the view
        // clickable even when passed null.
        setClickable(false);
        setFocusable(false);
    }

    public void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_room_selectshow_item, this, true);
        roadText = (TextView) findViewById(R.id.room_road);
        selectText = (TextView) findViewById(R.id.room_select_rtx);
        setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        ((Activity) context).startActivityForResult(RoomsSelectAct.buildIntentWithUser(context, null), 4106);
    }

    public void setRoomTitle(String title) {
        // A null title switches back to the select prompt; any other string, even an empty one, is
        // shown inside the quoted text.
        if (title != null) {
            roadText.setText(String.format("已选择\"%s\"",title));
            roadText.setVisibility(View.VISIBLE);
            selectText.setVisibility(View.GONE);
        } else {
            roadText.setVisibility(View.GONE);
            selectText.setVisibility(View.VISIBLE);
        }
    }

    public ContractRoomSelectItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ContractRoomSelectItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = 21)
    public ContractRoomSelectItem(Context context, AttributeSet attrs, int defStyleAttr,
                        int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }
}
