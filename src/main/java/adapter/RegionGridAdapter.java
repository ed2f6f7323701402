/*
 * Shows RegionData names as themed TextView cells in a grid and highlights the cell whose name
 * equals the name of selectedRegion. Cells are built directly with the GridViewButtonItem style
 * rather than inflated, so a recycled view is cast straight back to TextView.
 */
package adapter;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.init.RegionData;

import app.adapter2.BaseListAdapter;

public class RegionGridAdapter extends BaseListAdapter<RegionData> {

    public RegionGridAdapter(Context context) {
        super(context);
    }

    public RegionData selectedRegion;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        TextView textView = null;

        if (convertView == null) {
            textView = new TextView(new ContextThemeWrapper(contextRef.get(), R.style.GridViewButtonItem));
        } else {
            textView = (TextView) convertView;
        }

        RegionData item = getItem(position);
        textView.setText(item.name);

        // Matching is by name, not by reference. With no selected region, every cell takes the
        // unselected background and grey text.
        if (selectedRegion != null && selectedRegion.name.equals(item.name)) {
            textView.setBackgroundResource(R.drawable.button_search_condition_selected);
            textView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.colorPrimary));
        } else {
            textView.setBackgroundResource(R.drawable.button_checked_condition_selector);
            textView.setTextColor(ContextCompat.getColor(contextRef.get(), R.color.gray_888));
        }

        return textView;
    }

    /**
     * Only stores the region; the grid shows the change the next time its cells are rebound.
     */
    public void setSelectedRegion(RegionData region) {
        selectedRegion = region;
    }
}
