/*
 * Lists regions for the location filter and keeps one selected position in the base adapter. The
 * selected row is drawn in the primary colour and the others in gray. A tap selects the row before
 * calling the listener, so the listener already sees the new selection.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.init.RegionData;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.binding2.LocationFilterItemViewBinding;

/**
 * Region column of the location filter: one region can be picked, and a tap picks it and
 * reports it.
 */
public class RegionAdapter extends BaseListAdapter<RegionData> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public RegionAdapter(Context context) {
        super(context);
    }

    public void setData(List<RegionData> data) {
        replaceItems(data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Regions are matched by name.
     */
    public void setSelected(RegionData data) {
        int position = -1;
        // Scans the whole list, so when names repeat the last match wins. data must not be null,
        // because its name is read. Items with a null name never match, and no match leaves no row
        // selected.
        for (int i = 0; items != null && i < items.size(); i++) {
            if (items.get(i).name != null && items.get(i).name.equals(data.name)) {
                position = i;
            }
        }
        selectPosition(position);
    }

    public void clearSelection() {
        selectPosition(-1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Binds to the recycled row when there is one, instead of inflating.
        LocationFilterItemViewBinding binding = convertView == null
                ? LocationFilterItemViewBinding.inflate(getInflater(), parent, false)
                : LocationFilterItemViewBinding.bind(convertView);
        binding.text.setText(getItem(position).name);
        binding.text.setTextColor(ContextCompat.getColor(contextRef.get(),
                position == selectedPosition ? R.color.colorPrimary : R.color.gray_888));
        // Reset on each bind so a recycled row reports its own position.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPosition(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(position);
                }
            }
        });
        return binding.getRoot();
    }
}
