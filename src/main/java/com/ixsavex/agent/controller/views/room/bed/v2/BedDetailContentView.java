/*
 * Groups the address, price and field sections of a bed detail screen and feeds one ViewUserRoom
 * into all three. The constructors inflate the layout and look up the three child views through
 * initView. setData passes only the house to the address section and the whole room to the other
 * two.
 */
package com.ixsavex.agent.controller.views.room.bed.v2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.ViewUserRoom;

import androidx.annotation.RequiresApi;

/**
 * 床位详情内容
 */
public class BedDetailContentView extends RelativeLayout {

    public RoomAddressView addressView;// 地址相关view
    public RoomPriceView priceView;
    public BedDetailFieldView fieldView;

    public BedDetailContentView(Context context) {
        super(context);
        initView(context);
    }

    public BedDetailContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BedDetailContentView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public BedDetailContentView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * Final, so a subclass cannot replace this method while the constructors are calling it.
     */
    public final void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_beddetail_content, this, true);
        addressView = findViewById(R.id.roomaddress_view);
        priceView = findViewById(R.id.room_price_view);
        fieldView = findViewById(R.id.bed_detail_field_view);
    }

    public void setData(ViewUserRoom data) {
        // If the room or its house is null, setData returns before touching any section, so all
        // three keep whatever they showed before.
        if (data == null) {
            return;
        }
        BedItem house = data.house;
        if (house == null) {
             return;
        }
        addressView.setData(house);
        priceView.setData(data);
        fieldView.setData(data);
    }

}
