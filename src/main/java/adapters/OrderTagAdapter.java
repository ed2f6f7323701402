/*
 * Lists order tags in a ListView, each name with a delete link. Subclasses implement onDeleteClick
 * to act on the tapped row's position; the adapter itself removes nothing.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.api.params.order.OrderTag;

import java.util.List;

import app.adapter2.BaseListAdapter;

/**
 * The order tags being managed, each with a delete link that reports its row to onDeleteClick.
 */
public abstract class OrderTagAdapter extends BaseListAdapter<OrderTag> {

    public OrderTagAdapter(Context context) {
        super(context);
    }

    public abstract void onDeleteClick(int position);

    public void setItems(List<OrderTag> tags) {
        replaceItems(tags);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated only when the list offers none to reuse.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_order_tag, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_order_tag_name)).setText(getItem(position).name);
        // Set on every getView because a reused row may now stand for a different position.
        convertView.findViewById(R.id.item_order_tag_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDeleteClick(position);
            }
        });
        return convertView;
    }
}
