/*
 * A grid of city names in which one cell can be drawn as selected. setCities creates a new
 * HotCityAdapter, attaches it and loads the list. The adapter builds each cell as a TextView
 * styled with HotCityItem and colors it by comparing the cell's position with selectedPosition.
 * setSelectedPosition changes that value and redraws the grid.
 */
package com.ixsavex.agent.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.base.views.WrapGridView;
import com.ixsavex.android.beans.pojo.Area;

import androidx.annotation.RequiresApi;

import java.util.List;

import androidx.core.content.ContextCompat;

import app.adapter2.BaseListAdapter;

public class HotCityGridView extends WrapGridView {
    public HotCityAdapter adapter;

    public HotCityGridView(Context context) {
        super(context);
    }

    public HotCityGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HotCityGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public HotCityGridView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setCities(List<Area> cities) {
        // A new adapter is made on every call, which drops any earlier selection. A null or empty
        // list leaves the grid attached to an empty adapter.
        adapter = new HotCityAdapter(getContext());
        setAdapter(adapter);
        if (cities != null && !cities.isEmpty()) {
            adapter.replaceItems(cities);
            adapter.notifyDataSetChanged();
        }
    }

    public class HotCityAdapter extends BaseListAdapter<Area> {

        public HotCityAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            TextView view;
            if (convertView == null) {
                // ContextThemeWrapper applies the HotCityItem style to new cells. A recycled cell
                // keeps that style and gets only its text and colors reset.
                view = new TextView(new ContextThemeWrapper(HotCityGridView.this.getContext(), R.style.HotCityItem));
            } else {
                view = (TextView) convertView;
            }

            view.setText(getItem(position).getName());
            // selectedPosition is inherited from BaseListAdapter. The selected cell gets the
            // selected background and colorPrimary text, and every other cell gets the plain
            // background and gray_666 text.
            if (selectedPosition == position) {
                view.setBackgroundResource(R.drawable.item_hot_city_bg_selected);
                view.setTextColor(ContextCompat.getColor(HotCityGridView.this.getContext(), R.color.colorPrimary));
            } else {
                view.setBackgroundResource(R.drawable.item_hot_city_bg);
                view.setTextColor(ContextCompat.getColor(HotCityGridView.this.getContext(), R.color.gray_666));
            }
            return view;
        }

        /**
         * A value such as -1, which matches no cell position, leaves every cell drawn as
         * unselected.
         */
        public void setSelectedPosition(int i) {
            selectedPosition = i;
            notifyDataSetChanged();
        }
    }
}
