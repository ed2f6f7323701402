/*
 * Binds a BedItem into a compact list row. init inflates the row layout and keeps references to
 * the media view and text fields, and bind fills them from the item's formatting helpers. The
 * free-state label is shown only for online items. Every field is set on each bind, so a reused
 * row carries nothing over from its previous item.
 */
package com.ixsavex.agent.controller.views.room;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.imkit.view.BaseItemBlockView;
import com.ixsavex.common.views.CommonMediaView;

import androidx.annotation.RequiresApi;

/**
 * 房源列表信息
 */
public class BedItemView extends BaseItemBlockView<BedItem> {
    /**
     * Photo area; bind passes it the whole item with a true flag.
     */
    public CommonMediaView mediaView;
    public TextView freeText;
    public TextView priceText;
    public TextView titleText;
    public TextView subtitleText;
    public TextView trafficText;
    /**
     * Item from the latest bind, and the source all text fields read from.
     */
    public BedItem bedItem;

    public BedItemView(Context context) {
        super(context);
    }

    public BedItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BedItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BedItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void init(Context context) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_room_view_small, this, true);
        mediaView = (CommonMediaView) view.findViewById(R.id.item_room_view_photo);
        titleText = (TextView) view.findViewById(R.id.item_room_view_title);
        freeText = (TextView) view.findViewById(R.id.item_room_view_free);
        subtitleText = (TextView) view.findViewById(R.id.item_room_view_subtitle);
        trafficText = (TextView) view.findViewById(R.id.item_room_view_traffic);
        priceText = (TextView) view.findViewById(R.id.item_room_view_price);
    }

    @Override
    public void bind(BedItem bedItem) {
        this.bedItem = bedItem;
        mediaView.setBedImage(bedItem, true);
        titleText.setText(this.bedItem.getFormatAddressTitle());
        subtitleText.setText(this.bedItem.getFormatFeatureTitle());
        priceText.setText(this.bedItem.getMoneyStr1(getContext()));
        // Set from this bed's free state before toggling, so a reused row never shows leftover
        // text.
        freeText.setText(this.bedItem.getFreeDetailStr());
        freeText.setVisibility(this.bedItem.online() ? View.VISIBLE : View.GONE);
        // Traffic text is set on every bind, even when the helper's result is empty, so text from
        // a previous item is always replaced.
        String formatTrafficText = this.bedItem.getFormatTrafficTitle();
        trafficText.setText(formatTrafficText);
    }
}
