package com.ixsavex.agent.controller.views.room.client;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import app.binding2.RoomDetailFooterBinding;

import com.ixsavex.agent.controller.activitys.sale.SaleAddressEditActivity;
import com.ixsavex.agent.controller.activitys.sale.SaleStateEditActivity;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;
import com.ixsavex.android.beans.dto.room.ViewUserSale;

/**
 * Bottom bar of the room detail screen, with the edit, state, submit and exit buttons.
 */
public class RoomDetailBottomView extends LinearLayout {
    public RoomDetailFooterBinding binding;

    public RoomDetailBottomView(Context context) {
        super(context);
        initView(context);
    }

    public RoomDetailBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomDetailBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public final void initView(Context context) {
        binding = RoomDetailFooterBinding.inflate(LayoutInflater.from(context), this, true);
    }

    public Activity owerActivity;

    /** The screen the bar's buttons work on. */
    public void setOwerActivity(Activity activity) {
        this.owerActivity = activity;
    }

    /**
     * The bar shows only on the user's own room, with the room's state (a sale detail's listing is
     * its sale); exit closes the screen. On a sale, edit opens its address and the state its state
     * editor; a rental room's edit and submit have no page the bar could open from here.
     */
    public void setData(ViewUserRoom room) {
        setVisibility(room.isMyself ? VISIBLE : GONE);
        BedItem house = room instanceof ViewUserSale ? ((ViewUserSale) room).sale : room.house;
        binding.footerEditTx.setVisibility(GONE);
        binding.footerSubmitRl.setVisibility(GONE);
        binding.footerStateTx.setText(house.getStateStr());
        binding.footerExitTx.setOnClickListener(v -> owerActivity.finish());
        if (room instanceof ViewUserSale) {
            binding.footerEditTx.setVisibility(VISIBLE);
            binding.footerEditTx.setOnClickListener(v -> owerActivity.startActivity(SaleAddressEditActivity.newIntent(owerActivity, house.id)));
            binding.footerStateTx.setOnClickListener(v -> owerActivity.startActivity(SaleStateEditActivity.createIntent(owerActivity, house.id)));
        }
    }
}
