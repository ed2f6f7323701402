/*
 * Stacks address rows for a room-seeing record in a vertical container, building a fresh
 * RoomSeeAddressItemView for each item. Both show methods clear the container first, so each call
 * replaces the earlier rows instead of adding to them.
 */
package com.ixsavex.agent.controller.widget.seekroom;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.seekroom.RoomAddressItem;
import com.ixsavex.android.api.params.seekroom.RoomSee;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.List;

public class RoomSeeAddressListView extends LinearLayout {
    public RoomSeeAddressListView(Context context) {
        super(context);
        this.initView();
    }

    public RoomSeeAddressListView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public RoomSeeAddressListView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomSeeAddressListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    public LinearLayout container;

    public final void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_room_seek_listview, this, true);
        container = findViewById(R.id.view_room_seek_listview_container);
    }

    public void showSingleAddress(RoomAddressItem item) {
        this.showSingleAddressItem(item, true);
    }

    /**
     * showEditBtn is passed straight to the row. showSingleAddress always passes true, so its
     * single row offers editing when the item has a house.
     */
    public void showSingleAddressItem(RoomAddressItem item, boolean showEditBtn) {
        container.removeAllViews();
        RoomSeeAddressItemView view = new RoomSeeAddressItemView(getContext());
        view.bindItemState(item, showEditBtn);
        container.addView(view);
    }

    /**
     * Every row is bound with its edit button shown. An empty address list leaves the container
     * empty.
     */
    public void showAddressList(RoomSee rs) {
        List<RoomAddressItem> items = rs.addressList;
        container.removeAllViews();
        for (RoomAddressItem item : items) {
            RoomSeeAddressItemView view = new RoomSeeAddressItemView(getContext());
            view.bindItem(item);
            container.addView(view);
        }
    }
}
