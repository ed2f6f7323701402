/*
 * Keeps the subway line column of a location filter in step with the picks held on the adapter's
 * own line and station objects. A row tap opens a line through selectPosition and the listener.
 * setSelectedLines copies earlier picks onto the listed lines, and the getters read them back in
 * list order. clearSelection wipes every pick before a restore, and each getter returns null
 * rather than an empty value when nothing is picked.
 */
package adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.init.StationData;
import com.ixsavex.android.beans.dto.init.SubwayLine;

import java.util.ArrayList;
import java.util.List;

import app.adapter2.BaseListAdapter;
import app.binding2.LocationFilterItemSubwayBinding;

/**
 * Subway line column of the location filter. A tap opens a line (its stations show in the next
 * column); each line shows how many of its stations are picked. The picked stations of all lines
 * make the result.
 */
public class SubwayLineAdapter extends BaseListAdapter<SubwayLine> {

    /**
     * Told of a tap only after the tapped row has become the open line, with its position and
     * line.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, SubwayLine patentData);
    }

    private OnItemClickListener onItemClickListener;

    public SubwayLineAdapter(Context context) {
        super(context);
    }

    public void setData(List<SubwayLine> data) {
        replaceItems(data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * The open line, whose stations the station column shows.
     */
    public int getSelectedStationPosition() {
        return selectedPosition;
    }

    /**
     * Picks again the stations of saved lines; the first saved line is opened.
     */
    public void setSelectedLines(List<SubwayLine> lines) {
        // Starts from no picks and no open line; the loop below relies on selectedPosition being
        // negative after this, so that the first matching saved line is opened.
        clearSelection();
        for (SubwayLine saved : lines) {
            // Saved lines are found through indexOf, so matching goes by SubwayLine's equals, not
            // identity; a line missing from the list, or a null list, gives -1 and is skipped.
            int position = items == null ? -1 : items.indexOf(saved);
            if (position < 0 || saved.stations == null) {
                continue;
            }
            // Marks the listed line's own stations by id against the saved picks; e.g. saved picks
            // 5 and 9 set select on listed stations 5 and 9, and a saved id with no listed station
            // is dropped.
            for (StationData station : items.get(position).stations) {
                for (StationData picked : saved.getSelectStationDatas()) {
                    if (picked.id == station.id) {
                        station.select = true;
                    }
                }
            }
            // Only the first restored line opens; later lines keep their picks but stay closed.
            if (selectedPosition < 0) {
                selectedPosition = position;
            }
        }
        // One redraw after every line is marked, so the counts and the open-line colour change
        // together.
        notifyDataSetChanged();
    }

    public void clearSelection() {
        if (items != null) {
            for (SubwayLine line : items) {
                line.resetSelect();
            }
        }
        selectPosition(-1);
    }

    /**
     * Ids of the picked stations, comma separated; the "whole line" entry (id 0) stands for all
     * stations of its line.
     */
    public String getSelectedStations() {
        List<String> ids = new ArrayList<>();
        for (StationData station : pickedStations(false)) {
            ids.add(String.valueOf(station.id));
        }
        // Null rather than an empty string when nothing is picked; e.g. picks 3 and 7 on one line
        // and 12 on a later line give "3,7,12".
        return ids.isEmpty() ? null : TextUtils.join(",", ids);
    }

    public String getSelectedStationsDes() {
        List<String> names = new ArrayList<>();
        for (StationData station : pickedStations(true)) {
            names.add(station.name);
        }
        // Same order as the ids, but a whole-line pick shows once as the line's name instead of
        // one name for each station.
        return names.isEmpty() ? null : TextUtils.join(",", names);
    }

    public List<SubwayLine> getSelectedSubwayLines() {
        List<SubwayLine> lines = new ArrayList<>();
        if (items != null) {
            for (SubwayLine line : items) {
                if (!line.getSelectStationDatas().isEmpty()) {
                    lines.add(line);
                }
            }
        }
        return lines.isEmpty() ? null : lines;
    }

    private List<StationData> pickedStations(boolean forText) {
        List<StationData> list = new ArrayList<>();
        if (items == null) {
            return list;
        }
        for (SubwayLine line : items) {
            for (StationData station : line.getSelectStationDatas()) {
                if (station.id != 0) {
                    list.add(station);
                } else if (forText) {
                    StationData whole = new StationData();
                    whole.name = line.line;
                    list.add(whole);
                } else {
                    for (StationData other : line.stations) {
                        if (other.id != 0) {
                            list.add(other);
                        }
                    }
                }
            }
        }
        return list;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A recycled row is rebound instead of inflated again.
        LocationFilterItemSubwayBinding binding = convertView == null
                ? LocationFilterItemSubwayBinding.inflate(getInflater(), parent, false)
                : LocationFilterItemSubwayBinding.bind(convertView);
        SubwayLine line = getItem(position);
        binding.viewLocationFilterItemText.setText(line.line);
        String label = line.getSelectLabel();
        binding.viewLocationFilterItemItemNumber.setText(label);
        // The count badge is hidden when the label is empty, so a line with no picks shows only
        // its name.
        binding.viewLocationFilterItemItemNumber.setVisibility(TextUtils.isEmpty(label) ? View.GONE : View.VISIBLE);
        binding.viewLocationFilterItemText.setTextColor(ContextCompat.getColor(contextRef.get(),
                position == selectedPosition ? R.color.colorPrimary : R.color.gray_888));
        // Set on every bind because a reused row view may now stand for another position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The open line changes before the listener runs, so the listener already sees the
                // new selection.
                selectPosition(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position, getItem(position));
                }
            }
        });
        return binding.getRoot();
    }
}
