/*
 * Shows one rent tier row: the monthly price and the minimum number of months from a MoneyGrade.
 */
package com.ixsavex.agent.controller.views.room.bed.v2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.bed.MoneyGrade;

import androidx.annotation.RequiresApi;

/**
 * 床位详情 租金阶梯的item
 */
public class RoomPriceItemView extends RelativeLayout {

    public TextView priceText;
    public TextView tenancyText;

    public RoomPriceItemView(Context context) {
        super(context);
        initView(context);
    }

    public RoomPriceItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomPriceItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomPriceItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_price_item_view, this, true);
        priceText = findViewById(R.id.view_room_price_view_tx);
        tenancyText = findViewById(R.id.view_room_price_view_tenancy);
    }

    public void setData(MoneyGrade grade) {
        // A null grade leaves both labels as they were.
        if (grade != null) {
            // %d needs integer values for money and tenancy. For money 1500 and tenancy 3, the
            // labels read "1500" and " (3个月起租价)".
            priceText.setText(String.format("%d", grade.money));
            tenancyText.setText(String.format(" (%d个月起租价)", grade.tenancy));
        }
    }
}
