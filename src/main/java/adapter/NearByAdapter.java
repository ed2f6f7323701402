/*
 * Lists distance options for the location filter and keeps one selected position in the base
 * adapter. getView draws the selected row in the primary colour and the rest in gray. A tap first
 * selects the row and then tells the listener, so the listener already sees the new selection.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.room.NearByData;

import java.util.List;

import app.adapter2.BaseListAdapter;
import app.binding2.LocationFilterItemViewBinding;

/**
 * Distance column of the location filter: one distance can be picked, and a tap picks it and
 * reports it.
 */
public class NearByAdapter extends BaseListAdapter<NearByData> {

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public NearByAdapter(Context context) {
        super(context);
    }

    public void setData(List<NearByData> data) {
        replaceItems(data);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setSelected(NearByData data) {
        // indexOf matches by the items' equals. A value not in the list, or no list at all, gives
        // -1, which leaves no row selected.
        selectPosition(items == null ? -1 : items.indexOf(data));
    }

    public void clearSelection() {
        selectPosition(-1);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Binds to the recycled row when one is given, instead of inflating a new one.
        LocationFilterItemViewBinding binding = convertView == null
                ? LocationFilterItemViewBinding.inflate(getInflater(), parent, false)
                : LocationFilterItemViewBinding.bind(convertView);
        binding.text.setText(getItem(position).getName());
        binding.text.setTextColor(ContextCompat.getColor(contextRef.get(),
                position == selectedPosition ? R.color.colorPrimary : R.color.gray_888));
        // The listener is reset on every bind so a recycled row reports its current position.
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
