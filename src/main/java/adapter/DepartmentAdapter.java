/*
 * Lists plain address names as text rows, reusing the search history row layout. setData replaces
 * the whole list.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * The address names (estates, roads or room numbers) the address search found, one per row.
 */
public class DepartmentAdapter extends BaseListAdapter<String> {

    public DepartmentAdapter(Context context) {
        super(context);
    }

    public void setData(List<String> names) {
        replaceItems(names);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when no recycled row is given. A recycled row already has the layout, so
        // only its text is reset.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_search_history, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_history_name)).setText(getItem(position));
        return convertView;
    }
}
