/*
 * Editable list of room addresses with an add button. The add button opens a ChoiceDialog that
 * either asks the listener for a history pick or appends a blank custom entry. Entries are kept in
 * items, and every change rebuilds all RoomSelectorItemView rows from that list. A delete matches
 * entries by key and re-renders. Tapping a row linked to a house reports its house id.
 */
package com.ixsavex.agent.controller.widget.selector.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;

import androidx.annotation.RequiresApi;

import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import com.ixsavex.agent.controller.widget.selector.room.ChoiceDialog;

public class RoomSelectorView extends RelativeLayout {

    public static final int MODE_SINGLE = 1;
    public static final int MODE_MULTIPLE = 2;
    /**
     * Read on each render. setMode alone does not re-render, so the add button only updates on the
     * next change.
     */
    public int mode = MODE_MULTIPLE;
    public TextView addButton;
    public LinearLayout container;

    public interface RoomSelectorListener {
        void onHistorySelected();
        void onHouseSelected(String houseId);
    }

    public RoomSelectorListener listener;

    /**
     * setData swaps in the caller's list, so later adds and deletes change that list too.
     */
    public List<RoomSelectorItem> items = new ArrayList<>();

    public RoomSelectorView(Context context) {
        super(context);
        this.initView();
    }

    public RoomSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public RoomSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomSelectorView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    public final OnClickListener addClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Position 1 asks the listener for a history pick. Any other position appends a blank
            // entry and requests the keyboard. The dialog closes in both cases.
            new ChoiceDialog(getContext()) {
                @Override
                public void onItemSelected(int position) {
                    if (position == 1) {
                        if (listener != null) {
                            listener.onHistorySelected();
                        }
                    } else {
                        addItemState(new RoomSelectorItem(), true);
                    }
                    dismiss();
                }
            }.show();
        }
    };



    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_selector, this, true);
        container = findViewById(R.id.view_room_selector_layout);
        addButton = findViewById(R.id.view_room_selector_btn_add);
        addButton.setOnClickListener(addClickListener);
    }

    public void addItem(RoomSelectorItem item) {
        addItemState(item, false);
    }

    /**
     * Rejects the entry when 20 are already held, or when its address equals an existing one,
     * showing a toast in each case. For example, adding a second blank entry while an earlier
     * blank one is unfilled is rejected, because both addresses are "".
     */
    public void addItemState(RoomSelectorItem item, boolean focus) {
        if (items.size() >= 20) {
            ToastUtils.showLongToast(getContext(), "添加房源数量已达上限");
            return ;
        }
        for (int i = 0; i < items.size(); i++) {
            // The new entry's address is compared with equals, so it must not be null.
            if (item.address.equals(items.get(i).address)) {
                ToastUtils.showLongToast(getContext(), "不能添加相同地址");
                return ;
            }
        }
        items.add(item);
        renderItems(focus);
    }

    public void setData(RoomSelectorListener listener, List<RoomSelectorItem> items) {
        this.listener = listener;
        this.items = items;
        this.refresh();
    }

    public final void refresh() {
        renderItems(false);
    }

    /**
     * Every row is rebuilt, so focus applies to every custom entry, not only the newest one.
     */
    public final void renderItems(boolean focus) {
        if (container.getChildCount() > 0) {
            container.removeAllViews();
        }
        for (RoomSelectorItem r : items) {
            RoomSelectorItemView itemView = new RoomSelectorItemView(getContext());
            itemView.bindItemState(r, focus);
            itemView.setOnDeleteClickListener(itemDeleteListener);
            container.addView(itemView);
        }
        // In single mode, one entry is enough to hide the add button. Multiple mode always keeps
        // it visible.
        if (mode == MODE_SINGLE && items.size() >= 1) {
            addButton.setVisibility(GONE);
        } else {
            addButton.setVisibility(VISIBLE);
        }
    }

    /**
     * Also relays row taps. Custom entries have no house id, so their taps are not reported.
     */
    public final RoomSelectorItemView.RoomSelectorItemListener itemDeleteListener = new RoomSelectorItemView.RoomSelectorItemListener() {


        @Override
        public void onItemClick(RoomSelectorItem item) {
            if (listener != null && !item.isCustom()) {
                listener.onHouseSelected(item.houseId);
            }
        }

        @Override
        public void onDeleteClick(RoomSelectorItem item) {
            boolean hasRemove = false;
            // Scans from the end and removes only the first matching key it finds, then
            // re-renders. If no key matches, nothing is redrawn.
            for (int i = items.size() - 1 ; i >= 0; i--) {
                if (item.key.longValue() == items.get(i).key.longValue()) {
                    items.remove(i);
                    hasRemove = true;
                    break;
                }
            }
            if (hasRemove) {
                refresh();
            }
        }
    };

    public void setMode(int mode) {
        this.mode = mode;
    }
}
