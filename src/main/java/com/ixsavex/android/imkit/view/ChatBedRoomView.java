/*
 * Inflates one room layout into itself and fills its four views from a BedItem. The title is the
 * optional city and district followed by the formatted address. The description joins the feature
 * text and the traffic text, and the other two views show the rent string and the picture. The
 * constructors all run initViews, which must come first because setRoom writes into the views it
 * finds. Callers pick the parts they want through the boolean flags of setRoom.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.common.views.CommonMediaView;

import imkit.R;

/**
 * Chat card for one room: its picture, an address line, a line of features and traffic, and its
 * rent.
 */
public class ChatBedRoomView extends RelativeLayout {
    public CommonMediaView imageView;
    public TextView titleView;
    public TextView descView;
    public TextView priceTimeView;

    public ChatBedRoomView(Context context) {
        super(context);
        initViews();
    }

    public ChatBedRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatBedRoomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    public final void initViews() {
        // Attaching to this view puts the layout's children directly under it, so the findViewById
        // calls below search them.
        LayoutInflater.from(getContext()).inflate(R.layout.im_view_bed_room, this, true);
        imageView = findViewById(R.id.im_room_manage_child_image);
        titleView = findViewById(R.id.im_room_manage_child_title);
        descView = findViewById(R.id.im_room_manage_child_desc);
        priceTimeView = findViewById(R.id.im_item_price_time);
    }

    public void setRoom(BedItem bed, boolean showCity, boolean showDistrict) {
        // The short form keeps the traffic text on.
        setRoom(bed, showCity, showDistrict, true);
    }

    /**
     * The address line starts with the city and the district when asked for; the traffic text
     * joins the features only with showSubway. A null bed leaves the card as it was.
     */
    public void setRoom(BedItem bed, boolean showCity, boolean showDistrict, boolean showSubway) {
        if (bed == null) {
            return;
        }
        StringBuilder title = new StringBuilder();
        // City and district are appended with no separator, and each is skipped when empty. For
        // example, city "A", region "B" and an address title "C" give the title "ABC".
        if (showCity && !TextUtils.isEmpty(bed.city)) {
            title.append(bed.city);
        }
        if (showDistrict && !TextUtils.isEmpty(bed.region)) {
            title.append(bed.region);
        }
        title.append(bed.getFormatAddressTitle());
        titleView.setText(title);

        StringBuilder desc = new StringBuilder(bed.getFormatFeatureTitle());
        if (showSubway && !TextUtils.isEmpty(bed.getFormatTrafficTitle())) {
            // The dot separator goes in only when features are present. A bed with no features
            // shows the traffic text alone, and one without traffic text shows only its features.
            if (desc.length() > 0) {
                desc.append("·");
            }
            desc.append(bed.getFormatTrafficTitle());
        }
        descView.setText(desc);
        priceTimeView.setText(bed.getMoneyStr1(getContext()));
        imageView.setRoomImage(bed);
    }

    /**
     * The card shown before a room is sent carries the full address.
     */
    public void setRoomForSend(BedItem bed) {
        setRoom(bed, true, true, true);
    }
}
