/*
 * Keeps a list of split rooms and shows one RoomSubareaItemView per entry inside itemContainer.
 * Every change through addRoom, updateRoom, setRooms or a confirmed delete from an item ends in
 * renderItems. That method drops all item views and rebuilds them from rooms, so the list alone
 * decides what is shown. Item clicks pass through the shared itemListener to the owner's optional
 * ItemClickListener, while deletes are handled here and not passed on.
 */
package com.ixsavex.agent.controller.widget.equity;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.SplitRoom;

import androidx.annotation.RequiresApi;

import app.util.ToastUtils;

import java.util.ArrayList;

/**
 * 分房列表
 */

public class RoomSubareaView extends RelativeLayout {
    public LinearLayout itemContainer;

    public TextView addButton;
    public ItemClickListener itemClickListener;
    /**
     * Public and replaceable through setRooms. Direct edits to it appear on screen only after the
     * next renderItems call.
     */
    public ArrayList<SplitRoom> rooms = new ArrayList<>();
    public TextView countText;

    public interface ItemClickListener {
        void onItemClick(SplitRoom room);
    }

    public RoomSubareaView(Context context) {
        super(context);
        initView();
    }

    public RoomSubareaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RoomSubareaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomSubareaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_subarea, this, true);
        itemContainer = findViewById(R.id.view_room_selector_layout);
        addButton = findViewById(R.id.view_room_selector_btn_add);
        countText = findViewById(R.id.layout_count);
        countText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }


    public void addRoom(SplitRoom room) {
        // At most 20 rooms are kept. With 20 already present, the add is refused with a toast
        // saying the limit is reached, so a 21st never enters the list.
        if (rooms.size() >= 20) {
            ToastUtils.showLongToast(getContext(), "添加数量已达上限");
            return;
        }
        // Duplicates are detected by contains, which uses SplitRoom's equals. A match shows a
        // toast saying the name already exists, and nothing is added.
        if (rooms.contains(room)) {
            ToastUtils.showLongToast(getContext(), "该名称已存在");
            return;
        }
        rooms.add(room);
        renderItems();
    }

    public void updateRoom(SplitRoom room) {
        int size = rooms.size();
        for (int i = 0; i < size; i++) {
            // Keys are compared with ==, and only the first match is replaced. If no entry has the
            // key, nothing changes and nothing is redrawn.
            if (rooms.get(i).getKey() == room.getKey()) {
                rooms.set(i, room);
                renderItems();
                break;
            }
        }
    }

    public void setRooms(ArrayList<SplitRoom> rooms) {
        // Stores the caller's list object itself, so later adds and deletes here also change the
        // caller's list.
        this.rooms = rooms;
        renderItems();
    }

    public final void renderItems() {
        if (itemContainer.getChildCount() > 0) {
            itemContainer.removeAllViews();
        }
        for (SplitRoom room : rooms) {
            RoomSubareaItemView itemView = new RoomSubareaItemView(getContext());
            itemView.bindRoom(room);
            itemView.setOnDeleteClickListener(itemListener);
            itemContainer.addView(itemView);
        }
        // The add button is shown after every render, whatever the number of rooms.
        addButton.setVisibility(VISIBLE);
    }

    public final RoomSubareaItemView.ItemListener itemListener = new RoomSubareaItemView.ItemListener() {
        @Override
        public void onItemClick(SplitRoom room) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(room);
            }
        }

        @Override
        public void onItemDelete(SplitRoom room) {
            boolean contains = false;
            // Scans from the end and removes only the first match it meets, which is the last
            // entry with that key. The list is redrawn only if something was removed.
            for (int i = rooms.size() - 1; i >= 0; i--) {
                if (room.getKey() == rooms.get(i).getKey()) {
                    rooms.remove(i);
                    contains = true;
                    break;
                }
            }
            if (contains) {
                renderItems();
            }
        }
    };

    public void setOnItemClickListener(ItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public String getLayoutCount() {
        return countText.getText().toString();
    }

    public String getLayoutCountTag() {
        return countText.getTag().toString();
    }

    public boolean hasLayoutCount() {
        return !TextUtils.isEmpty(countText.getText().toString());
    }


}
