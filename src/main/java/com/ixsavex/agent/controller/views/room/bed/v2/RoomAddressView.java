/*
 * Shows a bed's address title, a collapsible list of nearby subway stations, and a map icon that
 * opens the location on a map screen. setData rebuilds the rows and wires the first row to
 * toggleSubways. toggleSubways switches between showing every row and showing just the first. The
 * two share the expanded flag and firstSubwayView.
 */
package com.ixsavex.agent.controller.views.room.bed.v2;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.room.BedItem;
import com.ixsavex.android.beans.dto.room.Subway;
import com.ixsavex.common.activitys.AMapActivity;
import com.ixsavex.common.activitys.AMapExtra;

import androidx.annotation.RequiresApi;

import java.util.List;

/**
 * 床位详情的地址相关view
 */
public class RoomAddressView extends RelativeLayout {

    public TextView subwayText;// 地址
    public LinearLayout subwayListLayout;// 地铁站列表
    /**
     * Set by setData to the first row and used by toggleSubways. It is not cleared when a later
     * call has no subways.
     */
    public RoomAddressSubwayLineView firstSubwayView;
    /**
     * The number of rows visible while collapsed. With 1, only index 0 shows.
     */
    public final int initialCount = 1;
    /**
     * Flipped by toggleSubways. setData does not reset it.
     */
    public boolean expanded = false;


    public RoomAddressView(Context context) {
        super(context);
        initView(context);
    }

    public RoomAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RoomAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public RoomAddressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_room_address_view, this, true);
        subwayText = findViewById(R.id.room_subway);
        subwayListLayout = findViewById(R.id.room_subwaylist_layout);
    }

    /**
     * Rebuilds the subway rows from scratch. Rows at index initialCount and above start hidden,
     * and only the first row carries the arrow and toggles the rest. With no subways, the list's
     * own container is hidden (the address stays).
     */
    public void setData(BedItem data) {
        // Clearing first keeps repeated setData calls from stacking rows.
        subwayListLayout.removeAllViews();
        List<Subway> subways = data.subways;
        subwayText.setText(data.getFormatAddressTitle());

        if (subways != null && subways.size() > 0) {
            int size = subways.size();
            for (int i = 0; i < size; i++) {
                Subway subway = subways.get(i);

                RoomAddressSubwayLineView lineView = new RoomAddressSubwayLineView(getContext());
                lineView.setData(subway);
                subwayListLayout.addView(lineView);

                // With initialCount 1, the test is i >= 1. For three subways, rows 1 and 2 start
                // hidden and row 0 stays visible.
                if (i > initialCount - 1) {
                    lineView.setVisibility(View.GONE);
                }

                if (i == 0) {
                    firstSubwayView = lineView;
                } else {
                    lineView.setMoreIconVisibility(View.GONE);
                }
            }

            if (firstSubwayView != null) {
                // For one subway, size 1 is at most 1, so the arrow is hidden and no toggle
                // listener is set. For two or more, the arrow shows, pointing right.
                if (size <= initialCount) {
                    firstSubwayView.setMoreIconVisibility(View.GONE);
                } else {
                    firstSubwayView.setMoreIconVisibility(View.VISIBLE);
                    firstSubwayView.setMoreIconExpand(false);
                    firstSubwayView.setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            toggleSubways();
                        }
                    });
                }
            }

            ((ViewGroup)subwayListLayout.getParent()).setVisibility(View.VISIBLE);
        } else {
            ((ViewGroup)subwayListLayout.getParent()).setVisibility(View.GONE);
        }

        // 点击进入地图具体地址
        OnClickListener toMapListener = new OnClickListener() {
            @Override
            public void onClick(View v) {
                AMapExtra aMapExtra = new AMapExtra();
                // data is captured by the listener, so the coordinates and titles are read at
                // click time from the house last passed in.
                aMapExtra.latLng = new LatLng(data.latitude, data.longitude);
                aMapExtra.addressTitle = data.getDepartmentOrRoadStr();
                aMapExtra.departmentUrl = data.departmentUrl;
                getContext().startActivity(AMapActivity.createIntent(getContext(), aMapExtra));
            }
        };
        // The map icon is wired whether or not there are subways.
        findViewById(R.id.icon_map_img).setOnClickListener(toMapListener);
    }

    /**
     * Expanding shows every row. Collapsing hides every row except firstSubwayView. The flag then
     * flips and the arrow follows it. The method depends on firstSubwayView being set, which holds
     * whenever it is reached through that row's click listener.
     */
    public void toggleSubways() {
        int childCount = subwayListLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = subwayListLayout.getChildAt(i);
            if (!expanded) {
                childView.setVisibility(View.VISIBLE);
            } else {
                if (childView != firstSubwayView) {
                    childView.setVisibility(View.GONE);
                }
            }
        }
        expanded = !expanded;
        firstSubwayView.setMoreIconExpand(expanded);
    }
}
