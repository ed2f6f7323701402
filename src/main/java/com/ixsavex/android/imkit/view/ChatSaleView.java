/*
 * A chat card that shows a listing snapshot. Every constructor inflates the same layout into the
 * view and caches four child views. setRoom then copies the snapshot's title, two subtitles and
 * image into those views.
 */
package com.ixsavex.android.imkit.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.android.imlib.protocol.content.Snapshot;
import com.ixsavex.common.views.CommonMediaView;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import imkit.R;

public class ChatSaleView extends RelativeLayout {
    public CommonMediaView imageView;
    public TextView titleView;
    public TextView descView;
    public TextView priceTimeView;

    public ChatSaleView(Context context) {
        super(context);
        initViews();
    }

    public ChatSaleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public ChatSaleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @RequiresApi(api = 21)
    public ChatSaleView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }


    /**
     * Inflates with attachToRoot set to true, so the layout's views become children of this
     * RelativeLayout. The lookups that follow depend on those ids existing in that layout. It runs
     * once from each constructor.
     */
    public final void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.im_view_bed_room, this, true);
        imageView = findViewById(R.id.im_room_manage_child_image);
        titleView = findViewById(R.id.im_room_manage_child_title);
        descView = findViewById(R.id.im_room_manage_child_desc);
        priceTimeView = findViewById(R.id.im_item_price_time);
    }

    /**
     * Uses only the snapshot, which must be non-null; the three show flags do not affect what is
     * displayed.
     */
    public void setRoom(Snapshot snapshot, boolean showCity,boolean showDistrict, boolean showSubway) {
        titleView.setText( snapshot.title);
        descView.setText(snapshot.subTitle1);
        priceTimeView.setText(snapshot.subTitle2);
        imageView.setImage(snapshot);
    }
}
