/*
 * Shows insurance addresses in a paged list, one text row per address, and leaves tap handling to
 * a subclass through onItemClick. Callers fill it with setItems or insert, and record the page
 * count with setTotalPage. isLastPage then reports whether any page remains.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixsavex.agent.R;
import com.ixsavex.android.beans.dto.insurance.InsuranceAddress;

import java.util.List;

import app.adapter2.PagedListAdapter;

/**
 * The saved insurance addresses, one per row; a tap goes to onItemClick. Loads start at page 1.
 */
public abstract class AddressAdapter extends PagedListAdapter<InsuranceAddress> {

    public AddressAdapter(Context context) {
        super(context);
        setPage(1);
    }

    public abstract void onItemClick(int position);

    public void setItems(List<InsuranceAddress> addresses) {
        replaceItems(addresses);
    }

    public void insert(int position, InsuranceAddress address) {
        insertItem(position, address);
    }

    public void setTotalPage(int totalPage) {
        setPageCount(totalPage);
    }

    public boolean isLastPage() {
        return !hasNextPage();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_publish_address, parent, false);
        }
        TextView addressView = convertView.findViewById(R.id.item_publish_address_address);
        addressView.setText(getItem(position).getAddress());
        // The listener is set again on every bind because a recycled row would otherwise keep the
        // listener for the position it showed before, and a tap would report that old position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position);
            }
        });
        return convertView;
    }
}
