/*
 * Shows one address row for a room-seeing record. When the item has a house, it shows a room row
 * with the address, the house's update description and an edit button. Without a house, it hides
 * that row and shows only the plain address text. Tapping the whole view opens the house detail
 * screen. The edit button opens one of two edit screens, chosen from the cached user's account.
 */
package com.ixsavex.agent.controller.widget.seekroom;

import app.chat2.UserManager;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.clue.PublishClueStateActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishStateEditActivity;
import com.ixsavex.agent.controller.activitys.roombed.BedDetailV2Activity;
import com.ixsavex.android.api.params.seekroom.RoomAddressItem;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class RoomSeeAddressItemView extends LinearLayout {
    public TextView addressText;
    public TextView roomAddressText;
    public TextView roomDescText;
    public TextView editButton;

    /**
     * Set by bindItemState and read by openHouseDetail and the row click, so a view must be bound
     * before it can be clicked.
     */
    public RoomAddressItem addressItem;

    public RoomSeeAddressItemView(Context context) {
        super(context);
        this.initView();
    }

    public RoomSeeAddressItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.initView();
    }

    public RoomSeeAddressItemView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initView();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomSeeAddressItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initView();
    }

    /**
     * Opens the detail screen for the bound house's id. Rows whose item has no house ignore the
     * click.
     */
    private void openHouseDetail(View view) {
        if (addressItem.house != null) {
            getContext().startActivity(BedDetailV2Activity.createIntent(getContext(), addressItem.house.id, null));
        }
    }

    public final void initView() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.view_room_seek_item, this, true);
        roomAddressText = findViewById(R.id.view_room_seek_item_room_address);
        roomDescText = findViewById(R.id.view_room_seek_item_room_desc);
        editButton = findViewById(R.id.room_state_edit_btn);
        addressText = findViewById(R.id.view_room_seek_item_address);
        setOnClickListener(v -> openHouseDetail(v) ) ;


    }

    public void bindItem(RoomAddressItem item) {
        bindItemState(item, true);
    }

    public void bindItemState(RoomAddressItem item, boolean showEditBtn) {
        this.addressItem = item;
        // The room row is the edit button's parent view, so hiding it hides the room address, the
        // description and the button together.
        View roomBox = (View) editButton.getParent();
        if (addressItem.house != null) {
            // The listener captures the item argument rather than the field, so it keeps the item
            // it was bound with. Website accounts that are network operators open the state edit
            // screen, and so do all non-website accounts. Other website accounts open the clue bed
            // edit screen.
            editButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.house != null) {
                        if (UserManager.getInstance().getCachedUserInfo().account.isWebsiteAccount()) {
                            if (UserManager.getInstance().getCachedUserInfo().account.isNetworkOperator()) {
                                getContext().startActivity(PublishStateEditActivity.createEditIntent(getContext(), item.house.id));
                            } else {
                                getContext().startActivity(PublishClueStateActivity.buildEditBedIntent(getContext(), item.house.id));
                            }
                        } else {
                            getContext().startActivity(PublishStateEditActivity.createEditIntent(getContext(), item.house.id));
                        }
                    }
                }
            });
            // showEditBtn only matters for rows with a house. The plain address text is hidden
            // because the room row already shows the address.
            editButton.setVisibility(showEditBtn ? View.VISIBLE : View.GONE);
            addressText.setVisibility(View.GONE);
            roomAddressText.setText(addressItem.address);
            roomDescText.setText(addressItem.house.getHouseUpdateDesc());
        } else {
            roomBox.setVisibility(View.GONE);
            addressText.setVisibility(View.VISIBLE);
            addressText.setText(item.address);
        }

    }
}
