/*
 * Sets up the owner's bottom bar on a room detail screen. setData decides visibility from isMyself
 * and takes the listing from the sale field for a ViewUserSale, or from house otherwise. It then
 * wires each button to open the matching screen for that listing's id through owerActivity.
 * owerActivity must be set through setOwerActivity before any button is tapped, because every
 * click reads it at that moment.
 */
package com.ixsavex.agent.controller.views.room.client;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import api.client.ApiClient;
import app.binding2.RoomDetailFooterBinding;

import com.ixsavex.agent.R;
import com.ixsavex.agent.controller.activitys.prospect.ProspectListActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishBizBedActivity;
import com.ixsavex.agent.controller.activitys.publish.PublishStateEditActivity;
import com.ixsavex.agent.controller.activitys.room.refresh.RefreshApointCreateAct;
import com.ixsavex.agent.controller.activitys.room.refresh.webinterface.PackageSelectActivity;
import com.ixsavex.agent.controller.activitys.sale.SaleAddressEditActivity;
import com.ixsavex.agent.controller.activitys.sale.SaleStateEditActivity;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;
import com.ixsavex.android.beans.dto.room.ViewUserSale;

/**
 * Bottom bar of the room detail screen, with the edit, state, submit and exit buttons, and for a
 * rental listing its scheduled refresh, refresh packages and surveys.
 */
public class RoomDetailBottomView extends LinearLayout {
    /**
     * Public so the screen can reach the footer views.
     */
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

    /**
     * Read by every click handler at tap time, not when setData runs.
     */
    public Activity owerActivity;

    /** The screen the bar's buttons work on. */
    public void setOwerActivity(Activity activity) {
        this.owerActivity = activity;
    }

    /**
     * The bar shows only on the user's own room, with the room's state (a sale detail's listing is
     * its sale); exit closes the screen. On a sale, edit opens its address and the state its state
     * editor; on a rental listing edit opens the listing's editor, the state its state editor, and
     * the room row its scheduled refresh, its refresh packages (the platform's package page) and its
     * surveys.
     */
    public void setData(ViewUserRoom room) {
        // The bar is filled even when hidden, so its buttons are ready if the bar is shown later.
        setVisibility(room.isMyself ? VISIBLE : GONE);
        boolean sale = room instanceof ViewUserSale;
        // A sale keeps its listing in sale instead of house, so the rest of the method works on
        // whichever field holds it.
        BedItem house = sale ? ((ViewUserSale) room).sale : room.house;
        // On a sale the room row is hidden, and its three buttons get no handlers below.
        binding.footerRoomRl.setVisibility(sale ? GONE : VISIBLE);
        // The submit row is hidden in both cases.
        binding.footerSubmitRl.setVisibility(GONE);
        binding.footerStateTx.setText(house.getStateStr());
        binding.footerExitTx.setOnClickListener(v -> owerActivity.finish());
        if (sale) {
            // Each call to setData replaces the handlers, so they always act on the id of the last
            // listing given.
            binding.footerEditTx.setOnClickListener(v -> owerActivity.startActivity(SaleAddressEditActivity.newIntent(owerActivity, house.id)));
            binding.footerStateTx.setOnClickListener(v -> owerActivity.startActivity(SaleStateEditActivity.createIntent(owerActivity, house.id)));
        } else {
            binding.footerEditTx.setOnClickListener(v -> owerActivity.startActivity(PublishBizBedActivity.newEditIntent(owerActivity, house.id)));
            binding.footerStateTx.setOnClickListener(v -> owerActivity.startActivity(PublishStateEditActivity.createEditIntent(owerActivity, house.id)));
            // These three buttons are looked up by id in the inflated footer instead of through
            // binding.
            findViewById(R.id.footer_appoint_tx).setOnClickListener(v -> owerActivity.startActivity(RefreshApointCreateAct.createIntent(owerActivity, house.id)));
            // The package page address is the configured base URL with the page path appended
            // directly, then the listing id as room_id. For id 42 the address ends in
            // "refresh_package.html?room_id=42". The id is also passed on its own.
            findViewById(R.id.footer_package_tx).setOnClickListener(v -> owerActivity.startActivity(PackageSelectActivity.createIntent(owerActivity,
                    ApiClient.getInstance().getConfig().baseUrl + "pages/refresh_package.html?room_id=" + house.id, house.id)));
            findViewById(R.id.footer_prospect_tx).setOnClickListener(v -> owerActivity.startActivity(ProspectListActivity.createIntentWithHouseId(owerActivity, house.id)));
        }
    }
}
