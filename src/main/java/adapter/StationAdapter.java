/*
 * Lists the stations of a subway line with a check mark each, keeping the choice in each
 * StationData's select flag. toggle flips one station and, when it becomes picked, unpicks the
 * entries that clash with it. It then redraws and tells the listener which line is open.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ixsavex.android.beans.dto.init.StationData;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.binding2.LocationFilterItemStationBinding;

/**
 * Station column of the location filter: stations of the open line, several can be picked. The
 * "whole line" entry (id 0) and single stations exclude each other.
 */
public class StationAdapter extends BaseListAdapter<StationData> {

    public interface OnStationListener {
        void onSelectionChanged(int position);

        /**
         * The open subway line.
         */
        int getSelectedPosition();
    }

    private OnStationListener onStationListener;

    public StationAdapter(Context context) {
        super(context);
    }

    public void setData(List<StationData> data) {
        replaceItems(data);
    }

    public void setOnStationListener(OnStationListener onStationListener) {
        this.onStationListener = onStationListener;
    }

    public void clearSelection() {
        if (items != null) {
            for (StationData station : items) {
                station.select = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Picks or drops a station; picking the whole line drops the single stations and the reverse.
     */
    public void toggle(int position) {
        StationData station = getItem(position);
        station.select = !station.select;
        // Unpicking a station leaves the others as they are.
        if (station.select) {
            for (StationData other : items) {
                // Picking the whole-line entry drops every other station; picking a single station
                // drops only the whole-line entry. For example, picking station 5 while 0 and 3
                // are picked leaves 3 and 5.
                if (other != station && (other.id == 0 || station.id == 0)) {
                    other.select = false;
                }
            }
        }
        // The whole list is redrawn because other rows' flags may have changed too.
        notifyDataSetChanged();
        if (onStationListener != null) {
            // The reported position is the open line, which the listener supplies itself, not the
            // tapped station's position.
            onStationListener.onSelectionChanged(onStationListener.getSelectedPosition());
        }
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LocationFilterItemStationBinding binding = convertView == null
                ? LocationFilterItemStationBinding.inflate(getInflater(), parent, false)
                : LocationFilterItemStationBinding.bind(convertView);
        StationData station = getItem(position);
        binding.stationText.setText(station.name);
        // Set on every bind, since rows are recycled.
        binding.stationText.setChecked(station.select);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle(position);
            }
        });
        return binding.getRoot();
    }
}
