/*
 * Shows one split-room entry as a read-only address field with a delete button, and reports taps
 * on either to a single ItemListener. The owner calls bindRoom to attach the room and
 * setOnDeleteClickListener to attach the listener. Both click handlers read those two fields at
 * click time, so the room reported is whichever one was bound last. A delete tap first asks for
 * confirmation, and onItemDelete is called only when the confirming button is pressed.
 */
package com.ixsavex.agent.controller.widget.equity;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.SplitRoom;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import ui.dialog.CommonConfirmDialog;

/**
 * 分房条目，点击回调，可删除
 */

public class RoomSubareaItemView extends LinearLayout {


    public LinearLayout addressLayout;
    public EditText addressEdit;

    public SplitRoom room;
    /**
     * Both click handlers use this listener. While it is null, taps on the address do nothing and
     * the delete button opens no dialog.
     */
    public ItemListener listener;

    public interface ItemListener {
        void onItemClick(SplitRoom room);
        void onItemDelete(SplitRoom room);
    }

    public RoomSubareaItemView(Context context) {
        super(context);
        initView();
    }

    public RoomSubareaItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoomSubareaItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomSubareaItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_subarea_item, this, true);
        addressLayout = findViewById(R.id.view_room_selector_item_address_layout);
        addressEdit = findViewById(R.id.view_room_selector_item_address);
        findViewById(R.id.btn_delete).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The cancel label sits on the positive button with no handler, and the delete
                    // callback is attached to the negative button labelled with R.string.enter.
                    new CommonConfirmDialog.Builder(getContext())
                            .setMessage("确定删除？")
                            .setPositiveButtonRes(R.string.cancel, null)
                            .setNegativeButtonRes(R.string.enter, new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    listener.onItemDelete(room);
                                }
                            })
                            .show();
                }
            }
        });
        addressEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(room);
            }
        });
    }


    public void bindRoom(SplitRoom room) {
        this.room = room;
        // Turning off the cursor and both focus modes keeps the keyboard from opening, so a tap on
        // the field reaches the click listener and is reported as onItemClick instead of starting
        // an edit.
        addressEdit.setCursorVisible(false);
        addressEdit.setFocusable(false);
        addressEdit.setFocusableInTouchMode(false);
        // room must be non-null here, because its room info is read at once.
        addressEdit.setText(room.getRoomInfo());
    }


    /**
     * The same listener receives both the item-click and the delete events.
     */
    public void setOnDeleteClickListener(ItemListener listener) {
        this.listener = listener;
    }
}
